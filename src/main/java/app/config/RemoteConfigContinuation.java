/*
 * Saved state of the suspend method b on ColorScheme: L$0 and L$1 keep values across suspension
 * and label marks the resume point; invokeSuspend stores the result, sets label's sign bit and
 * calls b again.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigContinuation extends ContinuationImpl {
    public Object L$0;
    public Kg.a_2 L$1;
    public int label;
    public Object result;
    public final ColorScheme this$0;

    public RemoteConfigContinuation(ColorScheme colorScheme, ContinuationImpl completion) {
        super(completion);
        this.this$0 = colorScheme;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(this);
    }
}
