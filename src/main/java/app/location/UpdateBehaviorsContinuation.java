/*
 * Resumption record for MapStateCollector.updateBehaviors. On resume it stores the result and
 * calls updateBehaviors again with itself as the continuation, returning that call's result.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class UpdateBehaviorsContinuation extends ContinuationImpl {
    public Map2ViewModel owner;
    public Iterator iterator;
    public Object result;
    public int labelBits;
    public final MapStateCollector target;

    public UpdateBehaviorsContinuation(MapStateCollector $target, Continuation continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.updateBehaviors(null, this);
    }
}
