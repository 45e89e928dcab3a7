/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): thrown when
 * RapidAPI is used before its PublicAPIKey and RapidEndpoint are set.
 */
package com.eway.payment.sdk.android;

public class RapidConfigurationException extends Exception {
    public RapidConfigurationException(String message) {
        super(message);
    }
}
