/*
 * Holds the patient details of an appointment request as a Gson-mapped data object. Each field is
 * a String, so dates, numbers and flags travel as text and nothing here parses or validates them.
 */
package com.mivonex.model.request.appintment;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so renaming a
 * field changes the accessor names callers use.
 */
@Data
public class PatientDetails {
    private String title;
    private String name;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("given_name")
    private String givenName;
    private String email;
    /**
     * With no SerializedName, Gson's default naming uses the field name itself, camelCase
     * confirmEmail, unlike the snake_case keys; name, email, dob, prefferedDoctorName and
     * patientId behave the same way.
     */
    private String confirmEmail;
    private String dob;
    @SerializedName("medicare_no")
    private String medicareNo;
    @SerializedName("reference_no")
    private String referenceNo;
    @SerializedName("expiry_date")
    private String expiryDate;
    /**
     * The key must stay spelled exactly as written, since Gson matches it on both read and write.
     */
    @SerializedName("preffered_doctor")
    private String prefferedDoctor;
    private String prefferedDoctorName;
    private String address;
    private String suburb;
    @SerializedName("post_code")
    private String postCode;
    @SerializedName("next_of_kin")
    private String kin;
    @SerializedName("contact_number")
    private String conNumber;
    @SerializedName("home_phone")
    private String homePhone;
    @SerializedName("mobile_phone")
    private String mobilePhone;
    @SerializedName("pension_card_no")
    private String pensionCardNo;
    @SerializedName("pension_card_expiry_date")
    private String pensionCardExpiryDate;
    @SerializedName("build_version")
    private String buildVersion;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("fcm_token")
    private String fcmToken;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("is_keep")
    private String isKeep;
    private String patientId;
    @SerializedName("bulk_bill")
    private String bulkBill;

}
