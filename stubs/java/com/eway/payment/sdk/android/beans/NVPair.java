/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): a name/value
 * pair, the unit the gateway encrypts.
 */
package com.eway.payment.sdk.android.beans;

public class NVPair {
    private final String name;
    private final String value;

    public NVPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
