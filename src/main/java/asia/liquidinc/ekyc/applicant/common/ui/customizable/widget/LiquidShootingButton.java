/*
 * Icon button that inflates its own layout, keeps the inner image view, and tints that icon with
 * the theme color. An icon given in the layout attributes is applied first. If no drawable ends up
 * on the inner image view, a default drawable is set.
 */
package asia.liquidinc.ekyc.applicant.common.ui.customizable.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;

import asia.liquidinc.ekyc.applicant.R;


import app.ekyc.flow.ImageFrameLayout;
import app.ekyc.flow.DetectionState;

import java.util.ArrayList;
import java.util.List;

public class LiquidShootingButton extends ImageFrameLayout {

    /**
     * アイコンボタン。
     *
     * @param context ctx
     * @param attrs attrs
     */
    public LiquidShootingButton(Context context, AttributeSet attrs) {
        // imageView is a field of the superclass; it is assigned here from the inflated layout
        // before the tint and the fallback check read it.
        super(context, attrs, 0);
        Resources res = getResources();

        // 本体インフレートと参照確保
        LayoutInflater.from(getContext()).inflate(R.layout.liquid_shooting_button, this, true);
        imageView = findViewById(R.id.liquid_button_iv);

        if(null != attrs) {
            // カスタム属性の取得と設定
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiquidShootingButton);

            // アイコン
            int srcId = ta.getResourceId(0, 0);
            // A value of 0 means the icon attribute was absent, so nothing is set and the fallback
            // below can apply.
            if(0 < srcId) {
                setImageResource(srcId);
            }

            // Recycled after the single read; the TypedArray is not touched later.
            ta.recycle();
        }

        // アイコン色設定
        List<Pair<DetectionState, Integer>> colorList = new ArrayList<>();
        // Only a DEFAULT entry is given, so the icon keeps the theme color regardless of pressed
        // or disabled state.
        colorList.add(new Pair<>(DetectionState.DEFAULT, res.getColor(R.color.liquid_color_theme, null)));

        int[][] states = new int[colorList.size()][];
        int[] colors = new int[colorList.size()];
        for(int i = 0; i < colorList.size(); i++) {
            Pair<DetectionState, Integer> pair = colorList.get(i);
            states[i] = pair.first.stateSet;
            colors[i] = pair.second;
        }
        ColorStateList csl = new ColorStateList(states, colors);
        // The tint goes on the inner image view, so it colors whichever drawable is set, including
        // the fallback.
        imageView.setImageTintList(csl);

        // 画像の設定
        // The default image goes in only when the layout's icon attribute set none above.
        if (imageView.getDrawable() == null) {
            setImageResource(R.drawable.liquid_ic_cas_white);
        }
    }
}
