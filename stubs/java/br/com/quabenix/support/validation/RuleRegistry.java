/*
 * Stand-in for the field-validation library (br.com.quabenix.support.validation, not served by any
 * registry here): the rules attached to each view, one per kind ("empty", "minLength", ...) in the
 * order first attached; attaching a kind again replaces that view's earlier rule of the kind.
 */
package br.com.quabenix.support.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RuleRegistry {
    private static final Map<View, Map<String, Rule>> RULES = new WeakHashMap<>();

    private RuleRegistry() {
    }

    /**
     * Attaches the rule to the view in place of any rule of the same kind. The first auto-dismissing
     * rule also gives the view a watcher that clears its error when the text changes.
     */
    public static void attach(final TextView view, String kind, Rule rule) {
        synchronized (RULES) {
            Map<String, Rule> rules = RULES.get(view);
            if (rules == null) {
                rules = new LinkedHashMap<>();
                RULES.put(view, rules);
            }
            rules.put(kind, rule);
        }
        if (rule.isAutoDismiss() && !hasDismissWatcher(view)) {
            view.addTextChangedListener(new DismissWatcher(view));
        }
    }

    /**
     * Removes the view's rule of this kind, if any.
     */
    public static void detach(TextView view, String kind) {
        synchronized (RULES) {
            Map<String, Rule> rules = RULES.get(view);
            if (rules != null) {
                rules.remove(kind);
            }
        }
    }

    /**
     * The view's rules in the order they were first attached; empty when it has none.
     */
    public static List<Rule> rulesOf(View view) {
        synchronized (RULES) {
            Map<String, Rule> rules = RULES.get(view);
            if (rules == null || rules.isEmpty()) {
                return Collections.emptyList();
            }
            return new ArrayList<>(rules.values());
        }
    }

    private static boolean hasAutoDismiss(Map<String, Rule> rules) {
        for (Rule rule : rules.values()) {
            if (rule.isAutoDismiss()) {
                return true;
            }
        }
        return false;
    }

    private static final Map<TextView, Boolean> DISMISS_WATCHED = new WeakHashMap<>();

    private static boolean hasDismissWatcher(TextView view) {
        synchronized (DISMISS_WATCHED) {
            return DISMISS_WATCHED.put(view, Boolean.TRUE) != null;
        }
    }

    /** Clears the view's error on a text change while one of its rules auto-dismisses. */
    private static final class DismissWatcher implements TextWatcher {
        private final TextView view;

        DismissWatcher(TextView view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (view.getError() == null) {
                return;
            }
            synchronized (RULES) {
                Map<String, Rule> rules = RULES.get(view);
                if (rules == null || !hasAutoDismiss(rules)) {
                    return;
                }
            }
            view.setError(null);
        }
    }
}
