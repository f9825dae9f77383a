/*
 * Suspension state for DialogActions.showExceptionDialog. It stores the resume value and calls
 * that method again with a null first argument and itself.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dialog.DialogActions;

public final class FetchContinuation extends ContinuationImpl {
    public DialogActions cachedOwner;
    public Object result;
    public int label;
    public final DialogActions owner;

    public FetchContinuation(DialogActions owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, marking the call as resumed.
        label = label | Integer.MIN_VALUE;
        return owner.showExceptionDialog(null, this);
    }
}
