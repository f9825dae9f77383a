/*
 * Turns an integer action code into one of three coroutines. Each one is launched in the view
 * model scope of the LocationViewModel reached through a MultiTaskHandler. Code 0 launches the
 * primary lambda and code 1 the secondary one. Any other value launches the fallback, so an
 * unexpected code still starts work.
 */
package app.location;

import androidx.lifecycle.ViewModelKt;

import app.api.MultiTaskHandler;
import app.coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
   public final int action;
   public final MultiTaskHandler owner;

   public ActionRunner(MultiTaskHandler owner, int action) {
      super(0);
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The dependency must be a LocationViewModel, or this cast throws ClassCastException before
      // any coroutine launches.
      LocationViewModel viewModel = (LocationViewModel)this.owner.dependency;
      switch(this.action) {
         case 0:
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PrimaryActionLambda(viewModel, null), 3);
            return Unit.INSTANCE;
         case 1:
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SecondaryActionLambda(viewModel, null), 3);
            return Unit.INSTANCE;
         default:
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FallbackActionLambda(viewModel, null), 3);
            return Unit.INSTANCE;
      }
   }
}
