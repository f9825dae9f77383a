/*
 * Hosts the face capture screen: it builds a presenter and a large dependency graph on first
 * attach, binds the views, and drives the camera preview through lifecycle callbacks. onAttach
 * creates the ImageSource presenter and the CameraController once, then links the presenter back
 * to this fragment and its host activity. Later callbacks reach shared flow state through
 * presenter.fragment and presenter.flowComponents. onResume and onPause pair up to install and
 * restore a default uncaught exception handler and to start or close the camera. Permission
 * results, multi-window checks and a locked session flag decide whether the capture session starts
 * or a camera dialog is shown instead.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.GetUserUseCase;
import app.api.ImageSource;
import app.appearance.flow.ServiceHolder;
import app.capture.session.CaptureSession;
import app.concurrent.TaskRunnable;
import app.media2.MessengerIpcClient;
import app.ride.flow2.BackPressCallback;
import asia.liquidinc.ekyc.applicant.common.ui.FullWidthTextureView;
import asia.liquidinc.ekyc.applicant.common.ui.OvalCroppedOverlayView;
import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.face.FaceVerificationActivity;
import asia.liquidinc.ekyc.applicant.face.ui.FaceFrameView;
import asia.liquidinc.ekyc.applicant.face.ui.FaceHeaderView;
import asia.liquidinc.ekyc.applicant.face.ui.FlashView;
import asia.liquidinc.ekyc.repackage.PreviewSizeException;
import asia.liquidinc.ekyc.repackage.PreviewStartException;
import cachesource.CacheSourceUtils;
import components.VerificationComponents;
import crypto.math.DialogSpec;
import device.ForceLockDeviceUseCase;
import face.FaceArgs;
import flowtable.FlowSession;
import imaging.ImageFilter;
import network.ApiClient;
import reader.ReaderRunner;
import ride.FlowEvent;
import token.TokenStore;
import util.dispatch.CounterState;
import util.dispatch.TaskRouter;

import java.io.Serializable;
import java.util.HashMap;

public class FaceVerificationFragment extends Fragment implements CaptureCallback, VisibilityListener2, ScreenCallback, ProgressListener {
    /**
     * Created only once in onAttach and kept across reattachments. Nearly every callback below
     * reaches the flow components through it.
     */
    public ImageSource presenter;
    /**
     * Replaced in onActivityCreated and removed in onDestroy, so onDestroy expects
     * onActivityCreated to have run.
     */
    public BackPressCallback backPressCallback;
    /**
     * Null until onViewCreated binds it. configurePreviewSize checks for null itself; the other
     * preview methods rely on the view already being bound.
     */
    public FullWidthTextureView textureView = null;
    /**
     * Built in onAttach by FlowFactory with this fragment and the presenter. onPause closes it,
     * and onProgressChanged stops and reopens it.
     */
    public CameraController cameraManager;
    public FaceHeaderView headerView;
    public OvalCroppedOverlayView overlayView;
    public FaceFrameView frameView;
    public TextView labelText;
    public FlashView flashView;
    public View previewContainer;
    public TextView hintText;
    public TextView subLabelText;
    public ProgressOverlayView progressOverlay;
    public final ChipFlowStateMapper logger = new ChipFlowStateMapper();
    /**
     * Holds the handler that was installed before this fragment replaced it. onResume refreshes it
     * and onPause puts it back when it is non-null.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    public final ViewStateRunnable startupTask = new ViewStateRunnable(1);
    public final TaskRunnable resultCallback = new TaskRunnable(14);
    public final UiUpdateTask runner = new UiUpdateTask(6);
    public final ViewStateRunnable ticker = new ViewStateRunnable(0);
    /**
     * Set to true when the camera reports a size that the texture view does not already show.
     */
    public boolean needsReconfigure = false;
    /**
     * Snapshot that onConfigurationChanged diffs against. It is always stored as a copy, so later
     * edits to the framework's object do not alter it.
     */
    public Configuration lastConfiguration = new Configuration();

    /**
     * Acts only when the ordinal of remainingTime is 0; any other ordinal does nothing. At 0 it
     * fires event 7 on the step events and runs the dispatcher. It then rebuilds the terms-of-use
     * runner's per-attempt state: a new session state, a new flow session and task, zeroed
     * counters and a reset timestamp. Finally it posts a UI update on the host activity.
     */
    @Override
    public final void onProgress(int remainingTime) {
        ImageSource presenter = this.presenter;
        if (CacheSourceUtils.ordinalOf(remainingTime) == 0) {
            VerificationComponents components = (VerificationComponents) presenter.flowComponents;
            ((FlowStep) components.stepEvents).onEvent(7);
            ((TaskDispatcher) components.dispatcher).run();
            // Reset the per-attempt state held by the terms-of-use runner
            TermsOfUseStepRunner termsOfUseStepRunner = (TermsOfUseStepRunner) components.termsRunner;
            TaskDispatcher payload = (TaskDispatcher) termsOfUseStepRunner.payload;
            payload.state = new ChipSessionState();
            FlowSession flowSession = new FlowSession(11);
            ((app.task.TaskDispatcher) termsOfUseStepRunner.context).session = flowSession;
            DispatchTask2 dispatchTask = new DispatchTask2('\0', 9);
            ((KycCallbackHandler) termsOfUseStepRunner.dependency).task = dispatchTask;
            CounterState counterState = (CounterState) ((TokenStore) termsOfUseStepRunner.extra).counterState;
            // Both counters go back to 0 and both done flags to false, so counting restarts as if
            // for a new attempt.
            counterState.primaryCount = 0;
            counterState.primaryDone = false;
            counterState.secondaryCount = 0;
            counterState.secondaryDone = false;
            ((ImageFilter) termsOfUseStepRunner.source).lastTimestamp = -1L;
            // The host must be a FaceVerificationActivity; the double cast throws for any other
            // host.
            Activity activity = (FaceVerificationActivity) (FaceActivityHost) presenter.activity;
            // Posting through runOnUiThread keeps the view update on the main thread, whichever
            // thread called onProgress.
            activity.runOnUiThread(new UiUpdateTask(activity, 2, 0));
        }
    }

    /**
     * Compares the two sizes reported by the camera with the texture view's preview size, allowing
     * either orientation. The view is resized if its width matches neither value, or its height
     * matches neither. Otherwise the camera is stopped and reopened. Example: a view of 1080x1440
     * and the values (1440, 1080). The width matches the second value and the height matches the
     * first, so no resize happens and the camera restarts.
     */
    @Override
    public final void onProgressChanged(int oldRatio, int newRatio) {
        int viewWidth = this.textureView.getPreviewWidth();
        int viewHeight = this.textureView.getPreviewHeight();
        this.logger.getClass();
        if (this.textureView.getPreviewWidth() != oldRatio && this.textureView.getPreviewWidth() != newRatio || this.textureView.getPreviewHeight() != newRatio && this.textureView.getPreviewHeight() != oldRatio) {
            this.needsReconfigure = true;
            this.configurePreviewSize(oldRatio, newRatio);
        } else {
            Context ctx = this.getContext();
            // The restart is skipped when the fragment has no context, such as after it has been
            // detached.
            if (ctx != null) {
                CameraController cameraManager = this.cameraManager;
                cameraManager.isPreviewing = false;
                cameraManager.threadHolder.stop();
                cameraManager.handlerSource.stop();
                cameraManager.openCamera(ctx, 1);
            }
        }

    }

    /**
     * Applies the size to the texture view along with the current configuration orientation. Does
     * nothing if the view is not yet bound or the fragment has no activity. A PreviewSizeException
     * is not rethrown: it moves the presenter to the ERROR state and is logged under
     * ConfigurePreviewSizeError.
     */
    public final void configurePreviewSize(int width, int height) {
        FragmentActivity activity = this.getActivity();
        if (this.textureView != null && activity != null) {
            this.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            int orientation = this.getResources().getConfiguration().orientation;
            try {
                this.textureView.applyPreviewSize(width, height, orientation);
            } catch (PreviewSizeException e) {
                ImageSource presenter = this.presenter;
                presenter.setState(ErrorDialogType.ERROR);
                ((GetUserUseCase) presenter.userUseCase).logError("ConfigurePreviewSizeError", e);
            }
        }
    }

    /**
     * Posts a DelayedVisibilityRunnable with argument 1 to the UI thread, and silently skips it
     * when there is no activity. It runs before the capture hub starts on each of three paths:
     * permission granted, session unlocked on resume, and first view creation.
     */
    public final void runOnMainThread() {
        DelayedVisibilityRunnable action = new DelayedVisibilityRunnable(this, 1);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * Always registers a SurfaceTextureCallback on the texture view. If the surface is already
     * available, it also schedules a DelayedVisibilityRunnable with argument 0 to run 500 ms
     * later.
     */
    public final void startPreviewWhenReady() {
        this.textureView.setSurfaceTextureListener(new SurfaceTextureCallback(this, 1));
        if (this.textureView.isAvailable()) {
            DelayedVisibilityRunnable tryStartPreview = new DelayedVisibilityRunnable(this, 0);
            int previewState = FullWidthTextureView.previewState;
            Context context = this.getActivity();
            if (context != null) {
                // Uses a Handler bound to the activity's main looper, so the delayed task runs on
                // the main thread. Posting is skipped when the fragment has no activity.
                Handler handler = new Handler(context.getMainLooper());
                handler.postDelayed(tryStartPreview, 500L);
            }
        }

    }

    /**
     * Starts the camera preview on the texture view's surface. A PreviewStartException passes
     * through to the caller.
     */
    @Override
    public final void onComplete() throws PreviewStartException {
        this.cameraManager.startPreview(this.textureView.getSurfaceTexture());
    }

    /**
     * Turns scanning off on the presenter; onScreenShown is the callback that turns it back on.
     */
    @Override
    public final void onShow() {
        this.presenter.setScanEnabled(false);
    }

    /**
     * Asks for the camera permission with request code 200, which is the only code
     * onRequestPermissionsResult handles.
     */
    @Override
    public final void onHide() {
        Fragment fragment = (FaceVerificationFragment)this.presenter.fragment;
        fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 200);
    }

    @Override
    public final void onScreenShown() {
        this.presenter.setScanEnabled(true);
    }

    /**
     * Opens the system app-details settings page for this app's package, where the camera
     * permission can be changed.
     */
    @Override
    public final void onScreenHidden() {
        Fragment fragment = (FaceVerificationFragment)this.presenter.fragment;
        String packageName = fragment.requireContext().getPackageName();
        Intent settingsIntent = new Intent();
        settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        settingsIntent.setData(Uri.fromParts("package", packageName, (String)null));
        fragment.startActivity(settingsIntent);
    }

    /**
     * Removes any earlier back-press callback before adding a new one, so repeated calls do not
     * stack callbacks on the activity's dispatcher.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.backPressCallback != null) {
            this.backPressCallback.remove();
        }
        this.backPressCallback = new BackPressCallback(this, 5);
        FragmentActivity activity = this.requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(this.backPressCallback);
    }

    /**
     * Builds the presenter only when none exists yet, so a fragment that reattaches keeps its
     * presenter and camera controller. Every attach, including the first, then rebinds the
     * presenter to this fragment and the current activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.presenter == null) {
            // Build the presenter and its dependency graph on first attach
            Bundle args = this.getArguments();
            // A missing value, or a value of another type, falls back to ACTIVE.
            Serializable obj = args.getSerializable(FeatureFlag.FACE_VERIFICATION_TYPE.key);
            FaceVerificationType type = obj instanceof FaceVerificationType ? (FaceVerificationType)obj : FaceVerificationType.ACTIVE;
            // Only the presence of a ScanMode value matters here, not which value it is.
            boolean isSpecialCustomer = args.getSerializable(FeatureFlag.SPECIAL_CUSTOMER_TYPE.key) instanceof ScanMode;
            // Defaults to false when the argument is absent.
            boolean isShowReviewScreen = args.getBoolean(FeatureFlag.IS_SHOW_REVIEW_SCREEN.key, false);
            FaceArgs faceArgs = new FaceArgs(isShowReviewScreen, type);
            Context appContext = context.getApplicationContext();
            ChipResultMapper resultMapper = new ChipResultMapper();
            Context appContext2 = appContext.getApplicationContext();
            // Many collaborators live in static fields of helper classes and are created lazily
            // when first needed. They are therefore shared across fragment instances and survive
            // reattachment.
            if (FlowFactory.deviceStateHolder == null) {
                ChipFlowStateMapper stateMapper = new ChipFlowStateMapper();
                GetUserUseCase userUseCase = ChipStatusCodes.provideUserUseCase();
                FlowFactory.deviceStateHolder = new TaskDispatcher(stateMapper, userUseCase);
            }
            TaskDispatcher deviceStateHolder = FlowFactory.deviceStateHolder;
            if (FlowFactory.sessionFactory == null) {
                ApiClient component = JpkiHelpers.getComponent(appContext2);
                FlowFactory.sessionFactory = new app.task.TaskDispatcher(component);
            }
            app.task.TaskDispatcher sessionFactory = FlowFactory.sessionFactory;
            TokenStore tokenStore = ChipStatusCodes.provideTokenStore(appContext2);
            if (FlowFactory.sessionFactory == null) {
                ApiClient component = JpkiHelpers.getComponent(appContext2);
                FlowFactory.sessionFactory = new app.task.TaskDispatcher(component);
            }
            app.task.TaskDispatcher sessionFactory2 = FlowFactory.sessionFactory;
            PinPort pinPort = new PinPort();
            app.ride.TaskHolder mixedThreadHolder = new app.ride.TaskHolder(appContext2, pinPort);
            if (ChipStatusCodes.stateMachine == null) {
                ChipStatusCodes.stateMachine = new FlowStateMachine();
            }
            FlowStateMachine flowStateMachine = ChipStatusCodes.stateMachine;
            ApiClient apiClient = JpkiHelpers.getComponent(appContext);
            // The ServiceHolder and everything built inside this block are created once per
            // process. Later attaches reuse the stored holder, which keeps the faceArgs from the
            // first attach.
            if (JpkiHelpers.fileStore == null) {
                ChipFlowStateMapper flowStateMapper = new ChipFlowStateMapper();
                ExecutorPool executorPool = FlowFactory.getSingletonCache();
                if (JpkiHelpers.networkClient == null) {
                    JpkiHelpers.networkClient = new NetworkConfig();
                }
                NetworkConfig networkConfig = JpkiHelpers.networkClient;
                if (JpkiHelpers.ocrEngine == null) {
                    JpkiHelpers.ocrEngine = new DocumentVerificationApi(flowStateMapper, executorPool, networkConfig, 1);
                }
                DocumentVerificationApi ocrEngine = JpkiHelpers.ocrEngine;
                ShareTextBuilder shareTextBuilder = new ShareTextBuilder(appContext2, 1);
                if (ChipStatusCodes.cachedHandler == null) {
                    ChipStatusCodes.cachedHandler = new KycCallbackHandler(6, false);
                }
                KycCallbackHandler cachedHandler = ChipStatusCodes.cachedHandler;
                if (VerificationUtils.timeProvider == null) {
                    VerificationUtils.timeProvider = new TimeProvider();
                }
                TimeProvider timeProvider = VerificationUtils.timeProvider;
                DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();
                EkycJsonMapper jsonMapper = new EkycJsonMapper();
                Context appContext3 = appContext2.getApplicationContext();
                ShareTextBuilder shareTextBuilder2 = new ShareTextBuilder(appContext3, (byte) 0);
                Context appContext4 = appContext2.getApplicationContext();
                ShareTextBuilder shareTextBuilder3 = new ShareTextBuilder(appContext4, (byte) 0);
                CallbackDispatcher defaultSession = ChipDependencies.getDefaultSession();
                JpkiHelpers.fileStore = new ServiceHolder(faceArgs, ocrEngine, shareTextBuilder, cachedHandler, timeProvider, deviceInfoProvider, jsonMapper, shareTextBuilder2, shareTextBuilder3, defaultSession);
            }
            ServiceHolder serviceHolder = JpkiHelpers.fileStore;
            CallbackDispatcher captureCache = JpkiHelpers.getCaptureCache();
            BackgroundPoster mainProcessor = ProcessorCache.getNetworkMainProcessor(2);
            BackgroundPoster sub1Processor = ProcessorCache.getNetworkSub1Processor(2);
            BackgroundPoster sub2Processor = ProcessorCache.getNetworkSub2Processor(2);
            BackgroundPoster imageProcessor = ProcessorCache.getImageProcessor(2);
            if (VerificationUtils.tokenCache == null) {
                VerificationUtils.tokenCache = new KycCallbackHandler(16);
            }
            KycCallbackHandler tokenCache = VerificationUtils.tokenCache;
            if (tokenCache == null) {
                VerificationUtils.tokenCache = new KycCallbackHandler(16);
            }
            KycCallbackHandler tokenCache2 = VerificationUtils.tokenCache;

            if (ChipDependencies.sessionState == null) {
                // The shared DialogSpec gets environment 1 before it is stored, so every later
                // reader sees that value.
                DialogSpec dialogSpec = new DialogSpec(10, false);
                dialogSpec.environment = 1;
                ChipDependencies.sessionState = dialogSpec;
            }
            DialogSpec dialogSpec = ChipDependencies.sessionState;

            Resources resources = appContext.getResources();
            // sessionConfig is built on top of jsonSession, so the inner check creates the
            // dispatcher first when it is missing.
            if (ChipDependencies.sessionConfig == null) {
                if (ChipDependencies.jsonSession == null) {
                    ChipDependencies.jsonSession = new CallbackDispatcher(resources, 11);
                }
                CallbackDispatcher jsonSession = ChipDependencies.jsonSession;

                ChipDependencies.sessionConfig = new FlowState(jsonSession);
            }

            FlowState flowState = ChipDependencies.sessionConfig;
            if (ChipStatusCodes.batchCache == null) {
                ChipStatusCodes.batchCache = new LogBatch(0);
            }

            LogBatch logBuffer = ChipStatusCodes.batchCache;
            ResourceHub sessionHubForEvents = FlowFactory.getSessionFactory();
            if (VerificationUtils.pendingCache == null) {
                ImageScaler imageScaler = new ImageScaler();
                PortPinUi portPinUi = new PortPinUi();
                VerificationUtils.pendingCache = new KycCallbackHandler(imageScaler, portPinUi);
            }

            KycCallbackHandler pendingCache = VerificationUtils.pendingCache;
            if (ChipDependencies.imageFilter == null) {
                PortPinUi portPinUi = new PortPinUi();
                ImageScaler imageScaler = new ImageScaler();
                ChipDependencies.imageFilter = new ImageFilter(imageScaler, portPinUi);
            }

            ImageFilter imageFilter = ChipDependencies.imageFilter;
            CallbackDispatcher defaultSession = ChipDependencies.getDefaultSession();
            GetUserUseCase userUseCase = ChipStatusCodes.provideUserUseCase();
            // From here on, per-fragment components are wired from the shared instances above. The
            // trailing integer arguments are passed exactly as given.
            MixedTaskHolder mixedCallbackDispatcher = new MixedTaskHolder(tokenStore, deviceStateHolder, sessionFactory, mixedThreadHolder);
            TaskRouter eventRouter = new TaskRouter(deviceStateHolder, false, pendingCache, 7);
            DispatchTask stateMachine = new DispatchTask(faceArgs, deviceStateHolder, userUseCase, 6);
            FlowSession sessionFactory4 = new FlowSession(faceArgs, deviceStateHolder, tokenStore, serviceHolder, captureCache, mainProcessor, imageProcessor, userUseCase, 12);

            TaskDispatcher sessionDispatcher = new TaskDispatcher(tokenStore, sessionFactory2, deviceStateHolder, mixedThreadHolder, 6);
            ReaderRunner assetLoader = new ReaderRunner(tokenStore, deviceStateHolder, sessionFactory2, dialogSpec, flowState, mixedThreadHolder);
            ResourceHub resourceHub = new ResourceHub(apiClient, sessionFactory, deviceStateHolder, 3);
            TermsOfUseStepRunner termsOfUseStepRunner = new TermsOfUseStepRunner(deviceStateHolder, sessionFactory, flowStateMachine, tokenCache, defaultSession, 12);
            // CaptureSession is created empty and then filled field by field before it goes into
            // VerificationComponents.
            CaptureSession captureSession = new CaptureSession();
            captureSession.owner = faceArgs;
            captureSession.activity = deviceStateHolder;
            captureSession.configProvider = serviceHolder;
            captureSession.fileReader = sessionFactory;
            captureSession.primaryPolicy = mainProcessor;
            captureSession.secondaryPolicy = sub1Processor;
            captureSession.sessionComponent = sub2Processor;
            captureSession.fallbackPolicy = imageProcessor;
            captureSession.remover = tokenCache;
            captureSession.files = logBuffer;
            captureSession.timeoutHandler = userUseCase;
            TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(faceArgs, deviceStateHolder, userUseCase, 2);
            TermsOfUseStepRunner termsOfUseStepRunner3 = new TermsOfUseStepRunner(faceArgs, deviceStateHolder, dialogSpec, flowState, userUseCase, 8);
            FlowStep flowStep = new FlowStep(deviceStateHolder, 1);
            TaskDispatcher flowDispatcher = new TaskDispatcher(faceArgs, flowStateMachine, deviceStateHolder, userUseCase, 0);
            KycCallbackHandler machineHandler = new KycCallbackHandler(flowStateMachine, 8);
            TermsOfUseStepRunner termsOfUseStepRunner2 = new TermsOfUseStepRunner(deviceStateHolder, sessionFactory2, tokenCache2, tokenStore, imageFilter, 11);
            FlowStep flowStep2 = new FlowStep(deviceStateHolder, 2);
            FlowStep flowStep3 = new FlowStep(deviceStateHolder, 0);
            FlowEvent flowEvent = new FlowEvent(10, deviceStateHolder, sessionHubForEvents);
            FlowStep flowStep4 = new FlowStep(deviceStateHolder, 4);
            // Like the capture session, this client is filled field by field, starting from a size
            // of 0.
            MessengerIpcClient ekycEventHandler = new MessengerIpcClient();
            ekycEventHandler.size = 0;
            ekycEventHandler.target = tokenStore;
            ekycEventHandler.buffer = sessionFactory2;
            ekycEventHandler.callback = deviceStateHolder;
            ForceLockDeviceUseCase forceLockDeviceUseCase = new ForceLockDeviceUseCase(tokenStore, sessionFactory2, deviceStateHolder, 27);
            app.ride.TaskHolder mixedThreadHolder2 = new app.ride.TaskHolder(deviceStateHolder, false, imageFilter, 8);
            app.task.TaskDispatcher mixedMainThreadHolder = new app.task.TaskDispatcher(deviceStateHolder, false, imageFilter, 7);
            FlowStep flowStep5 = new FlowStep(deviceStateHolder, 3);
            // The order of the constructor arguments decides which component each
            // VerificationComponents field holds. onProgress, onResume, onViewCreated and
            // onRequestPermissionsResult read fields such as core, hub and termsRunner and cast
            // them, so reordering the arguments changes what those casts receive.
            VerificationComponents verificationComponents = new VerificationComponents(mixedCallbackDispatcher, eventRouter, stateMachine, sessionFactory4, sessionDispatcher,
                    assetLoader, resourceHub, termsOfUseStepRunner, captureSession,
                    taskDispatcher2, termsOfUseStepRunner3, flowStep, flowDispatcher, machineHandler, termsOfUseStepRunner2, flowStep2, flowStep3, flowEvent, flowStep4, ekycEventHandler, forceLockDeviceUseCase, mixedThreadHolder2, mixedMainThreadHolder, flowStep5);
            ChipFlowStateMapper flowStateMapper2 = new ChipFlowStateMapper();
            GetUserUseCase userUseCase2 = ChipStatusCodes.provideUserUseCase();
            TokenStore tokenStore2 = ChipStatusCodes.provideTokenStore(appContext);
            BackgroundPoster imageProcessor2 = ProcessorCache.getImageProcessor(2);
            Resources resources2 = context.getResources();
            if (ChipDependencies.sessionConfig == null) {
                if (ChipDependencies.jsonSession == null) {
                    ChipDependencies.jsonSession = new CallbackDispatcher(resources2, 11);
                }

                CallbackDispatcher jsonSession2 = ChipDependencies.jsonSession;
                ChipDependencies.sessionConfig = new FlowState(jsonSession2);
            }
            FlowState flowState2 = ChipDependencies.sessionConfig;
            ResourceHub sessionHub = FlowFactory.getSessionFactory();
            if (FlowFactory.sessionFactory == null) {
                ApiClient component = JpkiHelpers.getComponent(appContext);
                FlowFactory.sessionFactory = new app.task.TaskDispatcher(component);
            }
            app.task.TaskDispatcher sessionFactory3 = FlowFactory.sessionFactory;
            // The presenter gets the components together with newly provided logging, user, token,
            // image and session services.
            ImageSource newPresenter = new ImageSource(faceArgs, resultMapper, verificationComponents,
                    flowStateMapper2, userUseCase2, tokenStore2, imageProcessor2,
                    flowState2, sessionHub, sessionFactory3);
            this.presenter = newPresenter;
            // The controller gets this fragment and the presenter, which is passed in two roles.
            this.cameraManager = FlowFactory.createCameraController(this, newPresenter, newPresenter, 2);
        }

        // This part runs on every attach. A FaceActivityHost activity must also be a Marker2, or
        // the cast throws. Any other activity leaves the presenter unbound, moves it to ERROR and
        // logs OnAttachError.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (activity instanceof FaceActivityHost) {
                ImageSource presenter = this.presenter;
                FaceActivityHost host = (FaceActivityHost) activity;
                Marker2 marker = (Marker2) activity;
                presenter.fragment = this;
                presenter.activity = host;
                presenter.marker = marker;
            } else {
                ImageSource presenter = this.presenter;
                ErrorDialogType state = ErrorDialogType.ERROR;
                presenter.setState(state);
                GetUserUseCase userUseCase = (GetUserUseCase)presenter.userUseCase;
                userUseCase.logEvent("OnAttachError", "");
            }
        }

    }

    /**
     * Diffs the new configuration against the last snapshot and passes the result to
     * ChipStatusCodes.applyConfigChange. It then stores a copy of the new configuration as the
     * next snapshot.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImageSource presenter = this.presenter;
        Configuration difference = newConfig.diff(this.lastConfiguration);
        ChipStatusCodes.applyConfigChange(difference);
        ((ChipFlowStateMapper)presenter.flowLogger).getClass();
        this.lastConfiguration = new Configuration(newConfig);
    }

    /**
     * Records this screen as the current one and queues a ReviewResultListener3 through
     * showOnUiThread. It also takes the first configuration snapshot that onConfigurationChanged
     * compares against.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerificationUtils.setCurrentScreen(ScreenType.FACE_VERIFICATION, this.getContext());
        ChipDependencies.showOnUiThread(this, new ReviewResultListener3(this));
        this.lastConfiguration = new Configuration(this.getResources().getConfiguration());
    }

    /**
     * Inflates the screen layout without attaching it to the container, because the fragment
     * manager adds the returned view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492975, container, false);
    }

    /**
     * Detaches the callback from the activity's back-press dispatcher before the fragment is
     * destroyed. It relies on onActivityCreated having set the callback.
     */
    @Override
    public final void onDestroy() {
        BackPressCallback backPressCallback = this.backPressCallback;
        backPressCallback.remove();
        super.onDestroy();
    }

    /**
     * Reverses what onResume set up. It pauses the sensors and the presenter, closes the camera
     * and releases its thread and handler holders. It then puts back the saved default uncaught
     * exception handler and clears the handler registered with ProcessorCache under argument 2.
     */
    @Override
    public final void onPause() {
        super.onPause();
        VerificationUtils.pauseSensors();
        ImageSource presenter = this.presenter;
        presenter.pause();
        // Reached through presenter.fragment, which onAttach points at this fragment.
        CameraController cameraManager = ((FaceVerificationFragment)presenter.fragment).cameraManager;
        cameraManager.closeCamera();
        cameraManager.isPreviewing = true;
        cameraManager.threadHolder.release();
        cameraManager.handlerSource.release();
        FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
        ChipFlowStateMapper logger = fragment.logger;
        logger.getClass();
        Thread.UncaughtExceptionHandler defaultExceptionHandler = fragment.defaultExceptionHandler;
        // A null saved handler is not restored.
        if (defaultExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler);
        }

        ProcessorCache.clearExceptionHandler(2);
    }

    /**
     * Handles only request code 200, the code onHide uses. If the permission is granted, the view
     * task runs, a result keyed by the verification type's key followed by "12" is submitted, and
     * the capture hub starts. If it is denied and no rationale should be shown, the session is
     * locked and camera dialog 2 appears. Any other denial only disables scanning.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Per the Android permission API, this returns false after a denial when the system will
        // not ask again. That case takes the locked path.
        boolean shouldShowRequestPermissionRationale = this.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        ImageSource presenter = this.presenter;
        if (requestCode == 200) {
            boolean granted = ChipResultMapper.hasOkResult(grantResults);
            VerificationComponents components = (VerificationComponents) presenter.flowComponents;
            if (granted) {
                ((FaceVerificationFragment)presenter.fragment).runOnMainThread();
                LabelValue labelValue = new LabelValue(null, null);
                FaceVerificationType verificationType = (FaceVerificationType)((FaceArgs)presenter.args).mode;
                String category = verificationType.key.concat("12");
                TaskHolder result = new TaskHolder(category, labelValue);
                ((GetUserUseCase)presenter.userUseCase).submitResult(result);
                ((FlowSession)components.hub).start();
            } else if (!shouldShowRequestPermissionRationale) {
                FlowStep core = (FlowStep)components.core;
                ((ChipSessionState)core.dispatcher.state).isLocked = true;
                FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
                ChipDependencies.showOnUiThread(fragment, new CameraDialogAction(2));
            } else {
                presenter.setScanEnabled(false);
            }
        }

    }

    /**
     * Resumes the sensors, then checks multi-window mode and the camera permission before touching
     * the session state. The flow components read here are the ones onAttach built.
     */
    @Override
    public final void onResume() {
        super.onResume();
        VerificationUtils.resumeSensors();
        boolean inMultiWindow = ChipDependencies.isInMultiWindow(this.getActivity());
        boolean permissionDenied = ChipDependencies.isCameraPermissionDenied(this.requireContext());
        ImageSource presenter = this.presenter;
        ChipSessionState sessionState = (ChipSessionState)((FlowStep)((VerificationComponents)presenter.flowComponents).core).dispatcher.state;

        // In multi-window mode the session is marked timed out and camera dialog 3 is shown.
        // Nothing else runs: no crash handler is installed and no preview starts.
        if (inMultiWindow) {
            sessionState.isTimedOut = true;
            FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
            ChipDependencies.showOnUiThread(fragment, new CameraDialogAction(3));
        } else {
            // A locked session shows dialog 2 again while the permission is still denied. Once it
            // is granted, the session unlocks, shows dialog 1, runs the view task and restarts the
            // capture hub.
            if (sessionState.isLocked) {
                if (permissionDenied) {
                    FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
                    ChipDependencies.showOnUiThread(fragment, new CameraDialogAction(2));
                } else {
                    sessionState.isLocked = false;
                    FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
                    ChipDependencies.showOnUiThread(fragment, new CameraDialogAction(1));
                    ((FaceVerificationFragment)presenter.fragment).runOnMainThread();
                    ((FlowSession)((VerificationComponents)presenter.flowComponents).hub).start();
                }
            }

            FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
            ChipFlowStateMapper logger = fragment.logger;
            logger.getClass();
            // Saving the current default handler first lets onPause restore it after CrashHandler2
            // replaces it.
            fragment.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            CrashHandler2 handler = new CrashHandler2(fragment, 2);
            Thread.setDefaultUncaughtExceptionHandler(handler);
            // The same handler is also registered with ProcessorCache under argument 2, which
            // onPause clears.
            ProcessorCache.setExceptionHandler(2, handler);
            // The preview starts only when the permission is granted and the session status
            // ordinal is not 4.
            if (!permissionDenied && sessionState.status.ordinal() != 4) {
                ((FaceVerificationFragment)presenter.fragment).startPreviewWhenReady();
            }
        }
    }

    /**
     * Binds the views through presenter.fragment, which onAttach set to this fragment.
     * FrameBoundsListener instances with indices 0 to 3 are attached to the texture view, header,
     * frame and preview container so their layout passes are reported. Only a fresh creation, with
     * no saved state, records the face capture start time and then either shows the denied action
     * or starts the flow. A restored view skips that block.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean permissionDenied = ChipDependencies.isCameraPermissionDenied(this.requireContext());
        ImageSource presenter = this.presenter;
        FaceVerificationFragment fragment = (FaceVerificationFragment)presenter.fragment;
        View rootView = fragment.getView();
        // When the fragment has no view, all of the view fields are left unset.
        if (rootView != null) {
            fragment.textureView = rootView.findViewById(2131296893);
            fragment.textureView.getViewTreeObserver().addOnGlobalLayoutListener(new FrameBoundsListener(fragment, 0));
            fragment.headerView = rootView.findViewById(2131296882);
            fragment.headerView.setBackButtonListener(new ChipClickListener(fragment, 5));
            fragment.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new FrameBoundsListener(fragment, 1));
            fragment.frameView = rootView.findViewById(2131296880);
            fragment.frameView.getViewTreeObserver().addOnGlobalLayoutListener(new FrameBoundsListener(fragment, 2));
            fragment.overlayView = rootView.findViewById(2131296891);
            fragment.labelText = rootView.findViewById(2131296731);
            fragment.flashView = rootView.findViewById(2131296881);
            fragment.previewContainer = rootView.findViewById(2131296872);
            fragment.previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new FrameBoundsListener(fragment, 3));
            fragment.hintText = rootView.findViewById(2131296879);
            fragment.subLabelText = rootView.findViewById(2131296850);
            fragment.progressOverlay = rootView.findViewById(2131296894);
        }

        if (savedInstanceState == null) {
            CaptureTarget target = CaptureTarget.FACE;
            ResourceHub resourceHub = (ResourceHub)presenter.resourceHub;
            ((PortPinUi)resourceHub.primary).getClass();
            // elapsedRealtime is monotonic and keeps counting during deep sleep, so wall-clock
            // changes do not skew later comparisons with this stored time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((HashMap)resourceHub.tertiary).put(target, elapsedRealtime);
            if (permissionDenied) {
                FaceVerificationFragment deniedFragment = (FaceVerificationFragment)presenter.fragment;
                ChipDependencies.showOnUiThread(deniedFragment, new ChipFlowStateMapper());
            } else {
                ((FaceVerificationFragment)presenter.fragment).runOnMainThread();
                ((FlowSession)((VerificationComponents)presenter.flowComponents).hub).start();
            }
        }

    }
}
