/*
 * Carries LocationViewModel.pauseRideRequest through suspension. It has extra fields for a cause,
 * a PortDetailState job and a Throwable failure. Each resume stores the delivered value in result
 * and re-enters pauseRideRequest with its owner, null and itself.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import functions.PortDetailState;

public final class PauseRideRequestContinuation extends ContinuationImpl {
   public Object cause;
   public LocationViewModel viewModel;
   public Object result;
   public PortDetailState job;
   public Throwable failure;
   public int label;
   public final LocationViewModel owner;

   public PauseRideRequestContinuation(LocationViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // flag this call as a resumption of the continuation
      this.label = this.label | Integer.MIN_VALUE;
      return LocationViewModel.pauseRideRequest(this.owner, null, this);
   }
}
