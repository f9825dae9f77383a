/*
 * Singleton key for the primitive int preference "port_filter_type", not flagged sensitive.
 */
package app.prefs;

public final class PortFilterTypeKey extends PreferenceKey {
    public static final PortFilterTypeKey INSTANCE = new PortFilterTypeKey("port_filter_type", Integer.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any instance of this class equals INSTANCE; the fields play no part in equals or
        // hashCode.
        return other instanceof PortFilterTypeKey;
    }

    @Override
    public final int hashCode() {
        return -1643717461;
    }

    @Override
    public final String toString() {
        return "PortFilterType";
    }

    public PortFilterTypeKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
