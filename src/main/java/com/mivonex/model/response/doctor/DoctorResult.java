package com.mivonex.model.response.doctor;

import java.util.List;

import lombok.Data;

/**
 * This Class contains the list of doctors
 */
@Data
public class DoctorResult {

    /**
     * This stays null when the JSON has no doctors key, so callers must check it before iterating.
     */
    private List<Doctor> doctors;

}
