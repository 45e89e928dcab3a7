/*
 * Holds one doctor's id, name, email and qualification, with Gson mapping the snake_case keys onto
 * the first two fields.
 */
package com.mivonex.model.response.doctor;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Doctor Entity
 */
@Data
public class Doctor {

    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("doctor_name")
    private String doctorName;
    private String email;
    private String qualification;

}
