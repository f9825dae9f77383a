/*
 * Resume frame for RideErrorHandler.showErrorMessage. It keeps the resumed result and re-enters
 * that method with three nulls, false and itself.
 */
package app.ride.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryHContinuation extends ContinuationImpl {
    public boolean flag;
    public RideErrorHandler cachedRepository;
    public final RideErrorHandler repository;
    public Object result;
    public int label;

    public RepositoryHContinuation(RideErrorHandler repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.showErrorMessage(null, null, null, false, this);
    }
}
