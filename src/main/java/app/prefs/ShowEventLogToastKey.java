/*
 * Singleton key for the primitive boolean preference "show_event_log_toast", not flagged
 * sensitive.
 */
package app.prefs;

public final class ShowEventLogToastKey extends PreferenceKey {
    public static final ShowEventLogToastKey INSTANCE = new ShowEventLogToastKey("show_event_log_toast", Boolean.TYPE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by class alone, so any instance equals INSTANCE, and the constant hashCode
        // matches that.
        return other instanceof ShowEventLogToastKey;
    }

    @Override
    public final int hashCode() {
        return -2118374264;
    }

    @Override
    public final String toString() {
        return "ShowEventLogToast";
    }

    public ShowEventLogToastKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
