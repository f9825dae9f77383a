/*
 * Resume frame for ReadDeviceViewModel.allSatisfy. It saves the result, sets the sign bit of
 * label, and calls that static method again with coroutineHelper, null and itself. iterator and
 * scope are not assigned in this class.
 */
package app.ride.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ScopedContinuation extends ContinuationImpl {
    public final ReadDeviceViewModel coroutineHelper;
    public Iterator iterator;
    public Object result;
    public ReadDeviceViewModel scope;
    public int label;

    public ScopedContinuation(ReadDeviceViewModel repositoryWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.coroutineHelper = repositoryWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadDeviceViewModel.allSatisfy(this.coroutineHelper, null, this);
    }
}
