/*
 * Call details parsed by Gson, with each key read under the field's own name, such as access_token
 * and room_name.
 */
package com.mivonex.model.response.call;

public class Result {
    public String access_token;
    public String doctor_name;
    public String room_name;
    public String doctor_id;
    public String patient_status;
    public String patient_token;
    public String type;
}
