/*
 * Dark theme mode that passes "dark" to its base; every ThemeDark instance compares equal to every
 * other one.
 */
package app.model;

public final class ThemeDark extends ThemeMode {
    public static final ThemeDark INSTANCE = new ThemeDark("dark");

    public ThemeDark(Object value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked, and the stored value plays no part.
        return other instanceof ThemeDark;
    }

    @Override
    public int hashCode() {
        return -2125477677;
    }

    @Override
    public String toString() {
        return "DARK";
    }
}
