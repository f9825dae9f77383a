/*
 * Coroutine continuation for FieldKey.reportException: it stores the value it resumes with, sets
 * the sign bit of label and calls reportException again with null and itself.
 */
package app.nfc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final FieldKey outer;
    public Object result;
    public FieldKey owner;
    public int label;

    public ResumeContinuation(FieldKey outer, ContinuationImpl parent) {
        super(parent);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = Integer.MIN_VALUE;
        label = label | mask;
        FieldKey field = this.outer;
        Object next = field.reportException(null, this);
        return next;
    }
}
