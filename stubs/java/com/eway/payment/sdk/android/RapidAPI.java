/*
 * Stand-in for the card payment gateway SDK (not served by any registry here). Billing: by
 * default nothing is paid. asycSubmitPayment hands the transaction to the static `gateway`, whose
 * default (DECLINING_GATEWAY) declines every transaction with the error code "D4405";
 * asycUserMessage turns such codes into readable messages; asycEncryptValues returns each value
 * as "eCrypted:" + Base64 (this stand-in's own encoding, not encryption).
 *
 * TEST-ONLY SEAM: `RapidAPI.gateway`. Only test code may replace it to make a payment go through,
 * e.g. `RapidAPI.gateway = transaction -> new SubmitPayResponse("AC-TEST-1", null);`, and should
 * put DECLINING_GATEWAY back afterwards. App code never sets it.
 *
 * Each call does its work at once and tells its listener later, on the main thread (posted to the
 * main Looper), as the asynchronous SDK does.
 */
package com.eway.payment.sdk.android;

import android.os.Handler;
import android.os.Looper;

import com.eway.payment.sdk.android.beans.NVPair;
import com.eway.payment.sdk.android.beans.Transaction;
import com.eway.payment.sdk.android.entities.EncryptItemsResponse;
import com.eway.payment.sdk.android.entities.SubmitPayResponse;
import com.eway.payment.sdk.android.entities.UserMessageResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RapidAPI {

    public static String PublicAPIKey;
    public static String RapidEndpoint;

    /** Decides a submitted transaction: an access code when paid, error codes when not. */
    public interface Gateway {
        SubmitPayResponse submit(Transaction transaction);
    }

    /** The default gateway: declines every transaction ("D4405"). */
    public static final Gateway DECLINING_GATEWAY = transaction -> new SubmitPayResponse(null, "D4405");

    /** TEST-ONLY SEAM (see the file header): the gateway asycSubmitPayment uses. */
    public static volatile Gateway gateway = DECLINING_GATEWAY;

    public interface RapidEncryptValuesListener {
        void onResponseReceivedSuccess(EncryptItemsResponse encryptItemsResponse);

        void onResponseReceivedError(String message);

        void onResponseReceivedFailure(String message);

        void onResponseReceivedException(EncryptItemsResponse encryptItemsResponse);
    }

    public interface RapidRecordingTransactionListener {
        void onResponseReceivedSuccess(SubmitPayResponse submitPayResponse);

        void onResponseReceivedError(String errorCodes);

        void onResponseReceivedFailure(String message);

        void onResponseReceivedException(SubmitPayResponse submitPayResponse);
    }

    public interface RapidUserMessageListener {
        void onResponseReceivedSuccess(UserMessageResponse userMessageResponse);

        void onResponseReceivedError(String message);

        void onResponseReceivedFailure(String message);

        void onResponseReceivedException(UserMessageResponse userMessageResponse);
    }

    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("D4405", "Do not honour: the card was declined");
        MESSAGES.put("V6001", "A value to encrypt is missing");
        MESSAGES.put("V6011", "Invalid payment amount");
        MESSAGES.put("V6100", "Invalid card details");
    }

    private RapidAPI() {
    }

    /** Encrypts each pair's value; a missing value answers the exception listener with "V6001". */
    public static void asycEncryptValues(List<NVPair> values, RapidEncryptValuesListener listener) throws RapidConfigurationException {
        checkConfiguration();
        List<NVPair> items = new ArrayList<>();
        for (NVPair pair : values) {
            if (pair.getValue() == null) {
                EncryptItemsResponse response = new EncryptItemsResponse(null, "V6001");
                onMainThread(() -> listener.onResponseReceivedException(response));
                return;
            }
            items.add(new NVPair(pair.getName(), "eCrypted:"
                    + Base64.getEncoder().encodeToString(pair.getValue().getBytes(StandardCharsets.UTF_8))));
        }
        EncryptItemsResponse response = new EncryptItemsResponse(items, null);
        onMainThread(() -> listener.onResponseReceivedSuccess(response));
    }

    /**
     * Checks the transaction (card number "V6100", amount above zero "V6011") and hands it to the
     * gateway. Error codes go to onResponseReceivedError, an access code to
     * onResponseReceivedSuccess, a gateway failure to onResponseReceivedFailure, and an answer with
     * neither to onResponseReceivedException.
     */
    public static void asycSubmitPayment(Transaction transaction, RapidRecordingTransactionListener listener) throws RapidConfigurationException {
        checkConfiguration();
        String invalid = invalidTransaction(transaction);
        if (invalid != null) {
            onMainThread(() -> listener.onResponseReceivedError(invalid));
            return;
        }
        SubmitPayResponse response;
        try {
            response = gateway.submit(transaction);
        } catch (RuntimeException e) {
            String message = e.getMessage() != null ? e.getMessage() : "Gateway failure";
            onMainThread(() -> listener.onResponseReceivedFailure(message));
            return;
        }
        if (response == null) {
            onMainThread(() -> listener.onResponseReceivedFailure("No answer from the gateway"));
        } else if (notEmpty(response.getErrors())) {
            onMainThread(() -> listener.onResponseReceivedError(response.getErrors()));
        } else if (notEmpty(response.getAccessCode())) {
            onMainThread(() -> listener.onResponseReceivedSuccess(response));
        } else {
            onMainThread(() -> listener.onResponseReceivedException(response));
        }
    }

    /** One readable message per comma-separated error code; no codes is an error. */
    public static void asycUserMessage(String language, String errorCodes, RapidUserMessageListener listener) throws RapidConfigurationException {
        checkConfiguration();
        if (!notEmpty(errorCodes)) {
            onMainThread(() -> listener.onResponseReceivedError("No error codes given"));
            return;
        }
        List<String> messages = new ArrayList<>();
        for (String code : errorCodes.split(",")) {
            String trimmed = code.trim();
            if (!trimmed.isEmpty()) {
                String message = MESSAGES.get(trimmed);
                messages.add(message != null ? message : "Unknown error (" + trimmed + ")");
            }
        }
        UserMessageResponse response = new UserMessageResponse(messages);
        onMainThread(() -> listener.onResponseReceivedSuccess(response));
    }

    private static String invalidTransaction(Transaction transaction) {
        if (transaction == null || transaction.getCustomer() == null
                || transaction.getCustomer().getCardDetails() == null
                || !notEmpty(transaction.getCustomer().getCardDetails().getNumber())) {
            return "V6100";
        }
        if (transaction.getPayment() == null || transaction.getPayment().getTotalAmount() <= 0) {
            return "V6011";
        }
        return null;
    }

    private static void checkConfiguration() throws RapidConfigurationException {
        if (!notEmpty(PublicAPIKey) || !notEmpty(RapidEndpoint)) {
            throw new RapidConfigurationException("RapidAPI.PublicAPIKey and RapidAPI.RapidEndpoint must be set");
        }
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
