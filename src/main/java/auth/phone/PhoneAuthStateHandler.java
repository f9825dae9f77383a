/*
 * Keeps state for several unrelated jobs in the same public Object fields, and the constructor
 * used decides what each field holds: capture-flow services, a phone verification request, media
 * route provider discovery, or asset access with an executor. Between them, the capture callbacks
 * (onStarted, onCompleted, onFailure, onResult) and cancel cast host to CardCaptureFragment,
 * environment to FlowDependencies2, eventLog to GetUserUseCase and callback to FatalCallbacks. The
 * capture-flow constructor leaves host and callback null, so they must be assigned before those
 * callbacks run. refreshServices reads the fields as the Context constructor sets them,
 * openAssetStream needs host from the asset constructor, and postMessage needs an Executor in
 * environment. The finished flag links them: cancel and the last flow branch of onResult set it,
 * after which onResult only logs motion samples, while refreshServices does nothing until it is
 * true.
 */
package auth.phone;

import state.ObservableValue;

import a3.Q;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import app.ride.VerificationStep;

import ride.ChipController;
import ride.FlowEvent;

import app.ekyc.flow.ActionResult;
import app.ekyc.flow.BitmapDisplayUpdater;
import app.ekyc.flow.CameraController;
import app.ekyc.flow.CaptureProgress;
import app.ekyc.flow.CardCaptureFragment;
import app.ekyc.flow.CardCaptureState;
import app.ekyc.flow.CardSide;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.CropResult;
import app.ekyc.flow.DelayConfig;
import app.ekyc.flow.DialogLauncher;
import app.ekyc.flow.DispatchCallback;
import app.ekyc.flow.DispatchRunnable;
import app.ekyc.flow.DocumentType;
import app.ekyc.flow.ErrorMessageCode;
import app.ekyc.flow.FatalCallbacks;
import app.ekyc.flow.Failure;
import app.ekyc.flow.FinishStep;
import app.ekyc.flow.FlowDependencies2;
import app.ekyc.flow.FlowState;
import app.ekyc.flow.FlowStepHandler;
import app.ekyc.flow.FragmentShowListener;
import app.ekyc.flow.FrameIconUpdater;
import app.ekyc.flow.ImageRepository;
import app.ekyc.flow.IntRect;
import app.ekyc.flow.JpkiHelpers;
import app.ekyc.flow.LayoutSnapshot;
import app.ekyc.flow.MessageFactory;
import app.ekyc.flow.MessageText;
import app.ekyc.flow.ProcessorCache;
import app.ekyc.flow.ProgressListener2;
import app.ekyc.flow.QualityAnalyzer;
import app.ekyc.flow.QualityStep;
import app.ekyc.flow.ResultCallback4;
import app.ekyc.flow.ResultHolder;
import app.ekyc.flow.SensorLogger;
import app.ekyc.flow.StateHolder;
import app.ekyc.flow.StringProvider;
import app.ekyc.flow.TaskDispatcher;
import app.ekyc.flow.TaskHolder;
import app.ekyc.flow.UiUpdateTask;
import app.ekyc.flow.VerificationUtils;
import app.ekyc.flow.ViewStateRunnable;
import app.ekyc.flow.VisibilityRunnable;

import app.api.GetUserUseCase;
import app.concurrent.TaskRunnable;
import app.ui.activity.ActivityMessage;
import app.ui.dispatch.ResultDispatcher;

import action.ClickAction;
import camera.Counter;
import capture.CapturedImages;
import client.ApiClient;
import image.ImageRegion;
import retry.RetryTask;
import steps.CompletionStep;
import text.MessageContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;

public final class PhoneAuthStateHandler implements ResultCallback4, ProgressListener2 {

    /**
     * Final, so fixed by the constructor: the image processor from the cache, the phone number,
     * the mutable ArrayList of Q provider connections that refreshServices reorders in place, or
     * the apk name.
     */
    public final Object serviceList;
    /**
     * Null after the capture constructor; otherwise the FirebaseAuth, the Context used to build
     * provider connections, or the i3.b_2 helper that openAssetStream calls. Capture callbacks
     * cast it to CardCaptureFragment.
     */
    public Object host;
    /**
     * Holds the timeout, the router aggregator that refreshServices casts to a3.b_2, or the
     * SDK-selected value. The capture flow casts it to FatalCallbacks to deliver OK or CANCEL, and
     * it is null after the capture constructor.
     */
    public Object callback;
    /**
     * The string provider, the verification listener, a Handler for the constructing thread, or
     * the profile file.
     */
    public final Object resources;
    /**
     * The FlowDependencies2 read by the capture callbacks, an Executor used by postMessage, or the
     * PackageManager that refreshServices queries.
     */
    public final Object environment;
    /**
     * A ChipFlowStateMapper, the Activity, or a RetryTask bound to this instance.
     */
    public Object logger;
    /**
     * After the capture constructor, the GetUserUseCase that onStarted, onCompleted and onFailure
     * log through; otherwise the resend token or a ResultDispatcher bound to this instance.
     */
    public Object eventLog;
    /**
     * Set by cancel and by the final flow branch of onResult. onResult returns early once it is
     * true, and refreshServices returns early until it is.
     */
    public boolean finished;

    /**
     * Capture-flow setup. host and callback stay null here and must be assigned before any capture
     * callback or cancel runs.
     */
    public PhoneAuthStateHandler(StringProvider stringProvider, FlowDependencies2 dependencies,
                                 GetUserUseCase eventLogger) {
        this.serviceList = ProcessorCache.getImageProcessor(3);
        this.logger = new ChipFlowStateMapper();
        this.finished = false;
        this.resources = stringProvider;
        this.environment = dependencies;
        this.eventLog = eventLogger;
    }

    /**
     * Only stores the verification request pieces across the generic fields: the phone number in
     * serviceList, timeout in callback, listener in resources, activity in logger, executor in
     * environment and token in eventLog. Nothing is started here.
     */
    public PhoneAuthStateHandler(FirebaseAuth auth, Long timeout, VerificationListener listener, Executor executor,
                                 String phoneNumber, Activity activity, ForceResendingToken token) {
        this.host = auth;
        this.serviceList = phoneNumber;
        this.callback = timeout;
        this.resources = listener;
        this.logger = activity;
        this.environment = executor;
        this.eventLog = token;
    }

    /**
     * Media route discovery setup with an empty provider list. The no-argument Handler binds to
     * the Looper of the calling thread.
     */
    public PhoneAuthStateHandler(Context context, a3.b_2 router) {
        this.serviceList = new ArrayList<>();
        this.logger = new RetryTask(this, 4);
        this.eventLog = new ResultDispatcher(this, 20);
        this.host = context;
        this.callback = router;
        this.resources = new Handler();
        this.environment = context.getPackageManager();
    }

    /**
     * Asset setup: finished starts false, and callback is chosen by SDK level.
     */
    public PhoneAuthStateHandler(AssetManager manager, Executor executor, i3.b_2 diagnostics, String apkName,
                                 File profileFile) {
        this.finished = false;
        this.environment = executor;
        this.host = diagnostics;
        this.serviceList = apkName;
        this.resources = profileFile;
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 31 or later picks i3.c_2.d, 29 or 30 picks i3.c_2.e, and anything older leaves null;
        // for example SDK 30 yields e and SDK 28 yields null.
        this.callback = sdkInt >= 31 ? i3.c_2.d : sdkInt != 29 && sdkInt != 30 ? null : i3.c_2.e;
    }

    /**
     * Logs the camera error name for the state with an empty detail, then ends the flow. States
     * whose index is 0, 1 or 2 count as CAMERA failures and all others as GENERAL; an index of 1,
     * for example, reports Failure.CAMERA.
     */
    @Override
    public void onStarted(int captureState) {
        String name = JpkiHelpers.getCameraErrorName(captureState);

        GetUserUseCase logger = (GetUserUseCase) eventLog;
        logger.logMessage(name, "");

        Failure failure;
        switch (ChipStyles.toIndex(captureState)) {
            case 0:
            case 1:
            case 2:
                failure = Failure.CAMERA;
                break;
            default:
                failure = Failure.GENERAL;
                break;
        }
        this.finishWithStatus(failure);
    }

    /**
     * Logs the error name for code 4, with the argument encoded under a "nativeErrorCode: " prefix
     * as detail, and ends the flow with GENERAL whatever the code.
     */
    @Override
    public void onCompleted(int captureState) {
        String name = JpkiHelpers.getCameraErrorName(4);
        String msg = VerificationUtils.encodeValue(captureState, "nativeErrorCode: ");

        GetUserUseCase logger = (GetUserUseCase) eventLog;
        logger.logMessage(name, msg);

        this.finishWithStatus(Failure.GENERAL);
    }

    /**
     * Shared end path for the capture failures. It reports the failure status to the close handler
     * and posts a FragmentShowListener for it on the fragment. It then marks the error step's
     * primary request as dispatching, the flag onResult tests before posting an error of its own.
     */
    public void finishWithStatus(Failure failure) {
        ((FlowDependencies2) this.environment).closeHandler.report(failure.status);
        CardCaptureFragment fragment = (CardCaptureFragment) this.host;
        TaskDispatcher.post(fragment, new FragmentShowListener(failure, 2));
        ((CardCaptureState) ((FlowDependencies2) fragment.presenter.dependencies).errorStep.stateHolder.state)
                .primaryRequest.dispatching = true;
    }

    /**
     * Per-frame driver of the capture flow. It records the frame with the motion monitor and,
     * unless finished, updates the UI in order: status, frame icon, hint, guide, sub-state
     * actions, errors, overlay. At sub-state 11 it runs the crop, quality, completion and progress
     * steps, then reacts to the flow state and lets the finish step close the state. The
     * controller's toStartCamera flag is true for the length of this work.
     */
    @Override
    public void onResult(Counter frame) {
        SensorLogger monitor = VerificationUtils.motionMonitor;
        // Sampling happens before the finished check, so frames arriving after the flow ended are
        // still logged to the monitor.
        if (monitor != null) {
            FlowState sample = new FlowState(frame, 0, 0);
            monitor.cancelTimer();
            monitor.logSample(sample);
        }
        if (this.finished) {
            return;
        }

        CameraController controller = ((CardCaptureFragment) this.host).controller;
        // Written under the controller's monitor, matching the reset at the end of the method; no
        // early return lies between them.
        synchronized (controller) {
            controller.toStartCamera = true;
        }

        FlowDependencies2 dependencies = (FlowDependencies2) this.environment;
        CardCaptureState state = (CardCaptureState) dependencies.frameStep.stateHolder.state;

        int step = state.progress.step;
        DocumentType documentType = state.documentType;
        int statusValue;
        // Only step 5 shows a status: document ordinal 2 gives 19, ordinal 19 gives 20, and any
        // other type gives 0, which means no update.
        if (step == 5) {
            int ordinal = documentType.ordinal();
            if (ordinal == 2) {
                statusValue = 19;
            } else if (ordinal == 19) {
                statusValue = 20;
            } else {
                statusValue = 0;
            }
        } else {
            statusValue = 0;
        }
        if (statusValue != 0) {
            // statusTask is one reusable object held by the fragment, so its fields are
            // overwritten before posting. A detached fragment has no activity, and the update is
            // dropped.
            CardCaptureFragment fragment = (CardCaptureFragment) this.host;
            UiUpdateTask statusTask = fragment.statusTask;
            statusTask.view = fragment.statusView;
            statusTask.value = statusValue;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(statusTask);
            }
        }

        // The frame icon depends on the document type and the current capture step.
        int typeOrdinal = state.documentType.ordinal();
        // Ordinal 2 puts its icon in the third slot (4, 6 or 5) and ordinal 19 in the fourth (8,
        // 10 or 9), zeroing the others. For example, ordinal 2 at step index 7 sets thirdIcon to
        // 4. Step indexes other than 4, 7, 8 and 10 post nothing.
        if (typeOrdinal == 2) {
            int stepIndex = ChipStyles.toIndex(state.progress.step);
            int icon;
            if (stepIndex == 4 || stepIndex == 7) {
                icon = 4;
            } else if (stepIndex == 10) {
                icon = 6;
            } else if (stepIndex == 8) {
                icon = 5;
            } else {
                icon = 0;
            }
            if (icon != 0) {
                CardCaptureFragment fragment = (CardCaptureFragment) this.host;
                FrameIconUpdater iconUpdater = fragment.iconUpdater;
                iconUpdater.view = fragment.iconView;
                iconUpdater.firstIcon = 0;
                iconUpdater.secondIcon = 0;
                iconUpdater.thirdIcon = icon;
                iconUpdater.fourthIcon = 0;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(iconUpdater);
                }
            }
        } else if (typeOrdinal == 19) {
            int stepIndex = ChipStyles.toIndex(state.progress.step);
            int icon;
            if (stepIndex == 4 || stepIndex == 7) {
                icon = 8;
            } else if (stepIndex == 10) {
                icon = 10;
            } else if (stepIndex == 8) {
                icon = 9;
            } else {
                icon = 0;
            }
            if (icon != 0) {
                CardCaptureFragment fragment = (CardCaptureFragment) this.host;
                FrameIconUpdater iconUpdater = fragment.iconUpdater;
                iconUpdater.view = fragment.iconView;
                iconUpdater.firstIcon = 0;
                iconUpdater.secondIcon = 0;
                iconUpdater.thirdIcon = 0;
                iconUpdater.fourthIcon = icon;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(iconUpdater);
                }
            }
        }

        int hintValue;
        // A hint is posted only at raw step 5, as a FlowState carrying value 5 wrapped in a
        // TaskRunnable.
        if (state.progress.step == 5) {
            hintValue = 5;
        } else {
            hintValue = 0;
        }
        if (hintValue != 0) {
            Fragment fragment = (CardCaptureFragment) this.host;
            FlowState hintTask = new FlowState(fragment, hintValue, 6);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new TaskRunnable(11, hintTask, activity));
            }
        }

        // The guide rectangle is sent to the fragment only at step 4, and only when the layout
        // snapshot has one.
        IntRect guideArea = dependencies.extraHolder.layout.snapshot().guideArea;
        if (guideArea != null && state.progress.step == 4) {
            Fragment fragment = (CardCaptureFragment) this.host;
            RectF bounds = guideArea.toRectF();
            TaskRunnable guideTask = new TaskRunnable(fragment, false, bounds, 17);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(guideTask);
            }
        }

        // Sub-state 0 does nothing. Sub-state 12 freezes capture: the camera is paused and both
        // queues are emptied, then the stored preview bitmap is displayed. Any other non-zero
        // sub-state posts one reset callback when pendingReset is set, clearing the flag so the
        // callback fires once.
        int subState = state.getCurrentSubState();
        if (subState != 0) {
            if (subState == 12) {
                CameraController cameraController = ((CardCaptureFragment) this.host).controller;
                cameraController.pause();
                cameraController.paused = true;
                cameraController.frameQueue.clear();
                cameraController.resultQueue.clear();
                CardCaptureFragment fragment = (CardCaptureFragment) this.host;
                Bitmap preview = (Bitmap) ((ImageRegion) dependencies.imageSource.repository.images.preview).bitmap;
                TaskDispatcher.post(fragment, new BitmapDisplayUpdater(preview, 2));
            } else if (state.pendingReset) {
                CardCaptureFragment fragment = (CardCaptureFragment) this.host;
                TaskDispatcher.post(fragment, new DispatchCallback(16));
                state.pendingReset = false;
            }
        }

        // Errors are raised only while the state is disabled and a primary request exists that is
        // not yet dispatching. A code mapped from the chip result opens a dialog. Otherwise a
        // Failure built from the state carries the request's value as its code and its
        // registrations as its message. Both paths then mark the error step's request as
        // dispatching.
        if (!state.enabled) {
            ObservableValue request = state.primaryRequest;
            if (request != null && !request.dispatching) {
                ErrorMessageCode messageCode = ErrorMessageCode.fromChipResult(state);
                if (messageCode != null) {
                    CardCaptureFragment fragment = (CardCaptureFragment) this.host;
                    TaskDispatcher.postDialog(fragment, new DialogLauncher(messageCode, 2));
                    ((CardCaptureState) ((FlowDependencies2) fragment.presenter.dependencies).errorStep.stateHolder.state)
                            .primaryRequest.dispatching = true;
                } else {
                    Failure failure = Failure.from(state);
                    String errorCode = (String) request.value;
                    String errorMessage = (String) request.registrations;
                    failure.errorCode = errorCode;
                    failure.errorMessage = errorMessage;
                    CardCaptureFragment fragment = (CardCaptureFragment) this.host;
                    TaskDispatcher.post(fragment, new FragmentShowListener(failure, 2));
                    ((CardCaptureState) ((FlowDependencies2) fragment.presenter.dependencies).errorStep.stateHolder.state)
                            .primaryRequest.dispatching = true;
                }
            }
        }

        CaptureProgress progress = state.progress;
        int progressStep = progress.step;
        int progressSubStep = progress.subStep;
        // Step 8 maps sub-step 6 to overlay 2, 5 to 3, 7 to 4 and any other to 1, while every
        // other step gives 5; for example, step 8 with sub-step 5 shows overlay 3. Unlike the
        // blocks above, this one posts on every frame.
        int overlayState = progressStep == 8
                ? progressSubStep == 6 ? 2 : progressSubStep == 5 ? 3 : progressSubStep == 7 ? 4 : 1
                : 5;
        CardCaptureFragment overlayFragment = (CardCaptureFragment) this.host;
        ViewStateRunnable viewStateTask = overlayFragment.viewStateTask;
        viewStateTask.view = overlayFragment.overlayView;
        viewStateTask.value = overlayState;
        Activity overlayActivity = overlayFragment.getActivity();
        if (overlayActivity != null) {
            overlayActivity.runOnUiThread(viewStateTask);
        }

        // Sub-state 11 runs the processing steps in order: optional auto-capture delay, crop,
        // quality check, completion, progress bookkeeping, then the step tracker. Each step sees
        // what the earlier ones stored for this frame.
        if (state.getCurrentSubState() == 11) {
            FlowStepHandler delayStep = dependencies.delayStep;
            CardCaptureState delayState = (CardCaptureState) ((StateHolder) delayStep.stateHolder).state;
            boolean autoCapture = delayState.autoCapture;
            Integer delay = null;
            // A delay needs auto-capture on, the policy enabled, sub-state 11, step 2 and a config
            // that is not disabled. Random mode needs maxDelay - minDelay of at least 20 and picks
            // minDelay plus nextInt(range), from minDelay to maxDelay - 1; a narrower range gives
            // no delay. With 100 and 150 the range is 50, so the delay falls in 100..149.
            // Otherwise the fixed delay is read from a fresh copy of the config.
            if (autoCapture && (delayState.policy.isEnabled()
                    && (delayState.subState == 11 && delayState.progress.step == 2))) {
                DelayConfig config = ((DelayConfig) delayStep.config).copy();
                if (!config.isDisabled()) {
                    int minDelay = config.minDelay;
                    if (delayState.delayMode.isRandom()) {
                        int maxDelay = config.maxDelay;
                        int range = maxDelay - minDelay;
                        if (range >= 20) {
                            // With range at least 20, this check only fails if the subtraction
                            // overflowed, and then minDelay is used unchanged.
                            if (maxDelay >= minDelay) {
                                minDelay += new Random().nextInt(range);
                            }
                            delay = minDelay;
                        }
                    } else {
                        minDelay = ((DelayConfig) delayStep.config).copy().fixedDelay;
                        delay = minDelay;
                    }
                }
            }
            // A chosen delay is handed to the fragment as a UiUpdateTask; a null delay posts
            // nothing.
            if (delay != null) {
                Fragment delayFragment = (CardCaptureFragment) this.host;
                int delayValue = delay;
                UiUpdateTask delayTask = new UiUpdateTask(delayFragment, delayValue, 4);
                Activity delayActivity = delayFragment.getActivity();
                if (delayActivity != null) {
                    delayActivity.runOnUiThread(delayTask);
                }
            }

            ChipController cropController = dependencies.cropController;
            // Cropping runs only while the crop step's progress is active. The frame becomes a
            // normalized image, and scale is the image width over the preview width in float math;
            // a 1200-pixel frame on a 400-pixel preview gives 3.0.
            if (((CardCaptureState) ((StateHolder) cropController.holder).state).progress.isActive()) {
                ApiClient imageClient = (ApiClient) cropController.source;
                ImageRegion image = imageClient.toImage(frame);
                imageClient.normalize(image);
                LayoutSnapshot layout = ((LayoutSnapshot) cropController.model).snapshot();
                float scale = ((Bitmap) image.bitmap).getWidth() / (layout.previewWidth * 1.0F);
                IntRect cropArea = layout.cropArea;
                // Without a crop area nothing is stored. Otherwise the crop goes into the
                // repository's cropped slot and a 300-pixel-wide thumbnail into the thumbnail
                // slot. The shared CropResult then gets both images, both areas from the same
                // snapshot and both scale factors.
                if (cropArea != null) {
                    ImageRegion cropped = ((ApiClient) cropController.source).crop(image, scale, cropArea);
                    CapturedImages croppedImages = ((ImageRepository) cropController.store).images;
                    Bitmap croppedBitmap = (Bitmap) cropped.bitmap;
                    ((ImageRegion) croppedImages.cropped).set(croppedBitmap, 0);
                    Object cropTask = ((TaskHolder) cropController.helper).value;
                    // Chosen so the thumbnail comes out 300 pixels wide; a 900-pixel crop gives
                    // 300 / 900, about 0.333.
                    float thumbnailScale = 300 / (((Bitmap) cropped.bitmap).getWidth() * 1.0F);
                    ImageRegion thumbnail = ((ApiClient) cropController.source).scale(cropped, thumbnailScale);
                    CapturedImages thumbnailImages = ((ImageRepository) cropController.store).images;
                    Bitmap thumbnailBitmap = (Bitmap) thumbnail.bitmap;
                    ((ImageRegion) thumbnailImages.thumbnail).set(thumbnailBitmap, 0);
                    ResultHolder resultHolder = (ResultHolder) cropController.output;
                    IntRect resultCrop = layout.cropArea;
                    IntRect resultGuide = layout.guideArea;
                    CropResult cropResult = (CropResult) resultHolder.result;
                    cropResult.image = cropped;
                    cropResult.thumbnail = thumbnail;
                    cropResult.cropArea = resultCrop;
                    cropResult.guideArea = resultGuide;
                    cropResult.scale = scale;
                    cropResult.thumbnailScale = thumbnailScale;
                }
            }

            QualityStep qualityStep = dependencies.qualityStep;
            // When the quality step is active, the back side of the CropResult filled above is
            // scored, and the score is fed into that step's progress.
            if (((CardCaptureState) ((StateHolder) qualityStep.stateHolder).state).progress.isActive()) {
                CardSide backSide = CardSide.BACK;
                CropResult backResult = (CropResult) ((ResultHolder) qualityStep.results).result;
                QualityAnalyzer analyzer = (QualityAnalyzer) qualityStep.analyzer;
                Object qualityTask = ((TaskHolder) qualityStep.tasks).value;
                int quality = analyzer.analyze(backSide, backResult);
                ((CardCaptureState) ((StateHolder) qualityStep.stateHolder).state).progress.update(quality);
            }

            CompletionStep completionStep = dependencies.completionStep;
            // Step 11 marks the captured images as ready.
            if (((CardCaptureState) ((StateHolder) completionStep.stateHolder).state).progress.step == 11) {
                ((ImageRepository) completionStep.repository).images.setReady(true);
            }

            ChipController progressController = dependencies.progressController;
            CaptureProgress captureProgress = ((CardCaptureState) ((StateHolder) progressController.model).state).progress;
            Object progressTask = ((TaskHolder) progressController.store).value;
            // Bookkeeping keyed on the progress index. Index 4 logs message "73". Index 10
            // restarts the back side and logs "76" if it timed out, or else drops its stored data
            // and resets progress. Index 7 with a result moves to step 9 and logs "75" once,
            // clearing pendingNotice. Index 8 sets step 8 when there is no result, or step 10
            // after three or more attempts.
            int progressIndex = ChipStyles.toIndex(captureProgress.step);
            if (progressIndex == 4) {
                GetUserUseCase logger = (GetUserUseCase) progressController.output;
                MessageText message = MessageFactory.create((MessageContext) progressController.source, "73");
                ArrayList list = new ArrayList<>();
                String text = message.toString();
                logger.logEvent(new FlowEvent(11, text, list));
            } else if (progressIndex == 10) {
                CardSide side = CardSide.BACK;
                if (((FlowStepHandler) progressController.holder).hasTimedOut(side)) {
                    ((VerificationStep) progressController.helper).reset();
                    ((FlowStepHandler) progressController.holder).restart(side);
                    GetUserUseCase logger = (GetUserUseCase) progressController.output;
                    MessageText message = MessageFactory.create((MessageContext) progressController.source, "76");
                    ArrayList list = new ArrayList<>();
                    String text = message.toString();
                    logger.logEvent(new FlowEvent(11, text, list));
                } else if (((FlowStepHandler) progressController.holder).contains(side)) {
                    ((HashMap) ((FlowStepHandler) progressController.holder).data).remove(side);
                    ((CardCaptureState) ((StateHolder) progressController.model).state).progress.reset();
                }
            } else if (progressIndex == 7) {
                if (captureProgress.hasResult()) {
                    captureProgress.step = 9;
                    if (captureProgress.pendingNotice) {
                        captureProgress.pendingNotice = false;
                        GetUserUseCase logger = (GetUserUseCase) progressController.output;
                        MessageText message = MessageFactory.create((MessageContext) progressController.source, "75");
                        ArrayList list = new ArrayList<>();
                        String text = message.toString();
                        logger.logEvent(new FlowEvent(11, text, list));
                    }
                }
            } else if (progressIndex == 8) {
                if (!captureProgress.hasResult()) {
                    captureProgress.step = 8;
                } else if (captureProgress.attempts >= 3) {
                    captureProgress.step = 10;
                }
            }
            // The step tracker runs after every step has updated state for this frame.
            dependencies.stepTracker.run();
        }

        // Flow index 3 shows the view in mode 0 and runs the capture config; 4 runs the restart
        // handler; 6 ends the flow with OK.
        int flowIndex = ChipStyles.toIndex(state.flowState);
        if (flowIndex == 3) {
            CardCaptureFragment fragment = (CardCaptureFragment) this.host;
            VisibilityRunnable view = new VisibilityRunnable(fragment, 0);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(view);
            }
            dependencies.captureConfig.run();
        } else if (flowIndex == 4) {
            dependencies.restartHandler.run();
        } else if (flowIndex == 6) {
            CardCaptureFragment fragment = (CardCaptureFragment) this.host;
            VisibilityRunnable view = new VisibilityRunnable(fragment, 2);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(view);
            }

            // Ending pauses sensors and posts a DispatchRunnable for the monitor on the
            // SensorLogger handler.
            VerificationUtils.pauseSensors();
            SensorLogger sensorLogger = VerificationUtils.motionMonitor;
            if (sensorLogger != null) {
                SensorLogger.handler.post(new DispatchRunnable(sensorLogger, 5));
            }

            ActionResult result = ActionResult.OK;
            // finished is set before OK is delivered, so any frame handled afterwards, even one
            // started from inside onSelect, returns early.
            this.finished = true;
            ((FatalCallbacks) this.callback).onSelect(result);
        }

        FinishStep finishStep = dependencies.finishHandler;
        CardCaptureState model = (CardCaptureState) finishStep.stateHolder.state;
        // The finish step closes its state only when there is no primary request and the policy is
        // enabled. Flow index 2 closes at sub-index 10 or 12, and indexes 3 to 6 always close.
        // Flow index 2 with sub-index 11, for example, leaves the state open.
        if (model.primaryRequest == null && model.policy.isEnabled()) {
            switch (ChipStyles.toIndex(model.flowState)) {
                case 2:
                    int subIndex = ChipStyles.toIndex(model.subState);
                    switch (subIndex) {
                        case 10:
                        case 12:
                            ((CardCaptureState) finishStep.stateHolder.state).finish();
                            break;
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    ((CardCaptureState) finishStep.stateHolder.state).finish();
                    break;
            }
        }

        CameraController controller2 = ((CardCaptureFragment) this.host).controller;
        // Cleared under the same lock once the frame is fully handled.
        synchronized (controller2) {
            controller2.toStartCamera = false;
        }
    }

    @Override
    public void onFailure(int captureState, Exception frame) {
        Objects.toString(frame);

        String name = JpkiHelpers.getCameraErrorName(captureState);
        GetUserUseCase logger = (GetUserUseCase) eventLog;

        logger.logError(name, frame);

        this.finishWithStatus(Failure.GENERAL);
    }

    /**
     * A manual cancel reports status 1 and any other reports 5; cancel(false), for example,
     * reports 5. finished is then set, so onResult stops, and CANCEL is delivered through the
     * callback.
     */
    public void cancel(boolean manual) {
        int status = manual ? 1 : 5;
        ((FlowDependencies2) this.environment).closeHandler.report(status);
        ActionResult result = ActionResult.CANCEL;
        this.finished = true;
        ((FatalCallbacks) this.callback).onSelect(result);
    }

    /**
     * Returns a stream over the asset, or null if it cannot be opened by descriptor.
     * AssetManager.openFd throws FileNotFoundException for compressed assets, and a message
     * mentioning compression makes it call h() on the i3.b_2 in host. Other IOExceptions
     * propagate, and the caller must close the returned stream.
     */
    public FileInputStream openAssetStream(AssetManager assets, String filename) throws IOException {
        FileInputStream fos = null;
        try {
            AssetFileDescriptor descriptor = assets.openFd(filename);
            fos = descriptor.createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            if (message != null && message.contains("compressed")) {
                i3.b_2 helper = (i3.b_2) this.host;
                helper.h();
            }
        }
        return fos;
    }

    /**
     * Runs the message asynchronously on the Executor in environment, which the verification or
     * asset constructor sets.
     */
    public void postMessage(int what, Serializable value) {
        ActivityMessage message = new ActivityMessage(this, what, value, 2);
        ((Executor) environment).execute(message);
    }

    /**
     * Re-syncs the provider list with the installed media route provider services, keeping the
     * list in discovery order. Nothing happens while finished is false.
     */
    public void refreshServices() {
        if (!this.finished) {
            return;
        }

        // Filled only on API 30 and later; on older devices it stays empty, so no service is
        // skipped as an MR2 duplicate.
        List<ServiceInfo> mediaRoute2ProviderServices = new ArrayList<>();
        int sdkInt = Build.VERSION.SDK_INT;
        PackageManager packageManager = (PackageManager) this.environment;
        if ((sdkInt >= 30)) {
            // Only fetch MediaRoute2ProviderService for API level >= 30.
            final Intent mr2Service = new Intent("android.media.MediaRoute2ProviderService");
            for (ResolveInfo resolveInfo : packageManager.queryIntentServices(mr2Service, 0)) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                mediaRoute2ProviderServices.add(serviceInfo);
            }
        }
        final Intent mrService = new Intent("android.media.MediaRouteProviderService");
        final List<ServiceInfo> discoveredServiceInfos = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentServices(mrService, 0)) {
            final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            // Resolved entries without a ServiceInfo are ignored.
            if (serviceInfo == null) {
                continue;
            }
            discoveredServiceInfos.add(serviceInfo);
        }

        final a3.b_2 mProviderAggregator = (a3.b_2) callback;

        final ArrayList<Q> mProviders = (ArrayList<Q>) serviceList;
        // Add or update previously discovered providers.
        int newIndex = 0;
        for (ServiceInfo serviceInfo : discoveredServiceInfos) {
            final String packageName = serviceInfo.packageName;
            final String dataSchema = serviceInfo.name;

            // Skip services that are also MediaRoute2 providers when the router uses those.
            if (a3.w_2.c == null ? false : a3.w_2.b().n) {
                final List<ServiceInfo> mr2ServiceInfos = mediaRoute2ProviderServices;
                boolean foundInMR2Provider = false;
                if (!mr2ServiceInfos.isEmpty()) {
                    for (ServiceInfo info : mr2ServiceInfos) {
                        if (serviceInfo.packageName.equals(info.packageName)
                                && serviceInfo.name.equals(info.name)) {
                            foundInMR2Provider = true;
                            break;
                        }
                    }
                }
                if (foundInMR2Provider) {
                    continue;
                }
            }

            // Linear search by package and class name; -1 means the service is new.
            int matchIndex = -1;
            for (int i = 0, providersSize = mProviders.size(); i < providersSize; i++) {
                final ComponentName componentName = mProviders.get(i).i;
                if (componentName.getPackageName().equals(packageName)
                        && componentName.getClassName().equals(dataSchema)) {
                    matchIndex = i;
                    break;
                }
            }

            // A new service gets a connection and is started. It is then inserted at newIndex,
            // joining the confirmed prefix, and announced to the aggregator.
            if (matchIndex < 0) {
                ComponentName newComponentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                Q connection =
                        new Q(
                                (Context) host, newComponentName);
                connection.p = new ClickAction(this, connection);

                // Start the provider if it is not running yet.
                if (!connection.l) {
                    connection.l = true;
                    connection.k();
                }

                mProviders.add(newIndex++, connection);
                mProviderAggregator.a(connection, false);
            } else if (matchIndex < newIndex) {
                continue;
            } else {
                // A known provider further back is started if needed, rebound when needed, and
                // swapped into the confirmed prefix.
                Q connection = mProviders.get(matchIndex);
                if (!connection.l) {
                    connection.l = true;
                    connection.k();
                }
                // Rebind when there is no active connection but one is needed.
                if (connection.n == null) {
                    boolean shouldBind = connection.l && (connection.e != null || !connection.k.isEmpty());
                    if (shouldBind) {
                        connection.j();
                        connection.g();
                    }
                }
                Collections.swap(mProviders, matchIndex, newIndex++);
            }
        }

        // Remove providers that don't exist anymore.
        if (newIndex < mProviders.size()) {
            // Walks backward from the end, so removing one entry never shifts an entry still to be
            // visited. Only indexes from newIndex on, the providers not seen in this pass, are
            // removed.
            for (int i = mProviders.size() - 1; i >= newIndex; i--) {
                Q provider = mProviders.get(i);
                a3.t_2 session = mProviderAggregator.d(provider);
                // Only a provider with a session in the aggregator has that session detached and
                // dropped, before the provider itself is removed and stopped.
                if (session != null) {
                    a3.w_2.a();
                    provider.d = null;
                    provider.f(null);
                    mProviderAggregator.i(session, null);
                    mProviderAggregator.a.a(514, session);
                    mProviderAggregator.j.remove(session);
                }

                mProviders.remove(provider);
                provider.p = null;
                if (provider.l) {
                    provider.l = false;
                    provider.k();
                }
            }
        }
    }

}
