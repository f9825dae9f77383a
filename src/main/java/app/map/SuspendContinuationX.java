/*
 * Continuation for DispatchingCollector.dispatchSuspend. On resumption it keeps the result and
 * calls dispatchSuspend with itself, so the dispatch continues from its saved label.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ride.flow.DispatchingCollector;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationX extends ContinuationImpl {
   public int label;
   public Object result;
   public final DispatchingCollector repository;

   public SuspendContinuationX(DispatchingCollector repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the dispatch
      this.label |= Integer.MIN_VALUE;
      return this.repository.dispatchSuspend(this);
   }
}
