/*
 * geometry.RectRegion over a RectF; the one-argument constructor fixes type 1 and flags 0.
 */
package app.ekyc.flow;

import android.graphics.RectF;

public final class RectBoundsHandler extends geometry.RectRegion {
    public RectBoundsHandler(RectF rectF) {
        super(rectF, 1, 0);
    }

    public RectBoundsHandler(RectF rectF, int type, int flags) {
        super(rectF, type, flags);
    }
}
