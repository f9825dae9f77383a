/*
 * Carries BottomSheetController.hide across suspension. The value passed to invokeSuspend lands in
 * result, and hide is re-entered on the owner with this continuation so it resumes after its last
 * pause.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HideContinuation extends ContinuationImpl {
   public Object result;
   public BottomSheetController savedState;
   public int label;
   public final BottomSheetController owner;

   public HideContinuation(BottomSheetController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.hide(this);
   }
}
