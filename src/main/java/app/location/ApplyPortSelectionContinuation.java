/*
 * Resumption record for DialogActions.applyPortSelection. Its invokeSuspend stores the delivered
 * result and calls applyPortSelection again with itself as the continuation, then returns whatever
 * that call returns.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dialog.DialogActions;
import app.model.Device2;
import app.model.Port2;

public final class ApplyPortSelectionContinuation extends ContinuationImpl {
    public DialogActions owner;
    public Device2 config;
    public Port2 option;
    public Object result;
    public int labelBits;
    public final DialogActions target;

    public ApplyPortSelectionContinuation(DialogActions $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a
        // labelBits of 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.applyPortSelection(null, null, this);
    }
}
