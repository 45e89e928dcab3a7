/*
 * Declares the remote HTTP endpoints as a Retrofit interface, so a Retrofit instance turns each
 * method into a request against its relative path. Most calls send form fields from a map and
 * return an RxJava Observable that emits the parsed response. The appointment and charge calls
 * send an object body instead. ChargeRequest takes the payment amount and patient details from
 * Store when it is built, and charge returns a plain Retrofit Call.
 */
package com.mivonex.data.remote;

import com.mivonex.model.request.appintment.AppointmentRequest;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.call.CallResponse;
import com.mivonex.model.response.checkstatus.OpenHoursResponse;
import com.mivonex.model.response.config.ConfigResponse;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResponse;
import com.mivonex.model.response.doctor.DoctorResponse;
import com.mivonex.model.response.login.LoginResponse;
import com.mivonex.utils.Store;
import com.mivonex.utils.payment.ChargeResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface API {

    @FormUrlEncoded
    @POST("videocallaccepting")
    Observable<LoginResponse> callAccepted(@FieldMap Map<String, Object> field);

    @FormUrlEncoded
    @POST("calldecline")
    Observable<Response> callReject(@FieldMap HashMap<String, Object> field);

    @FormUrlEncoded
    @POST("videocallcompleted")
    Observable<Response> callCompleted(@FieldMap HashMap<String, Object> field);

    @FormUrlEncoded
    @POST("patientaddbacktoqueue")
    Observable<Response> addBackToQueue(@FieldMap HashMap<String, Object> field);

    @FormUrlEncoded
    @POST("patientregistercheck")
    Observable<Response> patientRegisterCheck(@FieldMap HashMap<String, Object> field);

    @FormUrlEncoded
    @POST("logout")
    Observable<LoginResponse> doLogout(@FieldMap Map<String, Object> field);

    @FormUrlEncoded
    @POST("login")
    Observable<LoginResponse> doLogin(@FieldMap Map<String, Object> field);

    /**
     * Both arguments are added to the URL as the doctor_id and patient_status query parameters.
     */
    @GET("getallpatientlist")
    Observable<CurrentWaitingRoomResponse> getPatient(@Query("doctor_id") String doctorId, @Query("patient_status") String patientStatus);

    @GET("getdoctorslist")
    Observable<DoctorResponse> getDoctor();

    @GET("basicconfiginfo")
    Observable<ConfigResponse> getInfo();

    @FormUrlEncoded
    @POST("videocallinginfo")
    Observable<CallResponse> doCall(@FieldMap Map<String, Object> field);

    @FormUrlEncoded
    @POST("missedcall")
    Observable<Response> missedCall(@FieldMap HashMap<String, Object> field);

    @GET("openhours")
    Observable<OpenHoursResponse> getOpenHours();

    @POST("addpatientsinfo")
    Observable<Response> setAppointment(@Body AppointmentRequest request);

    @FormUrlEncoded
    @POST("paymentinfo")
    Observable<Response> updatePaymentInfo(@FieldMap Map<String, Object> field);

    /**
     * Unlike the other endpoints this returns a Call, so nothing is sent until the caller runs
     * execute or enqueue on it.
     */
    @POST("stripepayment")
    Call<ChargeResult> charge(@Body ChargeRequest request);


    /**
     * Body for the charge endpoint, built entirely in the constructor from the caller's nonce and
     * values held in Store.
     */
    class ChargeRequest {
        public double amount;
        public String buyer_email_address,
                customer_id;
        public String first_name,
                last_name,
                address_line_1,
                address_line_2,
                country,
                postal_code,
                given_name;

        final String nonce;

        /**
         * Reads Store at construction, so Store.CONFIG and the stored patient details must be set
         * first, and later changes to Store do not alter a request already built. first_name and
         * given_name both take the given name, and country is fixed rather than read from Store.
         */
        public ChargeRequest(String nonce) {
            this.nonce = nonce;
            amount = Store.CONFIG.payment_amount;

            given_name = Store.getPatientDetails().getGivenName();
            customer_id = Store.getPatientDetails().getPatientId();
            buyer_email_address = Store.getPatientDetails().getEmail();
            address_line_1 = Store.getPatientDetails().getAddress();
            address_line_2 = Store.getPatientDetails().getAddress();
            postal_code = Store.getPatientDetails().getPostCode();
            country = "AU";
            first_name = Store.getPatientDetails().getGivenName();
            last_name = Store.getPatientDetails().getName();
        }
    }

    class ChargeErrorResponse{
        public String errorMessage;
    }

}
