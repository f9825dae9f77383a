/*
 * Suspension frame for DataRepository.save that holds the item and step between suspensions.
 * invokeSuspend stores the resumed result, sets label's sign bit and re-enters save with this
 * frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public Object item;
    public Object step;

    public SaveContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return this.owner.save(this);
    }
}
