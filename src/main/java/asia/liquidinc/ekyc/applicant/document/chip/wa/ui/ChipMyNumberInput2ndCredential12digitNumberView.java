/*
 * Credential entry view built on a LiquidInputPinView. The PIN view reports validity here, and
 * onFlagChanged passes the flag to the ToggleCallback set through setValidatedResultListener.
 * getView and getInputtedData expose the input view and its typed value.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidInputPinView;

import app.ekyc.flow.FlagListener;
import app.ekyc.flow.ToggleCallback;
import app.ekyc.flow.ValidatedResultProvider;
import app.ekyc.flow.ViewProvider;

public class ChipMyNumberInput2ndCredential12digitNumberView extends RelativeLayout implements FlagListener, ViewProvider, ValidatedResultProvider {

    public final LiquidInputPinView pinView;

    public ToggleCallback validatedResultListener;

    public ChipMyNumberInput2ndCredential12digitNumberView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_chip_my_number_input_2nd_credential_12digit_number, this, true);

        pinView = findViewById(R.id.pinView);
        // This registration is what makes validity changes arrive in onFlagChanged.
        pinView.setPinValidateListener(this);
    }

    @Override
    public final void onFlagChanged(boolean z) {
        ToggleCallback toggleCallback = this.validatedResultListener;
        // Before a callback is set, or after it is set to null, the flag is dropped without error.
        if (toggleCallback != null) {
            toggleCallback.onToggle(z);
        }
    }

    @Override
    public void setValidatedResultListener(ToggleCallback callback) {
        this.validatedResultListener = callback;
    }

    @Override
    public final View getView() {
        return pinView;
    }

    /**
     * Returns the value exactly as the PIN view reports it, with no checks of its own.
     */
    public String getInputtedData() {
        return pinView.getInputtedPinValue();
    }

}
