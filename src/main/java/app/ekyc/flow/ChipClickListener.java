/*
 * Routes clicks from several screens through one listener class. The kind fixed at construction
 * picks the branch, and that branch casts target to the type it needs. Most branches forward the
 * click to a presenter or a view handler. Kind 0 opens a browser page, kind 3 queues a reader
 * step, and kind 7 resets card capture state before asking for a retry. Kind and target must be
 * paired consistently, because a mismatched target fails with ClassCastException only when the
 * click happens.
 */
package app.ekyc.flow;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipSupportView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardInputDataView;
import capture.CapturePresenter;
import app.ekyc.reader.ReaderStateHandler;

public final class ChipClickListener implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 7 each have their own case, and every other value, negatives
     * included, falls to the fatal-dialog default.
     */
    public final int kind;
    public final Object target;

    public ChipClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChipSupportView chipSupportView = (ChipSupportView) this.target;
                // The support view's browserUrl is parsed into a Uri and sent as an ACTION_VIEW
                // intent, started from the view's own context.
                Uri parse = Uri.parse(chipSupportView.browserUrl);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                chipSupportView.getContext().startActivity(intent);
                return;
            case 1:
                LiquidChipResidenceCardInputDataView.onInputButtonClick((LiquidChipResidenceCardInputDataView) this.target);
                return;
            case 2:
                ((ChipSelectionFragment) this.target).presenter.showContent();
                return;
            case 3:
                ReadingDialogFragment readingDialogFragment = (ReadingDialogFragment) this.target;
                readingDialogFragment.O(false, false, false);
                // After the dialog's O call, a ChipStepRunner with code 4 is queued on the
                // handler's dispatcher rather than run inline.
                ReaderStateHandler readerStateHandler = readingDialogFragment.host.kind;
                ((TaskQueue) readerStateHandler.dispatcher).onEvent(new ChipStepRunner(readerStateHandler, 4));
                return;
            case 4:
                ((ChipReaderFragment) this.target).presenter.onButtonClick();
                return;
            case 5:
                ((FaceVerificationFragment) this.target).presenter.onButtonClick();
                return;
            case 6:
                ((ChipReadPositionFragment) this.target).presenter.onButtonClick();
                return;
            case 7:
                CardCaptureFragment cardCaptureFragment = (CardCaptureFragment) this.target;
                CapturePresenter capturePresenter = cardCaptureFragment.presenter;
                FlowDependencies2 flowDependencies = (FlowDependencies2) capturePresenter.dependencies;
                FlowState3 captureFlowState = (FlowState3) flowDependencies.captureStep.item.state;
                // The retry runs only when no primary request is pending and the current sub state
                // is non-zero with a non-zero alternate. For example, a policy whose mapAlternate
                // returns 0 for that sub state makes this click do nothing.
                if (captureFlowState.primaryRequest == null) {
                    int subState = captureFlowState.getCurrentSubState();
                    if (subState != 0 && captureFlowState.policy.mapAlternate(subState) != 0) {
                        FlowDependencies2 dependencies = (FlowDependencies2) capturePresenter.dependencies;
                        CardCaptureState cardCaptureState = ((FlowState3) dependencies.innerStep.item.state).innerState;
                        // Puts the inner capture state back to flow 1, clears the detection status
                        // and stable counter, and marks the state pending.
                        cardCaptureState.cardCaptureFlow = 1;
                        cardCaptureState.cardDetectionStatus = 0;
                        cardCaptureState.stableCounter = 0;
                        cardCaptureState.pending = true;
                        FlowState3 stepFlowState = (FlowState3) dependencies.flowStep.item.state;
                        // The flow step's sub state moves to its alternate only when that step has
                        // no primary request and its flow state ordinal is 2; a zero alternate
                        // leaves it unchanged.
                        if (stepFlowState.primaryRequest == null && ChipUtils.ordinalOf(stepFlowState.flowState) == 2) {
                            int nextSubState = stepFlowState.policy.mapAlternate(stepFlowState.subState);
                            if (nextSubState != 0) {
                                stepFlowState.subState = nextSubState;
                            }
                        }
                        // The presenter is flagged finished before onRetry(2) reaches its
                        // callbacks.
                        capturePresenter.finished = true;
                        ((FatalCallbacks) capturePresenter.callbacks).onRetry(2);
                    }
                }
                return;
            default:
                // The default branch calls onAction first and then the dialog's O method.
                BaseFatalDialogFragment baseFatalDialogFragment = (BaseFatalDialogFragment) this.target;
                baseFatalDialogFragment.onAction();
                baseFatalDialogFragment.O(false, false, false);
                return;
        }
    }
}
