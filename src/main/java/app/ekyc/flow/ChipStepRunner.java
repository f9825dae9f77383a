/*
 * Reacts to the end of reader flow steps for a ReaderStateHandler, with kind choosing one of six
 * handlers: 0 to 4 select capture, flow, timeout start, finished and completed, and any other
 * value selects review. The handlers read FlowState3 objects held by the handler's FlowComponents
 * and, from their flow and sub-state codes, start the next step or call the listener or owner.
 * Several handlers end in onRetry. Logic that advances a state runs only while that state's
 * primaryRequest is null.
 */
package app.ekyc.flow;

import app.ekyc.device.DeviceState;
import app.media2.MessengerIpcClient;
import app.ekyc.model.StateModel;
import app.ekyc.reader.ReaderStateHandler;
import app.ekyc.request.PrimaryRequest;
import app.ekyc.steps.FlowComponents;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Step callbacks of the reader state handler, selected by {@code kind}.
 */
public final class ChipStepRunner implements StepCallback {
    public final int kind;
    public final ReaderStateHandler owner;

    public ChipStepRunner(ReaderStateHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStepDone() {
        switch (kind) {
            case 0: onCaptureStepDone(owner); break;
            case 1: onFlowStepDone(owner); break;
            case 2: onTimeoutStepStart(owner); break;
            case 3: onStepFinished(owner); break;
            case 4: onCompleted(owner); break;
            default: onReviewFinished(owner); break;
        }
    }

    /**
     * Either advances the sub-step's sub-state through its policy or handles skipping; the
     * unskipped path returns before the executor, so the executor and explanation are left
     * untouched.
     */
    private static void onCaptureStepDone(ReaderStateHandler reader) {
        FlowState3 state = (FlowState3) ((FlowStepHandler) ((FlowComponents) reader.host).stepDependency).context.step;
        PrimaryRequest request = state.primaryRequest;
        FlowComponents components = (FlowComponents) reader.host;
        int subState;
        // An advance needs no pending request, a nonzero current sub-state and a policy that
        // resolves it to nonzero; subState is assigned inside the condition only when the first
        // test passes.
        if (request == null && (subState = state.getCurrentSubState()) != 0 && state.policy.resolve(subState) != 0) {
            FlowState3 subFlowState = (FlowState3) ((FlowStepHandler) components.subStep).context.step;
            if (subFlowState.primaryRequest == null && ChipStatusCodes.codeOf(subFlowState.flowState) == 2) {
                int next = subFlowState.policy.resolve(subFlowState.subState);
                // A resolve result of 0 leaves the sub-step's sub-state unchanged.
                if (next != 0) {
                    subFlowState.subState = next;
                }
            }
        } else {
            // An unskipped state reports onSkip and stops, while a skipped one asks the owner to
            // retry with 1 and falls through to execute.
            if (!state.skipped) {
                ((CaptureListener) reader.handler).onSkip();
                return;
            }
            ((FatalCallbacks) reader.owner).onRetry(1);
        }
        ((FlowStepHandler) components.executor).execute();
        // Read after execute has run; sub-state 6 makes the listener's onStepDone fire.
        if (state.primaryRequest == null) {
            int current = state.getCurrentSubState();
            if (current != 0 && current == 6) {
                ((CaptureListener) reader.handler).onStepDone();
            }
        }
        reader.updateExplanation(state);
    }

    private static void onFlowStepDone(ReaderStateHandler reader) {
        FlowComponents components = (FlowComponents) reader.host;
        FlowState3 state = (FlowState3) ((FlowStepHandler) components.stepDependency).context.step;
        DeviceStateSource source = (DeviceStateSource) components.deviceSource;
        FlowState3 deviceFlowState = (FlowState3) ((TaskHolder2) source.stateHolder).step;
        // The device-side state advances only when it has no pending request. The IPC client is
        // started first when the flow state is 1, the reader mode's ordinal is 0 and its size,
        // read under the client's lock, is 0.
        if (deviceFlowState.primaryRequest == null) {
            if (deviceFlowState.flowState == 1
                    && ((ReaderMode) ((DeviceState) source.deviceState).readerMode).ordinal() == 0) {
                MessengerIpcClient client = (MessengerIpcClient) source.ipcClient;
                int size;
                synchronized (client) {
                    size = client.size;
                }
                if (size == 0) {
                    client.startRunning();
                }
            }
            ((FlowState3) ((TaskHolder2) source.stateHolder).step).advanceState();
        }
        // Flow code 3 starts the scan step and code 4 the face step, each after an MRZ scan event;
        // code 6 finishes the owner with OK.
        int stateCode = ChipStatusCodes.codeOf(state.flowState);
        if (stateCode != 3) {
            if (stateCode != 4) {
                if (stateCode == 6) {
                    ((FatalCallbacks) reader.owner).finish(ResultStatus.OK);
                }
            } else {
                ((CaptureListener) reader.handler).onMrzScanEvent();
                ((FaceStep) ((FlowComponents) reader.host).faceStep).start();
            }
        } else {
            ((CaptureListener) reader.handler).onMrzScanEvent();
            ((ScanStep) ((FlowComponents) reader.host).scanStep).start();
        }
        // Sub-state 9 starts NFC, 11 cancels the owner, 7 starts a listener timeout and 8 shows
        // the guide result while guideShown is false.
        int subState = state.getCurrentSubState();
        if (subState != 0) {
            if (subState == 9) {
                ((NfcStep) ((FlowComponents) reader.host).nfcStep).start();
            }
            if (subState == 11) {
                ((FatalCallbacks) reader.owner).onCancel();
            }
            if (subState == 7) {
                DocumentType documentType =
                        ((FlowState3) ((FlowStepHandler) ((FlowComponents) reader.host).documentStep).context.step).documentType;
                // Reading timeout in milliseconds for the document type.
                int timeout;
                if (documentType != null) {
                    int ordinal = documentType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // For example, ordinal 19 gives 25000 ms; ordinals other than 0, 1, 2,
                            // 19 and 20 throw, and a null type waits 180000 ms.
                            if (ordinal == 2 || ordinal == 19) {
                                timeout = 25000;
                            } else {
                                if (ordinal != 20) {
                                    String s = "Unsupported document type: " + documentType;
                                    throw new IllegalArgumentException(s);
                                }
                                timeout = 15000;
                            }
                        } else {
                            timeout = 15000;
                        }
                    } else {
                        timeout = 10000;
                    }
                } else {
                    timeout = 180000;
                }
                ((CaptureListener) reader.handler).startTimeout(timeout);
            }
            if (!state.guideShown && subState == 8) {
                Worker guideSource = (Worker) ((FlowComponents) reader.host).guideSource;
                FlowState3 guideState = (FlowState3) ((TaskHolder2) guideSource.second).step;
                StateModel model;
                // A pending guide request shows a null model; otherwise the model gets a new list
                // copied from the capture store's values.
                if (guideState.primaryRequest != null) {
                    model = null;
                } else {
                    DocumentType documentType = (DocumentType) ((DeviceState) guideSource.first).documentType;
                    CaptureStore store = guideState.captureStore;
                    Collection collection = store.entries.values();
                    ArrayList list = new ArrayList<>(collection);
                    model = new StateModel(documentType, false, list, 7);
                }
                ((CaptureListener) reader.handler).showResult(model);
            }
        }
        reader.updateExplanation(state);
        reader.onStateChanged(state);
        // Retries only when no request is pending and one of two cases holds: the sub-state,
        // re-read after the callbacks above, is nonzero with code 0 or 12, or it is 0 and the flow
        // state has code 1 or 4.
        if (state.primaryRequest == null) {
            int current = state.getCurrentSubState();
            if (current != 0) {
                int code = ChipStatusCodes.codeOf(current);
                if (code != 0 && code != 12) {
                    return;
                }
            } else {
                int code = ChipStatusCodes.codeOf(state.flowState);
                if (code != 1 && code != 4) {
                    return;
                }
            }
            reader.onRetry();
        }
    }

    /**
     * Sends an MRZ scan event before starting the timeout step, as the scan and face branches do.
     */
    private static void onTimeoutStepStart(ReaderStateHandler reader) {
        ((CaptureListener) reader.handler).onMrzScanEvent();
        ((TimeoutStep) ((FlowComponents) reader.host).timeoutStep).start();
    }

    /**
     * The state is enabled before onRetry, so the retry already sees enabled set.
     */
    private static void onStepFinished(ReaderStateHandler reader) {
        ((FlowState3) ((FlowStepHandler) ((FlowComponents) reader.host).stepDependency).context.step).enabled = true;
        reader.onRetry();
    }

    /**
     * Signals completion to the listener first, then reports failure to the reader.
     */
    private static void onCompleted(ReaderStateHandler reader) {
        ((CaptureListener) reader.handler).onComplete();
        reader.onFailure();
    }

    /**
     * Marks the review state finalized before retrying, in the same order as the finished handler.
     */
    private static void onReviewFinished(ReaderStateHandler reader) {
        ((FlowState3) ((FlowStepHandler) ((FlowComponents) reader.host).reviewStep).context.step).finalized = true;
        reader.onRetry();
    }
}
