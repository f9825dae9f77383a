/*
 * Saves the paused state of BottomSheetController.hideAfterDelay. Each resume records the
 * delivered value in result and calls hideAfterDelay on the owner again with this object, so it
 * continues from label.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HideAfterDelayContinuation extends ContinuationImpl {
   public Object result;
   public BottomSheetController savedState;
   public int label;
   public final BottomSheetController owner;

   public HideAfterDelayContinuation(BottomSheetController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.hideAfterDelay(this);
   }
}
