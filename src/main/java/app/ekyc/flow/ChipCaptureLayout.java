/*
 * Inflates the chip-capture screen and switches it between a guideline state and a progress state
 * as the flow reports step changes. The constructor inflates the layout into this view and caches
 * the child views, so the fields are ready before any callback arrives. onResult toggles whether
 * the next button is enabled, and onStepChanged sets visibility, button text and scroll position.
 * When the step really changes, onStepChanged passes the new screen type to the session reached
 * through viewUpdatedListener. That listener must therefore be set before the first step change.
 */
package app.ekyc.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipResidenceCardCaptureGuidelineView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ExtraneousChipProgressView;

import java.util.Objects;

public final class ChipCaptureLayout extends RelativeLayout implements StepCallback2, Callback {
    public final ScrollView scrollView;
    public final LiquidPositiveButton nextButton;
    public final ChipResidenceCardCaptureGuidelineView guidelineView;
    public final ExtraneousChipProgressView progressView;
    public ChipScreenType currentStep;
    public ViewUpdatedListener viewUpdatedListener;

    public ChipCaptureLayout(Context context) {
        super(context, null, 0);

        // Passing true for attachToRoot makes this layout the parent, so the findViewById calls
        // below search the children just inflated.
        LayoutInflater.from(context).inflate(2131493193, this, true);
        this.nextButton = (LiquidPositiveButton) findViewById(R.id.chip_capture_next_button);
        this.guidelineView = (ChipResidenceCardCaptureGuidelineView) findViewById(R.id.chip_capture_inst);
        this.scrollView = (ScrollView) findViewById(R.id.chip_capture_scroll_layout);
        progressView = (ExtraneousChipProgressView) findViewById(R.id.chip_capture_requesting_nfc_view);
        LiquidOverlapActionFieldLayout overlapLayout = (LiquidOverlapActionFieldLayout) findViewById(2131297103);
        // Tells the overlap layout which view's size it should follow.
        overlapLayout.setFollowSizeView(findViewById(2131296619));
    }

    @Override
    public final void onResult(boolean enable) {
        this.nextButton.setEnabled(enable);
    }

    public void setOnViewUpdatedListener(ViewUpdatedListener listener) {
        this.viewUpdatedListener = listener;
    }

    public void setNextButtonListener(OnClickListener nextListener) {
        this.nextButton.setOnClickListener(nextListener);

    }

    public ChipItemList getNextInfo() {
        return null;
    }

    @Override
    public void onStepChanged(final FunctionInput stepType, FlowState3 handler) {
        // The step must be a ChipScreenType: any other type fails the cast, and null fails
        // requireNonNull in the switch.
        final ChipScreenType screenType = (ChipScreenType) stepType;
        switch (Objects.requireNonNull(screenType)) {
            case CHIP_CAPTURE_GUIDELINE:
                guidelineView.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                break;
            // Every step other than the guideline hides the guideline and shows progress.
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            default:
                guidelineView.setVisibility(View.GONE);
                nextButton.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.VISIBLE);
                break;
        }
        // The label is set on every call, even when the step is unchanged.
        nextButton.setText(screenType.label);
        // Only a real change resets the scroll to the top and updates the reader state, so
        // repeated calls with the same step do not trigger another reader update.
        if (currentStep != screenType) {
            currentStep = screenType;
            scrollView.scrollTo(0, 0);
            ((ReaderHolder2) viewUpdatedListener).state.session.updateReaderState(screenType);
        }
    }
}
