/*
 * Holds the paused state of LocationViewModel.showPendingNotifications. When resumed it keeps the
 * delivered value in result and calls showPendingNotifications again with its owner and itself, so
 * the function resumes from label.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.LaunchMessageListWithInsertion;

public final class MapViewModelContinuation extends ContinuationImpl {
   public LocationViewModel currentItem;
   public Object result;
   public LaunchMessageListWithInsertion pending;
   public int label;
   public final LocationViewModel owner;

   public MapViewModelContinuation(LocationViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return LocationViewModel.showPendingNotifications(this.owner, this);
   }
}
