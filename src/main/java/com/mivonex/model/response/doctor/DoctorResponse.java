/*
 * Adds a doctor-list result to the shared Response fields, and Lombok equality also compares the
 * parent's fields.
 */
package com.mivonex.model.response.doctor;

import com.mivonex.model.response.Response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Doctor Response
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DoctorResponse extends Response {

    private DoctorResult result;

}
