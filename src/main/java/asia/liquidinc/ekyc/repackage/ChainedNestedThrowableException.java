/*
 * Checked exception that keeps the given NestedThrowable as its cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ChainedNestedThrowableException extends Exception {

    public ChainedNestedThrowableException(NestedThrowable nestedThrowable) {
        super(nestedThrowable);
    }
}
