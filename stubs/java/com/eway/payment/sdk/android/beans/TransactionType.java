/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): the kind of
 * transaction submitted.
 */
package com.eway.payment.sdk.android.beans;

public enum TransactionType {
    Purchase
}
