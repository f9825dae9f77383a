/*
 * Continuation for HelmetSelfieViewModel.updateBottomSheet: each resume stores the result, sets
 * the sign bit of labelMask while keeping its lower bits, and calls updateBottomSheet(null, this)
 * again, returning whatever that call returns.
 */
package guidance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sheet.SheetState;

public final class ViewModelContinuation extends ContinuationImpl {
   public HelmetSelfieViewModel viewModel;
   public SheetState sheetState;
   public Object result;
   public int labelMask;
   public final HelmetSelfieViewModel owner;

   public ViewModelContinuation(HelmetSelfieViewModel bottomSheetType, ContinuationImpl nop) {
      super(nop);
      this.owner = bottomSheetType;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelMask |= Integer.MIN_VALUE;
      return this.owner.updateBottomSheet(null, this);
   }
}
