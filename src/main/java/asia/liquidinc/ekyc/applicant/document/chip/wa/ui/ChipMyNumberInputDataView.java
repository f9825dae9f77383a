/*
 * Wraps a PIN input widget and a help link, and forwards the widget's validity flag to
 * validatedResultListener. The constructor registers this view as the widget's validate listener,
 * so each onFlagChanged call from the widget is passed on as onToggle. getView and getInputData
 * both expose that same widget, one as a view and one as its entered value.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import clicks.HelpLinkClickListener;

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

public class ChipMyNumberInputDataView extends RelativeLayout implements ValidatedResultProvider, FlagListener, ViewProvider, SwitchListenerHost {
    public final LiquidInputPinView pinInputView;
    public final TextView helpLinkView;
    public ToggleCallback validatedResultListener;

    public ChipSessionListener switchFunctionListener;

    @Override
    public void onFlagChanged(boolean isPinAvailable) {
        // With no listener set, the flag is dropped, not stored. A listener attached later sees
        // only the changes that follow.
        if (this.validatedResultListener == null) return;
        this.validatedResultListener.onToggle(isPinAvailable);
    }

    @Override
    public void setValidatedResultListener(ToggleCallback validatedResultListener) {
        this.validatedResultListener = validatedResultListener;
    }

    @Override
    public View getView() {
        return this.pinInputView;
    }

    public ChipMyNumberInputDataView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.liquid_view_chip_my_number_input_data, this, true);

        this.pinInputView = this.findViewById(R.id.chip_my_number_input_pin_view);
        this.pinInputView.setPinValidateListener(this);

        this.helpLinkView = this.findViewById(R.id.helper_input_liquid_help_link);
        // Help link clicks go to a HelpLinkClickListener that is built with this view and a
        // constant argument.
        this.helpLinkView.setOnClickListener((new HelpLinkClickListener(this, 15)));
    }

    public String getInputData() {
        return this.pinInputView.getInputtedPinValue();
    }

    @Override
    public void setSwitchFunctionListener(ChipSessionListener switchFunctionListener) {
        this.switchFunctionListener = switchFunctionListener;
    }
}
