/*
 * Base shape for the typed responses: a status code and message that Gson fills from JSON. Two
 * helpers set a locally produced failure code on the same object.
 */
package com.mivonex.model.response;

import com.mivonex.utils.Constants;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response implements Serializable {
    public Integer status;
    public String message;
    @SerializedName("patient_id")
    public String patientId;
    @SerializedName("payment_mode")
    public String paymentMode;


    /**
     * Sets status to the no-internet code and returns this, so a call that never reached the
     * server still yields a Response.
     */
    public Response noConnectivity() {
        status = Constants.NO_INTERNET_CODE;
        return this;
    }

    /**
     * Marks a reply that could not be parsed by setting the parse-exception code, keeping any
     * message as it was.
     */
    public Response responseParseException() {
        status = Constants.RESPONSE_PARSE_EXCEPTION;
        return this;
    }
}
