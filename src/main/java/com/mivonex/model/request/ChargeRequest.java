/*
 * Holds a charge body for a payment nonce; the constructor sets every other field to a fixed
 * value, so only nonce varies between instances.
 */
package com.mivonex.model.request;

public class ChargeRequest {
  /**
   * Package-private and final, so only the constructor sets it.
   */
  final String nonce;
  public String buyer_email_address;
  public Integer amount;
  public String given_name;
  public String customer_id;
  public String address_line_1;
  public String address_line_2;
  public String postal_code;
  public String country;
  public String first_name;
  public String last_name;


  public ChargeRequest(String nonce) {
    this.nonce = nonce;
    this.amount = 100;
    this.given_name = "alex";
    this.customer_id = "As213213213";
    this.buyer_email_address = "buyer@mail.example";
    this.address_line_1 ="testtest";
    this.address_line_2 = "tester test";
    this.postal_code = "123213";
    this.country = "IN";
    this.first_name = "alex";
    this.last_name = "alex";
  }
}
