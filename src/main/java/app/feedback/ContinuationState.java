/*
 * Continuation for EvaluationViewModel.runWithLoading. When resumed, it records the result and
 * calls runWithLoading again, passing itself. A COROUTINE_SUSPENDED answer is passed up unchanged,
 * and any other return is wrapped in Result.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result;

public final class ContinuationState extends ContinuationImpl {
    public EvaluationViewModel cachedOwner;
    public Object result;
    public int labelBits;
    public final EvaluationViewModel owner;

    public ContinuationState(EvaluationViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits before re-entry and leaves the lower bits as they were.
        this.labelBits |= 0x80000000;

        Object outcome = this.owner.runWithLoading(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result<>(outcome);
    }
}
