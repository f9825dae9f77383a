/*
 * Continuation for a suspended fetchAuthToken call on the stored delegate. On resume it saves the
 * result and calls fetchAuthToken again, passing itself.
 */
package coroutines8;

import app.dispatch3.TaggedDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine
        extends ContinuationImpl {
    public final TaggedDelegate function;
    public Object result;
    public int label;

    public SuspendStateMachine(TaggedDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.function = delegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label is the Kotlin coroutine convention that lets
        // fetchAuthToken tell a resume from a fresh call.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.function.fetchAuthToken(this);
    }
}
