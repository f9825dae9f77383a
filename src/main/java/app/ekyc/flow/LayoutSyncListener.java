/*
 * One-shot global layout listener that keeps waiting through layout passes until both views have a
 * height. It then removes itself from the support view's tree observer and raises the shorter view
 * to the taller one's height.
 */
package app.ekyc.flow;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipSupportView;

// Gives both views the height of the taller one once both have been laid out.
public final class LayoutSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChipSupportView view;
    public final View topView;
    public final View bottomView;

    public LayoutSyncListener(ChipSupportView readPositionDetectionContentView, View view1, View view2) {
        this.view = readPositionDetectionContentView;
        topView = view1;
        bottomView = view2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int topHeight = this.topView.getHeight();
        int bottomHeight = this.bottomView.getHeight();

        // A zero height means the view is not laid out yet; returning keeps the listener
        // registered for a later pass.
        if (topHeight == 0 || bottomHeight == 0) {
            return;
        }

        // Removal comes before the layout params change, because setLayoutParams requests another
        // layout that would otherwise call back in.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Example: top 120 and bottom 160 sets top to 160; equal heights leave both views
        // unchanged.
        if (topHeight < bottomHeight) {
            int i = ChipSupportView.DEFAULT_VALUE;
            ViewGroup.LayoutParams params = this.topView.getLayoutParams();
            params.height = bottomHeight;
            this.topView.setLayoutParams(params);
        } else if (topHeight > bottomHeight) {
            int i2 = ChipSupportView.DEFAULT_VALUE;
            ViewGroup.LayoutParams params = this.bottomView.getLayoutParams();
            params.height = topHeight;
            this.bottomView.setLayoutParams(params);
        }
    }
}
