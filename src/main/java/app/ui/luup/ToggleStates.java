/*
 * Creates two shared ComposableLambda wrappers, on and off, around ButtonContent.ON and
 * ButtonContent.OFF, each with a fixed key, once on first class use.
 */
package app.ui.luup;

import composables.ComposableLambda;

public abstract class ToggleStates {
    public static final ComposableLambda on;
    public static final ComposableLambda off;

    static {
        ButtonContent onContent = ButtonContent.ON;
        on = new ComposableLambda(false, 805162311, onContent);
        ButtonContent offContent = ButtonContent.OFF;
        off = new ComposableLambda(false, 321100717, offContent);
    }
}
