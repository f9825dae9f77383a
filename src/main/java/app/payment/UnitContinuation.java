/*
 * Resume state for TaggedDelegate.loadRequestResult, with a RideId field for saved data.
 * invokeSuspend stores the incoming value, sets the top bit of state and calls loadRequestResult
 * on holder, not on the mutable owner field, with null and itself.
 */
package app.payment;

import app.dispatch3.TaggedDelegate;
import app.model.RideId;

public final class UnitContinuation extends We.c_2 {
    public RideId unit;
    public TaggedDelegate owner;
    public int state;
    public Object result;

    public final TaggedDelegate holder;

    public UnitContinuation(TaggedDelegate delegate, We.c_2 continuation) {
        super(continuation);
        this.holder = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;

        return this.holder.loadRequestResult(null, this);
    }
}
