/*
 * Request body that wraps the patient details; Lombok generates its accessors.
 */
package com.mivonex.model.request.appintment;

import lombok.Data;

@Data
public class AppointmentRequest {
    PatientDetails patient;
}
