/*
 * Checks the card payment screen: its field validation and input shaping first, then the declined
 * and approved outcomes. Before each test a patient is booked on the backend. The payment fragment
 * is then opened directly from the initial screen with that patient's details and returned id. The
 * helpers find fields by id in the fragment's view and type through the Editable one key at a
 * time, so the fields' text watchers see typing as it happens. Outcomes are read from field
 * errors, the snackbar, the screen shown and the booked patient's colour code on the backend.
 */
package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eway.payment.sdk.android.RapidAPI;
import com.eway.payment.sdk.android.entities.SubmitPayResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.patient.PaymentFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.model.request.appintment.PatientDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.Calendar;

/** The card payment screen opened by MainActivity.actionToPaymentFragment. */
public class PaymentTest extends AppTestBase {

    private MainActivity activity;
    private PaymentFragment payment;
    private View form;
    private String patientId;

    @Before
    public void openCardForm() {
        PatientDetails patient = new PatientDetails();
        patient.setTitle("Ms");
        patient.setFamilyName("Nguyen");
        patient.setGivenName("Kim");
        patient.setAddress("3 Ocean Parade");
        patient.setPostCode("2002");
        patientId = bookPatient("Kim", "Nguyen", "1", null);

        activity = startApp();
        shown(activity, InitialFragment.class);
        activity.actionToPaymentFragment(false, patient, patientId);
        payment = shown(activity, PaymentFragment.class);
        form = payment.getView();
    }

    @After
    public void restoreGateway() {
        // RapidAPI.gateway is static, so the gateway the approved test installs would otherwise
        // decide later tests' payments too.
        RapidAPI.gateway = RapidAPI.DECLINING_GATEWAY;
    }

    @Test
    public void cardFormChecksAndShapesItsFields() {
        // Submitting an empty form sets an error on all four fields and moves focus to the card
        // number.
        click(R.id.make_payment);
        assertEquals(activity.getString(R.string.valid_card_no), error(R.id.card_no));
        assertEquals(activity.getString(R.string.valid_holder_name), error(R.id.holder_name));
        assertEquals(activity.getString(R.string.valid_expriry_date), error(R.id.card_expriry_date));
        assertEquals(activity.getString(R.string.valid_cvv), error(R.id.cvv));
        assertTrue(form.findViewById(R.id.card_no).isFocused());

        // The card number is grouped in fours while typing; deleting drops a trailing space.
        typeKeys(R.id.card_no, "411111");
        assertEquals("4111 11", text(R.id.card_no));
        // From "4111 11", the first delete leaves "4111 1". The second leaves a trailing space,
        // which is dropped, giving "4111".
        deleteLast(R.id.card_no);
        deleteLast(R.id.card_no);
        assertEquals("4111", text(R.id.card_no));
        typeKeys(R.id.card_no, "1111");
        // The letter is rejected and a slash follows the two-digit month, so the keys 1, 2, a and
        // 3 give 12/3.
        typeKeys(R.id.card_expriry_date, "12a3");
        assertEquals("12/3", text(R.id.card_expriry_date));
        typeKeys(R.id.cvv, "12");
        type(R.id.holder_name, "Kim Nguyen");
        click(R.id.make_payment);
        // Values that are present but too short get different messages from empty ones: eight card
        // digits, a one-digit year and a two-digit CVV each fail, while the holder name passes.
        assertEquals(activity.getString(R.string.enter_valid_card_no), error(R.id.card_no));
        assertNull(error(R.id.holder_name));
        assertEquals(activity.getString(R.string.enter_valid_expiry_date), error(R.id.card_expriry_date));
        assertEquals(activity.getString(R.string.valid_cvv_no), error(R.id.cvv));

        // Eight more digits make sixteen, grouped in fours. After 12/3 the keys 0 and 9 give
        // 12/30, because the field takes no character past the full month and year.
        typeKeys(R.id.card_no, "11111111");
        assertEquals("4111 1111 1111 1111", text(R.id.card_no));
        typeKeys(R.id.card_expriry_date, "09");
        assertEquals("12/30", text(R.id.card_expriry_date));
        typeKeys(R.id.cvv, "3");
        click(R.id.make_payment);
        assertNull(error(R.id.card_no));
        assertNull(error(R.id.card_expriry_date));
        assertNull(error(R.id.cvv));
    }

    @Test
    public void declinedPaymentIsReportedAndLeavesTheForm() {
        fillValidCard();
        click(R.id.make_payment);
        // The default gateway declines: the failure message shows, then the form closes.
        awaitSnackbar(activity.getWindow().getDecorView(), activity.getString(R.string.unable_to_process));
        // Four idle seconds let the form close after the message, which leaves the initial screen
        // showing.
        idle(Duration.ofSeconds(4));
        shown(activity, InitialFragment.class);
        assertFalse(payment.isResumed());
        assertEquals("#EF6C00", queuedPatient().get("color_code").getAsString()); // unpaid
    }

    @Test
    public void approvedPaymentIsRecordedAndShowsSuccess() {
        // A gateway that answers every submission with a response the screen treats as approved.
        RapidAPI.gateway = transaction -> new SubmitPayResponse("AC-TEST-1", null);
        fillValidCard();
        click(R.id.make_payment);
        shown(activity, PaymentSuccessFragment.class);
        assertEquals("#1565C0", queuedPatient().get("color_code").getAsString()); // paid
    }

    // ---- the form ----

    private void fillValidCard() {
        typeKeys(R.id.card_no, "4111111111111111");
        type(R.id.holder_name, "Kim Nguyen");
        // The year is two years ahead, taken modulo 100 and zero-padded, so the card is valid in
        // whatever year the test runs.
        typeKeys(R.id.card_expriry_date, String.format("12%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        typeKeys(R.id.cvv, "123");
    }

    private void click(int viewId) {
        form.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int viewId) {
        return text(form.findViewById(viewId));
    }

    private String error(int viewId) {
        CharSequence error = ((TextView) form.findViewById(viewId)).getError();
        return error == null ? null : error.toString();
    }

    private void type(int viewId, String text) {
        ((TextView) form.findViewById(viewId)).setText(text);
    }

    /** Types one key at a time at the end, as the keyboard does. */
    private void typeKeys(int viewId, String keys) {
        // Inserting at the end one character at a time fires the watchers once per key, which the
        // grouping and slash logic rely on. setText would hand them the whole value at once.
        EditText field = form.findViewById(viewId);
        for (char key : keys.toCharArray()) {
            field.getText().insert(field.getText().length(), String.valueOf(key));
        }
    }

    private void deleteLast(int viewId) {
        EditText field = form.findViewById(viewId);
        // Deletes through the Editable, so the watchers see a deletion rather than a new value.
        field.getText().delete(field.getText().length() - 1, field.getText().length());
    }

    // ---- the backend ----

    private JsonObject queuedPatient() {
        // The whole queue is read from the backend and the booked patient is found by id. A
        // missing patient fails the test instead of returning null.
        for (JsonElement p : patients("")) {
            if (patientId.equals(p.getAsJsonObject().get("patient_id").getAsString())) return p.getAsJsonObject();
        }
        throw new AssertionError("patient " + patientId + " is not queued");
    }
}
