/*
 * Saves BottomSheetController.setSheetType across a pause, with a pending ScreenState field next
 * to the saved controller. On resume it stores the value and calls setSheetType on the owner with
 * null and itself, so the function continues from label.
 */
package app.location;

import app.bottomsheet.ScreenState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SetSheetTypeContinuation extends ContinuationImpl {
   public Object result;
   public ScreenState pending;
   public BottomSheetController savedState;
   public int label;
   public final BottomSheetController owner;

   public SetSheetTypeContinuation(BottomSheetController owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.setSheetType(null, this);
   }
}
