/*
 * The constructor throws IllegalArgumentException when a non-null completion carries any context
 * other than the empty one; a null completion passes. getContext always reports the empty context,
 * whatever the completion holds.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that only accepts a completion running in the empty coroutine context.
 */
public abstract class RestrictedSuspendContinuation extends ContinuationImpl {

    public RestrictedSuspendContinuation(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

}
