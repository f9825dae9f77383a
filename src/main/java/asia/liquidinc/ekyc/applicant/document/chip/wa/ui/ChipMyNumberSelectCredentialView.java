/*
 * Offers a choice between two second-credential options and reports the choice. The selection
 * lives only in the enabled flags of the two option containers, and after any non-null choice
 * exactly one of them is enabled. Clicks on separate click-target views, refreshSelection and
 * instance-state restore all go through set2ndCredentialType. That method updates the flags, then
 * notifies typeChangedListener and validatedResultListener. The selected type is saved in instance
 * state under its own key.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ekyc.flow.PinInputType;
import app.ekyc.flow.ToggleCallback;
import app.ekyc.flow.ResultCallback5;
import app.ekyc.flow.TypeChangeable;
import app.ekyc.flow.ValidatedResultProvider;

import java.io.Serializable;

public class ChipMyNumberSelectCredentialView extends LinearLayout implements ValidatedResultProvider, TypeChangeable {
    /**
     * The enabled state of these containers is the selection itself; no separate field records it.
     */
    public final View pin4Option;
    public final View digit12Option;
    public ToggleCallback validatedResultListener;
    public ResultCallback5 typeChangedListener;

    @Override
    public void setValidatedResultListener(ToggleCallback validatedResultListener) {
        this.validatedResultListener = validatedResultListener;
    }

    @Override
    public void setTypeChangedListener(ResultCallback5 typeChangedListener) {
        this.typeChangedListener = typeChangedListener;
    }

    public PinInputType getSelectedType() {
        // pin4 is checked first, so if both containers are enabled the pin4 type is returned. The
        // result is null only when both are disabled.
        return this.pin4Option.isEnabled()
                ? PinInputType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE
                : (
                this.digit12Option.isEnabled()
                        ? PinInputType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER
                        : null
        );
    }

    private PinInputType getSelected2ndCredentialType() {
        return this.pin4Option.isEnabled()
                ? PinInputType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE
                : (
                this.digit12Option.isEnabled()
                        ? PinInputType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER
                        : null
        );
    }

    private void set2ndCredentialType(PinInputType credentialType) {
        // With no type, the listener is told the input is invalid. The option flags and
        // typeChangedListener are left untouched.
        if (credentialType == null) {
            if (this.validatedResultListener != null) {
                this.validatedResultListener.onToggle(false);
            }
            return;
        } else {
            switch (credentialType) {
                case MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE:
                    this.pin4Option.setEnabled(true);
                    this.digit12Option.setEnabled(false);
                    break;
                case MY_NUMBER_CARD_12DIGIT_MY_NUMBER:
                    this.pin4Option.setEnabled(false);
                    this.digit12Option.setEnabled(true);
                    break;
            }

            // The type listener is notified before the validity listener, and both after the flags
            // are set. A listener reading the selection back therefore sees the new state.
            if (this.typeChangedListener != null) {
                this.typeChangedListener.onResult(credentialType);
            }
            if (this.validatedResultListener != null) {
                this.validatedResultListener.onToggle(true);
            }
        }
    }

    public final void refreshSelection() {
        // Re-applies whatever the flags already say. For example, with both containers enabled it
        // selects pin4 and disables digit12, and with both disabled it reports invalid.
        this.set2ndCredentialType(this.getSelectedType());
    }

    public final void selectPin4Option() {
        this.set2ndCredentialType(PinInputType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE);
    }

    public final void selectDigit12Option() {
        this.set2ndCredentialType(PinInputType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            state = bundle.getParcelable("super");
            Serializable serializable = bundle.getSerializable("selected2ndCredentialType");
            if (serializable instanceof PinInputType) {
                // Restoring runs the full selection again, so any listeners set before restore are
                // notified again.
                this.set2ndCredentialType((PinInputType)serializable);
            }
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // If neither option is enabled, null is saved, and restore then skips it through the
        // instanceof check.
        bundle.putSerializable("selected2ndCredentialType", this.getSelected2ndCredentialType());
        return (Parcelable)bundle;
    }

    public ChipMyNumberSelectCredentialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.liquid_view_chip_my_number_select_credential, this, true);

        this.pin4Option = this.findViewById(R.id.my_number_selectable_pin_4_option_container);
        this.digit12Option = this.findViewById(R.id.my_number_selectable_number_12_digit_option_container);
        // Clicks are taken on dedicated target views, not on the option containers whose enabled
        // flags carry the selection.
        View pin4OptionClickTarget = this.findViewById(R.id.my_number_selectable_pin_4_option_container_click_target);
        View digit12OptionClickTarget = this.findViewById(R.id.my_number_selectable_number_12_digit_option_container_click_target);

        pin4OptionClickTarget.setOnClickListener(view -> selectPin4Option());
        digit12OptionClickTarget.setOnClickListener(view -> selectDigit12Option());
    }
}
