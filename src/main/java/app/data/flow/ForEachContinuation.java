/*
 * Suspension frame for SharedUtils.forEach that keeps the source and the iterator the loop walks
 * between suspensions. invokeSuspend stores the result, sets label's sign bit and calls forEach
 * with null for both leading arguments and this frame.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shared.SharedUtils;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class ForEachContinuation extends ContinuationImpl {
    public int label;
    public Serializable source;
    public Object result;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SharedUtils.forEach(null, null, this);
    }

    public ForEachContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
