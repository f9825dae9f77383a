/*
 * Base for the state singletons; holds one boolean fixed at construction.
 */
package app.ui.dialog2;

public abstract class FlagState {
    public final boolean flag;

    public FlagState(boolean z) {
        this.flag = z;
    }
}
