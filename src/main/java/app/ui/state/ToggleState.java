/*
 * Serves as the base for states carrying one boolean fixed at construction.
 */
package app.ui.state;

public abstract class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean z) {
        this.enabled = z;
    }
}
