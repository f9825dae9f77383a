/*
 * Resumption record for the static LoadPortImageUseCase.load. On resume it stores the result and
 * calls load with the captured use case and itself.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch3.LoadPortImageUseCase;

public final class LoadPortImageContinuation extends ContinuationImpl {
    public LoadPortImageUseCase owner;
    public Object result;
    public int labelBits;
    public final LoadPortImageUseCase target;

    public LoadPortImageContinuation(LoadPortImageUseCase $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of labelBits is set; its other bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return LoadPortImageUseCase.load(this.target, this);
    }
}
