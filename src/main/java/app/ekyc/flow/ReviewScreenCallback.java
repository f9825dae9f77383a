/*
 * Handles the review screen's RetakeChoice for a ManualDocumentFragment. Both choices mark the
 * verification state reviewed and resume the flow. They differ in the review state set, 1 for NEXT
 * and 2 for RETAKE, and NEXT alone sends a report event.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

import app.capture.session.CaptureSession;

public final class ReviewScreenCallback implements ResultListener, DialogShower {
    public final ManualDocumentFragment screen;

    @Override
    public void showDialog(FragmentManager fm) {
        ManualDocumentFragment manualDocumentFragment = this.screen;
        ReviewScreenCallback callback = new ReviewScreenCallback(manualDocumentFragment);
        fm.setFragmentResultListener("common.ui.ReviewScreenFragment.request_key", manualDocumentFragment, new Action(2, callback, fm));
    }

    public ReviewScreenCallback(ManualDocumentFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onResult(RetakeChoice result) {
        int ordinal = result.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                CaptureSession sessionController = this.screen.controller;
                ((ChipDependencies2) sessionController.sessionComponent).reviewState.update(2);
                ((VerificationState2) ((ChipDependencies2) sessionController.sessionComponent).verification.holder.value).reviewed = true;
                ((ManualDocumentFragment) sessionController.owner).resumeFlow();
            }
        } else {
            CaptureSession sessionController2 = this.screen.controller;
            EventReporter eventReporter = VerificationUtils.eventReporter;
            // The event is sent only when a global reporter is installed, and start is called
            // before each report.
            if (eventReporter != null) {
                ReportEvent event = new ReportEvent(null, 9, 0);
                eventReporter.start();
                eventReporter.report(event);
            }
            ChipDependencies2 component = (ChipDependencies2) sessionController2.sessionComponent;
            component.reviewState.update(1);
            ((VerificationState2) component.verification.holder.value).reviewed = true;
            ((ManualDocumentFragment) sessionController2.owner).resumeFlow();
        }
    }
}
