/*
 * Checked exception whose message is exactly the given text, with no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class TextException extends Exception {

    public TextException(String s) {
        super(s);
    }
}
