/*
 * Handles the end of a capture step for a CapturePresenter. Kinds 0 and 1 only refresh the state.
 * Any other kind resets the verification state, clears the image and cache data, then posts a new
 * TaskHost of kind 2 to start capturing again.
 */
package app.ekyc.flow;

import app.appearance.flow.ServiceHolder;
import app.capture.TaskHost;
import app.capture2.CapturePresenter;
import app.ride.TaskHolder;
import app.session.FlowSession;
import java.util.HashMap;

public final class TaskRunnable2 implements StepCallback {
    public final CapturePresenter owner;
    public final int kind;
    public TaskRunnable2(CapturePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStepDone() {
        switch (kind) {
            // Kinds 0 and 1 do the same thing.
            case 0:
                 {
                    ((FlowDependencies) owner.stateController).state.refreshState();
                    return;
                }
            case 1:
                 {
                    ((FlowDependencies) owner.stateController).state.refreshState();
                    return;
                }
            default:
                 {
                    FlowSession session = ((FlowDependencies) owner.stateController).flowSession;
                    TaskHolder contextWrapper = (TaskHolder) session.taskHolder;
                    VerificationState state = (VerificationState) contextWrapper.state;
                    // Sets every capture side back to stage 1, with detection status 0, stable
                    // counter 0 and capture enabled again.
                    state.verificationFlow = 1;
                    state.secondaryReady = false;
                    CardCaptureState topState = state.frontProgress;
                    topState.cardCaptureFlow = 1;
                    topState.cardDetectionStatus = 0;
                    topState.stableCounter = 0;
                    topState.enabled = true;
                    CardCaptureState bottomState = state.backProgress;
                    bottomState.cardCaptureFlow = 1;
                    bottomState.cardDetectionStatus = 0;
                    bottomState.stableCounter = 0;
                    bottomState.enabled = true;
                    CardCaptureState diagonalsState = state.diagonalProgress;
                    diagonalsState.cardCaptureFlow = 1;
                    diagonalsState.cardDetectionStatus = 0;
                    diagonalsState.stableCounter = 0;
                    diagonalsState.enabled = true;
                    // The camera session and face detection flags are cleared, so capture starts
                    // again from a blank camera state.
                    state.cameraSession = null;
                    state.cameraReady = false;
                    state.faceProcessing = false;
                    state.faceAlignedNotified = false;
                    state.faceDetectionActive = false;
                    BitmapDisplayUpdater imageUpdaterActivator = (BitmapDisplayUpdater) session.imageUpdater;
                    // The displayed image set is replaced with a new holder, and scale goes back
                    // to 0.
                    imageUpdaterActivator.imageSet = new ServiceHolder(11);
                    imageUpdaterActivator.scale = 0.0;
                    ((HashMap) ((StateCache) session.host).entries).clear();
                    VerificationState verificationState = (VerificationState) contextWrapper.state;
                    // viewReady is set only after the reset, just before the new capture task is
                    // posted.
                    verificationState.viewReady = true;
                    DocumentType result = verificationState.documentType;
                    Metadata detector = verificationState.faceDetector;
                    ChipFileData view = (ChipFileData) ((IdValidator) session.idValidator).target;
                    ((BackgroundPoster) session.deferredPoster).post(new TaskHost(session, view, result, detector, 2));
                    return;
                }
        }
    }
}
