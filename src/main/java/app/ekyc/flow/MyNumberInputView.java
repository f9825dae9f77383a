/*
 * Layout hosting four step views for card data entry, of which showChild keeps exactly one
 * visible. onStepChanged handles each new ChipReadingStep2 by resetting the button and keyboard,
 * choosing the child by step ordinal, pre-filling it from the flow's stored results and notifying
 * the controller. getNextInfo later reads the same step to package the entered values as a
 * ChipItemList. While attached, the view is registered in MainThreadUtils.listeners, and
 * onStateChanged scrolls the PIN field above the action area. The button's enabled state and
 * credentialType survive save and restore through a Bundle.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberExplanationFirstView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberInput12digitNumberView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberInputDataView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberReadGuidelineView;

import java.io.Serializable;
import java.util.HashSet;

public final class MyNumberInputView extends RelativeLayout implements StepCallback2, VisibilityListener {
    public final ChipMyNumberReadGuidelineView guidelineView;
    public final ChipMyNumberInputDataView inputDataView;
    public final ChipMyNumberInput12digitNumberView input12DigitView;
    public final ChipMyNumberExplanationFirstView explanationView;
    public final LiquidPositiveButton nextButton;

    public final LiquidOverlapActionFieldLayout actionFieldLayout;
    public final ScrollView scrollView;
    /**
     * The four step views. showChild accepts only these.
     */
    public final HashSet<ViewGroup> childViews = new HashSet<>();

    /**
     * The child made visible by the last showChild call. onStateChanged scrolls only when it is a
     * ChildInputView.
     */
    public ViewGroup currentChild;

    public ViewListener viewListener;
    public MyNumberInputListener inputListener;

    /**
     * Used for step 3 in getNextInfo, where its cardType becomes the entry's FieldKey.
     */
    public PinInputMode credentialType = PinInputMode.MY_NUMBER_CARD_12DIGIT_MY_NUMBER;
    /**
     * The last step handled by onStepChanged, and repeats of it are ignored. getNextInfo switches
     * on it, so it must be set before that call.
     */
    public ChipReadingStep2 step;

    public MyNumberInputView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(2131493166, this, true);

        nextButton = findViewById(R.id.chip_my_number_button_next);

        guidelineView = findViewById(R.id.chip_my_number_guideline_view);
        inputDataView = findViewById(R.id.chip_my_number_input_data_view);
        input12DigitView = findViewById(R.id.chip_my_number_input_12digit_view);
        explanationView = findViewById(R.id.chip_my_number_explanation_first_view);

        childViews.add(guidelineView);
        childViews.add(inputDataView);
        childViews.add(input12DigitView);
        childViews.add(explanationView);

        scrollView = findViewById(R.id.scroll_view);
        actionFieldLayout = findViewById(R.id.action_field_layout);
        actionFieldLayout.setFollowSizeView(findViewById(R.id.action_button_layout));
    }

    /**
     * Each interface gets its own ErrorReporter2 bound to this view, so a child implementing both
     * reports through two instances.
     */
    private void setChildViewListener(View view) {
        if (view instanceof ValidatedResultSource) {
            ((ValidatedResultSource) view).setValidatedResultListener(
                new ErrorReporter2(this));
        }
        if (view instanceof ReportViewHost) {
            ((ReportViewHost) view).setReportViewActionListener(
                new ErrorReporter2(this));
        }
    }

    public void setNextButtonListener(OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    private void setSelected2ndCredentialType(PinInputMode type) {
        credentialType = type;
    }

    @Override
    public final void onStateChanged(boolean open) {
        // Acts only when attached, when the current child is an input view with a PIN field, and
        // when open is true. The child is cast to the 12-digit view, so it must be that view.
        if (!isAttachedToWindow()) return;
        if (!(currentChild instanceof ChildInputView)) {
            return;
        }
        View focusedView = ((ChipMyNumberInput12digitNumberView) (ChildInputView) currentChild).pinInputView;
        if (focusedView == null) return;
        if (!open) return;
        // Scrolls by how far the field's bottom lies below the top of the action area. Example:
        // top 600, height 100, view height 1000 and action area 400 give 700 minus 600, a scroll
        // of 100.
        int viewBottom = focusedView.getTop() + focusedView.getHeight();
        int bottom = getHeight();
        int buttonTop = bottom - actionFieldLayout.getHeight();
        int scrollY = viewBottom - buttonTop;
        scrollView.smoothScrollTo(0, scrollY);
    }

    @Override
    public final void onStepChanged(FunctionInput fi, FlowState3 flow) {
        ChipReadingStep2 newStep = (ChipReadingStep2) fi;
        if (newStep == null || flow == null) return;
        // A repeated step is a no-op, so pre-fill and controller notification run once per change.
        if (step == newStep) return;
        step = newStep;

        final LiquidPositiveButton nextButton = this.nextButton;
        // Every change re-enables the button and hides the soft keyboard before the new child is
        // shown.
        nextButton.setEnabled(true);
        final InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindowToken(), 0);

        // Listeners are detached from all children before the switch, so the outgoing view stops
        // reporting.
        for (View view : childViews) {
            if (view instanceof ValidatedResultSource) {
                ((ValidatedResultSource) view).setValidatedResultListener(null);
            }
            if (view instanceof ReportViewHost) {
                ((ReportViewHost) view).setReportViewActionListener(null);
            }
        }
        switch (newStep.ordinal()) {
            case 0: {
                showChild(guidelineView);
                break;
            }
            case 1:
            case 2: {
                final ChipMyNumberInputDataView inputDataView = this.inputDataView;
                showChild(inputDataView);
                int stageOrdinal = flow.stage.ordinal();
                // Stage ordinals 1 and 20 each set their own message, and other stages keep the
                // previous text.
                if (stageOrdinal == 1) {
                    inputDataView.messageView.setText(2131886218);
                } else if (stageOrdinal == 20) {
                    inputDataView.messageView.setText(2131886720);
                }
                // A stored DateStampFormatter pre-fills birthday, expiry year and security code.
                // Anything else clears all five fields and resets the read result, count and
                // error.
                ChipStatusProvider dateVo = flow.getResultFor(FieldKey.MY_NUMBER_CARD_COLLATION_NUMBER_B);
                if (dateVo instanceof DateStampFormatter) {
                    DateStampFormatter date = (DateStampFormatter) dateVo;
                    inputDataView.setBirthday(date.date);
                    inputDataView.setExpireYear(date.sequence);
                    inputDataView.setSecurityCode(date.label);
                } else {
                    inputDataView.birthdayYearField.setText("");
                    inputDataView.birthdayMonthField.setText("");
                    inputDataView.birthdayDayField.setText("");
                    inputDataView.expireYearField.setText("");
                    inputDataView.securityCodeField.setText("");
                    inputDataView.readResult = null;
                    inputDataView.readCount = 0;
                    inputDataView.readError = null;
                }
                inputDataView.refresh();
                break;
            }
            case 3: {
                final ChipMyNumberInput12digitNumberView input12 = this.input12DigitView;
                showChild(input12);
                // Pre-fills the PIN field with the label stored for the 12-digit number.
                String data = flow.getResultFor(FieldKey.MY_NUMBER_CARD_12DIGIT_MY_NUMBER).getLabel();
                input12.pinInputView.setPinValue(data);
                break;
            }
            case 4:
            case 5:
            case 6:
                // Ordinals 4 to 6 share the explanation view, and other ordinals keep the current
                // child.
                showChild(explanationView);
                break;
            default:
                break;
        }
        nextButton.setText(newStep.messageRes);
        // Afterwards the controller receives the shown step and credential type through
        // viewListener, which must be a StateHolder3 set via setOnViewUpdatedListener.
        scrollView.scrollTo(0, 0);

        ((StateHolder3) viewListener).host.controller.onStepShown(newStep, credentialType);
    }

    public final void showChild(ViewGroup childView) {
        // Throws IllegalArgumentException for any view outside childViews.
        if (!childViews.contains(childView)) {
            throw new IllegalArgumentException("view is not child view");
        }

        // Hides every child, shows the chosen one, clears all listeners, then attaches listeners
        // to the chosen one alone, so only the visible child reports.
        for (View view : childViews) {
            view.setVisibility(GONE);
        }
        childView.setVisibility(VISIBLE);
        currentChild = childView;

        for (View view : childViews) {
            if (view instanceof ValidatedResultSource) {
                ((ValidatedResultSource) view).setValidatedResultListener(null);
            }
            if (view instanceof ReportViewHost) {
                ((ReportViewHost) view).setReportViewActionListener(null);
            }
        }

        setChildViewListener(childView);
    }

    public ChipItemList getNextInfo() {
        // Steps 1 and 2 build the same list. It holds the flags from inputDataView.readResult,
        // which must be non-null, plus a COLLATION_NUMBER_B entry with birthday, expiry year and
        // security code.
        switch (step.ordinal()) {
            case 1: {
                ChipItemList os = new FlagState(inputDataView.readResult.flags);
                ChipMyNumberInputDataView view = inputDataView;
                DateStampFormatter iss = new DateStampFormatter(view.getMyNumberBirthday(), view.getMyNumberExpireYear(), view.getMyNumberSecurityCode());
                os.items.add(new ServicePair(FieldKey.MY_NUMBER_CARD_COLLATION_NUMBER_B, iss));
                return os;
            }
            case 2: {
                ChipItemList os = new FlagState(inputDataView.readResult.flags);
                ChipMyNumberInputDataView view = inputDataView;
                DateStampFormatter iss = new DateStampFormatter(view.getMyNumberBirthday(), view.getMyNumberExpireYear(), view.getMyNumberSecurityCode());
                os.items.add(new ServicePair(FieldKey.MY_NUMBER_CARD_COLLATION_NUMBER_B, iss));
                return os;
            }
            case 3: {
                // Step 3 returns null when there is no credential type. Otherwise it returns one
                // entry keyed by that type's cardType holding the entered digits. Every other step
                // returns null.
                if (credentialType == null) {
                    return null;
                }
                ChipItemList os = new ChipItemList();
                FieldKey credentialType = this.credentialType.cardType;
                Label g12 = new Label(input12DigitView.getInputtedData());
                os.items.add(new ServicePair(credentialType, g12));
                return os;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Add and remove both hold the MainThreadUtils class lock, and the view is listed only
        // between attach and detach.
        synchronized (MainThreadUtils.class) {
            MainThreadUtils.listeners.add(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (MainThreadUtils.class) {
            MainThreadUtils.listeners.remove(this);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked, and its "super" entry is what reaches the superclass. Any
        // other state passes through unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable superState = bundle.getParcelable("super");
            boolean enabled = bundle.getBoolean("nextButtonEnabled");
            nextButton.setEnabled(enabled);
            Serializable selectedType = bundle.getSerializable("selected2ndCredentialType");
            // A missing or foreign value leaves credentialType as it was.
            if (selectedType instanceof PinInputMode) {
                setSelected2ndCredentialType((PinInputMode) selectedType);
            }
            state = superState;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match those read in onRestoreInstanceState.
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());
        bundle.putSerializable("selected2ndCredentialType", credentialType);
        return bundle;
    }

    public void setOnViewUpdatedListener(ViewListener listener) {
        viewListener = listener;
    }

    public void setOnMyNumberInputListener(MyNumberInputListener listener) {
        inputListener = listener;
    }
}
