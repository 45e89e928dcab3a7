/*
 * Shows one patient, passed in as JSON under the patient_details argument. When the isFromDetails
 * argument is true, Cancel and Call buttons are wired; otherwise the footer is hidden. Call asks
 * the view model for a call session for the patient's id. On success it hands the returned access
 * token, room name and patient JSON to the call screen in a Bundle.
 */
package com.mivonex.fragment.doctor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.PatientDetailsFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.mivonex.utils.Store;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PatientDetailsFragment extends MainFragment<PatientDetailsFragmentBinding> {

    @Inject
    SharedPreferences pref;
    @Inject
    DoctorViewModel viewModel;

    private Patient patient;
    /**
     * setFromDetails sets this, but onViewCreated overwrites it from the arguments whenever
     * arguments exist, and a missing key reads as false.
     */
    private boolean isFromDetails;

    @Override
    public int layoutId() {
        return R.layout.patient_details_fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return "Patient Details";
    }

    public void setFromDetails(boolean fromDetails) {
        isFromDetails = fromDetails;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            isFromDetails = getArguments().getBoolean("isFromDetails");
            // With no arguments, patient stays null and handleCall then does nothing.
            patient = new Gson().fromJson(getArguments().getString("patient_details"), Patient.class);
            getViewDataBinding().setData(patient);
        }
        if (isFromDetails) {
            getViewDataBinding().cancel.setOnClickListener(view1 -> activity.onBackPressed());
            getViewDataBinding().call.setOnClickListener(view1 -> handleCall());
        } else {
            getViewDataBinding().footer.setVisibility(View.GONE);
        }
    }

    private void handleCall() {
        if (patient != null) {
            // A patient id left in Store replaces this patient's id before the call. It is parsed
            // with Integer.parseInt, so a non-numeric value throws NumberFormatException.
            if (Store.lastCalledPatientId != null)
                patient.setPatientId(Integer.parseInt(Store.lastCalledPatientId));
            activity.showProgressBar();
            viewModel.doCall(patient.getPatientId())
                    .observe(this, response -> {
                        activity.hideProgressBar();
                        if (activity.isResponseValid(response)) {
                            if (activity.validResponse(response.status)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TOKEN", response.result.access_token);
                                bundle.putString("ROOM", response.result.room_name);
                                // Serialized after any id swap, so the call screen receives the id
                                // that was actually called.
                                bundle.putString("patient_details", new Gson().toJson(patient));
                                activity.actionToCallFragment(bundle);
                            } else {
                                activity.alertDialog(response.message, getString(R.string.ok));
                            }
                        } else {
                            activity.alertDialog(getString(R.string.wrong), getString(R.string.ok));
                        }
                    });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showBackIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
