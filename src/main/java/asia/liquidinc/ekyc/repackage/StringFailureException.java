/*
 * Checked exception whose message is exactly the given text, with no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class StringFailureException extends Exception {

    public StringFailureException(String s) {
        super(s);
    }
}
