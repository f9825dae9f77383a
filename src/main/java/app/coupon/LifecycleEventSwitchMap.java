/*
 * Switch table for lifecycle events. ON_RESUME's ordinal holds 1 and all other events hold 0, so a
 * switch over this table picks case 1 only for ON_RESUME.
 */
package app.coupon;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // If the constant is absent at run time, the catch leaves that slot at 0.
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
