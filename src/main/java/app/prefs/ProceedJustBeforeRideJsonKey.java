/*
 * Singleton key for the String preference "proceed_just_before_ride_json"; it is the only key
 * among these built with sensitive set to true.
 */
package app.prefs;

public final class ProceedJustBeforeRideJsonKey extends PreferenceKey {
    public static final ProceedJustBeforeRideJsonKey INSTANCE = new ProceedJustBeforeRideJsonKey("proceed_just_before_ride_json", String.class, true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality compares the class only, so every instance matches INSTANCE and shares the
        // fixed hash.
        return other instanceof ProceedJustBeforeRideJsonKey;
    }

    @Override
    public final int hashCode() {
        return -1709800831;
    }

    @Override
    public final String toString() {
        return "ProceedJustBeforeRideJson";
    }

    public ProceedJustBeforeRideJsonKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
