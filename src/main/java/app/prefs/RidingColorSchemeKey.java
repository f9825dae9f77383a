/*
 * Singleton key for the String preference "riding_color_scheme", not flagged sensitive.
 */
package app.prefs;

public final class RidingColorSchemeKey extends PreferenceKey {
    public static final RidingColorSchemeKey INSTANCE = new RidingColorSchemeKey("riding_color_scheme", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Class-only equality means any instance equals INSTANCE, whatever name, type or flag it
        // was built with.
        return other instanceof RidingColorSchemeKey;
    }

    @Override
    public final int hashCode() {
        return -660974981;
    }

    @Override
    public final String toString() {
        return "RidingColorScheme";
    }

    public RidingColorSchemeKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
