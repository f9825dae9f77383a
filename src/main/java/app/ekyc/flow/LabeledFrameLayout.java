/*
 * Frame layout that inflates a labeled child layout into itself and forwards text, text color and
 * background tint to the inner label. Label text, text size and a maximum width come from XML
 * attributes. When laid out wider than that maximum, it shrinks its own layout width on a later
 * frame.
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import asia.liquidinc.ekyc.R;

public abstract class LabeledFrameLayout extends FrameLayout {
    public TextView label;
    public int maxWidth = 0;
    public int styleVariant;

    public LabeledFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.liquid_labeled_frame, this, true);

        label = findViewById(R.id.label);
        if (attrs != null) {
            TypedArray attributeSet = getContext().obtainStyledAttributes(attrs, R.styleable.LiquidLabeledFrame);
            // Styleable indexes as used here: 0 is max width, 1 is label text, 2 is text size;
            // they must match the declared attribute order.
            CharSequence labelText = attributeSet.getText(1);
            if (labelText != null) {
                label.setText(labelText);
            }
            int textSize = attributeSet.getDimensionPixelSize(2, 0);
            // A missing or zero size keeps the label's default size; a set size is applied in raw
            // pixels.
            if (textSize > 0) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            maxWidth = attributeSet.getDimensionPixelSize(0, 0);
            // recycle returns the TypedArray for reuse, so it must come after the last read.
            attributeSet.recycle();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (maxWidth > 0 && w > maxWidth) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = maxWidth;
            // Posted because changing layout params inside onSizeChanged would request layout
            // during a layout pass. For example, with maxWidth 300 and w 500 the width becomes
            // 300.
            post(() -> setLayoutParams(layoutParams));
        }
    }

    @Override
    public void setBackgroundTintList(@Nullable ColorStateList tint) {
        // Tints the label's background, not this layout's.
        label.setBackgroundTintList(tint);
    }

    public void setTextColor(int color) {
        label.setTextColor(color);
    }

    public void setText(@StringRes int label) {
        this.label.setText(label);
    }

    public LabeledFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
