/*
 * Routes clicks from the chip data input dialog to the host ChipInputDialogFragment, choosing
 * behaviour by the type fixed at construction. Type 0 closes the dialog, type 1 confirms the field
 * selected by the host's inputType, and any other value flips the birthday picker mode. Confirming
 * reads the host's input widget, usually checks it against a regular expression, and writes it
 * into the matching document view (My Number, residence card or driver licence PIN). It then
 * notifies that view's listener and calls finishInput to close. Residence card input is the
 * exception: it walks through three fields, keeping its position in the host's subViewModel
 * between clicks, and closes only after the last one.
 */
package app.ekyc.flow;

import android.view.View;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseInputPinView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberInputDataView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardInputDataView;

import config.ChipConfig;
import dispatch.EventDispatcher;
import flow.ChipFlowContext;
import model.ChipEvent;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ChipInputClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the default branch.
     */
    public final int type;
    /**
     * Dialog that every branch reads from and acts on.
     */
    public final ChipInputDialogFragment host;

    public ChipInputClickListener(ChipInputDialogFragment chipInputDialogFragment, int i) {
        this.type = i;
        this.host = chipInputDialogFragment;
    }

    /**
     * Host widgets and views such as myNumberView, pinInput or residenceCardView are dereferenced
     * without null checks, so the ones matching the current inputType must exist before a click
     * arrives.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Cancel path: closes with all three finishInput flags false, the same flags every
            // other close in this class passes.
            case 0:
                this.host.finishInput(false, false, false);
                return;
            case 1: {
                ChipInputDialogFragment chipInputDialogFragment = this.host;
                // The inputType ordinal picks the field being confirmed; ordinals beyond 6 do
                // nothing and leave the dialog open.
                switch (chipInputDialogFragment.inputType.ordinal()) {
                    // Birthday is rebuilt from the pickers by buildBirthday and pushed to the My
                    // Number view with no validation here; the listener gets reportError(1) before
                    // the dialog closes.
                    case 0: {
                        DateInfo buildBirthday = chipInputDialogFragment.buildBirthday();
                        ChipMyNumberInputDataView chipMyNumberInputDataView = chipInputDialogFragment.myNumberView;
                        chipMyNumberInputDataView.setBirthday(buildBirthday);
                        chipMyNumberInputDataView.refresh();
                        ChipCallbacks chipCallbacks = chipMyNumberInputDataView.residenceInputListener;
                        if (chipCallbacks != null) {
                            ((MyNumberInputHandler) chipCallbacks).reportError(1);
                        }
                        chipInputDialogFragment.finishInput(false, false, false);
                        break;
                    }
                    // The expiry year is taken straight from the year picker, so it always lies
                    // within the picker's range; the listener gets reportError(2).
                    case 1: {
                        int value = chipInputDialogFragment.expireYearPicker.getValue();
                        ChipMyNumberInputDataView chipMyNumberInputDataView = chipInputDialogFragment.myNumberView;
                        chipMyNumberInputDataView.setExpireYear(value);
                        chipMyNumberInputDataView.refresh();
                        ChipCallbacks chipCallbacks = chipMyNumberInputDataView.residenceInputListener;
                        if (chipCallbacks != null) {
                            ((MyNumberInputHandler) chipCallbacks).reportError(2);
                        }
                        chipInputDialogFragment.finishInput(false, false, false);
                        break;
                    }
                    // The security code must be exactly four ASCII digits, so 0123 passes but 123
                    // or 12a4 do not. Unlike the PIN branches, finishInput runs either way, so an
                    // invalid code closes the dialog without updating the view.
                    case 2: {
                        String securityCode = chipInputDialogFragment.securityCodeInput.getText().toString();
                        if (Pattern.compile("^[0-9]{4}$").matcher(securityCode).matches()) {
                            ChipMyNumberInputDataView chipMyNumberInputDataView = chipInputDialogFragment.myNumberView;
                            chipMyNumberInputDataView.setSecurityCode(securityCode);
                            chipMyNumberInputDataView.refresh();
                            ChipCallbacks chipCallbacks = chipMyNumberInputDataView.residenceInputListener;
                            if (chipCallbacks != null) {
                                ((MyNumberInputHandler) chipCallbacks).reportError(3);
                            }
                        }
                        chipInputDialogFragment.finishInput(false, false, false);
                        break;
                    }
                    // Ordinals 3 and 4 share one residence card flow driven by subViewModel, whose
                    // ordinals 0 to 2 form one three-step sequence and 3 to 5 another, each ending
                    // at END.
                    case 3:
                    case 4: {
                        // Notify the residence card view about the field that was just confirmed.
                        switch (chipInputDialogFragment.subViewModel.ordinal()) {
                            case 0:
                            case 3: {
                                LiquidChipResidenceCardInputDataView residenceCardView = chipInputDialogFragment.residenceCardView;
                                chipInputDialogFragment.primaryInput.getText().toString();
                                ResidenceCardInputListener inputListener = residenceCardView.inputListener;
                                if (inputListener != null) {
                                    inputListener.onPrefixInput();
                                }
                                break;
                            }
                            case 1:
                            case 4: {
                                LiquidChipResidenceCardInputDataView residenceCardView = chipInputDialogFragment.residenceCardView;
                                chipInputDialogFragment.secondaryInput.getText().toString();
                                ResidenceCardInputListener inputListener = residenceCardView.inputListener;
                                if (inputListener != null) {
                                    inputListener.onInfixInput();
                                }
                                break;
                            }
                            case 2:
                            case 5: {
                                LiquidChipResidenceCardInputDataView residenceCardView = chipInputDialogFragment.residenceCardView;
                                chipInputDialogFragment.tertiaryInput.getText().toString();
                                ResidenceCardInputListener inputListener = residenceCardView.inputListener;
                                if (inputListener != null) {
                                    inputListener.onSuffixInput();
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // The required format depends on the step: the first and third fields need
                        // exactly two uppercase ASCII letters, the middle one exactly eight
                        // digits, for example AB, 12345678 and CD.
                        boolean matches;
                        switch (chipInputDialogFragment.subViewModel.ordinal()) {
                            case 0:
                            case 3:
                                matches = Pattern.compile("^[A-Z]{2}$").matcher(chipInputDialogFragment.primaryInput.getText().toString()).matches();
                                break;
                            case 1:
                            case 4:
                                matches = Pattern.compile("^[0-9]{8}$").matcher(chipInputDialogFragment.secondaryInput.getText().toString()).matches();
                                break;
                            case 2:
                            case 5:
                                matches = Pattern.compile("^[A-Z]{2}$").matcher(chipInputDialogFragment.tertiaryInput.getText().toString()).matches();
                                break;
                            // Any other step ordinal returns at once, leaving the dialog open and
                            // subViewModel unchanged.
                            default:
                                return;
                        }
                        // On a mismatch nothing changes, so the same field stays shown for
                        // correction. For example, step 0 with AB moves to RESIDENCE_CARD_NUMBER,
                        // while ab stays on step 0.
                        if (matches) {
                            CardLayoutResource next;
                            switch (chipInputDialogFragment.subViewModel.ordinal()) {
                                case 0:
                                    next = CardLayoutResource.RESIDENCE_CARD_NUMBER;
                                    break;
                                case 1:
                                    next = CardLayoutResource.RESIDENCE_CARD_SUFFIX;
                                    break;
                                case 2:
                                    next = CardLayoutResource.END;
                                    break;
                                case 3:
                                    next = CardLayoutResource.PERMANENT_NUMBER;
                                    break;
                                case 4:
                                    next = CardLayoutResource.PERMANENT_SUFFIX;
                                    break;
                                case 5:
                                    next = CardLayoutResource.END;
                                    break;
                                default:
                                    next = null;
                                    break;
                            }
                            // The new step is stored first so the next click validates the next
                            // field.
                            chipInputDialogFragment.subViewModel = next;
                            // On END the three raw texts are copied into the residence card view,
                            // its changeNextButtonListener receives true only when the prefix text
                            // is non-empty, and the dialog closes. Otherwise updateInputVisibility
                            // brings up the next field and the dialog stays open.
                            if (next == CardLayoutResource.END) {
                                LiquidChipResidenceCardInputDataView liquidChipResidenceCardInputDataView = chipInputDialogFragment.residenceCardView;
                                String prefix = chipInputDialogFragment.primaryInput.getText().toString();
                                String infix = chipInputDialogFragment.secondaryInput.getText().toString();
                                String suffix = chipInputDialogFragment.tertiaryInput.getText().toString();
                                liquidChipResidenceCardInputDataView.prefixView.setText(prefix);
                                liquidChipResidenceCardInputDataView.infixView.setText(infix);
                                liquidChipResidenceCardInputDataView.suffixView.setText(suffix);
                                Callback callback = liquidChipResidenceCardInputDataView.changeNextButtonListener;
                                if (callback != null) {
                                    callback.onResult(liquidChipResidenceCardInputDataView.prefixView.getText().length() > 0);
                                }
                                chipInputDialogFragment.finishInput(false, false, false);
                            } else {
                                chipInputDialogFragment.updateInputVisibility();
                            }
                        }
                        break;
                    }
                    // First driver licence PIN: it must be exactly four digits. A valid PIN is
                    // copied into firstPinInput and the view refreshes; if a pinListener is set,
                    // an event is dispatched before closing. An invalid PIN leaves the dialog
                    // open, and this code gives no feedback.
                    case 5: {
                        String inputFieldText = chipInputDialogFragment.pinInput.getInputFieldText();
                        if (Pattern.compile("^[0-9]{4}$").matcher(inputFieldText).matches()) {
                            ChipDriverLicenseInputPinView chipDriverLicenseInputPinView = chipInputDialogFragment.driverLicenseView;
                            chipDriverLicenseInputPinView.firstPinInput.setInputFieldText(chipInputDialogFragment.pinInput.getInputFieldText());
                            chipDriverLicenseInputPinView.refresh();
                            PinInputListener pinListener = chipDriverLicenseInputPinView.pinListener;
                            if (pinListener != null) {
                                ChipFlowContext flowContext = ((PinInputHandler) pinListener).owner.flowContext;
                                // The event carries code 11, the configured endpoint value with
                                // segment 22 appended through PathUtils.append, and an empty list.
                                // Each cast in the chain throws ClassCastException if the flow
                                // context's objects are not of these types.
                                ResolvedPath path = PathUtils.append(((EndpointInfo) ((ConfigSource) ((ChipConfig) flowContext.config).source).settings.endpoint).value, "22");
                                ArrayList list = new ArrayList<>();
                                String s = path.toString();
                                ChipEvent event = new ChipEvent(11, s, list);
                                ((EventDispatcher) flowContext.eventSink).dispatch(event);
                            }
                            chipInputDialogFragment.finishInput(false, false, false);
                        }
                        break;
                    }
                    // The second PIN mirrors the first, writing secondPinInput and appending
                    // segment 23 instead of 22.
                    case 6: {
                        String inputFieldText = chipInputDialogFragment.pinInput.getInputFieldText();
                        if (Pattern.compile("^[0-9]{4}$").matcher(inputFieldText).matches()) {
                            ChipDriverLicenseInputPinView chipDriverLicenseInputPinView = chipInputDialogFragment.driverLicenseView;
                            chipDriverLicenseInputPinView.secondPinInput.setInputFieldText(chipInputDialogFragment.pinInput.getInputFieldText());
                            chipDriverLicenseInputPinView.refresh();
                            PinInputListener pinListener = chipDriverLicenseInputPinView.pinListener;
                            if (pinListener != null) {
                                ChipFlowContext flowContext = ((PinInputHandler) pinListener).owner.flowContext;
                                ResolvedPath path = PathUtils.append(((EndpointInfo) ((ConfigSource) ((ChipConfig) flowContext.config).source).settings.endpoint).value, "23");
                                ArrayList list = new ArrayList<>();
                                String s = path.toString();
                                ChipEvent event = new ChipEvent(11, s, list);
                                ((EventDispatcher) flowContext.eventSink).dispatch(event);
                            }
                            chipInputDialogFragment.finishInput(false, false, false);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Any other type toggles isWareki and discards the current birthday, replacing it with
            // a fixed DateInfo that carries the new flag. It then redraws the pickers through
            // updateBirthdayPickers, so a date picked before the toggle is lost.
            default:
                ChipInputDialogFragment chipInputDialogFragment5 = this.host;
                chipInputDialogFragment5.isWareki = !chipInputDialogFragment5.isWareki;
                chipInputDialogFragment5.birthday = new DateInfo(JapaneseEra.HEISEI, 1, 1989, 7, 1, chipInputDialogFragment5.isWareki);
                chipInputDialogFragment5.updateBirthdayPickers();
                return;
        }
    }
}
