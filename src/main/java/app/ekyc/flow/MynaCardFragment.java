/*
 * Drives the card-reading screen. It builds a ChipController presenter and its FlowComponents on
 * first attach, wires the views, and turns view and flow callbacks into presenter actions.
 * onAttach links presenter.view and presenter.host to this fragment and a FlowHost activity;
 * onViewCreated starts the flow on a fresh launch and renders the current SessionState. While
 * resumed outside multi-window mode, a CrashHandler2 is the default uncaught-exception handler,
 * and onPause puts back the handler captured at construction. onResult sends an analytics event,
 * resets the shared card callback and runs the exit step; onDismiss and reset cancel through the
 * host.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.document.chip.wa.ui.MynaHeaderView;
import asia.liquidinc.ekyc.applicant.document.chip.wa.ui.MynaMyNumberCardView;

import java.util.ArrayList;

import actions.ClickAction;
import app.api.GetUserUseCase;
import app.appearance.flow.ServiceHolder;
import app.media2.MessengerIpcClient;
import app.ride.StepTask;
import app.ride.flow2.BackPressCallback;
import contract.ResultContract;
import ride.ChipController;
import ride.FlowEvent;
import state.ObservableValue;
import steps.StepBundle;
import support.CacheSourceUtils;
import vault.PinVault;

public class MynaCardFragment extends Fragment implements ResultListener2, StepListener, ChipSupportCallbacks, Resettable2, ProgressListener {
    /**
     * Created once in onAttach and kept across re-attachment. Every callback reaches the flow
     * through it, and it holds this fragment as its view.
     */
    public ChipController presenter;
    public final ChipFlowStateMapper stateMapper = new ChipFlowStateMapper();
    public MynaHeaderView headerView;
    public MynaMyNumberCardView cardView;
    public ProgressOverlayView progressOverlay;
    public final CallbackDispatcher defaultSession = ChipDependencies.getDefaultSession();
    /**
     * Captured at construction, before onResume installs this fragment's handler, so onPause can
     * restore it.
     */
    public final Thread.UncaughtExceptionHandler previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Async handler on the main looper. Both branches of onResult remove pendingTask from it.
     */
    public final Handler handler = Handler.createAsync(android.os.Looper.getMainLooper());
    /**
     * Registered in a field initializer because result registration must happen before the
     * fragment reaches the created state.
     */
    public final ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(3), new ChipResultHandler(this));
    /**
     * Built in onAttach only when the activity is a FlowHost.
     */
    public TermsOfUseStepRunner stepRunner;
    public BackPressCallback backPressCallback;
    /**
     * Both onResult branches remove any pending post of this task from handler, so it cannot run
     * after a result.
     */
    public final ITrustLauncher pendingTask = new ITrustLauncher(this, 1);
    public final DispatchTask2 dispatchTask = new DispatchTask2(this, 2);

    @Override
    public final void onProgress(int code) {
        ChipController session = this.presenter;

        // Ordinal 0 reports MULTI_WINDOW_UNSUPPORTED with index -1 and finishes the host with
        // CANCEL. Ordinal 1 and any other value do nothing.
        switch (CacheSourceUtils.ordinalOf(code)) {
            case 0: {
                FlowComponents components = (FlowComponents) session.components;
                components.errorReporter.report(ChipErrorCode.MULTI_WINDOW_UNSUPPORTED, -1);
                FlowHost host = (FlowHost) session.host;
                host.finishWith(ActionResult.CANCEL);
                break;
            }
            case 1:
            default:
        }

    }

    /**
     * Reset cancels the whole flow through the host instead of restarting it in this fragment.
     */
    @Override
    public final void reset() {
        ((FlowHost) presenter.host).finishWith(ActionResult.CANCEL);
    }

    @Override
    public final void finish() {
        presenter.getClass();
    }

    @Override
    public final void onResult(ActionResult result) {
        // OK reports completion. Every other result, null included, reports the recorded error.
        if (result == ActionResult.OK) {
            ChipController presenter = this.presenter;
            MynaCardFragment fragment = (MynaCardFragment) presenter.view;

            // The pending task is stopped first, so it cannot fire while the flow ends.
            fragment.handler.removeCallbacks(fragment.pendingTask);
            FlowComponents components = (FlowComponents) presenter.components;
            SessionState2 step = components.completionStep;
            SessionState state = (SessionState) step.stateStore.value;
            NavigationState nav = state.navigation;
            Object record = step.dataStore.value;
            state.getCardType();

            KycCallbackHandler callbackHandler = step.callbackHandler;
            ((KycCallbackHandler) callbackHandler.value).reset();
            ((KycCallbackHandler) callbackHandler.value).flush();

            // The completion event is keyed by what createFromUser builds from the step arguments
            // and "91", and it carries no parameters.
            MixedTaskHolder errorBase = ResultException.createFromUser(step.arguments, "91");
            ArrayList list = new ArrayList<>();
            String key = errorBase.toString();
            FlowEvent event = new FlowEvent(11, key, list);
            step.useCase.send(event);

            // Runs last, after the event is sent and the shared callback handler is reset and
            // flushed.
            components.exitStep.run();
        } else {
            ChipController presenter = this.presenter;
            MynaCardFragment fragment = (MynaCardFragment) presenter.view;

            fragment.handler.removeCallbacks(fragment.pendingTask);
            FlowComponents components = (FlowComponents) presenter.components;
            SessionState2 step = components.errorStep;
            SessionState state = (SessionState) step.stateStore.value;
            ObservableValue record = state.error;
            UserArguments arguments = step.arguments;
            GetUserUseCase useCase = step.useCase;
            String ecCode;

            // Translate the recorded error into the code reported to analytics
            if (record == null) {
                // With no recorded error a code is still chosen, so the event below always carries
                // an errorCode.
                ecCode = "SE80001";
            } else {
                // Keyed by enum ordinal, so reordering ChipErrorCode changes which code each
                // branch reports. Some ordinals share a code, such as 14 and 26 or 52 and 59, and
                // any ordinal not listed falls to the default.
                switch (((ChipErrorCode) record.code).ordinal()) {
                    case 13:
                        ecCode = "SE10001";
                        break;
                    case 14:
                        ecCode = "SE10002";
                        break;
                    case 18:
                        ecCode = "SE10022";
                        break;
                    case 19:
                        ecCode = "SE90000";
                        break;
                    case 20:
                        ecCode = "SE90001";
                        break;
                    case 21:
                        ecCode = "SE94002";
                        break;
                    case 22:
                        ecCode = "SE94003";
                        break;
                    case 23:
                        ecCode = "SE94004";
                        break;
                    case 25:
                        ecCode = "SE90006";
                        break;
                    case 26:
                        ecCode = "SE10002";
                        break;
                    case 27:
                        ecCode = "SE90003";
                        break;
                    case 36:
                        ecCode = "SE91018";
                        break;
                    case 37: {
                        // This case first sends its own event, keyed from "59" with an
                        // errorKpiCode parameter, and then takes part in the general error event
                        // below.
                        MixedTaskHolder kpiBase = ResultException.createFromUser(arguments, "59");
                        ArrayList list = new ArrayList<>();
                        String key = kpiBase.toString();
                        list.add(new EventParam("IC21205", "errorKpiCode"));
                        useCase.send(new FlowEvent(11, key, list));
                        ecCode = "SE21205";
                        break;
                    }
                    case 47:
                        // The same ordinal reports a different code depending on whether the
                        // session's card type is MY_NUMBER_CARD.
                        if (state.getCardType() == CardType.MY_NUMBER_CARD) {
                            ecCode = "SE91025";
                        } else {
                            ecCode = "SE90000";
                        }
                        break;
                    case 52:
                        ecCode = "SE90004";
                        break;
                    case 59:
                        ecCode = "SE90004";
                        break;
                    case 83:
                        ecCode = "SE90005";
                        break;
                    case 60:
                        ecCode = "SE91021";
                        break;
                    case 62:
                        ecCode = "SE25001";
                        break;
                    case 63:
                        ecCode = "SE25011";
                        break;
                    case 64:
                        ecCode = "SE91031";
                        break;
                    case 72:
                        ecCode = "SE26000";
                        break;
                    case 73:
                        ecCode = "SE91037";
                        break;
                    case 74:
                        ecCode = "SE91038";
                        break;
                    case 75:
                        ecCode = "SE91039";
                        break;
                    case 76:
                        ecCode = "SE26100";
                        break;
                    case 77:
                        ecCode = "SE26201";
                        break;
                    case 78:
                        ecCode = "SE26202";
                        break;
                    case 79:
                        ecCode = "SE26203";
                        break;
                    case 81:
                        ecCode = "SE26105";
                        break;
                    case 82:
                        ecCode = "SE91040";
                        break;
                    case 85:
                        ecCode = "SE91041";
                        break;
                    case 87:
                        ecCode = "SE91042";
                        break;
                    case 88:
                        ecCode = "SE91043";
                        break;
                    case 89:
                        ecCode = "SE91044";
                        break;
                    case 90:
                        ecCode = "SE91045";
                        break;
                    case 91:
                        ecCode = "SE91046";
                        break;
                    case 92:
                        ecCode = "SE91047";
                        break;
                    case 93:
                        ecCode = "SE91050";
                        break;
                    case 94:
                        ecCode = "SE91051";
                        break;
                    default:
                        ecCode = "SE91053";
                        break;
                }
            }

            // Sent for every non-OK result, keyed from "99", with the chosen code as its single
            // errorCode parameter.
            MixedTaskHolder errorBase = ResultException.createFromUser(arguments, "99");
            ArrayList list = new ArrayList<>();
            String key = errorBase.toString();
            list.add(new EventParam(ecCode, "errorCode"));
            useCase.send(new FlowEvent(11, key, list));

            Object data = step.dataStore.value;
            KycCallbackHandler callbackHandler = step.callbackHandler;
            ((KycCallbackHandler) callbackHandler.value).reset();
            ((KycCallbackHandler) callbackHandler.value).flush();

            // Runs after the event is sent and the shared callback handler is reset and flushed,
            // the same order as the OK branch.
            components.exitStep.run();
        }

    }

    @Override
    public final void setProgress(int code) {
        ChipController presenter = this.presenter;
        FlowComponents components = (FlowComponents) presenter.components;
        SessionState state = (SessionState) components.sessionStep.store.value;

        // Only ordinal 1 acts. It marks the read as requested and posts a StepRunnable with
        // argument 0 to the presenter's runner; ordinal 0 and any other value do nothing.
        switch (CacheSourceUtils.ordinalOf(code)) {
            case 0:
            default: {
                break;
            }
            case 1: {
                // Set before posting, so the flag is already on the state when the posted task
                // runs.
                state.readRequested = true;

                StepRunnable task = new StepRunnable(presenter, 0);
                ((TaskRunner) presenter.runner).post(task);
            }
        }

    }

    @Override
    public final void onDismiss() {
        ChipController presenter = this.presenter;
        FlowComponents components = (FlowComponents) presenter.components;
        SessionState state = (SessionState) components.sessionStep.store.value;
        // The recorded error is cleared before cancelling, so the session state no longer carries
        // it once the host finishes.
        state.error = null;
        FlowHost host = (FlowHost) presenter.host;
        host.finishWith(ActionResult.CANCEL);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any earlier callback is removed first, so re-creating the activity does not leave two
        // callbacks registered for this fragment.
        if (backPressCallback != null) {
            backPressCallback.remove();
        }
        backPressCallback = new BackPressCallback(this, 9);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Added without a lifecycle owner, so it stays registered until it is removed here or in
        // onDestroy.
        dispatcher.addCallback(backPressCallback);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The presenter and its whole component graph are built only on the first attach. A
        // re-attached fragment keeps the presenter it already has.
        if (presenter == null) {
            Bundle args = requireArguments();
            UserArguments config = JpkiHelpers.readArguments(args);
            Context applicationContext = context.getApplicationContext();
            ChipFlowStateMapper recordMapper = new ChipFlowStateMapper();
            GetUserUseCase config2 = ChipStyles.getUseCase();
            GetUserUseCase errorMapper = config2;
            Context context2 = applicationContext.getApplicationContext();
            GetUserUseCase c = ChipStyles.getUseCase();
            ChipFlowStateMapper errorMapper2 = new ChipFlowStateMapper();
            Worker dispatcher = ChipStyles.getWorker();
            // Stores and handlers kept in ChipDependencies, ChipStyles and JpkiHelpers are created
            // on first use and shared by later attaches and other fragments.
            if (ChipDependencies.readerStore == null) {
                ChipDependencies.readerStore = new CallbackDispatcher(4, false);
            }
            CallbackDispatcher session = ChipDependencies.readerStore;
            CallbackDispatcher captureCache = JpkiHelpers.getCaptureCache();
            ChipController chipSession = VerificationUtils.getChipSession(context2);
            if (ChipStyles.cardCallback == null) {
                ChipStyles.cardCallback = new KycCallbackHandler(0);
            }
            KycCallbackHandler cardCallback = ChipStyles.cardCallback;
            if (ChipDependencies.ruleHandler == null) {
                ChipDependencies.ruleHandler = new KycCallbackHandler(29);
            }
            KycCallbackHandler j = ChipDependencies.ruleHandler;
            TaskRunner processor = ProcessorCache.getRunner(3);
            TaskRunner timeoutProcessor = ProcessorCache.getMainRunner();
            TermsOfUseStepRunner handler = new TermsOfUseStepRunner(1);
            MessengerIpcClient nfcSession = VerificationUtils.getNfcSession(context2);
            CallbackDispatcher defaultSession = ChipDependencies.getDefaultSession();
            GetUserUseCase errorMapper3 = errorMapper;
            // The ServiceHolder is built once per process and reused by every later instance.
            if (ChipDependencies.serviceHolder == null) {
                GetUserUseCase cache = ChipStyles.getUseCase();
                if (ChipDependencies.readerStore == null) {
                    ChipDependencies.readerStore = new CallbackDispatcher(4, false);
                }
                CallbackDispatcher readerSession = ChipDependencies.readerStore;
                Worker cache2 = ChipStyles.getWorker();
                ChipController source = VerificationUtils.getChipSession(context2);
                TaskRunner processor2 = ProcessorCache.getBackgroundRunner(3);
                TaskRunner dataExtractor = ProcessorCache.getSerialRunner(3);
                TaskRunner sessionManager = ProcessorCache.getMainRunner();
                ChipDependencies.serviceHolder = new ServiceHolder(cache, readerSession, cache2, source, processor2, dataExtractor, sessionManager, 13);
            }

            ServiceHolder a2 = ChipDependencies.serviceHolder;
            ChipController factory = new ChipController(config, handler, timeoutProcessor, dispatcher, cardCallback, defaultSession, 10);
            ReaderStep input = new ReaderStep(config, dispatcher, nfcSession, 5);
            FlowResultUpdater output = new FlowResultUpdater(dispatcher);
            Worker finalizer = new Worker(6, dispatcher, nfcSession);
            FlowResultUpdater validator = new FlowResultUpdater(dispatcher);
            FlowEvent dispatcher2 = new FlowEvent(session, false, dispatcher, 12);
            FlowResultUpdater resourceManager = new FlowResultUpdater(dispatcher);
            FlowResultUpdater bindingProvider = new FlowResultUpdater(dispatcher);
            ServiceHolder sessionManager2 = new ServiceHolder(config, handler, dispatcher, captureCache, chipSession, processor, timeoutProcessor, 17);
            SessionState2 stateMapper = new SessionState2(config, c, dispatcher, cardCallback, j);
            SessionState2 sessionStateManager = new SessionState2(config, c, dispatcher, cardCallback, j);
            TaskDispatcher flowOrchestrator = new TaskDispatcher(config, handler, a2, dispatcher, 7);
            StepTask stepRouter = new StepTask(config, false, dispatcher, 3);
            StepBundle uiComponents = new StepBundle(handler, processor, timeoutProcessor, chipSession, j, dispatcher, 7);
            PaymentSession flowCoordinator = new PaymentSession(errorMapper2, c, handler, a2, timeoutProcessor, dispatcher);
            FlowResultUpdater sessionCoordinator = new FlowResultUpdater(dispatcher);
            // The presenter later reaches each step built above through presenter.components,
            // which onResult, setProgress, onRetry and the lifecycle methods cast back to
            // FlowComponents.
            FlowComponents components2 = new FlowComponents(handler, factory, input, output, finalizer, validator, dispatcher2, resourceManager, bindingProvider, sessionManager2, stateMapper, sessionStateManager, flowOrchestrator, stepRouter, uiComponents, flowCoordinator, sessionCoordinator);

            presenter = new ChipController(recordMapper, errorMapper3, components2);
        }

        FragmentActivity activity = getActivity();

        // With no activity, nothing is linked. A FlowHost activity gets the step runner and
        // becomes the presenter's host; any other activity logs OnAttachError, reports UNEXPECTED
        // and shows the error.
        if (activity != null) {
            if (activity instanceof FlowHost) {
                Object result = TermsOfUseStepRunner.DEFAULT_RESULT;
                if (JpkiHelpers.poster == null) {
                    JpkiHelpers.poster = new HandlerPoster(1);
                }
                HandlerPoster poster = JpkiHelpers.poster;

                // Only an AppCompatActivity is accepted, because PinVault is built from one. Any
                // other activity throws IllegalArgumentException.
                if (!(activity instanceof AppCompatActivity)) {
                    throw new IllegalArgumentException("Context used in iTrust must be AppCompatActivity.");
                }

                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                PinVault persistence = new PinVault(compatActivity);

                ImageScaler factory = new ImageScaler();
                CallbackDispatcher captureCache = JpkiHelpers.getCaptureCache();
                ChipFlowStateMapper recordMapper = new ChipFlowStateMapper();
                DispatchTask2 callback = this.dispatchTask;

                this.stepRunner = new TermsOfUseStepRunner(poster, persistence, callback, factory, captureCache, recordMapper);

                ChipController presenter = this.presenter;
                FlowHost host = (FlowHost) activity;
                // View and host are set on every attach, so a kept presenter always points at the
                // current fragment and activity.
                presenter.view = this;
                presenter.host = host;

            } else {
                ChipController c = this.presenter;
                ChipFlowStateMapper recordMapper = (ChipFlowStateMapper) c.stateMapper;
                recordMapper.getClass();

                GetUserUseCase errorMapper = (GetUserUseCase) c.useCase;
                errorMapper.logEvent("OnAttachError", "");
                FlowComponents components = (FlowComponents) c.components;
                components.errorReporter.report(ChipErrorCode.UNEXPECTED, -1);

                c.showError((SessionState) components.sessionStep.store.value);
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acquire_myna_user_info, container, false);
    }

    @Override
    public final void onDestroy() {
        // backPressCallback is set in onActivityCreated and is removed here, because it was added
        // without a lifecycle owner.
        BackPressCallback dispatcher = this.backPressCallback;
        dispatcher.remove();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        ChipController presenter = this.presenter;
        ChipFlowStateMapper recordMapper = (ChipFlowStateMapper) presenter.stateMapper;
        recordMapper.getClass();

        MynaCardFragment fragment = (MynaCardFragment) presenter.view;
        ChipFlowStateMapper session = fragment.stateMapper;
        session.getClass();

        // Undoes the handler installed in onResume. A null previous handler leaves the current one
        // in place.
        Thread.UncaughtExceptionHandler previous = fragment.previousExceptionHandler;
        if (previous != null) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        // Drops the handler that onResume registered under key 3.
        ProcessorCache.unregisterHandler(3);
    }

    @Override
    public final void onResume() {
        super.onResume();

        boolean multiWindow = ChipDependencies.isInMultiWindow(getActivity());
        ChipController presenter = this.presenter;
        ChipFlowStateMapper recordMapper = (ChipFlowStateMapper) presenter.stateMapper;
        recordMapper.getClass();

        // In multi-window mode the session state is flagged and a DispatchCallback is dispatched
        // for this fragment, and no crash handler is installed.
        if (multiWindow) {
            FlowComponents components = (FlowComponents) presenter.components;
            SessionState record = (SessionState) components.sessionStep.store.value;
            record.inMultiWindow = true;
            MynaCardFragment fragment = (MynaCardFragment) presenter.view;
            fragment.getClass();
            ChipDependencies.dispatch(fragment, new DispatchCallback(11));
        } else {
            MynaCardFragment fragment = (MynaCardFragment) presenter.view;
            ChipFlowStateMapper session = fragment.stateMapper;
            session.getClass();

            // Installed both as the process default handler and under key 3 in ProcessorCache.
            // onPause undoes both.
            CrashHandler2 callback = new CrashHandler2(fragment, 6);
            Thread.setDefaultUncaughtExceptionHandler(callback);
            ProcessorCache.registerHandler(3, callback);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ChipController presenter = this.presenter;

        // The start step runs only when there is no saved state. After re-creation the kept state
        // is only rendered again.
        if (savedInstanceState == null) {
            FlowComponents components = (FlowComponents) presenter.components;
            components.startStep.start();
        }

        MynaCardFragment fragment = (MynaCardFragment) presenter.view;
        View contentView = fragment.getView();

        // Views are looked up through presenter.view, which onAttach set to this fragment. A null
        // content view skips the wiring, but the state is still rendered.
        if (contentView != null) {
            MynaHeaderView header = contentView.findViewById(R.id.view_header);
            fragment.headerView = header;
            // The listener's second argument picks the handling: 0 for the header's back button
            // here, 1 for the card view's next button below.
            MynaButtonListener backListener = new MynaButtonListener(fragment, 0);
            header.setBackButtonListener(backListener);

            MynaMyNumberCardView cardInfo = contentView.findViewById(R.id.view_user_info);
            fragment.cardView = cardInfo;
            MynaButtonListener nextListener = new MynaButtonListener(fragment, 1);
            cardInfo.setNextButtonListener(nextListener);

            MynaMyNumberCardView cardInfo2 = fragment.cardView;
            ClickAction viewListener = new ClickAction(fragment, 23);
            cardInfo2.setOnViewUpdatedListener(viewListener);

            ProgressOverlayView overlay = contentView.findViewById(R.id.view_progress);
            fragment.progressOverlay = overlay;
        }

        FlowComponents components = (FlowComponents) presenter.components;
        SessionState state = (SessionState) components.sessionStep.store.value;
        // Rendered on every view creation, so the screen matches the session state whether or not
        // the flow was just started.
        presenter.render(state);
    }

    @Override
    public final void onRetry() {
        ChipController presenter = this.presenter;
        FlowComponents components = (FlowComponents) presenter.components;
        SessionState state = (SessionState) components.sessionStep.store.value;
        // state.error must be set when this is called, since its code is read without a null
        // check.
        ChipErrorCode errorCode = (ChipErrorCode) state.error.code;

        // Ordinals 10 to 12 clear only the error, run the retry step and then the refresh step,
        // and render. Any other code, or a null code, resets both the session and data state,
        // renders, and posts a StepRunnable with argument 2.
        switch (errorCode != null ? errorCode.ordinal() : -1) {
            default:
                state.reset();
                SessionState dataStore = (SessionState) components.dataStep.store.value;
                dataStore.reset();

                presenter.render(state);
                StepRunnable task = new StepRunnable(presenter, 2);
                ((TaskRunner) presenter.runner).post(task);
                break;
            case 10:
            case 11:
            case 12: {
                state.error = null;
                components.retryStep.run();
                components.refreshStep.run();
                presenter.render(state);
            }
        }

    }
}
