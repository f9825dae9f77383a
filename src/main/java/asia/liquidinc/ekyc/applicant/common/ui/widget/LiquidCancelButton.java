/*
 * Cancel button built on LabeledFrameLayout with a fixed label, warning text color and warning
 * background tint, all applied after the superclass reads the layout attributes.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import asia.liquidinc.ekyc.applicant.R;

import app.ekyc.flow.LabeledFrameLayout;

public class LiquidCancelButton extends LabeledFrameLayout {

    /**
     * キャンセルボタン。
     *
     * @param context ctx
     * @param attrs attrs
     */
    public LiquidCancelButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Resources res = getResources();

        // styleVariant, a superclass field, is set before initAttributes runs, keeping this order.
        styleVariant = 0;
        initAttributes(attrs);

        // ボタンのテキスト
        setText(R.string.com_button_cancel);

        // 文字色設定
        int textColor = R.color.liquid_warning_color_theme;
        setTextColor(res.getColor(textColor, null));

        // 背景色設定
        int bgColor = R.color.liquid_warning_background_color;
        // valueOf yields one color for every state, so the background does not change when
        // disabled or pressed.
        setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(bgColor, null)));
    }
}
