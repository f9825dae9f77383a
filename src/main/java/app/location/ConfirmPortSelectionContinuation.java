/*
 * Resumption record for DialogActions.confirmPortSelection. On resume it stores the result and
 * calls that method again with itself as the continuation.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dialog.DialogActions;

public final class ConfirmPortSelectionContinuation extends ContinuationImpl {
    public DialogActions owner;
    public Object result;
    public int labelBits;
    public final DialogActions target;

    public ConfirmPortSelectionContinuation(DialogActions $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 is set; the lower bits of labelBits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.confirmPortSelection(this);
    }
}
