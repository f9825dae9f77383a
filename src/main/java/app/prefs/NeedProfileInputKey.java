/*
 * Singleton key for the primitive boolean preference "need_profile_input", not flagged sensitive.
 */
package app.prefs;

public final class NeedProfileInputKey extends PreferenceKey {
    public static final NeedProfileInputKey INSTANCE = new NeedProfileInputKey("need_profile_input", Boolean.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality ignores the fields and compares the class only, so hashing to one fixed
        // constant is consistent.
        return other instanceof NeedProfileInputKey;
    }

    @Override
    public final int hashCode() {
        return 1479438287;
    }

    @Override
    public final String toString() {
        return "NeedProfileInput";
    }

    public NeedProfileInputKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
