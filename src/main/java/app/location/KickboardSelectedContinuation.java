/*
 * Resumption record for DialogActions.onKickboardSelected. On resume it stores the result and
 * calls that method again, passing itself as the continuation.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dialog.DialogActions;

public final class KickboardSelectedContinuation extends ContinuationImpl {
    public DialogActions owner;
    public Object result;
    public int labelBits;
    public final DialogActions target;

    public KickboardSelectedContinuation(DialogActions $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the sign bit of labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.onKickboardSelected(this);
    }
}
