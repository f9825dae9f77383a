/*
 * Resume state for ApiService.fetch: on resume it saves the incoming value, sets the top bit of
 * state, and calls the static fetch with owner, null and this object.
 */
package app.payment;

import location.ApiService;

public final class FetchContinuation extends We.c_2 {
    public int state;
    public Object result;

    public final ApiService owner;

    public FetchContinuation(ApiService apiService, We.c_2 continuation) {
        super(continuation);
        this.owner = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return ApiService.fetch(this.owner, null, this);
    }
}
