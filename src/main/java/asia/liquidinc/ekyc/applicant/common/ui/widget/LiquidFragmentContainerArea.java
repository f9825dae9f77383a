/*
 * Frame layout whose window insets listener hands the insets back unchanged.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;


import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class LiquidFragmentContainerArea extends FrameLayout {
    public static final int flags = 0;

    public LiquidFragmentContainerArea(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // The listener replaces the view's own onApplyWindowInsets, so no inset padding is applied
        // here and insets pass on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> insets);
    }
}
