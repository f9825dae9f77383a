/*
 * Holds the suspend state of one DialogActions.showExceptionAndReport call. When resumed, it
 * stores the result, sets the label's sign bit and re-enters that method with itself as the
 * continuation.
 */
package app.feedback;

import app.dialog.DialogActions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PortSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ DialogActions dialogActions;
    public DialogActions savedActions;

    public PortSuspendContinuation(DialogActions portDialogShower, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.dialogActions = portDialogShower;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE marks the call as a resumption while the lower bits keep the state
        // index.
        this.label |= Integer.MIN_VALUE;
        return this.dialogActions.showExceptionAndReport(null, this);
    }
}
