/*
 * Checked exception that keeps the given exception as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ExceptionCauseLink extends Exception {

    public ExceptionCauseLink(Exception exception) {
        super(exception);
    }
}
