/*
 * Frame layout holding two crop overlays that start hidden. showCropOverlay hides both, then shows
 * one chosen by the category of the crop kind: category 0 uses the rounded rectangle overlay and
 * categories 1 and 2 use the vector drawable overlay. For any other category both stay hidden.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import crop.Action2;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import asia.liquidinc.ekyc.applicant.R;

import components.ChipStatusCodes;

public class LiquidReclinableCroppedOverlayView extends FrameLayout {
    public final LiquidRoundRectCroppedOverlayView roundRectOverlay;
    public final LiquidVectorDrawableCroppedOverlayView vectorOverlay;

    public LiquidReclinableCroppedOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(this.getContext()).inflate(R.layout.liquid_reclinable_crop_overlay, this, true);
        this.roundRectOverlay = this.findViewById(R.id.liquid_round_rect_crop_overlay);
        this.vectorOverlay = this.findViewById(R.id.liquid_vector_drawable_crop_overlay);
        this.roundRectOverlay.setVisibility(View.GONE);
        this.vectorOverlay.setVisibility(View.GONE);
    }

    public final void showCropOverlay(final Action2 tr) {
        // Hiding both first ensures at most one overlay shows after each call.
        this.roundRectOverlay.setVisibility(View.GONE);
        this.vectorOverlay.setVisibility(View.GONE);
        final int category = ChipStatusCodes.getCategory(tr.cropKind);
        // cropArea must hold a RectF, or the cast fails.
        final RectF action = (RectF)tr.cropArea;
        switch(category) {
            case 0: {
                this.roundRectOverlay.setVisibility(View.VISIBLE);
                // The rect is copied into the overlay's own RectF, so later changes to the
                // caller's rect do not affect it; invalidate makes it redraw.
                this.roundRectOverlay.cropRect.set(action);
                this.roundRectOverlay.invalidate();
                break;
            }
            case 1:
            case 2: {
                this.vectorOverlay.setVisibility(View.VISIBLE);
                // The vector overlay also receives the crop option along with the rect.
                this.vectorOverlay.updateCropRect(action, tr.cropOption);
                break;
            }
        }
    }
}
