/*
 * Runs one outgoing video call from the doctor's side. onViewCreated reads the room credentials
 * and the patient from the arguments, joins the room and starts a 60-second ring timer. The
 * Room.Listener callbacks then mark the patient present, which cancels the timer, or show that
 * they left. Pushes through BaseActivity.callHandler and the end-call button lead to the same
 * dialog; its choices report the outcome through DoctorViewModel and wait for the reply in
 * finishCall. Each exit goes through leaveRoom, which cancels the timer, closes the dialog and
 * disconnects, nulling what it released.
 */
package com.mivonex.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.mivonex.R;
import com.mivonex.common.BaseActivity;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.CallFragmentBinding;
import com.mivonex.databinding.DoctorEndCallDialogBinding;
import com.mivonex.databinding.PatientDetailsDialogBinding;
import com.mivonex.fragment.viewmodel.DoctorViewModel;
import com.mivonex.model.response.Response;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.mivonex.utils.Store;
import com.google.gson.Gson;

import javax.inject.Inject;

import videoroom.Room;
import videoroom.VideoRoom;

/**
 * The doctor's call screen. Arguments: TOKEN and ROOM from videocallinginfo, and patient_details
 * (the called Patient as JSON). It joins the room at once and waits for the patient; the end
 * button, or a "call ended" push, offers call completed / back to queue / cancel.
 */
public class CallFragment extends MainFragment<CallFragmentBinding> implements Room.Listener {

    /**
     * How long the doctor waits for the patient to join before the call counts as missed.
     */
    public static final long RING_TIMEOUT_MS = 60_000;

    @Inject
    DoctorViewModel viewModel;

    private Patient patient;
    private Room room;
    private boolean patientJoined;
    private Dialog endCallDialog;
    /**
     * The handler is bound to the main looper, so the timeout runs on the UI thread, where it may
     * touch views and navigate.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable is kept in a field so that removeCallbacks cancels exactly the timeout
     * that was posted.
     */
    private final Runnable ringTimeout = this::onRingTimeout;

    @Override
    public int layoutId() {
        return R.layout.call_fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.call_title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String token = null;
        String roomName = null;
        if (getArguments() != null) {
            token = getArguments().getString("TOKEN");
            roomName = getArguments().getString("ROOM");
            // Gson returns null for a missing patient_details string, and the fallback below
            // covers that case.
            patient = new Gson().fromJson(getArguments().getString("patient_details"), Patient.class);
        }
        // The empty Patient gives later getPatientId calls an object to read even when no patient
        // was passed.
        if (patient == null)
            patient = new Patient();
        // PatientDetailsFragment calls this id again if the doctor goes back and calls once more.
        Store.lastCalledPatientId = String.valueOf(patient.getPatientId());

        getViewDataBinding().details.setOnClickListener(v -> showPatientDetailsDialog());
        getViewDataBinding().endCall.setOnClickListener(v -> showEndCallDialog());

        // A "decline" or "call ended" left over from an earlier call must not end this one.
        BaseActivity.callHandler.setValue("");
        // Observing with the view lifecycle stops delivery once the view is destroyed, so a late
        // push cannot touch a released binding.
        BaseActivity.callHandler.observe(getViewLifecycleOwner(), type -> {
            if ("decline".equals(type)) {
                // A decline leaves the call without any view model call; only the timeout and the
                // dialog's choices report to DoctorViewModel.
                leaveToWaitingRoom();
                activity.alertDialog(getString(R.string.call_patient_declined), getString(R.string.ok));
            } else if ("call ended".equals(type)) {
                showEndCallDialog();
            }
        });

        getViewDataBinding().status.setText(R.string.call_calling_patient);
        // This fragment is the listener; token and roomName stay null when there are no arguments.
        room = VideoRoom.connect(token, roomName, this);
        // The timer starts once connect has been requested, so the 60 s include the time taken to
        // join.
        handler.postDelayed(ringTimeout, RING_TIMEOUT_MS);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.hideCloseIcon();
    }

    private void showPatientDetailsDialog() {
        Dialog dialog = new Dialog(activity);
        PatientDetailsDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.patient_details_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.setData(patient);
        dialogBinding.ok.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.show();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void showEndCallDialog() {
        // This prevents a second dialog when the button and a "call ended" push arrive together; a
        // dismissed dialog reports false from isShowing, so a new one can open later.
        if (endCallDialog != null && endCallDialog.isShowing())
            return;
        Dialog dialog = new Dialog(activity);
        DoctorEndCallDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.doctor_end_call_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.callCompleted.setOnClickListener(v -> {
            dialog.dismiss();
            String doctorId = ((BaseActivity) activity).preferences.getString("doctor_id");
            // The doctor id comes from stored preferences, not from the patient.
            finishCall(viewModel.callCompleted(patient.getPatientId(), doctorId, true));
        });
        dialogBinding.backToQueue.setOnClickListener(v -> {
            dialog.dismiss();
            finishCall(viewModel.addBackToQueue(patient.getPatientId()));
        });
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog is not cancelable, so only one of the three buttons closes it.
        dialog.setCancelable(false);
        dialog.show();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        endCallDialog = dialog;
    }

    /**
     * Waits for the call's outcome to be stored, then returns to the waiting room; on a failure
     * the doctor stays in the call and may end it again.
     */
    private void finishCall(LiveData<Response> request) {
        activity.showProgressBar();
        request.observe(getViewLifecycleOwner(), response -> {
            activity.hideProgressBar();
            // There are two checks in order: isResponseValid on the whole reply, then
            // validResponse on its status. Only when both pass does the doctor leave; otherwise an
            // alert shows response.message or a generic text.
            if (activity.isResponseValid(response)) {
                if (activity.validResponse(response.status)) {
                    leaveToWaitingRoom();
                } else {
                    activity.alertDialog(response.message, getString(R.string.ok));
                }
            } else {
                activity.alertDialog(getString(R.string.wrong), getString(R.string.ok));
            }
        });
    }

    private void onRingTimeout() {
        // patientJoined is never cleared, so a patient who joined and then left still blocks the
        // missed-call report.
        if (patientJoined)
            return;
        viewModel.missedCall(patient.getPatientId());
        leaveToWaitingRoom();
        activity.alertDialog(getString(R.string.call_patient_missed), getString(R.string.ok));
    }

    /**
     * Leaves the room and shows the doctor's waiting room.
     */
    private void leaveToWaitingRoom() {
        leaveRoom();
        activity.actionToHomeFragment(true, false);
    }

    private void leaveRoom() {
        // Removing the timeout keeps it from navigating away after the call has already ended.
        handler.removeCallbacks(ringTimeout);
        if (endCallDialog != null) {
            endCallDialog.dismiss();
            endCallDialog = null;
        }
        if (room != null) {
            room.disconnect();
            // Nulling room means a later call, such as onDestroyView after leaveToWaitingRoom,
            // skips the disconnect.
            room = null;
        }
    }

    private void onPatientPresent() {
        patientJoined = true;
        handler.removeCallbacks(ringTimeout);
        getViewDataBinding().status.setText(R.string.call_with_patient);
        getViewDataBinding().remoteVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnected(Room room) {
        // This covers a patient who is already in the room when the connection completes; later
        // arrivals come through onParticipantJoined.
        if (!room.getRemoteParticipants().isEmpty())
            onPatientPresent();
    }

    @Override
    public void onParticipantJoined(Room room, String identity) {
        // Any remote participant counts as the patient; the identity is not checked.
        onPatientPresent();
    }

    @Override
    public void onParticipantLeft(Room room, String identity) {
        // The status reverts only when no remote participant remains; the timer is not restarted
        // and the call stays open.
        if (room.getRemoteParticipants().isEmpty()) {
            getViewDataBinding().status.setText(R.string.call_patient_left);
            getViewDataBinding().remoteVideo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDisconnected(Room room) {
    }

    @Override
    public void onDestroyView() {
        // This releases the room and timer even when the view goes away without a choice in the
        // end-call dialog, for example on back navigation.
        leaveRoom();
        super.onDestroyView();
    }
}
