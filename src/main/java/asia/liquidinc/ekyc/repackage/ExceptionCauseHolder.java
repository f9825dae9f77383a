/*
 * Checked exception that keeps the given exception as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ExceptionCauseHolder extends Exception {

    public ExceptionCauseHolder(Exception exception) {
        super(exception);
    }
}
