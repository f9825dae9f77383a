/*
 * Holds six integer bounds; computeCentered derives from them a new box with a centred band stored
 * in top and left.
 */
package app.ekyc.flow;

public final class LayoutBounds {
    public int width = 0;
    public int top = 0;
    public int left = 0;
    public int height = 0;
    public int right = 0;
    public int margin = 0;

    public LayoutBounds() {
    }

    public LayoutBounds computeCentered() {
        int width = this.width;
        int top = this.top;
        int left = this.left;
        int height = this.height;
        int right = this.right;
        int margin = this.margin;
        LayoutBounds result = new LayoutBounds(0);
        result.width = width;
        result.height = left;
        result.right = height;
        result.margin = right;
        // For example, width 1000, height 800, left 50, margin 50 and top 100 give available 700,
        // center 400 and halfSpan 240, so top is 160 and left is 640.
        int available = width > height ? height - left - margin : width - left - margin;
        int center = (top + available) / 2;
        // Half of 80 % of the span between top and the available extent.
        int halfSpan = (available - top) * 80 / 100 / 2;
        result.top = center - halfSpan;
        result.left = center + halfSpan;
        return result;
    }

    public boolean isEmpty() {
        // margin is not checked; any of the other five fields at 0 counts as empty.
        if (this.top == 0 || this.left == 0 || this.width == 0 || this.height == 0 || this.right == 0) {
            return true;
        }
        return false;
    }

    /**
     * Leaves every field at its initializer value of 0.
     */
    public LayoutBounds(int ignored) {
    }
}
