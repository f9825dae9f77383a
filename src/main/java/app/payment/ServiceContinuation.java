/*
 * Resume state for ServiceHolder.fetchPortList, with fields for a request, a long index and two
 * ef.J_2 values. invokeSuspend stores the incoming value, sets the top bit of state and calls
 * fetchPortList on owner with null and itself.
 */
package app.payment;

import app.appearance.flow.ServiceHolder;
import request.RequestModel;

// 状態機械のcontinuation クラス
public final class ServiceContinuation extends We.c_2 {
    public RequestModel request;
    public int state;
    public long index;
    public ef.J_2 previous;
    public ef.J_2 current;
    public Object result;
    public ServiceHolder service;

    public final ServiceHolder owner;

    public ServiceContinuation(ServiceHolder owner, We.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;

        return this.owner.fetchPortList(null, this);
    }
}
