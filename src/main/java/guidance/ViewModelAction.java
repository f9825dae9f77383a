/*
 * Zero-argument action bound to a HelmetSelfieViewModel and chosen by mode. Mode 0 clears the
 * bottom-sheet state, then starts a ScreenStateContinuation in the view model's scope; any other
 * mode starts an ErrorStateContinuation only while the sheet state holds null.
 */
package guidance;

import Bg.H_2;

import app.helmet.BottomSheetType;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelAction extends Lambda implements Function0 {
   public final int mode;
   public final HelmetSelfieViewModel viewModel;

   public ViewModelAction(HelmetSelfieViewModel viewModel, int mode) {
      super(0);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   public final Object invoke() {
      HelmetSelfieViewModel viewModel = this.viewModel;
      switch (mode) {
         case 0:
            // The sheet state is set to null at once, before the coroutine is started.
            viewModel.sheetTypeState.state.setValue(null);
            H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ScreenStateContinuation(viewModel, null), 3);
            return Unit.INSTANCE;

         default:
            // If a sheet type is already set, this branch starts nothing and just returns Unit.
            if ((BottomSheetType) viewModel.sheetTypeState.state.getValue() == null) {
               H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ErrorStateContinuation(viewModel, null), 3);
               Unit unit = Unit.INSTANCE;
            }

            return Unit.INSTANCE;
      }

   }
}
