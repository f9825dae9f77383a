/*
 * Resumption record for FlowCollectorAdapter.emit. On resume it stores the result and calls emit
 * again with itself as the continuation, returning what emit returns.
 */
package app.location;

import app.data.flow.FlowCollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowCollectorAdapter target;

    public EmitContinuation(FlowCollectorAdapter $target, Continuation continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only bit 31 of labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
