/*
 * Suspension frame for DataRepository.read that keeps the repository and the open FileInputStream
 * across suspensions. invokeSuspend records the result, sets label's sign bit and calls read again
 * with this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class ReadContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public DataRepository repository;
    public FileInputStream stream;

    public ReadContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return this.owner.read(this);
    }
}
