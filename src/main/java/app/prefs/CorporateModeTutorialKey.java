/*
 * Singleton key for the primitive boolean preference "corporate_mode_tutorial", not flagged
 * sensitive.
 */
package app.prefs;

public final class CorporateModeTutorialKey extends PreferenceKey {
    public static final CorporateModeTutorialKey INSTANCE = new CorporateModeTutorialKey("corporate_mode_tutorial", Boolean.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is decided by class alone, so two instances built with different names still
        // compare equal and share the constant hash.
        return other instanceof CorporateModeTutorialKey;
    }

    @Override
    public final int hashCode() {
        return 504506798;
    }

    @Override
    public final String toString() {
        return "CorporateModeTutorial";
    }

    public CorporateModeTutorialKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
