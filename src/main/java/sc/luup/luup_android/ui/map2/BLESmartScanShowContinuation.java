/*
 * Holds the resume state for the suspending show() of the smart-scan dialog presenter: the step
 * label, the last result and the presenter.
 */
package sc.luup.luup_android.ui.map2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class BLESmartScanShowContinuation extends ContinuationImpl {
    int label;
    Object result;
    final Map2ViewModel.BLESmartScanDialogPresenter presenter;

    BLESmartScanShowContinuation(Map2ViewModel.BLESmartScanDialogPresenter presenter,
            Continuation<Object> completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The stored result is what show() reads back when it continues from the saved label.
        this.result = result;
        // Sign bit tells show() that it is being resumed.
        label |= Integer.MIN_VALUE;
        // Re-enters show() with this same object so it picks up at the saved step.
        return presenter.show(this);
    }
}
