/*
 * Saved state of the suspend method b on SessionSettings: L$0 keeps a SessionSettings across
 * suspension, and invokeSuspend stores the result, sets label's sign bit and calls b again.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public SessionSettings L$0;
    public int label;
    public Object result;
    public final SessionSettings this$0;

    public SessionContinuation(SessionSettings $this, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(this);
    }
}
