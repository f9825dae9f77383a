/*
 * Serves as a no-argument back-press callback. It calls onBack only when the sheet state holds
 * null, so a back press while a sheet value is set does nothing here. Kind 0 first logs the
 * current sheet value; every other kind skips the log.
 */
package app.map;

import kotlin.jvm.internal.Lambda;
import app.lambdas2.DispatchLambda;
import app.logging.LogSink;
import app.logging.Logger2;
import compose.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerAction extends Lambda implements Function0 {
   public final MutableState sheetState;
   public final DispatchLambda onBack;
   // Selects which of the generated lambda bodies runs
   public final int kind;

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         LogSink logger = Logger2.instance;
         logger.log("BackHandler. currentBottomSheet: " + this.sheetState.getValue());
         // The null check reads the state again rather than reusing the logged value, so it sees
         // any change made since the log line.
         if (this.sheetState.getValue() == null) {
            this.onBack.invoke();
         }

         return Unit.INSTANCE;
      default:
         if (this.sheetState.getValue() == null) {
            this.onBack.invoke();
         }
         return Unit.INSTANCE;
      }
   }

   public BackHandlerAction(DispatchLambda onBack, MutableState sheetState, int kind) {
      super(0);
      this.kind = kind;
      this.onBack = onBack;
      this.sheetState = sheetState;
   }
}
