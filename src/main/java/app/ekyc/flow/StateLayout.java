/*
 * A RelativeLayout that tracks the current chip reading step and tells the controller when the
 * step changes. The controller is reached through the listener set by setOnViewUpdatedListener, so
 * the listener must be set, and be a ReaderHolder2, before the first step change.
 */
package app.ekyc.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class StateLayout extends RelativeLayout implements StepCallback2 {
    public ViewUpdateListener viewUpdatedListener;
    public ChipReadingStep2 currentState;

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStepChanged(FunctionInput newState, FlowState3 previousState) {
        final ChipReadingStep2 step = (ChipReadingStep2) newState;
        // Compares by identity, so sending the same step object again does not notify twice.
        // previousState is ignored.
        if (currentState != step) {
            currentState = step;
            ((ReaderHolder2) viewUpdatedListener).owner.controller.notifyViewUpdated(step, null);
        }
    }

    public void setOnViewUpdatedListener(ViewUpdateListener listener) {
        viewUpdatedListener = listener;
    }
}
