/*
 * Continuation for HelmetSelfieViewModel.runWithLoading$luup_android: on resume it stores the
 * result, marks labelMask and calls that method again with null and itself, wrapping any result
 * that is not a suspension in Qe.m_2.
 */
package guidance;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {

   public HelmetSelfieViewModel viewModel;
   public Object result;
   public int labelMask;
   public final HelmetSelfieViewModel owner;

   public InitContinuation(HelmetSelfieViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits as they
      // are.
      this.labelMask |= Integer.MIN_VALUE;
      Object o = owner.runWithLoading$luup_android(null, this);
      // The suspension marker is returned unwrapped so that the caller suspends too.
      if (o == CoroutineSingletons.COROUTINE_SUSPENDED){
         return o;
      } else {
         return new Qe.m_2<>(o);
      }
   }
}
