/*
 * Drives the back-side chip verification capture screen as a Fragment. onAttach builds the
 * presenter and its dependency graph once, with the camera controller, and binds this screen and
 * the host activity to it. The other lifecycle methods then work through that presenter.
 * onViewCreated prepares image storage and binds views. onResume checks multi-window mode and
 * camera permission, installs a crash handler and attaches the preview surface. onPause closes the
 * camera and restores the earlier handler. Flow flags live in the CaptureFlowState reached through
 * the presenter's dependencies, and camera callbacks feed back into onComplete and
 * onProgressChanged.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidRoundRectCroppedOverlayView;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentFrameView;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentHeaderView;
import asia.liquidinc.ekyc.repackage.CameraOpenException;
import asia.liquidinc.ekyc.repackage.PreviewSizeException;
import asia.liquidinc.ekyc.repackage.StorageException;

import app.ride.flow2.BackPressCallback;
import auth.phone.PhoneAuthStateHandler;
import capture.CaptureTask;
import cropping.CropTask;
import handlers.SwitchHandler;
import imaging.ImageEncoder;
import logging.EventLogger;
import app.capture.Exchange;
import network.ApiClient;
import reader.ChipReaderTask;
import results.ResultCodes;
import storage.FileStore;
import tasks.CompositeTask;
import tasks.Operation;
import upload.UploadTask;

import java.io.IOException;
import java.util.ArrayList;

public class ImageScreen extends Fragment implements CaptureCallback, FlowListener, VisibilityListener2, ScreenCallback, ChipSupportCallbacks, Resettable2, ProgressListener {

    /**
     * Created in onAttach. onPause closes and pauses it, and onProgressChanged resumes and reopens
     * it.
     */
    public CameraController controller;

    /**
     * Stays null until onViewCreated finds it in the inflated layout. configurePreviewSize checks
     * for null, but onComplete, onProgressChanged and attachSurfaceListener expect it to be bound.
     */
    public FullWidthTextureView textureView = null;

    public TextView hintText;
    public TextView statusText;
    public ProgressOverlayView progressOverlay;
    public LiquidRoundRectCroppedOverlayView cropOverlay;
    public DocumentFrameView frameView;
    public DocumentHeaderView headerView;

    /**
     * Built once in onAttach and kept across re-attaches. Nearly every callback reaches flow state
     * and actions through its dependencies.
     */
    public PhoneAuthStateHandler presenter;

    public final UiUpdateTask updateTask = new UiUpdateTask(7);
    public final ViewStateRunnable viewStateTask = new ViewStateRunnable(2);
    public final FrameIconUpdater frameIconUpdater = new FrameIconUpdater();
    /**
     * Refreshed in onResume just before the CrashHandler replaces the default handler, and
     * restored from here in onPause.
     */
    public Thread.UncaughtExceptionHandler previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    public final ChipFlowStateMapper stateMapper = new ChipFlowStateMapper();
    /**
     * Set when onProgressChanged finds the camera preview size differs from the texture's.
     */
    public boolean previewSizeChanged = false;

    public BackPressCallback backCallback;

    /**
     * Baseline that onConfigurationChanged diffs against. It is stored as a copy so later changes
     * to the framework's object do not shift it.
     */
    public Configuration lastConfiguration = new Configuration();
    public final DeferredRunnable deferredRunnable = new DeferredRunnable(this, 4);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered without a lifecycle owner, so it stays on the activity dispatcher until
        // it is replaced here or onDestroy removes it.
        if (backCallback != null) {
            // Removing the earlier callback first keeps repeated onActivityCreated calls from
            // stacking several back handlers.
            backCallback.remove();
        }
        backCallback = new BackPressCallback(this, 12);
        FragmentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(backCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VerificationUtils.onScreenCreated(VerificationCallback.CHIP_VERIFICATION_BACK_SIDE_CAPTURE, getContext());
        // Hands this screen its ScreenCallbacks through ChipDependencies before any view exists.
        ChipDependencies.navigate(this, new ScreenCallbacks(this));

        // Copies the starting configuration so the first onConfigurationChanged has something to
        // diff against.
        lastConfiguration = new Configuration(getResources().getConfiguration());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492962, container, false);
    }

    @Override
    public void onDestroy() {
        // Relies on onActivityCreated having set backCallback.
        backCallback.remove();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        VerificationUtils.onScreenPaused();

        PhoneAuthStateHandler presenter = this.presenter;
        // presenter.view is this screen once onAttach has bound it. The camera is closed first,
        // then marked paused and both workers are paused, so no preview or detection work runs
        // while the screen is in the background.
        CameraController controller = ((ImageScreen) presenter.view).controller;
        controller.close();
        controller.paused = true;
        controller.previewWorker.pause();
        controller.detectionWorker.pause();

        ImageScreen screen = (ImageScreen) presenter.view;
        // Only restores a handler if one was captured, then unregisters the crash handler that
        // onResume registered under key 3.
        Thread.UncaughtExceptionHandler handler = screen.previousExceptionHandler;
        if (handler != null) {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        SessionFactory2.removeCrashHandler(3);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Read up front because it feeds the branch choice below; a granted result does nothing
        // here.
        boolean showRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        PhoneAuthStateHandler presenter = this.presenter;
        // 200 is the camera permission request code
        if (requestCode == 200) {
            if (!PermissionChecker.isGranted(grantResults)) {
                // Denied without rationale: the flag is recorded so onResume can check again after
                // a trip to settings, and dialog route 15 is shown. Denied with rationale: the
                // presenter shows the permission dialog with retry false.
                if (!showRequestPermissionRationale) {
                    ((CaptureFlowState) ((FlowDependencies2) presenter.dependencies).stateHolder.store.state).permissionDenied = true;
                    ImageScreen screen = (ImageScreen) presenter.view;
                    ChipDependencies.navigate(screen, new DialogRoute(15));
                } else {
                    presenter.showPermissionDialog(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VerificationUtils.onScreenResumed();

        boolean inMultiWindowMode = ChipDependencies.isInMultiWindowMode(getActivity());
        boolean needsPermission = ChipDependencies.needsCameraPermission(requireContext());
        PhoneAuthStateHandler presenter = this.presenter;
        CaptureFlowState state = (CaptureFlowState) ((FlowDependencies2) presenter.dependencies).stateHolder.store.state;
        // In multi-window mode the screen only flags the block and shows route 14. It returns
        // without installing the crash handler or touching the camera.
        if (inMultiWindowMode) {
            state.multiWindowBlocked = true;
            ImageScreen screen = (ImageScreen) presenter.view;
            ChipDependencies.navigate(screen, new DialogRoute(14));
        } else {
            // A denial flag set earlier is checked again here. If permission is still missing,
            // route 15 is shown again. If it has been granted since, the flag is cleared and route
            // 13 is shown. Either way the code below still runs.
            if (state.permissionDenied) {
                if (needsPermission) {
                    ImageScreen screen = (ImageScreen) presenter.view;
                    ChipDependencies.navigate(screen, new DialogRoute(15));
                } else {
                    state.permissionDenied = false;
                    ImageScreen screen = (ImageScreen) presenter.view;
                    ChipDependencies.navigate(screen, new DialogRoute(13));
                }
            }
            ImageScreen screen = (ImageScreen) presenter.view;
            // The current default handler is saved before replacement so onPause can put it back.
            // The CrashHandler is also registered under key 3, the same key onPause removes.
            screen.previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            CrashHandler crashHandler = new CrashHandler(screen, 5);
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            SessionFactory2.setCrashHandler(3, crashHandler);
            if (!needsPermission) {
                // Steps 0 and 12 do not attach the preview surface, and neither does a missing
                // permission.
                int step = state.currentStep();
                if (step != 0 && step != 12) {
                    ((ImageScreen) presenter.view).attachSurfaceListener();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean needsPermission = ChipDependencies.needsCameraPermission(requireContext());

        PhoneAuthStateHandler presenter = this.presenter;
        Operation storageOperation = ((FlowDependencies2) presenter.dependencies).storageOperation;
        // An IOException from preparing the directory is wrapped as a StorageException and
        // reported as UNEXPECTED to the operation's own handler. View setup then continues.
        try {
            ImageStorage imageStorage = (ImageStorage) storageOperation.target;
            try {
                imageStorage.directory.prepare();
            } catch (IOException e) {
                throw new StorageException(e);
            }
        } catch (StorageException e) {
            ErrorType type = ErrorType.UNEXPECTED;
            ((ErrorHandler) storageOperation.handler).report(type, e);
        }

        ImageScreen screen = (ImageScreen) presenter.view;
        View root = screen.getView();
        // Views are bound only when the fragment has a root view. Each global-layout listener gets
        // its own tag, and LayoutListener2 also gets the view it watches.
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(screen, root, 5));
            screen.textureView = (FullWidthTextureView) root.findViewById(2131296893);

            screen.textureView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(screen, 0));
            screen.headerView = (DocumentHeaderView) root.findViewById(2131296882);

            screen.headerView.setBackButtonListener(new ChipClickListener(screen, 7));
            screen.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(screen, 1));
            screen.frameView = (DocumentFrameView) root.findViewById(2131296878);

            screen.frameView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(screen, 2));
            final View statusIcon = (ImageView) root.findViewById(2131296855);

            statusIcon.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(screen, statusIcon, 6));
            final View overlay = (RelativeLayout) root.findViewById(2131296899);

            overlay.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(screen, overlay, 8));
            screen.cropOverlay = (LiquidRoundRectCroppedOverlayView) root.findViewById(2131296873);

            screen.statusText = (TextView) root.findViewById(2131296898);
            screen.progressOverlay = (ProgressOverlayView) root.findViewById(2131296894);
            screen.hintText = (TextView) root.findViewById(2131296877);
        }

        CaptureFlowState state = (CaptureFlowState) ((FlowDependencies2) presenter.dependencies).stateHolder.store.state;
        // A fresh creation logs an event record with code "71". A state restored at step 11 resets
        // the card flow to code 1 and restarts, the same reset onConfigurationChanged performs.
        if (savedInstanceState == null) {
            EventRecord record = EventFactory.create(state.session, "71");
            ArrayList list = new ArrayList<>();
            String s = record.toString();
            Operation event = new Operation(11, s, list);
            ((EventLogger) presenter.logger).log(event);
        } else if (state.step == 11) {
            state.captureState.cardCaptureFlow = 1;
            state.restart();
        }
        // Sends the user to the permission route when the camera permission is still needed after
        // setup.
        if (needsPermission) {
            ImageScreen permissionScreen = (ImageScreen) presenter.view;
            ChipDependencies.navigate(permissionScreen, new PermissionRoute());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PhoneAuthStateHandler presenter = this.presenter;
        Configuration lastConfiguration = this.lastConfiguration;
        // The diff is relative to the last configuration seen here, not the one at creation.
        int diff = newConfig.diff(lastConfiguration);
        ChipStatusCodes.describeConfigDiff(diff);
        // Screen size or smallest screen size changed
        if ((diff & 0x400) != 0 || (diff & 0x800) != 0) {
            CaptureFlowState state = (CaptureFlowState) ((FlowDependencies2) presenter.dependencies).stateHolder.store.state;
            // Only a capture at step 11 is reset and restarted. For example, a diff of 0x480 has
            // 0x400 set and restarts, while 0x80 alone does not.
            if (state.step == 11) {
                state.captureState.cardCaptureFlow = 1;
                state.restart();
            }
        }
        // Updated on every call, whether or not a restart happened.
        this.lastConfiguration = new Configuration(newConfig);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Guarded by the null check, so a re-attach reuses the existing presenter and controller
        // instead of rebuilding the graph.
        if (this.presenter == null) {
            Exchange model = VerificationUtils.parseArguments(this.requireArguments());
            Context applicationContext = context.getApplicationContext();
            PermissionChecker permissionChecker = new PermissionChecker();
            Context appContext = applicationContext.getApplicationContext();
            ErrorHandler errorHandler = ChipStatusCodes.errorHandler();
            EventLogger logger = ChipStatusCodes.logger();
            ChipFlowStateMapper mapper = new ChipFlowStateMapper();
            // These registries are filled lazily and shared by anything else that reads them. The
            // first screen to attach creates the scheduler, dispatcher, cached repository, capture
            // config and upload state, and later screens reuse them.
            if (AppRegistry.taskScheduler == null) {
                AppRegistry.taskScheduler = new TaskScheduler();
            }
            TaskScheduler scheduler = AppRegistry.taskScheduler;
            SessionStore sessionStore = AppRegistry.sessionStore();
            ImageStorage imageStorage = FlowFactory.imageStorage(appContext);
            Repository repository = ChipStatusCodes.repository();
            RequestFactory requestFactory = new RequestFactory();
            ApiClient apiClient = new ApiClient(appContext, requestFactory);
            Interactor interactor = ChipDependencies.interactor();
            FileStore cacheStore = AppRegistry.cacheStore(appContext);
            TimeSource timeSource = ChipDependencies.timeSource();
            if (AppRegistry.dispatcher == null) {
                AppRegistry.dispatcher = new CallbackDispatcher(12);
            }
            CallbackDispatcher dispatcher = AppRegistry.dispatcher;
            FileStore fileStore = VerificationUtils.fileStore(appContext);
            CallbackDispatcher captureDispatcher = AppRegistry.createDispatcher();
            if (ChipStatusCodes.cachedRepository == null) {
                PreferenceSource preferenceSource = new PreferenceSource(appContext, 1);
                ChipStatusCodes.cachedRepository = new Repository(preferenceSource);
            }
            Repository cachedRepository = ChipStatusCodes.cachedRepository;
            if (VerificationUtils.captureConfig == null) {
                VerificationUtils.captureConfig = new CaptureConfig(3, (byte) 0);
            }
            CaptureConfig captureConfig = VerificationUtils.captureConfig;
            if (FlowFactory.uploadState == null) {
                FlowFactory.uploadState = new UploadState();
            }
            UploadState uploadState = FlowFactory.uploadState;
            TaskQueue taskQueue = SessionFactory2.primaryQueue(3);
            TaskQueue taskQueue2 = SessionFactory2.secondaryQueue(3);
            TimerTask helper = new TimerTask(3);
            ImageEncoder imageEncoder = VerificationUtils.imageEncoder(appContext);
            Operation storageOperation = new Operation(1, imageStorage, errorHandler);
            ModelTask modelTask = new ModelTask(model, errorHandler, logger, 4);
            CompositeTask apiTask = new CompositeTask(model, errorHandler, repository, apiClient, interactor, logger, 9);
            Interactor uploadInteractor = new Interactor(uploadState, scheduler, errorHandler, mapper, 10);
            CompositeTask storeTask = new CompositeTask(cacheStore, sessionStore, timeSource, repository, errorHandler, dispatcher, 8);
            RepositoryTask repositoryTask = new RepositoryTask(repository, imageStorage, errorHandler, dispatcher, 5);
            SwitchHandler switchHandler = new SwitchHandler(errorHandler, false, timeSource, 9);
            StepAction stepAction8 = new StepAction(errorHandler, 8);
            SchedulerTask schedulerTask = new SchedulerTask(scheduler);
            SchedulerTask schedulerTask2 = new SchedulerTask(scheduler);
            SessionTask sessionTask = new SessionTask(sessionStore);
            SessionSchedulerTask sessionSchedulerTask = new SessionSchedulerTask(2, sessionStore, scheduler);
            SessionTask sessionTask2 = new SessionTask(sessionStore);
            SchedulerTask schedulerTask3 = new SchedulerTask(scheduler);
            ImageProcessor imageProcessor;
            // useSimpleFlow picks the lighter TimerTask, NoOpProcessor or Interactor versions for
            // the processor, chip reader, capturer and cropper. Otherwise the fuller tasks are
            // built with both task queues, the file store and, where used, the capture dispatcher.
            if (model.useSimpleFlow()) {
                imageProcessor = new NoOpProcessor();
            } else {
                imageProcessor = new TimerTask(errorHandler, timeSource, taskQueue, taskQueue2, fileStore);
            }
            StepAction stepAction0 = new StepAction(errorHandler, 0);
            StepAction stepAction4 = new StepAction(errorHandler, 4);
            StepAction stepAction10 = new StepAction(errorHandler, 10);
            StepAction stepAction7 = new StepAction(errorHandler, 7);
            StepAction stepAction2 = new StepAction(errorHandler, 2);
            ChipReader chipReader;
            if (model.useSimpleFlow()) {
                chipReader = new TimerTask(model, captureConfig, timeSource, cachedRepository, logger, 0);
            } else {
                chipReader = new ChipReaderTask(model, errorHandler, captureConfig, timeSource, captureDispatcher, cachedRepository, logger, 15);
            }
            UploadTask uploadTask = new UploadTask(model, logger, errorHandler, cachedRepository, 27);
            Interactor encodeInteractor = new Interactor(errorHandler, imageEncoder, captureConfig, 2);
            StepAction stepAction5 = new StepAction(errorHandler, 5);
            ImageCapturer imageCapturer;
            if (model.useSimpleFlow()) {
                imageCapturer = new TimerTask(model, logger, helper, taskQueue2, errorHandler);
            } else {
                imageCapturer = new CaptureTask(model, mapper, logger, helper, taskQueue, taskQueue2, errorHandler, captureConfig, timeSource, fileStore);
            }
            ImageCropper imageCropper = model.useSimpleFlow()
                    ? new Interactor(helper, taskQueue2, errorHandler, 3)
                    : new CropTask(helper, taskQueue, taskQueue2, fileStore, captureDispatcher, errorHandler, 8);
            SessionTask sessionTask3 = new SessionTask(sessionStore);
            StepAction stepAction3 = new StepAction(errorHandler, 3);
            StepAction stepAction6 = new StepAction(errorHandler, 6);
            TimeTask timeTask = new TimeTask(timeSource);
            // Arguments are positional, so this order must match the FlowDependencies2 constructor
            // exactly; fields such as stateHolder, okAction and closeAction that later code reads
            // come from it.
            FlowDependencies2 dependencies = new FlowDependencies2(storageOperation, modelTask, apiTask, uploadInteractor,
                    storeTask, repositoryTask, switchHandler, stepAction8, schedulerTask, schedulerTask2, sessionTask,
                    sessionSchedulerTask, sessionTask2, schedulerTask3, imageProcessor, stepAction0, stepAction4,
                    stepAction10, stepAction7, stepAction2, chipReader, uploadTask, encodeInteractor, stepAction5,
                    imageCapturer, imageCropper, sessionTask3, stepAction3, stepAction6, timeTask);
            EventLogger presenterLogger = ChipStatusCodes.logger();
            PhoneAuthStateHandler presenter = new PhoneAuthStateHandler(permissionChecker, dependencies, presenterLogger);

            this.presenter = presenter;
            // The presenter is passed twice, once for each of the two roles the controller factory
            // takes.
            this.controller = FlowFactory.createCameraController(this, presenter, presenter, 3);
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        PhoneAuthStateHandler presenter = this.presenter;
        // View and host are rebound on every attach. A host that does not implement
        // ActivityCallbacks is logged as "OnAttachError" and the flow fails with ChipData.error.
        if (activity instanceof ActivityCallbacks) {
            ActivityCallbacks callbacks = (ActivityCallbacks) activity;
            presenter.view = this;
            presenter.host = callbacks;
        } else {
            ((EventLogger) presenter.logger).logMessage("OnAttachError", "");
            presenter.fail(ChipData.error);
        }
    }

    @Override
    public void onEvent(ActionResult result) {
        PhoneAuthStateHandler presenter = this.presenter;
        // Either outcome ends with closeAction. OK runs okAction before it; anything else runs
        // cancelAction before it.
        if (result == ActionResult.OK) {
            ((FlowDependencies2) presenter.dependencies).okAction.execute();
            ((FlowDependencies2) presenter.dependencies).closeAction.execute();
        } else {
            ((FlowDependencies2) presenter.dependencies).cancelAction.execute();
            ((FlowDependencies2) presenter.dependencies).closeAction.execute();
        }
    }

    @Override
    public void onShow() {
        boolean retry = false;
        // Shows the permission dialog with retry false; onScreenShown passes true.
        this.presenter.showPermissionDialog(retry);
    }

    @Override
    public void onHide() {
        // Nothing to do here.
    }

    @Override
    public void onDismiss() {
        PhoneAuthStateHandler presenter = this.presenter;
        ActionResult result = ActionResult.CANCEL;
        // The presenter is marked finished before the host is told to finish with CANCEL.
        presenter.finished = true;
        ((ActivityCallbacks) presenter.host).finish(result);
    }

    @Override
    public void onFinished() {
        PhoneAuthStateHandler presenter = this.presenter;
        ImageScreen screen = (ImageScreen) presenter.view;
        // The ServiceHolder runs on the UI thread only while an activity is attached.
        // completeAction, the finished flag and host completion with code 2 happen even when it is
        // not.
        ServiceHolder holder = new ServiceHolder(screen, 2);
        Activity activity = screen.getActivity();
        if (activity != null) {
            activity.runOnUiThread(holder);
        }
        ((FlowDependencies2) presenter.dependencies).completeAction.execute();
        presenter.finished = true;
        ((ActivityCallbacks) presenter.host).complete(2);
    }

    @Override
    public void onScreenShown() {
        boolean retry = true;
        this.presenter.showPermissionDialog(retry);
    }

    @Override
    public void onComplete() throws CameraOpenException {
        FullWidthTextureView textureView = this.textureView;
        // Starts the preview on the texture view's current SurfaceTexture.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        this.controller.startPreview(surfaceTexture);
    }

    @Override
    public void onProgressChanged(int previewWidth, int previewHeight) {
        int textureViewWidth = textureView.getPreviewWidth();
        int textureViewHeight = textureView.getPreviewHeight();
        // Sizes match if each texture dimension equals either preview dimension, so swapped
        // orientations count. A 1080x1920 texture with a 1920x1080 preview matches, and the camera
        // is resumed and opened. A 1080x1440 texture does not, so the preview is reconfigured
        // instead.
        if ((textureViewWidth == previewWidth || textureViewWidth == previewHeight)
                && (textureViewHeight == previewHeight || textureViewHeight == previewWidth)) {
            Context context = getContext();
            // Without a context the camera stays paused.
            if (context == null) {
                return;
            }
            CameraController controller = this.controller;

            controller.paused = false;

            controller.previewWorker.resume();
            controller.detectionWorker.resume();
            controller.open(context, 2);
        } else {
            previewSizeChanged = true;
            configurePreviewSize(previewWidth, previewHeight);
        }
    }

    @Override
    public void onProgress(int resultCode) {
        PhoneAuthStateHandler presenter = this.presenter;
        // Only ordinal 0 is handled: the cancel tracker records 7 and the flow finishes with
        // CANCEL. Other codes are ignored.
        boolean fail = ResultCodes.ordinal(resultCode) == 0;
        if (fail) {
            ((FlowDependencies2) presenter.dependencies).cancelTracker.track(7);
            ActionResult result = ActionResult.CANCEL;
            presenter.finished = true;
            ((ActivityCallbacks) presenter.host).finish(result);
        }
    }

    public void configurePreviewSize(int previewWidth, int previewHeight) {
        FragmentActivity activity = getActivity();
        // Does nothing when the view is not bound or the fragment is detached.
        if (textureView == null || activity == null) {
            return;
        }

        int displayRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        Configuration configuration = getResources().getConfiguration();
        int deviceOrientation = configuration.orientation;
        FullWidthTextureView fullWidthTextureView = textureView;
        try {
            // The texture view is sized from the preview dimensions and the device orientation. If
            // it rejects them, the error is logged and the flow fails.
            fullWidthTextureView.configurePreview(previewWidth, previewHeight, deviceOrientation);
        } catch (PreviewSizeException e) {
            PhoneAuthStateHandler presenter = this.presenter;
            ((EventLogger) presenter.logger).logError("ConfigurePreviewSizeError", e);
            presenter.fail(ChipData.error);
        }
    }

    public void attachSurfaceListener() {
        // The listener is set first so that later surface events reach SurfaceTextureCallback.
        textureView.setSurfaceTextureListener(new SurfaceTextureCallback(this, 3));

        // When the surface already exists, the holder is posted on the activity's main looper
        // after 500 ms. If the activity is gone, nothing is posted.
        if (textureView.isAvailable()) {
            ServiceHolder holder = new ServiceHolder(this, 1);
            int i = FullWidthTextureView.previewDelay;
            Context activity = getActivity();

            if (activity == null) {
                return;
            }
            Handler handler = new Handler(activity.getMainLooper());
            handler.postDelayed(holder, 500L);
        }
    }

    @Override
    public void requestCameraPermission() {
        ((ImageScreen) this.presenter.view).requestPermissions(new String[]{"android.permission.CAMERA"}, 200);
    }

    @Override
    public void onCancelRequested() {
        PhoneAuthStateHandler presenter = this.presenter;
        ((CaptureFlowState) ((FlowDependencies2) presenter.dependencies).stateHolder.store.state).pendingResult = null;
        ActionResult result = ActionResult.CANCEL;
        presenter.finished = true;
        ((ActivityCallbacks) presenter.host).finish(result);
    }

    @Override
    public void openAppSettings() {
        Fragment screen = (ImageScreen) this.presenter.view;
        String packageName = screen.requireContext().getPackageName();
        // Opens the system app-details settings page for this package, where the user can grant
        // the camera permission.
        screen.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", packageName, null)));
    }
}
