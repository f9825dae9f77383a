/*
 * Layout that reserves space for the system navigation bar. Built from an Activity context, it
 * turns off navigation bar contrast enforcement where the API allows and asks for light navigation
 * bar icons. On each insets pass it sizes and aligns a child view to match the navigation bar
 * inset on the bottom, left or right.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import asia.liquidinc.ekyc.applicant.R;


import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class LiquidNavigationBarArea extends RelativeLayout {
    public LiquidNavigationBarArea(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(this.getContext()).inflate(R.layout.liquid_navigation_bar_area, this, true);

        // NavigationBar のコントラスト強制を無効化し、外観を設定
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            // setNavigationBarContrastEnforced exists only from API 29 (Q), so older versions skip
            // it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.setNavigationBarContrastEnforced(false);
            }

            // false asks for light navigation bar icons, which suit a dark bar behind them.
            new WindowInsetsControllerCompat(window, this).setAppearanceLightNavigationBars(false);
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        WindowInsetsCompat c = WindowInsetsCompat.toWindowInsetsCompat(insets, this);
        Insets p = c.getInsets(WindowInsetsCompat.Type.navigationBars());
        View child = this.findViewById(R.id.relative_navigation_bar_view);
        // Starts at 0 by 0, so with no navigation bar inset the child collapses to nothing.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(0, 0);
        // Bottom is checked first, then left, then right; -1 is MATCH_PARENT and rule 12 aligns to
        // the parent bottom, for example a 48 px bottom inset gives a full-width, 48 px tall
        // strip.
        if(p.bottom > 0) {
            layout.width = -1;
            layout.height = p.bottom;
            layout.addRule(12);
        }
        else if(p.left > 0) {
            layout.width = p.left;
            layout.height = -1;
            // Rule 9 aligns to the parent left, and rule 11 below aligns to the parent right.
            layout.addRule(9);
        }
        else if(p.right > 0) {
            layout.width = p.right;
            layout.height = -1;
            layout.addRule(11);
        }
        child.setLayoutParams(layout);
        // The insets are only read here and are passed on to the superclass unchanged.
        return super.onApplyWindowInsets(insets);
    }
}
