/*
 * Holds the suspended state of the suspend method c on BrarobexModalBottomSheetEventManager;
 * invokeSuspend saves the resumed value in result, sets the sign bit of label and calls c again
 * with null arguments and this continuation.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BrarobexModalBottomSheetEventManager this$0;

    public ConfigContinuation(BrarobexModalBottomSheetEventManager $this, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, null, this);
    }
}
