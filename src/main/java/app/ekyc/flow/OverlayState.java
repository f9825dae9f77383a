/*
 * Mutable holder for overlay bounds, a nullable progress value and an int mode.
 */
package app.ekyc.flow;

import android.graphics.RectF;

public final class OverlayState {
    public RectF bounds;
    public Float progress;
    public int mode;
}
