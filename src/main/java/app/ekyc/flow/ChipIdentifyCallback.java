/*
 * Turns the outcome of a chip identification request into flow state and a listener call. Every
 * result first sets isLocked on the session state that the flow's worker holds. The reported mode
 * then decides among success, a delayed retry, or failure with a ChipErrorCode status on the
 * worker. For mode 1, the retry path posts a new KycCallbackHandler through the flow's poster, so
 * the request comes back later. A thrown error ends like a failed mode, with the throwable mapped
 * to a network error.
 */
package app.ekyc.flow;

import java.util.Objects;

import app.ekyc.api.Mode;
import app.ekyc.chip.ChipIdentifyFlow;

// Handles the result of a chip identification request
public final class ChipIdentifyCallback implements StepCallback, ResponseCallback {
    public final ChipIdentifyFlow callbackHolder;

    public ChipIdentifyCallback(ChipIdentifyFlow flow) {
        this.callbackHolder = flow;
    }

    @Override
    public void onStepDone() {
        // Hands completion back to the flow through its static finish helper, passing the flow
        // this callback was built for.
        ChipIdentifyFlow.finish(this.callbackHolder);
    }

    @Override
    public void onSuccess(Object obj) {
        ScreenMode screenMode = (ScreenMode) obj;
        ChipIdentifyFlow flow = this.callbackHolder;
        Worker worker = (Worker) flow.worker;
        ((SessionState) worker.primary).isLocked = true;
        Mode mode = screenMode.mode;
        int modeValue = mode.code;
        KycCallbackHandler handler = (KycCallbackHandler) flow.resultHolder;
        // Mode 11 is the only success path. It stores the mode in the payload of the result holder
        // before notifying the listener, so the mode is in place when onIdentifySucceeded runs.
        if (modeValue == 11) {
            ((SessionState) ((Worker) flow.worker).primary).isLocked = true;
            ((KycCallbackHandler) handler.payload).payload = mode;
            ChipIdentifyFlow.listenerOf(flow).onIdentifySucceeded();
            return;
        }
        SessionState state;
        if (modeValue == 1) { // not finished yet: retry up to 10 times, 3 seconds apart
            state = (SessionState) worker.primary;
            int retryCount = state.retryCount;
            // Starting from 0, at most ten delayed retries are posted. A counter of 9 becomes 10
            // and posts once more, and the next mode-1 result sees 10 and fails with
            // NETWORK_ERROR.
            if (retryCount < 10) {
                state.retryCount = retryCount + 1;
                ((BackgroundPoster) flow.poster).postDelayed(
                        new KycCallbackHandler(this, 21), 3000L);
            } else {
                state.isLocked = true;
                worker.setStatus(ChipErrorCode.NETWORK_ERROR);
                ChipIdentifyFlow.listenerOf(flow).onIdentifyFailed();
            }
        } else if (modeValue == 12) {
            // Mode 12 stores the mode in the result holder, as success does, before reporting a
            // denial; modes 13 and 99 do not.
            state = (SessionState) worker.primary;
            state.isLocked = true;
            ((KycCallbackHandler) handler.payload).payload = mode;
            worker.setStatus(ChipErrorCode.CHIP_IDENTIFY_DENIED);
            ChipIdentifyFlow.listenerOf(flow).onIdentifyFailed();
        } else if (modeValue == 13) {
            state = (SessionState) worker.primary;
            state.isLocked = true;
            worker.setStatus(ChipErrorCode.CHIP_IDENTIFY_ERROR);
            ChipIdentifyFlow.listenerOf(flow).onIdentifyFailed();
        } else if (modeValue == 99) {
            state = (SessionState) worker.primary;
            state.isLocked = true;
            worker.setStatus(ChipErrorCode.CHIP_IDENTIFY_FAILURE);
            ChipIdentifyFlow.listenerOf(flow).onIdentifyFailed();
        } else {
            // Any mode not matched above, such as 0 or 50, reports UNEXPECTED.
            worker.setStatus(ChipErrorCode.UNEXPECTED);
            ChipIdentifyFlow.listenerOf(flow).onIdentifyFailed();
        }
    }

    @Override
    public void onError(Throwable th) {
        Objects.toString(th);
        ChipIdentifyFlow flow = this.callbackHolder;
        Worker worker = (Worker) flow.worker;
        ((SessionState) worker.primary).isLocked = true;
        // The throwable is cast to Exception before it is mapped to a network error, and the
        // original throwable is passed along with the status.
        worker.setStatusWithError(VerificationUtils.toNetworkError((Exception) th), th);
        ChipIdentifyFlow.listenerOf(flow).onIdentifyFailed();
    }
}
