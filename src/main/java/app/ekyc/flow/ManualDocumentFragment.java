/*
 * Runs the manual document photo screen of the verification flow: it builds a CaptureSession
 * object graph once on attach, binds the camera preview views, and forwards user, camera and
 * permission callbacks into that session. The session keeps back-references to this fragment
 * (owner) and to the hosting VerificationHost activity, and most callbacks reach their work
 * through those casts, so onAttach must have run first. onResume and onPause form a pair: resume
 * installs a crash handler and may start the preview, pause closes the camera and puts the earlier
 * handler back. On first view creation the capture step sequence is chosen from the document type,
 * read mode and review flag, while a restored view or a screen-size change advances the current
 * step's progress instead.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.GetUserUseCase;
import app.capture.session.CaptureSession;
import app.concurrent.TaskRunnable;
import app.ekyc.reader.FlowSession;
import app.ekyc.reader.SensorHub;
import app.network.ApiClient;
import app.ride.TaskHolder;
import app.ride.flow2.BackPressCallback;
import app.screen.ScreenState;
import app.state.Mode;
import app.task.TaskDispatcher;
import app.util.CacheSourceUtils;
import crypto.math.ImageOp;
import location.ApiService;
import ride.ChipController;
import util.dispatch.TaskRouter;

import asia.liquidinc.ekyc.applicant.common.ui.CapturedImageView;
import asia.liquidinc.ekyc.applicant.common.ui.FullWidthTextureView;
import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidGuidanceToastView;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidReclinableCroppedOverlayView;
import asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity;
import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentHeaderView;
import asia.liquidinc.ekyc.applicant.document.photo.manual.ui.ManualDocumentFrameView;
import asia.liquidinc.ekyc.repackage.PreviewException;
import asia.liquidinc.ekyc.repackage.InvalidSizeException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements several listener interfaces so that views, the camera controller and the session can
 * call back into one object; each interface method hands off to the CaptureSession built in
 * onAttach.
 */
public class ManualDocumentFragment extends Fragment implements ActionListener, ViewActions, CaptureCallback, VisibilityListener2, ScreenCallback, LifecycleListener, ProgressListener {
    /**
     * The view fields below are looked up in onViewCreated and stay null until then.
     */
    public DocumentHeaderView headerView;
    public ManualDocumentFrameView frameView;
    public LiquidGuidanceToastView guidanceToastView;
    public LiquidReclinableCroppedOverlayView croppedOverlayView;
    public ProgressOverlayView progressOverlayView;
    public ImageFrameLayout imageFrameLayout;
    public CapturedImageView capturedImageView;
    /**
     * Created in onAttach together with the session; onPause and onProgressChanged use it to
     * close, pause or reopen the camera.
     */
    public CameraController cameraController;
    /**
     * Built once per fragment instance in onAttach; a later re-attach keeps the existing session.
     */
    public CaptureSession session;
    /**
     * Registered on the activity's back-press dispatcher in onActivityCreated and removed in
     * onDestroy.
     */
    public BackPressCallback backPressCallback;
    /**
     * Assigned in onViewCreated; configurePreviewSize skips its work while this is still null.
     */
    public FullWidthTextureView textureView = null;
    public final ChipFlowStateMapper stateMapper = new ChipFlowStateMapper();
    /**
     * Holds the process-wide default handler that was active before this screen installed its own;
     * refreshed in onResume and put back in onPause.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    public final UiUpdateTask uiUpdateTask = new UiUpdateTask(7);
    public final TaskRunnable taskRunnable = new TaskRunnable(15);
    public final UiUpdateTask secondUiUpdateTask = new UiUpdateTask(8);
    public final TaskRunnable secondTaskRunnable = new TaskRunnable(13);
    /**
     * Set when a reported preview size matches neither orientation of the current preview.
     */
    public boolean previewSizeChanged = false;
    /**
     * Baseline for Configuration.diff in onConfigurationChanged; replaced by a copy after each
     * change.
     */
    public Configuration lastConfiguration = new Configuration();

    /**
     * Cancels the whole capture when the mapped progress code is 0: it notifies the progress sink,
     * cancels pending work, releases the stoppable part and posts ActionResult.CANCEL to the host
     * activity. Any other mapped code is ignored.
     */
    @Override
    public final void onProgress(int code) {
        CaptureSession session = this.session;
        session.getClass();
        if (CacheSourceUtils.mapCode(code) == 0) {
            SessionState sessionState = (SessionState) session.sessionComponent;
            sessionState.progressSink.onStarted(7);
            sessionState.cancelable.cancel();
            sessionState.stoppable.release();
            VerificationHost host = (VerificationHost) session.activity;
            ActionResult result = ActionResult.CANCEL;
            ((DocumentVerificationActivity) host).runOnMainThread(result);
        }
    }

    /**
     * Treats the new size as unchanged when each preview dimension equals either width or height,
     * so a rotated size counts as the same. Example: preview 1920x1080 and new (1080, 1920) gives
     * no change and the camera is reopened; new (1280, 720) differs and the preview is resized
     * instead.
     */
    @Override
    public final void onProgressChanged(int width, int height) {
        textureView.getPreviewWidth();
        textureView.getPreviewHeight();
        stateMapper.getClass();
        if (textureView.getPreviewWidth() != width && textureView.getPreviewWidth() != height
                || textureView.getPreviewHeight() != height && textureView.getPreviewHeight() != width) {
            previewSizeChanged = true;
            configurePreviewSize(width, height);
        } else {
            Context context = getContext();
            if (context != null) {
                CameraController controller = this.cameraController;
                // Clears the previewing flag and releases the camera thread and handler before
                // openCamera, so the reopen starts from a released state.
                controller.isPreviewing = false;
                controller.threadHolder.release();
                controller.handlerSource.release();
                controller.openCamera(context, 2);
            }
        }
    }

    /**
     * Does nothing until the texture view exists and the fragment has an activity. Passes the
     * display rotation to the captured-image view and then sizes the texture and captured views to
     * the preview.
     */
    public final void configurePreviewSize(int width, int height) {
        FragmentActivity activity = getActivity();
        if (textureView != null && activity != null) {
            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            int orientation = getResources().getConfiguration().orientation;
            textureView.getClass();
            this.capturedImageView.setPreviewInfo(width, height, rotation);
            try {
                textureView.applyPreviewSize(width, height, orientation);
                CapturedImageView imageView = this.capturedImageView;
                // Configuration orientation 2 is landscape: the captured view takes width and
                // height as given; otherwise they are swapped, so a 1920x1080 preview in portrait
                // gives a view 1080 wide and 1920 high.
                if (orientation == 2) {
                    imageView.getClass();
                    // Negative sizes throw InvalidSizeException, which the catch below handles.
                    if (width < 0 || height < 0) {
                        throw new InvalidSizeException();
                    }
                    imageView.width = width;
                    imageView.height = height;
                    imageView.requestLayout();
                } else {
                    imageView.getClass();
                    if (height < 0 || width < 0) {
                        throw new InvalidSizeException();
                    }
                    imageView.width = height;
                    imageView.height = width;
                    imageView.requestLayout();
                }
            } catch (InvalidSizeException exception) {
                // Any InvalidSizeException in the try is logged under "ConfigurePreviewSizeError"
                // and ends the session with FatalErrorType.ERROR.
                CaptureSession session = this.session;
                ((ChipFlowStateMapper) session.remover).getClass();
                ((GetUserUseCase) session.files).reportError("ConfigurePreviewSizeError", exception);
                session.finishWithError(FatalErrorType.ERROR);
            }
        }
    }

    /**
     * Posts the preview-start task to the UI thread; with no activity attached the request is
     * dropped.
     */
    public final void schedulePreviewStart() {
        ViewVisibilityTask task = new ViewVisibilityTask(this, 2);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    /**
     * Installs the surface texture listener first, so a surface that becomes available later is
     * still reported; if the surface already exists, the start task is posted on the main looper
     * after 500 ms.
     */
    public final void startPreviewWhenReady() {
        textureView.setSurfaceTextureListener(new ForwardedRunnable(this, 2));
        if (textureView.isAvailable()) {
            ViewVisibilityTask task = new ViewVisibilityTask(this, 0);
            int previewMode = FullWidthTextureView.PREVIEW_MODE;
            Context activity = getActivity();
            if (activity != null) {
                new Handler(activity.getMainLooper()).postDelayed(task, 500);
            }
        }
    }

    /**
     * Starts the camera preview on the texture view's surface; a PreviewException is passed on to
     * the caller.
     */
    @Override
    public final void onComplete() throws PreviewException {
        cameraController.startPreview(textureView.getSurfaceTexture());
    }

    /**
     * Restarts capture by rescheduling the preview and posting a DetectionStep to the session's
     * image processor; onRetry does the same two steps.
     */
    @Override
    public final void onRestartCapture() {
        CaptureSession session = this.session;
        ((ManualDocumentFragment) session.owner).schedulePreviewStart();
        DetectionStep step = new DetectionStep(session, 3);
        ((BackgroundPoster) session.fallbackPolicy).onEvent(step);
    }

    /**
     * onCancel and onView both end in session.cancel().
     */
    @Override
    public final void onCancel() {
        session.cancel();
    }

    @Override
    public final void onRetry() {
        CaptureSession session = this.session;
        ((ManualDocumentFragment) session.owner).schedulePreviewStart();
        DetectionStep step = new DetectionStep(session, 3);
        ((BackgroundPoster) session.fallbackPolicy).onEvent(step);
    }

    /**
     * onHide aborts with false and onScreenShown with true; what the flag changes lies in
     * CaptureSession.abort.
     */
    @Override
    public final void onHide() {
        session.abort(false);
    }

    /**
     * Asks for the camera permission with request code 200, the only code
     * onRequestPermissionsResult acts on.
     */
    @Override
    public final void onAction() {
        ((ManualDocumentFragment) session.owner).requestPermissions(new String[]{"android.permission.CAMERA"}, 200);
    }

    /**
     * Cancels pending work, releases the stoppable part and returns CANCEL to the host, like
     * onProgress but without notifying the progress sink.
     */
    @Override
    public final void hideContent() {
        CaptureSession session = this.session;
        ((SessionState) session.sessionComponent).cancelable.cancel();
        ((SessionState) session.sessionComponent).stoppable.release();
        VerificationHost host = (VerificationHost) session.activity;
        ActionResult result = ActionResult.CANCEL;
        ((DocumentVerificationActivity) host).runOnMainThread(result);
    }

    @Override
    public final void onView() {
        session.cancel();
    }

    @Override
    public final void onScreenShown() {
        session.abort(true);
    }

    /**
     * Removes any earlier callback before registering a new one, so a re-created activity does not
     * leave two back handlers for this fragment.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.backPressCallback != null) {
            this.backPressCallback.remove();
        }
        this.backPressCallback = new BackPressCallback(this, 7);
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.backPressCallback);
    }

    /**
     * Builds the session graph on the first attach and, on every attach, binds the session to this
     * fragment and its host activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.session == null) {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the creator must supply the four keys read here.
            BaseBundle arguments = this.requireArguments();
            int documentType = arguments.getInt(ChipIntentKey.DOCUMENT_TYPE.key);
            int verificationMethod = arguments.getInt(ChipIntentKey.VERIFICATION_METHOD.key);
            boolean showReviewScreen = arguments.getBoolean(ChipIntentKey.IS_SHOW_REVIEW_SCREEN.key);
            boolean useIdDocumentVerification = arguments.getBoolean(ChipIntentKey.IS_USE_ID_DOCUMENT_VERIFICATION.key);
            CaptureResult2 captureResult = new CaptureResult2(documentType, verificationMethod, showReviewScreen, useIdDocumentVerification);
            Context applicationContext = context.getApplicationContext();
            ViewLocationInfo settings = JpkiHelpers.getSettings();
            // Shared helpers are created lazily: each null check creates the object once, stores
            // it in a static field and later screens reuse it.
            if (JpkiHelpers.cardSession == null) {
                JpkiHelpers.cardSession = new LayoutBounds();
            }

            LayoutBounds cardSession = JpkiHelpers.cardSession;
            BitmapDisplayUpdater displayUpdater = ChipDependencies.getSettings();
            ChipResultMapper resultMapper = new ChipResultMapper();
            Context appContext = applicationContext.getApplicationContext();
            CallbackDispatcher captureCache = JpkiHelpers.getCaptureCache();
            ApiClient verifyController = VerificationUtils.getVerifyController(appContext);
            CallbackDispatcher verifyCache = JpkiHelpers.getVerifyCache();
            if (ChipDependencies.requestSettings == null) {
                ChipDependencies.requestSettings = new LogBatch(1);
            }

            LogBatch logBatch = ChipDependencies.requestSettings;
            ChipFlowStateMapper flowStateMapper = new ChipFlowStateMapper();
            ResourceHub resourceHub = FlowFactory.getSessionFactory();
            DispatchTask readerHelper = ChipDependencies.getReaderHelper();
            if (ChipStyles.taskRouter == null) {
                GetUserUseCase routerUseCase = ChipStyles.getUseCase();
                ChipStyles.taskRouter = new TaskRouter(routerUseCase);
            }

            TaskRouter taskRouter = ChipStyles.taskRouter;
            if (JpkiHelpers.imageProcessor == null) {
                JpkiHelpers.imageProcessor = new Mode(2);
            }

            Mode mode = JpkiHelpers.imageProcessor;
            BitmapDisplayUpdater sharedDisplayUpdater = ChipDependencies.getSettings();
            ViewLocationInfo sharedSettings = JpkiHelpers.getSettings();
            ErrorCodeMapper4 errorCodeMapper = new ErrorCodeMapper4();
            TaskHolder contextTaskHolder = new TaskHolder(appContext, errorCodeMapper);
            ApiClient component = JpkiHelpers.getComponent(appContext);
            CallbackDispatcher chipVerifyCache = JpkiHelpers.getVerifyCache();
            GetUserUseCase useCase = ChipStyles.getUseCase();
            // The runners and dispatchers below all receive the same TaskRouter instance, so they
            // act on one shared routed state.
            TermsOfUseStepRunner termsRunner = new TermsOfUseStepRunner(captureResult, taskRouter, logBatch, resourceHub, useCase, 2);
            BackgroundPoster flowPoster = ProcessorCache.getNetworkMainProcessor(1);
            ApiClient flowClient = new ApiClient(captureResult, taskRouter, captureCache, verifyController, flowPoster, useCase, 6);
            StatusDispatcher statusDispatcher7 = new StatusDispatcher(taskRouter, 7);
            ApiService apiService = new ApiService(mode, taskRouter, useCase);
            TaskDispatcher2 settingsDispatcher = new TaskDispatcher2(sharedDisplayUpdater, taskRouter, sharedSettings, 4);
            StepDispatcher modeDispatcher = new StepDispatcher(mode, taskRouter, useCase);
            if (FlowFactory.sessionHolder == null) {
                FlowFactory.sessionHolder = new ImageScaler();
            }

            ImageScaler imageScaler = FlowFactory.sessionHolder;
            if (JpkiHelpers.cardSession == null) {
                JpkiHelpers.cardSession = new LayoutBounds();
            }

            LayoutBounds scalerBounds = JpkiHelpers.cardSession;
            DispatchTask dispatchTask = new DispatchTask(imageScaler, scalerBounds, taskRouter, flowStateMapper, 1);
            StatusDispatcher statusDispatcher1 = new StatusDispatcher(taskRouter, 1);
            BackgroundPoster sessionPoster = ProcessorCache.getNetworkMainProcessor(1);
            FlowSession flowSession = new FlowSession(captureResult, taskRouter, verifyController, captureCache, sessionPoster, sharedDisplayUpdater, readerHelper, useCase, 6);
            StatusDispatcher statusDispatcher0 = new StatusDispatcher(taskRouter, 0);
            TermsOfUseStepRunner verifyRunner = new TermsOfUseStepRunner(captureResult, mode, sharedDisplayUpdater, verifyCache, useCase, 9);
            StatusDispatcher statusDispatcher3 = new StatusDispatcher(taskRouter, 3);
            TaskHolder resourceTaskHolder = new TaskHolder(resourceHub, false, taskRouter, 12);
            TermsOfUseStepRunner readerRunner = new TermsOfUseStepRunner(taskRouter, contextTaskHolder, readerHelper, useCase);
            StatusDispatcher statusDispatcher5 = new StatusDispatcher(taskRouter, 5);
            TaskDispatcher taskDispatcher = new TaskDispatcher(taskRouter, false, useCase, 4);
            StatusDispatcher statusDispatcher6 = new StatusDispatcher(taskRouter, 6);
            StepDispatcher componentDispatcher = new StepDispatcher(component, sharedSettings, sharedDisplayUpdater, taskRouter, 3);
            StatusDispatcher statusDispatcher4 = new StatusDispatcher(taskRouter, 4);
            TaskDispatcher2 resultDispatcher = new TaskDispatcher2(captureResult, taskRouter, sharedDisplayUpdater, 7);
            BackgroundPoster mainPoster = ProcessorCache.getNetworkMainProcessor(1);
            BackgroundPoster sub1Poster = ProcessorCache.getNetworkSub1Processor(1);
            BackgroundPoster sub2Poster = ProcessorCache.getNetworkSub2Processor(1);
            BackgroundPoster imagePoster = ProcessorCache.getImageProcessor(1);
            FlowSession pollingSession = new FlowSession(taskRouter, sharedDisplayUpdater, mainPoster, sub1Poster, sub2Poster, imagePoster, verifyController, logBatch, 9);
            BackgroundPoster screenMainPoster = ProcessorCache.getNetworkMainProcessor(1);
            BackgroundPoster screenSub1Poster = ProcessorCache.getNetworkSub1Processor(1);
            BackgroundPoster screenSub2Poster = ProcessorCache.getNetworkSub2Processor(1);
            BackgroundPoster screenImagePoster = ProcessorCache.getImageProcessor(1);
            // ScreenState gets its own posters plus the shared verify controller, router, log
            // batch, display updater and use case.
            ScreenState screenState = new ScreenState();
            screenState.mainPoster = screenMainPoster;
            screenState.sub1Poster = screenSub1Poster;
            screenState.sub2Poster = screenSub2Poster;
            screenState.imagePoster = screenImagePoster;
            // The verify controller stored in ScreenState is also passed to ChipController as its
            // API client.
            ApiClient screenClient = (ApiClient) (screenState.apiClient = verifyController);
            screenState.taskRouter = taskRouter;
            screenState.logBatch = logBatch;
            screenState.displayUpdater = sharedDisplayUpdater;
            screenState.useCase = useCase;
            BackgroundPoster chipMainPoster = ProcessorCache.getNetworkMainProcessor(1);
            BackgroundPoster chipImagePoster = ProcessorCache.getImageProcessor(1);
            ChipController chipController = new ChipController(chipMainPoster, chipImagePoster, screenClient, chipVerifyCache, taskRouter, useCase, 6);
            DelegateHolder delegateHolder = new DelegateHolder(sharedDisplayUpdater);
            StatusDispatcher statusDispatcher2 = new StatusDispatcher(taskRouter, 2);
            // SessionState bundles every step runner and dispatcher; later callbacks reach them
            // through session.sessionComponent.
            SessionState sessionState = new SessionState(termsRunner, flowClient, statusDispatcher7, apiService, settingsDispatcher, modeDispatcher, dispatchTask, statusDispatcher1, flowSession, statusDispatcher0, verifyRunner, statusDispatcher3, resourceTaskHolder, readerRunner, statusDispatcher5, taskDispatcher, statusDispatcher6, componentDispatcher, statusDispatcher4, resultDispatcher, pollingSession, screenState, chipController, delegateHolder, statusDispatcher2);
            ChipFlowStateMapper sessionStateMapper = new ChipFlowStateMapper();
            GetUserUseCase sessionUseCase = ChipStyles.getUseCase();
            // CaptureSession carries the policies, SessionState and logging use case; owner and
            // activity are filled in further down.
            CaptureSession captureSession = new CaptureSession();
            captureSession.fallbackPolicy = ProcessorCache.getImageProcessor(1);
            captureSession.configProvider = settings;
            captureSession.fileReader = cardSession;
            captureSession.primaryPolicy = displayUpdater;
            captureSession.secondaryPolicy = resultMapper;
            captureSession.sessionComponent = sessionState;
            captureSession.remover = sessionStateMapper;
            captureSession.files = sessionUseCase;
            captureSession.timeoutHandler = VerificationUtils.getEventHub(sessionUseCase);
            this.session = captureSession;
            this.cameraController = FlowFactory.createCaptureSession(this, captureSession, captureSession, 1);
        }

        // Owner and host are set on every attach, including re-attaches that reuse the session;
        // with no activity they keep their earlier values.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The host must implement VerificationHost; otherwise "OnAttachError" is logged and
            // the session finishes with a fatal error.
            if (activity instanceof VerificationHost) {
                CaptureSession session = this.session;
                VerificationHost host = (VerificationHost) activity;
                session.owner = this;
                session.activity = host;
            } else {
                CaptureSession session = this.session;
                ((ChipFlowStateMapper) session.remover).getClass();
                ((GetUserUseCase) session.files).logError("OnAttachError", "");
                session.finishWithError(FatalErrorType.ERROR);
            }
        }
    }

    /**
     * Compares the new configuration with the stored baseline and, on a screen-size change, moves
     * the current flow step forward.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CaptureSession session = this.session;
        Configuration previous = this.lastConfiguration;
        int changes = newConfig.diff(previous);
        ChipStyles.applyDiff(changes);
        ((ChipFlowStateMapper) session.remover).getClass();
        // 0x400 and 0x800 are ActivityInfo.CONFIG_SCREEN_SIZE and CONFIG_SMALLEST_SCREEN_SIZE, so
        // only a screen size change touches the flow state.
        if ((changes & 0x400) != 0 || (changes & 0x800) != 0) {
            VerificationState2 state = (VerificationState2) ((SessionState) session.sessionComponent).statusDispatcher.target.payload;
            int mode = ChipStyles.resolveMode(state.verificationFlow);
            // Keeps the mode only if it is 2, 6 or 10 and maps anything else to -1. Example: mode
            // 6 sets the second progress to 1 and then advances; mode 4 becomes -1 and nothing
            // changes.
            mode = (mode == 2) ? mode : ((mode == 6) ? mode : ((mode == 10) ? 10 : -1));
            if (mode != -1) {
                mode = ChipStyles.resolveMode(state.verificationFlow);
                if (mode == 2) {
                    state.setFirstProgress(1);
                } else if (mode == 6) {
                    state.setSecondProgress(1);
                } else if (mode == 10) {
                    state.setThirdProgress(1);
                }
                state.advance();
            }
        }
        // A copy is stored so that later changes to newConfig do not move the baseline.
        this.lastConfiguration = new Configuration(newConfig);
    }

    /**
     * Sets up the session tracking for this screen type, shows the ReviewScreenCallback on the UI
     * thread, and snapshots the current configuration as the first diff baseline.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerificationUtils.initSessions(ScreenType.DOCUMENT_MANUAL_VERIFICATION, this.getContext());
        ChipDependencies.showOnUiThread(this, new ReviewScreenCallback(this));
        this.lastConfiguration = new Configuration(this.getResources().getConfiguration());
    }

    /**
     * Inflates the layout without attaching it to the container; the view lookups happen in
     * onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492969, container, false);
    }

    /**
     * Unregisters the back-press callback added in onActivityCreated before the fragment is
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        this.backPressCallback.remove();
        super.onDestroy();
    }

    /**
     * Undoes onResume: closes the camera, pauses its thread and handler, restores the default
     * exception handler saved in onResume and clears the handler on processor 1.
     */
    @Override
    public final void onPause() {
        super.onPause();
        VerificationUtils.pauseSensors();
        CaptureSession session = this.session;
        CameraController controller = ((ManualDocumentFragment) session.owner).cameraController;
        controller.closeCamera();
        controller.isPreviewing = true;
        controller.threadHolder.pause();
        controller.handlerSource.pause();
        ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
        owner.stateMapper.getClass();
        Thread.UncaughtExceptionHandler handler = owner.defaultExceptionHandler;
        // A null saved handler leaves the current default in place.
        if (handler != null) {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }

        ProcessorCache.clearExceptionHandler(1);
    }

    /**
     * Handles the camera request from onAction: a grant starts preview and flow, and a denial
     * leads either to a permission dialog or to an abort.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Read before the result is handled: false after a denial means the system will not prompt
        // again, which selects the dialog path below instead of an abort.
        boolean showRationale = this.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        CaptureSession session = this.session;
        if (requestCode == 200) {
            ((ChipResultMapper) session.secondaryPolicy).getClass();
            boolean granted = ChipResultMapper.hasOkResult(grantResults);
            SessionState sessionState = (SessionState) session.sessionComponent;
            if (granted) {
                ((ManualDocumentFragment) session.owner).schedulePreviewStart();
                VerificationState2 state = (VerificationState2) sessionState.statusDispatcher.target.payload;
                DocumentType documentType = state.session;
                ReadMode readMode = state.request;
                // The tracking event is uploaded only when a document type is known; the flow
                // starts either way.
                if (documentType != null) {
                    ImageOp imageOp = new ImageOp(7, documentType, readMode, 16);
                    LabelValue label = imageOp.apply(null);
                    TrackingEvent event = new TrackingEvent(imageOp.getEventType(), label);
                    ((GetUserUseCase) session.files).upload(event);
                }

                sessionState.flow.handleFlowStart();
            } else if (!showRationale) {
                ((VerificationState2) sessionState.statusDispatcher.target.payload).isCancelled = true;
                // Permanent denial: the state is marked cancelled so onResume can check the
                // permission again, and DispatchCallback(8) is shown on the UI thread.
                ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
                owner.getClass();
                ChipDependencies.showOnUiThread(owner, new DispatchCallback(8));
            } else {
                // Denied while the prompt can still reappear: the session aborts with false.
                session.abort(false);
            }

        } else {
            // Other request codes only dereference the session and change nothing.
            session.getClass();
        }
    }

    /**
     * Re-checks multi-window mode and camera permission each time the screen returns, then
     * installs the crash handler and may start the preview.
     */
    @Override
    public final void onResume() {
        super.onResume();
        VerificationUtils.resumeSensors();
        boolean multiWindow = ChipDependencies.isInMultiWindow(this.getActivity());
        boolean permissionDenied = ChipDependencies.isCameraPermissionDenied(this.requireContext());
        CaptureSession session = this.session;
        VerificationState2 state = (VerificationState2) ((SessionState) session.sessionComponent).statusDispatcher.target.payload;
        // In multi-window mode the state is flagged and DispatchCallback(9) is shown; the crash
        // handler and preview start below are skipped.
        if (multiWindow) {
            state.isEnabled = true;
            ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
            owner.getClass();
            ChipDependencies.showOnUiThread(owner, new DispatchCallback(9));
        } else {
            // A capture cancelled by permanent denial is retried here: if permission is now
            // granted, the flag is cleared, DispatchCallback(7) is shown and preview and flow
            // restart; if still denied, DispatchCallback(8) is shown again.
            if (state.isCancelled) {
                if (permissionDenied) {
                    ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
                    owner.getClass();
                    ChipDependencies.showOnUiThread(owner, new DispatchCallback(8));
                } else {
                    state.isCancelled = false;
                    ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
                    owner.getClass();
                    ChipDependencies.showOnUiThread(owner, new DispatchCallback(7));
                    ((ManualDocumentFragment) session.owner).schedulePreviewStart();
                    ((SessionState) session.sessionComponent).flow.handleFlowStart();
                }
            }

            ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
            owner.stateMapper.getClass();
            // Saves the current default handler so onPause can restore it, then installs
            // CrashHandler2 for the process and for processor 1.
            owner.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            CrashHandler2 crashHandler = new CrashHandler2(owner, 3);
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            ProcessorCache.setExceptionHandler(1, crashHandler);
            // The preview starts only with camera permission and when the flow is not at a capture
            // step.
            if (!permissionDenied && !VerificationUtils.isCaptureStep(state.verificationFlow)) {
                ((ManualDocumentFragment) session.owner).startPreviewWhenReady();
            }

        }
    }

    /**
     * Binds the views and layout listeners, then either resumes the restored flow state or sets up
     * a fresh flow for the document given in the arguments.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean permissionDenied = ChipDependencies.isCameraPermissionDenied(this.requireContext());
        CaptureSession session = this.session;
        // Views are bound through session.owner, which onAttach set to this fragment when the host
        // is a VerificationHost.
        ManualDocumentFragment owner = (ManualDocumentFragment) session.owner;
        View root = owner.getView();
        if (root != null) {
            // Global layout listeners on the root and the main child views are attached here and
            // fire on each layout pass.
            root.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(owner, root, 3));
            owner.textureView = (FullWidthTextureView) root.findViewById(2131296893);
            owner.textureView.getViewTreeObserver().addOnGlobalLayoutListener(new ChipLayoutListener(owner, 1));
            owner.croppedOverlayView = (LiquidReclinableCroppedOverlayView) root.findViewById(2131296873);
            owner.headerView = (DocumentHeaderView) root.findViewById(2131296882);
            owner.headerView.setBackButtonListener(new ClickListener(owner, 1));
            owner.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ChipLayoutListener(owner, 2));
            owner.frameView = (ManualDocumentFrameView) root.findViewById(2131296856);
            owner.frameView.getViewTreeObserver().addOnGlobalLayoutListener(new ChipLayoutListener(owner, 3));
            View guideImage = (ImageView) root.findViewById(2131296855);
            guideImage.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(owner, guideImage, 4));
            View toastContainer = (RelativeLayout) root.findViewById(2131296899);
            toastContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(owner, toastContainer, 2));
            owner.guidanceToastView = (LiquidGuidanceToastView) root.findViewById(2131296898);
            owner.imageFrameLayout = (ImageFrameLayout) root.findViewById(2131296895);
            VerificationUtils.bindViewListener(owner.imageFrameLayout);
            owner.imageFrameLayout.setOnClickListener(new ClickListener(owner, 0));
            owner.capturedImageView = (CapturedImageView) root.findViewById(2131296896);
            owner.capturedImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ChipLayoutListener(owner, 0));
            owner.progressOverlayView = (ProgressOverlayView) root.findViewById(2131296894);
        }

        SessionState sessionState = (SessionState) session.sessionComponent;
        // A restored view does not restart the flow: as in onConfigurationChanged, a mode of 2, 6
        // or 10 sets its progress to 1 and advances the state.
        if (savedInstanceState != null) {
            VerificationState2 state = (VerificationState2) sessionState.statusDispatcher.target.payload;
            int mode = ChipStyles.resolveMode(state.verificationFlow);
            mode = mode == 2 ? mode : (mode == 6 ? mode : (mode == 10 ? 10 : -1));
            if (mode != -1) {
                mode = ChipStyles.resolveMode(state.verificationFlow);
                if (mode == 2) {
                    state.setFirstProgress(1);
                } else if (mode == 6) {
                    state.setSecondProgress(1);
                } else if (mode == 10) {
                    state.setThirdProgress(1);
                }
                state.advance();
            }
        } else {
            // First creation: the router is reset and its state takes the document type and read
            // mode from the arguments.
            TermsOfUseStepRunner termsRunner = sessionState.termsRunner;
            TaskRouter taskRouter = (TaskRouter) termsRunner.taskRouter;
            taskRouter.reset();
            VerificationState2 state = (VerificationState2) taskRouter.payload;
            state.getClass();
            CaptureResult2 captureResult = (CaptureResult2) termsRunner.captureResult;
            state.session = captureResult.getDocumentType();
            state.request = captureResult.getReadMode();
            ReadMode readMode = captureResult.getReadMode();
            DocumentType documentType = captureResult.getDocumentType();
            int category = documentType.category;
            boolean showReviewScreen = captureResult.showReviewScreen;
            // Pick the capture steps for the document type and read mode.
            CaptureFlow captureFlow;
            // Category 3 with a read-mode ordinal of 6 or 7 goes straight to a front-only flow;
            // otherwise the document type and the sides of the read mode decide. Each branch picks
            // the ReviewFlow class when showReviewScreen is set.
            selection: {
                if (category == 3) {
                    int ordinal = readMode.ordinal();
                    if (ordinal == 6 || ordinal == 7) {
                        captureFlow = showReviewScreen ? new FrontOnlyReviewFlow() : new FrontOnlyFlow();
                        break selection;
                    }
                }
                if (documentType == DocumentType.SINGLE_PAGE) {
                    captureFlow = showReviewScreen ? new SinglePageReviewFlow() : new FlowStatusMapper();
                } else if (readMode.hasBackSide() && readMode.hasFrontSide()) {
                    captureFlow = showReviewScreen ? new BothSidesReviewFlow() : new BothSidesFlow();
                } else if (!readMode.hasBackSide() && readMode.hasFrontSide()) {
                    captureFlow = showReviewScreen ? new FrontOnlyReviewFlow() : new FrontOnlyFlow();
                } else {
                    // A back-only read mode throws UnsupportedOperationException; a mode with
                    // neither side falls back to the single-page flow. Example: back true and
                    // front false skips both earlier branches and throws.
                    if (readMode.hasBackSide() || readMode.hasFrontSide()) {
                        throw new UnsupportedOperationException("VerificationMethod : '" + readMode + "'");
                    }
                    captureFlow = showReviewScreen ? new SinglePageReviewFlow() : new FlowStatusMapper();
                }
            }
            // The chosen steps go into the state, which is then flagged as initialized.
            state.steps = captureFlow;
            ((VerificationState2) taskRouter.payload).initialized = true;
            LogBatch logBatch = (LogBatch) termsRunner.logBatch;
            logBatch.getClass();
            // Starts this run with an empty log entry list.
            logBatch.entries = new ArrayList<>();
            ModeKey modeKey = ModeKey.of(captureResult.getReadMode(), 1);
            DocumentType lookupType = captureResult.getDocumentType();
            SupportEntry entry = null;
            try {
                entry = SupportMatrix.lookup(modeKey, lookupType);
            } catch (IllegalArgumentException e) {
                // An unsupported combination leaves entry null and is reported below.
            }
            // An unsupported combination, or an entry whose status code is not 1, fails the router
            // with INVALID_FUNCTION_ARGUMENT and uploads a tracking event; a supported one records
            // the DOCUMENT phase start from elapsedRealtime, which wall-clock changes do not
            // affect.
            if (entry == null || entry.status.code != 1) {
                taskRouter.fail(ErrorCode.INVALID_FUNCTION_ARGUMENT);
                DocumentType reportedType = captureResult.getDocumentType();
                ReadMode reportedMode = captureResult.getReadMode();
                ImageOp imageOp = new ImageOp(3, reportedType, reportedMode, 16);
                LabelValue label = imageOp.apply(null);
                TrackingEvent event = new TrackingEvent(imageOp.getEventType(), label);
                ((GetUserUseCase) termsRunner.useCase).upload(event);
            } else {
                TimingPhase phase = TimingPhase.DOCUMENT;
                ResourceHub resourceHub = (ResourceHub) termsRunner.resourceHub;
                ((FlowStatusMapper) resourceHub.clock).getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((HashMap) resourceHub.startTimes).put(phase, elapsedRealtime);
            }

            VerificationState2 currentState = (VerificationState2) sessionState.statusDispatcher.target.payload;
            // An attached state is handed to the session as it is; otherwise the sensor hub takes
            // the type and mode and is disabled, then either the permission dialog is shown or
            // preview and flow start.
            if (currentState.isAttached()) {
                session.onStateChanged(currentState.view);
            } else {
                DocumentType currentType = currentState.session;
                ReadMode currentMode = currentState.request;
                SensorHub sensorHub = (SensorHub) session.timeoutHandler;
                sensorHub.documentType = currentType;
                sensorHub.readMode = currentMode;
                sensorHub.enabled = false;
                if (permissionDenied) {
                    ManualDocumentFragment dialogOwner = (ManualDocumentFragment) session.owner;
                    dialogOwner.getClass();
                    ChipDependencies.showOnUiThread(dialogOwner, new FlowStatusMapper());
                } else {
                    ((ManualDocumentFragment) session.owner).schedulePreviewStart();
                    sessionState.flow.handleFlowStart();
                }
            }
        }
    }

    /**
     * Opens the system app-details settings screen for this app, addressed by a package: URI built
     * from the context's package name.
     */
    @Override
    public final void onScreenHidden() {
        Fragment owner = (ManualDocumentFragment) session.owner;
        owner.getClass();
        String packageName = owner.requireContext().getPackageName();
        owner.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", packageName, null)));
    }
}
