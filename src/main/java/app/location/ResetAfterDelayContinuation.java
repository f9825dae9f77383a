/*
 * Resumption record for MapStateCollector.resetAfterDelay. On resume it stores the result and
 * calls resetAfterDelay again with itself as the continuation.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetAfterDelayContinuation extends ContinuationImpl {
    public MapStateCollector owner;
    public Object result;
    public int labelBits;
    public final MapStateCollector target;

    public ResetAfterDelayContinuation(MapStateCollector $target, Continuation continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 of labelBits and leaves its other bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.resetAfterDelay(false, this);
    }
}
