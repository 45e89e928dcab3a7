package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivonex.activity.MainActivity;
import com.mivonex.common.BaseActivity;
import com.mivonex.databinding.PatientDetailsFragmentBinding;
import com.mivonex.fragment.CallFragment;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.utils.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;
import videoroom.Room;
import videoroom.VideoRoom;

/** Jobs 16 (patient details and the call button) and 17 (the doctor's call screen). */
public class DoctorCallTest extends AppTestBase {

    private ActivityController<MainActivity> controller;
    private final List<Room> patientRooms = new ArrayList<>();
    private final List<String> patientHeard = new ArrayList<>();

    /** Each test starts from the data file alone. */
    @Before
    public void freshBackend() {
        startBackend(new BackendServer());
    }

    @After
    public void cleanUp() {
        if (controller != null) controller.pause().stop().destroy();
        for (Room r : patientRooms) r.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        BaseActivity.callHandler.setValue(null);
        Store.lastCalledPatientId = null;
    }

    @Test
    public void patientDetailsShowThePatientAndCallOpensTheCallScreen() {
        int id = seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        openDetails(a);
        PatientDetailsFragmentBinding d = shown(a, PatientDetailsFragment.class).getViewDataBinding();
        assertEquals("Ms", text(d.name));
        assertEquals("Ann", text(d.givenName));
        assertEquals("Able", text(d.familyName));
        assertEquals("01-02-1980", text(d.dob));
        assertEquals("2123456701", text(d.medicareNo));
        assertEquals("1", text(d.referenceNo));
        assertEquals("03-2030", text(d.expiryDate));
        assertEquals("Dr Anna Reid", text(d.preferredDoctor));
        assertEquals("1 Test Street", text(d.address));
        assertEquals("Example Bay", text(d.suberb));
        assertEquals("2000", text(d.postCode));
        assertEquals("0298765432", text(d.homePhone));
        assertEquals("0400000001", text(d.mobilePhone));
        assertEquals("ann@mail.example", text(d.emailAddress));
        assertEquals("Kin of Ann", text(d.nextOfKin));
        assertEquals("0400000002", text(d.cNo));
        assertEquals(View.VISIBLE, d.footer.getVisibility());

        d.cancel.performClick();
        shown(a, HomeFragment.class);
        openDetails(a);
        shown(a, PatientDetailsFragment.class).getViewDataBinding().call.performClick();
        CallFragment call = shown(a, CallFragment.class);
        assertEquals(a.getString(R.string.call_calling_patient), text(call.getViewDataBinding().status));
        assertEquals(id, patients("in call").get(0).getAsJsonObject().get("patient_id").getAsInt());
        // The doctor waits alone in the call's room.
        waitFor(() -> VideoRoom.getParticipants(room(call)).size() == 1);
    }

    @Test
    public void callingAPatientAlreadySeenShowsTheServersMessage() {
        int id = seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        openDetails(a);
        PatientDetailsFragment details = shown(a, PatientDetailsFragment.class);
        post("videocallcompleted", "doctor_id=2&patient_id=" + id + "&caller_type=doctor");

        details.getViewDataBinding().call.performClick();
        assertEquals("This patient has already been seen", alertMessage(a));
        assertTrue(details.isResumed());
    }

    @Test
    public void patientJoinsAndTheDoctorCompletesTheCall() {
        int id = seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        patientJoins(room);
        waitFor(() -> text(call.getViewDataBinding().status).equals(a.getString(R.string.call_with_patient)));
        assertEquals(View.VISIBLE, call.getViewDataBinding().remoteVideo.getVisibility());
        // Once the patient is in, the ring timeout no longer ends the call.
        idle(Duration.ofMillis(CallFragment.RING_TIMEOUT_MS));
        assertTrue(call.isResumed());

        call.getViewDataBinding().details.performClick();
        Dialog info = dialogWith(R.id.ok);
        assertEquals("Ann", text(info.findViewById(R.id.given_name)));
        assertEquals("Able", text(info.findViewById(R.id.family_name)));
        info.findViewById(R.id.ok).performClick();
        assertFalse(info.isShowing());

        call.getViewDataBinding().endCall.performClick();
        Dialog end = dialogWith(R.id.call_completed);
        end.findViewById(R.id.cancel).performClick();
        assertFalse(end.isShowing());
        assertTrue(call.isResumed());

        call.getViewDataBinding().endCall.performClick();
        dialogWith(R.id.call_completed).findViewById(R.id.call_completed).performClick();
        shown(a, HomeFragment.class);
        assertEquals(id, patients("visited").get(0).getAsJsonObject().get("patient_id").getAsInt());
        assertEquals(Collections.singletonList("patient"), VideoRoom.getParticipants(room));
        waitFor(() -> patientHeard.contains("left"));
    }

    @Test
    public void callEndedPushOffersTheEndDialogAndBackToQueueRequeues() {
        int id = seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        // A "decline" left from an earlier call does not end this one.
        BaseActivity.callHandler.setValue("decline");
        CallFragment call = startCall(a);
        patientJoins(room(call));
        idle(Duration.ZERO);
        assertTrue(call.isResumed());

        BaseActivity.callHandler.setValue("call ended");
        dialogWith(R.id.back_to_queue).findViewById(R.id.back_to_queue).performClick();
        shown(a, HomeFragment.class);
        assertEquals(0, patients("in call").size());
        assertEquals(id, patients("appointment fixed").get(0).getAsJsonObject().get("patient_id").getAsInt());
    }

    @Test
    public void declinePushLeavesTheCall() {
        seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        BaseActivity.callHandler.setValue("decline");
        shown(a, HomeFragment.class);
        assertEquals(a.getString(R.string.call_patient_declined), alertMessage(a));
        assertTrue(VideoRoom.getParticipants(room).isEmpty());
    }

    @Test
    public void unansweredCallCountsAsMissed() {
        seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        idle(Duration.ofMillis(CallFragment.RING_TIMEOUT_MS - 1000));
        assertTrue(call.isResumed());
        idle(Duration.ofMillis(1000));
        shown(a, HomeFragment.class);
        assertEquals(a.getString(R.string.call_patient_missed), alertMessage(a));
        assertTrue(VideoRoom.getParticipants(room).isEmpty());
        waitFor(() -> patients("in call").size() == 0 && patients("appointment fixed").size() == 1);
    }

    @Test
    public void aFailedEndKeepsTheDoctorInTheCall() {
        seedPatient("Ann", "Able");
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        server.stop(); // the backend can no longer be reached

        call.getViewDataBinding().endCall.performClick();
        dialogWith(R.id.call_completed).findViewById(R.id.call_completed).performClick();
        assertEquals(a.getString(R.string.wrong), alertMessage(a));
        assertTrue(call.isResumed());
        assertEquals(1, VideoRoom.getParticipants(room).size());
        // The doctor may try again.
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        call.getViewDataBinding().endCall.performClick();
        assertTrue(dialogWith(R.id.call_completed).isShowing());
    }

    // ---- helpers ----

    private MainActivity launchAsDoctor() {
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("doctor_id", "1").putString("doctor_name", "Dr Anna Reid").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // The practice's announcement comes first.
        waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return a;
    }

    /** Taps the first patient in the doctor's waiting room. */
    private static void openDetails(MainActivity a) {
        RecyclerView list = shown(a, HomeFragment.class).getViewDataBinding().patientRecyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_patient).performClick();
    }

    private static CallFragment startCall(MainActivity a) {
        openDetails(a);
        shown(a, PatientDetailsFragment.class).getViewDataBinding().call.performClick();
        return shown(a, CallFragment.class);
    }

    private static String room(CallFragment call) {
        return call.getArguments().getString("ROOM");
    }

    /** The patient's device joins the call's room. */
    private void patientJoins(String room) {
        patientRooms.add(VideoRoom.connect("patient", room, new Room.Listener() {
            @Override
            public void onConnected(Room r) {
                patientHeard.add("connected");
            }

            @Override
            public void onParticipantJoined(Room r, String identity) {
                patientHeard.add("joined");
            }

            @Override
            public void onParticipantLeft(Room r, String identity) {
                patientHeard.add("left");
            }

            @Override
            public void onDisconnected(Room r) {
                patientHeard.add("disconnected");
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(MainActivity a, Class<? extends F> type) {
        waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            return type.isInstance(f) && f.isResumed() && f.getView() != null;
        });
        return (F) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The showing dialog that holds a view with the given id. */
    private static Dialog dialogWith(int id) {
        idle(Duration.ZERO);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private static String alertMessage(MainActivity a) {
        waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
        return text(a.alertDialog.findViewById(android.R.id.message));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the stub backend, as the patients' devices and the server see it ----

    private static int seedPatient(String given, String family) {
        JsonObject p = new JsonObject();
        p.addProperty("title", "Ms");
        p.addProperty("given_name", given);
        p.addProperty("family_name", family);
        p.addProperty("dob", "01-02-1980");
        p.addProperty("preffered_doctor", "1");
        p.addProperty("bulk_bill", "Free");
        p.addProperty("medicare_no", "2123456701");
        p.addProperty("reference_no", "1");
        p.addProperty("expiry_date", "03-2030");
        p.addProperty("address", "1 Test Street");
        p.addProperty("suburb", "Example Bay");
        p.addProperty("post_code", "2000");
        p.addProperty("home_phone", "0298765432");
        p.addProperty("mobile_phone", "0400000001");
        p.addProperty("email", given.toLowerCase() + "@mail.example");
        p.addProperty("next_of_kin", "Kin of " + given);
        p.addProperty("contact_number", "0400000002");
        JsonObject body = new JsonObject();
        body.add("patient", p);
        JsonObject reply = send("POST", "addpatientsinfo", "application/json", body.toString());
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        return reply.get("patient_id").getAsInt();
    }

    private static void post(String endpoint, String form) {
        JsonObject reply = send("POST", endpoint, "application/x-www-form-urlencoded", form);
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
    }

    private static JsonArray patients(String status) {
        return send("GET", "getallpatientlist?doctor_id=1&patient_status=" + status.replace(" ", "%20"), null, null)
                .getAsJsonObject("result").getAsJsonArray("patients");
    }

    private static JsonObject send(String method, String endpoint, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + endpoint).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
