/*
 * Tests the doctor's side of the app: launching as a doctor on a fresh stub backend, opening a
 * booked patient from the waiting room list, and starting a video call whose room name comes from
 * the CallFragment's arguments. Call outcomes are driven by BaseActivity.callHandler values
 * ("decline", "call ended"), by advancing time past the ring timeout, by the end-call dialogs, and
 * by stopping the server. The checks read the backend's patient lists by status and the room's
 * participant list. patientJoins connects a second participant for the patient and records its
 * events in patientHeard. cleanUp tears down the activity, disconnects those rooms and resets the
 * static callHandler and Store.lastCalledPatientId, so nothing carries into the next test.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;
import videoroom.Room;
import videoroom.VideoRoom;

/** Patient details with the call button, and the doctor's call screen. */
public class DoctorCallTest extends AppTestBase {

    /**
     * Every room the patient side joins is kept so cleanUp can disconnect it.
     */
    private final List<Room> patientRooms = new ArrayList<>();
    /**
     * Event names from the patient's room listener, in the order they arrived.
     */
    private final List<String> patientHeard = new ArrayList<>();

    /** Each test starts from the data file alone. */
    @Before
    public void freshBackend() {
        startBackend(new BackendServer());
    }

    @After
    public void cleanUp() {
        // The lifecycle is run down in order: pause, stop, destroy.
        if (controller != null) controller.pause().stop().destroy();
        for (Room r : patientRooms) r.disconnect();
        // Idling runs callbacks queued by the disconnects before the static state is reset.
        shadowOf(Looper.getMainLooper()).idle();
        // callHandler and lastCalledPatientId are static and would otherwise outlive the test.
        BaseActivity.callHandler.setValue(null);
        Store.lastCalledPatientId = null;
    }

    @Test
    public void patientDetailsShowThePatientAndCallOpensTheCallScreen() {
        String id = bookPatient("Ann", "Able", "1", null);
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
        // The footer holding the call button is visible on the doctor's view of the details.
        assertEquals(View.VISIBLE, d.footer.getVisibility());

        d.cancel.performClick();
        shown(a, HomeFragment.class);
        CallFragment call = startCall(a);
        assertEquals(a.getString(R.string.call_calling_patient), text(call.getViewDataBinding().status));
        // Starting the call moves the booked patient into the "in call" list.
        assertEquals(id, patients("in call").get(0).getAsJsonObject().get("patient_id").getAsString());
        // The doctor waits alone in the call's room.
        waitFor(() -> VideoRoom.getParticipants(room(call)).size() == 1);
    }

    @Test
    public void callingAPatientAlreadySeenShowsTheServersMessage() {
        String id = bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        openDetails(a);
        PatientDetailsFragment details = shown(a, PatientDetailsFragment.class);
        // Completing a call for this patient on the backend before the doctor taps call makes the
        // call request fail.
        post("videocallcompleted", "doctor_id=2&patient_id=" + id + "&caller_type=doctor");

        details.getViewDataBinding().call.performClick();
        // The alert shows the server's own message, and the details screen stays in place.
        assertEquals("This patient has already been seen", alertMessage(a));
        assertTrue(details.isResumed());
    }

    @Test
    public void patientJoinsAndTheDoctorCompletesTheCall() {
        String id = bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        patientJoins(room);
        // The status changes only once the patient's participant has joined the room.
        waitFor(() -> text(call.getViewDataBinding().status).equals(a.getString(R.string.call_with_patient)));
        assertEquals(View.VISIBLE, call.getViewDataBinding().remoteVideo.getVisibility());
        // Once the patient is in, the ring timeout no longer ends the call.
        idle(Duration.ofMillis(CallFragment.RING_TIMEOUT_MS));
        assertTrue(call.isResumed());

        // The details dialog shows the patient's names and closes on OK.
        call.getViewDataBinding().details.performClick();
        Dialog info = dialogWith(R.id.ok);
        assertEquals("Ann", text(info.findViewById(R.id.given_name)));
        assertEquals("Able", text(info.findViewById(R.id.family_name)));
        info.findViewById(R.id.ok).performClick();
        assertFalse(info.isShowing());

        call.getViewDataBinding().endCall.performClick();
        Dialog end = dialogWith(R.id.call_completed);
        // Cancel in the end dialog leaves the call running.
        end.findViewById(R.id.cancel).performClick();
        assertFalse(end.isShowing());
        assertTrue(call.isResumed());

        call.getViewDataBinding().endCall.performClick();
        dialogWith(R.id.call_completed).findViewById(R.id.call_completed).performClick();
        shown(a, HomeFragment.class);
        // Confirming completion moves the patient to "visited", the doctor leaves the room, and
        // the patient's listener later hears "left".
        assertEquals(id, patients("visited").get(0).getAsJsonObject().get("patient_id").getAsString());
        assertEquals(Collections.singletonList("patient"), VideoRoom.getParticipants(room));
        waitFor(() -> patientHeard.contains("left"));
    }

    @Test
    public void callEndedPushOffersTheEndDialogAndBackToQueueRequeues() {
        String id = bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        // A "decline" left from an earlier call does not end this one.
        BaseActivity.callHandler.setValue("decline");
        CallFragment call = startCall(a);
        patientJoins(room(call));
        // Idling with zero duration runs what is already queued, so a stale "decline" would have
        // ended the call here.
        idle(Duration.ZERO);
        assertTrue(call.isResumed());

        BaseActivity.callHandler.setValue("call ended");
        // A "call ended" value raises the end dialog; back_to_queue takes the patient out of "in
        // call" and back to "appointment fixed".
        dialogWith(R.id.back_to_queue).findViewById(R.id.back_to_queue).performClick();
        shown(a, HomeFragment.class);
        assertEquals(0, patients("in call").size());
        assertEquals(id, patients("appointment fixed").get(0).getAsJsonObject().get("patient_id").getAsString());
    }

    @Test
    public void declinePushLeavesTheCall() {
        bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        // A "decline" set during the call returns to the home screen with the declined message and
        // an empty room.
        BaseActivity.callHandler.setValue("decline");
        shown(a, HomeFragment.class);
        assertEquals(a.getString(R.string.call_patient_declined), alertMessage(a));
        assertTrue(VideoRoom.getParticipants(room).isEmpty());
    }

    @Test
    public void unansweredCallCountsAsMissed() {
        bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        // 1000 ms before the timeout the call is still resumed; the remaining 1000 ms ends it as
        // missed.
        idle(Duration.ofMillis(CallFragment.RING_TIMEOUT_MS - 1000));
        assertTrue(call.isResumed());
        idle(Duration.ofMillis(1000));
        shown(a, HomeFragment.class);
        assertEquals(a.getString(R.string.call_patient_missed), alertMessage(a));
        assertTrue(VideoRoom.getParticipants(room).isEmpty());
        // The requeue reaches the backend asynchronously, so the test waits for the lists to
        // change.
        waitFor(() -> patients("in call").size() == 0 && patients("appointment fixed").size() == 1);
    }

    @Test
    public void aFailedEndKeepsTheDoctorInTheCall() {
        bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        CallFragment call = startCall(a);
        String room = room(call);
        server.stop(); // the backend can no longer be reached

        call.getViewDataBinding().endCall.performClick();
        dialogWith(R.id.call_completed).findViewById(R.id.call_completed).performClick();
        // With the backend down, ending fails with the generic message, and the doctor stays in
        // the call and in the room.
        assertEquals(a.getString(R.string.wrong), alertMessage(a));
        assertTrue(call.isResumed());
        assertEquals(1, VideoRoom.getParticipants(room).size());
        // The doctor may try again.
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        call.getViewDataBinding().endCall.performClick();
        assertTrue(dialogWith(R.id.call_completed).isShowing());
    }

    // ---- helpers ----

    /** Taps the first patient in the doctor's waiting room. */
    private static void openDetails(MainActivity a) {
        // Waits for the list to fill, since patients load asynchronously, then taps the first row.
        RecyclerView list = shown(a, HomeFragment.class).getViewDataBinding().patientRecyclerView;
        waitFor(() -> rowCount(list) > 0);
        row(list, 0).findViewById(R.id.root_patient).performClick();
    }

    private static CallFragment startCall(MainActivity a) {
        openDetails(a);
        shown(a, PatientDetailsFragment.class).getViewDataBinding().call.performClick();
        return shown(a, CallFragment.class);
    }

    private static String room(CallFragment call) {
        // The room name is passed to the call screen as its "ROOM" argument.
        return call.getArguments().getString("ROOM");
    }

    /** The patient's device joins the call's room. */
    private void patientJoins(String room) {
        // Connects under the identity "patient"; the room is kept for cleanUp, and each listener
        // callback records its event name.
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

    /** The showing dialog that holds a view with the given id. */
    private static Dialog dialogWith(int id) {
        // Idling first lets a just-requested dialog show; the search runs from the newest shown
        // dialog back, so a fresh dialog is found before older ones that are still showing.
        idle(Duration.ZERO);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        // The failure names the view id by its resource entry name.
        throw new AssertionError("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }
}
