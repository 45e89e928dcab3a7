/*
 * Backs the patient screens: it reads open hours, the waiting-room list and the doctor list from
 * the repository, and it builds and sends an appointment. The UI fills in a PatientDetails object
 * through getDetails, which creates it on first use. doAppointment then writes device data onto
 * that object, wraps it in a fresh AppointmentRequest and submits it. Every network method returns
 * the repository's LiveData unchanged.
 */
package com.mivonex.fragment.viewmodel;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.mivonex.BR;
import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.model.request.appintment.AppointmentRequest;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.request.paymentinfo.PaymentInfoRequest;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.checkstatus.OpenHoursResponse;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResponse;
import com.mivonex.model.response.doctor.DoctorResponse;
import com.mivonex.utils.Store;

public class PatientViewModel extends BaseViewModel {
    private final Repository repo;
    private final SharedPreferences pref;

    private AppointmentRequest appointmentRequest;
    private PatientDetails details;

    public PatientViewModel(SharedPreferences pref, Repository repo) {
        this.repo = repo;
        this.pref = pref;
    }

    public LiveData<OpenHoursResponse> getOpenHours() { return repo.getOpenHours();}
    public LiveData<CurrentWaitingRoomResponse> getPatientList() {
        // No doctor id and no status: Retrofit leaves both query keys out.
        return repo.getPatientList(null,null);
    }
    public LiveData<DoctorResponse> getDoctorList() {
        return repo.getDoctorList();
    }

    public AppointmentRequest getAppointmentRequest() {
        return this.appointmentRequest;
    }

    public void setAppointmentRequest(AppointmentRequest appointmentRequest) {
        this.appointmentRequest = appointmentRequest;
        notifyPropertyChanged(BR.appointentRequest);
    }

    /**
     * Lazy creation gives the form a non-null object to bind to before any details are set.
     */
    public PatientDetails getDetails() {
        if (details == null)
            details = new PatientDetails();

        return details;
    }

    @Bindable
    public void setDetails(PatientDetails details) {
        this.details = details;
        notifyPropertyChanged(BR.appointentRequest);
    }

    /**
     * details must already exist, either set through setDetails or created by getDetails, because
     * it is not created here.
     */
    public LiveData<Response> doAppointment() {
        // A new request is built on every call and replaces any request stored through
        // setAppointmentRequest.
        appointmentRequest = new AppointmentRequest();

        // Device fields are written onto the shared details object, so they remain on it after the
        // call. Both token fields get whatever Store.FCM_TOKEN holds at that moment.
        details.setBuildVersion("4");
        // The UUID comes from preferences under the key "UUID".
        details.setUuid(pref.getString("UUID"));
        details.setDeviceType("ANDROID");
        details.setDeviceToken(Store.FCM_TOKEN);
        details.setFcmToken(Store.FCM_TOKEN);

        appointmentRequest.setPatient(details);
        return repo.setAppointment(appointmentRequest);
    }

    public LiveData<Response> updatePaymentInfo(PaymentInfoRequest paymentInfoRequest) {
        return repo.updatePaymentInfo(paymentInfoRequest);
    }

    public LiveData<Response> patientRegisterCheck() {
        return repo.patientRegisterCheck();
    }
}
