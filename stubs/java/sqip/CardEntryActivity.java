/*
 * Stand-in for the card-entry SDK (not served by any registry here): its card form, a plain
 * activity built in code. Billing: the form charges nothing; it makes a stand-in nonce for the
 * entered card (a random "cnon:" id that carries no card data) and hands it, off the main thread,
 * to the registered CardNonceBackgroundHandler, which decides by its own charge.
 *
 * The views carry the public ids below, so a test fills it as a user would: type into
 * ID_CARD_NUMBER, ID_EXPIRY ("MM/YY"), ID_CVV (and ID_POSTAL_CODE when started with
 * collectPostalCode), click ID_PAY, then let the main looper run until the activity finishes
 * (RESULT_OK with the card) or ID_ERROR shows the handler's message. Back gives RESULT_CANCELED.
 */
package sqip;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardEntryActivity extends Activity {

    public static final int ID_CARD_NUMBER = 0x0CA40001;
    public static final int ID_EXPIRY = 0x0CA40002;
    public static final int ID_CVV = 0x0CA40003;
    public static final int ID_POSTAL_CODE = 0x0CA40004;
    public static final int ID_ERROR = 0x0CA40005;
    public static final int ID_PAY = 0x0CA40006;

    private static final Pattern EXPIRY = Pattern.compile("^(\\d{2})/(\\d{2})$");

    private EditText cardNumber;
    private EditText expiry;
    private EditText cvv;
    private EditText postalCode;
    private TextView error;
    private Button pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);

        cardNumber = field(form, ID_CARD_NUMBER, "Card number", InputType.TYPE_CLASS_NUMBER);
        expiry = field(form, ID_EXPIRY, "MM/YY", InputType.TYPE_CLASS_DATETIME);
        cvv = field(form, ID_CVV, "CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (getIntent().getBooleanExtra(CardEntry.EXTRA_COLLECT_POSTAL_CODE, false)) {
            postalCode = field(form, ID_POSTAL_CODE, "Postal code", InputType.TYPE_CLASS_TEXT);
        }

        error = new TextView(this);
        error.setId(ID_ERROR);
        error.setTextColor(0xFFC62828);
        form.addView(error, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pay = new Button(this);
        pay.setId(ID_PAY);
        pay.setText("Pay");
        pay.setOnClickListener(v -> submit());
        form.addView(pay, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(form);
    }

    private EditText field(LinearLayout form, int id, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setId(id);
        editText.setHint(hint);
        editText.setInputType(inputType);
        form.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /** Checks the form; a valid card becomes a nonce handed to the handler off the main thread. */
    private void submit() {
        String number = cardNumber.getText().toString().replaceAll("[\\s-]", "");
        String message = validate(number);
        if (message != null) {
            error.setText(message);
            return;
        }
        error.setText("");
        pay.setEnabled(false);

        Card card = new Card(number.substring(number.length() - 4), Card.Brand.fromNumber(number));
        CardDetails cardDetails = new CardDetails("cnon:" + UUID.randomUUID(), card);
        CardNonceBackgroundHandler handler = CardEntry.getCardNonceBackgroundHandler();
        new Thread(() -> {
            CardEntryActivityCommand command;
            try {
                command = handler.handleEnteredCardInBackground(cardDetails);
            } catch (RuntimeException e) {
                command = new CardEntryActivityCommand.ShowError("Unable to process the card");
            }
            CardEntryActivityCommand answer = command;
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (answer instanceof CardEntryActivityCommand.Finish) {
                    finishWith(cardDetails);
                } else {
                    String text = answer instanceof CardEntryActivityCommand.ShowError
                            ? ((CardEntryActivityCommand.ShowError) answer).getErrorMessage() : null;
                    error.setText(text != null ? text : "Unable to process the card");
                    pay.setEnabled(true);
                }
            });
        }, "card-entry-handler").start();
    }

    /** The message for the first invalid field, or null when the form is valid. */
    private String validate(String number) {
        if (!number.matches("\\d{12,19}") || !passesLuhn(number)) {
            return "Invalid card number";
        }
        Matcher matcher = EXPIRY.matcher(expiry.getText().toString().trim());
        if (!matcher.matches()) {
            return "Invalid expiry date (MM/YY)";
        }
        int month = Integer.parseInt(matcher.group(1));
        int year = 2000 + Integer.parseInt(matcher.group(2));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return "Invalid expiry date (MM/YY)";
        }
        if (!cvv.getText().toString().trim().matches("\\d{3,4}")) {
            return "Invalid CVV";
        }
        if (postalCode != null && postalCode.getText().toString().trim().isEmpty()) {
            return "Invalid postal code";
        }
        return null;
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    private void finishWith(CardDetails cardDetails) {
        setResult(RESULT_OK, CardEntry.resultIntent(cardDetails));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
