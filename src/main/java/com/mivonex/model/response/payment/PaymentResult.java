/*
 * Receives a payment's order, status, receipt, card and billing details from JSON through Gson,
 * which maps each snake_case key onto a public field through @SerializedName. There are no
 * getters, so callers read the fields directly.
 */
package com.mivonex.model.response.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Result to be containing Payment Details
 */
public class PaymentResult {
    @SerializedName("order_id")
    public String orderId;

    @SerializedName("payment_id")
    public String paymentId;

    @SerializedName("payment_status")
    public String paymentStatus;

    @SerializedName("receipt_number")
    public String receiptNumber;

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a string, a
     * number or a map.
     */
    @SerializedName("card_id")
    public Object cardId;

    @SerializedName("card_brand")
    public String cardBrand;

    @SerializedName("cardholder_name")
    public Object cardholderName;

    @SerializedName("last_4")
    public String last4;

    /**
     * Boxed Integer, so a missing or null expiry stays null instead of becoming 0.
     */
    @SerializedName("exp_month")
    public Integer expMonth;

    @SerializedName("exp_year")
    public Integer expYear;

    @SerializedName("billing_firstname")
    public Object billingFirstname;

    @SerializedName("billing_lastname")
    public Object billingLastname;

    @SerializedName("billing_address")
    public Object billingAddress;

    @SerializedName("billing_addressline1")
    public String billingAddressline1;

    @SerializedName("billing_addressline2")
    public String billingAddressline2;

    @SerializedName("billing_postalcode")
    public String billingPostalcode;
}
