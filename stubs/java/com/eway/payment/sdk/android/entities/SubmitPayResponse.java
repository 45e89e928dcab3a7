/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): the answer to
 * RapidAPI.asycSubmitPayment: an access code when paid, or error codes (comma-separated) when not.
 */
package com.eway.payment.sdk.android.entities;

public class SubmitPayResponse {
    private final String accessCode;
    private final String errors;

    public SubmitPayResponse(String accessCode, String errors) {
        this.accessCode = accessCode;
        this.errors = errors;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getErrors() {
        return errors;
    }
}
