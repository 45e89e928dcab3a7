/*
 * Serves the doctor screens by passing login, logout, waiting-room and call-state actions to the
 * repository and returning its LiveData unchanged. The only state kept here is the LoginRequest
 * set through setLoginData, which doLogin later sends, so setLoginData must run before doLogin.
 * The call methods report call outcomes by patient or doctor id: accepted, completed, missed,
 * rejected or requeued.
 */
package com.mivonex.fragment.viewmodel;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.mivonex.BR;
import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.model.request.login.LoginRequest;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.call.CallResponse;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResponse;
import com.mivonex.model.response.login.LoginResponse;

public class DoctorViewModel extends BaseViewModel {
    private final Repository repo;
    private final SharedPreferences pref;

    private LoginRequest loginRequest;

    public DoctorViewModel(SharedPreferences pref, Repository repo) {
        this.repo = repo;
        this.pref = pref;
    }

    /**
     * Sends whatever setLoginData last stored; if it was never called, the repository receives
     * null.
     */
    public LiveData<LoginResponse> doLogin() {
        return repo.doLogin(loginRequest);
    }

    public LiveData<Response> callAccepted(String doctorId, String patientId) {
        return repo.callAccepted(doctorId, patientId);
    }

    public LiveData<Response> doLogout() {
        return repo.doLogout();
    }

    /**
     * Storing first and then firing the binding notification lets bound views re-read the new
     * request.
     */
    public void setLoginData(LoginRequest loginRequest) {
        this.loginRequest = loginRequest;
        notifyPropertyChanged(BR.loginData);
    }

    /**
     * doctorId and patientStatus go to the repository unchecked; PatientViewModel passes null for
     * both.
     */
    public LiveData<CurrentWaitingRoomResponse> getPatientList(String doctorId, String patientStatus) {
        return repo.getPatientList(doctorId, patientStatus);
    }

    @Bindable
    public LoginRequest getLoginRequest() {
        return loginRequest;
    }

    public LiveData<CallResponse> doCall(int patientId) { return repo.doCall(patientId);}

    /**
     * isDoctor is passed through so the repository can tell which side ended the call.
     */
    public LiveData<Response> callCompleted(int patientId, String doctorId, boolean isDoctor) {
        return repo.callCompleted(patientId, doctorId, isDoctor);
    }

    public LiveData<Response> missedCall(int patientId) { return repo.missedCall(patientId);}

    public LiveData<Response> callReject(String doctorId) { return repo.callReject(doctorId);}

    public LiveData<Response> addBackToQueue(int patientId) { return repo.addBackToQueue(patientId);}
}
