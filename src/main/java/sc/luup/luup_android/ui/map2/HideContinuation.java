/*
 * Holds the resume state for the handler's suspending hide(): the step label, the last result and
 * the handler.
 */
package sc.luup.luup_android.ui.map2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HideContinuation extends ContinuationImpl {
    int label;
    Object result;
    final Map2ViewModel.BottomSheetHandler handler;

    HideContinuation(Map2ViewModel.BottomSheetHandler handler, Continuation<Object> completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // hide() reads this stored result when it continues from the saved label.
        this.result = result;
        // Sign bit tells hide() that it is being resumed.
        label |= Integer.MIN_VALUE;
        // Re-enters hide() with this same object so it picks up at the saved step.
        return handler.hide(this);
    }
}
