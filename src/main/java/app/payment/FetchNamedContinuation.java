/*
 * Resume state for ApiService.fetchNamed, with a name field for saved data; invokeSuspend stores
 * the incoming value, sets the top bit of state and calls fetchNamed with owner, null and itself.
 */
package app.payment;

import location.ApiService;

public final class FetchNamedContinuation extends We.c_2 {
    public int state;
    public String name;
    public Object result;

    public final ApiService owner;

    public FetchNamedContinuation(ApiService apiService, We.c_2 continuation) {
        super(continuation);
        this.owner = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return ApiService.fetchNamed(this.owner, null, this);
    }
}
