/*
 * Resumption record for the static Map2ViewModel.refreshMapAndPorts. On resume it stores the
 * result and calls that method with the captured view model, passing itself as the continuation.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Device2;
import app.model.Port2;

public final class RefreshMapAndPortsContinuation extends ContinuationImpl {
    public Map2ViewModel owner;
    public Device2 config;
    public Port2 option;
    public Object result;
    public int labelBits;
    public final Map2ViewModel target;

    public RefreshMapAndPortsContinuation(Map2ViewModel $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return Map2ViewModel.refreshMapAndPorts(this.target, null, null, this);
    }
}
