/*
 * No-argument callback that writes a fixed ScreenState into a mutable state when invoked. The
 * value is captured at construction, so each call writes the same ScreenState, and every kind
 * branch performs that write.
 */
package app.map;

import app.bottomsheet.ScreenState;
import kotlin.jvm.internal.Lambda;
import compose.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction extends Lambda implements Function0 {
   public final ScreenState value;
   public final MutableState target;
   // Selects which of the generated lambda bodies runs
   public final int kind;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            // Writing the same value again on a repeat call leaves the state's content unchanged.
            this.target.setValue(this.value);
            return Unit.INSTANCE;
         default:
            this.target.setValue(this.value);
            return Unit.INSTANCE;
      }
   }

   public SetValueAction(ScreenState value, MutableState target, int kind) {
      super(0);
      this.kind = kind;
      this.value = value;
      this.target = target;
   }

}
