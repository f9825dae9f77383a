/*
 * Holds the suspended state for DialogActions.showMessageDialog. invokeSuspend stores the resumed
 * value and sets the top bit of label. It then re-enters showMessageDialog with a first argument
 * of 0 and this object.
 */
package app.checklist;

import app.dialog.DialogActions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public final DialogActions owner;
    public Object result;
    public DialogActions viewModel;

    public SaveContinuation(DialogActions owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showMessageDialog(0, this);
    }
}
