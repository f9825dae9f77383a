/*
 * Singleton vehicle help state with flag true; equality checks only the class, so new
 * ForCycleState(false) still equals INSTANCE.
 */
package app.ui.dialog2;

public final class ForCycleState extends ForVehicleState {
    public static final ForCycleState INSTANCE = new ForCycleState(true);

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof ForCycleState);
    }

    @Override
    public final int hashCode() {
        return 2121880164;
    }

    @Override
    public final String toString() {
        return "ForCycle";
    }

    public ForCycleState(boolean state) {
        super(state);
    }
}
