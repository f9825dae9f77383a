/*
 * Declares one settings entry, exposed as FEATURE_STATUS, with the key "feature_status" and a
 * freshly built app.model.FeatureStatus as its default value. Any two instances are equal whatever
 * key or value they hold, share one fixed hash code and print as "FeatureStatus".
 */
package app.remote2;

public final class FeatureStatus extends app.ui.dispatch.SettingItem {
    public static final app.remote2.FeatureStatus FEATURE_STATUS;

    public FeatureStatus(Object key, Object value) {
        super(key, value);
    }

    static {
        app.model.FeatureStatus v0 = new app.model.FeatureStatus();
        app.remote2.FeatureStatus f0$_core = new app.remote2.FeatureStatus("feature_status", v0);

        FEATURE_STATUS = f0$_core;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.remote2.FeatureStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1633799718;
    }

    @Override
    public final String toString() {
        return "FeatureStatus";
    }
}
