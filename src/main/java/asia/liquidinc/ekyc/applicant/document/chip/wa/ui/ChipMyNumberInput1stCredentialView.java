/*
 * The first credential step. The PIN view reports validity to this view, which passes it on to the
 * ToggleCallback that ChipMyNumberCardView sets while this step is shown. The card reads the typed
 * PIN through getInputtedData and uses the PIN view from getView to work out its scroll position.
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

import app.ekyc.flow.ChipSessionListener;
import app.ekyc.flow.FlagListener;
import app.ekyc.flow.SwitchListenerHost;
import app.ekyc.flow.ToggleCallback;
import app.ekyc.flow.ValidatedResultProvider;
import app.ekyc.flow.ViewProvider;

public class ChipMyNumberInput1stCredentialView extends RelativeLayout implements FlagListener, ViewProvider, ValidatedResultProvider, SwitchListenerHost {

    public final LiquidInputPinView pinView;
    public final TextView helpTextView;

    public ToggleCallback validatedResultListener;
    public ChipSessionListener switchFunctionListener;

    public ChipMyNumberInput1stCredentialView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_chip_my_number_input_first_credential, this, true);

        pinView = findViewById(R.id.pinView);
        // Registering this view as the validate listener routes the PIN view's validity flag into
        // onFlagChanged.
        pinView.setPinValidateListener(this);

        helpTextView = findViewById(R.id.helpTextView);
        helpTextView.setOnClickListener(new ClickHandler(this, 13));
    }

    @Override
    public final void onFlagChanged(boolean z) {
        ToggleCallback toggleCallback = this.validatedResultListener;
        // The callback is null before the card first shows this step and again after the card
        // clears its listeners, and flags arriving then are dropped.
        if (toggleCallback == null) {
            return;
        }
        toggleCallback.onToggle(z);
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
    public void setSwitchFunctionListener(ChipSessionListener listener) {
        this.switchFunctionListener = listener;
    }

    /**
     * Returns the PIN view's current value; the card reads it for the reading step with ordinal 3.
     */
    public String getInputtedData() {
        return pinView.getInputtedPinValue();
    }

}
