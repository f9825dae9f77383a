/*
 * Adapts AppUiKt.MapScreen to a two-argument composable call. It passes the captured navigation
 * state, floating button actions, port filter actions and worker, together with the Composer it is
 * given. Whatever kind holds, the same render call runs, and the flags passed on always come from
 * updateChangedFlags(1).
 */
package app.map;

import androidx.compose.runtime.Composer;
import app.callelin.AppUiKt;
import app.ekyc.flow.Worker;
import kotlin.jvm.internal.Lambda;
import app.location.NavigationOption;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperE extends Lambda implements Function2 {
   public final Worker worker;
   public final MapFloatingButtonActions actions;
   public final PortFilterActions filterActions;
   public final NavigationOption state;
   // Selects which of the generated lambda bodies runs
   public final int kind;

   public ComposableWrapperE(NavigationOption state, MapFloatingButtonActions actions, PortFilterActions filterActions, Worker worker, int changed, int kind) {
      // Arity 2 given to Lambda matches invoke's composer and changed-value parameters.
      super(2);
      this.kind = kind;
      this.state = state;
      this.actions = actions;
      this.filterActions = filterActions;
      this.worker = worker;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            // The cast throws ClassCastException if the first argument is not a Composer, before
            // anything is rendered.
            Composer composer = (Composer)composerValue;
            ((Number)changedValue).intValue();
            int changedFlags = ComposeUtils.updateChangedFlags(1);
            PortFilterActions filterActions = this.filterActions;
            MapFloatingButtonActions actions = this.actions;
            // Order here is state, button actions, filter actions, worker, composer, flags; the
            // constructor takes the same first four in that order, so the two stay aligned.
            AppUiKt.MapScreen(this.state, actions, filterActions, this.worker, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerValue;
            ((Number)changedValue).intValue();
            int changedFlags = ComposeUtils.updateChangedFlags(1);
            PortFilterActions filterActions = this.filterActions;
            MapFloatingButtonActions actions = this.actions;
            AppUiKt.MapScreen(this.state, actions, filterActions, this.worker, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
