/*
 * Resumption record for DialogActions.onRouteSelected. On resume it stores the delivered result
 * and re-enters onRouteSelected with itself as the continuation, returning that call's result.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dialog.DialogActions;
import app.port.PortPageUiState;

public final class RouteSelectedContinuation extends ContinuationImpl {
    public DialogActions owner;
    public PortPageUiState flow;
    public Object result;
    public int labelBits;
    public final DialogActions target;

    public RouteSelectedContinuation(DialogActions $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of labelBits is set; a value of 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.onRouteSelected(null, this);
    }
}
