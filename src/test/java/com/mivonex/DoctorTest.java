/*
 * Drives MainActivity through the doctor's screens against a new BackendServer for each test:
 * login, the waiting-room list with its ticking timers and reloads, logout, and the
 * previous-patients list with its back-to-queue action. Each test first seeds the server through
 * bookPatient and post, then launches the activity, either signed out or already signed in as
 * doctor 1. It clicks bound views and waits on row counts, the empty view or dialog text, because
 * lists load asynchronously. Values read through prefs() show what login and logout stored or
 * cleared.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.doctor.PatientHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import stubserver.BackendServer;

/** Doctor login, the doctor's waiting room and previous patients. */
public class DoctorTest extends AppTestBase {

    /** Each test starts from the data file alone. */
    @Before
    public void freshBackend() {
        // The server is started before any activity is launched, so the bookings each test makes
        // afterwards land on this instance.
        startBackend(new BackendServer());
    }

    @After
    public void closeActivity() {
        // The lifecycle is run down in order, pause before stop before destroy. The null check
        // covers a test that ends before any activity was launched.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void loginFromHomeStoresDoctorAndOpensWaitingRoom_badLoginShowsServerMessage() {
        // The login form's fields are taken by position, child 0 as the user name and child 1 as
        // the password, so reordering that layout breaks this test.
        MainActivity a = launch();
        shown(a, InitialFragment.class).getViewDataBinding().plusIcon.performClick();
        LoginFragment login = shown(a, LoginFragment.class);
        ViewGroup form = (ViewGroup) login.getView();
        EditText user = (EditText) form.getChildAt(0), password = (EditText) form.getChildAt(1);

        user.setText("areid");
        password.setText("wrong");
        login.getViewDataBinding().login.performClick();
        // A rejected login shows the server's own message in the alert and stores nothing, so the
        // doctor id still reads as the empty string, not null.
        assertEquals("Invalid username or password", alertMessage(a));
        assertEquals("", prefs().getString("doctor_id"));
        // The error dialog is dismissed so that the second attempt starts with no dialog showing.
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Only the password changes. The same user then signs in as doctor 1, and the stored
        // display name also becomes the toolbar title.
        password.setText("Reid#2024");
        login.getViewDataBinding().login.performClick();
        shown(a, HomeFragment.class);
        assertEquals("1", prefs().getString("doctor_id"));
        assertEquals("Dr Anna Reid", prefs().getString("doctor_name"));
        assertEquals("Dr Anna Reid", text(a.findViewById(R.id.toolbar_title)));
    }

    @Test
    public void waitingRoomListsThisDoctorsWaitingPatientsWithTimersAndReloads() {
        // Seeds four bookings. Two wait for doctor 1. One belongs to doctor 2 and must not be
        // listed. One for doctor 1 is completed by a doctor-side call and so counts as visited.
        // Ann was booked before Bob, so the two expected rows are Ann then Bob.
        bookPatient("Ann", "Able", "1", null);
        bookPatient("Tom", "Other", "2", null);
        String seen = bookPatient("Vic", "Visited", "1", null);
        post("videocallcompleted", "doctor_id=1&patient_id=" + seen + "&caller_type=doctor");
        bookPatient("Bob", "Baker", "1", null);
        MainActivity a = launchAsDoctor();
        HomeFragment home = shown(a, HomeFragment.class);
        RecyclerView list = home.getViewDataBinding().patientRecyclerView;
        // The rows arrive from an asynchronous load, so the test waits on the row count instead of
        // asserting at once.
        waitFor(() -> rowCount(list) == 2);
        assertEquals("Ann Able", rowText(list, 0, R.id.name));
        assertEquals("Bob Baker", rowText(list, 1, R.id.name));
        assertEquals(View.GONE, home.getViewDataBinding().emptyView.getVisibility());
        // The first in the queue has a red timer.
        assertEquals(ContextCompat.getColor(a, R.color.colorRed), row(list, 0).<TextView>findViewById(R.id.timer).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(a, R.color.colorLiteGray), row(list, 1).<TextView>findViewById(R.id.timer).getCurrentTextColor());

        // The timers tick once a second.
        idle(Duration.ofSeconds(1));
        // The first idle second lets the timer settle before it is read. Five more ticks must then
        // add exactly five, so a reading of 12 seconds becomes 17.
        int before = seconds(rowText(list, 0, R.id.timer));
        idle(Duration.ofSeconds(5));
        assertEquals(before + 5, seconds(rowText(list, 0, R.id.timer)));

        // Every 30 ticks the list reloads, and so does a pull.
        bookPatient("Cat", "Cole", "1", null);
        // Thirty idle seconds cross the periodic reload, which picks up the patient booked just
        // before it. The pull after that reloads at once, and the newest booking comes last as row
        // 3.
        idle(Duration.ofSeconds(30));
        waitFor(() -> rowCount(list) == 3);
        bookPatient("Dan", "Dale", "1", null);
        pull(home.getViewDataBinding().pullToRefresh);
        waitFor(() -> rowCount(list) == 4);
        assertEquals("Dan Dale", rowText(list, 3, R.id.name));

        // A reload that fails takes the rows off the screen too (laid out at the screen's size first).
        list.requestLayout();
        // The short idle lets the requested layout run while the server is still up.
        idle(Duration.ofMillis(100));
        // With the server stopped, the pull's reload fails. The test then expects the empty view
        // and no attached rows rather than the four old ones.
        server.stop();
        pull(home.getViewDataBinding().pullToRefresh);
        waitFor(() -> home.getViewDataBinding().emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        // The history button still navigates after a failed load.
        home.getViewDataBinding().patientHistory.performClick();
        shown(a, PatientHistoryFragment.class);
    }

    @Test
    public void waitingRoomLogoutAsksFirst() {
        // Nothing is booked here, so the waiting room ends empty. Waiting for the empty view makes
        // sure the first load has finished before logout is tested.
        MainActivity a = launchAsDoctor();
        HomeFragment home = shown(a, HomeFragment.class);
        waitFor(() -> home.getViewDataBinding().emptyView.getVisibility() == View.VISIBLE);

        home.getViewDataBinding().logout.performClick();
        assertEquals(a.getString(R.string.do_you_logout), alertMessage(a));
        // Cancelling keeps the screen and the stored id. idle(Duration.ZERO) runs the queued
        // main-thread work, so any navigation would already have happened before isResumed is
        // checked.
        a.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(home.isResumed());
        assertEquals("1", prefs().getString("doctor_id"));

        home.getViewDataBinding().logout.performClick();
        // Confirming returns to the initial screen and resets both the id and the name to the
        // empty string.
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(a, InitialFragment.class);
        assertEquals("", prefs().getString("doctor_id"));
        assertEquals("", prefs().getString("doctor_name"));
    }

    @Test
    public void previousPatientsListVisitedPatientsAndPutThemBackInTheQueue() {
        // One visited patient and one waiting patient, both for doctor 1. The history list must
        // show only the visited one, with its timer hidden.
        String seen = bookPatient("Vic", "Visited", "1", null);
        post("videocallcompleted", "doctor_id=1&patient_id=" + seen + "&caller_type=doctor");
        bookPatient("Ann", "Able", "1", null);
        MainActivity a = launchAsDoctor();
        shown(a, HomeFragment.class).getViewDataBinding().patientHistory.performClick();
        PatientHistoryFragment history = shown(a, PatientHistoryFragment.class);
        waitFor(() -> rowCount(history.getViewDataBinding().patientRecyclerView) == 1);
        assertEquals("Vic Visited", rowText(history.getViewDataBinding().patientRecyclerView, 0, R.id.name));
        assertEquals(View.GONE, row(history.getViewDataBinding().patientRecyclerView, 0).findViewById(R.id.timer).getVisibility());

        // A visited patient's details have no call button.
        row(history.getViewDataBinding().patientRecyclerView, 0).findViewById(R.id.root_patient).performClick();
        // The details screen opens from the history row's root view. A hidden footer is how the
        // missing call button shows.
        PatientDetailsFragment details = shown(a, PatientDetailsFragment.class);
        assertEquals("Vic", details.getViewDataBinding().givenName.getText().toString());
        assertEquals(View.GONE, details.getViewDataBinding().footer.getVisibility());
        // Going back rebuilds the history screen, so a new fragment instance is fetched and its
        // list is awaited again.
        a.onBackPressed();
        PatientHistoryFragment back = shown(a, PatientHistoryFragment.class);
        waitFor(() -> rowCount(back.getViewDataBinding().patientRecyclerView) == 1);

        row(back.getViewDataBinding().patientRecyclerView, 0).findViewById(R.id.button).performClick();
        assertEquals(a.getString(R.string.use_back_to_queue), alertMessage(a));
        // Answering no must leave the server's visited list at one entry.
        a.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertEquals(1, patients("visited").size());

        row(back.getViewDataBinding().patientRecyclerView, 0).findViewById(R.id.button).performClick();
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are awaited together: the confirmation dialog is up and the row has left
        // the list.
        waitFor(() -> a.alertDialog.isShowing() && rowCount(back.getViewDataBinding().patientRecyclerView) == 0);
        assertEquals("Vic Visited is back in the queue", alertMessage(a));
        assertEquals(0, patients("visited").size());
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Back in the waiting room, in its old place.
        back.getViewDataBinding().waitingRoom.performClick();
        // Vic was booked before Ann, so once back in the queue Vic is again row 0 of the two
        // waiting rows.
        RecyclerView waiting = shown(a, HomeFragment.class).getViewDataBinding().patientRecyclerView;
        waitFor(() -> rowCount(waiting) == 2);
        assertEquals("Vic Visited", rowText(waiting, 0, R.id.name));

        shown(a, HomeFragment.class).getViewDataBinding().patientHistory.performClick();
        PatientHistoryFragment again = shown(a, PatientHistoryFragment.class);
        // The history screen has its own logout, with the same confirmation as the waiting room.
        again.getViewDataBinding().logout.performClick();
        assertEquals(a.getString(R.string.do_you_logout), alertMessage(a));
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(a, InitialFragment.class);
        assertEquals("", prefs().getString("doctor_id"));
    }

    // ---- helpers ----

    private static String rowText(RecyclerView list, int position, int id) {
        // Finds the view with the given id inside the row bound at that adapter position and reads
        // its text.
        return text(row(list, position).findViewById(id));
    }
}
