/*
 * Singleton help state with flag true that prints as UnlockHelp; any UnlockHelpState equals any
 * other, matching its constant hash code.
 */
package app.ui.dialog2;

public final class UnlockHelpState extends HelpState {
    public static final UnlockHelpState INSTANCE = new UnlockHelpState(true);

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof UnlockHelpState;
    }

    @Override
    public final int hashCode() {
        return -87780288;
    }

    @Override
    public final String toString() {
        return "UnlockHelp";
    }

    public UnlockHelpState(boolean z) {
        super(z);
    }
}
