/*
 * Stand-in for the card payment gateway SDK (not served by any registry here): the amount
 * (in cents) and invoice of a transaction.
 */
package com.eway.payment.sdk.android.beans;

/**
 * Holds the total amount as an int, the currency code and the invoice number, reference and
 * description, without checks.
 */
public class Payment {
    private int totalAmount;
    private String currencyCode;
    private String invoiceNumber;
    private String invoiceReference;
    private String invoiceDescription;

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public void setInvoiceReference(String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }

    public String getInvoiceDescription() {
        return invoiceDescription;
    }

    public void setInvoiceDescription(String invoiceDescription) {
        this.invoiceDescription = invoiceDescription;
    }
}
