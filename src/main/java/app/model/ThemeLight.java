/*
 * Light theme mode that passes "light" to its base; every ThemeLight instance compares equal to
 * every other one.
 */
package app.model;

public final class ThemeLight extends ThemeMode {
    public static final ThemeLight INSTANCE = new ThemeLight("light");

    public ThemeLight(Object value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked, and the stored value plays no part.
        return other instanceof ThemeLight;
    }

    @Override
    public int hashCode() {
        return -1457682631;
    }

    @Override
    public String toString() {
        return "LIGHT";
    }
}
