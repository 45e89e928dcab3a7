package com.mivonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eway.payment.sdk.android.RapidAPI;
import com.eway.payment.sdk.android.entities.SubmitPayResponse;
import com.google.android.material.R.id;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.patient.PaymentFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.utils.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;

/** Job 9: the card payment screen opened by MainActivity.actionToPaymentFragment. */
public class PaymentTest extends AppTestBase {

    private MainActivity activity;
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
        patientId = book(patient);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InitialFragment && f.getView() != null));
        activity.actionToPaymentFragment(false, patient, patientId);
        waitFor(() -> fragment(PaymentFragment.class) != null);
        form = fragment(PaymentFragment.class).getView();
    }

    @After
    public void restoreGateway() {
        RapidAPI.gateway = RapidAPI.DECLINING_GATEWAY;
        Store.isNeedToSkipBulkFragment = false;
    }

    @Test
    public void cardFormChecksAndShapesItsFields() {
        click(R.id.make_payment);
        assertEquals(activity.getString(R.string.valid_card_no), error(R.id.card_no));
        assertEquals(activity.getString(R.string.valid_holder_name), error(R.id.holder_name));
        assertEquals(activity.getString(R.string.valid_expriry_date), error(R.id.card_expriry_date));
        assertEquals(activity.getString(R.string.valid_cvv), error(R.id.cvv));
        assertTrue(form.findViewById(R.id.card_no).isFocused());

        // The card number is grouped in fours while typing; deleting drops a trailing space.
        typeKeys(R.id.card_no, "411111");
        assertEquals("4111 11", text(R.id.card_no));
        deleteLast(R.id.card_no);
        deleteLast(R.id.card_no);
        assertEquals("4111", text(R.id.card_no));
        typeKeys(R.id.card_no, "1111");
        typeKeys(R.id.card_expriry_date, "12a3");
        assertEquals("12/3", text(R.id.card_expriry_date));
        typeKeys(R.id.cvv, "12");
        type(R.id.holder_name, "Kim Nguyen");
        click(R.id.make_payment);
        assertEquals(activity.getString(R.string.enter_valid_card_no), error(R.id.card_no));
        assertNull(error(R.id.holder_name));
        assertEquals(activity.getString(R.string.enter_valid_expiry_date), error(R.id.card_expriry_date));
        assertEquals(activity.getString(R.string.valid_cvv_no), error(R.id.cvv));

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
        String expected = activity.getString(R.string.unable_to_process);
        for (int i = 0; i < 20 && !expected.equals(snackbarText(activity.getWindow().getDecorView())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(expected, snackbarText(activity.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> fragment(PaymentFragment.class) == null && fragment(InitialFragment.class) != null);
        assertEquals("#EF6C00", queuedPatient().get("color_code").getAsString()); // unpaid
    }

    @Test
    public void approvedPaymentIsRecordedAndShowsSuccess() {
        RapidAPI.gateway = transaction -> new SubmitPayResponse("AC-TEST-1", null);
        fillValidCard();
        click(R.id.make_payment);
        waitFor(() -> fragment(PaymentSuccessFragment.class) != null);
        assertEquals("#1565C0", queuedPatient().get("color_code").getAsString()); // paid
    }

    // ---- the form ----

    private void fillValidCard() {
        typeKeys(R.id.card_no, "4111111111111111");
        type(R.id.holder_name, "Kim Nguyen");
        typeKeys(R.id.card_expriry_date, String.format("12%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        typeKeys(R.id.cvv, "123");
    }

    private void click(int viewId) {
        form.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int viewId) {
        return ((TextView) form.findViewById(viewId)).getText().toString();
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
        EditText field = form.findViewById(viewId);
        for (char key : keys.toCharArray()) {
            field.getText().insert(field.getText().length(), String.valueOf(key));
        }
    }

    private void deleteLast(int viewId) {
        EditText field = form.findViewById(viewId);
        field.getText().delete(field.getText().length() - 1, field.getText().length());
    }

    private <T> T fragment(Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed() && f.getView() != null)
                .map(type::cast).findFirst().orElse(null);
    }

    private static String snackbarText(View view) {
        if (view.getId() == id.snackbar_text && view.isShown()) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbarText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    // ---- the backend ----

    /** Books a paid visit on the backend as the personal details screen does; returns its id. */
    private static String book(PatientDetails patient) {
        JsonObject details = new JsonObject();
        details.addProperty("title", patient.getTitle());
        details.addProperty("family_name", patient.getFamilyName());
        details.addProperty("given_name", patient.getGivenName());
        details.addProperty("dob", "02-02-1990");
        details.addProperty("preffered_doctor", "1");
        details.addProperty("address", patient.getAddress());
        details.addProperty("suburb", "Example Bay");
        details.addProperty("post_code", patient.getPostCode());
        details.addProperty("mobile_phone", "0433444555");
        details.addProperty("email", "kim@example.com");
        details.addProperty("next_of_kin", "Lan Nguyen");
        details.addProperty("contact_number", "0299001122");
        details.addProperty("bulk_bill", "Paid");
        JsonObject body = new JsonObject();
        body.add("patient", details);
        try {
            HttpURLConnection post = (HttpURLConnection) new URL(server.apiUrl() + "addpatientsinfo").openConnection();
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = post.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = post.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().get("patient_id").getAsString();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject queuedPatient() {
        try (InputStream in = new URL(server.apiUrl() + "getallpatientlist").openStream()) {
            for (var p : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result").getAsJsonArray("patients")) {
                if (patientId.equals(p.getAsJsonObject().get("patient_id").getAsString())) return p.getAsJsonObject();
            }
            throw new AssertionError("patient " + patientId + " is not queued");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
