/*
 * Suspension frame for DataRepository.write that carries the target File, its FileOutputStream and
 * a second tempStream across suspensions. invokeSuspend records the result, sets label's sign bit
 * and calls write with null and this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public Object result;
    public DataRepository repository;
    public File file;
    public FileOutputStream stream;
    public FileOutputStream tempStream;

    public WriteContinuation(DataRepository dataRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
    return this.owner.write(null, this);
    }
}
