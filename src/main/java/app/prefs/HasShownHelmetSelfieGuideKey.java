/*
 * Singleton key for the primitive boolean preference "has_shown_helmet_selfie_guide", not flagged
 * sensitive.
 */
package app.prefs;

public final class HasShownHelmetSelfieGuideKey extends PreferenceKey {
    public static final HasShownHelmetSelfieGuideKey INSTANCE = new HasShownHelmetSelfieGuideKey("has_shown_helmet_selfie_guide", Boolean.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only the class is compared, so any instance equals INSTANCE, and the constant hashCode
        // stays consistent with that.
        return other instanceof HasShownHelmetSelfieGuideKey;
    }

    @Override
    public final int hashCode() {
        return 457887864;
    }

    @Override
    public final String toString() {
        return "HasShownHelmetSelfieGuide";
    }

    public HasShownHelmetSelfieGuideKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
