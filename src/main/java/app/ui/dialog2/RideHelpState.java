/*
 * Singleton help state with flag true; equality and the constant hash depend only on the class, so
 * every RideHelpState instance is equal.
 */
package app.ui.dialog2;

public final class RideHelpState extends HelpState {
    public static final RideHelpState INSTANCE = new RideHelpState(true);

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof RideHelpState;
    }

    @Override
    public final int hashCode() {
        return -1945350476;
    }

    @Override
    public final String toString() {
        return "RideHelp";
    }

    public RideHelpState(boolean z) {
        super(z);
    }
}
