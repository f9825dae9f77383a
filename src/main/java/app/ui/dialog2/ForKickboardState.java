/*
 * Singleton vehicle help state with flag true; equality checks only the class, which keeps the
 * constant hash code consistent with equals for every instance.
 */
package app.ui.dialog2;

public final class ForKickboardState extends ForVehicleState {
    public static final ForKickboardState INSTANCE = new ForKickboardState(true);

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof ForKickboardState);
    }

    @Override
    public final int hashCode() {
        return 1164376798;
    }

    @Override
    public final String toString() {
        return "ForKickboard";
    }

    public ForKickboardState(boolean state) {
        super(state);
    }
}
