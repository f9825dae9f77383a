/*
 * Singleton key for the preference "last_location_latitude", held as a String rather than a
 * number, not flagged sensitive.
 */
package app.prefs;

public final class PreviousLocationLatitudeKey extends PreferenceKey {
    public static final PreviousLocationLatitudeKey INSTANCE = new PreviousLocationLatitudeKey("last_location_latitude", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PreviousLocationLatitudeKey;
    }

    @Override
    public final int hashCode() {
        return 301836496;
    }

    @Override
    public final String toString() {
        // The label returned here differs from the stored name "last_location_latitude".
        return "PreviousLocationLatitude";
    }

    public PreviousLocationLatitudeKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
