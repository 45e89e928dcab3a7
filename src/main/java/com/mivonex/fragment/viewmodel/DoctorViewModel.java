package com.mivonex.fragment.viewmodel;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.model.request.login.LoginRequest;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.call.CallResponse;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResponse;
import com.mivonex.model.response.login.LoginResponse;

/**
 * ViewModel for the doctor screens. Each call forwards straight to the repository and returns its
 * LiveData unchanged.
 */
public class DoctorViewModel extends BaseViewModel {
    private final Repository repo;
    private final SharedPreferences pref;

    private LoginRequest loginRequest;

    public DoctorViewModel(SharedPreferences pref, Repository repo) {
        this.repo = repo;
        this.pref = pref;
    }

    /**
     * Sends whatever setLoginData last stored, so setLoginData must run first or a null request is
     * passed on.
     */
    public LiveData<LoginResponse> doLogin() {
        return repo.doLogin(loginRequest);
    }

    public LiveData<Response> callAccepted(String callId, String roomId) {
        return repo.callAccepted(callId, roomId);
    }

    public LiveData<Response> doLogout() {
        return repo.doLogout();
    }

    /**
     * Notifies the binding layer so views bound to getLoginRequest pick up the new value.
     */
    public void setLoginData(LoginRequest loginRequest) {
        this.loginRequest = loginRequest;
        notifyPropertyChanged(6);
    }

    /**
     * start and end go to the repository unchecked; PatientViewModel passes null for both.
     */
    public LiveData<CurrentWaitingRoomResponse> getPatientList(String start, String end) {
        return repo.getPatientList(start,end);
    }

    @Bindable
    public LoginRequest getLoginRequest() {
        return loginRequest;
    }

    public LiveData<CallResponse> doCall(int id) { return repo.doCall(id);}

    public LiveData<Response> callCompleted(int appId, String notes, boolean doAppointment) {
        return repo.callCompleted(appId, notes, doAppointment);
    }

    public LiveData<Response> missedCall(int doctorId) { return repo.missedCall(doctorId);}

    public LiveData<Response> callReject(String id) { return repo.callReject(id);}

    public LiveData<Response> addBackToQueue(int appId) { return repo.addBackToQueue(appId);}
}
