/*
 * Stand-in for the card-entry SDK (not served by any registry here): what is known of an entered
 * card without its number: the last four digits and the brand.
 */
package sqip;

public final class Card {

    public enum Brand {
        VISA, MASTERCARD, AMERICAN_EXPRESS, DISCOVER, JCB, CHINA_UNION_PAY, OTHER_BRAND;

        /** The brand a card number's prefix (IIN) belongs to. */
        static Brand fromNumber(String number) {
            int two = prefix(number, 2);
            int four = prefix(number, 4);
            if (number.startsWith("4")) {
                return VISA;
            } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
                return MASTERCARD;
            } else if (two == 34 || two == 37) {
                return AMERICAN_EXPRESS;
            } else if (four == 6011 || two == 65 || (prefix(number, 3) >= 644 && prefix(number, 3) <= 649)) {
                return DISCOVER;
            } else if (two == 35) {
                return JCB;
            } else if (two == 62) {
                return CHINA_UNION_PAY;
            }
            return OTHER_BRAND;
        }

        private static int prefix(String number, int length) {
            return number.length() < length ? -1 : Integer.parseInt(number.substring(0, length));
        }
    }

    private final String lastFourDigits;
    private final Brand brand;

    Card(String lastFourDigits, Brand brand) {
        this.lastFourDigits = lastFourDigits;
        this.brand = brand;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public Brand getBrand() {
        return brand;
    }
}
