package com.mivonex.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shapes a card expiry field as "MM/YY" while typing: only digits are kept, at most four, and a
 * '/' goes after the month once the year starts. Deleting works naturally: "12/3" less one
 * character becomes "12".
 */
public class CreditCardExpiryTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Set while this watcher rewrites the text, so its own change is not shaped again.
     */
    private boolean isFormatting;

    public CreditCardExpiryTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2
                ? digits.substring(0, 2) + "/" + digits.substring(2)
                : digits;
        if (!formatted.equals(s.toString())) {
            isFormatting = true;
            s.replace(0, s.length(), formatted);
            isFormatting = false;
            editText.setSelection(s.length());
        }
    }
}
