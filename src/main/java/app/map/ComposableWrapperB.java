/*
 * Adapts MapScreens.MapScreen to a two-argument composable call. invoke casts the first argument
 * to the Composer and reads the second as a number. It then renders the screen with the captured
 * content, navigation state and button actions. Every kind value makes the same call.
 */
package app.map;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import app.location.NavigationOption;
import app.model.BehaviorAttentionContent;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperB extends Lambda implements Function2 {
   public final BehaviorAttentionContent content;
   public final MapFloatingButtonActions actions;
   public final NavigationOption state;
   // Selects which of the generated lambda bodies runs
   public final int kind;

   public ComposableWrapperB(BehaviorAttentionContent content, NavigationOption state, MapFloatingButtonActions actions, int changed, int kind) {
      super(2);
      this.kind = kind;
      this.content = content;
      this.state = state;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      // Throws ClassCastException if the caller passes anything other than a Composer as the first
      // argument.
      Composer composer = (Composer)composerValue;
      ((Number)changedValue).intValue();
      switch (kind) {
         case 0: {
            // The flags come from the fixed 9 whatever the incoming number is, so each call hands
            // MapScreen the same flags.
            int changedFlags = ComposeUtils.updateChangedFlags(9);
            MapFloatingButtonActions actions = this.actions;
            // Argument order is content, state, actions, then composer and flags, which differs
            // from the constructor's order.
            MapScreens.MapScreen(this.content, this.state, actions, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = ComposeUtils.updateChangedFlags(9);
            MapFloatingButtonActions actions = this.actions;
            MapScreens.MapScreen(this.content, this.state, actions, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
