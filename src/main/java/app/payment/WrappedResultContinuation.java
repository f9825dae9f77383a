/*
 * Resume state for ContextWrapper2.execute: on resume it records the incoming value, sets the top
 * bit of state and re-enters execute with itself.
 */
package app.payment;

public final class WrappedResultContinuation extends We.c_2 {
    public int state;
    public Object result;

    public final ContextWrapper2 owner;

    public WrappedResultContinuation(ContextWrapper2 wrapper, We.c_2 continuation) {
        super(continuation);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;

        Object result = this.owner.execute(this);
        // A COROUTINE_SUSPENDED result is returned as it is so the suspension reaches the caller;
        // any other result is wrapped in a new Qe.m_2.
        if (result == Ve.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Qe.m_2<>(result);
    }
}
