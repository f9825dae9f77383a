/*
 * Suspension frame for UpdatableSource.process that holds the PortDetailState block, item, key,
 * value and repository between suspensions. invokeSuspend saves the resumed result, sets label's
 * sign bit and calls process on the stored collector with null and this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lambdas.PortDetailState;

public final class ProcessContinuation extends ContinuationImpl {
    public final UpdatableSource collector;
    public int label;
    public Object result;
    public PortDetailState block;
    public Object item;
    public Object key;
    public Object value;
    public DataRepository repository;

    public ProcessContinuation(UpdatableSource outputCollector, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.collector = outputCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.process(null, this);
    }
}
