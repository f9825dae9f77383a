/*
 * Keeps the suspended state of a WarningsRemoteDataSource.fetchWarnings call so it can be resumed.
 * On resume, invokeSuspend stores the result in L$0, flags label and re-enters fetchWarnings with
 * this continuation. The suspension marker passes through unchanged, and any other value comes
 * back wrapped in Result.
 */
package app.remote2;

import Qe.Result;

public final class InvokeSuspendContinuation extends We.c_2 {
    public Object L$0;
    public int label;
    public final WarningsRemoteDataSource this$0;

    public InvokeSuspendContinuation(WarningsRemoteDataSource warningsRemoteDataSource, We.c_2 completion) {
        super(completion);
        this.this$0 = warningsRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result$iv = obj;
        this.L$0 = $result$iv;
        // Marks the call as resumed so the callee continues from its saved state
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend$fetchWarnings = WarningsRemoteDataSource.fetchWarnings(this.this$0, this);
        return invokeSuspend$fetchWarnings == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend$fetchWarnings : new Result<>(invokeSuspend$fetchWarnings);
    }
}
