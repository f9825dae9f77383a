package asia.liquidinc.ekyc.applicant.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import geometry.EdgeInsets;

import app.ui.events.ApiInsetsController30;
import app.ui.events.ApiInsetsController35;
import app.ui.events.LegacyInsetsController;
import insets.WindowInsetsHelper;

import viewsupport.ViewWrapper;

/**
 * Frame that sits under the system bars. Its inflated child is stretched to the top inset, and its
 * side padding follows the left and right insets.
 */
public class LiquidStatusBarArea extends FrameLayout {

    public LiquidStatusBarArea(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(getContext()).inflate(2131493211, this, true);
        // Only an Activity context has a window, so other contexts skip the status bar styling.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            ViewWrapper wrapper = new ViewWrapper(this);
            // The controller is chosen by SDK level: 35 and up, 30 to 34, or legacy below 30.
            // Every branch marks the status bar as not light.
            final int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new ApiInsetsController35(window, wrapper)
                    : sdk >= 30 ? new ApiInsetsController30(window, wrapper)
                    : new LegacyInsetsController(window, wrapper)).setLightStatusBars(false);

        }
    }


    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 7: status, navigation and caption bars
        EdgeInsets statusAreaInsets = WindowInsetsHelper.wrap(this, insets)
                .compat
                .getInsets(7);

        // Only the top inset sizes the child. Top and bottom padding are kept as they are, so this
        // frame never pads for the bottom bar.
        findViewById(2131296498).getLayoutParams().height = statusAreaInsets.top;
        setPadding(statusAreaInsets.left, getPaddingTop(), statusAreaInsets.right, getPaddingBottom());
        return super.onApplyWindowInsets(insets);
    }

}
