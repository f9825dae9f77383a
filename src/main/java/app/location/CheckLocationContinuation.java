/*
 * Keeps the paused state of LocationViewModel.checkLocationNearDestination. On resume it stores
 * the incoming value and calls that static function again with its owner, false and itself, so the
 * function can pick up at the saved label rather than start over.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckLocationContinuation extends ContinuationImpl {
   public Object result;
   public Object savedState;
   public boolean flag;
   public Object currentItem;
   public Object pending;
   public int label;
   public final LocationViewModel owner;

   public CheckLocationContinuation(LocationViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return LocationViewModel.checkLocationNearDestination(this.owner, false, this);
   }
}
