/*
 * Resume frame for RideErrorHandler.emitIsSuccess. It keeps the resumed value and re-enters that
 * method with null and itself.
 */
package app.ride.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCContinuation extends ContinuationImpl {
    public final RideErrorHandler repository;
    public Object value;
    public Object state;
    public int label;

    public RepositoryCContinuation(RideErrorHandler repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.emitIsSuccess(null, this);
    }
}
