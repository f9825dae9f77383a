/*
 * Tracks a multi-step verification flow: a current step code, readiness flags and three card
 * capture progress records. markProgress flags the record for the current step's category, then
 * calls advanceFlow. advanceFlow checks that category's gate and, when it passes, asks flowEngine
 * for the next step code. toString renders the step name, the view flag and the three progress
 * records as a multi-line string.
 */
package app.ekyc.flow;

import profile.ProfileRepository;

public final class VerificationState {
    /**
     * Starting step code. advanceFlow replaces it with the value flowEngine maps it to.
     */
    public int verificationFlow = 1;
    public DocumentType cameraSession;
    public ReadMode faceDetector;
    public boolean isViewReady = false;
    public boolean cameraReady = false;
    public boolean secondaryReady = false;
    public final CardCaptureState frontProgress = new CardCaptureState();
    public final CardCaptureState backProgress = new CardCaptureState();
    public final CardCaptureState diagonalProgress = new CardCaptureState();
    public boolean isLocked = false;
    public boolean isCanceled = false;
    public boolean isFinished = false;
    public CallbackDispatcher resultHolder;
    public ErrorCodeMapper5 flowEngine;
    public ProfileRepository pendingTask;



    /**
     * Only categories 2, 6 and 10 have a capture record. Any other category returns without
     * calling advanceFlow.
     */
    public final void markProgress() {
        switch (ChipStatusCodes.category(this.verificationFlow)) {
            case 2:
                this.frontProgress.cardCaptureFlow = 1;
                break;
            case 6:
                this.diagonalProgress.cardCaptureFlow = 1;
                break;
            case 10:
                this.backProgress.cardCaptureFlow = 1;
                break;
            default:
                return;
        }
        advanceFlow();
    }

    /**
     * Does nothing while pendingTask is set. Otherwise each category has its own gate. For
     * example, category 2 advances only once frontProgress.cardCaptureFlow equals 13, so a record
     * that markProgress has just set to 1 holds the flow at its current step. Categories not
     * listed never advance.
     */
    public final void advanceFlow() {
        if (this.pendingTask == null) {
            switch (ChipStatusCodes.category(this.verificationFlow)) {
                case 0:
                    if (!this.isViewReady || !this.cameraReady) {
                        return;
                    }
                    break;
                case 1:
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 14:
                case 16:
                    break;
                case 2:
                    if (this.frontProgress.cardCaptureFlow != 13) {
                        return;
                    }
                    break;
                case 6:
                    if (this.diagonalProgress.cardCaptureFlow != 13) {
                        return;
                    }
                    break;
                case 10:
                    if (this.backProgress.cardCaptureFlow != 13) {
                        return;
                    }
                    break;
                case 15:
                    if (!this.secondaryReady) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            VerificationState state = this;
            int code = state.verificationFlow;
            ErrorCodeMapper5 mapper = state.flowEngine;
            // flowEngine is used as soon as a gate passes, so it must be set by then; it alone
            // decides the next code.
            state.verificationFlow = mapper.mapCode(code);
        }
    }

    /**
     * True only when the raw step code is exactly 7; unlike the other methods, it does not go
     * through category.
     */
    public final boolean isFlowComplete() {
        return this.verificationFlow == 7;
    }

    @Override
    public final String toString() {
        return "\n verificationFlow: " + JpkiHelpers.getStateName(this.verificationFlow) + "\n isViewReady: " + this.isViewReady + "\n frontProgress: " + this.frontProgress + "\n diagonalProgress: " + this.diagonalProgress + "\n backProgress: " + this.backProgress;
    }
}
