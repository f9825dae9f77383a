/*
 * Maps face-capture steps to the step that follows; the FlowStep3 methods return null from next
 * and retry and throw from start.
 */
package app.ekyc.flow;

public final class FlowStateMachine implements Transformer, StepTransitions {

    @Override
    public FlowStep3 getNextState(FlowStep3 current) {
        return null;
    }

    @Override
    public FlowStep3 getRetryState(FlowStep3 current) {
        return null;
    }

    @Override
    public FlowStep3 getStartState() {
        throw new IllegalStateException();
    }

    /**
     * Switches on the step's ordinal. Ordinal 0 goes to INIT_END, 1 and 6 to FACE_FRONT, 2 and 4
     * to the front-face review, 5 to VERIFICATION_START, 8 to VERIFICATION_WAIT_COMPLETED, and 9
     * and 10 to COMPLETE. Ordinals 3, 7 and any higher ordinal throw, and the message names the
     * step.
     */
    @Override
    public FaceCaptureStep transform(FaceCaptureStep state) {
        int ordinal = state.ordinal();
        FaceCaptureStep reviewStep = FaceCaptureStep.REVIEW_IMAGE_FACE_FRONT_IN_REVIEW;
        switch (ordinal) {
            case 0:
                return FaceCaptureStep.INIT_END;
            case 1:
            case 6:
                return FaceCaptureStep.FACE_FRONT;
            case 2:
            case 4:
                return reviewStep;
            case 5:
                return FaceCaptureStep.VERIFICATION_START;
            case 8:
                return FaceCaptureStep.VERIFICATION_WAIT_COMPLETED;
            case 9:
            case 10:
                return FaceCaptureStep.COMPLETE;
            default:
                String simpleName = FlowStateMachine.class.getSimpleName();
                throw new IllegalStateException("Unexpected value: " + state + " at " + simpleName);
        }
    }
}
