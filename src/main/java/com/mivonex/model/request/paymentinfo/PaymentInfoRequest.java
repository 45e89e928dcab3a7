/*
 * Payment record request for Gson, mapped to snake_case JSON keys. The fields are private, so
 * callers use the getters, setters, equals, hashCode and toString that Lombok generates.
 */
package com.mivonex.model.request.paymentinfo;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.Setter;
import lombok.ToString;

@Setter
@Data
@ToString
public class PaymentInfoRequest {

    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("card_holder_name")
    private String cardHolderName;
    @SerializedName("card_type")
    private String cardType;
    /**
     * This field has no SerializedName, so Gson uses amount as the key, and the amount is sent as
     * a string.
     */
    private String amount;
    @SerializedName("payment_status")
    private String paymentStatus;
    @SerializedName("build_version")
    private String buildVersion;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("fcm_token")
    private String fcmToken;
    /**
     * Sent under the key uuid, since Gson uses the field name when no SerializedName is given.
     */
    private String uuid;
}
