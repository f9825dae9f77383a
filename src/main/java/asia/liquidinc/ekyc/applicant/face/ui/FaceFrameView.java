/*
 * Shows a face-capture frame image with optional side and bottom images, and resizes or animates
 * the frame according to an integer print id. updateFrameState chooses which images are visible
 * and which frame drawable to use from the print id. For groups 0 to 5 from
 * CacheSourceUtils.getGroup, it gives the view and the frame image a fixed size derived from the
 * display width. For group 6, it animates the view's bounds and top margin out to the full display
 * width over 1000 ms. Display size and default frame size are computed lazily, cached, and cleared
 * when the configuration changes.
 */
package asia.liquidinc.ekyc.applicant.face.ui;

import capture.CaptureCallback;

import state.StateTransition;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import asia.liquidinc.ekyc.R;

import app.ekyc.flow.FaceFrameAnimator;
import app.ekyc.flow.FaceFrameHolder;

import java.util.Objects;

import util.CacheSourceUtils;

public class FaceFrameView extends RelativeLayout {
    public static final int MIN_FRAME_HEIGHT_FITS_WIDTH_SCALE = 0;
    /**
     * Height-to-width ratio of the default frame: a frame 1000 px wide gets a height of 1230 px.
     */
    private static final float FRAME_HEIGHT_FITS_WIDTH_SCALE = 1.23f;
    public final ImageView frameImageView;
    public final ImageView sideImageView;
    public final ImageView bottomImageView;
    public final float topMargin;
    public final float sidePadding;
    public final float sideMargin;
    /**
     * Filled in by getDefaultFaceFrameSize on first use; null again after a configuration change.
     */
    public Size cachedFaceFrameSize;
    /**
     * Display size cache used by getDisplayPoint; reset together with cachedFaceFrameSize.
     */
    public Point cachedDisplayPoint;
    /**
     * Set to true when the group-6 expansion starts; while it stays true, updateFrameState returns
     * at once, so no later print id can resize or swap images mid-animation.
     */
    public boolean animated = false;

    public FaceFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain the three image views looked up below, or those fields
        // end up null and updateFrameState fails.
        LayoutInflater.from(context).inflate(2131493194, this, true);
        this.frameImageView = (ImageView) findViewById(R.id.frameImageView);
        this.sideImageView = (ImageView) findViewById(R.id.sideImageView);
        this.bottomImageView = (ImageView) findViewById(R.id.bottomImageView);
        // Dimensions are returned in pixels; topMargin is both the frame's resting top margin and
        // the offset removed from the target bounds in the expansion.
        this.topMargin = getResources().getDimension(2131165422);
        this.sidePadding = getResources().getDimension(2131165421);
        this.sideMargin = getResources().getDimension(2131165421);
    }

    /**
     * printId must be 1 to 10; every switch below throws a NullPointerException for any other
     * value, before any view is changed in the first switch.
     */
    public final void updateFrameState(int printId) {
        if (this.animated) {
            return;
        }
        boolean showSide;
        switch (printId) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
                showSide = false;
                break;
            case 4:
            case 5:
            case 6:
                showSide = true;
                break;
            default:
                throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE; the side image appears only for ids 4, 5 and 6.
        this.sideImageView.setVisibility(showSide ? 0 : 8);
        boolean showBottom;
        switch (printId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                showBottom = false;
                break;
            case 6:
            case 10:
                showBottom = true;
                break;
            default:
                throw null;
        }
        // The bottom image appears only for ids 6 and 10.
        this.bottomImageView.setVisibility(showBottom ? 0 : 8);
        int iconImage;
        // Frame drawables fall into three sets of ids: {1, 4, 7, 8}, {2, 5, 9} and {3, 6, 10}.
        switch (printId) {
            case 1:
            case 4:
            case 7:
            case 8:
                iconImage = 2131231060;
                break;
            case 2:
            case 5:
            case 9:
                iconImage = 2131231062;
                break;
            case 3:
            case 6:
            case 10:
                iconImage = 2131231061;
                break;
            default:
                throw null;
        }
        this.frameImageView.setImageResource(iconImage);
        // The group, not the print id, decides the layout; groups outside 0 to 6 leave size and
        // position unchanged.
        int frameGroup = CacheSourceUtils.getGroup(printId);
        float top = this.topMargin;
        // Both casts assume the parent is a RelativeLayout; any other parent would throw a
        // ClassCastException here.
        if (frameGroup == 0 || frameGroup == 1 || frameGroup == 2 || frameGroup == 3 || frameGroup == 4 || frameGroup == 5) {
            Size defaultFaceFrameSize = getDefaultFaceFrameSize();
            int width = defaultFaceFrameSize.getWidth();
            int height = defaultFaceFrameSize.getHeight();
            ((RelativeLayout.LayoutParams) getLayoutParams()).width = width;
            ((RelativeLayout.LayoutParams) getLayoutParams()).height = height;
            ((RelativeLayout.LayoutParams) this.frameImageView.getLayoutParams()).width = width;
            ((RelativeLayout.LayoutParams) this.frameImageView.getLayoutParams()).height = height;
            // Layout params are edited in place, so requestLayout is needed for the new size and
            // margin to take effect.
            requestLayout();
            ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin = (int) top;
            requestLayout();
        }
        if (CacheSourceUtils.getGroup(printId) == 6) {
            // Expand the frame from its on-screen position to the full display width
            this.animated = true;
            getLeft();
            final PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[4];
            int[] topValues = new int[2];
            int top2 = getTop();
            int right = getRight();
            int bottom = getBottom();
            int[] leftValues = new int[2];
            int[] location = new int[2];
            getLocationOnScreen(location);
            // Left and top start from parent coordinates.
            leftValues[0] = getLeft();
            leftValues[1] = 0;
            int screenTop = top2;
            float frameWidth = getWidth();
            // Example: display width 1080 and a frame 900 px wide give scale 1.2, the factor that
            // makes the frame span the display.
            float scale = getDisplayPoint().x / frameWidth;
            float frameHeight = getHeight();
            // The margin animator below runs the top margin down to 0 at the same time, so the
            // target top and bottom are shifted up by that margin. Example: top 100 and margin 100
            // give targetTop 0.
            int targetTop = (int) (top2 - top);
            int displayWidth = getDisplayPoint().x;
            // The bottom grows by the extra height that scaling adds. Example: bottom 1207, margin
            // 100 and height 1107 at scale 1.2 give 1328.4 − 1107 = 221 extra, so targetBottom is
            // 1207 − 100 + 221 = 1328.
            int targetBottom = (int) (bottom - top + (int) ((scale * frameHeight) - frameHeight));
            int[] marginValues = {(int) top, 0};
            FaceFrameHolder marginHolder = new FaceFrameHolder(this);
            // Margin values run from topMargin down to 0 over 1000 ms, each one handed to a
            // FaceFrameAnimator built on a holder for this view.
            ValueAnimator animator = ValueAnimator.ofInt(marginValues);
            animator.addUpdateListener(new FaceFrameAnimator(marginHolder, 0));
            animator.setDuration(1000L).start();
            StateTransition topTransition = new StateTransition(screenTop, targetTop, 9);
            StateTransition rightTransition = new StateTransition(right, displayWidth, 9);
            StateTransition bottomTransition = new StateTransition(bottom, targetBottom, 9);
            FaceFrameHolder faceFrameHolder = new FaceFrameHolder(this);
            Objects.toString(topTransition);
            Objects.toString(rightTransition);
            Objects.toString(bottomTransition);
            topValues[0] = screenTop;
            topValues[1] = targetTop;
            propertyValuesHolderArr[0] = PropertyValuesHolder.ofInt("left", leftValues);
            propertyValuesHolderArr[1] = PropertyValuesHolder.ofInt("top", topValues);
            propertyValuesHolderArr[2] = PropertyValuesHolder.ofInt("right", right, displayWidth);
            propertyValuesHolderArr[3] = PropertyValuesHolder.ofInt("bottom", bottom, targetBottom);
            // The bounds animator drives the view's left, top, right and bottom setters for the
            // same 1000 ms as the margin animator, so both finish together; a CaptureCallback is
            // attached as its lifecycle listener.
            ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(this, propertyValuesHolderArr);
            animator3.addUpdateListener(new FaceFrameAnimator(faceFrameHolder, 1));
            animator3.addListener(new CaptureCallback(faceFrameHolder, 5));
            animator3.setDuration(1000L).start();
        }
    }

    /**
     * Width is the display width minus sidePadding and sideMargin, and height is 1.23 times that,
     * both truncated. Example: display 1080 with 60 and 60 gives 960 × 1180.
     */
    private Size getDefaultFaceFrameSize() {
        if (this.cachedFaceFrameSize == null) {
            float frameWidth = (getDisplayPoint().x - this.sidePadding) - this.sideMargin;
            this.cachedFaceFrameSize = new Size((int) frameWidth, (int) (FRAME_HEIGHT_FITS_WIDTH_SCALE * frameWidth));
        }
        return this.cachedFaceFrameSize;
    }

    /**
     * getDisplay returns null while the view is not attached to a window, so this must only run on
     * an attached view.
     */
    private Point getDisplayPoint() {
        Point point = this.cachedDisplayPoint;
        if (point != null) {
            return point;
        }
        this.cachedDisplayPoint = new Point();
        getDisplay().getSize(this.cachedDisplayPoint);
        return this.cachedDisplayPoint;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // Clearing both caches makes the next updateFrameState recompute sizes for the new
        // display; sizes already applied stay until then.
        this.cachedFaceFrameSize = null;
        this.cachedDisplayPoint = null;
    }
}
