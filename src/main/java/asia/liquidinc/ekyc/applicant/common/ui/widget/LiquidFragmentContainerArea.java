package asia.liquidinc.ekyc.applicant.common.ui.widget;

import delegates.ViewDelegate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import viewcompat.ViewCompatHelper;

public class LiquidFragmentContainerArea extends FrameLayout {
    public static final int flags = 0;

    public LiquidFragmentContainerArea(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // Registers the insets listener; beyond that the view is a plain FrameLayout.
        ViewCompatHelper.setInsetsListener(this, new ViewDelegate(27));
    }
}
