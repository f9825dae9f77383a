/*
 * Forwards a no-argument call to the reservation actions' onScanQrCodeButtonClick handler and
 * returns Unit. Every kind value takes this same path.
 */
package app.map;

import kotlin.jvm.internal.Lambda;
import app.reservation.ReservationBottomSheetActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback extends Lambda implements Function0 {
   public final ReservationBottomSheetActions actions;
   // Selects which of the generated lambda bodies runs
   public final int kind;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            // Both actions and its handler are dereferenced on each call, so a null there fails at
            // click time with NullPointerException, not at construction.
            this.actions.onScanQrCodeButtonClick.invoke();
            return Unit.INSTANCE;
         default:
            this.actions.onScanQrCodeButtonClick.invoke();
            return Unit.INSTANCE;
      }
   }

   public InvokeCallback(ReservationBottomSheetActions actions, int kind) {
      super(0);
      this.kind = kind;
      this.actions = actions;
   }
}
