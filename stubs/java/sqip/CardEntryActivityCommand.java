/*
 * Stand-in for the card-entry SDK (not served by any registry here): the answers a
 * CardNonceBackgroundHandler gives card entry.
 */
package sqip;

public abstract class CardEntryActivityCommand {

    private CardEntryActivityCommand() {
    }

    /** Ends card entry with success; the caller's onActivityResult gets the card details. */
    public static final class Finish extends CardEntryActivityCommand {
        public Finish() {
        }
    }

    /** Keeps card entry open and shows the message. */
    public static final class ShowError extends CardEntryActivityCommand {
        private final String errorMessage;

        public ShowError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
