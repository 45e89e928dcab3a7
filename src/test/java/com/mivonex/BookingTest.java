/*
 * Drives the patient booking flow through MainActivity under Robolectric, against a stub backend
 * that each test replaces with a fresh Practice. Each test stores a returning patient's details
 * and uses openPersonalDetails to tap through to the personal details form. It then submits the
 * form again and again with submitExpecting, which checks the snackbar error for the first field
 * that is missing or invalid, so the order of the fills follows the form's own validation order.
 * The bulk-billed test ends by reading the single queued booking back from the backend. The paid
 * test goes on through the order sheet into card entry, where Practice records every charge
 * request and declines each one until approve is set.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.patient.CurrentWaitingFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.fragment.patient.PersonalDetailsFragment;
import com.mivonex.model.request.appintment.PatientDetails;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sqip.CardEntryActivity;
import stubserver.BackendServer;

/** The personal details form, a bulk-billed booking, and a paid booking with card entry. */
public class BookingTest extends AppTestBase {

    /** The practice, open at any hour; its charge server pays only once a test sets approve. */
    static class Practice extends BackendServer {
        /**
         * Volatile, so a value the test sets on its own thread is seen by approveCharge even if
         * the stub server calls it from another thread; false by default, so charges are declined.
         */
        volatile boolean approve;
        /**
         * Most recent charge request body, or null until the first charge arrives; the paid test
         * reads nonce, customer_id, amount and given_name from it.
         */
        volatile JsonObject lastCharge;

        Practice() {
            // The backend data comes from openData: the shared data with always_open added.
            super(openData());
        }

        /**
         * Every charge is recorded before it is answered, so a declined charge can still be
         * inspected.
         */
        @Override
        protected boolean approveCharge(JsonObject chargeRequest) {
            lastCharge = chargeRequest;
            return approve;
        }
    }

    /**
     * Both fields are reassigned per test; activity is set only by openPersonalDetails, so text,
     * type, submitExpecting and datePicker all need that call first.
     */
    private Practice practice;
    private MainActivity activity;

    /** A fresh practice for each test, on the port the app (started before @Before) points at. */
    @Before
    public void openPractice() {
        // A new Practice per test means approve starts false and lastCharge starts null.
        practice = new Practice();
        replaceBackend(practice);
    }

    /**
     * The yes answer leads to the bulk-billed form, which requires Medicare details; the final
     * checks compare the queued booking with what was entered.
     */
    @Test
    public void bulkBilledFormChecksEveryFieldInOrderThenJoinsTheQueue() {
        // Saved details exist, so the form first asks whether to reuse them.
        prefs().putPatientDetails(returningPatient());
        openPersonalDetails(R.id.yes_button);
        // Saved details are offered; "No" starts from an empty form.
        assertEquals(activity.getString(R.string.use_previous_details), alertMessage(activity));
        // The negative button is "No", which leaves every field empty for the validation walk
        // below.
        activity.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("", text(R.id.family_name));
        assertEquals(activity.getString(R.string.submit), text(R.id.pay_now));

        // An empty form fails first at the title, and the title dropdown opens by itself.
        submitExpecting(R.string.error_title);
        AutoCompleteTextView title = activity.findViewById(R.id.title_dropdown);
        assertTrue(title.isPopupShowing());
        // Position 2 of the title list, which the next line shows to be "Ms".
        choose(title, 2);
        assertEquals("Ms", text(R.id.title_dropdown));
        submitExpecting(R.string.error_family_name);
        type(R.id.family_name, "Citizen");
        submitExpecting(R.string.error_given_name);
        type(R.id.given_name, "Jo");

        submitExpecting(R.string.error_dob);
        // The dob picker fragment was opened by the failed submit; it rejects tomorrow, so a birth
        // date can't be in the future.
        DatePickerDialog dobPicker = datePicker("dob");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(dobPicker.isOutOfRange(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH)));
        pick(dobPicker, 1985, Calendar.MARCH, 7);
        assertEquals("07-03-1985", text(R.id.dob));

        // A bulk-billed visit needs a 10-digit Medicare number with its reference and expiry.
        submitExpecting(R.string.error_valid_medicare_number);
        // Five digits fail the same check as an empty number; the ten-digit number below passes
        // and moves the error on to the reference.
        type(R.id.medicare_number, "21234");
        submitExpecting(R.string.error_valid_medicare_number);
        type(R.id.medicare_number, "2123456701");
        submitExpecting(R.string.error_reference_no);
        type(R.id.reference_no, "1");
        submitExpecting(R.string.error_exp_date);
        // Next year keeps the expiry in the future whatever day the test runs.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pickMonth(Calendar.JUNE, nextYear);
        assertEquals("06-" + nextYear, text(R.id.expiry_date));
        // The clear button appears once an expiry has been chosen.
        assertTrue(activity.findViewById(R.id.expiry_date_clear).isShown());

        submitExpecting(R.string.error_preferred_doctor);
        AutoCompleteTextView doctor = activity.findViewById(R.id.preferred_doctor);
        assertTrue(doctor.isPopupShowing());
        choose(doctor, 1);
        assertEquals("Dr Tomas Kovac", text(R.id.preferred_doctor));

        submitExpecting(R.string.error_address);
        type(R.id.address, "1 Bay Road");
        submitExpecting(R.string.error_suberb);
        type(R.id.suberb, "Example Bay");
        submitExpecting(R.string.error_postCode);
        type(R.id.post_code, "1111");
        // A four-digit postcode can still fail with a separate validity error; the next value
        // passes.
        submitExpecting(R.string.error_valid_postCode);
        type(R.id.post_code, "2000");

        // The home phone is optional: a bad value blocks submission, but once it is emptied the
        // error moves on to the mobile phone.
        type(R.id.home_phone, "02955");
        submitExpecting(R.string.valid_home_phone);
        type(R.id.home_phone, "0000000000");
        submitExpecting(R.string.error_home_phone);
        type(R.id.home_phone, "");
        submitExpecting(R.string.error_mobile_phone);
        // Ten digits with the wrong prefix fail validity; five digits with the right prefix fail a
        // different message; the full number passes.
        type(R.id.mobile_phone, "4444444444");
        submitExpecting(R.string.error_valid_mobile_phone);
        type(R.id.mobile_phone, "04123");
        submitExpecting(R.string.valid_mobile_phone);
        type(R.id.mobile_phone, "0412345678");

        submitExpecting(R.string.error_email);
        type(R.id.email, "jo@");
        submitExpecting(R.string.error_valid_email);
        type(R.id.email, "jo@example.com");
        submitExpecting(R.string.error_email_confrm_email);
        // The confirmation differs only in letter case and is accepted, so the email comparison
        // ignores case.
        type(R.id.confirm_email, "JO@example.com");

        type(R.id.centerlink, "12345");
        submitExpecting(R.string.error_centerlink);
        type(R.id.centerlink, "123456789A");
        // Once the card number is valid, its expiry date is required and uses the same message as
        // the Medicare expiry.
        submitExpecting(R.string.error_exp_date);
        DatePickerDialog concessionPicker = datePicker("cEDate");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The concession picker rejects yesterday, so this expiry can't be in the past.
        assertTrue(concessionPicker.isOutOfRange(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH)));
        pick(concessionPicker, nextYear, Calendar.DECEMBER, 31);
        assertEquals("31-12-" + nextYear, text(R.id.c_expiry_date));

        submitExpecting(R.string.error_kin);
        type(R.id.kin, "Sam Citizen");
        submitExpecting(R.string.error_cont_no);
        type(R.id.contact_no, "1111111111");
        submitExpecting(R.string.error_valid_cont_no);
        type(R.id.contact_no, "0298765432");
        // The terms checkbox is the last gate; the click after ticking it submits successfully.
        submitExpecting(R.string.agree_with_tems);
        activity.findViewById(R.id.agree).performClick();
        activity.findViewById(R.id.pay_now).performClick();

        // A free visit joins the queue at once and returns to the waiting room, no payment asked.
        shown(activity, CurrentWaitingFragment.class);
        // Waits until the waiting room shows the new patient's name, since the queue loads
        // asynchronously.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Jo Citizen"));
        // The order sheet is never added, which confirms no payment step.
        assertFalse(activity.orderSheet.isAdded());
        JsonObject booked = onlyQueuedPatient();
        assertEquals("Ms", booked.get("title").getAsString());
        assertEquals("07-03-1985", booked.get("dob").getAsString());
        assertEquals("2123456701", booked.get("medicare_no").getAsString());
        assertEquals("06-" + nextYear, booked.get("expiry_date").getAsString());
        assertEquals("123456789A", booked.get("pension_card_no").getAsString());
        assertEquals("Dr Tomas Kovac", booked.get("doctor_name").getAsString());
        assertEquals("0", booked.get("is_keep").getAsString());
        // After a booking sent with is_keep 0, the saved copy from the start of the test is gone.
        assertNull(prefs().getPatientDetails());
    }

    /**
     * The no answer leads to the paid path: reused details, an order sheet, then card entry
     * charged through Practice.
     */
    @Test
    public void paidBookingIsChargedThroughCardEntry() {
        prefs().putPatientDetails(returningPatient());
        // The no answer selects a paid visit.
        openPersonalDetails(R.id.no_button);
        // "Yes" restores the saved details and asks the patient to check them.
        activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.check_details), alertMessage(activity));
        activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Harper", text(R.id.family_name));
        // The preferred doctor comes back empty even though the saved details name one, so it must
        // be chosen again.
        assertEquals("", text(R.id.preferred_doctor));
        // The saved copy carries no confirmation email, and a paid visit needs no Medicare number.
        submitExpecting(R.string.error_preferred_doctor);
        // choose opens the dropdown itself when it is closed.
        choose(activity.findViewById(R.id.preferred_doctor), 0);
        submitExpecting(R.string.error_email_confrm_email);
        type(R.id.confirm_email, "lee.harper@example.com");
        activity.findViewById(R.id.agree).performClick();
        activity.findViewById(R.id.pay_now).performClick();

        // The order sheet's view exists only after the submission's request returns.
        waitFor(() -> activity.orderSheet.getView() != null);
        View sheet = activity.orderSheet.getView();
        assertEquals("Amount to pay: $39.00", ((TextView) sheet.findViewById(R.id.confirm_payment_amount)).getText().toString());
        sheet.findViewById(R.id.pay_with_card_button).performClick();
        // Idling runs the sheet's dismissal before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.orderSheet.isAdded());

        // Robolectric records the started intent but launches nothing, so the test builds the card
        // entry activity from that intent itself.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Activity cardEntry = Robolectric.buildActivity(CardEntryActivity.class, started.intent).setup().get();
        type(cardEntry, CardEntryActivity.ID_CARD_NUMBER, "4111 1111 1111 1111");
        // The card expiry is two years ahead as a two-digit year; %02d keeps a leading zero when
        // the year modulo 100 is below 10.
        type(cardEntry, CardEntryActivity.ID_EXPIRY, String.format("12/%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        type(cardEntry, CardEntryActivity.ID_CVV, "123");

        // The charge server declines by default: card entry stays open with the message.
        List<String> logged = new ArrayList<>();
        // Collects the message of every record published to the logger below while the first pay
        // attempt runs.
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The java.util.logging logger named for the HTTP client; the handler is removed right
        // after the attempt, so later requests aren't collected.
        Logger okHttp = Logger.getLogger("okhttp3.OkHttpClient");
        okHttp.addHandler(log);
        cardEntry.findViewById(CardEntryActivity.ID_PAY).performClick();
        TextView error = cardEntry.findViewById(CardEntryActivity.ID_ERROR);
        // The error text is empty until the declined charge comes back.
        waitFor(() -> error.getText().length() > 0);
        okHttp.removeHandler(log);
        // The charge is logged by its request line alone: the card nonce stays off the device log.
        String nonce = practice.lastCharge.get("nonce").getAsString();
        // logged.toString() as the assertion message shows every collected line if either check
        // fails.
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.contains("/charge/")));
        assertTrue(logged.toString(), logged.stream().noneMatch(m -> m.contains(nonce)));
        assertEquals(activity.getString(R.string.pay_declined), error.getText().toString());
        assertFalse(cardEntry.isFinishing());
        // The charge's customer_id is the queued patient's id, so the booking is queued before
        // payment.
        String patientId = onlyQueuedPatient().get("patient_id").getAsString();
        assertEquals(patientId, practice.lastCharge.get("customer_id").getAsString());
        // 3900 is the $39.00 shown on the order sheet, counted in cents.
        assertEquals(3900, practice.lastCharge.get("amount").getAsInt());
        assertEquals("Lee", practice.lastCharge.get("given_name").getAsString());

        // From here on Practice approves, so the second pay click succeeds and card entry
        // finishes.
        practice.approve = true;
        cardEntry.findViewById(CardEntryActivity.ID_PAY).performClick();
        waitFor(cardEntry::isFinishing);
        ShadowActivity card = shadowOf(cardEntry);
        // Card entry is a separately built activity, so its result is handed to MainActivity by
        // hand.
        shadowOf(activity).receiveResult(started.intent, card.getResultCode(), card.getResultIntent());
        shown(activity, PaymentSuccessFragment.class);
        // The queued patient's color_code changes once payment has gone through.
        assertEquals("#1565C0", onlyQueuedPatient().get("color_code").getAsString());
    }

    // ---- the way there ----

    private void openPersonalDetails(int billingAnswer) {
        // Launches the app and keeps the activity for every form helper.
        activity = launch();
        // Each tap waits until its button exists and is shown, because each earlier tap moves to a
        // new screen.
        for (int button : new int[]{R.id.next, R.id.current_waiting_romm, R.id.consult_doctor_now, billingAnswer}) {
            waitFor(() -> activity.findViewById(button) != null && activity.findViewById(button).isShown());
            activity.findViewById(button).performClick();
        }
        shown(activity, PersonalDetailsFragment.class);
        // The doctor dropdown's adapter is set only once the doctor list has loaded, so choose has
        // entries to pick from.
        waitFor(() -> ((AutoCompleteTextView) activity.findViewById(R.id.preferred_doctor)).getAdapter() != null);
    }

    // ---- the form ----

    private String text(int viewId) {
        // Looks the view up in the current activity and reads it with the base class's text(View).
        return text(activity.findViewById(viewId));
    }

    private void type(int viewId, String text) {
        type(activity, viewId, text);
    }

    /**
     * Sets the text directly instead of typing key by key, which is enough for the form's
     * validation to read it.
     */
    private static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
    }

    /**
     * Clicks the submit button and waits until the snackbar shows the given message. It first lets
     * an earlier snackbar time out: the snackbar manager keeps a queued snackbar only weakly, so a
     * message queued behind another may be lost to a garbage collection.
     */
    private void submitExpecting(int message) {
        // With at most 50 idles of 100 ms, the wait for an earlier snackbar to time out is capped
        // at 5 seconds of simulated time.
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 50 && snackbarText(decor) != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        activity.findViewById(R.id.pay_now).performClick();
        awaitSnackbar(decor, activity.getString(message));
    }

    /** Picks an entry of an open dropdown as a tap on its list would. */
    private static void choose(AutoCompleteTextView dropdown, int position) {
        // A dropdown that opened itself after an error is left as it is; otherwise a click opens
        // it.
        if (!dropdown.isPopupShowing()) dropdown.performClick();
        dropdown.setListSelection(position);
        // Idling lets the list selection settle before performCompletion takes the selected entry
        // into the field.
        shadowOf(Looper.getMainLooper()).idle();
        dropdown.performCompletion();
    }

    private DatePickerDialog datePicker(String tag) {
        // The picker dialog fragment is added after the failed submit, so the test waits for its
        // tag to appear.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a day and then OK, as on the day picker. */
    private static void pick(DatePickerDialog picker, int year, int month, int day) {
        // Selecting the day and clicking the picker's OK button runs the same path as a tap, and
        // idling then lets the chosen date reach the field.
        picker.onDayOfMonthSelected(year, month, day);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the month picker (month first, then year) and presses OK. */
    private static void pickMonth(int month, int year) {
        // The latest AlertDialog is the month picker opened by the expiry error.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The first NumberPicker found sits in the same parent as the other one, with month at
        // index 0 and year at index 1.
        ViewGroup pickers = (ViewGroup) findPicker(dialog.getWindow().getDecorView()).getParent();
        ((NumberPicker) pickers.getChildAt(0)).setValue(month);
        ((NumberPicker) pickers.getChildAt(1)).setValue(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first NumberPicker in view order, or null if the tree
     * holds none.
     */
    private static View findPicker(View view) {
        if (view instanceof NumberPicker) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- data ----

    /** Details a patient kept on an earlier visit. */
    private static PatientDetails returningPatient() {
        // Has no Medicare number, no home phone and an empty confirmation email, and is_keep is
        // "1".
        PatientDetails details = new PatientDetails();
        details.setTitle("Mr");
        details.setFamilyName("Harper");
        details.setGivenName("Lee");
        details.setDob("12-08-1979");
        details.setPrefferedDoctorName("Dr Priya Nair");
        details.setAddress("5 Hill Street");
        details.setSuburb("Example Bay");
        details.setPostCode("2001");
        details.setMobilePhone("0422333444");
        details.setEmail("lee.harper@example.com");
        details.setConfirmEmail("");
        details.setKin("Ash Harper");
        details.setConNumber("0299887766");
        details.setIsKeep("1");
        return details;
    }

    /** The one active patient on the backend's waiting list, as the list shows it. */
    private static JsonObject onlyQueuedPatient() {
        JsonArray queued = patients("");
        // Fails the test if the booking is missing or was queued twice.
        assertEquals(1, queued.size());
        return queued.get(0).getAsJsonObject();
    }

    private static String openData() {
        JsonObject data = data();
        // Added to the shared data each test starts from; the returned string is the Practice
        // constructor's argument.
        data.addProperty("always_open", true);
        return data.toString();
    }
}
