/*
 * Final pairing of a Mode with an int index, both set once.
 */
package app.ekyc.flow;

import modes.Mode;

public final class ScreenMode {
    public final Mode mode;
    public final int index;

    public ScreenMode(Mode mode, int i) {
        this.mode = mode;
        this.index = i;
    }
}
