/*
 * Runs the chip-reading screen by joining a ReaderStateHandler (controller), which owns the flow
 * steps and the host activity, with an NfcPinController (presenter), which holds the NFC adapter,
 * the reading session and PIN entry. onAttach must run first: it creates both objects and binds
 * the controller's listener and host to this fragment and its activity, and most methods use them
 * without null checks. Lifecycle events, view input and intents go to the controller or presenter.
 * Reader callbacks that touch views are posted to the UI thread and are dropped while no activity
 * is attached. The fragment also installs a process-wide crash handler and removes it again on
 * pause.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import args.ReadArguments;
import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipHeaderView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipContentContainerView;
import app.ride.flow2.BackPressCallback;
import bridge.FragmentBridge;
import buttons.BackButtonListener;
import chip.RetryTask;
import crypto.math.DialogSpec;
import errors.ChipErrorInfo;
import events.FlowEvent;
import listeners.NextButtonListener;
import modes.ModeValues;
import parts.ChipFlowParts;
import quality.QualityReport;
import app.ekyc.reader.ReaderStateHandler;
import util.dispatch.TaskRouter;

import java.util.ArrayList;
import java.util.Objects;

public class ChipReadFragment extends Fragment implements CaptureListener, FlowListener, IntentConsumer, ChipViewCallback, RetryListener, StepListener, ChipSupportCallbacks, Resettable2, ProgressListener {

    /**
     * Created only when null in onAttach, so one controller survives detach and reattach, while
     * its listener and host are rebound on each attach.
     */
    public ReaderStateHandler controller;

    /**
     * Registered without a lifecycle owner, so onActivityCreated and onDestroy must remove it by
     * hand.
     */
    public BackPressCallback backCallback;

    /**
     * Set only when the host activity implements FatalCallbacks, and replaced on each such attach;
     * until then it is null, which onIntentReceived checks.
     */
    public NfcPinController presenter;

    public ProgressOverlayView progressOverlay;

    public ChipHeaderView headerView;

    public LiquidChipContentContainerView contentContainer;

    public final AnalysisLogger logger = new AnalysisLogger();

    /**
     * Captured when the fragment is constructed, before installExceptionHandler replaces the
     * default; onCancel and CrashHandler2 kind 1 put it back.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Indices 0 to 3 pick the action ChipCallback runs; onQualityInfo hands these to the NFC
     * events it builds, and secondAction serves two document types.
     */
    public final ChipCallback firstAction = new ChipCallback(this, 0);

    public final ChipCallback secondAction = new ChipCallback(this, 1);

    public final ChipCallback thirdAction = new ChipCallback(this, 2);

    public final ChipCallback fourthAction = new ChipCallback(this, 3);

    @Override
    public final void onItemSelected(int index) {
        NfcPinController pinController = this.presenter;
        pinController.logger.getClass();
        pinController.session.selectedIndex = index;
        this.presenter.refresh();
    }

    @Override
    public final void onDismiss() {
        // Closes the chip dialog through the fragment's navigator.
        FragmentBridge.navigatorOf(this).navigate(new ChipDialogDismisser(0));
    }

    @Override
    public final void cancelReading() {
        ReaderStateHandler handler = this.controller;
        ((RequestSpec) ((FlowStepHandler) ((ChipFlowParts) handler.parts).requestStep).state.current).pendingRead = null;
        ((FatalCallbacks) handler.host).finish(ActionResult.CANCEL);
    }

    @Override
    public final void onRetry() {
        ReaderStateHandler handler = this.controller;
        ChipFlowParts parts = (ChipFlowParts) handler.parts;
        RequestSpec request = (RequestSpec) ((FlowStepHandler) parts.requestStep).state.current;
        request.pendingRead = null;
        RequestSpec retryRequest = (RequestSpec) ((FlowStepHandler) parts.retryStep).state.current;
        // Moves on to the next attempt only when no read is pending
        if (retryRequest.pendingRead == null && ChipStatusCodes.stateOf(retryRequest.status) == 2) {
            // A policy result of 0 leaves the attempt unchanged: with attempt 1, a result of 2
            // stores 2, and a result of 0 keeps 1.
            int nextAttempt = retryRequest.attemptPolicy.nextAttempt(retryRequest.attempt);
            if (nextAttempt != 0) {
                retryRequest.attempt = nextAttempt;
            }
        }
        ((FlowStepHandler) ((ChipFlowParts) handler.parts).progressStep).advance();
        handler.restartRead(request);
    }

    @Override
    public final void setProgress(int progress) {
        this.controller.onProgress(progress);
    }

    @Override
    public final void reset() {
        NfcPinController pinController = this.presenter;
        pinController.logger.getClass();
        pinController.session.clear();
        this.presenter.restart();
    }

    @Override
    public final void showWarning(ImageEvent stage, RequestSpec request) {
        CallbackRunnable task = new CallbackRunnable(this, stage, request, 0);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    @Override
    public final void onViewAdded(ChipErrorInfo info) {
        this.logger.getClass();
        this.controller.onReadError(info);
    }

    @Override
    public final void onViewRemoved(ChipErrorInfo info) {
        this.logger.getClass();
        this.controller.onReadError(info);
    }

    @Override
    public final void checkWindowMode(int mode) {
        ReaderStateHandler handler = this.controller;
        handler.getClass();
        if (ModeValues.indexOf(mode) == 0) {
            ((FlowStepHandler) ((ChipFlowParts) handler.parts).errorStep).reportError(ChipErrorCode.MULTI_WINDOW_UNSUPPORTED, -1);
            ((FatalCallbacks) handler.host).finish(ActionResult.CANCEL);
        }
    }

    @Override
    public final void onQualityInfo(QualityReport report) {
        // Stops at the first entry the reader rejects
        for (ResultEntry entry : (ArrayList<ResultEntry>) report.second) {
            if (!this.presenter.submitPin(entry.key, entry.value.get())) {
                break;
            }
        }
        DocumentType documentType = (DocumentType) report.first;
        // Routes on the constant's ordinal, so reordering DocumentType changes which event is
        // built. Ordinals 0, 1, 2, 19 and 20 each build one event; any other type is only logged.
        switch (documentType.ordinal()) {
            case 0 -> {
                NfcPinController pinController = this.presenter;
                pinController.onNfcEvent(new FlowEvent(3, pinController, this.firstAction));
            }
            case 1 -> {
                NfcPinController pinController = this.presenter;
                pinController.onNfcEvent(new TaskRouter(2, pinController, this.secondAction));
            }
            case 2 -> {
                NfcPinController pinController = this.presenter;
                pinController.onNfcEvent(new TaskHolder(3, pinController, this.thirdAction));
            }
            case 19 -> {
                NfcPinController pinController = this.presenter;
                pinController.onNfcEvent(new TaskHolder(3, pinController, this.fourthAction));
            }
            case 20 -> {
                NfcPinController pinController = this.presenter;
                // Unlike the other cases, this event carries the whole report, with secondAction
                // and a count of 5.
                pinController.onNfcEvent(new DispatchTask(pinController, report, this.secondAction, 5, false));
            }
            default -> {
                documentType.toString();
                this.logger.getClass();
            }
        }
    }

    @Override
    public final void closeScreen() {
        ((FatalCallbacks) this.controller.host).finish(ActionResult.CANCEL);
    }

    @Override
    public final void onContinue() {
        this.controller.getClass();
    }

    @Override
    public final void onStep(int currentStep) {
        FragmentBridge.navigatorOf(this).navigate(new ChipDialogAction(currentStep, 0));
        this.controller.getClass();
    }

    @Override
    public final void showInfo(DocumentEvent event, RequestSpec request) {
        CallbackRunnable task = new CallbackRunnable(this, event, request, 2);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    public final void scheduleRetry(NfcResult result) {
        // Queues a RetryTask (code 13, flag false) on the controller's executor. It then posts
        // UiTask kind 0 to the main looper, where it runs 1000 ms later.
        ReaderStateHandler handler = this.controller;
        ((TaskQueue) handler.executor).enqueue(new RetryTask(handler, false, result, 13));
        new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, 0), 1000L);
    }

    @Override
    public final void onEvent(ActionResult action) {
        if (action == ActionResult.OK) {
            ReaderStateHandler handler = this.controller;
            ((CaptureListener) handler.listener).reset();
            ChipFlowParts flow = (ChipFlowParts) handler.parts;
            ((ResultStep) flow.resultStep).onResultReady();
            ((DispatchTask) flow.finisher).dispatch();
        } else {
            ReaderStateHandler handler = this.controller;
            ((CaptureListener) handler.listener).reset();
            ChipFlowParts flow = (ChipFlowParts) handler.parts;
            ((DismissStep) flow.dismissStep).onDismiss();
            ((DispatchTask) flow.finisher).dispatch();
        }
    }

    @Override
    public final void onCancel() {
        this.logger.getClass();
        if (this.defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
        }
        ProcessorCache.clearExceptionHandler(3);
    }

    @Override
    public final void onViewUpdated(ChipErrorInfo info) {
        this.logger.getClass();
        this.controller.onReadError(info);
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        NfcPinController pinController = this.presenter;
        if (pinController == null) {
            this.logger.getClass();
            return;
        }
        Objects.toString(intent);
        // The session's result is turned into an error with the presenter's errorCode dispatcher,
        // set up in onAttach; a null result means no error is reported.
        ChipErrorInfo chipError = ChipStatusCodes.toErrorInfo(pinController.session.handleIntent(intent), pinController.errorCode);
        if (chipError != null) {
            ((ChipViewCallback) pinController.callback).onViewUpdated(chipError);
        }
        ReaderStateHandler handler = this.controller;
        ((AnalysisLogger) handler.logger).getClass();
        // Controller task 3 is queued whether or not the intent produced an error.
        ControllerTask task = new ControllerTask(handler, 3);
        ((TaskQueue) handler.executor).enqueue(task);
    }

    @Override
    public final void installExceptionHandler() {
        this.logger.getClass();
        CrashHandler2 handler = new CrashHandler2(this, 1);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        ProcessorCache.setExceptionHandler(3, handler);
    }

    @Override
    public final void onFinish() {
        ChipDependencies.show(this, new DispatchCallback(0));
    }

    @Override
    public final void showProgress() {
        UiTask task = new UiTask(this, 1);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    @Override
    public final void onComplete() {
        boolean hasNfc = this.presenter.packageManager.hasSystemFeature("android.hardware.nfc");
        AnalysisLogger log = this.logger;
        if (!hasNfc) {
            log.getClass();
            ReaderStateHandler handler = this.controller;
            handler.getClass();
            ChipErrorCode error = VerificationUtils.nfcErrorFor(1);
            ChipFlowParts flow = (ChipFlowParts) handler.parts;
            ((FlowStepHandler) flow.errorStep).reportError(error, -1);
            handler.failRead((RequestSpec) ((FlowStepHandler) flow.requestStep).state.current);
            return;
        }
        NfcAdapter adapter = this.presenter.nfcAdapter;
        if (adapter != null && adapter.isEnabled()) {
            log.getClass();
            ReaderStateHandler handler = this.controller;
            if (((RequestSpec) ((FlowStepHandler) ((ChipFlowParts) handler.parts).requestStep).state.current).status == 1) {
                handler.onSuccess();
            }
            return;
        }
        log.getClass();
        ReaderStateHandler handler = this.controller;
        handler.getClass();
        ChipErrorCode error = VerificationUtils.nfcErrorFor(2);
        ChipFlowParts flow = (ChipFlowParts) handler.parts;
        ((FlowStepHandler) flow.errorStep).reportError(error, -1);
        handler.failRead((RequestSpec) ((FlowStepHandler) flow.requestStep).state.current);
    }

    @Override
    public final void onIdle() {
        this.controller.getClass();
    }

    @Override
    public final void hideProgress() {
        UiTask task = new UiTask(this, 2);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    @Override
    public final void onSkip() {
        ChipDependencies.show(this, new ChipSessionHelper());
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback is added with no lifecycle owner, so it stays registered until it is
        // replaced here or onDestroy removes it.
        if (this.backCallback != null) {
            this.backCallback.remove();
        }
        // Kind 4 selects what BackPressCallback does for this fragment.
        this.backCallback = new BackPressCallback(this, 4);
        requireActivity().getOnBackPressedDispatcher().addCallback(this.backCallback);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FragmentBridge.attach(this);
        if (this.controller == null) {
            this.controller = FlowFactory.createFlowController(context, VerificationUtils.parseArguments(requireArguments()));
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof FatalCallbacks) {
                NfcPinController pinController = this.presenter = ChipDependencies.createChipController(activity, VerificationUtils.parseArguments(requireArguments()), this);
                // The presenter's error dispatcher is built here with DialogSpec(11, false),
                // before onIntentReceived can use it.
                DialogSpec errorSpec = new DialogSpec(11, false);
                CallbackDispatcher dispatcher = new CallbackDispatcher(0, false);
                dispatcher.spec = errorSpec;
                pinController.errorCode = dispatcher;
                ReaderStateHandler handler = this.controller;
                FatalCallbacks host = (FatalCallbacks) activity;
                // Binding listener to this fragment is what lets onPause and onEvent call back
                // into it through the controller.
                handler.listener = this;
                handler.host = host;
            } else {
                // A host without FatalCallbacks gets no presenter and no listener or host binding,
                // and the controller is told the host is invalid.
                this.controller.reportInvalidHost();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentBridge.create(this, savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(2131492967, container, false);
    }

    @Override
    public final void onDestroy() {
        // Unregisters the back callback registered in onActivityCreated.
        this.backCallback.remove();
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        FragmentBridge.detach(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ReaderStateHandler handler = this.controller;
        ((AnalysisLogger) handler.logger).getClass();
        ((CaptureListener) handler.listener).onCancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The multi-window state is read on every resume and handed to the controller.
        boolean multiWindow = ChipDependencies.isInMultiWindow(getActivity());
        this.controller.onReadComplete(multiWindow);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on first creation and holds the saved state after recreation.
        this.controller.onRestoreState(savedInstanceState);
    }

    @Override
    public final void bindViews() {
        View view = getView();
        if (view == null) {
            return;
        }
        this.progressOverlay = (ProgressOverlayView) view.findViewById(2131296894);
        (this.headerView = (ChipHeaderView) view.findViewById(2131296882)).setBackButtonListener(new BackButtonListener(this, 18));
        this.contentContainer = (LiquidChipContentContainerView) view.findViewById(2131296858);
        ReadArguments arguments = VerificationUtils.parseArguments(requireArguments());
        // Each of the four known content view types gets a next-button listener with its own code
        // (12, 13, 10, 11), an input listener and a view-updated listener; any other content type
        // gets none.
        ChipContentView content = this.contentContainer.createContentView((CardType) arguments.cardType, (DocumentType) arguments.documentType);
        if (content instanceof DriverLicenseContentView) {
            DriverLicenseContentView licenseView = (DriverLicenseContentView) content;
            licenseView.setNextButtonListener(new NextButtonListener(12, this, licenseView));
            licenseView.setOnDriverLicenseInputListener(new DriverLicenseInputListener(this));
            licenseView.setOnViewUpdatedListener(new ViewUpdateListener(this));
        } else if (content instanceof MyNumberContentView) {
            MyNumberContentView myNumberView = (MyNumberContentView) content;
            myNumberView.setNextButtonListener(new NextButtonListener(13, this, myNumberView));
            myNumberView.setOnMyNumberInputListener(new MyNumberInputListener(this));
            myNumberView.setOnViewUpdatedListener(new ViewUpdateListener(this));
        } else if (content instanceof ResidenceContentView) {
            ResidenceContentView residenceView = (ResidenceContentView) content;
            residenceView.setNextButtonListener(new NextButtonListener(10, this, residenceView));
            residenceView.setOnResidenceInputListener(new ChipCallback(this, 4));
            residenceView.setOnViewUpdatedListener(new ViewUpdateListener(this));
        } else if (content instanceof SecondResidenceContentView) {
            SecondResidenceContentView secondResidenceView = (SecondResidenceContentView) content;
            secondResidenceView.setNextButtonListener(new NextButtonListener(11, this, secondResidenceView));
            secondResidenceView.setOnResidenceInputListener(new ChipCallback(this, 5));
            secondResidenceView.setOnViewUpdatedListener(new ViewUpdateListener(this));
        }
    }

    @Override
    public final void onSubStep(int step) {
        FragmentBridge.navigatorOf(this).navigate(new ChipDialogAction(step, 1));
        this.controller.getClass();
    }

    @Override
    public final void onNotice(ErrorMessageCode errorCode) {
        ChipDependencies.showDelayed(this, new CancelHandler(errorCode, 0));
        this.controller.getClass();
    }

    @Override
    public final void onError(Failure failure) {
        ChipDependencies.show(this, new FragmentShowListener(failure, 0));
        this.controller.getClass();
    }

    @Override
    public final void finish() {
        this.controller.onFinished();
    }

    @Override
    public final void showFailure(ChipReadingStep2 failure, RequestSpec request) {
        // Same as showWarning but with runnable kind 1; showInfo uses kind 2 and showResult kind
        // 3.
        CallbackRunnable task = new CallbackRunnable(this, failure, request, 1);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    @Override
    public final void showResult(ReadOutcome outcome, RequestSpec request) {
        CallbackRunnable task = new CallbackRunnable(this, outcome, request, 3);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }
}
