/*
 * Suspension frame for DataRepository.fetch that holds its label, the resumed result and a
 * repository reference. invokeSuspend records the result, sets label's sign bit and re-enters
 * fetch with this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public DataRepository repository;

    public FetchContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return this.owner.fetch(this);
    }
}
