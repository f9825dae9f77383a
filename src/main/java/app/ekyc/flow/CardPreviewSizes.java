/*
 * Works out size thresholds and a safe area from a view's bounds, then sorts a target rectangle
 * into a zoom state. setBounds must run first, because until then every threshold is ZERO_SIZE.
 * Any target of positive width or height then falls into state 5.
 */
package app.ekyc.flow;

import android.graphics.Rect;
import android.util.Size;

public final class CardPreviewSizes {
    public static final Size ZERO_SIZE = new Size(0, 0);

    /**
     * Fixed at construction: 0 makes the safe area equal to the bounds, and any other value
     * stretches it downward.
     */
    public final int mode;
    public final Rect bounds;
    public final Rect safeArea;

    public Size minSize;
    public Size mediumSize;
    public Size fullSize;
    public Size largeSize;

    public CardPreviewSizes(int mode) {
        this.mode = mode;
        bounds = new Rect();
        safeArea = new Rect();
        minSize = ZERO_SIZE;
        mediumSize = ZERO_SIZE;
        fullSize = ZERO_SIZE;
        largeSize = ZERO_SIZE;
    }

    public final void setBounds(Rect viewBounds) {
        bounds.set(viewBounds);
        Rect previewRect;
        switch (mode) {
            // Example for a non-zero mode: bounds (0,100,200,300) have height 200, so newBottom =
            // round(100 + 220) = 320 and the safe area becomes (0,100,200,320).
            case 0:
                previewRect = bounds;
                break;
            default:
                // extend the bottom edge by 10% of the height
                float top = bounds.top;
                int newBottom = Math.round(top + 1.1f * bounds.height());
                previewRect = new Rect(bounds.left, bounds.top, bounds.right, newBottom);
                break;
        }
        safeArea.set(previewRect);
        Size ideal = new Size(bounds.width(), bounds.height());
        // Thresholds are 50%, 60%, 100% and 130% of the bounds. For 200x200 bounds these give
        // 100x100, 120x120, 200x200 and 260x260.
        minSize = new Size(Math.round(0.5f * ideal.getWidth()), Math.round(0.5f * ideal.getHeight()));
        mediumSize = new Size(Math.round(0.6f * ideal.getWidth()), Math.round(0.6f * ideal.getHeight()));
        fullSize = new Size(Math.round(ideal.getWidth() * 1.0f), Math.round(ideal.getHeight() * 1.0f));
        largeSize = new Size(Math.round(1.3f * ideal.getWidth()), Math.round(1.3f * ideal.getHeight()));
    }

    /**
     * Checks run in order and the first match wins: larger than large gives 5, larger than full
     * gives 4, smaller than min gives 3 and smaller than medium gives 2. Each test looks at width
     * or height alone. Example with 200x200 bounds: a 150x150 target passes every test and gets 1
     * if the safe area holds it, otherwise 6.
     */
    public final int classifyBounds(Rect targetBounds) {
        int zoomState;
        if (largeSize.getWidth() < targetBounds.width() || largeSize.getHeight() < targetBounds.height()) {
            zoomState = 5;
        } else if (fullSize.getWidth() < targetBounds.width() || fullSize.getHeight() < targetBounds.height()) {
            zoomState = 4;
        } else if (minSize.getWidth() > targetBounds.width() || minSize.getHeight() > targetBounds.height()) {
            zoomState = 3;
        } else if (mediumSize.getWidth() > targetBounds.width() || mediumSize.getHeight() > targetBounds.height()) {
            zoomState = 2;
        } else {
            zoomState = 0;
        }
        // Only a target whose size falls in range gets the position test, which yields 1 or 6.
        if (zoomState != 0) {
            return zoomState;
        } else {
            return safeArea.contains(targetBounds) ? 1 : 6;
        }
    }
}
