/*
 * Reserves the area behind the system bars. The constructor inflates its own layout and, for an
 * Activity context, requests light status-bar icons; each insets pass then sizes an inner view to
 * the top system-bar inset and pads the sides by the left and right insets.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;



public class LiquidStatusBarArea extends FrameLayout {

    public LiquidStatusBarArea(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(getContext()).inflate(2131493211, this, true);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            // False requests light icons, suited to a dark bar background.
            new WindowInsetsControllerCompat(window, this).setAppearanceLightStatusBars(false);

        }
    }


    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 7: status, navigation and caption bars
        Insets statusAreaInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
                .getInsets(WindowInsetsCompat.Type.systemBars());

        findViewById(2131296498).getLayoutParams().height = statusAreaInsets.top;
        // Top and bottom padding are kept; only the side insets change.
        setPadding(statusAreaInsets.left, getPaddingTop(), statusAreaInsets.right, getPaddingBottom());
        return super.onApplyWindowInsets(insets);
    }

}
