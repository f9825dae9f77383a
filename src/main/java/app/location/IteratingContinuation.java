/*
 * Keeps LocationViewModel.allItemsMatch resumable across pauses. Each resume stores the delivered
 * value in result and re-enters allItemsMatch with its owner, null and itself, so the function can
 * continue from label instead of restarting.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratingContinuation extends ContinuationImpl {
   public LocationViewModel currentItem;
   public Object result;
   public Iterator iterator;
   public int label;
   public final LocationViewModel owner;

   public IteratingContinuation(LocationViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return LocationViewModel.allItemsMatch(this.owner, null, this);
   }
}
