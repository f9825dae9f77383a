/*
 * Resume state for MultiTaskHandler.invokeInDispatcher: on resume it saves the incoming value,
 * sets the top bit of state and calls invokeInDispatcher with four nulls and this object.
 */
package app.payment;

import app.api.MultiTaskHandler;

public final class StoreContinuation extends We.c_2 {
    public int state;
    public Object result;

    public final MultiTaskHandler owner;

    public StoreContinuation(MultiTaskHandler multiTaskHandler, We.c_2 continuation) {
        super(continuation);
        this.owner = multiTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.invokeInDispatcher(null, null, null, null, this);
    }
}
