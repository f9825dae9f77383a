/*
 * One back-press callback type whose kind field picks, in handleOnBackPressed, which of thirteen
 * branches runs against target. Kinds 0 to 11 each cast target to a single type: the QR reader
 * activity, a u_2, a Function1, or one of several identity-verification fragments whose presenter
 * or controller receives the press. Any other kind treats target as a CardCaptureFragment. The
 * kind given at construction must match target's runtime type; otherwise the cast throws
 * ClassCastException when a back press arrives.
 */
package app.ride.flow2;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.ekyc.flow.BackgroundPoster;
import app.ekyc.flow.CardCaptureFragment;
import app.ekyc.flow.CardCaptureState;
import app.ekyc.flow.ChipReadFragment;
import app.ekyc.flow.ChipReadPositionFragment;
import app.ekyc.flow.ChipReadingFragment2;
import app.ekyc.flow.ChipReaderFragment;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.DocumentVerificationFragment;
import app.ekyc.flow.FaceVerificationFragment;
import app.ekyc.flow.FatalCallbacks;
import app.ekyc.flow.FlowDependencies2;
import app.ekyc.flow.FlowState3;
import app.ekyc.flow.ManualDocumentFragment;
import app.ekyc.flow.MynaCardFragment;
import app.ekyc.flow.NetworkHolder;
import app.ekyc.flow.StepRunnable;
import app.ekyc.flow.TermsOfUseFragment;
import app.ekyc.flow.TermsOfUseStepRunner;
import app.config.ConfigHolder;
import app.image.ImageRegion;
import auth.phone.PhoneAuthStateHandler;
import ride.ChipController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.qr_reader.QrReaderActivity;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipHeaderView;

/**
 * Back-press callback whose kind selects the action run on the target
 * it was created with.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Values outside 0 to 11, negatives included, all take the card-capture default branch.
     */
    public final int kind;
    /**
     * Its runtime type must be the one that the chosen kind casts to.
     */
    public final Object target;

    /** Enabled callback running the action of the given kind on the target. */
    public BackPressCallback(Object obj, int i) {
        super(true);
        this.kind = i;
        this.target = obj;
    }

    /** Variant for kind 1, created disabled. */
    public BackPressCallback(b3.u_2 dispatcher) {
        // Starts disabled, so the dispatcher skips this callback until it is enabled.
        super(false);
        this.kind = 1;
        this.target = dispatcher;
    }

    /** Function1 delegate variant (kind = 2). */
    public BackPressCallback(Function1 function1) {
        super(true);
        this.kind = 2;
        // The cast requires the function to be a Kotlin Lambda instance, not just any Function1.
        this.target = (Lambda) function1;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                QrReaderActivity activity = (QrReaderActivity) target;
                // Result code 0 is Activity.RESULT_CANCELED; it is set before either branch, so it
                // stands whether or not the activity finishes.
                activity.setResult(0);
                FragmentManager fm = activity.getSupportFragmentManager();
                boolean hasFrozenPredecessor = fm.h != null;
                // The size of d, plus one when h is non-null, must equal exactly 1 for the
                // activity to finish; any other total calls R() on the manager. Example: two
                // entries with a null h give 2, so R() runs.
                if (fm.d.size() + (hasFrozenPredecessor ? 1 : 0) == 1) {
                    activity.finish();
                    return;
                } else {
                    activity.getSupportFragmentManager().R();
                    return;
                }
            case 1:
                ((b3.u_2) target).q();
                return;
            // The function receives this callback itself as its argument.
            case 2:
                ((Function1) (Lambda) target).invoke(this);
                return;
            case 3:
                ((DocumentVerificationFragment) target).presenter.showContent();
                return;
            case 4:
                ((ChipReadFragment) target).controller.onBackPressed();
                return;
            case 5:
                ((FaceVerificationFragment) target).presenter.cancel();
                return;
            case 6:
                ((ChipReaderFragment) target).presenter.onBackPressed();
                return;
            case 7:
                ((ManualDocumentFragment) target).controller.cancel();
                return;
            case 8:
                // The image-region selection reached through payload, networkHolder and network is
                // cleared before onResultReady runs.
                TermsOfUseStepRunner runner = ((TermsOfUseFragment) target).presenter;
                ((ImageRegion) ((NetworkHolder) ((ConfigHolder) runner.payload).networkHolder).network.imageRegion).selection = null;
                runner.onResultReady();
                return;
            case 9:
                MynaCardFragment fragment = (MynaCardFragment) target;
                // Presses are dropped while the header's back button is disabled; when it is
                // enabled, a StepRunnable built with 0 is posted through the background poster
                // rather than run inline.
                if (fragment.headerView.backButton.isEnabled()) {
                    ChipController controller = fragment.presenter;
                    ((BackgroundPoster) controller.backgroundPoster).onEvent(new StepRunnable(controller, 0));
                    return;
                }
                return;
            case 10:
                ChipReadingFragment2 fragment2 = (ChipReadingFragment2) target;
                ChipHeaderView header2 = fragment2.headerView;
                // Visibility 0 is View.VISIBLE. The header must be shown and its back button
                // enabled, otherwise the press is dropped.
                boolean isVisible2 = header2.getVisibility() == 0;
                boolean canBack2 = header2.backButton.isEnabled();
                if (isVisible2 && canBack2) {
                    fragment2.presenter.onBackPressed();
                    return;
                }
                return;
            case 11:
                ChipReadPositionFragment fragment3 = (ChipReadPositionFragment) target;
                asia.liquidinc.ekyc.applicant.document.chip.support.ui.ChipHeaderView header3 = fragment3.header;
                // Same rule as kind 10, applied to the header type from the chip support package.
                boolean isVisible3 = header3.getVisibility() == 0;
                boolean canBack3 = header3.backButton.isEnabled();
                if (isVisible3 && canBack3) {
                    fragment3.presenter.onBackPressed();
                    return;
                }
                return;
            default:
                PhoneAuthStateHandler handler = ((CardCaptureFragment) target).presenter;
                FlowDependencies2 deps = (FlowDependencies2) handler.environment;
                FlowState3 cancelState = (FlowState3) deps.cancelHandler.stateHolder.state;
                // A pending primaryRequest on the cancel handler's state makes the press a no-op.
                if (cancelState.primaryRequest != null) {
                    return;
                }
                int currentSubState = cancelState.getCurrentSubState();
                // The press is also a no-op when the current sub state is 0 or the policy resolves
                // it to 0.
                if (currentSubState == 0 || cancelState.policy.resolve(currentSubState) == 0) {
                    return;
                }
                FlowDependencies2 deps2 = (FlowDependencies2) handler.environment;
                CardCaptureState captureState = ((FlowState3) deps2.uploadHandler.stateHolder.state).innerState;
                // Restarts capture on the upload handler's inner state: flow set to 1, detection
                // status and stable counter zeroed, capture marked as started.
                captureState.cardCaptureFlow = 1;
                captureState.cardDetectionStatus = 0;
                captureState.stableCounter = 0;
                captureState.captureStarted = true;
                FlowState3 retryState = (FlowState3) deps2.retryHandler.stateHolder.state;
                // The retry handler's sub state moves to the policy result only when there is no
                // pending request, the style is 2 and the result is non-zero. Example: subState 3
                // resolving to 4 becomes 4; resolving to 0 keeps 3.
                if (retryState.primaryRequest == null && ChipStyles.resolveStyle(retryState.flowState) == 2) {
                    int advanced = retryState.policy.resolve(retryState.subState);
                    if (advanced != 0) {
                        retryState.subState = advanced;
                    }
                }
                // finished is already true by the time onRetry(2) runs.
                handler.finished = true;
                ((FatalCallbacks) handler.callback).onRetry(2);
                return;
        }
    }
}
