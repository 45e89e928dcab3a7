package com.mivonex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivonex.common.BaseActivity;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;

import javax.inject.Inject;

import videoroom.Room;
import videoroom.VideoRoom;
import videoroom.VideoView;

/**
 * The patient's call screen. It is opened by a push message ("accepted", with TOKEN, ROOM,
 * CALLING_DOC_ID and PATIENT_ID) or by the system call screen once answered (TOKEN, ROOM and
 * FROM=NATIVE, without the two ids). Unless already answered it rings with accept and decline
 * buttons; accepting joins the video room. Accept, decline, missed and completed calls are reported
 * through DoctorViewModel whenever the ids are known.
 */
public class VideoActivity extends BaseActivity implements Room.Listener {

    /**
     * How long the screen rings before the call counts as missed.
     */
    public static final long RING_TIMEOUT_MS = 45_000;

    @Inject
    DoctorViewModel doctorViewModel;
    @Inject
    SharedPreferences preferences;

    private String token;
    private String roomName;
    private String callingDocId;
    private String patientId;

    private Room room;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ringTimeout = this::onRingTimeout;

    private VideoView remoteVideo;
    private TextView status;
    private Button accept;
    private Button decline;
    private Button endCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        remoteVideo = findViewById(R.id.remote_video);
        status = findViewById(R.id.status);
        accept = findViewById(R.id.accept);
        decline = findViewById(R.id.decline);
        endCall = findViewById(R.id.end_call);

        token = getIntent().getStringExtra("TOKEN");
        roomName = getIntent().getStringExtra("ROOM");
        callingDocId = getIntent().getStringExtra("CALLING_DOC_ID");
        patientId = getIntent().getStringExtra("PATIENT_ID");

        accept.setOnClickListener(v -> acceptCall());
        decline.setOnClickListener(v -> declineCall());
        endCall.setOnClickListener(v -> endCall());

        // A "call ended" or "decline" left over from an earlier call must not end this one.
        BaseActivity.callHandler.setValue("");
        BaseActivity.callHandler.observe(this, type -> {
            if ("call ended".equals(type)) {
                leave();
            }
        });

        if ("NATIVE".equals(getIntent().getStringExtra("FROM"))) {
            // The system call screen has already answered.
            reportAccepted();
            joinRoom();
        } else {
            status.setText(R.string.call_incoming);
            handler.postDelayed(ringTimeout, RING_TIMEOUT_MS);
        }
    }

    private void acceptCall() {
        handler.removeCallbacks(ringTimeout);
        reportAccepted();
        joinRoom();
    }

    private void declineCall() {
        if (callingDocId != null)
            doctorViewModel.callReject(callingDocId);
        leave();
    }

    private void endCall() {
        Integer id = numericPatientId();
        if (id != null && callingDocId != null)
            doctorViewModel.callCompleted(id, callingDocId, false);
        leave();
    }

    private void onRingTimeout() {
        if (room != null)
            return;
        Integer id = numericPatientId();
        if (id != null)
            doctorViewModel.missedCall(id);
        leave();
    }

    private void reportAccepted() {
        if (callingDocId != null && patientId != null)
            doctorViewModel.callAccepted(callingDocId, patientId);
    }

    private void joinRoom() {
        accept.setVisibility(View.GONE);
        decline.setVisibility(View.GONE);
        endCall.setVisibility(View.VISIBLE);
        status.setText(R.string.call_connecting);
        if (room == null)
            room = VideoRoom.connect(token, roomName, this);
    }

    /**
     * Leaves the room, if joined, and closes the screen.
     */
    private void leave() {
        leaveRoom();
        finish();
    }

    private void leaveRoom() {
        handler.removeCallbacks(ringTimeout);
        if (room != null) {
            room.disconnect();
            room = null;
        }
    }

    /**
     * PATIENT_ID as a number, or null when it is missing or not numeric.
     */
    private Integer numericPatientId() {
        try {
            return Integer.valueOf(patientId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onConnected(Room room) {
        if (room.getRemoteParticipants().isEmpty()) {
            status.setText(R.string.call_waiting_doctor);
        } else {
            status.setText(R.string.call_with_doctor);
            remoteVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onParticipantJoined(Room room, String identity) {
        status.setText(R.string.call_with_doctor);
        remoteVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onParticipantLeft(Room room, String identity) {
        if (room.getRemoteParticipants().isEmpty()) {
            status.setText(R.string.call_doctor_left);
            remoteVideo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDisconnected(Room room) {
        status.setText(R.string.call_ended);
        remoteVideo.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        leaveRoom();
        super.onDestroy();
    }
}
