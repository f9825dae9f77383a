/*
 * Same shape as DisabledCheck but a separate type, implemented by FullCapacity, NormalMode,
 * RideOnlyFromHere and SelectedReturn.
 */
package app.port;

public interface DisabledFlag {
    boolean isDisabled();
}
