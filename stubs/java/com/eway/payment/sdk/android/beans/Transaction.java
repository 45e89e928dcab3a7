/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): one payment
 * submitted to the gateway: customer, payment and type.
 */
package com.eway.payment.sdk.android.beans;

public class Transaction {
    private Customer customer;
    private Payment payment;
    private TransactionType transactionType;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }
}
