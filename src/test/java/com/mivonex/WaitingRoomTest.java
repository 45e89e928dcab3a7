/*
 * Robolectric tests for the patient's waiting room, the bulk-billing question and the
 * payment-success screen. Each test reaches them from the home screen through openWaitingRoom.
 * Before each test the backend is replaced with an always-open practice that charges 39 and
 * approves every card charge, and the device id is stored under "UUID". Patients are booked
 * directly on the backend. The list is read through its laid-out rows bound as HomeListBinding,
 * and time is driven on the main looper's clock with tick. Each list row shows "name / doctor",
 * and whether the "consult now" button shows depends on whether a booking carries this device's
 * id.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivonex.activity.MainActivity;
import com.mivonex.databinding.BulkBillingFragmentBinding;
import com.mivonex.databinding.HomeListBinding;
import com.mivonex.databinding.PersonalDetailsFragmentBinding;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.patient.BulkBillingFragment;
import com.mivonex.fragment.patient.CheckStatusFragment;
import com.mivonex.fragment.patient.CurrentWaitingFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.fragment.patient.PersonalDetailsFragment;
import com.mivonex.model.request.appintment.PatientDetails;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import sqip.CardEntryActivity;
import stubserver.BackendServer;

/**
 * The patients' waiting room, bulk billing and payment success, reached from the
 * home screen as a patient does, against an always-open practice charging 39.00 whose charge
 * server approves cards. Every test gets a fresh backend on the same port (the charge server's
 * address is read when the app starts).
 */
public class WaitingRoomTest extends AppTestBase {
    /** This device's id, stored under "UUID" as MivoNexApp does with ANDROID_ID (none under Robolectric). */
    private static final String DEVICE = "device-t2";

    @Before
    public void freshPracticeAndDevice() {
        // A nonzero fee is what makes "consult now" ask about bulk billing; with a fee of 0 that
        // step is skipped.
        restartBackend(39);
        // Stored after the backend restart so the app reads this id when it starts and sends it
        // with bookings made from this device.
        prefs().putString("UUID", DEVICE);
    }

    @Test
    public void queueShowsLiveTimersAndRefreshesEvery30TicksAndOnPull() {
        // Neither booking carries DEVICE, so this device may still consult at the end of the test.
        bookPatient("Ada", "Lovelace", "1", "other-device");
        bookPatient("Alan", "Turing", "2", null);
        CurrentWaitingFragment room = openWaitingRoom();
        waitFor(() -> count(room) == 2);
        assertEquals(View.GONE, room.getViewDataBinding().emptyView.getVisibility());
        // The queueNumber view holds the doctor's name, as the expected "Ada Lovelace / Dr Anna
        // Reid" shows.
        assertEquals(Arrays.asList("Ada Lovelace / Dr Anna Reid", "Alan Turing / Dr Tomas Kovac"), rowTexts(room));

        // Each tick adds a second to every row's waiting time.
        tick(1);
        // The reading is taken after one tick so the timer is already running; a reading of 12
        // must then become 17.
        int before = seconds(text(rows(room).get(1).timer));
        tick(5);
        assertEquals(before + 5, seconds(text(rows(room).get(1).timer)));

        // The list reloads after 30 ticks, not sooner.
        bookPatient("Grace", "Hopper", "1", null);
        // Ticks so far are 1 + 5 + 20 = 26, short of 30, so Grace must not appear yet.
        tick(20);
        // Waits in real time so that a reload started too early would have had time to show up in
        // the count.
        settle();
        assertEquals(2, count(room));
        tick(5);
        // The 5 more ticks bring the total to 31, past the 30th, so the reload brings Grace in.
        waitFor(() -> count(room) == 3);

        // Pulling the list down reloads it at once.
        bookPatient("Linus", "Pauling", "2", null);
        // A pull reloads at once without any ticks, and the spinner must be cleared once the list
        // has loaded.
        pull(room.getViewDataBinding().pullToRefresh);
        waitFor(() -> count(room) == 4);
        assertEquals("Linus Pauling / Dr Tomas Kovac", rowTexts(room).get(3));
        assertFalse(room.getViewDataBinding().pullToRefresh.isRefreshing());

        // The screen's timer runs about 17 minutes at a time; the refreshes go on after that.
        idle(Duration.ofMinutes(17));
        // Lets any request started by the long idle finish before the next booking, so only the
        // next 30 ticks can bring in Edsger.
        settle();
        bookPatient("Edsger", "Dijkstra", "1", null);
        // A full 30-tick cycle after the long idle shows the refresh still runs.
        tick(30);
        waitFor(() -> count(room) == 5);
        // No booking came from this device, so it may consult.
        assertEquals(View.VISIBLE, room.getViewDataBinding().consultDoctorNow.getVisibility());
    }

    @Test
    public void registeredDeviceCannotConsultAgain() {
        // A booking that carries DEVICE hides "consult now" once the list has loaded.
        bookPatient("Ada", "Lovelace", "1", DEVICE);
        CurrentWaitingFragment room = openWaitingRoom();
        waitFor(() -> count(room) == 1);
        waitFor(() -> room.getViewDataBinding().consultDoctorNow.getVisibility() == View.GONE);
    }

    @Test
    public void consultInAFreePracticeSkipsBulkBillingAndForgetsTheSavedDoctor() {
        // Replaces the 39 practice from the setup with a free one.
        restartBackend(0);
        PatientDetails saved = new PatientDetails();
        saved.setGivenName("Ada");
        saved.setPrefferedDoctorName("Dr Anna Reid");
        // A saved preferred doctor must be cleared by "consult now", while the rest of the saved
        // details stay as they were.
        prefs().putPatientDetails(saved);

        CurrentWaitingFragment room = openWaitingRoom();
        // An empty practice shows the empty view; waiting for it means the list has loaded before
        // the click.
        waitFor(() -> room.getViewDataBinding().emptyView.getVisibility() == View.VISIBLE);
        room.getViewDataBinding().consultDoctorNow.performClick();
        PersonalDetailsFragment details = shown(room.activity, PersonalDetailsFragment.class);
        assertFalse(details.isEligibleForBulkBilling);
        assertEquals(room.getString(R.string.submit), details.getViewDataBinding().payNow.getText().toString());
        assertEquals("", prefs().getPatientDetails().getPrefferedDoctorName());
        assertEquals("Ada", prefs().getPatientDetails().getGivenName());
    }

    @Test
    public void bulkBillingShowsTheConfigAndPassesTheAnswerToPersonalDetails() {
        // Runs the whole flow twice, each time from a freshly started app, once per answer.
        for (boolean eligible : new boolean[]{true, false}) {
            CurrentWaitingFragment room = openWaitingRoom();
            room.getViewDataBinding().consultDoctorNow.performClick();
            BulkBillingFragmentBinding bulk = shown(room.activity, BulkBillingFragment.class).getViewDataBinding();
            assertEquals("Are you eligible for bulk billing?", bulk.title.getText().toString());
            assertEquals("Yes, I am eligible", bulk.yesButton.getText().toString());
            assertEquals("No, I will pay", bulk.noButton.getText().toString());
            List<String> points = new ArrayList<>();
            // Joins each row's texts with a space, so a row holding "•" and the point in separate
            // views reads "• You hold ...".
            for (View row : laidOut(bulk.billingContentRecyclerView)) points.add(String.join(" ", texts(row)));
            assertEquals(Arrays.asList("• You hold a current Medicare card", "• You hold a Pension or Health Care card",
                    "• You are under 16 years of age", "• You are 65 years of age or older"), points);

            (eligible ? bulk.yesButton : bulk.noButton).performClick();
            PersonalDetailsFragment details = shown(room.activity, PersonalDetailsFragment.class);
            assertEquals(eligible, details.isEligibleForBulkBilling);
            // A bulk-billed visit asks for the Medicare card and is submitted, a paid one is paid.
            assertEquals(room.getString(eligible ? R.string.submit : R.string.label_a_pay_now),
                    details.getViewDataBinding().payNow.getText().toString());
        }
    }

    /**
     * A full paid booking. The form is filled in, the order sheet offers card payment, the card
     * screen is run by hand and its result is handed back, and OK returns to the waiting room.
     */
    @Test
    public void paymentSuccessOkReturnsToTheWaitingRoom() {
        CurrentWaitingFragment room = openWaitingRoom();
        MainActivity activity = room.activity;
        room.getViewDataBinding().consultDoctorNow.performClick();
        shown(activity, BulkBillingFragment.class).getViewDataBinding().noButton.performClick();
        PersonalDetailsFragmentBinding form = shown(activity, PersonalDetailsFragment.class).getViewDataBinding();
        // The doctor dropdown must have its 3 entries loaded before the doctor's name is typed
        // into it.
        waitFor(() -> form.preferredDoctor.getAdapter() != null && form.preferredDoctor.getAdapter().getCount() == 3);
        form.titleDropdown.setText("Mr");
        form.familyName.setText("Smith");
        form.givenName.setText("John");
        form.dob.setText("05-01-1980");
        form.preferredDoctor.setText("Dr Anna Reid");
        form.address.setText("1 Beach Road");
        form.suberb.setText("Example Bay");
        form.postCode.setText("2000");
        form.mobilePhone.setText("0412345678");
        form.email.setText("john@example.com");
        form.confirmEmail.setText("john@example.com");
        form.kin.setText("Jane Smith");
        form.contactNo.setText("0498765432");
        form.agree.setChecked(true);
        form.payNow.performClick();

        waitFor(() -> activity.orderSheet.getView() != null);
        activity.orderSheet.getView().findViewById(R.id.pay_with_card_button).performClick();
        // The card entry screen is started for a result; the test builds it from the captured
        // intent itself.
        ShadowActivity.IntentForResult cardEntry = shadowOf(activity).getNextStartedActivityForResult();
        CardEntryActivity card = Robolectric.buildActivity(CardEntryActivity.class, cardEntry.intent).setup().get();
        ((EditText) card.findViewById(CardEntryActivity.ID_CARD_NUMBER)).setText("4111 1111 1111 1111");
        ((EditText) card.findViewById(CardEntryActivity.ID_EXPIRY)).setText(
                String.format("12/%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        ((EditText) card.findViewById(CardEntryActivity.ID_CVV)).setText("123");
        // Pays with the test card number, a CVV of 123 and an expiry in December two years ahead,
        // so the card is never expired.
        card.findViewById(CardEntryActivity.ID_PAY).performClick();
        waitFor(card::isFinishing);
        // The card screen's result is handed to MainActivity by hand, with the same request code
        // it was started with.
        activity.onActivityResult(cardEntry.requestCode, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());

        shown(activity, PaymentSuccessFragment.class).getViewDataBinding().ok.performClick();
        CurrentWaitingFragment back = shown(activity, CurrentWaitingFragment.class);
        // OK returns to the waiting room with no back-stack entries left behind the screen.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        waitFor(() -> count(back) == 1);
        // The new booking is listed with the doctor picked in the form.
        assertEquals("John Smith / Dr Anna Reid", rowTexts(back).get(0));
        // The booking carried this device's id, so it cannot consult again.
        waitFor(() -> back.getViewDataBinding().consultDoctorNow.getVisibility() == View.GONE);
    }

    // ---- the patient's way in ----

    private CurrentWaitingFragment openWaitingRoom() {
        MainActivity activity = startApp();
        shown(activity, InitialFragment.class).getViewDataBinding().next.performClick();
        CheckStatusFragment status = shown(activity, CheckStatusFragment.class);
        // The waiting-room button becomes visible only once the status has loaded, so the test
        // waits for it before clicking.
        waitFor(() -> status.getViewDataBinding().currentWaitingRomm.getVisibility() == View.VISIBLE);
        status.getViewDataBinding().currentWaitingRomm.performClick();
        return shown(activity, CurrentWaitingFragment.class);
    }

    private static int count(CurrentWaitingFragment room) {
        // Counts the list's adapter items through rowCount.
        return rowCount(room.getViewDataBinding().patientRecyclerView);
    }

    private static List<HomeListBinding> rows(CurrentWaitingFragment room) {
        List<HomeListBinding> rows = new ArrayList<>();
        // Binds each laid-out row so its name and timer views can be read.
        for (View row : laidOut(room.getViewDataBinding().patientRecyclerView)) rows.add(HomeListBinding.bind(row));
        return rows;
    }

    /** Each row as "name / doctor", in list order. */
    private static List<String> rowTexts(CurrentWaitingFragment room) {
        List<String> texts = new ArrayList<>();
        // Builds the text from the name and the doctor view in each row, e.g. "Alan Turing / Dr
        // Tomas Kovac".
        for (HomeListBinding row : rows(room)) texts.add(row.name.getText() + " / " + row.queueNumber.getText());
        return texts;
    }

    private static List<View> laidOut(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        // Builds one view per adapter item, in adapter order, through row().
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(row(list, i));
        return rows;
    }

    /** Lets the given seconds pass on the main looper's clock, so the screen's timer ticks. */
    private static void tick(int seconds) {
        // Advances the clock one second at a time, so each second's timer work runs before the
        // next second starts.
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Gives a request the screen might have made time to answer. */
    private static void settle() {
        // Waits in real time, since the backend answers on its own threads and the looper's clock
        // does not move it.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    // ---- backend and device state ----

    /** A fresh always-open practice with the given fee, on the port the app was pointed at. */
    private static void restartBackend(double amount) {
        // Starts from the stub's data and forces always-open with the given fee, stored as a
        // double, so 39 becomes 39.0.
        JsonObject data = data();
        data.addProperty("always_open", true);
        data.getAsJsonObject("config").addProperty("amount", amount);
        // The override approves every charge, so any card the test enters is accepted.
        replaceBackend(new BackendServer(data.toString()) {
            @Override
            protected boolean approveCharge(JsonObject chargeRequest) {
                return true;
            }
        });
    }
}
