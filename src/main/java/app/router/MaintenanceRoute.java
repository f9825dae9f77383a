/*
 * Singleton route whose INSTANCE sets replacesStack true. Every MaintenanceRoute equals every
 * other and shares a constant hash, and its text form is MaintenanceActivity.
 */
package app.router;

public final class MaintenanceRoute extends RouteBase {
    public static final MaintenanceRoute INSTANCE = new MaintenanceRoute(true);

    public MaintenanceRoute(boolean replacesStack) {
        super(replacesStack);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MaintenanceRoute);
    }

    @Override
    public final int hashCode() {
        return -267132264;
    }

    @Override
    public final String toString() {
        return "MaintenanceActivity";
    }
}
