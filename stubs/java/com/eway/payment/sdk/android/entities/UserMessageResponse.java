/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): the answer to
 * RapidAPI.asycUserMessage: one readable message per error code.
 */
package com.eway.payment.sdk.android.entities;

import java.util.List;

public class UserMessageResponse {
    private final List<String> errorMessages;

    public UserMessageResponse(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }
}
