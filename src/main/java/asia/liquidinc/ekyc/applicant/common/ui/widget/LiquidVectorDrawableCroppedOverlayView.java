/*
 * Covers the whole view with an overlay colour, leaving a window cut in the shape of a drawable.
 * updateCropRect loads the drawable and fits it inside a caller-given rectangle, centred and with
 * its aspect ratio kept. draw then renders the drawable into a mask bitmap at that rectangle and
 * paints the overlay colour with SRC_OUT, so the mask's opaque pixels end up cleared. cropDrawable
 * and cropRect are the state the two share. cropRect starts empty, so nothing is cut until
 * updateCropRect has run.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;


import asia.liquidinc.ekyc.applicant.R;

/**
 * Fills the view with an overlay colour, leaving a hole shaped like the crop drawable.
 */
public class LiquidVectorDrawableCroppedOverlayView extends View {
    /**
     * Draws the mask bitmap with default settings.
     */
    public final Paint fillPaint = new Paint();
    public final Paint clearPaint = new Paint();
    public final Canvas maskCanvas = new Canvas();
    public final RectF cropRect = new RectF();
    public Drawable cropDrawable;

    public LiquidVectorDrawableCroppedOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LiquidVectorDrawableCroppedOverlayView, 0, 0);
        // Uses the first attribute of the styleable as the drawable resource, and falls back to a
        // fixed default resource when it is unset.
        setCropDrawable(typedArray.getResourceId(0, 2131231167));
        typedArray.recycle();
    }

    private void setCropDrawable(int id) {
        Resources resources = getResources();
        cropDrawable = ResourcesCompat.getDrawable(resources, id, null);
    }

    public final void updateCropRect(RectF overlayRect, int drawableId) {
        setCropDrawable(drawableId);
        // A missing drawable empties the rectangle, which makes draw skip the mask and cover the
        // whole view.
        if (cropDrawable == null) {
            cropRect.setEmpty();
        } else {
            RectF cameraRect = new RectF(overlayRect);
            RectF targetRect = new RectF();
            float drawableWidth = cropDrawable.getIntrinsicWidth();
            float drawableHeight = cropDrawable.getIntrinsicHeight();
            float cameraAR = cameraRect.width() / cameraRect.height();
            float drawableAR = drawableWidth / drawableHeight;
            // Fit inside: a relatively wider drawable spans the full width and is centred
            // vertically; otherwise it spans the full height. Example: a 300×600 rectangle (ratio
            // 0.5) and a 200×100 drawable (ratio 2) give a scaled height of 100×300/200 = 150 and
            // an offset of (600−150)/2 = 225, so the crop runs from top+225 to bottom−225.
            if (drawableAR > cameraAR) {
                float scaledHeight = drawableHeight * (cameraRect.width() / drawableWidth);
                float offset = (cameraRect.height() - scaledHeight) / 2;
                targetRect.left = cameraRect.left;
                targetRect.top = cameraRect.top + offset;
                targetRect.right = cameraRect.right;
                targetRect.bottom = cameraRect.bottom - offset;
            } else {
                float scaledWidth = drawableWidth * (cameraRect.height() / drawableHeight);
                float offset = (cameraRect.width() - scaledWidth) / 2;
                targetRect.left = cameraRect.left + offset;
                targetRect.top = cameraRect.top;
                targetRect.right = cameraRect.right - offset;
                targetRect.bottom = cameraRect.bottom;
            }
            cropRect.set(targetRect);
        }
        invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        RectF bounds = cropRect;
        // Sizes are truncated to whole pixels, so a rectangle under one pixel in either direction
        // draws no mask.
        int width = (int) bounds.width();
        int height = (int) bounds.height();
        if (width != 0 && height != 0) {
            Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            maskCanvas.setBitmap(mask);
            // Only vector and bitmap drawables are rendered; any other type leaves the mask fully
            // transparent, so no hole appears.
            if(cropDrawable instanceof VectorDrawable) {
                VectorDrawable drawable = (VectorDrawable) cropDrawable;
                drawable.setBounds(0, 0, width, height);
                drawable.draw(maskCanvas);
            } else if(cropDrawable instanceof BitmapDrawable){
                BitmapDrawable drawable = (BitmapDrawable) cropDrawable;
                drawable.setBounds(0, 0, width, height);
                drawable.draw(maskCanvas);
            }

            canvas.drawBitmap(mask, bounds.left, bounds.top, fillPaint);
        }
        Paint paint = clearPaint;
        paint.setColor(ContextCompat.getColor(getContext(), 2131100614));
        // SRC_OUT keeps the overlay colour only where the layer is still transparent, which clears
        // the pixels covered by the mask's opaque areas and so cuts the hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), paint);
    }
}
