/*
 * Singleton key for the String preference stored under "app_color_scheme", not flagged sensitive.
 */
package app.prefs;

public final class AppColorSchemeKey extends PreferenceKey {
    public static final AppColorSchemeKey INSTANCE = new AppColorSchemeKey("app_color_scheme", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality checks the class only, so any instance equals INSTANCE, and hashCode returns
        // one constant to agree with that.
        return other instanceof AppColorSchemeKey;
    }

    @Override
    public final int hashCode() {
        return 1279736959;
    }

    @Override
    public final String toString() {
        return "AppColorScheme";
    }

    public AppColorSchemeKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
