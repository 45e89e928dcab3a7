/*
 * Stand-in for the card-entry SDK (not served by any registry here). Billing: card entry itself
 * charges nothing; it only turns an entered card into a nonce and hands it to the app's
 * CardNonceBackgroundHandler, whose own charge decides whether anything is paid.
 */
package sqip;

import android.app.Activity;
import android.content.Intent;

/**
 * Entry point of card entry: registers the app's card-nonce handler, starts the card-entry
 * activity for a result, and reads that result back in the caller's onActivityResult.
 */
public final class CardEntry {

    /** The request code card entry is started with. */
    public static final int DEFAULT_CARD_ENTRY_REQUEST_CODE = 0xCA4D;

    static final String EXTRA_COLLECT_POSTAL_CODE = "sqip.COLLECT_POSTAL_CODE";
    static final String EXTRA_NONCE = "sqip.NONCE";
    static final String EXTRA_LAST_FOUR = "sqip.LAST_FOUR";
    static final String EXTRA_BRAND = "sqip.BRAND";

    private static volatile CardNonceBackgroundHandler cardNonceBackgroundHandler;

    private CardEntry() {
    }

    public static void setCardNonceBackgroundHandler(CardNonceBackgroundHandler handler) {
        cardNonceBackgroundHandler = handler;
    }

    static CardNonceBackgroundHandler getCardNonceBackgroundHandler() {
        return cardNonceBackgroundHandler;
    }

    public static void startCardEntryActivity(Activity activity, boolean collectPostalCode) {
        Intent intent = new Intent(activity, CardEntryActivity.class);
        intent.putExtra(EXTRA_COLLECT_POSTAL_CODE, collectPostalCode);
        activity.startActivityForResult(intent, DEFAULT_CARD_ENTRY_REQUEST_CODE);
    }

    /**
     * Reads a result of card entry: success when the data carries an entered card, canceled
     * otherwise (also for null data, as a back press leaves).
     */
    public static void handleActivityResult(Intent data, Callback<CardEntryActivityResult> callback) {
        String nonce = data == null ? null : data.getStringExtra(EXTRA_NONCE);
        if (nonce == null) {
            callback.onResult(CardEntryActivityResult.canceled());
            return;
        }
        Card card = new Card(data.getStringExtra(EXTRA_LAST_FOUR),
                Card.Brand.valueOf(data.getStringExtra(EXTRA_BRAND)));
        callback.onResult(CardEntryActivityResult.success(new CardDetails(nonce, card)));
    }

    static Intent resultIntent(CardDetails cardDetails) {
        return new Intent()
                .putExtra(EXTRA_NONCE, cardDetails.getNonce())
                .putExtra(EXTRA_LAST_FOUR, cardDetails.getCard().getLastFourDigits())
                .putExtra(EXTRA_BRAND, cardDetails.getCard().getBrand().name());
    }
}
