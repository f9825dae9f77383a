/*
 * Round image button that inflates a fixed layout into itself and takes its ImageView with id
 * icon. It can set the icon's image from the liquidCustomizableWidget_src attribute, then tints
 * the icon with a ColorStateList built from detection states paired with colors. Every constructor
 * runs init, so icon is assigned however the view is created.
 */
package asia.liquidinc.ekyc.applicant.common.ui.customizable.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.repackage.PositiveButtonActiveStyle;
import app.ekyc.flow.DetectionState;

import com.liquid.ekyc.sdk.R;

import java.util.ArrayList;

public class LiquidRoundImageButton extends FrameLayout {

    /**
     * Child ImageView from the inflated layout; init sets both its image and its tint, so it is
     * only usable after init has run.
     */
    public ImageView icon;

    public LiquidRoundImageButton(@NonNull Context context) {
        super(context);
        init(null);
    }

    public LiquidRoundImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LiquidRoundImageButton(@NonNull Context context,
                                  @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflation must come before findViewById, because icon is found only once the inflated
     * children are attached to this view; a null attrs skips the attribute read but still applies
     * the tint.
     */
    public final void init(@Nullable AttributeSet attrs) {

        // 画面の構成
        LayoutInflater.from(getContext()).inflate(R.layout.customizable_widget_round_image_button, this, true);
        icon = findViewById(R.id.icon);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LiquidRoundImageButton);
            int resId = ta.getResourceId(R.styleable.LiquidRoundImageButton_liquidCustomizableWidget_src, 0);
            // 0 is the default passed to getResourceId for an absent attribute, so in that case
            // the layout's own image is kept.
            if (resId > 0) {
                icon.setImageResource(resId);
            }
            // The TypedArray is released here and must not be read after this line.
            ta.recycle();
        }
        // 状態ごとの色からアイコンのティントを組み立てる
        ArrayList<Pair<DetectionState, Integer>> tints = new ArrayList<>();
        tints.add(new Pair<>(DetectionState.DEFAULT, PositiveButtonActiveStyle.INSTANCE.getColor(getResources())));
        // ColorStateList takes parallel arrays: with the one DEFAULT entry both have length 1,
        // states[0] holding DEFAULT's state set and colors[0] the positive-button active color.
        int[][] states = new int[tints.size()][];
        int[] colors = new int[tints.size()];
        for (int i = 0; i < tints.size(); i++) {
            Pair<DetectionState, Integer> tint = tints.get(i);
            states[i] = tint.first.stateSet;
            colors[i] = tint.second;
        }
        icon.setImageTintList(new ColorStateList(states, colors));
    }
}
