/*
 * Checked exception with a fixed message about sensor orientation and no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class NoSensorOrientationException extends Exception {

    public NoSensorOrientationException() {
        super("no sensor orientation.");
    }
}
