/*
 * Checked exception with a fixed message about negative size and no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class NegativeSizeException extends Exception {

    public NegativeSizeException() {
        super("Size cannot be negative.");
    }
}
