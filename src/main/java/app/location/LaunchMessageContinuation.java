/*
 * Resumption record for DialogActions.handleLaunchMessage. On resume it stores the delivered
 * result and re-enters handleLaunchMessage with itself as the continuation, returning that call's
 * result.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dialog.DialogActions;
import app.model.LaunchMessage;

public final class LaunchMessageContinuation extends ContinuationImpl {
    public DialogActions owner;
    public LaunchMessage option;
    public OnPrimaryButtonClicked step;
    public Object result;
    public int labelBits;
    public final DialogActions target;

    public LaunchMessageContinuation(DialogActions $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 and keeps the lower bits, so a labelBits of 3 becomes 0x80000003.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.handleLaunchMessage(null, this);
    }
}
