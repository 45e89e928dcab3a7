/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): the answer to
 * RapidAPI.asycEncryptValues: the encrypted pairs, or error codes (comma-separated).
 */
package com.eway.payment.sdk.android.entities;

import com.eway.payment.sdk.android.beans.NVPair;

import java.util.List;

public class EncryptItemsResponse {
    private final List<NVPair> items;
    private final String errors;

    public EncryptItemsResponse(List<NVPair> items, String errors) {
        this.items = items;
        this.errors = errors;
    }

    public List<NVPair> getItems() {
        return items;
    }

    public String getErrors() {
        return errors;
    }
}
