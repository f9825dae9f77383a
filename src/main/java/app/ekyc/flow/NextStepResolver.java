/*
 * Singleton that turns the current verification flow, read from the VerificationState2 in
 * ChipStyles.router, into a StateTransition of level and stage, or null. Each getFlow call stores
 * a snapshot of the flow and its progress value in lastResult, and the next call reads it, so
 * results depend on call order.
 */
package app.ekyc.flow;

import transition.StateTransition;
import util.dispatch.TaskRouter;

public final class NextStepResolver implements FlowProvider {
    public static final NextStepResolver INSTANCE;
    public StateTransition lastResult;

    static {
        NextStepResolver nextStepResolver = new NextStepResolver();
        // Seed snapshot, consulted by the first getFlow or calculateLevel call before any real
        // snapshot exists.
        nextStepResolver.lastResult = new StateTransition(19, 0, 6);
        INSTANCE = nextStepResolver;
    }

    /**
     * A raw 0 gives 0 before categorising. Categories 0–3 give 1, 4–6 give 2, 7–8 give 3, and
     * 10–11 give 6. Category 9 gives 6 only if the stored snapshot's code is 10, else 4.
     */
    public final int calculateLevel(int verificationFlow) {
        if (verificationFlow == 0) {
            return 0;
        }
        switch (ChipStyles.toCategory(verificationFlow)) {
            case 0:
            case 1:
            case 2:
            case 3:
                return 1;
            case 4:
            case 5:
            case 6:
                return 2;
            case 7:
            case 8:
                return 3;
            case 9:
                StateTransition stateTransition = this.lastResult;
                return stateTransition.code != 10 ? 4 : 6;
            case 10:
            case 11:
                return 6;
            default:
                return 0;
        }
    }

    @Override // app.ekyc.flow.FlowProvider
    public final StateTransition getFlow() {
        // Lazily builds the shared router on first use, so the payload read below is never taken
        // from a null router.
        if (ChipStyles.router == null) {
            ChipStyles.router = new TaskRouter(ChipStyles.createState());
        }
        VerificationState2 verificationState2 = (VerificationState2) ChipStyles.router.payload;
        int verificationFlow = verificationState2.verificationFlow;
        int categorizedState;
        switch (ChipStyles.toCategory(verificationFlow)) {
            case 2:
                categorizedState = verificationState2.firstProgress.value;
                break;
            case 6:
                categorizedState = verificationState2.secondProgress.value;
                break;
            case 10:
                categorizedState = verificationState2.thirdProgress.value;
                break;
            default:
                categorizedState = 0;
                break;
        }
        StateTransition oldChipState = new StateTransition(verificationFlow, categorizedState, 6);
        // Categories 4, 5, 8 and 9 keep level 2 but leave stage 0, and unlisted categories set
        // level 0; both cases return null. For example, category 3 with a previous snapshot value
        // of 4 gives level 1, stage 8.
        int level = 2;
        int stage = 0;
        switch (ChipStyles.toCategory(verificationFlow)) {
            case 0:
            case 1:
                level = 1;
                stage = 1;
                break;
            case 2:
                stage = calculateLevel(categorizedState);
                level = 1;
                break;
            case 3:
                level = 1;
                stage = this.lastResult.value == 4 ? 8 : 7;
                break;
            case 6:
                stage = calculateLevel(categorizedState);
                break;
            case 7:
                stage = this.lastResult.value == 8 ? 8 : 7;
                break;
            case 10:
                stage = calculateLevel(categorizedState);
                level = 3;
                break;
            case 11:
                level = 3;
                stage = this.lastResult.value == 12 ? 8 : 7;
                break;
            default:
                level = 0;
                break;
        }
        // Updated before returning, including on the null path.
        this.lastResult = oldChipState;
        return level != 0 && stage != 0 ? new StateTransition(level, stage, 8) : null;
    }
}
