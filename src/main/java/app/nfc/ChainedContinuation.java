/*
 * Coroutine continuation for RideErrorHandler.handleError: it stores the value it resumes with,
 * marks itself as resumed and calls handleError again with a null first argument and itself.
 */
package app.nfc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public final RideErrorHandler outer;
    public Object result;
    public RideErrorHandler owner;
    public Throwable throwable;
    public int label;

    public ChainedContinuation(RideErrorHandler outer, ContinuationImpl parent) {
        super(parent);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = Integer.MIN_VALUE;
        // The sign bit flags a resumption; the low bits keep the step.
        label = label | mask;
        RideErrorHandler handler = this.outer;
        Object next = handler.handleError(null, this);
        return next;
    }
}
