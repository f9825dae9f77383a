/*
 * Credential entry view with a PIN input and a reset text view. Validity changes from the PIN view
 * pass through onFlagChanged to the ToggleCallback set through setValidatedResultListener. A
 * type-changed callback can also be attached through TypeChangeable. getView and getInputtedData
 * expose the input view and its typed value.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import click.ClickHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidInputPinView;

import app.ekyc.flow.FlagListener;
import app.ekyc.flow.ResultCallback5;
import app.ekyc.flow.ToggleCallback;
import app.ekyc.flow.TypeChangeable;
import app.ekyc.flow.ValidatedResultProvider;
import app.ekyc.flow.ViewProvider;

public class ChipMyNumberInput2ndCredentialPin4View extends RelativeLayout implements FlagListener, ViewProvider, ValidatedResultProvider, TypeChangeable {

    public final LiquidInputPinView pinView;

    public ToggleCallback validatedResultListener;
    public ResultCallback5 typeChangedListener;

    public ChipMyNumberInput2ndCredentialPin4View(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_chip_my_number_input_2nd_credential_pin4, this, true);

        pinView = findViewById(R.id.pinView);
        // Registering this view as the validate listener routes the PIN view's validity flag into
        // onFlagChanged.
        pinView.setPinValidateListener(this);

        TextView pinResetTextView = findViewById(R.id.pinResetTextView);
        // Clicks on the reset text go to a ClickHandler built with this view.
        pinResetTextView.setOnClickListener(new ClickHandler(this, 14));
    }

    @Override
    public final void onFlagChanged(boolean z) {
        ToggleCallback toggleCallback = this.validatedResultListener;
        // Before a callback is set, or after null is set, the flag is dropped without error.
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

    @Override
    public void setTypeChangedListener(ResultCallback5 callback) {
        this.typeChangedListener = callback;
    }

    /**
     * Returns the PIN view's current value as it is; no length or format check happens here.
     */
    public String getInputtedData() {
        return pinView.getInputtedPinValue();
    }

}
