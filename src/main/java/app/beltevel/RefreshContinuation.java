/*
 * Saves the suspension point of CompatServiceAdapter.sendAndAwait, its last result and an adapter
 * reference, and resumes by calling sendAndAwait again with null and itself.
 */
package app.beltevel;

import app.camera.compat.CompatServiceAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public CompatServiceAdapter adapter;
    public int label;
    public Object result;
    public final CompatServiceAdapter this$0;

    public RefreshContinuation(CompatServiceAdapter reducerRuntime, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reducerRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added and the step bits stay, so label 3 becomes Integer.MIN_VALUE
        // + 3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAndAwait(null, this);
    }
}
