/*
 * Records chip errors in the shared SessionState and, when there is no error, switches the current
 * step to its retry step. run stores the error code and flag as errorInfo, and sends the code's
 * name through the client when it is retryable. finish does nothing once errorInfo is set, so
 * after run it has no effect.
 */
package app.ekyc.flow;

import app.api.GetUserUseCase;
import state.ObservableValue;

import java.util.Objects;

public final class FlowResultUpdater {
    /**
     * Its primary is the SessionState and its secondary is the client used for encoding errors.
     */
    public final Worker state;

    public FlowResultUpdater(Worker state) {
        this.state = state;
    }

    /**
     * The owner argument is not stored.
     */
    public FlowResultUpdater(StepOwner owner, Worker state) {
        this.state = state;
    }

    public void finish() {
        SessionState session = (SessionState) state.primary;
        // An error already recorded blocks the retry switch.
        if (session.errorInfo != null) {
            return;
        }

        FlowStep3 current = session.getDataIfReady();
        if (current != null) {
            // The retry state exists only for steps the factory maps, so other steps leave
            // cachedData unchanged.
            FlowStep3 retryData = session.stateFactory.getRetryState(current);
            if (retryData != null) {
                session.cachedData = retryData;
                Objects.toString(retryData);
            }
        }
    }

    /**
     * errorInfo is replaced on each call, so only the latest error stays in the session.
     */
    public void run(ChipErrorCode errorCode, int hasStartedOnRestoration) {
        Worker activator = state;
        ((SessionState) activator.primary).errorInfo = new ObservableValue(errorCode, hasStartedOnRestoration);

        // Only retryable codes are sent, encoded by their enum name with an empty second argument.
        if (errorCode.isRetryable()) {
            String errCode = errorCode.name();
            ((GetUserUseCase) activator.secondary).encode(errCode, "");
        }
    }
}
