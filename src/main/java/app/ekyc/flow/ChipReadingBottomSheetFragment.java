/*
 * Hosts the chip-reading bottom sheet and relays lifecycle calls, NFC intents and reader errors
 * into the FlowSession held by its TermsOfUseStepRunner presenter. onAttach builds the presenter
 * from the arguments if it is absent and registers with EventBusRegistry. When the activity
 * implements ChipCallbacks2, it also creates the NFC reader holder and sets the session's owner
 * and dispatcher. onViewCreated starts the chip engine only on a fresh creation and replays the
 * last stored result to the session. onIntent turns an NFC intent into error info and, when no
 * error is stored, posts a forwarding worker. onResult and run end the step through an OK path or
 * a cancel path.
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipReadingBottomSheetView;

import chiperror.ChipErrorInfo;
import coordinator.FlowSession;
import device.ForceLockDeviceUseCase;
import environment.FlowContext;
import lifecycle.EventBusRegistry;
import nfcreader.ResultHolder;
import vault.PinVault;

import java.util.Objects;

import ride.ChipController;

public class ChipReadingBottomSheetFragment extends Fragment implements ResultListener2, IntentCallback, ChipViewCallback, Task2 {
    public final ChipFlowStateMapper logger = new ChipFlowStateMapper();

    public TermsOfUseStepRunner presenter;
    public ChipReadingBottomSheetView bottomSheetView;
    public final KycCallbackHandler eventHandler = new KycCallbackHandler(this, 25);
    /**
     * Set in onAttach only when the activity implements ChipCallbacks2. onIntent drops intents
     * while this is null.
     */
    public ResultHolder resultHolder;

    public final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Built in onAttach from the reader settings in the arguments. It stays null before that, or
     * when the activity lacks ChipCallbacks2.
     */
    public ForceLockDeviceUseCase cameraHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TermsOfUseStepRunner presenter = this.presenter;
        FlowSession session = (FlowSession) presenter.payload;
        FlowContext component = (FlowContext) session.host;
        // A null bundle means a first creation; after a recreation the engine is not started a
        // second time.
        if (savedInstanceState == null) {
            ((ChipController) component.engine).start();
        }
        ((ScreenCallbacks) session.owner).onViewReady();
        // Reads the last result held by the updater's store and hands it to the session, so the
        // session sees the latest stored state once the view is ready.
        SessionState state = (SessionState) ((FlowResultUpdater) ((FlowContext) session.host).updater).store.lastResult;
        session.notifyReadCallback(state);
    }

    /**
     * onViewAdded, onViewUpdated and onViewRemoved all pass the error info unchanged to the
     * session's onEvent.
     */
    @Override
    public void onViewAdded(ChipErrorInfo errorInfo) {
        this.logger.getClass();
        ((FlowSession) this.presenter.payload).onEvent(errorInfo);
    }

    @Override
    public void onViewUpdated(ChipErrorInfo errorInfo) {
        this.logger.getClass();
        ((FlowSession) this.presenter.payload).onEvent(errorInfo);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens on every attach and is undone in onDetach, which keeps the two
        // calls paired.
        EventBusRegistry.register(this);
        // The presenter is kept when the same instance attaches again, so only the first attach
        // builds it.
        if (this.presenter == null) {
            presenter = new TermsOfUseStepRunner(context, JpkiHelpers.readArguments(requireArguments()), this);
        }
        FragmentActivity fragmentActivity = getActivity();

        if (fragmentActivity != null) {
            // Without ChipCallbacks2 the session is told an error occurred, and the reader holder,
            // camera helper and session wiring below are skipped.
            if (!(fragmentActivity instanceof ChipCallbacks2)) {
                ((FlowSession) this.presenter.payload).onErrorReported();
                return;
            }
            this.cameraHelper = new ForceLockDeviceUseCase((ReaderSettings) JpkiHelpers.readArguments(requireArguments()).settings);
            resultHolder = ChipDependencies.createNfcReader(fragmentActivity, this);
            TermsOfUseStepRunner presenter = this.presenter;
            ChipCallbacks2 callback = (ChipCallbacks2) fragmentActivity;

            FlowSession session = (FlowSession) presenter.payload;
            // onPause, run and onResult later cast and use both the owner and the dispatcher, so
            // they must be wired here first.
            session.owner = (CallbackDispatcher) presenter.source;
            session.dispatcher = callback;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusRegistry.unregister(this);
    }

    @Override
    public void onViewRemoved(ChipErrorInfo errorInfo) {
        this.logger.getClass();
        ((FlowSession) this.presenter.payload).onEvent(errorInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        TermsOfUseStepRunner presenter = this.presenter;

        // Tells the screen callbacks about the pause through the session's owner.
        FlowSession session = (FlowSession) presenter.payload;
        ((ChipFlowStateMapper) session.target).getClass();
        ScreenCallbacks callbacks = (ScreenCallbacks) session.owner;
        callbacks.onPause2();
    }

    @Override
    public void onResume() {
        super.onResume();

        TermsOfUseStepRunner presenter = this.presenter;
        FlowSession session = (FlowSession) presenter.payload;
        session.onReadComplete(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the saved bundle to the registry; it is null on a first creation.
        EventBusRegistry.init(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492964, container, false);
    }

    @Override
    public void onIntent(Intent intent) {
        ResultHolder nfcReader = this.resultHolder;
        // Intents that arrive before onAttach has created the reader holder, or while it is
        // absent, are dropped.
        if (nfcReader == null) {
            this.logger.getClass();
            return;
        }
        Objects.toString(intent);
        PinVault nfcPendingResult = (PinVault) nfcReader.vault;
        CallbackDispatcher errorTranslator = (CallbackDispatcher) nfcReader.cache;
        // Extracts the reader result from the intent through the vault and maps it with the
        // holder's translator. A null result means there is no error to report.
        ChipErrorInfo chipErrorInfo = ChipStyles.toErrorInfo(nfcPendingResult.extract(intent), errorTranslator);
        if (chipErrorInfo != null) {
            // The holder's fragment must implement ChipViewCallback; its onViewUpdated receives
            // the error.
            ChipViewCallback callback = (ChipViewCallback) ((Fragment) nfcReader.fragment);
            callback.onViewUpdated(chipErrorInfo);
        }
        TermsOfUseStepRunner presenter = this.presenter;
        // A ForwardingWorker is posted to the session's handler only when the primary session
        // state holds no error info.
        if (((SessionState) ((Worker) presenter.dependency).primary).errorInfo == null) {
            FlowSession payload = (FlowSession) presenter.payload;
            ChipFlowStateMapper logger = (ChipFlowStateMapper) payload.target;
            logger.getClass();
            ForwardingWorker task = new ForwardingWorker(payload, 4);
            BackgroundPoster uncaughtHandler = (BackgroundPoster) payload.handler;
            uncaughtHandler.onEvent(task);
        }
    }

    @Override
    public void run() {
        // Clears the error on the last stored result, then reports CANCEL through the dispatcher
        // wired in onAttach.
        FlowSession session = (FlowSession) this.presenter.payload;
        FlowContext component = (FlowContext) session.host;
        FlowResultUpdater progressHandler = (FlowResultUpdater) component.updater;

        ((SessionState) progressHandler.store.lastResult).errorInfo = null;
        ((ChipCallbacks2) session.dispatcher).onResult2(ActionResult.CANCEL);
    }

    @Override
    public final void onResult(ActionResult result) {
        // Both branches first tell the owner the step is done and finish with the worker's
        // onStepDone. OK runs the host's dismiss callback between these calls; any other result,
        // including null, runs the completion callback instead.
        if (result == ActionResult.OK) {
            FlowSession session = (FlowSession) this.presenter.payload;

            ScreenCallbacks callbacks = (ScreenCallbacks) session.owner;
            callbacks.onStepDone();

            FlowContext host = (FlowContext) session.host;
            Callback3 handler = (Callback3) host.dismissCallback;
            handler.onDismiss();

            ((Worker) host.worker).onStepDone();
            return;
        }

        FlowSession session = (FlowSession) this.presenter.payload;

        ScreenCallbacks callbacks = (ScreenCallbacks) session.owner;
        callbacks.onStepDone();

        FlowContext host = (FlowContext) session.host;
        CompletionCallback completionCallback = (CompletionCallback) host.completionCallback;
        completionCallback.onComplete();

        ((Worker) host.worker).onStepDone();
    }
}
