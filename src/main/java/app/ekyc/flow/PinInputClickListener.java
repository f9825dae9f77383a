/*
 * On click, passes one of the view's two PIN inputs, together with its field key, to
 * onPinSubmitted.
 */
package app.ekyc.flow;

import android.view.View;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseInputPinView;

public final class PinInputClickListener implements View.OnClickListener {

    public final int pinIndex;
    public final ChipDriverLicenseInputPinView pinView;

    public PinInputClickListener(ChipDriverLicenseInputPinView view, int pinIndex) {
        this.pinIndex = pinIndex;
        pinView = view;
    }

    @Override
    public final void onClick(View view) {

        // Index 0 submits PIN1 from pinInput1; any other index, not just 1, submits PIN2 from
        // pinInput2. The text is read at click time, so edits made after construction are
        // included.
        switch (this.pinIndex) {
            case 0:
                ChipDriverLicenseInputPinView.onPinSubmitted(
                        this.pinView,
                        CardInputField.CHIP_INPUT_DRIVER_LICENSE_PIN1,
                        this.pinView.pinInput1.getInputFieldText());
                break;
            default:
                ChipDriverLicenseInputPinView.onPinSubmitted(
                        this.pinView,
                        CardInputField.CHIP_INPUT_DRIVER_LICENSE_PIN2,
                        this.pinView.pinInput2.getInputFieldText());
                break;
        }
    }
}
