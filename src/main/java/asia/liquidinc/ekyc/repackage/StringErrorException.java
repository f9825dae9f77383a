/*
 * Checked exception whose message is exactly the given text, with no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class StringErrorException extends Exception {

    public StringErrorException(String s) {
        super(s);
    }
}
