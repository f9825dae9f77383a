/*
 * Resume state for GetUserUseCase.clearUser: on resume it stores the incoming value in result,
 * sets the top bit of state, and calls clearUser again with null and this object.
 */
package app.payment;

import app.api.GetUserUseCase;

public final class ClearContinuation extends We.c_2 {
    public int state;
    public Object result;

    public final GetUserUseCase owner;

    public ClearContinuation(GetUserUseCase getUserUseCase, We.c_2 continuation) {
        super(continuation);
        this.owner = getUserUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.clearUser(null, this);
    }
}
