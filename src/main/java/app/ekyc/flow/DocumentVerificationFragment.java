/*
 * Hosts the document capture screen as an AndroidX fragment and relays its lifecycle and listener
 * callbacks to a CapturePresenter. On first attach it builds the presenter from shared, lazily
 * created singletons and freshly built collaborators. It then links the presenter back to this
 * fragment and to the FlowHost activity; later callbacks depend on that link, since they cast
 * presenter.view and presenter.activityHost. onViewCreated binds the views and, on a fresh start,
 * resets the verification state, picks a capture guide and either starts capture or asks for the
 * camera permission. onResume installs a crash handler and may start the preview, and onPause
 * closes the camera and restores the previous handler. Permission answers, multi-window mode and
 * returns from the settings page lead to dialogs or to the capture starter.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.common.ui.FullWidthTextureView;
import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidReclinableCroppedOverlayView;
import asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentFrameView;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentHandToastView;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentHeaderView;
import asia.liquidinc.ekyc.repackage.VerificationException;
import asia.liquidinc.ekyc.repackage.PreviewException;
import asia.liquidinc.ekyc.repackage.WrappedIoException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.capture2.CapturePresenter;
import app.ride.flow2.BackPressCallback;
import app.api.ChipResultStore;
import app.store.ApiClient;
import app.tracking.Mode;
import app.tasks.TaskBundle;
import app.session.CaptureSession;
import app.ekyc.reader.ReaderStateHandler;
import app.ekyc.reader.SensorHub;
import app.config.ConfigHolder;
import app.appearance.flow.ServiceHolder;
import app.events.EventBuilder;
import app.profile.ProfileRepository;
import app.dialogs.DialogAction;
import app.util.ResourceCheck;

/**
 * Receives callbacks through several listener interfaces and forwards most of them to the
 * presenter. The presenter reaches back through its view field, which onAttach points at this
 * instance, so the casts of presenter.view to this class rely on that assignment.
 */
public class DocumentVerificationFragment extends Fragment implements ActionListener, ViewActions, CaptureCallback, VisibilityListener2, ScreenCallback, LifecycleListener, ProgressListener {
    /**
     * Built once in onAttach and kept when the fragment is attached again; the callbacks below
     * reach the session, view and host through it.
     */
    public CapturePresenter presenter;
    /**
     * Created in onAttach together with the presenter; onProgressChanged opens the camera and
     * onPause closes it.
     */
    public CameraController cameraController;
    public DocumentHeaderView headerView;
    public DocumentFrameView frameView;
    /**
     * Bound in onViewCreated; configurePreviewSize returns early while this is still null.
     */
    public FullWidthTextureView textureView = null;
    public LiquidReclinableCroppedOverlayView overlayView;
    public TextView titleView;
    public TextView hintView;
    public ProgressOverlayView progressView;
    public DocumentHandToastView toastView;
    /**
     * The process default handler from before this screen installed its own. It is first captured
     * at construction, refreshed in onResume just before replacement, and put back in onPause.
     */
    public Thread.UncaughtExceptionHandler previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    public BackPressCallback backPressedCallback;
    public final AnalysisLogger guard = new AnalysisLogger();
    public final FirstEmissionCoroutine resultHelper = new FirstEmissionCoroutine(7);
    public final ViewStateRunnable helper = new ViewStateRunnable(2);
    public final FrameIconUpdater lifecycleHelper = new FrameIconUpdater();
    /**
     * Set when onProgressChanged finds that the preview size does not match and hands off to
     * configurePreviewSize.
     */
    public boolean sizeChanged = false;
    /**
     * Snapshot compared in onConfigurationChanged. It is seeded in onCreate and replaced with a
     * copy after every change, so each diff is taken against the previous configuration and not
     * against the live object.
     */
    public Configuration lastConfiguration = new Configuration();
    /**
     * Two AnimationRunnable instances bound to this fragment, of kinds 0 and 1.
     */
    public final AnimationRunnable retryListener = new AnimationRunnable(this, 0);
    public final AnimationRunnable timeoutListener = new AnimationRunnable(this, 1);

    @Override
    public final void onAction() {
        CapturePresenter capturePresenter = this.presenter;
        ((FlowDependencies) capturePresenter.session).timeoutPolicy.cancel();
        ((FlowDependencies) capturePresenter.session).errorReporter.clear();
        ((DocumentVerificationActivity) capturePresenter.activityHost).finishWithResult(Result.CANCEL);
    }

    @Override
    public final void hideContent() {
        presenter.refreshUi();
    }

    @Override
    public final void onHide() {
        ((DocumentVerificationFragment) this.presenter.view).requestPermissions(new String[]{"android.permission.CAMERA"}, 200);
    }

    @Override
    public final void onProgress(int status) {
        CapturePresenter capturePresenter = presenter;
        if (ResourceCheck.check(status) == 0) {
            FlowDependencies flowDependencies = (FlowDependencies) capturePresenter.session;
            flowDependencies.analytics.record(7);
            flowDependencies.timeoutPolicy.cancel();
            flowDependencies.errorReporter.clear();
            ((DocumentVerificationActivity) capturePresenter.activityHost).finishWithResult(Result.CANCEL);
        }
    }

    @Override
    public final void onScreenShown() {
        presenter.finishSession(true);
    }

    @Override
    public final void showContent() {
        final CapturePresenter capturePresenter = this.presenter;
        ((DocumentVerificationFragment) capturePresenter.view).runOnMainThread();
        TaskRunnable2 task = new TaskRunnable2(capturePresenter, 2);
        ((TaskQueue) capturePresenter.taskQueue).submit(task);
    }

    @Override
    public final void onShow() {
        presenter.finishSession(false);
    }

    @Override
    public final void onProgressChanged(int width, int height) {
        this.textureView.getPreviewWidth();
        this.textureView.getPreviewHeight();
        this.guard.getClass();
        // Reconfigure unless the preview already matches the size in either orientation.
        if (!((this.textureView.getPreviewWidth() == width || this.textureView.getPreviewWidth() == height) && (this.textureView.getPreviewHeight() == height || this.textureView.getPreviewHeight() == width))) {
            this.sizeChanged = true;
            configurePreviewSize(width, height);
        } else {
            // On a match the camera is reopened. Nothing happens when the fragment is detached and
            // getContext returns null.
            Context context = getContext();
            if (context != null) {
                CameraController cameraController = this.cameraController;
                // Undoes what onPause set: paused goes back to false and both buffers are reset,
                // no longer paused.
                cameraController.paused = false;
                cameraController.frameBuffer1.reset();
                cameraController.frameBuffer2.reset();
                cameraController.openCamera(context, 2);
            }
        }
    }

    /**
     * Asks the texture view to fit the preview to width and height under the current configuration
     * orientation. Returns quietly when the view is not bound yet or the fragment has no activity.
     */
    public final void configurePreviewSize(final int width, final int height) {
        final Activity activity = getActivity();
        if (textureView == null || activity == null) {
            return;
        }
        getActivity().getWindowManager().getDefaultDisplay().getRotation();
        final int configurationOrientation = getResources().getConfiguration().orientation;

        try {
            textureView.adjustPreviewSize(
                    width,
                    height,
                    configurationOrientation
            );
        } catch (PreviewException pe) {
            // A preview that cannot be sized is treated as fatal: the error is logged under
            // ConfigurePreviewSizeError and the presenter's fatal path takes over.
            final CapturePresenter capturePresenter = this.presenter;
            ((ChipResultStore) capturePresenter.logger).logError("ConfigurePreviewSizeError", pe);
            capturePresenter.handleFatalError(FatalErrorType.ERROR);
        }
    }

    @Override
    public final void refreshContent() {
        presenter.refreshUi();
    }

    @Override
    public final void restartCapture() {
        // Same two steps as showContent.
        final CapturePresenter capturePresenter = this.presenter;
        ((DocumentVerificationFragment) capturePresenter.view).runOnMainThread();
        TaskRunnable2 task = new TaskRunnable2(capturePresenter, 2);
        ((TaskQueue) capturePresenter.taskQueue).submit(task);
    }

    /**
     * Posts a ViewRunnable of kind 0 to the UI thread, so callers on worker threads can use it.
     * When the fragment is detached, getActivity is null and the update is dropped without error.
     */
    public final void runOnMainThread() {
        final ViewRunnable viewRunnable = new ViewRunnable(this, 0);
        final Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(viewRunnable);
    }

    public final void startPreviewDelayed() {
        // The surface listener is installed before availability is checked. If the surface is
        // already available, a ViewRunnable of kind 1 is posted to the main looper 500 ms later.
        // Nothing is posted when the surface is not yet available or the fragment is detached.
        textureView.setSurfaceTextureListener(new SurfaceTextureCallback(this, 0));

        if (textureView.isAvailable()) {
            final ViewRunnable viewRunnable = new ViewRunnable(this, 1);
            final Activity activity = getActivity();
            if (activity == null) return;

            new Handler(activity.getMainLooper()).postDelayed(viewRunnable, 500);
        }
    }

    @Override
    public final void onComplete() throws VerificationException {
        // Starts the controller's preview on the texture view's surface; a VerificationException
        // propagates to the caller.
        cameraController.startPreview(textureView.getSurfaceTexture());
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Removes any back callback registered earlier before adding a fresh BackPressCallback, so
        // a recreated activity never ends up with two callbacks from this fragment on its
        // dispatcher.
        super.onActivityCreated(savedInstanceState);

        if (backPressedCallback != null) {
            backPressedCallback.remove();
        }
        backPressedCallback = new BackPressCallback(this, 3);
        requireActivity().getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Builds the presenter and its dependencies once per fragment instance.
        if (presenter == null) {
            // requireArguments throws when the fragment was created without arguments. A missing
            // key yields 0 or false from the Bundle.
            final Bundle arguments = requireArguments();
            final CaptureResult captureResult = new CaptureResult(
                    arguments.getInt(ChipIntentKey.DOCUMENT_TYPE.key),
                    arguments.getInt(ChipIntentKey.VERIFICATION_METHOD.key),
                    arguments.getBoolean(ChipIntentKey.IS_SHOW_REVIEW_SCREEN.key),
                    arguments.getBoolean(ChipIntentKey.IS_USE_ID_DOCUMENT_VERIFICATION.key)
            );

            final Context applicationContext = context.getApplicationContext();
            final ViewLocationInfo uiConfig = AppRegistry.viewLocationInfo();
            // Shared objects follow one pattern: a static slot in AppRegistry, AppGlobals or
            // SharedExecutors is filled on first use and then reused, so repeated attaches share
            // the same instance.
            if (AppRegistry.layoutBounds == null) AppRegistry.layoutBounds = new LayoutBounds();
            final LayoutBounds deviceInfo = AppRegistry.layoutBounds;
            final SessionEnvironment environment = ChipStatusCodes.environment();

            // The same check-then-create on AppGlobals.worker comes up again below; after the
            // first creation, those checks only read the existing instance.
            if (AppGlobals.worker == null) AppGlobals.worker = new Worker(new FlowStatusMapper());
            final Worker eventProvider = AppGlobals.worker;

            final QualityAnalyzer qualityIntegrator = SharedExecutors.createQualityAnalyzer(context);
            final BitmapDisplayUpdater uiFeatureInjector = AppGlobals.bitmapDisplayUpdater();
            final ChipResultMapper errorState = new ChipResultMapper();

            final Context applicationContext2 = applicationContext.getApplicationContext();
            final QualityAnalyzer glareService = SharedExecutors.createQualityAnalyzer(applicationContext2);
            if (AppRegistry.apiClient == null) AppRegistry.apiClient = new ApiClient(ChipStatusCodes.resultStore());
            final ApiClient sessionContainer = AppRegistry.apiClient;
            if (AppRegistry.mode == null)
                AppRegistry.mode = new Mode(2);
            final Mode faceTracker = AppRegistry.mode;
            final BitmapDisplayUpdater environmentUtils = AppGlobals.bitmapDisplayUpdater();
            final ViewLocationInfo geometryHelper = AppRegistry.viewLocationInfo();
            final ImageOp imageOp = AppRegistry.imageOp();
            final TaskQueue cameraInfo = SessionFactory2.primaryQueue(1);
            final TaskBundle connectionManager = ConfigStore.taskBundle(applicationContext2);
            final ImageOp timeoutRegistry = AppRegistry.pendingImageOp();
            if (AppGlobals.logBatch == null) AppGlobals.logBatch = new LogBatch(1);
            final LogBatch systemInitializer = AppGlobals.logBatch;
            final AnalysisLogger lowStorageState = new AnalysisLogger();

            final ResourceHub soundManager = SharedExecutors.resourceHub();
            final DispatchTask uiFeatureInjector2 = AppGlobals.dispatchTask();
            final SessionEnvironment environment2 = ChipStatusCodes.environment();
            if (AppGlobals.worker == null) AppGlobals.worker = new Worker(new FlowStatusMapper());
            final Worker eventProvider2 = AppGlobals.worker;
            final ChipResultStore logger3 = ChipStatusCodes.resultStore();

            // Combines the arguments with the shared API client, an analyzer built from the
            // application context, the shared log batch, resource hub and result store.
            // onViewCreated later reads these back through the capture session.
            final CaptureSession captureSession = new CaptureSession(
                    captureResult, sessionContainer, glareService, systemInitializer, soundManager, logger3, 10
            );

            // The dispatchers and tasks below differ by their trailing integer argument, and most
            // of them receive the same shared API client.
            final ResultDispatcher startupService = new ResultDispatcher(sessionContainer, 4);
            final ResultDispatcher imageHandler = new ResultDispatcher(sessionContainer, 3);
            final ApiClient taskHolder = new ApiClient(sessionContainer);
            final TaskDispatcher lifecycleHelper = new TaskDispatcher(sessionContainer, environment2, eventProvider2, logger3, 1);
            final OperationHolder operationHolder = new OperationHolder(captureResult, faceTracker, environmentUtils, timeoutRegistry, logger3, 9);
            if (SharedExecutors.imageScaler == null) SharedExecutors.imageScaler = new ImageScaler();
            final ImageScaler transitionHelper = SharedExecutors.imageScaler;
            if (AppRegistry.layoutBounds == null) AppRegistry.layoutBounds = new LayoutBounds();
            final LayoutBounds deviceInfo2 = AppRegistry.layoutBounds;
            final DispatchTask readerServiceHolder = new DispatchTask(transitionHelper, deviceInfo2, sessionContainer, lowStorageState, 11);
            final ResourceHub bitmapHelper = new ResourceHub(environmentUtils, sessionContainer, geometryHelper, 2);
            final ResultDispatcher qualityAnalyzer = new ResultDispatcher(sessionContainer, 1);
            final ModeTask modeTask = new ModeTask(faceTracker, sessionContainer, logger3, 1);
            final ModeTask modeTask2 = new ModeTask(faceTracker, sessionContainer, logger3, 0);
            final ReaderStateHandler isAnimationActiveFlag = new ReaderStateHandler(captureResult, sessionContainer, connectionManager, imageOp, cameraInfo, environmentUtils, uiFeatureInjector2, logger3, 5);
            final ResultDispatcher observerUtils = new ResultDispatcher(sessionContainer, 0);
            final TaskQueue cameraInfo2 = SessionFactory2.primaryQueue(1);
            final TaskBundle biometricsManager = new TaskBundle(captureResult, sessionContainer, imageOp, connectionManager, cameraInfo2, logger3, 11);
            final SessionEnvironment environment3 = ChipStatusCodes.environment();
            final ChipResultStore batteryHelper = ChipStatusCodes.resultStore();
            final OperationHolder errorHandler = new OperationHolder(soundManager, sessionContainer, eventProvider2, environment3, batteryHelper, 14);
            final ResultDispatcher scopeManager = new ResultDispatcher(sessionContainer, 2);

            // Sixteen collaborators, bundled in the order the constructor expects. The casts of
            // presenter.session to FlowDependencies in the callbacks expect an object of this type
            // there.
            final FlowDependencies dependencies = new FlowDependencies(
                    captureSession,
                    startupService,
                    imageHandler,
                    taskHolder,
                    lifecycleHelper,
                    operationHolder,
                    readerServiceHolder,
                    bitmapHelper,
                    qualityAnalyzer,
                    modeTask,
                    modeTask2,
                    isAnimationActiveFlag,
                    observerUtils,
                    biometricsManager,
                    errorHandler,
                    scopeManager
            );
            // A second graph, built from the application context, feeds the reader state handler
            // that the presenter receives next to the dependency bundle.
            final QualityAnalyzer secureStorage = SharedExecutors.createQualityAnalyzer(applicationContext);

            if (AppRegistry.apiClient == null) AppRegistry.apiClient = new ApiClient(ChipStatusCodes.resultStore());

            final ApiClient uiComponentProvider = AppRegistry.apiClient;
            final TaskBundle securityProvider = AppRegistry.taskBundle(applicationContext);
            final BitmapDisplayUpdater permissionService = AppGlobals.bitmapDisplayUpdater();
            final ViewLocationInfo uiConfig2 = AppRegistry.viewLocationInfo();
            final SessionEnvironment environment4 = ChipStatusCodes.environment();

            // Four queues from SessionFactory2, each requested with argument 1 and shared by the
            // reader handler and the config holder built below.
            final TaskQueue cameraParams = SessionFactory2.primaryQueue(1);
            final TaskQueue previewInitializer = SessionFactory2.secondaryQueue(1);
            final TaskQueue cameraHelper = SessionFactory2.tertiaryQueue(1);
            final TaskQueue imageProcessor = SessionFactory2.auxiliaryQueue(1);

            final TaskBundle authStateManager = ConfigStore.taskBundle(applicationContext);
            final ImageOp timeout = AppRegistry.pendingImageOp();
            final BitmapDisplayUpdater errorReporter = AppGlobals.bitmapDisplayUpdater();

            if (AppGlobals.logBatch == null) AppGlobals.logBatch = new LogBatch(1);
            final LogBatch lowStorageRecoveryReceiver = AppGlobals.logBatch;

            if (AppRegistry.cachedImageOp == null) AppRegistry.cachedImageOp = new ImageOp(12);
            final ImageOp lowStorageInfoProvider = AppRegistry.cachedImageOp;
            final ChipFlowStateMapperHolder cameraState = new ChipFlowStateMapperHolder();
            // Unlike the shared API client, this client is new on each build and wraps a fresh
            // flow state holder.
            final ApiClient bitmapGenerator = new ApiClient(applicationContext, cameraState);
            final DispatchTask readerServiceFactory = AppGlobals.dispatchTask();

            if (AppGlobals.worker == null) AppGlobals.worker = new Worker(new FlowStatusMapper());
            final Worker nfcServiceFetcher = AppGlobals.worker;
            final ChipResultStore dataLoader = ChipStatusCodes.resultStore();
            final ReaderStateHandler fullProfileFetcher = new ReaderStateHandler(
                    uiComponentProvider,
                    environment4,
                    bitmapGenerator,
                    readerServiceFactory,
                    errorReporter,
                    nfcServiceFetcher,
                    dataLoader
            );
            // The two ProfileFetcher instances are built from identical arguments but are separate
            // objects.
            final ProfileFetcher singleProfileFetcher = new ProfileFetcher(
                    uiComponentProvider,
                    environment4,
                    bitmapGenerator,
                    readerServiceFactory,
                    dataLoader
            );
            final ProfileFetcher singleProfileFetcher2 = new ProfileFetcher(
                    uiComponentProvider,
                    environment4,
                    bitmapGenerator,
                    readerServiceFactory,
                    dataLoader
            );
            final TaskBundle cachedSessionFactory = new TaskBundle(
                    securityProvider,
                    uiConfig2,
                    permissionService,
                    environment4,
                    uiComponentProvider,
                    lowStorageInfoProvider,
                    8
            );
            final ResultItem nfcService = new ResultItem(
                    uiComponentProvider,
                    false,
                    permissionService,
                    8
            );
            final ReaderStateHandler bitmapBrightnessValue = new ReaderStateHandler(
                    uiComponentProvider,
                    permissionService,
                    cameraParams,
                    previewInitializer,
                    cameraHelper,
                    imageProcessor,
                    authStateManager,
                    lowStorageRecoveryReceiver,
                    8
            );
            final ConfigHolder storageState = new ConfigHolder(
                    cameraParams,
                    previewInitializer,
                    cameraHelper,
                    imageProcessor,
                    authStateManager,
                    timeout,
                    uiComponentProvider,
                    lowStorageRecoveryReceiver,
                    permissionService,
                    dataLoader
            );
            final ServiceHolder storageRecoveryActivator = new ServiceHolder(
                    environment4,
                    secureStorage,
                    uiComponentProvider,
                    lowStorageInfoProvider,
                    errorReporter,
                    nfcServiceFetcher,
                    dataLoader
            );
            // Composite of the eight handlers built above, tagged with kind 4.
            final ReaderStateHandler readerStateHandler = new ReaderStateHandler(
                    fullProfileFetcher,
                    singleProfileFetcher,
                    singleProfileFetcher2,
                    cachedSessionFactory,
                    nfcService,
                    bitmapBrightnessValue,
                    storageState,
                    storageRecoveryActivator,
                    4
            );
            final AnalysisLogger presenterLogger = new AnalysisLogger();
            final ChipResultStore presenterStore = ChipStatusCodes.resultStore();

            // The presenter receives both bundles plus its own logger and result store.
            final CapturePresenter capturePresenter = new CapturePresenter(uiConfig, deviceInfo, environment, eventProvider, qualityIntegrator, uiFeatureInjector, errorState,
                    dependencies,
                    readerStateHandler,
                    presenterLogger,
                    presenterStore
            );
            this.presenter = capturePresenter;
            // The controller receives this fragment and the presenter, which fills two of its
            // argument positions.
            cameraController = SharedExecutors.createCameraController(this, capturePresenter, capturePresenter, 1);
        }
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // A host that is not a FlowHost is fatal. The failure is logged as OnAttachError, and the
        // method returns before the view and host links are set.
        if (!(activity instanceof FlowHost)) {
            final CapturePresenter capturePresenter = this.presenter;
            ((ChipResultStore) capturePresenter.logger).logMessage("OnAttachError", "");
            capturePresenter.handleFatalError(FatalErrorType.ERROR);
            return;
        }
        // Set on every attach, after the graph exists, because the callbacks reach this fragment
        // and the activity only through these two fields.
        this.presenter.view = this;
        this.presenter.activityHost = (FlowHost) activity;
    }

    @Override
    public final void onConfigurationChanged(@NonNull final Configuration newConfiguration) {
        // Diffs the new configuration against the stored snapshot and reports the bit mask to
        // ChipStatusCodes. Only a screen size or smallest screen size bit resets the verification
        // state; a diff with just the orientation bit, for example, leaves it intact. The snapshot
        // is then replaced with a copy.
        super.onConfigurationChanged(newConfiguration);
        final CapturePresenter presenter = this.presenter;
        final Configuration previousConfiguration = this.lastConfiguration;

        final int diff = newConfiguration.diff(previousConfiguration);
        ChipStatusCodes.onConfigurationDiff(diff);
        presenter.getClass();
        // A change of screen size resets the verification state.
        if ((diff & ActivityInfo.CONFIG_SCREEN_SIZE) != 0 || (diff & ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE) != 0) {
            ((VerificationState) ((FlowDependencies) presenter.session).resultDispatcher.apiClient.state).reset();
        }

        this.lastConfiguration = new Configuration(newConfiguration);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Opens the document verification scope in ConfigStore and registers a dialog result
        // handler for this fragment. It also seeds the configuration snapshot so the first
        // onConfigurationChanged has a baseline.
        super.onCreate(savedInstanceState);
        ConfigStore.begin(VerificationCallback.DOCUMENT_VERIFICATION, getContext());
        final DialogResultAction resultAction = new DialogResultAction(this);
        AppGlobals.withFragment(this, resultAction);
        this.lastConfiguration = new Configuration(getResources().getConfiguration());
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the view
        // itself.
        return inflater.inflate(2131492971, container, false);
    }

    @Override
    public final void onDestroy() {
        // Unregisters the back callback added in onActivityCreated before the base teardown.
        backPressedCallback.remove();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Counterpart of onResume: closes the camera, marks the controller paused and pauses both
        // frame buffers.
        super.onPause();
        ConfigStore.pause();
        final CapturePresenter presenter = this.presenter;
        final CameraController cameraController = ((DocumentVerificationFragment) presenter.view).cameraController;
        cameraController.closeCamera();
        cameraController.paused = true;
        cameraController.frameBuffer1.pause();
        cameraController.frameBuffer2.pause();

        final VerificationState verificationState = (VerificationState) ((FlowDependencies) presenter.session).resultDispatcher.apiClient.state;
        // A pause at stage 3 submits the timing event for that state; any other stage sends
        // nothing.
        if (verificationState.stage == 3) {
            presenter.submitTimingEvent(verificationState);
        }
        DocumentVerificationFragment view = (DocumentVerificationFragment) presenter.view;
        view.guard.getClass();
        // Restores the default handler saved in onResume and clears slot 1 in SessionFactory2,
        // undoing both registrations that onResume makes.
        if (view.previousExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(view.previousExceptionHandler);
        }
        SessionFactory2.clearExceptionHandler(1);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // The rationale flag is read before anything else. After a denial, false means the system
        // will not show the prompt again, so the user is pointed toward settings instead.
        final boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        final CapturePresenter capturePresenter = this.presenter;

        // Only request code 200, sent by onHide, is handled.
        if (requestCode == 200) {
            capturePresenter.cameraProvider.getClass();
            if (ChipResultMapper.isGranted(grantResults)) {
                final FlowDependencies flowDependencies = (FlowDependencies) capturePresenter.session;
                final DocumentVerificationFragment presenter2 = (DocumentVerificationFragment) capturePresenter.view;
                presenter2.runOnMainThread();

                final VerificationState verificationState = (VerificationState) flowDependencies.resultDispatcher.apiClient.state;
                final DocumentType documentType = verificationState.documentType;
                final ReadMode verificationMethod = verificationState.verificationMethod;
                if (documentType != null) {
                    // Event kind 7 is logged only when the state already holds a document type;
                    // the capture starts either way.
                    final EventBuilder controller = new EventBuilder(
                            7,
                            documentType,
                            verificationMethod,
                            16
                    );
                    // The payload is built with a null argument and wrapped with the event type
                    // before going to the presenter's result store.
                    final ImageBuffer imageBuffer = controller.buildPayload(null);
                    final ResultItem imageHandler = new ResultItem(
                            controller.eventType(),
                            imageBuffer
                    );
                    ((ChipResultStore) capturePresenter.logger).send(imageHandler);
                }
                flowDependencies.captureStarter.start();
            } else if (!shouldShowRequestPermissionRationale) {
                // Denied with the prompt suppressed: settingsRequested makes onResume check the
                // permission again when the user comes back, and dialog 20 is shown.
                final FlowDependencies flowDependencies = (FlowDependencies) capturePresenter.session;
                ((VerificationState) flowDependencies.resultDispatcher.apiClient.state).settingsRequested = true;

                final DocumentVerificationFragment presenter2 = (DocumentVerificationFragment) capturePresenter.view;
                AppGlobals.withFragment(presenter2, new DialogAction(20));
            } else {
                // Denied but the prompt can still be shown: the session ends with false.
                capturePresenter.finishSession(false);
            }
        } else {
            // Any other request code is ignored.
            capturePresenter.getClass();
        }
    }

    @Override
    public final void onResume() {
        // Multi-window mode takes priority. It sets the flag, shows dialog 19 and skips everything
        // else in this method, including the crash handler and the preview.
        super.onResume();
        ConfigStore.resume();
        final boolean inMultiWindow = AppGlobals.isInMultiWindow(getActivity());
        final boolean needsPermission = AppGlobals.needsCameraPermission(requireContext());
        final CapturePresenter cameraController = this.presenter;
        final VerificationState verificationState = (VerificationState) ((FlowDependencies) cameraController.session).resultDispatcher.apiClient.state;
        if (inMultiWindow) {
            verificationState.multiWindowDetected = true;
            final DocumentVerificationFragment presenter2 = (DocumentVerificationFragment) cameraController.view;
            AppGlobals.withFragment(presenter2, new DialogAction(19));
        } else {
            // Coming back after a settings request: if the permission is still missing, dialog 20
            // is shown again. If it is now granted, the flag is cleared, dialog 18 is shown and
            // capture starts.
            if (verificationState.settingsRequested) {
                if (needsPermission) {
                    final DocumentVerificationFragment presenter2 = (DocumentVerificationFragment) cameraController.view;
                    AppGlobals.withFragment(presenter2, new DialogAction(20));
                } else {
                    verificationState.settingsRequested = false;
                    final DocumentVerificationFragment presenter2 = (DocumentVerificationFragment) cameraController.view;
                    AppGlobals.withFragment(presenter2, new DialogAction(18));
                    ((DocumentVerificationFragment) cameraController.view).runOnMainThread();
                    ((FlowDependencies) cameraController.session).captureStarter.start();
                }
            }
            DocumentVerificationFragment view = (DocumentVerificationFragment) cameraController.view;
            view.guard.getClass();
            // Saves the current default handler before installing a CrashHandler and registers the
            // same handler in SessionFactory2 slot 1; onPause reverses both.
            view.previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            CrashHandler uncaughtExceptionHandler = new CrashHandler(view, 0);
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
            SessionFactory2.setExceptionHandler(1, uncaughtExceptionHandler);

            // The preview starts only while the permission is held and AppRegistry.isTerminalStage
            // reports the stage as not terminal.
            if (!needsPermission && !AppRegistry.isTerminalStage(verificationState.stage)) {
                ((DocumentVerificationFragment) cameraController.view).startPreviewDelayed();
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Binds views through presenter.view, which onAttach set to this instance, and attaches
        // layout listeners to several of them. A restored instance only resets the verification
        // state. A fresh one sets up state, guide, logs and resources, then starts capture or asks
        // for permission.
        super.onViewCreated(view, savedInstanceState);

        final boolean needsPermission = AppGlobals.needsCameraPermission(requireContext());
        final CapturePresenter capturePresenter = this.presenter;
        DocumentVerificationFragment presenter2 = (DocumentVerificationFragment) capturePresenter.view;
        final View fragmentView = presenter2.getView();
        if (fragmentView != null) {
            fragmentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(presenter2, fragmentView, 0));
            // The texture view must be bound here before onProgressChanged, startPreviewDelayed or
            // configurePreviewSize use it.
            presenter2.textureView = (FullWidthTextureView) fragmentView.findViewById(2131296893);
            presenter2.textureView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener3(presenter2, 0));
            presenter2.overlayView = (LiquidReclinableCroppedOverlayView) fragmentView.findViewById(2131296873);
            presenter2.headerView = (DocumentHeaderView) fragmentView.findViewById(2131296882);
            presenter2.headerView.setBackButtonListener(new ChipClickListener(presenter2, 2));
            presenter2.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener3(presenter2, 1));
            presenter2.frameView = (DocumentFrameView) fragmentView.findViewById(2131296878);
            presenter2.frameView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener3(presenter2, 2));
            // An image view and a layout get layout listeners but are not kept in fields.
            final View findViewById = (ImageView) fragmentView.findViewById(2131296855);
            findViewById.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(presenter2, findViewById, 1));
            final View findViewById2 = (RelativeLayout) fragmentView.findViewById(2131296899);
            findViewById2.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(presenter2, findViewById2, 7));
            // These views are stored without listeners.
            presenter2.titleView = (TextView) fragmentView.findViewById(2131296898);
            presenter2.hintView = (TextView) fragmentView.findViewById(2131296877);
            presenter2.progressView = (ProgressOverlayView) fragmentView.findViewById(2131296894);
            presenter2.toastView = (DocumentHandToastView) fragmentView.findViewById(2131296876);
        }
        final FlowDependencies flowDependencies = (FlowDependencies) capturePresenter.session;
        // With saved state, the reset is the only setup that runs.
        if (savedInstanceState != null) {
            ((VerificationState) flowDependencies.resultDispatcher.apiClient.state).reset();
        } else {
            final CaptureSession captureSession = flowDependencies.captureSession;
            final ApiClient apiClient = (ApiClient) captureSession.apiClient;
            final VerificationState verificationState = (VerificationState) apiClient.state;
            // Fresh start: stage 1, not processing, and each of the three counters at current 1
            // with no passes or failures and active.
            verificationState.stage = 1;
            verificationState.processing = false;

            verificationState.primaryCounter.current = 1;
            verificationState.primaryCounter.passed = 0;
            verificationState.primaryCounter.failed = 0;
            verificationState.primaryCounter.active = true;

            verificationState.secondaryCounter.current = 1;
            verificationState.secondaryCounter.passed = 0;
            verificationState.secondaryCounter.failed = 0;
            verificationState.secondaryCounter.active = true;

            verificationState.tertiaryCounter.current = 1;
            verificationState.tertiaryCounter.passed = 0;
            verificationState.tertiaryCounter.failed = 0;
            verificationState.tertiaryCounter.active = true;

            // The profile and every flag are cleared; the document type and method are copied from
            // the capture result.
            verificationState.profile = null;
            verificationState.finished = false;
            verificationState.settingsRequested = false;
            verificationState.confirmed = false;
            verificationState.multiWindowDetected = false;
            final CaptureResult captureResult = (CaptureResult) captureSession.captureResult;
            verificationState.documentType = captureResult.getDocumentType();
            verificationState.verificationMethod = captureResult.getVerificationMethod();

            // Picks the guide for the document type and verification method.
            final DocumentType documentType = captureResult.getDocumentType();
            final ReadMode readMode = captureResult.getVerificationMethod();
            final boolean showReviewScreen = captureResult.showReviewScreen;
            final DocumentGuide guide;
            // Guide choice. For an unknown document, the face requirement and the review flag pick
            // one of four guides. For a known document, face plus tilt or tilt alone each pick one
            // of two guides by the review flag, and a method needing neither gets the same pair as
            // unknown without face. A face-only method on a known document throws
            // UnsupportedOperationException naming both values. Example: a known type, tilt-only
            // method and review screen shown gives MynaStateMachine.
            if (documentType == DocumentType.UNKNOWN) {
                guide = readMode.requiresFace()
                        ? showReviewScreen ? new ChipQuitDialogHelper() : new ChipFlowController()
                        : showReviewScreen ? new ErrorCodeMapper3() : new ErrorCodeMapper2();
            } else if (readMode.requiresFace() && readMode.requiresTilt()) {
                guide = showReviewScreen ? new FlowStateMapper() : new StatusCodeMapper();
            } else if (!readMode.requiresFace() && readMode.requiresTilt()) {
                guide = showReviewScreen ? new MynaStateMachine() : new ChipErrorMapper();
            } else {
                if (readMode.requiresFace() || readMode.requiresTilt()) {
                    throw new UnsupportedOperationException("DocumentType : '" + documentType + "' - VerificationMethod : '" + readMode + "'");
                }
                guide = showReviewScreen ? new ErrorCodeMapper3() : new ErrorCodeMapper2();
            }
            verificationState.guide = guide;

            ((VerificationState) apiClient.state).initialized = true;
            // After marking the state initialized, a fresh empty log list starts for this run.
            final LogBatch logBatch = (LogBatch) captureSession.logBatch;
            logBatch.entries = new ArrayList<>();

            // Looks up the card for step 1 of this method and document type. An
            // IllegalArgumentException from the lookup is treated the same as no result.
            final CaptureStep captureStep = CaptureStep.of(captureResult.getVerificationMethod(), 1);
            final DocumentType documentType2 = captureResult.getDocumentType();
            CardResponse cardResponse = null;
            try {
                cardResponse = CardService.find(captureStep, documentType2);
            } catch (IllegalArgumentException ignored) {
            }
            // A missing card or a status code other than 1 reports INVALID_FUNCTION_ARGUMENT and
            // sends event kind 3, and the setup below still runs.
            if (cardResponse == null || cardResponse.status.code != 1) {
                apiClient.reportError(ErrorReporter.INVALID_FUNCTION_ARGUMENT);
                final DocumentType documentType3 = captureResult.getDocumentType();
                final ReadMode verificationMethod = captureResult.getVerificationMethod();
                final EventBuilder controller = new EventBuilder(
                        3,
                        documentType3,
                        verificationMethod,
                        16
                );
                final ImageBuffer imageBuffer = controller.buildPayload(null);
                final ResultItem imageHandler = new ResultItem(
                        controller.eventType(),
                        imageBuffer
                );
                ((ChipResultStore) captureSession.resultStore).send(imageHandler);
            } else {
                // Otherwise the analyzer's resource is prepared. An IOException is wrapped and
                // caught at once, so it is reported as UNEXPECTED and does not propagate, and the
                // timestamp is still recorded.
                try {
                    final QualityAnalyzer analyzer = (QualityAnalyzer) captureSession.qualityAnalyzer;
                    try {
                        analyzer.resource.prepare();
                    } catch (IOException e) {
                        throw new WrappedIoException(e);
                    }
                } catch (WrappedIoException wrappedException) {
                    apiClient.reportException(ErrorReporter.UNEXPECTED, wrappedException);
                }
                final ResourceHub resourceHub = (ResourceHub) captureSession.resourceHub;
                // elapsedRealtime is monotonic and keeps counting during sleep, so changes to the
                // wall clock do not affect the stored start time.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                ((HashMap) resourceHub.timestamps).put(CaptureTarget.DOCUMENT, elapsedRealtime);
            }

            final VerificationState verificationState2 = (VerificationState) flowDependencies.resultDispatcher.apiClient.state;
            final ProfileRepository profile = verificationState2.profile;
            // A profile in the state is fetched. Otherwise the sensor hub gets the document type
            // and method and is marked incomplete, then the permission dialog is shown or capture
            // starts.
            if (profile != null) {
                capturePresenter.fetchProfile(profile);
            } else {
                final DocumentType documentType4 = verificationState2.documentType;
                final ReadMode verificationMethod2 = verificationState2.verificationMethod;
                final SensorHub nfcDataHolder = (SensorHub) capturePresenter.sensorHub;
                nfcDataHolder.documentType = documentType4;
                nfcDataHolder.verificationMethod = verificationMethod2;
                nfcDataHolder.completed = false;
                if (needsPermission) {
                    final DocumentVerificationFragment fragment = (DocumentVerificationFragment) capturePresenter.view;
                    AppGlobals.withFragment(fragment, new PermissionDialogAction());
                } else {
                    final DocumentVerificationFragment fragment = (DocumentVerificationFragment) capturePresenter.view;
                    fragment.runOnMainThread();
                    flowDependencies.captureStarter.start();
                }
            }
        }
    }

    @Override
    public final void onStep() {
        // Opens the system app details page for this package, where the camera permission can be
        // granted. onResume checks again on return when settingsRequested is set.
        final DocumentVerificationFragment captureFragment = (DocumentVerificationFragment) this.presenter.view;
        final Fragment captureFragment2 = captureFragment;
        final String appPackage = captureFragment2.requireContext().getPackageName();
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", appPackage, null));
        captureFragment2.startActivity(intent);
    }
}
