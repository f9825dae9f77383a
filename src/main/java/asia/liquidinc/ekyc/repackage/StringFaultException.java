/*
 * Checked exception whose message is exactly the given text, with no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class StringFaultException extends Exception {

    public StringFaultException(String s) {
        super(s);
    }
}
