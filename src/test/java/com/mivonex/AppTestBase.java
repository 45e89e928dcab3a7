package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.Store;
import com.mivonex.utils.Utility;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Runs the app under Robolectric against a fresh stub backend per test class: the app's API and
 * charge-server settings point at it before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    /** The app as startApp() last started it; a test that needs it gone destroys it. */
    protected ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() {
        startBackend(new BackendServer());
    }

    protected static void startBackend(BackendServer backend) {
        if (server != null) server.stop();
        server = backend.start(0);
        System.setProperty("mivonex.api.url", server.apiUrl());
        System.setProperty("mivonex.charge.url", server.chargeUrl());
    }

    /**
     * Lets a snackbar still on screen time out: the snackbar manager outlives the test, and the
     * next test's first snackbar would otherwise queue behind this one, held only weakly.
     */
    @After
    public void letSnackbarTimeOut() {
        idle(Duration.ofSeconds(4));
    }

    /** The process-wide state a booking, a payment or an offline test leaves behind. */
    @After
    public void resetStore() {
        Store.isPaymentDone = false;
        Store.isNeedToSkipBulkFragment = false;
        Store.patientDetails = null;
        Store.setChargeResult(null);
        Utility.isNetworkAvailable = true;
    }

    /** Another backend on the same port, for once the app (started before @Before) has read its address. */
    protected static void replaceBackend(BackendServer backend) {
        int port = server.port();
        server.stop();
        server = backend.start(port);
    }

    @AfterClass
    public static void stopBackend() {
        if (server != null) server.stop();
        server = null;
    }

    /** The stub backend's data file, to change and hand to a new BackendServer. */
    protected static JsonObject data() {
        return JsonParser.parseString(BackendServer.defaultData()).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds: the app's requests answer off the main thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets d pass on the main looper's clock and runs what is due. */
    protected static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the app, as its user sees it ----

    protected MainActivity startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Starts the app and closes the practice's announcement, which comes first. */
    protected MainActivity launch() {
        MainActivity a = startApp();
        waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
        a.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return a;
    }

    /** launch() with doctor 1, Dr Anna Reid, signed in on this device. */
    protected MainActivity launchAsDoctor() {
        prefs().putString("doctor_id", "1");
        prefs().putString("doctor_name", "Dr Anna Reid");
        return launch();
    }

    protected static SharedPreferences prefs() {
        return new SharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Waits until the screen in the app's container is a shown F. */
    protected static <F extends Fragment> F shown(MainActivity a, Class<F> type) {
        waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            return type.isInstance(f) && f.isResumed() && f.getView() != null;
        });
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    protected static String alertMessage(MainActivity a) {
        waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
        return text(a.alertDialog.findViewById(android.R.id.message));
    }

    /** The newest shown snackbar's text under view, or null. */
    protected static String snackbarText(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view.isShown()) return text(view);
        String found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbarText(((ViewGroup) view).getChildAt(i));
                if (text != null) found = text;
            }
        }
        return found;
    }

    /** Lets the main looper run, up to two seconds, until the newest snackbar under decor shows expected. */
    protected static void awaitSnackbar(View decor, String expected) {
        for (int i = 0; i < 20 && !expected.equals(snackbarText(decor)); i++) {
            idle(Duration.ofMillis(100));
        }
        assertEquals(expected, snackbarText(decor));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of the shown text views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(text(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static int rowCount(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A row of the list, laid out on a tall screen so that every row has a view. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        return row.itemView;
    }

    /** Drags the list down from its top and lets go, as a finger does. */
    protected static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 800; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 800, 0));
        assertTrue(layout.isRefreshing());
        // The spinner now animates to its place and reloads when it gets there; Robolectric
        // draws no frames, so that animation's end is delivered here.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View spinner = layout.getChildAt(i);
            if (spinner.getAnimation() != null) ReflectionHelpers.callInstanceMethod(spinner, "onAnimationEnd");
        }
    }

    /** "hh:mm:ss" into seconds. */
    protected static int seconds(String clock) {
        String[] hms = clock.split(":");
        assertEquals(clock, 3, hms.length);
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    // ---- the stub backend, as the patients' devices and the doctors' app use it ----

    /** Books a paid visit with every field the details screens show, from the given device (or none); its id. */
    protected static String bookPatient(String given, String family, String doctorId, String uuid) {
        JsonObject p = new JsonObject();
        String[][] fields = {{"title", "Ms"}, {"given_name", given}, {"family_name", family}, {"dob", "01-02-1980"},
                {"preffered_doctor", doctorId}, {"bulk_bill", "Paid"}, {"medicare_no", "2123456701"},
                {"reference_no", "1"}, {"expiry_date", "03-2030"}, {"address", "1 Test Street"},
                {"suburb", "Example Bay"}, {"post_code", "2000"}, {"home_phone", "0298765432"},
                {"mobile_phone", "0400000001"}, {"email", given.toLowerCase() + "@mail.example"},
                {"next_of_kin", "Kin of " + given}, {"contact_number", "0400000002"}, {"uuid", uuid}};
        for (String[] f : fields) if (f[1] != null) p.addProperty(f[0], f[1]);
        JsonObject body = new JsonObject();
        body.add("patient", p);
        return backend("POST", "addpatientsinfo", "application/json", body.toString()).get("patient_id").getAsString();
    }

    /** Posts a form; the reply. */
    protected static JsonObject post(String endpoint, String form) {
        return backend("POST", endpoint, "application/x-www-form-urlencoded", form);
    }

    /** Every doctor's patients with the status; "" lists those waiting or in a call. */
    protected static JsonArray patients(String status) {
        return backend("GET", "getallpatientlist?patient_status=" + URLEncoder.encode(status, StandardCharsets.UTF_8),
                null, null).getAsJsonObject("result").getAsJsonArray("patients");
    }

    /** A request that must succeed (status 1); the reply. */
    private static JsonObject backend(String method, String endpoint, String type, String body) {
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
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(endpoint + ": " + reply, 1, reply.get("status").getAsInt());
                return reply;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
