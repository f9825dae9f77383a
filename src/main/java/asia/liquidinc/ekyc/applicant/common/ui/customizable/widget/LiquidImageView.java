/*
 * Image view that applies optional layout attributes and then tints its image by enabled state.
 * When attributes are given, it reads an icon resource and an enabled flag from the styled
 * attributes. It then builds a color state list from pairs of DetectionState state sets and theme
 * colors and sets it as the image tint.
 */
package asia.liquidinc.ekyc.applicant.common.ui.customizable.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatImageView;

import asia.liquidinc.ekyc.applicant.R;


import app.ekyc.flow.DetectionState;

import java.util.ArrayList;
import java.util.List;

public class LiquidImageView extends AppCompatImageView {

    /**
     * イメージビュー。
     *
     * @param context ctx
     * @param attrs attrs
     */
    public LiquidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();

        if(null != attrs) {
            // カスタム属性の取得と設定
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiquidImageView);

            // イメージアイコン
            int srcId = ta.getResourceId(1, 0);
            // getResourceId returns the default 0 when the attribute is absent, so the image is
            // only replaced when a real resource id was given.
            if(0 < srcId) {
                setImageResource(srcId);
            }

            // 有効/無効状態
            setEnabled(ta.getBoolean(0, true));

            // The TypedArray is recycled once both attributes are read and must not be used
            // afterwards.
            ta.recycle();
        }

        // 状態に応じたイメージの色設定
        List<Pair<DetectionState, Integer>> colorList = new ArrayList<>();
        // ColorStateList uses the first entry whose state set matches, so the ENABLE entry is
        // checked before DISABLE.
        colorList.add(new Pair<>(DetectionState.ENABLE, res.getColor(R.color.liquid_color_theme, null)));
        colorList.add(new Pair<>(DetectionState.DISABLE, res.getColor(R.color.liquid_color_disable, null)));

        int[][] states = new int[colorList.size()][];
        int[] colors = new int[colorList.size()];
        // Splits each pair into parallel arrays, so states[i] and colors[i] always describe the
        // same entry.
        for(int i = 0; i < colorList.size(); i++) {
            Pair<DetectionState, Integer> pair = colorList.get(i);
            states[i] = pair.first.stateSet;
            colors[i] = pair.second;
        }
        ColorStateList csl = new ColorStateList(states, colors);
        setImageTintList(csl);
    }
}
