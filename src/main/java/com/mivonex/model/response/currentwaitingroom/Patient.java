/*
 * Holds one patient entry from a current-waiting-room response, which Gson fills from JSON. Keys
 * with underscores reach camel-case fields through @SerializedName, and most values are kept as
 * plain strings.
 */
package com.mivonex.model.response.currentwaitingroom;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Lombok builds getters, setters, equals, hashCode and toString from every field below.
 */
@Data
public class Patient {

    private String name;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("appointment_time")
    private String appointmentTime;

    /**
     * Primitive ints stay 0 when the JSON key is absent, so 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("queue_number")
    private int queueNumber;

    @SerializedName("patient_id")
    private int patientId;

    private String title;

    private String email;

    private String dob;

    @SerializedName("reference_no")
    private String referenceNo;

    @SerializedName("expiry_date")
    private String expiryDate;

    private String address;

    private String suburb;

    @SerializedName("post_code")
    private String postCode;

    @SerializedName("home_phone")
    private String homePhone;

    @SerializedName("mobile_phone")
    private String mobilePhone;

    @SerializedName("pension_card_no")
    private String pensionCardNo;

    @SerializedName("pension_card_expiry_date")
    private String pensionCardExpiryDate;

    @SerializedName("medicare_no")
    private String medicareNo;

    /**
     * This is a String, not a boolean, and Lombok names its getter getIsKeep.
     */
    @SerializedName("is_keep")
    private String isKeep;

    private String uuid;

    @SerializedName("re_queue")
    private String reQueue;

    @SerializedName("created_date")
    private String createdDate;

    @SerializedName("patient_status")
    private String patientStatus;

    @SerializedName("doctor_name")
    private String doctorName;

    /**
     * The next_of_kin key maps to the shorter field kin, so its accessors are getKin and setKin.
     */
    @SerializedName("next_of_kin")
    private String kin;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("color_code")
    private String colorCode;
}
