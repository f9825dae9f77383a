/*
 * Resumes DispatchingCollector.dispatchSuspend after a pause. It saves the value handed to
 * invokeSuspend in result, then re-enters dispatchSuspend on its owner with itself, so the
 * function continues from label rather than starting over.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.ride.flow.DispatchingCollector;

public final class DispatchContinuation extends ContinuationImpl {
   public Object result;
   public DispatchingCollector savedState;
   public int label;
   public final DispatchingCollector owner;

   public DispatchContinuation(DispatchingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.dispatchSuspend(this);
   }
}
