/*
 * Resume state for ServiceHolder.fetchPortById, with a key field for saved data; invokeSuspend
 * records the incoming value, sets the top bit of state and calls the static fetchPortById with
 * owner, null and this object.
 */
package app.payment;

import app.appearance.flow.ServiceHolder;

public final class KeyedContinuation extends We.c_2 {
    public int state;
    public String key;
    public Object result;

    public final ServiceHolder owner;

    public KeyedContinuation(ServiceHolder service, We.c_2 continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return ServiceHolder.fetchPortById(this.owner, null, this);
    }
}
