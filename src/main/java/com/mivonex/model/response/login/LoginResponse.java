package com.mivonex.model.response.login;

import com.mivonex.model.response.Response;
import com.mivonex.model.response.doctor.Doctor;

/**
 * Reply to login (also used for logout and call accepted). On success its result is the signed-in
 * doctor: {"status":1,"message":"...","result":{"doctor_id":"7","doctor_name":"Dr Smith"}}.
 */
public class LoginResponse extends Response {
    /**
     * Null when the reply has no result key, as on a failed login.
     */
    public Doctor result;

    public String getDoctorId() {
        return result == null ? null : result.getDoctorId();
    }

    public String getDoctorName() {
        return result == null ? null : result.getDoctorName();
    }
}
