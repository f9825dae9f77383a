/*
 * Callback object that implements five listener interfaces and picks its behaviour from kind, with
 * payload holding the object each branch casts and drives. Step completion either resets a
 * reader's per-attempt state, posts a CallbackDispatcher or reports scan success. Errors and
 * successes are recorded on a result holder and passed on to the reader's handler. onResult turns
 * a chip error into session error state, then either shows a result or restarts the reader.
 * Because payload is cast per kind, each instance must be built with the payload type its kind
 * expects.
 */
package app.ekyc.flow;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseInputPinView;

import java.util.HashMap;
import java.util.Objects;

import app.api.GetUserUseCase;
import app.api.ImageSource;
import app.appearance.flow.ServiceHolder;
import app.ekyc.reader.ReaderStateHandler;
import chip.ChipErrorInfo;
import counter.ProgressCounter;
import error.ErrorDetail;
import host.HostHolder;
import image.ImageHolder;
import license.LicenseReaderSlot;
import mynacard.MynaCardPresenter;
import readresult.ResultHolder;
import tally.ResultItem;
import timeout.TimeoutHolder;

public final class DispatchTask2 implements StepCallback, ChipListener, DialogShower, ResultCallback3, ResultCallback2 {
    /**
     * Selects the branch in onStepDone and onError2. Methods that do not switch on it assume the
     * payload type they cast to.
     */
    public final int kind;
    public Object payload;

    public DispatchTask2(char c, int kind) {
        this.kind = kind;
        // Unused char parameter
    }

    public DispatchTask2(Object p, int kind) {
        this.kind = kind;
        this.payload = p;
    }

    /**
     * The mapper argument is not stored. Kind is fixed at 3, with a new StatusHolder as payload.
     */
    public DispatchTask2(FlowStatusMapper d) {
        kind = 3;
        payload = new StatusHolder();
    }

    public DispatchTask2(int kind) {
        this.kind = 11;
        new Rect(0, 0, 0, 0);
        this.payload = new Rect(0,0,0,0);
    }

    public DispatchTask2(int kind, byte flag) {
        this.kind = kind;
        // Kind 11 gets an empty Rect as payload, and every other kind gets an empty HashMap.
        switch (kind) {
            case 11:
                new Rect();
                this.payload = new Rect();
                break;
            default:
                payload = new HashMap<Object, Object>();
        }
    }

    @Override
    public void onStepDone() {
        switch (kind) {
            // Kind 0 rebuilds the reader's per-attempt state before signalling step completion. It
            // installs a new frame buffer, a new driver-license handler and a new kind-9 task.
            // Both counter slots are zeroed and marked unset, and the last timestamp is set to -1.
            case 0 : {
                ImageSource imageSource = (ImageSource) payload;
                TermsOfUseStepRunner runner = (TermsOfUseStepRunner) ((ImageHolder) imageSource.image).store;
                PreviewState previewState = (PreviewState) runner.payload;
                previewState.frameBuffer = new FrameBuffer();
                ReaderStateHandler readerHandler = new ReaderStateHandler(11);
                ((LicenseReaderSlot) runner.context).driverLicenseHandler = readerHandler;
                DispatchTask2 task = new DispatchTask2('\0', 9);
                ((DispatchSlot) runner.dependency).payload = task;
                ProgressCounter counter = (ProgressCounter) ((ResultItem) runner.extra).counter;
                counter.firstValue = 0;
                counter.firstSet = false;
                counter.secondValue = 0;
                counter.secondSet = false;
                ((TimeoutHolder) runner.source).lastTimestamp = -1L;
                ((ReaderStateHandler) ((ImageHolder) imageSource.image).handler).onStepDone();
                break;
            } case 1 : {
                // Kind 1 posts a CallbackDispatcher with code 24 to the owner of the
                // ReaderStateHandler payload.
                BackgroundPoster poster = (BackgroundPoster) ((ReaderStateHandler)payload).owner;
            poster.onEvent(new CallbackDispatcher(this, 24));
            break; } default : {
                ((ScanCallback)((TermsOfUseStepRunner)((ServiceHolder) payload).second).context).onSuccess();
                break; }
        }
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag("document.chip.he.ui.InputAuthInfoDialogFragment");
        // Does nothing if the tagged fragment is absent or of another type.
        ChipInputDialogFragment dialogFragment = fragment instanceof ChipInputDialogFragment ? (ChipInputDialogFragment) fragment : null;
        if (dialogFragment == null) return;
        dialogFragment.driverLicenseView = (ChipDriverLicenseInputPinView) this.payload;
    }

    @Override
    public void onRecordingStarted() { ((ChipFlowStateMapper)((PaymentSession)payload).flow).getClass(); }

    @Override
    public void onRecordingStopped() { ((ChipFlowStateMapper)((PaymentSession)payload).flow).getClass(); }

    @Override
    public void onError2(Throwable throwable) {
        switch (kind) {
            case 8 : {
                // Kind 8 maps the exception to an error code, stores that code with the throwable
                // on the Worker, then reports failure to the scan callback.
                ChipErrorCode c = VerificationUtils.readErrorCodeOf((Exception) throwable);
                ServiceHolder holder = (ServiceHolder) payload;
                ((Worker) holder.third).setStatusWithError(c, throwable);
                ((ScanCallback)((TermsOfUseStepRunner)holder.second).context).onFailure();
                break; }
            default : {
                // Other kinds record the failure, mark reading done, then hand the host's current
                // flow state to handleReadResult.
                ChipErrorCode code = VerificationUtils.failureErrorCodeOf((Exception) throwable);
                ResultHolder resultHolder = (ResultHolder) payload;
                ((ResultRecorder) resultHolder.recorder).recordFailure(code, throwable);
                ReaderStateHandler handler = (ReaderStateHandler) ((TermsOfUseStepRunner)resultHolder.runner).context;
                ((ReadingHandler) handler.handler).onDone();
                handler.handleReadResult((FlowState3) ((FlowStepHandler)((HostHolder)handler.host).stepHandler).context.currentState);
                break; }
        }
    }

    @Override
    public void onSuccess2(Object sth) {
        // A non-null error code is recorded and routed like an error through handleReadResult. A
        // null code means success, so reading is marked done and then complete.
        ChipErrorCode errorCode = ChipStyles.errorCodeOf(((ServiceHolder2)sth).service);
        ResultHolder resultHolder = (ResultHolder) payload;
        if (errorCode != null) {
            ((ResultRecorder) resultHolder.recorder).recordResult(errorCode);
            ReaderStateHandler handler = (ReaderStateHandler) ((TermsOfUseStepRunner)resultHolder.runner).context;
            ((ReadingHandler) handler.handler).onDone();
            handler.handleReadResult((FlowState3) ((FlowStepHandler)((HostHolder)handler.host).stepHandler).context.currentState);
        } else {
            ReaderStateHandler handler = (ReaderStateHandler) ((TermsOfUseStepRunner)resultHolder.runner).context;
            ((ReadingHandler) handler.handler).onDone();
            ((ReadingHandler) handler.handler).onComplete();
        }
    }

    public void onResult(ChipErrorInfo errorInfo) {
        MynaCardPresenter controller = ((MynaCardFragment)payload).presenter;
        ChipFlowStateMapper mapper = (ChipFlowStateMapper) controller.flowMapper;
        Objects.toString(errorInfo);
        mapper.getClass();
        MynaCardFragment fragment = (MynaCardFragment)controller.fragment;
        // The pending timeout task is removed first, so it cannot run after this result has been
        // handled.
        fragment.mainHandler.removeCallbacks(fragment.timeoutTask);
        FlowComponents components = (FlowComponents) controller.components;
        SessionState sessionState = (SessionState) components.session.holder.state;
        ChipErrorCode errorCode = VerificationUtils.errorCodeOf(errorInfo.code);
        Defaults2 detail = VerificationUtils.errorDetailOf(errorInfo);
        FlowResultUpdater updater = components.resultUpdater;
        // With an error detail, the code and detail are stored on the primary SessionState. If the
        // code asks to be reported, its name goes to the secondary use case with an empty second
        // argument. Without a detail, updateResult gets the code and the message.
        if (detail != null) {
            Worker store = updater.store;
            ((SessionState)store.primary).errorInfo = new ErrorDetail(errorCode, detail);
            if (errorCode.shouldReport()) {
                String name = errorCode.name();
                ((GetUserUseCase)store.secondary).execute(name, "");
            }
        } else {
            updater.updateResult(errorCode, errorInfo.message);
        }
        int ordinal = errorCode.ordinal();
        // Codes with ordinals 84 and 86 skip showResult: state is applied, errorInfo is cleared
        // and the reader is restarted before the views update. Every other code updates the views,
        // shows the result, then applies state.
        if (ordinal != 84 && ordinal != 86) {
            controller.updateViews(sessionState);
            controller.showResult(sessionState);
            controller.applyState(sessionState);
        } else {
            controller.applyState(sessionState);
            sessionState.errorInfo = null;
            components.reader.restart();
            controller.updateViews(sessionState);
        }
    }
}
