/*
 * Holds the suspended state for DialogActions.showDialogAndNavigate. invokeSuspend records the
 * resumed value and sets the top bit of label. It then calls showDialogAndNavigate again with this
 * continuation, so that method can pick up from its saved fields.
 */
package app.router;

import app.dialog.DialogActions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final DialogActions owner;
    public Object result;
    public DialogActions viewModel;

    public FetchContinuation(DialogActions dialogActions, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dialogActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showDialogAndNavigate(this);
    }
}
