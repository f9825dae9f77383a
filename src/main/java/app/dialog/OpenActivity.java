/*
 * Navigation event with no fields of its own; both equals and toString refer to the single
 * Destination.instance.
 */
package app.dialog;

public final class OpenActivity extends NavEvent {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenActivity)) {
            return false;
        }
        OpenActivity openActivity = (OpenActivity) obj;
        Destination destination = Destination.instance;
        openActivity.getClass();
        return destination.equals(destination);
    }

    public final int hashCode() {
        // This is a fixed value, so every OpenActivity produces the same hash.
        return -2057418133;
    }

    public final String toString() {
        return "OpenActivity(destination=" + Destination.instance + ")";
    }
}
