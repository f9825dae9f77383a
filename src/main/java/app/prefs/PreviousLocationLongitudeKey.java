/*
 * Singleton key for the preference "last_location_longitude", held as a String, not flagged
 * sensitive.
 */
package app.prefs;

public final class PreviousLocationLongitudeKey extends PreferenceKey {
    public static final PreviousLocationLongitudeKey INSTANCE = new PreviousLocationLongitudeKey("last_location_longitude", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Class-only equality, so any instance equals INSTANCE; hashCode is a constant to match.
        return other instanceof PreviousLocationLongitudeKey;
    }

    @Override
    public final int hashCode() {
        return -1700947509;
    }

    @Override
    public final String toString() {
        // The label differs from the stored name "last_location_longitude".
        return "PreviousLocationLongitude";
    }

    public PreviousLocationLongitudeKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
