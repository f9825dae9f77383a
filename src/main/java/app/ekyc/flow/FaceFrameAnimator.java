/*
 * Copies each frame of a running ValueAnimator into a face frame view's layout parameters and
 * requests a new layout. Type 0 reads a single integer and writes it to the top margin. Other
 * types read four named integers and convert them into a width and height for both the frame view
 * and its inner frame image. A null holder makes every update a no-op.
 */
package app.ekyc.flow;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import asia.liquidinc.ekyc.applicant.face.ui.FaceFrameView;

// Animates a FaceFrameView: type 0 moves its top margin, any other type resizes it
// from the "left", "top", "right" and "bottom" animated values.
public final class FaceFrameAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int type; // 0 = top margin, otherwise bounds
    public final Object viewHolder; // holds the FaceFrameHolder

    public FaceFrameAnimator(Object viewHolder, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                FaceFrameHolder holder1 = (FaceFrameHolder) viewHolder;
                if (holder1 != null) {
                    // The cast requires Integer animated values, as produced by
                    // ValueAnimator.ofInt; a float animator would throw ClassCastException here.
                    int topMarginValue = (int) animator.getAnimatedValue();
                    int state = FaceFrameView.DEFAULT_STATE;
                    View view1 = holder1.faceFrameView;
                    // The view's parent must use RelativeLayout params for this cast. Changing the
                    // margin takes effect only after requestLayout below.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                    params.topMargin = topMarginValue;
                    view1.requestLayout();
                }
                return;
            default:
                FaceFrameHolder holder2 = (FaceFrameHolder) viewHolder;
                if (holder2 != null) {
                    int left = (int) animator.getAnimatedValue("left");
                    int top = (int) animator.getAnimatedValue("top");
                    int right = (int) animator.getAnimatedValue("right");
                    int bottom = (int) animator.getAnimatedValue("bottom");
                    FaceFrameView view2 = holder2.faceFrameView;

                    // Only the size is applied; left and top are not written as a position. For
                    // example, left 100, right 400, top 50 and bottom 450 give a width of 300 and
                    // a height of 400.
                    int width = right - left;
                    int height = bottom - top;

                    int state = FaceFrameView.DEFAULT_STATE;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                    params.width = width;
                    params.height = height;

                    RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) view2.frameImageView.getLayoutParams();
                    // The inner image view receives the same width and height as the frame view
                    // itself.
                    imageParams.width = width;
                    imageParams.height = height;

                    view2.requestLayout();
                }
                return;
        }
    }
}
