/*
 * Runs one of six follow-up routines after a step finishes, chosen by the step number fixed at
 * construction: 0 to 4 pick specific cases, and any other value falls to the default. Every case
 * works on the same ReaderStateHandler, reaching SessionState through updater stores on its host
 * ReaderComponents and reporting outward through its owner as ScreenCallbacks and its dispatcher
 * as ChipCallbacks2. Case 2 does the most work: it advances the state machine, reacts to the
 * status code, and may start a task, report a timeout or build an auth request, then notifies and
 * may call onAttachFailed.
 */
package app.ekyc.flow;

import android.util.Pair;

import java.util.HashMap;

import flow.ReaderComponents;
import identify.IdentifyPoller;
import app.ekyc.reader.ReaderStateHandler;
import app.appearance.flow.ServiceHolder;
import state.ObservableValue;
import task.TaskHolder;

public final class ChipReadingTask implements StepCallback {

    /**
     * Selects the switch case in onStepDone and never changes after construction.
     */
    public final int step;
    public final ReaderStateHandler session;

    public ChipReadingTask(ReaderStateHandler readerStateHandler, int i) {
        this.step = i;
        this.session = readerStateHandler;
    }

    @Override
    public final void onStepDone() {
        switch (this.step) {
            case 0:
                // Calling getClass on target throws NullPointerException if it is null, before
                // isWaiting is set and onAttachFailed runs.
                ReaderStateHandler readerStateHandler = this.session;
                ((AnalysisLogger) readerStateHandler.target).getClass();
                ((SessionState) ((FlowResultUpdater) ((ReaderComponents) readerStateHandler.host).waitUpdater).store.value).isWaiting = true;
                readerStateHandler.onAttachFailed();
                return;
            case 1:
                ReaderStateHandler readerStateHandler2 = this.session;
                ReaderComponents components = (ReaderComponents) readerStateHandler2.host;
                SessionState sessionState = (SessionState) ((FlowResultUpdater) components.sessionUpdater).store.value;
                ObservableValue observableValue = sessionState.errorInfo;
                UiState uiState;
                // Refreshes only when no error is stored, data is ready and the registry has a
                // handler for that data; otherwise the session is either skipped or handed to
                // onSession.
                if (observableValue == null && (uiState = sessionState.getDataIfReady()) != null && sessionState.handlerRegistry.lookup(uiState) != null) {
                    ((FlowResultUpdater) components.refreshUpdater).refreshState();
                } else {
                    // An incomplete session ends here after onSkip, so trigger, onComplete and
                    // notifyReadCallback below are not reached.
                    if (!sessionState.isCompleted) {
                        ((ScreenCallbacks) readerStateHandler2.owner).onSkip();
                        return;
                    }
                    ((ChipCallbacks2) readerStateHandler2.dispatcher).onSession(sessionState);
                }
                ((TaskHolder) components.taskHolder).trigger();
                // onComplete fires only for an error-free session whose ready data asks for a
                // callback.
                if (sessionState.errorInfo == null) {
                    UiState uiState2 = sessionState.getDataIfReady();
                    if (uiState2 != null && uiState2.triggersCallback()) {
                        ((ScreenCallbacks) readerStateHandler2.owner).onComplete();
                    }
                }
                readerStateHandler2.notifyReadCallback(sessionState);
                return;
            case 2:
                ReaderStateHandler readerStateHandler3 = this.session;
                ReaderComponents readerComponents = (ReaderComponents) readerStateHandler3.host;
                SessionState sessionState2 = (SessionState) ((FlowResultUpdater) readerComponents.sessionUpdater).store.value;
                ((TaskDispatcher2) readerComponents.stateMachine).runStateMachine();
                // Dispatch on status: 3 calls onStart and starts the payment session, 4 resets
                // retryCount to 0 and posts a ChipIdentifyCallback with 3000, 6 reports
                // ActionResult.OK, and any other status does nothing here.
                int status = ChipStatusCodes.ordinalOf(sessionState2.step);
                if (status != 3) {
                    if (status != 4) {
                        if (status == 6) {
                            ((ChipCallbacks2) readerStateHandler3.dispatcher).onResult2(ActionResult.OK);
                        }
                    } else {
                        IdentifyPoller poller = (IdentifyPoller) readerComponents.identifyPoller;
                        ((SessionState) ((Worker) poller.worker).primary).retryCount = 0;
                        ((BackgroundPoster) poller.poster).onEventDelayed(new ChipIdentifyCallback(poller), 3000L);
                    }
                } else {
                    ((ScreenCallbacks) readerStateHandler3.owner).onStart();
                    ((PaymentSession) readerComponents.paymentSession).start();
                }
                // The three checks below are independent, so one ready UiState can run a task,
                // report a timeout and request auth in the same pass.
                UiState uiState3 = sessionState2.getDataIfReady();
                if (uiState3 != null) {
                    if (uiState3.runsTask()) {
                        TaskDispatcher taskDispatcher = (TaskDispatcher) readerComponents.taskDispatcher;
                        taskDispatcher.run();
                    }
                    if (uiState3.hasTimeout()) {
                        ReaderComponents variantComponents = (ReaderComponents) readerStateHandler3.host;
                        CardVariant variant = ((SessionState) ((FlowResultUpdater) variantComponents.variantUpdater).store.value).getCurrentRecord();
                        // Worked values: variant ordinal 0 gives 15000, ordinal 1 gives 25000, and
                        // a null record or any other ordinal keeps 180000.
                        int timeout = 180000;
                        if (variant != null) {
                            int ordinal = variant.ordinal();
                            if (ordinal == 0) {
                                timeout = 15000;
                            } else if (ordinal == 1) {
                                timeout = 25000;
                            }
                        }
                        ((ScreenCallbacks) readerStateHandler3.owner).onProgress3(timeout);
                    }
                    // No auth request is built while the session is retrying.
                    if (!sessionState2.isRetrying && uiState3.requestsAuth()) {
                        MixedTaskHolder mixedTaskHolder = (MixedTaskHolder) readerComponents.authTaskHolder;
                        SessionState sessionState3 = (SessionState) ((Worker) mixedTaskHolder.value).primary;
                        ObservableValue observableValue2 = sessionState3.errorInfo;
                        ResultItem make = null;
                        // With an error stored on the auth holder's session, make stays null and
                        // nothing is sent.
                        if (observableValue2 == null) {
                            DocumentSelection owner = (DocumentSelection) mixedTaskHolder.owner;
                            int processSession = owner.getTypeCode();
                            CardVariant session = owner.getVariant();
                            String str = ((ChipFileData) ((CallbackDispatcher) mixedTaskHolder.holder).target).token;
                            DocumentSelection selection = sessionState3.selection;
                            String session2 = selection == null ? null : (String) selection.data;
                            Pair authBlock = sessionState3.authBlock;
                            Pair dataByte = sessionState3.dataBlock;
                            DispatchTask2 action = new DispatchTask2(4, (byte) 0);
                            // The payload is cast to HashMap and filled in place; a key is added
                            // only when its value is non-null, so a missing token or data leaves
                            // that key out.
                            HashMap hashMap = (HashMap) action.payload;
                            if (str != null) {
                                hashMap.put("token", str);
                            }
                            if (session2 != null) {
                                hashMap.put("data", session2);
                            }
                            // face_front_photo_hash needs three things: toBoolean of the type
                            // code, a non-null enabled logger, and a non-null tag.
                            if (ChipDependencies.toBoolean(processSession)) {
                                TaggedLogger logger = (TaggedLogger) ((CallbackDispatcher) mixedTaskHolder.value2).target;
                                String str2 = null;
                                if (logger != null && logger.enabled) {
                                    str2 = logger.tag;
                                }
                                if (str2 != null) {
                                    hashMap.put("face_front_photo_hash", str2);
                                }
                            }
                            // The local named session holds the CardVariant: ordinal 0 needs only
                            // authBlock and yields a ResultItem with false and 11, ordinal 1 needs
                            // both blocks and yields a PairedRequest, and any other ordinal or a
                            // missing block leaves make null.
                            int ordinal2 = session.ordinal();
                            if (ordinal2 != 0) {
                                if (ordinal2 == 1) {
                                    if (authBlock != null && dataByte != null) {
                                        make = new PairedRequest(action, authBlock, dataByte);
                                    }
                                }
                            } else if (authBlock != null) {
                                make = new ResultItem(action, false, authBlock, 11);
                            }
                        }
                        if (make != null) {
                            ((ScreenCallbacks) readerStateHandler3.owner).onAuthResult(make);
                        }
                    }
                }
                // notifyReadCallback runs before handleCardResult, and both run whatever happened
                // above.
                readerStateHandler3.notifyReadCallback(sessionState2);
                readerStateHandler3.handleCardResult(sessionState2);
                // onAttachFailed runs only with no error and either ready data whose canContinue
                // is true, or no ready data and status 1 or 4; for example, status 3 with no ready
                // data returns without calling it.
                if (sessionState2.errorInfo == null) {
                    UiState uiState4 = sessionState2.getDataIfReady();
                    if (uiState4 != null) {
                        if (!uiState4.canContinue()) {
                            return;
                        }
                    } else {
                        int status2 = ChipStatusCodes.ordinalOf(sessionState2.step);
                        if (status2 != 1) {
                            if (status2 != 4) {
                                return;
                            }
                        }
                    }
                    readerStateHandler3.onAttachFailed();
                    return;
                }
                return;
            case 3:
                ReaderStateHandler readerStateHandler4 = this.session;
                ((ScreenCallbacks) readerStateHandler4.owner).onStart();
                ((ServiceHolder) ((ReaderComponents) readerStateHandler4.host).serviceHolder).onResultReady();
                return;
            case 4:
                ((SessionState) ((FlowResultUpdater) ((ReaderComponents) this.session.host).sessionUpdater).store.value).isActive = true;
                this.session.onAttachFailed();
                return;
            // Any step outside 0 to 4, negatives included, lands here and calls onRetry2 before
            // onAccepted.
            default:
                ReaderStateHandler readerStateHandler5 = this.session;
                ((ScreenCallbacks) readerStateHandler5.owner).onRetry2();
                readerStateHandler5.onAccepted();
                return;
        }
    }
}
