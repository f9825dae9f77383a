/*
 * Sends clicks to one of three static button handlers on the input view, chosen by kind.
 */
package app.ekyc.flow;

import android.view.View;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberInputDataView;

public final class MyNumberInputClickListener implements View.OnClickListener {
    /**
     * 0 selects the primary handler, 1 the secondary, and any other value, negatives included, the
     * tertiary.
     */
    public final int kind;
    public final ChipMyNumberInputDataView inputView;

    public MyNumberInputClickListener(ChipMyNumberInputDataView view, int i) {
        this.kind = i;
        this.inputView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChipMyNumberInputDataView.onPrimaryButtonClick(this.inputView);
                return;
            case 1:
                ChipMyNumberInputDataView.onSecondaryButtonClick(this.inputView);
                return;
            default:
                ChipMyNumberInputDataView.onTertiaryButtonClick(this.inputView);
                return;
        }
    }
}
