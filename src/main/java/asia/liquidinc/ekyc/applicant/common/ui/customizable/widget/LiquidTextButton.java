/*
 * Text button built from an inflated layout whose label TextView carries the text, an optional
 * start icon and the theme color. Optional attributes supply label text, a pixel text size and an
 * icon resource; each is applied only when present. The label text and its icon tint both use the
 * theme color, and setText forwards a string resource to the label.
 */
package asia.liquidinc.ekyc.applicant.common.ui.customizable.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import asia.liquidinc.ekyc.applicant.R;


import app.ekyc.flow.DetectionState;

import java.util.ArrayList;
import java.util.List;

public class LiquidTextButton extends FrameLayout {
    /**
     * Public so callers can change the inner label directly; assigned once from the inflated
     * layout.
     */
    public final TextView label;

    /**
     * 文字列ボタン。
     *
     * @param context ctx
     * @param attrs attrs
     */
    public LiquidTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();

        // 本体インフレートと参照確保
        LayoutInflater.from(getContext()).inflate(R.layout.liquid_text_button, this, true);
        label = findViewById(R.id.liquid_button_label);

        if(null != attrs) {
            // カスタム属性の取得と設定
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiquidTextButton);

            // ラベル(テキスト)
            CharSequence labelSeq = ta.getText(1);
            // getText returns null when the attribute is missing, in which case the label keeps
            // the text from the inflated layout.
            if(null != labelSeq) {
                label.setText(labelSeq);
            }

            // ラベル(文字サイズ)
            int textSize = ta.getDimensionPixelSize(2, 0);
            // getDimensionPixelSize already converts to pixels, so the size is set in PX to avoid
            // scaling twice; for example 16sp at density 2 and font scale 1 gives 32 px.
            if(0 < textSize) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // ラベル(アイコン)
            int srcId = ta.getResourceId(0, 0);
            if(0 < srcId) {
                // Places the icon in the left slot at its intrinsic size, leaving the other three
                // slots empty.
                label.setCompoundDrawablesWithIntrinsicBounds(srcId, 0, 0, 0);
            }

            // Recycled after all three reads.
            ta.recycle();
        }

        // ラベル(テーマカラー)
        label.setTextColor(res.getColor(R.color.liquid_color_theme, null));

        // アイコン色設定
        List<Pair<DetectionState, Integer>> colorList = new ArrayList<>();
        // A single DEFAULT entry keeps the icon in the theme color in every state.
        colorList.add(new Pair<>(DetectionState.DEFAULT, res.getColor(R.color.liquid_color_theme, null)));

        int[][] states = new int[colorList.size()][];
        int[] colors = new int[colorList.size()];
        for(int i = 0; i < colorList.size(); i++) {
            Pair<DetectionState, Integer> pair = colorList.get(i);
            states[i] = pair.first.stateSet;
            colors[i] = pair.second;
        }
        ColorStateList csl = new ColorStateList(states, colors);
        // This tint applies to the compound drawable set from the icon attribute, not to the text.
        label.setCompoundDrawableTintList(csl);
    }

    /**
     * ラベルの文字を設定します。
     *
     * @param iid iid
     */
    public void setText(@StringRes int iid) {
        // Takes a string resource id rather than a CharSequence and replaces any label text from
        // attributes.
        label.setText(iid);
    }
}
