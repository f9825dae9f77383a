/*
 * Suspension state for EndRideFeedbackViewModel.runWithLoading that also wraps the outcome. A
 * suspended call passes the marker up unchanged, and any finished value comes back inside a
 * Result.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result;

public final class ResultContinuation extends ContinuationImpl {
    public EndRideFeedbackViewModel cachedViewModel;
    public Object result;
    public int label;
    public final EndRideFeedbackViewModel viewModel;

    public ResultContinuation(EndRideFeedbackViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        Object runWithLoading = viewModel.runWithLoading(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The marker is compared before wrapping so that it reaches the caller as is rather than
        // inside a Result.
        if (runWithLoading == coroutineSingletons) {
            return runWithLoading;
        }
        return new Result<>(runWithLoading);
    }
}
