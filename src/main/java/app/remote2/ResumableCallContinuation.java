/*
 * Keeps the suspended state of a LocationRemoteDataSource.postLocation call so it can be resumed.
 * On resume, invokeSuspend stores the result in L$0, flags label and re-enters postLocation with
 * one null argument and this continuation. The suspension marker is returned as it is, and any
 * other value is wrapped in Result.
 */
package app.remote2;

import Qe.Result;

public final class ResumableCallContinuation extends We.c_2 {
    public Object L$0;
    public int label;
    public final LocationRemoteDataSource this$0;

    public ResumableCallContinuation(LocationRemoteDataSource locationRemoteDataSource, We.c_2 completion) {
        super(completion);
        this.this$0 = locationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result$iv = obj;
        this.L$0 = $result$iv;
        // Marks the call as resumed so the callee continues from its saved state
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend$postLocation = LocationRemoteDataSource.postLocation(this.this$0, null, this);
        return invokeSuspend$postLocation == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend$postLocation : new Result<>(invokeSuspend$postLocation);
    }
}
