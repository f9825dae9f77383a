/*
 * Singleton key for the primitive int preference "device_filter_type", not flagged sensitive.
 */
package app.prefs;

public final class DeviceFilterTypeKey extends PreferenceKey {
    public static final DeviceFilterTypeKey INSTANCE = new DeviceFilterTypeKey("device_filter_type", Integer.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DeviceFilterTypeKey;
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching equals, which accepts any instance of this class regardless of
        // its fields.
        return -1318248896;
    }

    @Override
    public final String toString() {
        return "DeviceFilterType";
    }

    public DeviceFilterTypeKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
