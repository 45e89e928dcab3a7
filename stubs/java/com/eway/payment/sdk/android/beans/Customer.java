/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): the paying
 * customer with card and address.
 */
package com.eway.payment.sdk.android.beans;

public class Customer {
    private String firstName;
    private String lastName;
    private CardDetails cardDetails;
    private Address address;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
