/*
 * Checked exception built from either a plain message or another exception kept as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ExceptionWrapper extends Exception {

    public ExceptionWrapper(String message) {
        super(message);
    }

    public ExceptionWrapper(Exception exception) {
        super(exception);
    }
}
