package com.mivonex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonex.common.BaseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;
import videoroom.Room;
import videoroom.VideoRoom;

/**
 * The patient's call screen: a doctor calls a booked patient on the stub backend, and the
 * screen opens with the extras of the "accepted" push. The backend records the requests it gets,
 * since an accepted call changes nothing the backend's lists show.
 */
public class VideoActivityTest extends AppTestBase {
    /** The app's requests: endpoint name and sorted form fields, e.g. "calldecline doctor_id=1". */
    private static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final List<ActivityController<VideoActivity>> screens = new ArrayList<>();
    private Room doctor;

    @BeforeClass
    public static void recordAppRequests() {
        startBackend(new BackendServer() {
            @Override
            protected void received(String name, String body) {
                String[] fields = body.split("&");
                Arrays.sort(fields);
                requests.add(name + " " + String.join("&", fields));
            }
        });
    }

    @After
    public void tearDown() {
        for (ActivityController<VideoActivity> screen : screens)
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        if (doctor != null) doctor.disconnect();
        shadowOf(getMainLooper()).idle();
        BaseActivity.callHandler = new MutableLiveData<>();
        requests.clear();
    }

    @Test
    public void acceptJoinsTheDoctorAndLeavesWhenTheDoctorEnds() {
        JsonObject call = startCall();
        String room = str(call, "room_name"), patient = str(call, "patient_token");
        doctor = VideoRoom.connect(str(call, "access_token"), room, new QuietListener());
        VideoActivity screen = open(call);
        assertEquals(screen.getString(R.string.call_incoming), text(screen.findViewById(R.id.status)));

        screen.findViewById(R.id.accept).performClick();
        waitFor(() -> requests.contains("videocallaccepting doctor_id=1&patient_id=" + str(call, "patient_id")));
        assertEquals(Arrays.asList(str(call, "access_token"), patient), VideoRoom.getParticipants(room));
        assertEquals(screen.getString(R.string.call_with_doctor), text(screen.findViewById(R.id.status)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.remote_video).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.end_call).getVisibility());

        // An answered call is not missed when the ring time runs out.
        idle(Duration.ofMillis(VideoActivity.RING_TIMEOUT_MS));
        assertFalse(screen.isFinishing());
        assertFalse(requests.toString().contains("missedcall"));

        // The doctor ends the call: the backend's "call ended" push reaches callHandler.
        BaseActivity.callHandler.setValue("call ended");
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Collections.singletonList(str(call, "access_token")), VideoRoom.getParticipants(room));
    }

    @Test
    public void endingTheCallCompletesTheVisit() {
        JsonObject call = startCall();
        VideoActivity screen = open(call);
        screen.findViewById(R.id.accept).performClick();
        shadowOf(getMainLooper()).idle();

        screen.findViewById(R.id.end_call).performClick();
        waitFor(() -> listed("visited", str(call, "patient_id")));
        assertTrue(screen.isFinishing());
        assertTrue(VideoRoom.getParticipants(str(call, "room_name")).isEmpty());
    }

    @Test
    public void declineTellsTheDoctorAndKeepsThePatientWaiting() {
        JsonObject call = startCall();
        VideoActivity screen = open(call);

        screen.findViewById(R.id.decline).performClick();
        waitFor(() -> listed("appointment fixed", str(call, "patient_id")));
        assertTrue(requests.contains("calldecline doctor_id=1"));
        assertFalse(requests.toString().contains("videocallaccepting"));
        assertTrue(screen.isFinishing());
        assertTrue(VideoRoom.getParticipants(str(call, "room_name")).isEmpty());
    }

    @Test
    public void unansweredCallIsMissedAfterTheRingTime() {
        JsonObject call = startCall();
        // A "call ended" left from an earlier call does not end this one.
        BaseActivity.callHandler.setValue("call ended");
        VideoActivity screen = open(call);
        assertFalse(screen.isFinishing());

        idle(Duration.ofMillis(VideoActivity.RING_TIMEOUT_MS - 1000));
        assertFalse(screen.isFinishing());
        idle(Duration.ofMillis(1000));
        assertTrue(screen.isFinishing());
        waitFor(() -> listed("appointment fixed", str(call, "patient_id")));
        assertTrue(requests.contains("missedcall patient_id=" + str(call, "patient_id")));
    }

    /** The call screen as the "accepted" push opens it. */
    private VideoActivity open(JsonObject call) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("TOKEN", str(call, "patient_token"))
                .putExtra("ROOM", str(call, "room_name"))
                .putExtra("CALLING_DOC_ID", str(call, "doctor_id"))
                .putExtra("PATIENT_ID", str(call, "patient_id"));
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        screens.add(screen);
        shadowOf(getMainLooper()).idle();
        return screen.get();
    }

    // ---- the backend, as the booking screens and the doctor's app use it (shared with PushAndCallTest) ----

    /**
     * Books a paid visit with doctor 1 and has the doctor call the patient: the videocallinginfo
     * result (patient_token, room_name, doctor_id, the doctor's access_token) plus patient_id.
     */
    static JsonObject startCall() {
        String id = bookPatient("Mara", "Lind", "1", null);
        JsonObject call = post("videocallinginfo", "doctor_id=1&patient_id=" + id).getAsJsonObject("result");
        call.addProperty("patient_id", id);
        return call;
    }

    /** Whether the backend lists the patient under the given status. */
    static boolean listed(String status, String patientId) {
        for (JsonElement p : patients(status))
            if (patientId.equals(str(p.getAsJsonObject(), "patient_id"))) return true;
        return false;
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** The doctor's side of the room, played by the test. */
    private static class QuietListener implements Room.Listener {
        @Override
        public void onConnected(Room room) {
        }

        @Override
        public void onParticipantJoined(Room room, String identity) {
        }

        @Override
        public void onParticipantLeft(Room room, String identity) {
        }

        @Override
        public void onDisconnected(Room room) {
        }
    }
}
