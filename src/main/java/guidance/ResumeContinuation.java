/*
 * Continuation for HelmetSelfieViewModel.scheduleSnackbar$luup_android: each resume records the
 * result, sets the sign bit of labelMask without touching the lower bits, and calls that method
 * again with null and itself, returning its value.
 */
package guidance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

   public HelmetSelfieViewModel viewModel;
   public Object result;
   public int labelMask;
   public final HelmetSelfieViewModel owner;

   public ResumeContinuation(HelmetSelfieViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelMask |= Integer.MIN_VALUE;
      return this.owner.scheduleSnackbar$luup_android(null, this);
   }
}
