/*
 * Resume state for MultiTaskHandler.fetchAuthToken: invokeSuspend records the incoming value, sets
 * the top bit of state and re-enters fetchAuthToken with three nulls and itself.
 */
package app.payment;

import app.api.MultiTaskHandler;

public final class StoreResultContinuation extends We.c_2 {
    public int state;
    public Object result;

    public final MultiTaskHandler owner;

    public StoreResultContinuation(MultiTaskHandler multiTaskHandler, We.c_2 continuation) {
        super(continuation);
        this.owner = multiTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;

        Object result = this.owner.fetchAuthToken(null, null, null, this);
        // The COROUTINE_SUSPENDED marker passes through unchanged so the caller sees the
        // suspension; any other value is wrapped in a new Qe.m_2.
        if (result == Ve.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Qe.m_2<>(result);
    }
}
