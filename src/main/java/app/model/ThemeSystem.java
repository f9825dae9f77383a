/*
 * System theme mode that passes "system" to its base; every ThemeSystem instance compares equal to
 * every other one.
 */
package app.model;

public final class ThemeSystem extends ThemeMode {
    public static final ThemeSystem INSTANCE = new ThemeSystem("system");

    public ThemeSystem(Object value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked, and the stored value plays no part.
        return other instanceof ThemeSystem;
    }

    @Override
    public int hashCode() {
        return -2022939572;
    }

    @Override
    public String toString() {
        return "SYSTEM";
    }
}
