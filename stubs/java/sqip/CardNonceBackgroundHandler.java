/*
 * Stand-in for the card-entry SDK (not served by any registry here): the app's handler for an
 * entered card. Card entry calls it off the main thread with the card's nonce and shows or
 * returns what it answers.
 */
package sqip;

public interface CardNonceBackgroundHandler {
    /**
     * Called on a background thread once the card is entered. Answer Finish to end card entry
     * with success, or ShowError to show a message and let the user try again.
     */
    CardEntryActivityCommand handleEnteredCardInBackground(CardDetails cardDetails);
}
