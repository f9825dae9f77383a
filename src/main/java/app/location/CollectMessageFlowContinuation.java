/*
 * Resumption record for Map2ViewModel.collectMessageFlow. On resume it saves the delivered value
 * in result and calls collectMessageFlow again with itself as the continuation. Besides result and
 * labelBits, this class itself writes none of its fields.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.runtime.JaltaRexState;

public final class CollectMessageFlowContinuation extends ContinuationImpl {
    public Map2ViewModel stateHolder;
    public JaltaRexState flow;
    public Object result;
    public int labelBits;
    public final Map2ViewModel target;

    public CollectMessageFlowContinuation(Map2ViewModel $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so a labelBits of 1 becomes
        // 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        // The call's return value is passed on to the caller, COROUTINE_SUSPENDED only when it
        // suspends again.
        return this.target.collectMessageFlow(this);
    }
}
