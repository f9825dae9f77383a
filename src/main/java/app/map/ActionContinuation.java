/*
 * Holds the suspended state of MapScreenKt.hideBottomSheetThenInvoke. invokeSuspend stores the
 * resumed value, sets the top bit of label, and calls that function again with this continuation
 * so it carries on from where it stopped.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public final class ActionContinuation extends ContinuationImpl {
    public Function0 onAction;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapScreenKt.hideBottomSheetThenInvoke(null, null, null, this);
    }

    public ActionContinuation(Continuation continuation) {
        super(continuation);
    }
}
