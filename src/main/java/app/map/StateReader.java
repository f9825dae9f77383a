/*
 * No-argument reader over an event handler holder. Kind 0 returns the boxed state flag, and any
 * other kind returns isActive from the holder's state holder.
 */
package app.map;

import app.input.EventHandlerHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StateReader extends Lambda implements Function0 {
   public final EventHandlerHolder holder;
   // Selects which of the generated lambda bodies runs
   public final int kind;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            Boolean value = (Boolean)this.holder.state.getValue();
            // Unboxing throws NullPointerException here if the state holds null, before the value
            // is returned.
            value.booleanValue();
            return value;

         default:
            // Fetches the state holder on each call, so the current holder's flag is read.
            return this.holder.getStateHolder().isActive;
      }

   }

   public StateReader(EventHandlerHolder holder, int kind) {
      super(0);
      this.kind = kind;
      this.holder = holder;
   }

}
