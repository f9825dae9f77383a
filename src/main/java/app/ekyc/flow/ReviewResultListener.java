/*
 * Handles the retake choice coming back from a review screen, registering through the fragment
 * manager's c0 under the same request key that ReviewClickListener uses. onResult acts on two
 * ordinals and ignores all others. Ordinal 0 logs a sensor sample, then emits event 1; ordinal 1
 * emits event 2. In both cases it marks the cached verification state canceled and calls
 * startPreviewDelayed on the view.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

import app.capture2.CapturePresenter;

public final class ReviewResultListener implements ResultListener, DialogShower {
    public final DocumentVerificationFragment fragment;

    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        DocumentVerificationFragment documentVerificationFragment = this.fragment;
        // Builds a fresh listener for the same fragment and hands it to c0, together with the
        // manager, inside an Action of code 2.
        ReviewResultListener reviewResultListener = new ReviewResultListener(documentVerificationFragment);
        fragmentManager.c0("common.ui.ReviewScreenFragment.request_key", documentVerificationFragment, new Action(2, reviewResultListener, fragmentManager));
    }

    @Override
    public final void onResult(RetakeChoice retakeChoice) {
        DocumentVerificationFragment documentVerificationFragment = this.fragment;
        int ordinal = retakeChoice.ordinal();
        // Only ordinals 0 and 1 do anything; any other choice returns with no effect.
        if (ordinal != 0) {
            if (ordinal == 1) {
                CapturePresenter presenter = documentVerificationFragment.presenter;
                ((FlowDependencies) presenter.flow).eventSink.emit(2);
                ((VerificationState) ((FlowDependencies) presenter.flow).documentCache.holder.state).canceled = true;
                ((DocumentVerificationFragment) presenter.view).startPreviewDelayed();
                return;
            }
            return;
        }
        CapturePresenter presenter2 = documentVerificationFragment.presenter;
        presenter2.getClass();
        SensorLogger sensorLogger = VerificationUtils.motionMonitor;
        // The static motion monitor may be null. When it is set, its timer is cancelled before a
        // FlowState sample is logged.
        if (sensorLogger != null) {
            FlowState flowState = new FlowState(null, 9, 0);
            sensorLogger.cancelTimer();
            sensorLogger.logSample(flowState);
        }
        FlowDependencies session = (FlowDependencies) presenter2.flow;
        session.eventSink.emit(1);
        ((VerificationState) session.documentCache.holder.state).canceled = true;
        ((DocumentVerificationFragment) presenter2.view).startPreviewDelayed();
    }

    public ReviewResultListener(DocumentVerificationFragment documentVerificationFragment) {
        this.fragment = documentVerificationFragment;
    }
}
