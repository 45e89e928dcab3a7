package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.doctor.PatientHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.BackendServer;

/** Jobs 14 (doctor login), 15 (doctor's waiting room) and 18 (previous patients). */
public class DoctorTest extends AppTestBase {

    private ActivityController<MainActivity> controller;

    /** Each test starts from the data file alone. */
    @Before
    public void freshBackend() {
        startBackend(new BackendServer());
    }

    @After
    public void closeActivity() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void loginFromHomeStoresDoctorAndOpensWaitingRoom_badLoginShowsServerMessage() {
        MainActivity a = launch();
        this.<InitialFragment>shown(a, InitialFragment.class).getViewDataBinding().plusIcon.performClick();
        LoginFragment login = shown(a, LoginFragment.class);
        ViewGroup form = (ViewGroup) login.getView();
        EditText user = (EditText) form.getChildAt(0), password = (EditText) form.getChildAt(1);

        user.setText("areid");
        password.setText("wrong");
        login.getViewDataBinding().login.performClick();
        assertEquals("Invalid username or password", alertMessage(a));
        assertEquals("", prefs().getString("doctor_id", ""));
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        password.setText("Reid#2024");
        login.getViewDataBinding().login.performClick();
        shown(a, HomeFragment.class);
        assertEquals("1", prefs().getString("doctor_id", ""));
        assertEquals("Dr Anna Reid", prefs().getString("doctor_name", ""));
        assertEquals("Dr Anna Reid", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void waitingRoomListsThisDoctorsWaitingPatientsWithTimersAndReloads() {
        seedPatient("Ann", "Able", "1");
        seedPatient("Tom", "Other", "2");
        int seen = seedPatient("Vic", "Visited", "1");
        post("videocallcompleted", "doctor_id=1&patient_id=" + seen + "&caller_type=doctor");
        seedPatient("Bob", "Baker", "1");
        MainActivity a = launchAsDoctor();
        HomeFragment home = shown(a, HomeFragment.class);
        RecyclerView list = home.getViewDataBinding().patientRecyclerView;
        waitFor(() -> rowCount(list) == 2);
        assertEquals("Ann Able", rowText(list, 0, R.id.name));
        assertEquals("Bob Baker", rowText(list, 1, R.id.name));
        assertEquals(View.GONE, home.getViewDataBinding().emptyView.getVisibility());
        // The first in the queue has a red timer.
        assertEquals(ContextCompat.getColor(a, R.color.colorRed), this.<TextView>rowView(list, 0, R.id.timer).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(a, R.color.colorLiteGray), this.<TextView>rowView(list, 1, R.id.timer).getCurrentTextColor());

        // The timers tick once a second.
        idle(Duration.ofSeconds(1));
        int before = seconds(rowText(list, 0, R.id.timer));
        idle(Duration.ofSeconds(5));
        assertEquals(before + 5, seconds(rowText(list, 0, R.id.timer)));

        // Every 30 ticks the list reloads, and so does a pull.
        seedPatient("Cat", "Cole", "1");
        idle(Duration.ofSeconds(30));
        waitFor(() -> rowCount(list) == 3);
        seedPatient("Dan", "Dale", "1");
        pull(home.getViewDataBinding().pullToRefresh);
        waitFor(() -> rowCount(list) == 4);
        assertEquals("Dan Dale", rowText(list, 3, R.id.name));

        home.getViewDataBinding().patientHistory.performClick();
        shown(a, PatientHistoryFragment.class);
    }

    @Test
    public void waitingRoomLogoutAsksFirst() {
        MainActivity a = launchAsDoctor();
        HomeFragment home = shown(a, HomeFragment.class);
        waitFor(() -> home.getViewDataBinding().emptyView.getVisibility() == View.VISIBLE);

        home.getViewDataBinding().logout.performClick();
        assertEquals(a.getString(R.string.do_you_logout), alertMessage(a));
        a.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(home.isResumed());
        assertEquals("1", prefs().getString("doctor_id", ""));

        home.getViewDataBinding().logout.performClick();
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(a, InitialFragment.class);
        assertEquals("", prefs().getString("doctor_id", ""));
        assertEquals("", prefs().getString("doctor_name", ""));
    }

    @Test
    public void previousPatientsListVisitedPatientsAndPutThemBackInTheQueue() {
        int seen = seedPatient("Vic", "Visited", "1");
        post("videocallcompleted", "doctor_id=1&patient_id=" + seen + "&caller_type=doctor");
        seedPatient("Ann", "Able", "1");
        MainActivity a = launchAsDoctor();
        shown(a, HomeFragment.class).getViewDataBinding().patientHistory.performClick();
        PatientHistoryFragment history = shown(a, PatientHistoryFragment.class);
        waitFor(() -> rowCount(history.getViewDataBinding().patientRecyclerView) == 1);
        assertEquals("Vic Visited", rowText(history.getViewDataBinding().patientRecyclerView, 0, R.id.name));
        assertEquals(View.GONE, rowView(history.getViewDataBinding().patientRecyclerView, 0, R.id.timer).getVisibility());

        // A visited patient's details have no call button.
        rowView(history.getViewDataBinding().patientRecyclerView, 0, R.id.root_patient).performClick();
        PatientDetailsFragment details = shown(a, PatientDetailsFragment.class);
        assertEquals("Vic", details.getViewDataBinding().givenName.getText().toString());
        assertEquals(View.GONE, details.getViewDataBinding().footer.getVisibility());
        a.onBackPressed();
        PatientHistoryFragment back = shown(a, PatientHistoryFragment.class);
        waitFor(() -> rowCount(back.getViewDataBinding().patientRecyclerView) == 1);

        rowView(back.getViewDataBinding().patientRecyclerView, 0, R.id.button).performClick();
        assertEquals(a.getString(R.string.use_back_to_queue), alertMessage(a));
        a.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertEquals(1, patients("visited").size());

        rowView(back.getViewDataBinding().patientRecyclerView, 0, R.id.button).performClick();
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> a.alertDialog.isShowing() && rowCount(back.getViewDataBinding().patientRecyclerView) == 0);
        assertEquals("Vic Visited is back in the queue", alertMessage(a));
        assertEquals(0, patients("visited").size());
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Back in the waiting room, in its old place.
        back.getViewDataBinding().waitingRoom.performClick();
        RecyclerView waiting = shown(a, HomeFragment.class).getViewDataBinding().patientRecyclerView;
        waitFor(() -> rowCount(waiting) == 2);
        assertEquals("Vic Visited", rowText(waiting, 0, R.id.name));

        shown(a, HomeFragment.class).getViewDataBinding().patientHistory.performClick();
        PatientHistoryFragment again = shown(a, PatientHistoryFragment.class);
        again.getViewDataBinding().logout.performClick();
        assertEquals(a.getString(R.string.do_you_logout), alertMessage(a));
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(a, InitialFragment.class);
        assertEquals("", prefs().getString("doctor_id", ""));
    }

    // ---- helpers ----

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // The practice's announcement comes first.
        waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return a;
    }

    private MainActivity launchAsDoctor() {
        prefs().edit().putString("doctor_id", "1").putString("doctor_name", "Dr Anna Reid").commit();
        return launch();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(MainActivity a, Class<? extends F> type) {
        waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            return type.isInstance(f) && f.isResumed() && f.getView() != null;
        });
        return (F) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String alertMessage(MainActivity a) {
        waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
        return ((TextView) a.alertDialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rowCount(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private <V extends View> V rowView(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        return row.itemView.findViewById(id);
    }

    private String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    /** "hh:mm:ss" into seconds. */
    private static int seconds(String clock) {
        String[] p = clock.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    /** What a pull-down gesture ends in: the layout's refresh listener. */
    private static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the stub backend, as the patients' devices and the server see it ----

    private static int seedPatient(String given, String family, String doctorId) {
        JsonObject p = new JsonObject();
        p.addProperty("title", "Ms");
        p.addProperty("given_name", given);
        p.addProperty("family_name", family);
        p.addProperty("dob", "01-02-1980");
        p.addProperty("preffered_doctor", doctorId);
        p.addProperty("address", "1 Test Street");
        p.addProperty("suburb", "Example Bay");
        p.addProperty("post_code", "2000");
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
