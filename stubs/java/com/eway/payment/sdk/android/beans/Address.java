/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): a customer's
 * billing address.
 */
package com.eway.payment.sdk.android.beans;

public class Address {
    private String street1;
    private String country;
    private String postalCode;

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
