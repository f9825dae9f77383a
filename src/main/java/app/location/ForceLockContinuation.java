/*
 * Resumption record for ForceLockDeviceUseCase.execute. On resume it stores the delivered result
 * and calls execute again with itself as the continuation.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.usecase.ForceLockDeviceUseCase;

public final class ForceLockContinuation extends ContinuationImpl {
    public ForceLockDeviceUseCase owner;
    public Object result;
    public int labelBits;
    public final ForceLockDeviceUseCase target;

    public ForceLockContinuation(ForceLockDeviceUseCase $target, Continuation continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
