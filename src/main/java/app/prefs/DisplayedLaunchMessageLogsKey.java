/*
 * Singleton key for the String preference "displayed_launch_message_logs", not flagged sensitive.
 */
package app.prefs;

public final class DisplayedLaunchMessageLogsKey extends PreferenceKey {
    public static final DisplayedLaunchMessageLogsKey INSTANCE = new DisplayedLaunchMessageLogsKey("displayed_launch_message_logs", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Class-only equality: every instance matches INSTANCE, whatever name or type it was built
        // with.
        return other instanceof DisplayedLaunchMessageLogsKey;
    }

    @Override
    public final int hashCode() {
        return -1689209798;
    }

    @Override
    public final String toString() {
        // Returns a fixed label, not the stored preference name.
        return "DisplayedLaunchMessageLogs";
    }

    public DisplayedLaunchMessageLogsKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
