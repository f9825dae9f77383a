/*
 * Linear layout that takes every touch it receives and copies its own size onto a follow view
 * whenever that size changes.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LiquidOverlapActionFieldLayout extends LinearLayout {
    public View followView;

    public LiquidOverlapActionFieldLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * The follow view is only resized on the next size change; invalidate here just redraws this
     * layout.
     */
    public void setFollowSizeView(final View followView) {
        this.followView = followView;
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Returning true consumes every touch reaching this layout, so it is not passed back to
        // parents.
        return true;
    }

    @Override
    public final void onSizeChanged(final int newWidth, final int newHeight, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        if(null == this.followView) {
            return;
        }
        // The follow view must already have layout params, since they are changed in place and set
        // back.
        final ViewGroup.LayoutParams parm = this.followView.getLayoutParams();
        parm.width = newWidth;
        parm.height = newHeight;
        this.followView.setLayoutParams(parm);
    }
}
