/*
 * Resumption record for DialogActions.checkEligibility. On resume it stores the result and calls
 * checkEligibility again, passing itself as the continuation.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dialog.DialogActions;

public final class CheckEligibilityContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final DialogActions target;

    public CheckEligibilityContinuation(DialogActions $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets bit 31 and keeps the other bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.checkEligibility(null, this);
    }
}
