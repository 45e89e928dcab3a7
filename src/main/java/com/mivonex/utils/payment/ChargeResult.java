/*
 * Holds the outcome of one charge attempt as a success flag, a network-error flag, an optional
 * error message and an optional payment result. Only success(result) carries a PaymentResult; the
 * other three factories leave it null until setResult fills it.
 */
package com.mivonex.utils.payment;

import com.mivonex.model.response.payment.PaymentResult;

public final class ChargeResult {

    public boolean success;
    public boolean networkError;
    public String errorMessage;
    public PaymentResult result;

    private ChargeResult(
            final boolean success,
            final boolean networkError,
            final String errorMessage) {

        this.success = success;
        this.networkError = networkError;
        this.errorMessage = errorMessage;
    }

    /**
     * Leaves networkError false and errorMessage null, so a result built here never reports a
     * network error.
     */
    public ChargeResult(boolean success, PaymentResult result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
    public PaymentResult getResult() {
        return result;
    }

    public void setResult(PaymentResult result) {
        this.result = result;
    }


    public static ChargeResult success(final PaymentResult result) {
        return new ChargeResult(true,result);
    }

    public static ChargeResult success() {
        return new ChargeResult(true, false, null);
    }

    /**
     * Sets networkError with no message, letting callers tell a dropped connection from
     * error(message), which leaves networkError false.
     */
    public static ChargeResult networkError() {
        return new ChargeResult(false, true, null);
    }

    public static ChargeResult error(final String errorMessage) {
        return new ChargeResult(false, false, errorMessage);
    }
}
