/*
 * Hosts the residence card chip screen: it inflates one layout, keeps four content views in a set
 * and makes exactly one of them visible for each screen state given to onStepChanged. On a state
 * change it resets the next button, prefills the card number fields from an earlier result, sets
 * the button label, scrolls to the top and pushes the new state into the store of the StateHolder3
 * listener. The input view reports validity back through onResult, which enables or disables the
 * button. getNextInfo reads the typed number only on the input screen. setOnViewUpdatedListener
 * must be called with a StateHolder3 before the first state change, because onStepChanged casts
 * and dereferences that listener.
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

/**
 * Residence card layout view.
 * Shows one of its reading guideline, input, explanation and capture guideline views
 * together with a next button.
 */
public final class ResidenceCardLayout extends RelativeLayout implements StepCallback2, Callback {


    public final LiquidChipResidenceCardReadingGuidelineView readingGuideline;
    public final LiquidChipResidenceCardInputDataView inputDataView;
    public final LiquidChipResidenceCardExplanationFirstView explanationView;
    public final ChipResidenceCardCaptureGuidelineView captureGuideView;
    public final LiquidPositiveButton nextButton;
    public final ScrollView scrollView;
    /**
     * Only these four views can be passed to showOnly; the button and the scroll view are not in
     * the set and are never hidden by it.
     */
    public final HashSet<View> childViews = new HashSet<>();
    /**
     * Last applied screen, null until the first onStepChanged. getNextInfo reads its ordinal, so
     * it needs a state change to have happened first.
     */
    public ChipScreenType state;
    public FlowMarker viewUpdatedListener;

    public ResidenceCardLayout(Context context) {
        super(context, null, 0);
        // attachToRoot true makes the inflated views children of this layout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.liquid_chip_view_residence_card, this, true);
        nextButton = (LiquidPositiveButton) findViewById(R.id.liquid_chip_he_his_rc_next);
        readingGuideline = (LiquidChipResidenceCardReadingGuidelineView) findViewById(R.id.liquid_chip_he_his_rc_reading_guidelines);
        inputDataView = (LiquidChipResidenceCardInputDataView) findViewById(R.id.liquid_chip_he_his_rc_input_data_view);
        explanationView = (LiquidChipResidenceCardExplanationFirstView) findViewById(R.id.liquid_chip_he_his_rc_explanation_first_view);
        captureGuideView = (ChipResidenceCardCaptureGuidelineView) findViewById(R.id.liquid_chip_he_his_rc_capture_guideline_view);
        childViews.add(readingGuideline);
        childViews.add(inputDataView);
        childViews.add(explanationView);
        childViews.add(captureGuideView);
        scrollView = (ScrollView) findViewById(R.id.liquid_chip_he_his_rc_scroll_view);
        LiquidOverlapActionFieldLayout overlapActionFieldLayout = (LiquidOverlapActionFieldLayout) findViewById(R.id.liquid_chip_he_his_rc_overlap_action_field);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.liquid_chip_he_his_rc_scroll_area));
    }

    @Override
    public final void onStepChanged(FunctionInput state, FlowState3 info) {
        final ChipScreenType stateId = (ChipScreenType) state;

        if ((stateId == null) || (info == null)) {
            return;
        }
        // A repeated identical state returns early, so text typed into the input fields is not
        // cleared or overwritten by duplicate notifications.
        if (this.state == stateId) {
            return;
        }
        this.state = stateId;
        {
            // reset next button state
            nextButton.setEnabled(true);
            inputDataView.setChangeNextButtonStatus(null);
        }
        switch (stateId.ordinal()) {
            case 0:
                // show reading guidelines
                showOnly(readingGuideline);
                break;
            case 1:
                showOnly(inputDataView);
                {
                    inputDataView.setChangeNextButtonStatus(this);
                    // Prefills from an earlier ResidenceCardData result for this card type; any
                    // other result, or none, clears all three fields.
                    final IdentifiedLabel<CardType> session = info.getResultFor(CardType.SPECIAL_PERMANENT_RESIDENT_CERTIFICATE);
                    if (session instanceof ResidenceCardData) {

                        final ResidenceCardData result = (ResidenceCardData) session;
                        inputDataView.prefixView.setText(result.prefix);
                        inputDataView.infixView.setText(result.infix);
                        inputDataView.suffixView.setText(result.suffix);
                    } else {
                        inputDataView.prefixView.setText("");
                        inputDataView.infixView.setText("");
                        inputDataView.suffixView.setText("");
                    }
                    // This layout was just set as the listener, so this calls onResult right away:
                    // an empty prefix disables the button and a prefilled one enables it. Only the
                    // prefix length is checked here.
                    if (inputDataView.changeNextButtonListener != null) {
                        inputDataView.changeNextButtonListener.onResult(inputDataView.prefixView.getText().length() > 0);
                    }
                }
                break;
            // Ordinals 2–4 share the explanation view. An ordinal above 5 keeps the previous view
            // visible but still gets the label, the scroll reset and the store update.
            case 2:
            case 3:
            case 4:
                showOnly(explanationView);
                break;
            case 5:
                showOnly(captureGuideView);
                break;
        }
        // The label comes from the state itself. Scrolling to the top means every new screen
        // starts at its beginning, and the store update that follows requires viewUpdatedListener
        // to be a StateHolder3.
        nextButton.setText(stateId.label);
        scrollView.scrollTo(0, 0);
        ((StateHolder3) viewUpdatedListener).dependencies.store.update(stateId);
    }

    /**
     * Hides all four views, then shows the target, so showOnly(captureGuideView) leaves only that
     * view visible. Any view outside childViews throws IllegalArgumentException before anything is
     * hidden.
     */
    public final void showOnly(ViewGroup targetView) {
        if (!childViews.contains(targetView)) {
            throw new IllegalArgumentException("view is not child view");
        }
        for (View child : childViews) {
            child.setVisibility(View.GONE);
        }
        targetView.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the input view with its validity result while this layout is its listener.
     */
    @Override
    public final void onResult(boolean result) {
        nextButton.setEnabled(result);
    }

    /**
     * Only the input screen (ordinal 1) returns a list. It holds one pair of the card type and the
     * values currently in the three fields; every other screen returns null.
     */
    public ChipItemList getNextInfo() {
        ChipItemList nextInfoList = null;
        switch (state.ordinal()) {
            case 1:
                nextInfoList = new ChipItemList();
                ServicePair<CardType, ResidenceCardData> inputData = new ServicePair<>(CardType.SPECIAL_PERMANENT_RESIDENT_CERTIFICATE,
                        new ResidenceCardData(inputDataView.getPrefixAlphabet(),
                                inputDataView.getInfixNumber(),
                                inputDataView.getSuffixAlphabet()));
                nextInfoList.items.add(inputData);
                break;
            default:
                nextInfoList = null;
        }

        return nextInfoList;
    }

    /**
     * Wraps the parent state in a Bundle under "super" and adds only the next button flag, so
     * onRestoreInstanceState must unwrap the same keys.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        // start saving
        final Bundle bundle = new Bundle();
        final Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable("super", superState);
        // end saving

        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());

        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable savedState) {
        // A Bundle is unwrapped and the button flag restored before the parent state is passed up;
        // any other Parcelable goes to super unchanged.
        if (savedState instanceof Bundle) {
            final Bundle bundle = (Bundle) savedState;
            // start restoring
            final Parcelable superState = bundle.getParcelable("super");
            // end restoring
            boolean nextButtonEnabled = bundle.getBoolean("nextButtonEnabled");
            nextButton.setEnabled(nextButtonEnabled);
            savedState = superState;
        }
        super.onRestoreInstanceState(savedState);
    }

    public void setNextButtonListener(OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    /**
     * Forwards to the input view only when it was found in the layout.
     */
    public void setOnResidenceInputListener(ChipCallbacks listener) {
        if (inputDataView != null) {
            inputDataView.setOnResidenceInputListener(listener);
        }
    }

    /**
     * Stored without a type check, but onStepChanged casts it to StateHolder3.
     */
    public void setOnViewUpdatedListener(FlowMarker listener) {
        viewUpdatedListener = listener;
    }

}
