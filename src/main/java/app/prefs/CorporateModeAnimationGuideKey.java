/*
 * Singleton key for a primitive boolean preference named "corporate_mode_animation_guide", not
 * flagged sensitive.
 */
package app.prefs;

public final class CorporateModeAnimationGuideKey extends PreferenceKey {
    public static final CorporateModeAnimationGuideKey INSTANCE = new CorporateModeAnimationGuideKey("corporate_mode_animation_guide", Boolean.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any instance of this class equals any other, whatever its constructor arguments, and the
        // fixed hash below keeps hashCode consistent with that.
        return other instanceof CorporateModeAnimationGuideKey;
    }

    @Override
    public final int hashCode() {
        return -1732918232;
    }

    @Override
    public final String toString() {
        return "CorporateModeAnimationGuide";
    }

    public CorporateModeAnimationGuideKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
