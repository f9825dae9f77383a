/*
 * Holds the mutable state of one verification session as public fields. It starts with no session,
 * status INIT_START, and three FlowStep2 fields at their START values. currentStepForStatus picks
 * one of those steps from the status ordinal, and isCardStep builds on that choice.
 */
package app.ekyc.flow;

import app.message.Payload;
import app.profile.ProfileRepository;

public final class ChipSessionState {

    public ProfileRepository session;
    public boolean isStarted;
    public boolean isFinished;
    public FaceCaptureStep status;
    public boolean hasError;
    public boolean isCancelled;
    public boolean isPaused;
    public Payload currentDialog;
    public FlowStep2 currentStep;
    public FlowStep2 explanationStep;
    public FlowStep2 readerStep;
    public boolean canGoBack;
    public boolean canRetry;
    public boolean canSkip;
    public boolean isLocked;
    public boolean isSubmitted;
    public boolean isTimedOut;
    public int retryCount;
    public int maxRetries;

    /**
     * retryCount and maxRetries are not set here and stay 0; the three can* flags start true.
     */
    public ChipSessionState() {
        this.isStarted = false;
        this.isFinished = false;
        this.status = FaceCaptureStep.INIT_START;
        this.hasError = false;
        this.isCancelled = false;
        this.isPaused = false;
        this.currentDialog = null;
        this.currentStep = ChipFlowState.START;
        this.explanationStep = FaceFlowState.START;
        this.readerStep = FlowState2.START;
        this.canGoBack = true;
        this.canRetry = true;
        this.canSkip = true;
        this.isLocked = false;
        this.isSubmitted = false;
        this.isTimedOut = false;
    }

    /**
     * @return true if a session is set
     */
    public final boolean hasSession() {
        return this.session != null;
    }

    /**
     * Returns the step of the flow that the current status belongs to.
     *
     * @return step, or null for other statuses
     */
    public final FlowStep2 currentStepForStatus() {
        // Status ordinals 2, 3 and 7 select currentStep, explanationStep and readerStep
        // respectively.
        switch (this.status.ordinal()) {
            case 2:
                return this.currentStep;
            case 3:
                return this.explanationStep;
            case 7:
                return this.readerStep;
            default:
                return null;
        }
    }

    public final boolean isCardStep() {
        // With a session set, the answer is false whatever the status.
        if (hasSession()) {
            return false;
        }
        if (!this.status.isCaptureState()) {
            return false;
        }
        // Requires every status whose isCaptureState is true to have ordinal 2, 3 or 7, since any
        // other status yields null from currentStepForStatus.
        return currentStepForStatus().isCardStep();
    }
}
