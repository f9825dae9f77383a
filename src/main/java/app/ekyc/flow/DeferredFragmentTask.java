/*
 * Runs a deferred action on a fragment chosen by kind. Kind 0 finishes the reading bottom sheet's
 * result holder and releases its PinVault, kind 1 dismisses that sheet's bottom sheet view, and
 * any other kind dismisses a ChipReadingFragment's sheet view. The fragment passed in must be the
 * class its kind casts to, or run throws ClassCastException.
 */
package app.ekyc.flow;

import androidx.fragment.app.Fragment;

import app.ekyc.result.ResultHolder;
import app.ekyc.vault.PinVault;

public final class DeferredFragmentTask implements ScheduledAction {
    public final int kind;
    public final Fragment fragment;

    public DeferredFragmentTask(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ChipReadingBottomSheetFragment holder = (ChipReadingBottomSheetFragment) this.fragment;
                holder.resultHolder.finish();
                ResultHolder sheet = holder.resultHolder;
                ((ChipFlowStateMapper) sheet.flowMapper).getClass();
                ((PinVault) sheet.pinVault).release();
                return;
            }
            case 1: {
                ChipReadingBottomSheetFragment holder = (ChipReadingBottomSheetFragment) this.fragment;
                holder.bottomSheetView.dismiss();
                return;
            }
            default: {
                ChipReadingFragment holder =
                        (ChipReadingFragment) this.fragment;
                holder.sheetView.dismiss();
            }
        }
    }
}
