/*
 * Suspension frame for the static DataRepository.load that also holds a CoroutineJob, a repository
 * and a key across suspensions. invokeSuspend saves the result, sets label's sign bit and calls
 * load with the stored owner, null and this frame.
 */
package app.data.flow;

import coroutines.CoroutineJob;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public CoroutineJob job;
    public DataRepository repository;
    public Object key;

    public LoadContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return DataRepository.load(this.owner, null, this);
    }
}
