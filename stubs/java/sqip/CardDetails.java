/*
 * Stand-in for the card-entry SDK (not served by any registry here): an entered card as the app
 * sees it: a one-time nonce that stands for the card, and the card's last four digits and brand.
 */
package sqip;

public final class CardDetails {

    private final String nonce;
    private final Card card;

    CardDetails(String nonce, Card card) {
        this.nonce = nonce;
        this.card = card;
    }

    public String getNonce() {
        return nonce;
    }

    public Card getCard() {
        return card;
    }
}
