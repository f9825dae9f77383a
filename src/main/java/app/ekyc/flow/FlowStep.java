/*
 * Routes an int event to a TaskDispatcher in one of two ways, chosen by a stepType fixed at
 * construction. stepType 0 turns event codes into VerificationErrorCode state changes; any other
 * stepType edits the dispatcher's ChipSessionState directly.
 */
package app.ekyc.flow;

public final class FlowStep {
    public final int stepType;
    public final TaskDispatcher flow;

    public FlowStep(TaskDispatcher flow, int stepType) {
        this.stepType = stepType;
        this.flow = flow;
    }

    public void onEvent(int i) {
        switch (stepType) {
            // Codes 1, 4, 5, 6 and 7 each map to one error code, e.g. 5 reports
            // CAMERA_PERMISSION_REFUSED_NOW; 0, 2, 3 and any other code are ignored.
            case 0: {
                TaskDispatcher flow = this.flow;
                switch (i) {
                    case 1:
                        flow.onStateChanged(VerificationErrorCode.CAMERA_PERMISSION_ALREADY_REFUSED);
                        return;
                    case 4:
                        flow.onStateChanged(VerificationErrorCode.UNEXPECTED);
                        return;
                    case 5:
                        flow.onStateChanged(VerificationErrorCode.CAMERA_PERMISSION_REFUSED_NOW);
                        return;
                    case 6:
                        flow.onStateChanged(VerificationErrorCode.UNSUPPORTED_DEVICE);
                        return;
                    case 7:
                        flow.onStateChanged(VerificationErrorCode.MULTI_WINDOW_UNSUPPORTED);
                        return;
                    default:
                        return;
                }
            }
            // Here the event is read through its ChipStyles ordinal. Both changes apply only while
            // the status has ordinal 4; any other status leaves the state untouched.
            default: {
                TaskDispatcher flow = this.flow;
                switch (ChipStyles.ordinalOf(i)) {
                    case 0: {
                        ChipSessionState state = (ChipSessionState) flow.state;
                        if (state.status.ordinal() == 4 && state.status.ordinal() == 4) {
                            state.status = VerificationStep.REVIEW_IMAGE_FACE_FRONT_CONFIRMED;
                        }
                        return;
                    }
                    // A retake also moves the chip and face flows back to START before setting the
                    // retake status.
                    case 1: {
                        ChipSessionState state = (ChipSessionState) flow.state;
                        if (state.status.ordinal() == 4 && state.status.ordinal() == 4) {
                            state.currentStep = ChipFlowState.START;
                            state.explanationStep = FaceFlowState.START;
                            state.status = VerificationStep.REVIEW_IMAGE_FACE_FRONT_RETAKE;
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
