/*
 * Holds the suspended state of DispatchingCollector.animateToLocation. Each resume stores the
 * value, sets the top bit of label, and calls animateToLocation(false, this) again so the call
 * carries on from its saved point.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.ride.flow.DispatchingCollector;

public final class FlowCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector flow;

    public FlowCheckContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.flow = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.animateToLocation(false, this);
    }
}
