/*
 * Suspension frame for DataRepository.store that keeps a DataRepository in flow, plus value and
 * key. invokeSuspend records the result, sets label's sign bit and calls store with two null
 * arguments and this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public DataRepository flow;
    public Object value;
    public Object key;

    public StoreContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return this.owner.store(null, null, this);
    }
}
