/*
 * Switch table over ScreenState in which only index 5 holds 1. A missing CUSTOM constant leaves
 * the table all zeros through the caught NoSuchFieldError.
 */
package app.feedback;

import screens.CustomScreenState;
import screens.ScreenState;

public abstract class ScreenStateSwitchMap {
    public static final int[] $SwitchMap$screens$ScreenState;

    static {
        int[] map = new int[ScreenState.values().length];
        try {
            CustomScreenState custom = ScreenState.CUSTOM;
            map[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screens$ScreenState = map;
    }
}
