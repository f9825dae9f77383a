/*
 * Dismissal handler whose behaviour is chosen by a mode fixed at construction. In mode 0 it turns
 * the session's recorded error kind into an SE error code and dispatches it as a type-11
 * FlowEvent. It then marks the second handler's payload verified and runs its job. In any other
 * mode the completion steps run first, followed by a type-11 event with no KPI pairs. Both paths
 * read the worker's SessionState and build the event text from ResultException.createFromUser.
 */
package app.ekyc.flow;

import java.util.ArrayList;

import app.api.GetUserUseCase;
import ride.FlowEvent;
import state.ObservableValue;

public final class ErrorCodeReporter implements CompletionCallback, Callback3 {
    public final int mode;
    public final SdkApplicationModel model;
    public final GetUserUseCase userUseCase;
    public final Worker worker;
    public final KycCallbackHandler firstHandler;
    public final KycCallbackHandler secondHandler;

    /**
     * The final int selects the onDismiss path: 0 for the error-code path, any other value for the
     * plain completion path.
     */
    public ErrorCodeReporter(SdkApplicationModel sdkApplicationModel, GetUserUseCase getUserUseCase, Worker worker, KycCallbackHandler kycCallbackHandler, KycCallbackHandler kycCallbackHandler2, int i2) {
        this.mode = i2;
        this.model = sdkApplicationModel;
        this.userUseCase = getUserUseCase;
        this.worker = worker;
        this.firstHandler = kycCallbackHandler;
        this.secondHandler = kycCallbackHandler2;
    }

    @Override
    public void onDismiss() {
        switch (this.mode) {
            case 0: {
                // errorInfo is null when no error has been recorded, for example right after
                // SessionState.reset; the generic code SE80001 is then used.
                ObservableValue errorInfo = ((SessionState) this.worker.state).errorInfo;
                SdkApplicationModel sdkApplicationModel = this.model;
                GetUserUseCase getUserUseCase = this.userUseCase;
                String errorCode;
                if (errorInfo == null) {
                    errorCode = "SE80001";
                } else {
                    // The ErrorKind ordinal picks the code, and some ordinals share one: 1 and 2,
                    // 10 and 11, 14 and 26, 28 and 29, 52 and 59. Every unlisted ordinal falls to
                    // SE90000; for example, ordinal 12 yields SE22052.
                    switch (((ErrorKind) errorInfo.lock).ordinal()) {
                        case 1:
                        case 2:
                            errorCode = "SE05001";
                            break;
                        case 3:
                            errorCode = "SE22001";
                            break;
                        case 4: {
                            Object handlerPayload = this.firstHandler.payload;
                            errorCode = "SE20015";
                            break;
                        }
                        case 10:
                        case 11:
                            errorCode = "SE22051";
                            break;
                        case 12:
                            errorCode = "SE22052";
                            break;
                        case 14:
                        case 26:
                            errorCode = "SE10002";
                            break;
                        case 18:
                            errorCode = "SE10022";
                            break;
                        case 20:
                            errorCode = "SE90001";
                            break;
                        case 21:
                            errorCode = "SE94002";
                            break;
                        case 27:
                            errorCode = "SE90003";
                            break;
                        case 28:
                        case 29:
                            errorCode = "SE20001";
                            break;
                        case 36:
                            errorCode = "SE91018";
                            break;
                        // Ordinal 37 dispatches an extra event before the main one, tagged 59 and
                        // carrying IC21205 under the key errorKpiCode.
                        case 37: {
                            ErrorContext kpiDetail = ResultException.createFromUser(sdkApplicationModel, "59");
                            ArrayList kpiList = new ArrayList<>();
                            String kpiText = kpiDetail.toString();
                            kpiList.add(new KpiPair("IC21205", "errorKpiCode"));
                            getUserUseCase.dispatch(new FlowEvent(11, kpiText, kpiList));
                            errorCode = "SE21205";
                            break;
                        }
                        case 38:
                            errorCode = "SE99998";
                            break;
                        case 47:
                            errorCode = "SE91025";
                            break;
                        case 52:
                        case 59:
                            errorCode = "SE90004";
                            break;
                        case 60:
                            errorCode = "SE91021";
                            break;
                        case 62:
                            errorCode = "SE25001";
                            break;
                        case 63:
                            errorCode = "SE25011";
                            break;
                        case 64:
                            errorCode = "SE91031";
                            break;
                        case 95:
                            errorCode = "SE20011";
                            break;
                        default:
                            errorCode = "SE90000";
                            break;
                    }
                }
                // The main event is tagged 99 and carries the chosen code under the key errorCode.
                ErrorContext detail = ResultException.createFromUser(sdkApplicationModel, "99");
                ArrayList arrayList = new ArrayList<>();
                String str = detail.toString();
                arrayList.add(new KpiPair(errorCode, "errorCode"));
                getUserUseCase.dispatch(new FlowEvent(11, str, arrayList));
                Object firstPayload = this.firstHandler.payload;
                // In this path the error event is dispatched before the second handler's payload
                // is marked verified and its job runs.
                KycCallbackHandler kycCallbackHandler = this.secondHandler;
                ((KycCallbackHandler) kycCallbackHandler.payload).setVerified();
                ((KycCallbackHandler) kycCallbackHandler.payload).job();
                return;
            }
            default: {
                SessionState sessionState = (SessionState) this.worker.state;
                PendingAction pendingAction = sessionState.pendingAction;
                Object firstPayload = this.firstHandler.payload;
                sessionState.getCurrentRecord();
                // The order here is reversed compared with mode 0: completion runs first, then an
                // event tagged 91 with an empty pair list is dispatched.
                KycCallbackHandler kycCallbackHandler2 = this.secondHandler;
                ((KycCallbackHandler) kycCallbackHandler2.payload).setVerified();
                ((KycCallbackHandler) kycCallbackHandler2.payload).job();
                ErrorContext detail = ResultException.createFromUser(this.model, "91");
                ArrayList arrayList2 = new ArrayList<>();
                String str2 = detail.toString();
                FlowEvent event = new FlowEvent(11, str2, arrayList2);
                this.userUseCase.dispatch(event);
                return;
            }
        }
    }
}
