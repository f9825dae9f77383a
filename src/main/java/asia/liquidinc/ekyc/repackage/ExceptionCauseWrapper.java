/*
 * Checked exception that keeps the given exception as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ExceptionCauseWrapper extends Exception {

    public ExceptionCauseWrapper(Exception exception) {
        super(exception);
    }
}
