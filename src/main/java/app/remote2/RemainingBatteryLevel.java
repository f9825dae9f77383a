/*
 * Declares one settings entry, exposed as REMAINING_BATTERY, with the key
 * "remaining_battery_level" and a new app.model.RemainingBatteryLevel built with no arguments as
 * its default. Any two instances compare equal whatever key or value they hold, hash to -120444885
 * and print as "RemainingBatteryLevel".
 */
package app.remote2;

public final class RemainingBatteryLevel extends app.ui.dispatch.SettingItem {
    public static final app.remote2.RemainingBatteryLevel REMAINING_BATTERY;

    public RemainingBatteryLevel(Object key, Object value) {
        super(key, value);
    }

    static {
        app.model.RemainingBatteryLevel v1 = new app.model.RemainingBatteryLevel();
        app.remote2.RemainingBatteryLevel f0$_core = new app.remote2.RemainingBatteryLevel("remaining_battery_level", v1);

        REMAINING_BATTERY = f0$_core;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.remote2.RemainingBatteryLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -120444885;
    }

    @Override
    public final String toString() {
        return "RemainingBatteryLevel";
    }
}
