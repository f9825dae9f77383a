/*
 * Switch table for ScreenState, sized to its value count. Index 4 holds 1 and every other index
 * holds 0.
 */
package app.coupon;

import screens.CustomScreenState;
import screens.ScreenState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$screens$ScreenState;

    static {
        int[] map = new int[ScreenState.values().length];
        try {
            // Reading CUSTOM throws NoSuchFieldError if the constant is missing at run time; the
            // catch then leaves the table all zeros.
            CustomScreenState custom = ScreenState.CUSTOM;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screens$ScreenState = map;
    }
}
