/*
 * Turns the shared verification state into a StateTransition for the flow, or into null when no
 * step applies. getFlow reads the verification status and, for some categories, the capture stage
 * of the matching side. It picks a type and a status from these, sometimes comparing against the
 * transition saved by the previous call. The shared INSTANCE keeps that previous transition in
 * lastStep, so the result depends on the order of calls.
 */
package app.ekyc.flow;

import app.ride.TaskHolder;
import app.transitions.StateTransition;

public final class ChipFlowPolicy implements StateCalculator {
    public static final ChipFlowPolicy INSTANCE;

    /**
     * Holds the transition built on the previous getFlow call. It starts as (18, 0, 10), so the
     * first call compares against that.
     */
    public StateTransition lastStep;

    static {
        ChipFlowPolicy policy = new ChipFlowPolicy();
        policy.lastStep = new StateTransition(18, 0, 10);
        INSTANCE = policy;
    }

    @Override
    public StateTransition getFlow() {
        // Creates the shared card reader with default styles the first time it is needed, so the
        // cast below always has a state to read.
        if (JpkiHelpers.cardReader == null) {
            JpkiHelpers.cardReader = new TaskHolder(
                    ChipStyles.defaultStyles()
            );
        }
        VerificationState state = (VerificationState) JpkiHelpers.cardReader.state;
        int status = state.verificationFlow;
        int i;
        // Only categories 2, 6 and 10 have a capture stage, taken from the front, diagonal and
        // back progress. All other categories use 0.
        switch (ChipStyles.categoryOf(status)) {
            case 2:
                i = state.frontProgress.cardCaptureFlow;
                break;
            case 6:
                i = state.diagonalProgress.cardCaptureFlow;
                break;
            case 10:
                i = state.backProgress.cardCaptureFlow;
                break;
            default:
                i = 0;
                break;
        }
        int captureStage = i;

        int status2 = status;
        StateTransition e = new StateTransition(status2, captureStage, 10);

        int type;
        int status3 = 0;

        // Example: status category 2 with a capture stage of category 5 gives type 1 and delayFor
        // returns 2, so the result is StateTransition(1, 2, 8).
        switch (ChipStyles.categoryOf(status2)) {
            case 0:
            case 1:
                type = 1;
                status3 = 1;
                break;
            case 2:
                type = 1;
                status3 = delayFor(captureStage);
                break;
            case 3:
                type = 1;
                // lastStep still holds the previous call's transition here, because it is replaced
                // only after this switch.
                status3 = (lastStep.status == 4) ? 8 : 7;
                break;
            case 6:
                type = 2;
                status3 = delayFor(captureStage);
                break;
            case 7:
                type = 2;
                status3 = (lastStep.status == 8) ? 8 : 7;
                break;
            case 10:
                type = 3;
                status3 = delayFor(captureStage);
                break;
            case 11:
                type = 3;
                status3 = (lastStep.status == 12) ? 8 : 7;
                break;
            default:
                type = 0;
                break;
        }

        // Saved after the switch so that the comparisons above and delayFor see the earlier
        // transition.
        lastStep = e;
        // Null when the category is unknown or the delay comes out as 0, for example when the
        // capture stage is 0.
        return (type != 0 && status3 != 0) ? new StateTransition(type, status3, 8) : null;
    }

    /**
     * Groups the capture stage's category into a value from 0 to 6. Stage 0 and unknown categories
     * give 0, which makes getFlow return null.
     */
    public int delayFor(int captureStage) {
        int i;
        if (captureStage == 0) {
            i = 0;
        } else {
            switch (ChipStyles.categoryOf(captureStage)) {
                case 0:
                case 1:
                case 2:
                case 3:
                    i = 1;
                    break;
                case 4:
                case 5:
                case 6:
                    i = 2;
                    break;
                case 7:
                case 8:
                case 9:
                    i = 3;
                    break;
                case 10:
                    // Category 10 gives 6 when the previous transition's type is 11, and 5
                    // otherwise.
                    i = lastStep.type != 11 ? 5 : 6;
                    break;
                case 11:
                case 12:
                    i = 6;
                    break;
                default:
                    i = 0;
                    break;
            }
        }
        return i;
    }
}
