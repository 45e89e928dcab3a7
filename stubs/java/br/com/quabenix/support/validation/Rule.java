/*
 * Stand-in for the field-validation library (br.com.quabenix.support.validation, not served by any
 * registry here): one check on a text field, with the message shown when it fails. The binding
 * adapters in binding/ attach rules to views through RuleRegistry; Validator runs them.
 */
package br.com.quabenix.support.validation;

import android.widget.TextView;

public abstract class Rule {
    private final String errorMessage;
    private final boolean autoDismiss;

    protected Rule(String errorMessage, boolean autoDismiss) {
        this.errorMessage = errorMessage;
        this.autoDismiss = autoDismiss;
    }

    /**
     * Whether the view's current text passes this rule.
     */
    public abstract boolean isValid(TextView view);

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Whether the error shown for this rule goes away as soon as the text changes.
     */
    public boolean isAutoDismiss() {
        return autoDismiss;
    }
}
