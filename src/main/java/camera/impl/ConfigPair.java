/*
 * Mutable holder pairing two y0_2 values, primary and secondary; both start null.
 */
package camera.impl;

import I.y0_2;

public final class ConfigPair {
    public y0_2 primary;
    public y0_2 secondary;
}
