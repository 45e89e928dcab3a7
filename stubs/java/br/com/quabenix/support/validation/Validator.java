/*
 * Stand-in for the field-validation library (br.com.quabenix.support.validation, not served by any
 * registry here): checks the rules that the binding adapters attached to the views of a binding.
 */
package br.com.quabenix.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public class Validator {
    private final ViewDataBinding target;

    public Validator(ViewDataBinding target) {
        this.target = target;
    }

    /**
     * Runs the rules of every view under the binding's root. A field whose rule fails shows the
     * message of its first failing rule with setError; a field whose rules all pass has its error
     * cleared. True when every rule passed.
     */
    public boolean validate() {
        return validateTree(target.getRoot());
    }

    private static boolean validateTree(View view) {
        boolean valid = validateView(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Checks every field, also after a failure, so each one shows its own state.
                valid &= validateTree(group.getChildAt(i));
            }
        }
        return valid;
    }

    private static boolean validateView(View view) {
        if (!(view instanceof TextView)) {
            return true;
        }
        List<Rule> rules = RuleRegistry.rulesOf(view);
        if (rules.isEmpty()) {
            return true;
        }
        TextView textView = (TextView) view;
        for (Rule rule : rules) {
            if (!rule.isValid(textView)) {
                textView.setError(rule.getErrorMessage());
                return false;
            }
        }
        textView.setError(null);
        return true;
    }
}
