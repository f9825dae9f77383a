/*
 * When a step completes, writes a stored value into the presenter's frame bounds, and the mode
 * decides which edge is set.
 */
package app.ekyc.flow;

import app.capture2.CapturePresenter;

public final class ChipStateUpdater implements StepCallback {
    public final int mode;
    public final int value;

    public final CapturePresenter target;

    public ChipStateUpdater(CapturePresenter target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onStepDone() {
        switch (mode) {
            // Mode 0 sets left, and also sets right if right is still 0. For example, value 40
            // with right at 0 gives left 40 and right 40. Any other mode sets only top.
            case 0:
                LayoutBounds bound = (LayoutBounds) target.frameStats;
                if (bound.right == 0) {
                    bound.right = this.value;
                }
                bound.left = this.value;
                break;
            default:
                ((LayoutBounds) target.frameStats).top = this.value;
                break;
        }
    }
}
