/*
 * Checked exception that keeps the given exception as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ExceptionCauseRelay extends Exception {

    public ExceptionCauseRelay(Exception exception) {
        super(exception);
    }
}
