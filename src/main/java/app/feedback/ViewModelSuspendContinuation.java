/*
 * Holds the suspend state of one DeviceLockViewModel.withLoading call. On resume, it stores the
 * result, sets the label's sign bit and re-enters withLoading with itself.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewModelSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ DeviceLockViewModel viewModel;
    public DeviceLockViewModel savedViewModel;

    public ViewModelSuspendContinuation(DeviceLockViewModel deviceLockViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = deviceLockViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objWithLoading = this.viewModel.withLoading(null, this);
        // A COROUTINE_SUSPENDED marker is returned as it is, so the caller keeps waiting. Any
        // other result is wrapped in a new Qe.m_2 before it is returned.
        return objWithLoading == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithLoading : new Qe.m_2<>(objWithLoading);
    }
}
