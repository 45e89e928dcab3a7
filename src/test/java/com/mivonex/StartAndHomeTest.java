/*
 * Robolectric tests that start MainActivity against a stub backend and drive the start-up, home,
 * terms, contact-us and check-status screens the way a user does, asserting on views, dialogs,
 * fragments and started intents. Most tests use the shared backend through startApp. Some first
 * change the stub's data JSON and start a backend with it. Tests that need one fixed reply point
 * the "mivonex.api.url" system property at a ReplyServer before starting the app. tearDown then
 * stops that server and points the property back at the shared backend, so the next test's app
 * reaches the stub again.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mivonex.activity.MainActivity;
import com.mivonex.databinding.CheckStatusFragmentBinding;
import com.mivonex.databinding.ContactUsFragmentBinding;
import com.mivonex.databinding.InitialFragmentBinding;
import com.mivonex.fragment.ContactUsFragment;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.TermsFragment;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.patient.CheckStatusFragment;
import com.mivonex.fragment.patient.CurrentWaitingFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.BackendServer;

/** Start, home, terms, contact us and check status, run the way a user runs them. */
public class StartAndHomeTest extends AppTestBase {

    /**
     * Set only by tests that need a fixed reply; it stays null otherwise, so tearDown skips it.
     */
    private ReplyServer replyServer;

    @After
    public void tearDown() {
        // Stopping the server frees its port and its serving thread before the next test.
        if (replyServer != null) replyServer.stop();
        // The property is restored only when a shared backend exists; without this, later tests
        // would keep calling the stopped reply server.
        if (server != null) System.setProperty("mivonex.api.url", server.apiUrl());
    }

    /**
     * On a normal start the config's announcement appears in alertDialog, with its title and text
     * as separate views, while the home screen is shown behind it.
     */
    @Test
    public void startLoadsConfigShowsAnnouncementAndOpensHome() {
        MainActivity a = startApp();
        InitialFragment home = shown(a, InitialFragment.class);

        assertTrue(a.alertDialog.isShowing());
        List<String> dialog = texts(a.alertDialog.getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains("Flu vaccinations"));
        assertTrue(dialog.toString(), dialog.contains(
                "Flu vaccinations are now available. Ask your doctor during your consultation."));
        assertTrue(home.getView().isShown());
    }

    @Test
    public void startWithStoredDoctorOpensDoctorsWaitingRoom() {
        // With a doctor stored, start-up goes straight to the doctor's HomeFragment and never adds
        // InitialFragment.
        MainActivity a = launchAsDoctor();

        shown(a, HomeFragment.class);
        assertEquals("Dr Anna Reid", text(a.findViewById(R.id.toolbar_title)));
        assertFalse(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InitialFragment));
    }

    /**
     * A start-up answer that is not a success opens no screen and no offline snackbar, only an
     * alert.
     */
    @Test
    public void startShowsServerMessageOrWrongAlertAndOpensNoScreen() {
        replyServer = new ReplyServer();
        System.setProperty("mivonex.api.url", replyServer.url());
        String wrong = RuntimeEnvironment.getApplication().getString(R.string.wrong);
        // Each row is the HTTP status, the body and the text the alert must show. Status 0 with a
        // message shows the server's own message. Status 101, and a 500 whose body has no status
        // field, both show the generic "wrong" string.
        String[][] cases = {
                {"200", "{\"status\":0,\"message\":\"The practice is closed for maintenance\"}",
                        "The practice is closed for maintenance"},
                {"200", "{\"status\":101,\"message\":\"invalid\"}", wrong},
                {"500", "{\"error\":\"boom\"}", wrong},
        };
        // A fresh app is started for each row because the reply server answers every request with
        // the last reply set.
        for (String[] c : cases) {
            replyServer.reply(Integer.parseInt(c[0]), c[1]);
            MainActivity a = startApp();
            // The reply comes back over real HTTP from the server's own thread, so the test polls
            // until the alert shows rather than checking at once.
            waitFor(() -> a.alertDialog != null && a.alertDialog.isShowing());
            List<String> dialog = texts(a.alertDialog.getWindow().getDecorView());
            assertTrue(c[1] + " -> " + dialog, dialog.contains(c[2]));
            assertNull(a.getSupportFragmentManager().findFragmentById(R.id.container));
            assertFalse(a.offline.isShownOrQueued());
        }
    }

    /**
     * Each home text comes from the stub config, and the same texts are back after a round trip to
     * the doctor login.
     */
    @Test
    public void homeShowsConfigTextsAndOpensDoctorLogin() {
        MainActivity a = startApp();
        InitialFragment home = shown(a, InitialFragment.class);
        a.alertDialog.dismiss();
        InitialFragmentBinding b = home.getViewDataBinding();

        assertEquals("What we provide", b.title.getText().toString());
        assertEquals("Video consultations with our GPs", b.point1.getText().toString());
        assertEquals("Medical certificates", b.point3.getText().toString());
        assertEquals("Simple pricing", b.simplePrice.getText().toString());
        assertEquals("Private consultation $39.00", b.simplePricePoint2.getText().toString());
        assertEquals("By continuing you agree to our Terms and Conditions", b.termsUrl.getText().toString());

        // The plus icon opens the doctor login, and back must return to a home screen whose texts
        // are filled in again.
        b.plusIcon.performClick();
        shown(a, LoginFragment.class);
        a.onBackPressed();
        InitialFragment back = shown(a, InitialFragment.class);
        assertEquals("What we provide", back.getViewDataBinding().title.getText().toString());
    }

    @Test
    public void homeTakesATermsLinkShorterThanItsUnderlinedPart() {
        JsonObject d = data();
        // Replaces the terms link text with a short one; the assertion trims the shown text, so
        // added spaces around it do not matter.
        d.getAsJsonObject("config").getAsJsonObject("home_content").addProperty("terms_and_conditions_link", "Our terms");
        startBackend(new BackendServer(d.toString()));
        InitialFragment home = shown(startApp(), InitialFragment.class);
        assertEquals("Our terms", home.getViewDataBinding().termsUrl.getText().toString().trim());
    }

    @Test
    public void termsShowsConfigHtml() {
        JsonObject d = data();
        String configTerms = d.getAsJsonObject("config").get("terms_and_conditions").getAsString();
        // Appends a paragraph with '%' and '#' so the check catches any encoding of the HTML on
        // its way to the WebView.
        String html = configTerms + "<p>100% of the fee is refunded, see clause #4.</p>";
        d.getAsJsonObject("config").addProperty("terms_and_conditions", html);
        startBackend(new BackendServer(d.toString()));
        MainActivity a = startApp();
        shown(a, InitialFragment.class).getViewDataBinding().termsUrl.performClick();
        TermsFragment terms = shown(a, TermsFragment.class);

        // The page gets the HTML as it stands: '%' and '#' are no URL escapes.
        assertEquals(html, shadowOf(terms.getViewDataBinding().termsPage).getLastLoadDataWithBaseURL().data);
        // The toolbar title switches to the terms screen's title.
        assertEquals("Terms & conditions", text(a.findViewById(R.id.toolbar_title)));
    }

    /**
     * The contact details come from the config. Clicking the name opens WhatsApp with the first
     * phone's digits: "+61 2 5550 1234" becomes wa.me/61255501234.
     */
    @Test
    public void contactUsShowsConfigAndNameOpensWhatsApp() {
        MainActivity a = startApp();
        shown(a, InitialFragment.class).getViewDataBinding().contactUs.performClick();
        ContactUsFragmentBinding b = shown(a, ContactUsFragment.class).getViewDataBinding();

        List<String> shown = texts(b.getRoot());
        for (String s : new String[]{"12 Harbour Street, Example Bay NSW 2000", "+61 2 5550 1234",
                "+61 2 5550 1235", "reception@practice.example", "https://practice.example"}) {
            assertTrue(shown.toString(), shown.contains(s));
        }
        b.name.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://wa.me/61255501234", started.getDataString());
    }

    @Test
    public void checkStatusClosedShowsOpeningHoursDialog() {
        // data(false) gives a practice with no open hours, so check-status reports Closed.
        startBackend(new BackendServer(data(false)));
        MainActivity a = startApp();
        shown(a, InitialFragment.class).getViewDataBinding().next.performClick();
        CheckStatusFragment check = shown(a, CheckStatusFragment.class);
        CheckStatusFragmentBinding b = check.getViewDataBinding();
        // The click listener is attached only once the status has loaded; clicking earlier would
        // do nothing, so the test waits for it.
        waitFor(() -> !a.isFinishing() && hasOnClick(b.viewTiming));

        assertEquals("Closed", b.status.getText().toString());
        assertEquals(View.GONE, b.currentWaitingRomm.getVisibility());
        b.viewTiming.performClick();
        Dialog hours = ShadowDialog.getLatestDialog();
        assertTrue(hours.isShowing());
        // The hours rows fill in after the dialog opens, so the test waits for the Sunday row
        // before reading any row.
        waitFor(() -> texts(hours.getWindow().getDecorView()).contains("Sunday"));
        List<String> rows = texts(hours.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("Monday") && rows.contains("Closed"));
    }

    @Test
    public void checkStatusOpenEntersWaitingRoom() {
        // An always-open practice shows Open, hides the timing link and offers the waiting room.
        startBackend(new BackendServer(data(true)));
        MainActivity a = startApp();
        shown(a, InitialFragment.class).getViewDataBinding().next.performClick();
        CheckStatusFragmentBinding b = shown(a, CheckStatusFragment.class).getViewDataBinding();
        waitFor(() -> b.currentWaitingRomm.getVisibility() == View.VISIBLE);

        assertEquals("Open", b.status.getText().toString());
        assertFalse(b.viewTiming.isShown());
        b.currentWaitingRomm.performClick();
        shown(a, CurrentWaitingFragment.class);
    }

    // ---- helpers ----

    private static boolean hasOnClick(View v) {
        // Reads the listener through Robolectric's shadow; View itself offers no getter for it.
        return shadowOf(v).getOnClickListener() != null;
    }

    /** The stub's data file, with no opening hour today unless the practice is always open. */
    private static String data(boolean alwaysOpen) {
        // Starts from a fresh copy of the stub's data, so the changes stay within this test's
        // backend.
        JsonObject d = data();
        d.addProperty("always_open", alwaysOpen);
        if (!alwaysOpen) {
            // Every day's hours are set to "Closed", so no day, today included, has an opening
            // hour.
            d.getAsJsonArray("opening_hours").forEach(day -> day.getAsJsonObject().addProperty("hours", "Closed"));
        }
        return d.toString();
    }

    /** A one-answer HTTP server: every request gets the set status code and body, and is counted. */
    static final class ReplyServer {
        /**
         * Counts every request, so a test can prove that no request was sent at all.
         */
        final AtomicInteger hits = new AtomicInteger();
        private final HttpServer http;
        /**
         * code and body are volatile because reply() writes them on the test thread while the
         * handler reads them on the server's thread.
         */
        private volatile int code = 200;
        private volatile String body = "{}";

        ReplyServer() {
            try {
                // Port 0 lets the system choose a free port; a backlog of 0 uses the system
                // default.
                http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The single "/" context matches every path, so any endpoint under /api/ gets the same
            // answer.
            http.createContext("/", ex -> {
                hits.incrementAndGet();
                byte[] out = body.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                // The length passed here is the exact body length; closing the body stream in the
                // try block then ends the exchange.
                ex.sendResponseHeaders(code, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            });
            // Without an executor set, HttpServer handles requests on a thread of its own.
            http.start();
        }

        /**
         * Takes effect for the next request; any answer already sent stays as it was.
         */
        void reply(int code, String body) {
            this.code = code;
            this.body = body;
        }

        String url() {
            // The URL uses the port the system chose. Its "/api/" path only matches what the app
            // expects, since the server answers every path.
            return "http://localhost:" + http.getAddress().getPort() + "/api/";
        }

        /**
         * A delay of 0 stops the server at once, without waiting for exchanges still in progress.
         */
        void stop() {
            http.stop(0);
        }
    }
}
