/*
 * Labeled frame layout button whose background tint follows enabled state and whose text uses the
 * inverse accent color. DetectionState state sets are paired with theme colors, split into
 * parallel arrays and turned into a ColorStateList.
 */
package asia.liquidinc.ekyc.applicant.common.ui.customizable.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Pair;

import asia.liquidinc.ekyc.applicant.R;

import app.ekyc.flow.LabeledFrameLayout;
import app.ekyc.flow.DetectionState;

import java.util.ArrayList;
import java.util.List;

public class LiquidPositiveButton extends LabeledFrameLayout {

    /**
     * 共通ボタン。
     *
     * @param context ctx
     * @param attrs attrs
     */
    public LiquidPositiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();

        // 背景色設定
        List<Pair<DetectionState, Integer>> colorList = new ArrayList<>();
        // Order matters because ColorStateList picks the first matching state set, so ENABLE is
        // tested before DISABLE.
        colorList.add(new Pair<>(DetectionState.ENABLE, res.getColor(R.color.liquid_color_theme, null)));
        colorList.add(new Pair<>(DetectionState.DISABLE, res.getColor(R.color.liquid_color_disable, null)));

        int[][] bgStates = new int[colorList.size()][];
        int[] bgColors = new int[colorList.size()];
        // Keeps states[i] and colors[i] from the same pair, which the ColorStateList constructor
        // requires.
        for(int i = 0; i < colorList.size(); i++) {
            Pair<DetectionState, Integer> pair = colorList.get(i);
            bgStates[i] = pair.first.stateSet;
            bgColors[i] = pair.second;
        }
        ColorStateList bct = new ColorStateList(bgStates, bgColors);
        // Only the background drawable is tinted; the text color is set on its own below.
        setBackgroundTintList(bct);

        // 文字色設定
        setTextColor(res.getColor(R.color.liquid_inverse_color_accent, null));
    }
}
