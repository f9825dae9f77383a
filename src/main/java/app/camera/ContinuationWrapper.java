/*
 * Continuation used by DialogActions.showConfirmAndRefresh: on resumption it stores the result and
 * calls that method again, passing itself.
 */
package app.camera;

import app.dialog.DialogActions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public DialogActions L$0;
    public int label;
    public Object result;
    public final DialogActions this$0;

    public ContinuationWrapper(DialogActions dialogActions, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dialogActions;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already in use, so the suspend function
        // resumes from its stored label instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showConfirmAndRefresh(this);
    }
}
