/*
 * Single-method contract that reports whether something is disabled; CycleOnly and KickboardOnly
 * implement it.
 */
package app.port;

public interface DisabledCheck {
    boolean isDisabled();
}
