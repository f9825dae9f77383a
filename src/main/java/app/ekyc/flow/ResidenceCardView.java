/*
 * A RelativeLayout that inflates a layout with four step panels and a next button, then shows one
 * panel per ChipGuideStep. onStepChanged picks the panel, prefills the input panel from the flow
 * state, sets the button text, scrolls to the top and notifies the controller. While the input
 * panel is shown, it reports validity back through onResult, which enables or disables the button.
 * getNextInfo turns the typed input into a ChipItemList, and the save and restore methods carry
 * the button's enabled flag across recreation.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipResidenceCardCaptureGuidelineView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardExplanationFirstView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardInputDataView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardReadingGuidelineView;

import java.util.HashSet;
import java.util.Iterator;

public final class ResidenceCardView extends RelativeLayout implements StepCallback2, Callback {
    /**
     * The step currently shown; it stays null until the first accepted onStepChanged. getNextInfo
     * dereferences it, so calling that method earlier throws NullPointerException.
     */
    public ChipGuideStep currentState;
    public final LiquidPositiveButton nextButton;
    /**
     * The four panels that showOnly toggles; any view outside this set is rejected by showOnly.
     */
    public final HashSet<View> groupSet = new HashSet<>();
    public final LiquidChipResidenceCardInputDataView inputDataView;
    public final LiquidChipResidenceCardExplanationFirstView explanationFirstView;
    public final LiquidChipResidenceCardReadingGuidelineView readingGuidelineView;
    public final ChipResidenceCardCaptureGuidelineView captureGuidelineView;
    public final ScrollView scrollView;
    /**
     * It is cast to StateHolder3 in onStepChanged, so it must be set to such an object before the
     * first step change.
     */
    public ViewUpdatedListener viewUpdatedListener;

    public ResidenceCardView(Context context) {
        super(context, null, 0);
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById lookups below succeed only after this call.
        LayoutInflater.from(context).inflate(2131493173, this, true);
        this.nextButton = (LiquidPositiveButton) findViewById(R.id.nextButton);
        LiquidChipResidenceCardReadingGuidelineView liquidChipResidenceCardReadingGuidelineView = (LiquidChipResidenceCardReadingGuidelineView) findViewById(R.id.readingGuidelineView);
        this.readingGuidelineView = liquidChipResidenceCardReadingGuidelineView;
        LiquidChipResidenceCardInputDataView liquidChipResidenceCardInputDataView = (LiquidChipResidenceCardInputDataView) findViewById(R.id.inputDataView);
        this.inputDataView = liquidChipResidenceCardInputDataView;
        LiquidChipResidenceCardExplanationFirstView liquidChipResidenceCardExplanationFirstView = (LiquidChipResidenceCardExplanationFirstView) findViewById(R.id.explanationFirstView);
        this.explanationFirstView = liquidChipResidenceCardExplanationFirstView;
        ChipResidenceCardCaptureGuidelineView chipResidenceCardCaptureGuidelineView = (ChipResidenceCardCaptureGuidelineView) findViewById(R.id.captureGuidelineView);
        this.captureGuidelineView = chipResidenceCardCaptureGuidelineView;
        // Registers exactly the four panels so showOnly can hide them all before showing one.
        this.groupSet.add(liquidChipResidenceCardReadingGuidelineView);
        this.groupSet.add(liquidChipResidenceCardInputDataView);
        this.groupSet.add(liquidChipResidenceCardExplanationFirstView);
        this.groupSet.add(chipResidenceCardCaptureGuidelineView);
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        ((LiquidOverlapActionFieldLayout) findViewById(R.id.nextButtonLayout)).setFollowSizeView(findViewById(R.id.layout));
    }

    /**
     * Ignores null input, a null flow state, or a repeat of the current step, so re-delivering the
     * same step does not clear the fields or reset the scroll.
     */
    @Override
    public final void onStepChanged(FunctionInput functionInput, FlowState3 flowState3) {
        ChipGuideStep chipGuideStep = (ChipGuideStep) functionInput;
        boolean hasPrefix = false;
        if (chipGuideStep != null && flowState3 != null && this.currentState != chipGuideStep) {
            this.currentState = chipGuideStep;
            // Each step starts with the button enabled and the input panel's listener cleared;
            // only the input step reattaches validation below.
            this.nextButton.setEnabled(true);
            LiquidChipResidenceCardInputDataView liquidChipResidenceCardInputDataView = this.inputDataView;
            liquidChipResidenceCardInputDataView.setChangeNextButtonStatus(null);
            // Ordinal 0 shows the reading guideline, 1 the data input, 2 to 4 the first
            // explanation, and 5 the capture guideline. Any other ordinal leaves panel visibility
            // unchanged but still updates the button text.
            switch (chipGuideStep.ordinal()) {
                case 0:
                    showOnly(this.readingGuidelineView);
                    break;
                case 1:
                    showOnly(liquidChipResidenceCardInputDataView);
                    liquidChipResidenceCardInputDataView.setChangeNextButtonStatus(this);
                    // Prefills the three fields from a stored residence-card result; if none is
                    // stored, all three are cleared.
                    FieldResult instance = flowState3.getResultFor(CardType.RESIDENCE_CARD);
                    if (instance instanceof ResidenceCardData) {
                        ResidenceCardData residenceCardData = (ResidenceCardData) instance;
                        liquidChipResidenceCardInputDataView.prefixView.setText(residenceCardData.prefixAlphabet);
                        liquidChipResidenceCardInputDataView.infixView.setText(residenceCardData.infixNumber);
                        liquidChipResidenceCardInputDataView.suffixView.setText(residenceCardData.suffixAlphabet);
                    } else {
                        liquidChipResidenceCardInputDataView.prefixView.setText("");
                        liquidChipResidenceCardInputDataView.infixView.setText("");
                        liquidChipResidenceCardInputDataView.suffixView.setText("");
                    }
                    // Since the listener was just set to this view, the callback is onResult
                    // below; for example, an empty prefix field disables the button that was
                    // enabled a few lines earlier.
                    Callback callback = liquidChipResidenceCardInputDataView.changeNextButtonListener;
                    if (callback != null) {
                        if (liquidChipResidenceCardInputDataView.prefixView.getText().length() > 0) {
                            hasPrefix = true;
                        }
                        callback.onResult(hasPrefix);
                        break;
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    showOnly(this.explanationFirstView);
                    break;
                case 5:
                    showOnly(this.captureGuidelineView);
                    break;
            }
            // The button text comes from the step's messageResId.
            this.nextButton.setText(chipGuideStep.messageResId);
            // Each new panel starts scrolled to the top. The following call casts
            // viewUpdatedListener, so a missing or differently typed listener throws
            // NullPointerException or ClassCastException.
            this.scrollView.scrollTo(0, 0);
            ((StateHolder3) this.viewUpdatedListener).dependencies.controller.onViewUpdated(chipGuideStep);
        }
    }

    /**
     * Called by the input panel with its validity result; true enables the next button and false
     * disables it.
     */
    @Override
    public final void onResult(boolean z) {
        this.nextButton.setEnabled(z);
    }

    /**
     * Unwraps the Bundle built by onSaveInstanceState to restore the button state. A non-Bundle
     * state is passed to the superclass unchanged.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            Parcelable parcelable2 = bundle.getParcelable("super");
            this.nextButton.setEnabled(bundle.getBoolean("nextButtonEnabled"));
            parcelable = parcelable2;
        }
        super.onRestoreInstanceState(parcelable);
    }

    /**
     * Wraps the superclass state under "super" next to the button flag; these keys must match the
     * ones read in onRestoreInstanceState.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putBoolean("nextButtonEnabled", this.nextButton.isEnabled());
        return bundle;
    }

    /**
     * Hides every registered panel, then shows the given one; showing first would let the loop
     * hide the target too. A view not in groupSet throws IllegalArgumentException.
     */
    public final void showOnly(ViewGroup viewGroup) {
        if (this.groupSet.contains(viewGroup)) {
            Iterator<View> it = this.groupSet.iterator();
            while (it.hasNext()) {
                it.next().setVisibility(GONE);
            }
            viewGroup.setVisibility(VISIBLE);
            return;
        }
        throw new IllegalArgumentException("view is not child view");
    }

    /**
     * Only on the input step (ordinal 1) returns a list holding one RESIDENCE_CARD entry built
     * from the three input fields; every other step gives null.
     */
    public final ChipItemList getNextInfo() {
        if (this.currentState.ordinal() != 1) {
            return null;
        }
        ChipItemList chipItemList = new ChipItemList();
        CardType key = CardType.RESIDENCE_CARD;
        LiquidChipResidenceCardInputDataView inputDataView = this.inputDataView;
        chipItemList.items.add(new ServicePair(key, new ResidenceCardData(inputDataView.getPrefixAlphabet(), inputDataView.getInfixNumber(), inputDataView.getSuffixAlphabet())));
        return chipItemList;
    }

    public final void setNextButtonListener(View.OnClickListener onClickListener) {
        this.nextButton.setOnClickListener(onClickListener);
    }

    /**
     * Forwards the listener only when the input panel was found during inflation.
     */
    public final void setOnResidenceInputListener(ChipCallbacks chipCallbacks) {
        LiquidChipResidenceCardInputDataView liquidChipResidenceCardInputDataView = this.inputDataView;
        if (liquidChipResidenceCardInputDataView != null) {
            liquidChipResidenceCardInputDataView.setOnResidenceInputListener(chipCallbacks);
        }
    }

    public final void setOnViewUpdatedListener(ViewUpdatedListener viewUpdatedListener) {
        this.viewUpdatedListener = viewUpdatedListener;
    }
}
