/*
 * Stand-in for the card-entry SDK (not served by any registry here): the outcome of card entry
 * that CardEntry.handleActivityResult hands the app: success with the card details, or canceled.
 */
package sqip;

public final class CardEntryActivityResult {

    private final CardDetails successValue;

    private CardEntryActivityResult(CardDetails successValue) {
        this.successValue = successValue;
    }

    static CardEntryActivityResult success(CardDetails cardDetails) {
        return new CardEntryActivityResult(cardDetails);
    }

    static CardEntryActivityResult canceled() {
        return new CardEntryActivityResult(null);
    }

    public boolean isSuccess() {
        return successValue != null;
    }

    public boolean isCanceled() {
        return successValue == null;
    }

    /** The entered card; only a successful result has one. */
    public CardDetails getSuccessValue() {
        if (successValue == null) {
            throw new IllegalStateException("Card entry was canceled");
        }
        return successValue;
    }
}
