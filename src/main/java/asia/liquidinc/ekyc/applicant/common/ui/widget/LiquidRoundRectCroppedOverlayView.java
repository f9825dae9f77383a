/*
 * View that paints its whole area with a color and then clears a rounded rectangle at cropRect,
 * leaving a see-through window. The corner radius comes from a dimension attribute. Callers change
 * cropRect in place and invalidate the view to move the window.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import asia.liquidinc.ekyc.applicant.R;


import androidx.core.content.ContextCompat;

public class LiquidRoundRectCroppedOverlayView extends View {
    public final Paint clearPaint;
    public final Paint backgroundPaint;
    public final RectF cropRect;
    /**
     * Boxed Float starting at 0 and replaced by the attribute value, which also defaults to 0.
     */
    public Float cornerRadius;

    public LiquidRoundRectCroppedOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.clearPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.cropRect = new RectF();
        this.cornerRadius = 0.0f;
        TypedArray style = this.getContext().obtainStyledAttributes(attrs, R.styleable.LiquidRoundRectCroppedOverlayView, 0, 0);
        this.cornerRadius = style.getDimension(0, 0.0f);
        style.recycle();
    }

    @Override
    public final void draw(Canvas c) {
        super.draw(c);
        // Type 2 is a hardware layer; drawing into its own layer lets CLEAR erase only this view's
        // pixels.
        this.setLayerType(2, null);
        Paint background = this.backgroundPaint;
        background.setColor(ContextCompat.getColor(this.getContext(), R.color.liquid_full_transparent_color));
        // Fills the full width and height before the cut-out is cleared.
        c.drawRect(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight(), background);
        // 切り抜き部分を透明にする
        Paint clear = this.clearPaint;
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // An empty cropRect clears nothing, so the whole view stays filled; with radius 0 the
        // cut-out has square corners.
        c.drawRoundRect(this.cropRect, this.cornerRadius.floatValue(), this.cornerRadius.floatValue(), clear);
    }
}
