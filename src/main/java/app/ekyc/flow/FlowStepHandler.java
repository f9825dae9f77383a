/*
 * Runs one of several flow actions on a TaskHolder, with the action picked by the integer type
 * given at construction. For type 1, execute clears the paused and finalized flags when the stage
 * is nonzero and the sub-state's ordinal is 5. For any other type it puts the FlowState3 in
 * context.state back to its starting values. For type 2, handleResult turns a numeric result into
 * a failure on the holder; other types act only at stage 12, advancing the flow or restarting the
 * inner state. showError records an error request on the state and logs reportable codes through
 * the holder's primary GetUserUseCase.
 */
package app.ekyc.flow;

import app.api.GetUserUseCase;
import state.ObservableValue;

public final class FlowStepHandler {
    public final TaskHolder context;
    /**
     * Selects the branch in execute and handleResult. Only 1 and 2 have their own branches, and
     * every other value takes the default ones.
     */
    public final int type;

    public FlowStepHandler(TaskHolder context, int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Fixes type at 9, which takes the default branch of both methods. The ImageScaler argument is
     * not stored.
     */
    public FlowStepHandler(ImageScaler layoutBuilder, TaskHolder context) {
        this.type = 9;
        this.context = context;
    }

    public void execute() {
        switch (type) {
            case 1: {
                FlowState3 stateAccessor = (FlowState3) context.state;
                int currentState = stateAccessor.getStage();

                // At stage 0 no field of the state is assigned here. Otherwise the two flags are
                // cleared only when the sub-state's ordinal is 5.
                if (currentState == 0) {
                    ChipStyles.ordinalOf(stateAccessor.flowState);
                } else if (ChipStyles.ordinalOf(stateAccessor.subState) == 5) {
                    stateAccessor.finalized = false;
                    stateAccessor.paused = false;
                }
                break;
            }
            // Back to starting values: items are cleared, both requests and the pending signal are
            // dropped, and flowState, retryCount, phase and subState return to 1. ready is the
            // only flag set true, and a fresh InnerState keeps nothing from the prior run.
            default: {
                FlowState3 stateAccessor = (FlowState3) context.state;
                stateAccessor.store.items.clear();
                stateAccessor.waiting = false;
                stateAccessor.flowState = 1;
                stateAccessor.primaryRequest = null;
                stateAccessor.secondaryRequest = null;
                stateAccessor.ready = true;
                stateAccessor.paused = false;
                stateAccessor.finalized = false;
                stateAccessor.retryCount = 1;
                stateAccessor.pendingSignal = null;
                stateAccessor.phase = 1;
                stateAccessor.subFlowDone = false;
                stateAccessor.verifyReady = false;
                stateAccessor.submitted = false;
                stateAccessor.subState = 1;
                stateAccessor.innerState = new InnerState();
                stateAccessor.skipped = false;
                stateAccessor.lastEvent = null;
                stateAccessor.locked = false;
                stateAccessor.confirmed = false;
                stateAccessor.enabled = false;
            }
        }
    }

    public void handleResult(int result) {
        switch (type) {
            case 2: {
                TaskHolder holder = context;

                // Results 1, 4, 5, 6 and 7 each fail the holder with their own ChipErrorCode.
                // Results 2, 3 and any other value do nothing.
                switch (result) {
                    case 1: {
                        holder.fail(ChipErrorCode.CAMERA_PERMISSION_ALREADY_REFUSED);
                        break;
                    }
                    default:
                    case 2:
                    case 3: {
                        break;
                    }
                    case 4: {
                        holder.fail(ChipErrorCode.UNEXPECTED);
                        break;
                    }
                    case 5: {
                        holder.fail(ChipErrorCode.CAMERA_PERMISSION_REFUSED_NOW);
                        break;
                    }
                    case 6: {
                        holder.fail(ChipErrorCode.UNSUPPORTED_DEVICE);
                        break;
                    }
                    case 7: {
                        holder.fail(ChipErrorCode.MULTI_WINDOW_UNSUPPORTED);
                        break;
                    }
                }

                break;
            }
            default: {
                TaskHolder holder = context;
                int stage = ((FlowState3) holder.state).getStage();
                // Only stage 12 reacts. Any other stage ignores the result.
                switch (stage) {
                    case 12: {
                        int resultOrdinal = ChipStyles.ordinalOf(result);
                        switch (resultOrdinal) {
                            // Ordinal 0 advances the flow.
                            case 0:
                                ((FlowState3) holder.state).advance();
                                break;
                            // Ordinal 1 restarts the inner state at step 1 with zero retries and
                            // errors and a refresh pending. When the flow state's ordinal is 2, it
                            // also moves the sub-state to the policy's next one.
                            case 1: {
                                FlowState3 flowState = (FlowState3) holder.state;
                                InnerState inner = flowState.innerState;
                                inner.step = 1;
                                inner.retries = 0;
                                inner.errors = 0;
                                inner.needsRefresh = true;
                                if (ChipStyles.ordinalOf(flowState.flowState) == 2) {
                                    int nextState = flowState.policy.next(flowState.subState);
                                    // A next value of 0 means there is no next sub-state, so the
                                    // current one is kept.
                                    if (nextState != 0) {
                                        flowState.subState = nextState;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }

        }
    }

    public void showError(ChipErrorCode errorCode, int index) {
        TaskHolder context = this.context;
        FlowState3 stateAccessor = (FlowState3) context.state;
        // primaryRequest is always replaced with the code and index. Only codes whose isReportable
        // is true are also logged, by enum name with an empty second argument.
        stateAccessor.primaryRequest = new ObservableValue(errorCode, index);

        if (errorCode.isReportable()) {
            String errorReason = errorCode.name();
            GetUserUseCase errorMapper = (GetUserUseCase) context.primary;
            errorMapper.logEvent(errorReason, "");
        }
    }
}
