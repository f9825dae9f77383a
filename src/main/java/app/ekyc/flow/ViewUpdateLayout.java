/*
 * Forwards chip-reading step changes to its presenter and skips repeats of the same step.
 */
package app.ekyc.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class ViewUpdateLayout extends RelativeLayout implements StepCallback2 {

    public ViewListener listener;

    public ChipReadingStep3 state;

    public ViewUpdateLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setOnViewUpdatedListener(ViewListener listener) {
        this.listener = listener;
    }

    /**
     * input must be a ChipReadingStep3, and listener must be a non-null ViewUpdateHandler. States
     * are compared by reference, notification is ignored, and only a changed state reaches
     * showState.
     */
    @Override
    public final void onStepChanged(FunctionInput input, FlowState3 notification) {
        ChipReadingStep3 newState = (ChipReadingStep3) input;
        if (state != newState) {
            state = newState;

            ((ViewUpdateHandler) listener).screen.presenter.showState(newState);
        }
    }
    
}
