/*
 * Holds the mutable state of one verification flow: a step code in verificationFlow, flags set by
 * callers, and three FlowState progress values. advance maps the step code through
 * ChipStyles.getStatusCode and checks that status's own condition. Once the condition is met, it
 * replaces verificationFlow with the transitioner's result. While view is set, no step advances.
 * isComplete and toString read the same fields.
 */
package app.ekyc.flow;

import app.ekyc.profile.ProfileRepository;

public final class VerificationState2 {
    public ReadMode request;
    public DocumentType session;
    /**
     * The step code starts at 1, and transitioner must be set before advance reaches a passing
     * status.
     */
    public int verificationFlow = 1;
    public boolean isViewReady = false;
    public CallbackDispatcher result;
    public boolean isStarted = false;
    public boolean isHalted = false;
    public boolean isPending = false;
    public ProfileRepository view;
    public IntTransform transitioner;
    public final FlowState firstProgress = new FlowState(1, (byte) 0);
    public final FlowState secondProgress = new FlowState(1, (byte) 0);
    public final FlowState thirdProgress = new FlowState(1, (byte) 0);
    public final ChipFlowStateMapper clock = new ChipFlowStateMapper();
    public boolean isCancelled = false;
    public boolean isPaused = false;
    public boolean isEnabled = false;

    // Moves to the next step once the current step's preconditions hold.
    public final void advance() {
        // An attached view blocks all advancing, which is the same condition isAttached reports.
        if (view != null) {
            return;
        }

        // For example, status 2 advances only once firstProgress.value is 12, statuses 4, 5 and 1
        // always advance, and unlisted statuses never advance.
        switch (ChipStyles.getStatusCode(verificationFlow)) {
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 15:
            case 17:
                break;
            case 0: {
                if (isViewReady && isStarted) {
                    break;
                }
                return;
            }
            case 10: {
                if (thirdProgress.value == 12) {
                    break;
                }
                return;
            }
            case 16: {
                if (isHalted) {
                    break;
                }
                return;
            }
            case 14: {
                if (isPending) {
                    break;
                }
                return;
            }
            case 1: {
                break;
            }
            case 2: {
                if (firstProgress.value == 12) {
                    break;
                }
                return;
            }
            case 6: {
                if (secondProgress.value == 12) {
                    break;
                }
                return;
            }
            default: {
                return;
            }
        }
        // The transitioner alone decides the next step code from the current one.
        verificationFlow = transitioner.transform(verificationFlow);
        this.clock.getClass();

    }

    /**
     * Writes the first progress value; a value of 12 is what lets status 2 advance.
     */
    public final void setFirstProgress(int value) {
        FlowState state = this.firstProgress;
        Object lock = state.payload;
        state.value = value;
    }

    /**
     * Writes the second progress value; a value of 12 is what lets status 6 advance.
     */
    public final void setSecondProgress(int value) {
        FlowState state = this.secondProgress;
        Object lock = state.payload;
        state.value = value;
    }

    public final boolean isAttached() {
        if (view != null) return true;
        return false;
    }

    /**
     * Writes the third progress value; a value of 12 is what lets status 10 advance.
     */
    public final void setThirdProgress(int value) {
        FlowState state = this.thirdProgress;
        Object lock = state.payload;
        state.value = value;
    }

    public final boolean isComplete() {
        // The flow is complete only when the step code is exactly 11 and the third progress value
        // does not map to status 9.
        if (verificationFlow == 11 && ChipStyles.getStatusCode(thirdProgress.value) != 9) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The step is printed by its init step name rather than its number, and the other flags
        // besides isViewReady are left out.
        String fromFlow = VerificationUtils.getInitStepName(verificationFlow);
        StringBuilder sb = new StringBuilder();
        sb.append("\n verificationFlow: ");
        sb.append(fromFlow);
        sb.append("\n isViewReady: ");
        sb.append(this.isViewReady);
        sb.append("\n firstProgress: ");
        sb.append(this.firstProgress);
        sb.append("\n secondProgress: ");
        sb.append(this.secondProgress);
        sb.append("\n thirdProgress: ");
        sb.append(this.thirdProgress);
        return sb.toString();
    }
}
