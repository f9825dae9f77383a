/*
 * Keeps the suspended state of a RideLocationRemoteDataSource.postRideLocation call so that call
 * can be resumed. When resumed, invokeSuspend saves the incoming result in L$0, flags label and
 * re-enters postRideLocation with four null arguments and this continuation. A suspension marker
 * is returned as it is, and any other value comes back wrapped in Result.
 */
package app.remote2;

import Qe.Result;

public final class FourArgContinuation extends We.c_2 {
    public Object L$0;
    public int label;
    public final RideLocationRemoteDataSource this$0;

    public FourArgContinuation(RideLocationRemoteDataSource rideLocationRemoteDataSource, We.c_2 completion) {
        super(completion);
        this.this$0 = rideLocationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result$iv = obj;
        this.L$0 = $result$iv;
        // Marks the call as resumed so the callee continues from its saved state
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend$postRideLocation = RideLocationRemoteDataSource.postRideLocation(this.this$0, null, null, null, null, this);
        return invokeSuspend$postRideLocation == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend$postRideLocation : new Result<>(invokeSuspend$postRideLocation);
    }
}
