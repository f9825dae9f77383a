/*
 * Suspension frame for DataRepository.collect. Its fields keep collect's locals across
 * suspensions, including the UpdatableSource collector and the iterator and current value it
 * walks. invokeSuspend stores the resumed result, sets label's sign bit and re-enters collect with
 * this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public DataRepository repository;
    public Serializable source;
    public Object key;
    public UpdatableSource collector;
    public Iterator iterator;
    public Object value;

    public CollectContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return this.owner.collect(this);
    }
}
