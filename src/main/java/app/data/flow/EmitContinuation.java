/*
 * Suspension frame for FlowCollectorAdapter.emit. On resumption invokeSuspend saves the result in
 * value, sets label's sign bit and calls emit again, passing null as the first argument and this
 * frame as the continuation.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollectorAdapter collector;
    public int label;
    public Object value;

    public EmitContinuation(FlowCollectorAdapter flowCollectorAdapter, Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
    }
}
