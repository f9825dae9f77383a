/*
 * Defines a ToggleState whose shared instance is disabled and prints as OutSide.
 */
package app.ui.state;

public final class OutSideState extends ToggleState {
    public static final OutSideState instance = new OutSideState(false);

    public OutSideState(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on type, so instances built with true and false compare equal;
        // hashCode is therefore a constant to stay consistent.
        return this == obj || (obj instanceof OutSideState);
    }

    @Override
    public final int hashCode() {
        return -1003391607;
    }

    @Override
    public final String toString() {
        return "OutSide";
    }
}
