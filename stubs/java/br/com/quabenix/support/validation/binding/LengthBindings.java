/*
 * Stand-in for the field-validation library's length binding adapters
 * (br.com.quabenix.support.validation.binding, not served by any registry here): each call attaches
 * a rule to the text field, which Validator.validate() checks later.
 */
package br.com.quabenix.support.validation.binding;

import android.text.TextUtils;
import android.widget.TextView;

import br.com.quabenix.support.validation.Rule;
import br.com.quabenix.support.validation.RuleRegistry;

public class LengthBindings {
    private static final String EMPTY = "empty";
    private static final String MIN_LENGTH = "minLength";

    /**
     * With empty true the field must not be blank (text of only spaces counts as blank); with false
     * the rule is removed.
     */
    public static void bindingEmpty(TextView view, boolean empty, String errorMessage,
            boolean autoDismiss) {
        if (!empty) {
            RuleRegistry.detach(view, EMPTY);
            return;
        }
        RuleRegistry.attach(view, EMPTY, new Rule(errorMessage, autoDismiss) {
            @Override
            public boolean isValid(TextView field) {
                return TextUtils.getTrimmedLength(field.getText()) > 0;
            }
        });
    }

    /**
     * The field's text must have at least minLength characters (every character counts, spaces and
     * separators included).
     */
    public static void bindingMinLength(TextView view, final int minLength, String errorMessage,
            boolean autoDismiss) {
        RuleRegistry.attach(view, MIN_LENGTH, new Rule(errorMessage, autoDismiss) {
            @Override
            public boolean isValid(TextView field) {
                return field.getText().length() >= minLength;
            }
        });
    }
}
