/*
 * PIN entry view combining an EditText, a mask toggle image and a status line. A PinInputRule
 * supplies the hint, input filters, masked and unmasked input types, a default mask state and
 * validation. Each text change validates the text, shows the rule's error message or clears it,
 * and reports validity to a FlagListener. The mask state is held only in the toggle's activated
 * flag. Saved instance state carries the rule, the mask state and the field id so they survive
 * re-creation.
 */
package asia.liquidinc.ekyc.applicant.common.ui.widget;

import listeners.IndexedClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import asia.liquidinc.ekyc.applicant.R;

import styleable.StyleableAttrs;

import components.PinInputRule;
import app.ekyc.flow.MaskMode;
import app.ekyc.flow.FlagListener;

import java.io.Serializable;

public class LiquidInputPinView extends FrameLayout implements TextWatcher {
    public final EditText pinField;
    public final ImageView maskToggle;
    public final TextView statusText;
    /**
     * Stays null until set from attributes, a setter or restored state; while null, mask changes
     * and validation are skipped.
     */
    public PinInputRule inputRule;
    public FlagListener validateListener;

    public LiquidInputPinView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.liquid_input_pin, this, true);
        // The field is found by its tag rather than an id, which is why onSaveInstanceState may
        // need to give it an id.
        this.pinField = (EditText)this.findViewWithTag("pin_input_field");
        this.maskToggle = (ImageView)this.findViewById(R.id.liquid_mask_toggle);
        this.statusText = (TextView)this.findViewById(R.id.liquid_pin_status);
        // The view is its own TextWatcher, so every edit reaches onTextChanged.
        this.pinField.addTextChangedListener(this);
        this.maskToggle.setOnClickListener(new IndexedClickListener(this, 10));
        if(attrs != null) {
            final TypedArray a = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.inputPinAttrs);
            // The default 0 is matched against each rule's attrValue; with no match inputRule
            // stays null.
            final int inputValue = a.getInt(0, 0);
            PinInputRule[] values;
            for(int length = (values = PinInputRule.values()).length, i = 0; i < length; ++i) {
                final PinInputRule rule = values[i];
                if(rule.attrValue == inputValue) {
                    this.setInputRule(rule);
                    break;
                }
            }
            a.recycle();
        }
    }

    /**
     * No separate field holds the state; an activated toggle means unmasked and anything else
     * means masked.
     */
    private MaskMode getMaskState() {
        return this.maskToggle.isActivated() ? MaskMode.UNMASKED : MaskMode.MASKED;
    }

    private void setMaskState(final MaskMode s) {
        // Without a rule nothing changes, not even the toggle, so toggling does nothing until a
        // rule is set.
        if(this.inputRule == null) {
            return;
        }
        final EditText field = this.pinField;
        // setInputType can move the cursor, so its position is read first and put back after the
        // type switch.
        final int cursorPos = field.getSelectionStart();
        // Set before the input type so getMaskState reflects the new state immediately.
        this.maskToggle.setActivated(s == MaskMode.UNMASKED);
        switch(s) {
            case MASKED: {
                field.setInputType(this.inputRule.maskedInputType);
                break;
            }
            case UNMASKED: {
                field.setInputType(this.inputRule.unmaskedInputType);
                break;
            }
        }
        // Restores the caret saved above, so switching mask keeps it where the user left it.
        field.setSelection(cursorPos);
    }

    /**
     * Flips between the two states, reading the current one from the toggle.
     */
    public final void toggleMaskState() {
        switch(this.getMaskState()) {
            case MASKED: {
                this.setMaskState(MaskMode.UNMASKED);
                break;
            }
            case UNMASKED: {
                this.setMaskState(MaskMode.MASKED);
                break;
            }
        }
    }

    /**
     * rule must be non-null; inputRule is assigned first so setMaskState's null guard passes and
     * the default mask applies.
     */
    public void setInputRule(final PinInputRule rule) {
        this.inputRule = rule;
        this.pinField.setHint(rule.hintRes);
        this.pinField.setFilters(rule.filters);
        this.setMaskState(rule.defaultMaskState);
    }

    /**
     * Setting text fires onTextChanged, so validation and the listener run for this value too.
     */
    public void setPinValue(final String verificationCode) {
        this.pinField.setText(verificationCode);
    }

    /**
     * Returns an empty string for both null and empty text, never null.
     */
    public String getInputtedPinValue() {
        final CharSequence t = this.pinField.getText();
        if(TextUtils.isEmpty(t)) {
            return "";
        }
        return t.toString();
    }

    public void setPinValidateListener(final FlagListener listener) {
        this.validateListener = listener;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Validation and the listener only run once a rule is set.
        if(this.inputRule != null) {
            final String pinSeq = this.getInputtedPinValue();
            // 0 はエラーなし、それ以外はエラーメッセージのリソースID
            final int id = this.inputRule.validate(pinSeq);
            // Example: a validation result of 0 gives valid true and clears the status line; any
            // other id is shown as the error text.
            final boolean valid = id == 0;
            final TextView statusText = this.statusText;
            if(id == 0) {
                statusText.setText("");
            }
            else {
                statusText.setText(id);
            }
            // Read into a local and null-checked, so a missing listener is skipped; it is called
            // on every change even if validity did not change.
            FlagListener validateListener = this.validateListener;
            if(null != validateListener) {
                validateListener.onFlagChanged(valid);
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final EditText c = this.pinField;
        // A field with no id has its own state skipped by the framework, so a generated id is
        // assigned before saving.
        if(c.getId() == -1) {
            c.setId(View.generateViewId());
        }
        final Bundle bndl = new Bundle();
        // The superclass state is nested under "super" and unwrapped again on restore.
        bndl.putParcelable("super", super.onSaveInstanceState());
        bndl.putSerializable("inputRule", this.inputRule);
        // Saved as the derived MaskMode, since the toggle's activated flag is the only place the
        // state lives.
        bndl.putSerializable("maskState", this.getMaskState());
        // The id is saved so the restored field gets the same id its saved state is keyed by.
        bndl.putInt("pinInputFieldId", c.getId());
        return bndl;
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        Parcelable superState = state;
        // Any state that is not a Bundle is passed to the superclass unchanged.
        if(state instanceof Bundle) {
            final Bundle b = (Bundle)state;
            superState = b.getParcelable("super");
            final Serializable ruleVal = b.getSerializable("inputRule");
            if(ruleVal instanceof PinInputRule) {
                // The rule is restored first, which applies its default mask, and the saved mask
                // then overrides it; reversing them would lose the saved mask.
                this.setInputRule((PinInputRule)ruleVal);
            }
            final Serializable maskVal = b.getSerializable("maskState");
            if(maskVal instanceof MaskMode) {
                this.setMaskState((MaskMode)maskVal);
            }
            // getInt returns 0 if the key is missing, in which case the field id becomes 0.
            this.pinField.setId(b.getInt("pinInputFieldId"));
        }
        // Always called with the superclass part of the state, whether or not a Bundle was given.
        super.onRestoreInstanceState(superState);
    }
}
