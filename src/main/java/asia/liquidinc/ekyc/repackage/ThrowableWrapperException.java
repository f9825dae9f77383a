/*
 * Checked exception that keeps any Throwable, errors included, as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ThrowableWrapperException extends Exception {

    public ThrowableWrapperException(Throwable throwable) {
        super(throwable);
    }
}
