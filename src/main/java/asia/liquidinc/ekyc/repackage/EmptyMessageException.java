/*
 * Checked exception whose message is empty rather than null, with no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class EmptyMessageException extends Exception {

    public EmptyMessageException() {
        super("");
    }
}
