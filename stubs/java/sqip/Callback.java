/*
 * Stand-in for the card-entry SDK (not served by any registry here): the callback that
 * CardEntry.handleActivityResult answers with the card-entry result.
 */
package sqip;

public interface Callback<T> {
    void onResult(T result);
}
