/*
 * Continuation used when FlowEmitter.emit suspends. On resumption it stores the result and calls
 * emit again with itself, so emit can pick up from the saved label.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.FlowEmitter;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public Object value;
   public final FlowEmitter this$0;

   public SuspendContinuation(FlowEmitter emitter, Continuation completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Marks the continuation as resumed before re-entering emit
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
