/*
 * Wraps each API endpoint in a method that builds the request fields, checks connectivity and
 * returns a LiveData that the caller observes for the result. Every method creates a fresh
 * MutableLiveData and asks ConnectivityChecker whether the network is up. Only then does it
 * subscribe to the API Observable on the RxJava io scheduler, with a RequestObserver bound to that
 * LiveData. When offline, the checker posts the response type's noConnectivity() value instead.
 * The LiveData is returned before any response arrives. Methods that read the stored doctor_id or
 * UUID need the pref field, which member injection sets after the constructor has run.
 */
package com.mivonex.data.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mivonex.data.remote.API;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.model.request.RequestObserver;
import com.mivonex.model.request.appintment.AppointmentRequest;
import com.mivonex.model.request.login.LoginRequest;
import com.mivonex.model.request.paymentinfo.PaymentInfoRequest;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.call.CallResponse;
import com.mivonex.model.response.checkstatus.OpenHoursResponse;
import com.mivonex.model.response.config.ConfigResponse;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResponse;
import com.mivonex.model.response.doctor.DoctorResponse;
import com.mivonex.model.response.login.LoginResponse;
import com.mivonex.utils.Store;
import com.mivonex.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class Repository {

    private API api;
    /**
     * Set by field injection after construction, so it is still null inside the constructor and
     * only usable once the injector has run.
     */
    @Inject
    SharedPreferences pref;

    @Inject
    public Repository(API api) {
        this.api = api;
    }

    /**
     * The Disposable returned by subscribe is not kept, so a request in flight cannot be cancelled
     * from here; CheckResult is suppressed for that reason.
     */
    @SuppressLint("CheckResult")
    public LiveData<OpenHoursResponse> getOpenHours() {
        MutableLiveData<OpenHoursResponse> data = new MutableLiveData<>();
        // subscribeOn(Schedulers.io()) with no observeOn means RequestObserver gets the response
        // on an io thread, not the main thread.
        if (new ConnectivityChecker<OpenHoursResponse>().networkAvailable(OpenHoursResponse.class, data))
            api
                    .getOpenHours()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<OpenHoursResponse>(data, new OpenHoursResponse()));

        return data;
    }

    @SuppressLint("CheckResult")
    public LiveData<LoginResponse> doLogin(LoginRequest loginRequest) {


        // These three fields are overwritten on the caller's own request object before conversion,
        // so any values the caller set there are replaced; deviceToken and fcmToken both carry
        // Store.FCM_TOKEN.
        loginRequest.deviceType = "ANDROID";
        loginRequest.deviceToken = Store.FCM_TOKEN;
        loginRequest.fcmToken = Store.FCM_TOKEN;

        Map<String, Object> field = pojo2Map(loginRequest);


        MutableLiveData<LoginResponse> data = new MutableLiveData<>();
        // No request is made while offline, so the returned LiveData then holds only the value the
        // checker posted.
        if (new ConnectivityChecker<LoginResponse>().networkAvailable(LoginResponse.class, data))
            api
                    .doLogin(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<LoginResponse>(data, new LoginResponse()));

        return data;
    }

    @SuppressLint("CheckResult")
    public LiveData<Response> callAccepted(String doctorId, String patientId) {

        // Both ids are sent exactly as given; unlike doLogout and doCall, no stored doctor_id is
        // read here.
        Map<String, Object> field = new HashMap<>();
        field.put("doctor_id", doctorId);
        field.put("patient_id", patientId);

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .callAccepted(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver(data, new LoginResponse()));

        return data;
    }

    @SuppressLint("CheckResult")
    public LiveData<Response> doLogout() {

        Map<String, Object> field = new HashMap<>();
        // The doctor id comes from preferences, not from the caller, so logout sends whatever pref
        // holds under doctor_id.
        field.put("doctor_id", pref.getString("doctor_id"));

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .doLogout(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));

        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<CurrentWaitingRoomResponse> getPatientList(String doctorId, String patientStatus) {

        MutableLiveData<CurrentWaitingRoomResponse> data = new MutableLiveData<>();
        // doctorId and patientStatus go through unchanged as query parameters; no form map is
        // built for this GET.
        if (new ConnectivityChecker<CurrentWaitingRoomResponse>().networkAvailable(CurrentWaitingRoomResponse.class, data))
            api
                    .getPatient(doctorId, patientStatus)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<CurrentWaitingRoomResponse>(data, new CurrentWaitingRoomResponse()));

        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<DoctorResponse> getDoctorList() {

        MutableLiveData<DoctorResponse> data = new MutableLiveData<>();
        if (new ConnectivityChecker<DoctorResponse>().networkAvailable(DoctorResponse.class, data))
            api
                    .getDoctor()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<DoctorResponse>(data, new DoctorResponse()));

        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<Response> setAppointment(AppointmentRequest appointmentRequest) {

        MutableLiveData<Response> data = new MutableLiveData<>();
        // The request object is passed as is, with no pojo2Map conversion, because this endpoint
        // takes a @Body.
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .setAppointment(appointmentRequest)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));

        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<Response> updatePaymentInfo(PaymentInfoRequest paymentInfoRequest) {
        MutableLiveData<Response> data = new MutableLiveData<>();

        // Conversion runs before the connectivity check, so it happens even when the request is
        // then skipped.
        Map<String, Object> field = pojo2Map(paymentInfoRequest);
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .updatePaymentInfo(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));

        return data;
    }

    private Map<String, Object> pojo2Map(Object pojo) {
        String json = new GsonBuilder().create().toJson(pojo);
        return new Gson().fromJson(json, Map.class);
    }

    @SuppressLint("CheckResult")
    public LiveData<ConfigResponse> getInfo() {
        MutableLiveData<ConfigResponse> data = new MutableLiveData<>();
        if (new ConnectivityChecker<ConfigResponse>().networkAvailable(ConfigResponse.class, data))
            api
                    .getInfo()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<ConfigResponse>(data, new ConfigResponse()));
        return data;
    }

    @SuppressLint("CheckResult")
    public LiveData<CallResponse> doCall(int patientId) {

        Map<String, Object> field = new HashMap<>();
        // The doctor id is read from preferences, while patientId is put in as an int taken from
        // the caller.
        field.put("doctor_id", pref.getString("doctor_id"));
        field.put("patient_id", patientId);

        MutableLiveData<CallResponse> data = new MutableLiveData<>();
        if (new ConnectivityChecker<CallResponse>().networkAvailable(CallResponse.class, data))
            api
                    .doCall(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<CallResponse>(data, new CallResponse()));

        return data;
    }

    @SuppressLint("CheckResult")
    public LiveData<Response> callCompleted(int patientId, String doctorId, boolean isDoctor) {

        HashMap<String, Object> field = new HashMap<>();
        // isDoctor sets both the doctor id source and caller_type. For example, callCompleted(12,
        // "7", false) sends doctor_id "7", patient_id 12 and caller_type "patient". With true, the
        // "7" is ignored, and the stored doctor_id is sent with caller_type "doctor".
        if (isDoctor)
            field.put("doctor_id", pref.getString("doctor_id"));
        else
            field.put("doctor_id", doctorId);
        field.put("patient_id", patientId);
        field.put("caller_type", isDoctor ? "doctor" : "patient");

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .callCompleted(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));

        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<Response> missedCall(int patientId) {

        HashMap<String, Object> field = new HashMap<>();
        // Only patient_id is sent; no doctor id goes with a missed call.
        field.put("patient_id", patientId);

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .missedCall(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));

        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<Response> callReject(String doctorId) {

        HashMap<String, Object> field = new HashMap<>();
        // Only the doctor id is sent; no patient id goes with a reject.
        field.put("doctor_id", doctorId);

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .callReject(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));


        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<Response> addBackToQueue(int patientId) {

        HashMap<String, Object> field = new HashMap<>();
        // Like missedCall, this sends just the int patient id.
        field.put("patient_id", patientId);

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .addBackToQueue(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));


        return data;

    }

    @SuppressLint("CheckResult")
    public LiveData<Response> patientRegisterCheck() {

        HashMap<String, Object> field = new HashMap<>();
        // Identifies the device by the UUID stored in preferences and sends FCM_TOKEN as both
        // device_token and fcm_token, as doLogin does.
        field.put("uuid", pref.getString("UUID"));
        field.put("device_type", "ANDROID");
        field.put("device_token",  Store.FCM_TOKEN);
        field.put("fcm_token",  Store.FCM_TOKEN);

        MutableLiveData<Response> data = new MutableLiveData<>();
        if (new ConnectivityChecker<Response>().networkAvailable(Response.class, data))
            api
                    .patientRegisterCheck(field)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RequestObserver<Response>(data, new Response()));


        return data;
        
    }


    // Posts the response type's noConnectivity() result when offline
    class ConnectivityChecker<Res> {

        /**
         * Uses reflection, so the response class c must have a public no-argument constructor and
         * a public noConnectivity() method, and that method's return value must be a Res. The
         * value is sent with postValue, which may be called off the main thread. Online, nothing
         * is posted here and the caller goes on to make the request.
         */
        boolean networkAvailable(Class c, MutableLiveData<Res> data) {
            if (!Utility.isNetworkAvailable) {
                try {
                    data.postValue((Res) c.getMethod("noConnectivity").invoke(c.getConstructor().newInstance()));
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | InstantiationException e) {
                }

            }
            return Utility.isNetworkAvailable;
        }
    }


}
