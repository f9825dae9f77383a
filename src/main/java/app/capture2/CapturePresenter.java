/*
 * Runs a document-capture session. Camera frames, native errors and processing errors arrive
 * through the ResultCallback4 and ProgressListener2 callbacks. For each frame, onResult reads the
 * shared VerificationState from the FlowDependencies holders and turns it into UI work posted to
 * the DocumentVerificationFragment on the UI thread. It then advances the flow: it hands the frame
 * to startVerification for the current side, starts the upload at mapped flow code 14, or finishes
 * the activity at code 16. startVerification runs the frame through the pipeline steps in a fixed
 * order: crop, quality evaluation, storing the captured image, retake, and the side's status
 * handler. Each step reads the status the previous step left. Errors reach handleFailure or
 * showError, which open dialogs and mark the locked failure handled so the same failure is not
 * shown again.
 */
package app.capture2;

import P0.Q;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;

import asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity;
import asia.liquidinc.ekyc.repackage.ProcessingException;

import camera.CameraFrame;

import crypto.math.DialogSpec;
import common.LogEventBuilder;

import crop.FrameCropper;

import app.components.TaggedDispatcher;

import app.ekyc.flow.ActionResult;
import app.ekyc.flow.AnimationRunnable;
import flow.ApiClient;
import app.ekyc.flow.BackgroundPoster;
import app.ekyc.flow.BitmapDisplayUpdater;
import app.ekyc.flow.CallbackDispatcher;
import app.ekyc.flow.CameraController;
import flow.CancelFlow;
import app.ekyc.flow.CaptureTarget;
import flow.CaptureTimings;
import app.ekyc.flow.CardCaptureState;
import app.ekyc.flow.CardSide;
import app.ekyc.flow.ChipDependencies;
import app.ekyc.flow.ChipFlowStateMapper;
import app.ekyc.flow.ChipLoadTask;
import app.ekyc.flow.ChipResultMapper;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.Counters;
import app.ekyc.flow.DetectionSource;
import app.ekyc.flow.DispatchRunnable;
import app.ekyc.flow.DispatchTask;
import app.ekyc.flow.DocumentFatalDialogLauncher;
import app.ekyc.flow.DocumentFrameUpdater;
import flow.DocumentType;
import app.ekyc.flow.DocumentVerificationFragment;
import app.ekyc.flow.ErrorKind;
import flow.FatalErrorType;
import app.ekyc.flow.FlowDependencies;
import app.ekyc.flow.FlowFactory;
import app.ekyc.flow.FlowState;
import app.ekyc.flow.FrameIconUpdater;
import app.ekyc.flow.ImageSheetLauncher;
import flow.IntRect;
import app.ekyc.flow.KycCallbackHandler;
import app.ekyc.flow.LabelValue;
import app.ekyc.flow.LayoutBounds;
import app.ekyc.flow.LogBatch;
import flow.LoggedEvent;
import app.ekyc.flow.NumberList;
import flow.Observable;
import flow.Orientation;
import app.ekyc.flow.ProgressListener2;
import app.ekyc.flow.QualityAnalyzer;
import app.ekyc.flow.ReadMode;
import app.ekyc.flow.ReasonSheetLauncher;
import app.ekyc.flow.ResourceHub;
import app.ekyc.flow.ResultCallback4;
import app.ekyc.flow.ResultForwarder;
import app.ekyc.flow.SensorLogger;
import flow.SideResultHandler;
import flow.StatusNames;
import app.ekyc.flow.StepMapper;
import app.ekyc.flow.TermsOfUseStepRunner;
import flow.TimeoutRunnable;
import flow.TimingEvent;
import app.ekyc.flow.ToastDisplayer;
import app.ekyc.flow.UiUpdateTask;
import app.ekyc.flow.VerificationError;
import app.ekyc.flow.VerificationState;
import app.ekyc.flow.VerificationUtils;
import app.ekyc.flow.ViewLocationInfo;
import app.ekyc.flow.ViewRunnable;
import app.ekyc.flow.ViewStateRunnable;
import app.ekyc.flow.Worker;

import guide.GuideState;

import imaging.ImageRegion;

import app.appearance.flow.ServiceHolder;

import log.EventLogger;

import app.model.RideId;
import model.Visibility;

import overlay.FrameHighlightTask;

import pipeline.Pipeline;
import pipeline.TimeoutTimer;

import profile.ProfileRepository;

import result.ResultStatus;

import app.concurrent.TaskRunnable;

import task.TaskHolder;

import upload.UploadConfig;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

/**
 * Receives frame results and errors from the capture side through the two callback interfaces.
 * Every collaborator is held in an Object-typed field and cast where it is used. Each field must
 * therefore hold the exact type its use sites cast to, or the first callback that reads it throws
 * ClassCastException.
 */
public final class CapturePresenter implements ResultCallback4, ProgressListener2 {
    /**
     * Cast to DocumentVerificationFragment at every UI step. The argument-taking constructor never
     * sets it, so it must be assigned before the first callback arrives, or the first cast
     * dereference fails with a NullPointerException.
     */
    public Object view;
    /**
     * Cast to DocumentVerificationActivity. refreshUi, onComplete and the final-flow branch of
     * onResult close it through finishWithResult. Like view, the argument-taking constructor
     * leaves it null.
     */
    public Object host;
    /**
     * EventLogger shared by the error callbacks, the upload-start event and logTimeout. The
     * constructor also hands it to the timeout timer it builds, so both write to the same logger.
     */
    public final Object logger;
    public final Object layoutInfo;
    /**
     * TimeoutTimer built from the logger. onResult removes its pending runnable and resets it when
     * the flow reaches mapped code 16, so the timeout cannot fire after the activity has finished.
     */
    public final Object timeoutTimer;
    public final Object layoutBounds;
    public final Object callbackHandler;
    /**
     * Worker that logTimeout queries for the current phase and for total and per-state elapsed
     * times.
     */
    public final Object worker;
    /**
     * QualityAnalyzer whose glare, brightness and sharpness grades logTimeout attaches to timing
     * events when the mapped event code is 8 or 12.
     */
    public final Object qualityAnalyzer;
    /**
     * Its images field holds the front, diagonal and back captures. onResult shows one of them
     * once the mapped flow code says capture is done.
     */
    public final Object displayUpdater;
    public final Object resultMapper;
    /**
     * FlowDependencies that bundles the shared holders (documentState, progressState, errorState,
     * guideUpdater, cancelFlow and others). Every method reaches the one VerificationState through
     * these holders.
     */
    public final Object dependencies;
    /**
     * Pipeline whose crop, quality, capture, retake and per-side steps startVerification runs in
     * that order. onResult also reads its uploadStep to start the upload.
     */
    public final Object pipeline;
    public final Object counters;
    public final Object stateMapper;

    /**
     * Stores the collaborators as given and derives only two values: a one-slot Counters and a
     * timeout timer built from the logger. It does not set view or host, which are public and must
     * be filled in by the caller before any callback, since each callback dereferences them.
     */
    public CapturePresenter(ViewLocationInfo layoutInfo, LayoutBounds layoutBounds, KycCallbackHandler callbackHandler, Worker worker, QualityAnalyzer qualityAnalyzer, BitmapDisplayUpdater displayUpdater, ChipResultMapper resultMapper, FlowDependencies dependencies, Pipeline pipeline, ChipFlowStateMapper stateMapper, EventLogger logger) {
        counters = Counters.ofSize(1);
        this.layoutInfo = layoutInfo;
        this.layoutBounds = layoutBounds;
        this.callbackHandler = callbackHandler;
        this.worker = worker;
        this.qualityAnalyzer = qualityAnalyzer;
        this.displayUpdater = displayUpdater;
        this.resultMapper = resultMapper;
        this.dependencies = dependencies;
        this.pipeline = pipeline;
        this.stateMapper = stateMapper;
        this.logger = logger;
        // The timer shares the presenter's logger, so timeout events and presenter events go to
        // the same sink.
        timeoutTimer = VerificationUtils.newTimeoutTimer(logger);
    }

    // Every field starts out as a state holder with its initial value.
    public CapturePresenter() {
        // The view and host holders start from a RideId and a String respectively. Both use the
        // same Q.f policy object as every other field below.
        RideId rideId = new RideId("");
        Q policy = Q.f;
        view = P0.d_2.S(rideId, policy);
        this.host = P0.d_2.S("", policy);
        logger = P0.d_2.R(0);
        layoutInfo = P0.d_2.S(null, policy);
        timeoutTimer = P0.d_2.R(0);
        layoutBounds = P0.d_2.S(null, policy);
        callbackHandler = P0.d_2.S(new ItemListState(Re.M_2.a), policy);
        this.worker = P0.d_2.S(null, policy);
        qualityAnalyzer = P0.d_2.S(null, policy);
        // One Boolean.FALSE is the starting value for displayUpdater, resultMapper and counters.
        // pipeline alone starts at TRUE, and stateMapper starts at Visibility.Private.
        Boolean no = Boolean.FALSE;
        displayUpdater = P0.d_2.S(no, policy);
        resultMapper = P0.d_2.S(no, policy);
        dependencies = P0.d_2.S(null, policy);
        P0.d_2.T(no);
        pipeline = P0.d_2.S(Boolean.TRUE, policy);
        counters = P0.d_2.S(no, policy);
        stateMapper = P0.d_2.S(Visibility.Private, policy);
    }

    /**
     * Logs the error under its StatusNames name with an empty detail, then opens the fatal dialog.
     */
    @Override
    public void onError(int errorCode) {
        String name = StatusNames.errorName(errorCode);
        ((EventLogger) logger).logError(name, "");
        int code = ChipStyles.mapCode(errorCode);
        // If the mapped code is 0, 1 or 2, the dialog is UNSUPPORTED_DEVICE_ERROR; any other
        // mapped code gives the generic ERROR. For example, a mapped code of 1 gives the
        // unsupported-device dialog.
        showError(code != 0 && code != 1 && code != 2 ? FatalErrorType.ERROR : FatalErrorType.UNSUPPORTED_DEVICE_ERROR);
    }

    /**
     * Every native error is logged under the name of status 4, whatever the native code. Only the
     * detail string carries the native code itself.
     */
    @Override
    public void onNativeError(int nativeErrorCode) {
        String name = StatusNames.errorName(4);
        // The detail combines the raw native code with the "nativeErrorCode: " prefix, so the
        // logged line can be traced back to the code.
        String detail = VerificationUtils.withPrefix(nativeErrorCode, "nativeErrorCode: ");
        ((EventLogger) logger).logError(name, detail);
        // Native errors always end in the generic ERROR dialog, with no mapping step as in
        // onError.
        showError(FatalErrorType.ERROR);
    }

    /**
     * Closes the verification flow as a cancel. It logs a timing event if the front side is in
     * progress, stops the cancel flow's timeout, logs the SE80001 event, stores SE80001 as the
     * cancel status, flushes the error reporter, and finally finishes the activity with CANCEL.
     * Finishing comes last, so every log and status write happens while the activity is still
     * alive.
     */
    public void refreshUi() {
        FlowDependencies flowDependencies = (FlowDependencies) this.dependencies;
        VerificationState state = (VerificationState) flowDependencies.documentState.holder.first;
        // A raw flow value of 3 is the only case in which the phase timing is logged before
        // leaving.
        if (state.verificationFlow == 3) {
            logTimeout(state);
        }
        CancelFlow cancelFlow = flowDependencies.cancelFlow;
        VerificationState cancelState = (VerificationState) cancelFlow.stateHolder.first;
        // This is the cancel flow's own timer, not the presenter's timeoutTimer field. Removing
        // its runnable prevents a late timeout callback after the activity is gone.
        TimeoutTimer timer = cancelFlow.timeoutTimer;
        ((Handler) timer.handler).removeCallbacks((TimeoutRunnable) timer.timeoutRunnable);
        DocumentType documentType = cancelState.cameraSession;
        ReadMode readMode = cancelState.faceDetector;
        // The SE80001 event needs a document type to build its log entry. If no document has been
        // chosen yet, only the status below is written.
        if (documentType != null) {
            LogEventBuilder builder = new LogEventBuilder(5, documentType, readMode, 16);
            LabelValue detail = builder.buildDetail("SE80001");
            LoggedEvent event = new LoggedEvent(builder.build(), detail);
            cancelFlow.logger.logEvent(event);
        }
        ResultStatus status = cancelFlow.status;
        // The status is reset first, so no field left by an earlier result survives. Only then are
        // code 6 and the SE80001 message written.
        status.reset();
        status.code = 6;
        status.message = "SE80001";
        // The error reporter is flushed before finishing, while the activity still exists.
        flowDependencies.errorReporter.flush();
        ((DocumentVerificationActivity) host).finishWithResult(ActionResult.CANCEL);
    }

    /**
     * Handles one camera frame in stages: motion sampling, the camera opening flag, the document
     * screen timeout check, failure or UI feedback, guide step, icon, hint and toast updates, the
     * captured-image or cancel sheet, the rejection hint, then dispatch by flow code and flow
     * advance. The opening flag set here is cleared at the very end, so code that reads isOpening
     * sees true for the whole of this frame's handling.
     */
    @Override
    public void onResult(CameraFrame frame) {
        // The motion monitor is a static that may be absent. When present, its pending timer is
        // cancelled and the frame is logged as a sample with two zero extras.
        SensorLogger monitor = VerificationUtils.motionMonitor;
        if (monitor != null) {
            FlowState sample = new FlowState(frame, 0, 0);
            monitor.cancelTimer();
            monitor.logSample(sample);
        }
        // isOpening is written under the controller's monitor, matching the synchronized clear at
        // the end of this method. hintState gets its default of 1 inside the same block and is
        // read later by the hint logic.
        CameraController openingCamera = ((DocumentVerificationFragment) view).cameraController;
        int hintState;
        synchronized (openingCamera) {
            hintState = 1;
            openingCamera.isOpening = true;
        }
        // The timeout check below is wrapped in a catch for ProcessingException. A failure there
        // is reported as UNEXPECTED instead of breaking the rest of the frame's work.
        TermsOfUseStepRunner timeoutChecker = ((FlowDependencies) dependencies).timeoutChecker;
        try {
            // Lets the catch below accept the checked exception.
            if (false) {
                throw (ProcessingException) null;
            }
            // A screen timeout is reported only when no failure is already locked and the document
            // resource is stale. A locked failure therefore blocks a second, timeout-based report.
            if (((VerificationState) ((TaskHolder) timeoutChecker.context).first).lockedState == null
                    && ((ResourceHub) timeoutChecker.payload).isStale(CaptureTarget.DOCUMENT)) {
                ((TaskHolder) timeoutChecker.context).reportStatus(VerificationError.SCREEN_TIMEOUT);
                // The timing event is logged only when the raw flow value is 3. For any other
                // flow, only the SCREEN_TIMEOUT status is reported.
                if (((VerificationState) ((TaskHolder) timeoutChecker.context).first).verificationFlow == 3) {
                    int phase = ChipStyles.mapCode(((Worker) timeoutChecker.dependency).currentState());
                    int timeoutEvent;
                    // Maps the worker's phase to a timing event code: phase 0 gives 3, phase 1
                    // gives 6, phase 2 gives 10 and phase 3 gives 14. Any other phase gives 0, and
                    // no event is logged.
                    if (phase == 0) {
                        timeoutEvent = 3;
                    } else if (phase == 1) {
                        timeoutEvent = 6;
                    } else if (phase == 2) {
                        timeoutEvent = 10;
                    } else if (phase == 3) {
                        timeoutEvent = 14;
                    } else {
                        timeoutEvent = 0;
                    }
                    if (timeoutEvent != 0) {
                        VerificationState timedOut = (VerificationState) ((TaskHolder) timeoutChecker.context).first;
                        ApiClient client = ApiClient.fromResult(timedOut.cameraSession, timedOut.faceDetector);
                        // ApiClient.fromResult can return null for a document type and read mode
                        // pair. In that case, no timing event is sent.
                        if (client != null) {
                            EventLogger eventLogger = (EventLogger) timeoutChecker.logger;
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = ((Worker) timeoutChecker.dependency).elapsedMillis();
                            long stateElapsed = ((Worker) timeoutChecker.dependency).elapsedForState();
                            Object settings = ((KycCallbackHandler) timeoutChecker.config).settings;
                            // The event carries wall-clock time, the worker's total and per-state
                            // elapsed times, the constant 15 and the client token.
                            TimingEvent timing = new TimingEvent(currentTimeMillis, elapsed, stateElapsed, 15, client.token);
                            eventLogger.logTiming(new FlowState(timeoutEvent, timing));
                        }
                    }
                }
            }
        } catch (ProcessingException e) {
            ((TaskHolder) timeoutChecker.context).reportStatusError(VerificationError.UNEXPECTED, e);
        }
        // The document state is fetched after the timeout check has run. Everything from here to
        // the guide update is skipped when isFinished is set, but the guide, sheet, hint and
        // dispatch steps further down still run.
        VerificationState state = (VerificationState) ((FlowDependencies) dependencies).documentState.holder.first;
        if (!state.isFinished) {
            ProfileRepository failure = state.lockedState;
            // A locked failure replaces all the animation, toast and highlight feedback for this
            // frame. handleFailure decides which dialog or sheet to show.
            if (failure != null) {
                handleFailure(failure);
            } else {
                // When the flow is complete, diagonal status 1 posts animation 3 and diagonal
                // status 7 posts animation 2. Each is posted to the UI thread only if the fragment
                // still has an activity.
                if (state.isFlowComplete() && state.diagonalProgress.status == 1) {
                    DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                    AnimationRunnable animation = new AnimationRunnable(fragment, 3);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(animation);
                    }
                }
                if (state.isFlowComplete() && state.diagonalProgress.status == 7) {
                    DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                    AnimationRunnable animation = new AnimationRunnable(fragment, 2);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(animation);
                    }
                }
                // A toast is shown only when the flow is complete and diagonal status is 5. Its
                // type depends on the document ordinal: 19 gives 4, 0 gives 1, 1 gives 2, 2 gives
                // 3, and 3 gives 5. Any other ordinal gives no toast.
                int toastType;
                if (state.isFlowComplete() && state.diagonalProgress.status == 5) {
                    // cameraSession is dereferenced here, so this branch expects a document type
                    // to be set by the time diagonal status 5 is reached.
                    int ordinal = state.cameraSession.ordinal();
                    if (ordinal == 19) {
                        toastType = 4;
                    } else if (ordinal == 0) {
                        toastType = 1;
                    } else if (ordinal == 1) {
                        toastType = 2;
                    } else if (ordinal == 2) {
                        toastType = 3;
                    } else if (ordinal == 3) {
                        toastType = 5;
                    } else {
                        toastType = 0;
                    }
                } else {
                    toastType = 0;
                }
                if (toastType != 0) {
                    DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                    // The trailing 1 distinguishes this toast from the guide toast further down,
                    // which passes 0. It is wrapped in a TaskRunnable with tag 11 before being
                    // posted.
                    ToastDisplayer toast = new ToastDisplayer(fragment, toastType, 1);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new TaskRunnable(11, toast, activity));
                    }
                }
                // The highlight needs frame bounds from the current layout. Without them, nothing
                // is drawn.
                IntRect frameBounds = ((ViewLocationInfo) layoutInfo).current().frameBounds;
                if (frameBounds != null) {
                    int flowCode = state.verificationFlow;
                    // Compares raw flow values, not mapped ones. Raw flow 3 with front status 4,
                    // or raw flow 11 with back status 4, draws the highlight with false. A
                    // complete flow with diagonal status 7 draws it with true instead.
                    if (flowCode == 3 && state.frontProgress.status == 4 || flowCode == 11 && state.backProgress.status == 4) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        RectF rect = frameBounds.toRectF();
                        FrameHighlightTask highlight = new FrameHighlightTask(fragment, false, rect, 2);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(highlight);
                        }
                    } else if (state.isFlowComplete() && state.diagonalProgress.status == 7) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        RectF rect = frameBounds.toRectF();
                        FrameHighlightTask highlight = new FrameHighlightTask(fragment, true, rect, 2);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(highlight);
                        }
                    }
                }
            }
        }
        // The guide state is cleared first, so a value left from the previous frame cannot survive
        // a branch that does not set it. It is then rebuilt from the current VerificationState.
        TaskHolder guideUpdater = ((FlowDependencies) dependencies).guideUpdater;
        GuideState guide = (GuideState) guideUpdater.second;
        guide.step = 0;
        guide.action = 0;
        guide.documentType = null;
        VerificationState current = (VerificationState) ((TaskHolder) guideUpdater.first).first;
        guide.documentType = current.cameraSession;
        int frontStatus = current.frontProgress.status;
        int diagonalStatus = current.diagonalProgress.status;
        int backStatus = current.backProgress.status;
        // Turns the mapped flow code and the current side's mapped status into a guide step.
        // Mapped flow 0 gives step 1 and mapped flow 16 gives step 14. For flows 2, 6 and 10, the
        // side's status 4, 7, 8 and 10 map to four consecutive step numbers. For example, mapped
        // flow 2 with front status 7 gives step 3, and mapped flow 6 with diagonal status 10 gives
        // step 13.
        int flowStep = ChipStyles.mapCode(current.verificationFlow);
        int step;
        if (flowStep == 0) {
            step = 1;
        } else if (flowStep == 2) {
            int status = ChipStyles.mapCode(frontStatus);
            if (status == 4) {
                step = 2;
            } else if (status == 10) {
                step = 5;
            } else if (status == 7) {
                step = 3;
            } else if (status == 8) {
                step = 4;
            } else {
                step = 0;
            }
        } else if (flowStep == 6) {
            int status = ChipStyles.mapCode(diagonalStatus);
            if (status == 4) {
                step = 10;
            } else if (status == 10) {
                step = 13;
            } else if (status == 7) {
                step = 11;
            } else if (status == 8) {
                step = 12;
            } else {
                step = 0;
            }
        } else if (flowStep == 10) {
            int status = ChipStyles.mapCode(backStatus);
            if (status == 4) {
                step = 6;
            } else if (status == 10) {
                step = 9;
            } else if (status == 7) {
                step = 7;
            } else if (status == 8) {
                step = 8;
            } else {
                step = 0;
            }
        } else if (flowStep == 16) {
            step = 14;
        } else {
            step = 0;
        }
        ((GuideState) guideUpdater.second).step = step;
        // A locked failure always gives action 2. Otherwise mapped flow 1 or 16 gives 2, flow 14
        // gives 1, and every other flow gives 0.
        int action;
        if (current.lockedState == null) {
            int flowAction = ChipStyles.mapCode(current.verificationFlow);
            if (flowAction == 1) {
                action = 2;
            } else if (flowAction == 14) {
                action = 1;
            } else if (flowAction == 16) {
                action = 2;
            } else {
                action = 0;
            }
        } else {
            action = 2;
        }
        GuideState guideState = (GuideState) guideUpdater.second;
        guideState.action = action;
        // Icons, hints, guide toasts and the pending action are skipped while a failure is locked.
        // The failure dialog has priority over guidance.
        if (current.lockedState == null) {
            DocumentType guideType = (DocumentType) guideState.documentType;
            if (guideType != null) {
                // Each supported document ordinal has its own table from mapped guide step to
                // icon. Ordinals 19, 0, 1 and 2 each fill a different one of the four icon slots
                // (fourth, first, second, third), while ordinal 3 uses a separate frame updater.
                // For example, ordinal 0 at mapped step 3 puts icon 3 in the first slot.
                int ordinal = guideType.ordinal();
                if (ordinal == 19) {
                    int guideStep = guideState.step;
                    int icon;
                    if (guideStep != 0) {
                        switch (ChipStyles.mapCode(guideStep)) {
                            case 1:
                            case 2:
                                icon = 1;
                                break;
                            case 3:
                                icon = 2;
                                break;
                            case 4:
                                icon = 3;
                                break;
                            case 5:
                            case 6:
                                icon = 8;
                                break;
                            case 7:
                                icon = 9;
                                break;
                            case 8:
                                icon = 10;
                                break;
                            case 9:
                            case 10:
                                icon = 5;
                                break;
                            case 11:
                                icon = 6;
                                break;
                            case 12:
                                icon = 7;
                                break;
                            default:
                                icon = 0;
                                break;
                        }
                    } else {
                        icon = 0;
                    }
                    // Icon 0 means the step has no icon in this table, and nothing is posted.
                    if (icon != 0) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        FrameIconUpdater iconUpdater = fragment.frameIconUpdater;
                        // The fragment's single FrameIconUpdater is reconfigured in place instead
                        // of being created anew. The other three slots are zeroed, so exactly one
                        // slot carries the icon.
                        iconUpdater.target = fragment.iconView;
                        iconUpdater.firstIcon = 0;
                        iconUpdater.secondIcon = 0;
                        iconUpdater.thirdIcon = 0;
                        iconUpdater.fourthIcon = icon;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(iconUpdater);
                        }
                    }
                } else if (ordinal == 0) {
                    int guideStep = guideState.step;
                    int icon;
                    if (guideStep != 0) {
                        switch (ChipStyles.mapCode(guideStep)) {
                            case 1:
                            case 2:
                                icon = 2;
                                break;
                            case 3:
                                icon = 3;
                                break;
                            case 4:
                                icon = 4;
                                break;
                            case 5:
                            case 6:
                                icon = 5;
                                break;
                            case 7:
                                icon = 6;
                                break;
                            case 8:
                                icon = 7;
                                break;
                            case 9:
                            case 10:
                                icon = 9;
                                break;
                            case 11:
                                icon = 10;
                                break;
                            case 12:
                                icon = 11;
                                break;
                            default:
                                icon = 0;
                                break;
                        }
                    } else {
                        icon = 0;
                    }
                    if (icon != 0) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        FrameIconUpdater iconUpdater = fragment.frameIconUpdater;
                        iconUpdater.target = fragment.iconView;
                        iconUpdater.firstIcon = icon;
                        iconUpdater.secondIcon = 0;
                        iconUpdater.thirdIcon = 0;
                        iconUpdater.fourthIcon = 0;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(iconUpdater);
                        }
                    }
                } else if (ordinal == 1) {
                    // For ordinal 1, mapped steps 5 to 8 have no entry, so no icon is posted in
                    // those steps.
                    int guideStep = guideState.step;
                    int icon;
                    if (guideStep != 0) {
                        switch (ChipStyles.mapCode(guideStep)) {
                            case 1:
                            case 2:
                                icon = 1;
                                break;
                            case 3:
                                icon = 2;
                                break;
                            case 4:
                                icon = 3;
                                break;
                            case 9:
                            case 10:
                                icon = 5;
                                break;
                            case 11:
                                icon = 6;
                                break;
                            case 12:
                                icon = 7;
                                break;
                            default:
                                icon = 0;
                                break;
                        }
                    } else {
                        icon = 0;
                    }
                    if (icon != 0) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        FrameIconUpdater iconUpdater = fragment.frameIconUpdater;
                        iconUpdater.target = fragment.iconView;
                        iconUpdater.firstIcon = 0;
                        iconUpdater.secondIcon = icon;
                        iconUpdater.thirdIcon = 0;
                        iconUpdater.fourthIcon = 0;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(iconUpdater);
                        }
                    }
                } else if (ordinal == 2) {
                    int guideStep = guideState.step;
                    int icon;
                    if (guideStep != 0) {
                        switch (ChipStyles.mapCode(guideStep)) {
                            case 1:
                            case 2:
                                icon = 1;
                                break;
                            case 3:
                                icon = 2;
                                break;
                            case 4:
                                icon = 3;
                                break;
                            case 5:
                            case 6:
                                icon = 4;
                                break;
                            case 7:
                                icon = 5;
                                break;
                            case 8:
                                icon = 6;
                                break;
                            case 9:
                            case 10:
                                icon = 8;
                                break;
                            case 11:
                                icon = 9;
                                break;
                            case 12:
                                icon = 10;
                                break;
                            default:
                                icon = 0;
                                break;
                        }
                    } else {
                        icon = 0;
                    }
                    if (icon != 0) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        FrameIconUpdater iconUpdater = fragment.frameIconUpdater;
                        iconUpdater.target = fragment.iconView;
                        iconUpdater.firstIcon = 0;
                        iconUpdater.secondIcon = 0;
                        iconUpdater.thirdIcon = icon;
                        iconUpdater.fourthIcon = 0;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(iconUpdater);
                        }
                    }
                } else if (ordinal == 3) {
                    int guideStep = guideState.step;
                    int icon;
                    if (guideStep != 0) {
                        switch (ChipStyles.mapCode(guideStep)) {
                            case 1:
                            case 2:
                                icon = 2;
                                break;
                            case 3:
                                icon = 3;
                                break;
                            case 4:
                                icon = 4;
                                break;
                            case 5:
                            case 6:
                                icon = 5;
                                break;
                            case 7:
                                icon = 6;
                                break;
                            case 8:
                                icon = 7;
                                break;
                            case 9:
                            case 10:
                                icon = 9;
                                break;
                            case 11:
                                icon = 10;
                                break;
                            case 12:
                                icon = 11;
                                break;
                            default:
                                icon = 0;
                                break;
                        }
                    } else {
                        icon = 0;
                    }
                    if (icon != 0) {
                        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                        // Ordinal 3 posts a new DocumentFrameUpdater in mode 1 instead of using
                        // the shared icon updater. startVerification uses the same class with mode
                        // 0 for the frame offset.
                        DocumentFrameUpdater frameUpdater = new DocumentFrameUpdater(fragment, icon, 1);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(frameUpdater);
                        }
                    }
                }
            }
            // Chooses the guide hint. Mapped step codes 1, 5 and 9 each have a table keyed by
            // document ordinal, and every other step gives no hint. For example, code 9 with
            // ordinal 2 gives hint 8. The code-5 table has no entry for ordinal 1.
            int guideStep = guideState.step;
            int hintType;
            if (guideStep == 0) {
                hintType = 0;
            } else {
                int code = ChipStyles.mapCode(guideStep);
                if (code == 1) {
                    int ordinal = ((DocumentType) guideState.documentType).ordinal();
                    if (ordinal == 19) {
                        hintType = 9;
                    } else if (ordinal == 0) {
                        hintType = 1;
                    } else if (ordinal == 1) {
                        hintType = 4;
                    } else if (ordinal == 2) {
                        hintType = 6;
                    } else if (ordinal == 3) {
                        hintType = 12;
                    } else {
                        hintType = 0;
                    }
                } else if (code == 5) {
                    int ordinal = ((DocumentType) guideState.documentType).ordinal();
                    if (ordinal == 0) {
                        hintType = 2;
                    } else if (ordinal == 19) {
                        hintType = 10;
                    } else if (ordinal == 2) {
                        hintType = 7;
                    } else if (ordinal == 3) {
                        hintType = 13;
                    } else {
                        hintType = 0;
                    }
                } else if (code == 9) {
                    int ordinal = ((DocumentType) guideState.documentType).ordinal();
                    if (ordinal == 19) {
                        hintType = 11;
                    } else if (ordinal == 0) {
                        hintType = 3;
                    } else if (ordinal == 1) {
                        hintType = 5;
                    } else if (ordinal == 2) {
                        hintType = 8;
                    } else if (ordinal == 3) {
                        hintType = 14;
                    } else {
                        hintType = 0;
                    }
                } else {
                    hintType = 0;
                }
            }
            // The fragment's shared UiUpdateTask is pointed at guideView and given the hint value
            // before it is posted.
            if (hintType != 0) {
                DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                UiUpdateTask updateTask = fragment.uiUpdateTask;
                updateTask.target = fragment.guideView;
                updateTask.value = hintType;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(updateTask);
                }
            }
            // Guide toasts exist only for mapped steps 1 and 5, keyed by document ordinal. For
            // example, step code 5 with ordinal 19 gives toast 7. This toast passes 0 where the
            // completion toast above passes 1.
            int stepAfter = guideState.step;
            int guideToast;
            if (stepAfter != 0) {
                DocumentType toastDocument = (DocumentType) guideState.documentType;
                int code = ChipStyles.mapCode(stepAfter);
                if (code == 1) {
                    int ordinal = toastDocument.ordinal();
                    if (ordinal == 19) {
                        guideToast = 6;
                    } else if (ordinal == 0) {
                        guideToast = 1;
                    } else if (ordinal == 1) {
                        guideToast = 3;
                    } else if (ordinal == 2) {
                        guideToast = 4;
                    } else if (ordinal == 3) {
                        guideToast = 8;
                    } else {
                        guideToast = 0;
                    }
                } else if (code == 5) {
                    int ordinal = toastDocument.ordinal();
                    if (ordinal == 0) {
                        guideToast = 2;
                    } else if (ordinal == 19) {
                        guideToast = 7;
                    } else if (ordinal == 2) {
                        guideToast = 5;
                    } else if (ordinal == 3) {
                        guideToast = 9;
                    } else {
                        guideToast = 0;
                    }
                } else {
                    guideToast = 0;
                }
            } else {
                guideToast = 0;
            }
            if (guideToast != 0) {
                DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                ToastDisplayer toast = new ToastDisplayer(fragment, guideToast, 0);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new TaskRunnable(11, toast, activity));
                }
            }
            // A pending action of 0 does nothing. Mapped code 0 calls onGuideCompleted directly on
            // the current thread, while mapped code 1 posts ViewRunnable 2 to the UI thread.
            int pendingAction = guideState.action;
            if (pendingAction != 0) {
                int code = ChipStyles.mapCode(pendingAction);
                if (code == 0) {
                    ((DocumentVerificationFragment) view).onGuideCompleted();
                } else if (code == 1) {
                    DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
                    ViewRunnable viewRunnable = new ViewRunnable(fragment, 2);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(viewRunnable);
                    }
                }
            }
        }
        // Once the flow value reports capture done, the camera is closed and the captured image
        // for that side is shown. The image comes from front for mapped code 3, diagonal for 7 and
        // back for 11.
        int flowValue = state.verificationFlow;
        if (StatusNames.isCaptureDone(flowValue)) {
            ServiceHolder images = ((BitmapDisplayUpdater) displayUpdater).images;
            int code = ChipStyles.mapCode(flowValue);
            ImageRegion captured;
            // Any other mapped code here throws IllegalStateException. A capture-done flow must
            // therefore always map to one of the three sides.
            if (code == 3) {
                captured = (ImageRegion) images.front;
            } else if (code == 7) {
                captured = (ImageRegion) images.diagonal;
            } else if (code == 11) {
                captured = (ImageRegion) images.back;
            } else {
                throw new IllegalStateException("This is Bug");
            }
            // The camera is closed and its thread and handler sources released before the image
            // sheet opens. isPreviewing is set to true on the same controller between those steps.
            CameraController cameraController = ((DocumentVerificationFragment) view).cameraController;
            cameraController.closeCamera();
            cameraController.isPreviewing = true;
            cameraController.threadHolder.release();
            cameraController.handlerSource.release();
            DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
            Bitmap bitmap = (Bitmap) captured.bitmap;
            ChipDependencies.showOnUiThread(fragment, new ImageSheetLauncher(bitmap, 0));
        } else if (state.canceled) {
            DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
            ChipDependencies.showOnUiThread(fragment, new TaggedDispatcher(21));
            state.canceled = false;
        }
        int hintFlow = ChipStyles.mapCode(state.verificationFlow);
        // Picks the hint for a side whose capture was rejected.
        hint:
        {
            CardCaptureState progress;
            if (hintFlow == 2) {
                progress = state.frontProgress;
            } else if (hintFlow == 6) {
                progress = state.diagonalProgress;
            } else if (hintFlow == 10) {
                progress = state.backProgress;
            } else {
                hintState = 5;
                break hint;
            }
            int status = progress.status;
            int reason = progress.reason;
            // Only status 8 on the current side sets a rejection hint: reason 6 gives 2, reason 5
            // gives 3, and reason 7 gives 4. Any other reason keeps the default of 1 set at the
            // start of the method. Any other status, or a flow that is not a side, gives 5.
            if (status == 8) {
                if (reason == 6) {
                    hintState = 2;
                } else if (reason == 5) {
                    hintState = 3;
                } else if (reason == 7) {
                    hintState = 4;
                }
            } else {
                hintState = 5;
            }
        }
        // The fragment's shared ViewStateRunnable is pointed at hintView and posted on every
        // frame. The hint view is therefore refreshed even when nothing changed.
        DocumentVerificationFragment hintFragment = (DocumentVerificationFragment) view;
        ViewStateRunnable stateRunnable = hintFragment.viewStateRunnable;
        stateRunnable.view = hintFragment.hintView;
        stateRunnable.value = hintState;
        Activity hintActivity = hintFragment.getActivity();
        if (hintActivity != null) {
            hintActivity.runOnUiThread(stateRunnable);
        }
        int nextFlow = ChipStyles.mapCode(state.verificationFlow);
        // Mapped flows 2, 6 and 10 send the frame into startVerification for the front, diagonal
        // and back side respectively.
        if (nextFlow == 2) {
            startVerification(frame, CardSide.FRONT);
        } else if (nextFlow == 6) {
            startVerification(frame, CardSide.DIAGONAL);
        } else if (nextFlow == 10) {
            startVerification(frame, CardSide.BACK);
        } else if (nextFlow == 14) {
            // Mapped flow 14 logs event 19 when a document type is known, then starts the upload.
            DocumentType documentType = state.cameraSession;
            ReadMode readMode = state.faceDetector;
            if (documentType != null) {
                LogEventBuilder builder = new LogEventBuilder(19, documentType, readMode, 16);
                EventLogger eventLogger = (EventLogger) this.logger;
                LabelValue detail = builder.buildDetail(null);
                eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
            }
            // The upload request is built from the upload step's log batch with tag 19. The work
            // scheduler runs it, results come back on the main scheduler, and ChipLoadTask
            // consumes them.
            UploadConfig upload = (UploadConfig) ((Pipeline) pipeline).uploadStep;
            BackgroundPoster workScheduler = (BackgroundPoster) upload.workScheduler;
            BackgroundPoster mainScheduler = (BackgroundPoster) upload.mainScheduler;
            LogBatch batch = (LogBatch) upload.batch;
            KycCallbackHandler request = new KycCallbackHandler(batch, 19);
            Observable observable = new ResultForwarder(request);
            // retryDelayMillis is 1000 ms and maxRetries is 60, with StepMapper as the step
            // mapper. If a delay separates each attempt, 60 retries span about 60 seconds.
            observable.retryDelayMillis = 1000L;
            observable.maxRetries = 60;
            observable.stepMapper = new StepMapper();
            observable.subscribeOn(workScheduler).observeOn(mainScheduler).subscribe(new ChipLoadTask(upload, 0));
        } else if (nextFlow == 16) {
            // At mapped flow 16, the timeout runnable is removed before the timer is reset, so it
            // cannot fire against a finished activity. Sensors are then paused and the sensor
            // logger receives dispatch 5.
            TimeoutTimer timer = (TimeoutTimer) this.timeoutTimer;
            ((Handler) timer.handler).removeCallbacks((TimeoutRunnable) timer.timeoutRunnable);
            timer.reset();
            VerificationUtils.pauseSensors();
            // The sensor dispatch is posted on SensorLogger's static handler, not run inline.
            // After that, completion is finished, the error reporter flushed, and the activity
            // closed with OK.
            SensorLogger sensorLogger = VerificationUtils.motionMonitor;
            if (sensorLogger != null) {
                SensorLogger.handler.post(new DispatchRunnable(sensorLogger, 5));
            }
            ((FlowDependencies) dependencies).completion.finish();
            ((FlowDependencies) dependencies).errorReporter.flush();
            ((DocumentVerificationActivity) host).finishWithResult(ActionResult.OK);
        }
        ((VerificationState) ((FlowDependencies) dependencies).progressState.holder.first).advanceFlow();
        // The progress state's advanceFlow has already run, whichever dispatch branch was taken,
        // including the finishing one. The opening flag set at the top of the method is cleared
        // here under the same lock.
        CameraController closingCamera = ((DocumentVerificationFragment) view).cameraController;
        synchronized (closingCamera) {
            closingCamera.isOpening = false;
        }
    }

    /**
     * Logs the exception under the status name for the given code, then always opens the generic
     * ERROR dialog.
     */
    @Override
    public void onException(int errorCode, Exception e) {
        Objects.toString(e);
        String name = StatusNames.errorName(errorCode);
        ((EventLogger) logger).logException(name, e);
        showError(FatalErrorType.ERROR);
    }

    /**
     * Shows a locked failure once. The error's ordinal selects one of three outcomes: a dialog, a
     * reason sheet, or a fatal dialog carrying the failure's title and message. The dialog and
     * fatal paths mark the locked failure handled, so the early return stops later frames from
     * showing it again.
     */
    public void handleFailure(ProfileRepository failure) {
        if (failure.handled) {
            return;
        }
        VerificationError error = (VerificationError) failure.error;
        int dialogType;
        // Ordinal 0 maps to dialog 1 and ordinal 1 to dialog 2. Ordinals 3 to 10 map to the dialog
        // with the same number, for example ordinal 7 to dialog 7. Ordinal 2 and everything above
        // 10 fall through to the later paths.
        switch (error.ordinal()) {
            case 0:
                dialogType = 1;
                break;
            case 1:
                dialogType = 2;
                break;
            case 3:
                dialogType = 3;
                break;
            case 4:
                dialogType = 4;
                break;
            case 5:
                dialogType = 5;
                break;
            case 6:
                dialogType = 6;
                break;
            case 7:
                dialogType = 7;
                break;
            case 8:
                dialogType = 8;
                break;
            case 9:
                dialogType = 9;
                break;
            case 10:
                dialogType = 10;
                break;
            default:
                dialogType = 0;
                break;
        }
        // The dialog spec combines the chosen type with the fixed values 8 and 0. After showing
        // it, the flag is set on the errorState holder reached through the fragment's own
        // presenter.
        if (dialogType != 0) {
            DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
            ChipDependencies.showDialog(fragment, new DialogSpec(dialogType, 8, (byte) 0));
            ((VerificationState) ((FlowDependencies) fragment.presenter.dependencies).errorState.holder.first).lockedState.handled = true;
            return;
        }
        // Only ordinal 2 reaches the reason sheet with ErrorKind.ERROR. This path returns without
        // setting handled.
        ErrorKind kind;
        if (error.ordinal() != 2) {
            kind = null;
        } else {
            kind = ErrorKind.ERROR;
        }
        // The sheet receives the document state's error handler, so the user's choice in the sheet
        // goes back to that handler.
        if (kind != null) {
            VerificationState state = (VerificationState) ((FlowDependencies) dependencies).documentState.holder.first;
            DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
            CallbackDispatcher errorHandler = state.errorHandler;
            ChipDependencies.showOnUiThread(fragment, new ReasonSheetLauncher(kind, errorHandler, 0));
            return;
        }
        // Ordinals 11, 12 and 24 give MAINTENANCE, 15 gives SCREEN_TIMEOUT, and 16 gives
        // TOKEN_EXPIRED. Every other ordinal gives the generic ERROR.
        int ordinal = error.ordinal();
        FatalErrorType errorType;
        if (ordinal != 11 && ordinal != 12 && ordinal != 24) {
            errorType = FatalErrorType.ERROR;
            if (ordinal == 15) {
                errorType = FatalErrorType.SCREEN_TIMEOUT;
            } else if (ordinal == 16) {
                errorType = FatalErrorType.TOKEN_EXPIRED;
            }
        } else {
            errorType = FatalErrorType.MAINTENANCE;
        }
        // The title and message are written onto the object held by the chosen FatalErrorType
        // static, not onto a copy. Any later use of that same static sees them.
        String title = (String) failure.title;
        String message = (String) failure.message;
        errorType.title = title;
        errorType.message = message;
        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
        ChipDependencies.showOnUiThread(fragment, new DocumentFatalDialogLauncher(errorType, 1));
        ((VerificationState) ((FlowDependencies) fragment.presenter.dependencies).errorState.holder.first).lockedState.handled = true;
    }

    /**
     * Processes one frame for a side. It first may post a frame offset animation. It then runs the
     * pipeline steps in a fixed order: crop into the shared detection source, quality checks that
     * update the side's status, storing the captured image, retaking, and finally the side's
     * status handler. Each step reads the VerificationState the previous step left, so reordering
     * them changes which status each sees.
     */
    public void startVerification(CameraFrame frame, CardSide side) {
        // A frame offset is computed only when all of these hold: frame animation is enabled, the
        // mapped flow is a side (2, 6 or 10), some side has raw status 2, and the current bounds
        // are not empty. In every other case the offset stays null and nothing is posted.
        DispatchTask frameTracker = ((FlowDependencies) dependencies).frameTracker;
        VerificationState trackedState = (VerificationState) ((TaskHolder) frameTracker.stateHolder).first;
        Integer frameOffset;
        if (trackedState.frameAnimationEnabled) {
            int trackedFlow = ChipStyles.mapCode(trackedState.verificationFlow);
            if ((trackedFlow == 2 || trackedFlow == 6 || trackedFlow == 10)
                    && (trackedState.frontProgress.status == 2 || trackedState.backProgress.status == 2 || trackedState.diagonalProgress.status == 2)) {
                LayoutBounds bounds = (LayoutBounds) frameTracker.bounds;
                LayoutBounds currentBounds = bounds.current();
                if (!currentBounds.isEmpty()) {
                    if (trackedState.faceDetector.isEnabled()) {
                        int sideFlow = ChipStyles.mapCode(trackedState.verificationFlow);
                        // With face detection on, the front and back sides (mapped 2 and 10) pick
                        // a random offset between min and max. The diagonal side and detection-off
                        // cases use the bounds' defaultValue instead.
                        if (sideFlow == 2 || sideFlow == 10) {
                            int max = currentBounds.max;
                            int min = currentBounds.min;
                            int range = max - min;
                            // A span narrower than 20 gives no offset. For example, bounds 100 to
                            // 115 give a span of 15, so nothing is posted.
                            if (range < 20) {
                                frameOffset = null;
                            } else {
                                // nextInt(range) + min yields a value from min up to max - 1. For
                                // example, min 100 and max 160 give 100 to 159, a new value on
                                // each frame.
                                frameOffset = max < min ? min : new Random().nextInt(range) + min;
                            }
                        } else {
                            frameOffset = bounds.current().defaultValue;
                        }
                    } else {
                        frameOffset = bounds.current().defaultValue;
                    }
                } else {
                    frameOffset = null;
                }
            } else {
                frameOffset = null;
            }
        } else {
            frameOffset = null;
        }
        if (frameOffset != null) {
            DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
            int offset = frameOffset;
            // Mode 0 tells the updater this is an offset. onResult uses mode 1 with an icon value.
            DocumentFrameUpdater frameUpdater = new DocumentFrameUpdater(fragment, offset, 0);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(frameUpdater);
            }
        }
        // The crop step runs only while the current side's progress reports capturing. A side that
        // is not capturing skips straight to the quality step, leaving the detection source as it
        // was.
        Pipeline framePipeline = (Pipeline) this.pipeline;
        FrameCropper cropper = (FrameCropper) framePipeline.cropStep;
        VerificationState cropState = (VerificationState) ((TaskHolder) cropper.stateHolder).first;
        int cropFlow = ChipStyles.mapCode(cropState.verificationFlow);
        cropping:
        {
            boolean capturing;
            if (cropFlow == 2) {
                capturing = cropState.frontProgress.isCapturing();
            } else if (cropFlow == 6) {
                capturing = cropState.diagonalProgress.isCapturing();
            } else if (cropFlow == 10) {
                capturing = cropState.backProgress.isCapturing();
            } else {
                break cropping;
            }
            if (capturing) {
                FrameCropper imageOps = (FrameCropper) cropper.cropper;
                ImageRegion image = imageOps.toImage(frame);
                imageOps.normalize(image);
                ViewLocationInfo layout = ((ViewLocationInfo) cropper.layout).current();
                // The scale converts layout coordinates into image pixels. For example, a
                // 1920-pixel-wide image under a 1080-wide layout gives about 1.78, passed to crop
                // together with cropBounds.
                float cropScale = ((Bitmap) image.bitmap).getWidth() / (layout.width * 1.0F);
                IntRect cropBounds = layout.cropBounds;
                // Without crop bounds, nothing is cropped or stored, and the detection source
                // keeps the previous frame's data.
                if (cropBounds != null) {
                    ImageRegion cropped = imageOps.crop(image, cropScale, cropBounds);
                    // The cropped bitmap replaces the current image, which is later copied into
                    // best or diagonal by the quality and capture steps.
                    ServiceHolder croppedImages = ((BitmapDisplayUpdater) cropper.display).images;
                    Bitmap croppedBitmap = (Bitmap) cropped.bitmap;
                    ((ImageRegion) croppedImages.current).update(croppedBitmap, 0);
                    Object settings = ((KycCallbackHandler) cropper.config).settings;
                    // The thumbnail scale is 300 divided by the cropped width. For example, a
                    // 1200-pixel-wide crop gives 0.25.
                    float thumbnailScale = 300 / (((Bitmap) cropped.bitmap).getWidth() * 1.0F);
                    ImageRegion thumbnail = imageOps.scale(cropped, thumbnailScale);
                    ServiceHolder thumbnailImages = ((BitmapDisplayUpdater) cropper.display).images;
                    Bitmap thumbnailBitmap = (Bitmap) thumbnail.bitmap;
                    ((ImageRegion) thumbnailImages.thumbnail).update(thumbnailBitmap, 0);
                    // The detection source carries the crop, thumbnail, both bounds and both
                    // scales from this step to the quality step. The quality step reads only this
                    // object, not the frame.
                    DetectionSource detection = (DetectionSource) ((CallbackDispatcher) cropper.callbacks).source;
                    detection.cropped = cropped;
                    detection.thumbnail = thumbnail;
                    detection.bounds = layout.cropBounds;
                    detection.detectedBounds = layout.frameBounds;
                    detection.scale = cropScale;
                    detection.thumbnailScale = thumbnailScale;
                }
            }
        }
        // The quality step repeats the capturing check against its own state holder. A side that
        // is not capturing keeps its status for this frame.
        ServiceHolder quality = (ServiceHolder) framePipeline.qualityStep;
        TaskHolder qualityHolder = (TaskHolder) quality.best;
        VerificationState qualityState = (VerificationState) qualityHolder.first;
        int qualityFlow = ChipStyles.mapCode(qualityState.verificationFlow);
        CardSide front = CardSide.FRONT;
        evaluation:
        {
            boolean capturing;
            if (qualityFlow == 2) {
                capturing = qualityState.frontProgress.isCapturing();
            } else if (qualityFlow == 6) {
                capturing = qualityState.diagonalProgress.isCapturing();
            } else if (qualityFlow == 10) {
                capturing = qualityState.backProgress.isCapturing();
            } else {
                break evaluation;
            }
            // Document ordinals 19 and 2 go through analyzer.evaluate. Ordinals 0 and 3 share
            // identical frame and quality checks, and ordinal 1 grades the front image in place.
            // Any other ordinal throws IllegalStateException.
            if (capturing) {
                DetectionSource source = (DetectionSource) ((CallbackDispatcher) quality.front).source;
                ApiClient client = ApiClient.fromResult(qualityState.cameraSession, qualityState.faceDetector);
                int documentOrdinal = qualityState.cameraSession.ordinal();
                KycCallbackHandler config = (KycCallbackHandler) quality.settings;
                QualityAnalyzer analyzer = (QualityAnalyzer) quality.current;
                int result;
                if (documentOrdinal != 19) {
                    EventLogger eventLogger = (EventLogger) quality.back;
                    BitmapDisplayUpdater display = (BitmapDisplayUpdater) quality.thumbnail;
                    Worker sideWorker = (Worker) quality.diagonal;
                    if (documentOrdinal == 0) {
                        // While the front side is in worker state 3, each frame more than 15000 ms
                        // into that state records timedOutAt and logs timing event 11. This
                        // matches the 15 s timeout posted when the front capture starts.
                        if (side == front && sideWorker.currentState() == 3) {
                            long stateElapsed = sideWorker.elapsedForState();
                            Object settings = config.settings;
                            if (stateElapsed > 15000L) {
                                ((CaptureTimings) sideWorker.timings).timedOutAt = SystemClock.elapsedRealtime();
                                eventLogger.logTiming(FlowFactory.createTimingEvent(11, System.currentTimeMillis(), sideWorker.elapsedMillis(), sideWorker.elapsedForState(), 15, client));
                            }
                        }
                        Object settings = config.settings;
                        // retrying is true in worker state 3 and is passed to the quality checks.
                        boolean retrying = sideWorker.currentState() == 3;
                        int sideOrdinal = side.ordinal();
                        // The front side needs checkFrame 2 to return 1 before checkQuality runs.
                        // The diagonal side uses checkTilt 2, the back side uses checkFrame 3, and
                        // any other side yields 0.
                        if (sideOrdinal == 0) {
                            result = analyzer.checkFrame(2, source);
                            if (result == 1) {
                                result = analyzer.checkQuality(source, retrying);
                            }
                        } else if (sideOrdinal == 1) {
                            result = analyzer.checkTilt(2, source);
                        } else if (sideOrdinal == 2) {
                            result = analyzer.checkFrame(3, source);
                        } else {
                            result = 0;
                        }
                        // Only the front side records failures and tracks a best frame. A mapped
                        // outcome of 0, 4, 5 or 6 while the worker is in state 2 records failedAt
                        // and logs timing event 7.
                        if (side == front) {
                            int outcome = ChipStyles.mapCode(result);
                            if ((outcome == 0 || outcome == 4 || outcome == 5 || outcome == 6) && sideWorker.currentState() == 2) {
                                ((CaptureTimings) sideWorker.timings).failedAt = SystemClock.elapsedRealtime();
                                eventLogger.logTiming(FlowFactory.createTimingEvent(7, System.currentTimeMillis(), sideWorker.elapsedMillis(), sideWorker.elapsedForState(), 15, client));
                            }
                            if (result == 1) {
                                double score = analyzer.sharpnessScore;
                                // A passing frame replaces the best image only if its sharpness
                                // score beats the stored one. For example, scores of 800 and then
                                // 1200 update the best image twice, and the grades stored on the
                                // display come from the winning frame.
                                if (score > display.bestScore) {
                                    display.bestScore = score;
                                    ServiceHolder displayImages = display.images;
                                    ((ImageRegion) displayImages.best).update((Bitmap) ((ImageRegion) displayImages.current).bitmap, 0);
                                    display.brightnessGrade = QualityAnalyzer.gradeOf(analyzer.brightnessGrade);
                                    display.glareGrade = QualityAnalyzer.gradeOf(analyzer.glareGrade);
                                    display.sharpnessGrade = QualityAnalyzer.gradeOf(analyzer.sharpnessGrade);
                                }
                            } else {
                                // Any frame that does not pass resets the best score to 0 and
                                // replaces best with a new empty region. Best-frame selection
                                // restarts after every failure.
                                display.bestScore = 0.0;
                                ServiceHolder displayImages = display.images;
                                displayImages.best = new ImageRegion(1);
                            }
                        }
                    } else if (documentOrdinal == 1) {
                        if (side == front && sideWorker.currentState() == 3) {
                            long stateElapsed = sideWorker.elapsedForState();
                            Object settings = config.settings;
                            if (stateElapsed > 15000L) {
                                ((CaptureTimings) sideWorker.timings).timedOutAt = SystemClock.elapsedRealtime();
                                eventLogger.logTiming(FlowFactory.createTimingEvent(11, System.currentTimeMillis(), sideWorker.elapsedMillis(), sideWorker.elapsedForState(), 15, client));
                            }
                        }
                        Object settings = config.settings;
                        boolean retrying = sideWorker.currentState() == 3;
                        int sideOrdinal = side.ordinal();
                        // For ordinal 1, the front side passes checkFrame 4 and is then graded
                        // here from pixels. The diagonal side uses checkTilt 4, and the back side
                        // always yields 0.
                        if (sideOrdinal == 0) {
                            result = analyzer.checkFrame(4, source);
                            if (result == 1) {
                                float croppedWidth = ((Bitmap) source.cropped.bitmap).getWidth();
                                IntRect croppedBounds = source.bounds;
                                // Maps the detected card bounds from layout coordinates into the
                                // cropped and thumbnail images. For example, a 300-pixel-wide
                                // thumbnail under bounds 600 wide gives factor 0.5. The grading
                                // below uses the card cut from the thumbnail.
                                IntRect cardRect = QualityAnalyzer.scaleRect(croppedWidth / (croppedBounds.width * 1.0F), croppedBounds, source.detectedBounds);
                                float thumbnailWidth = ((Bitmap) source.thumbnail.bitmap).getWidth();
                                IntRect thumbnailBounds = source.bounds;
                                IntRect thumbnailRect = QualityAnalyzer.scaleRect(thumbnailWidth / (thumbnailBounds.width * 1.0F), thumbnailBounds, source.detectedBounds);
                                Bitmap croppedBitmap = (Bitmap) source.cropped.bitmap;
                                Bitmap.createBitmap(croppedBitmap, cardRect.left, cardRect.top, cardRect.width, cardRect.height, null, false);
                                Bitmap thumbnailBitmap = (Bitmap) source.thumbnail.bitmap;
                                Bitmap card = Bitmap.createBitmap(thumbnailBitmap, thumbnailRect.left, thumbnailRect.top, thumbnailRect.width, thumbnailRect.height, null, false);
                                // Only the central 80% of the card is analysed.
                                Bitmap center = Bitmap.createBitmap(card, (int) (card.getWidth() * 0.1),
                                        (int) (card.getHeight() * 0.1), (int) (card.getWidth() * 0.8),
                                        (int) (card.getHeight() * 0.8));
                                int width = center.getWidth();
                                int height = center.getHeight();
                                int size = width * height;
                                // The pixels are read row by row into an int array, then boxed
                                // into Integer entries for NumberList. A 240 by 150 center gives
                                // 36000 entries.
                                int[] pixels = new int[size];
                                center.getPixels(pixels, 0, width, 0, 0, width, height);
                                Integer[] boxedPixels = new Integer[size];
                                for (int index = 0; index < size; index++) {
                                    boxedPixels[index] = pixels[index];
                                }
                                // Brightness, glare ratio, Laplacian variance and highlight
                                // statistics are all computed from the same preprocessed grid.
                                NumberList grid = ChipDependencies.preprocess(new NumberList(width, height, boxedPixels));
                                double brightness = ChipStyles.meanBrightness(grid);
                                double glare = ChipStyles.glareRatio(grid);
                                double sharpness = ChipStyles.laplacianVariance(grid);
                                TaskHolder highlights = ChipStyles.highlightStats(grid);
                                int brightnessGrade;
                                // Brightness below 0.43 is grade 1 and below 0.53 is grade 2;
                                // anything higher is grade 3. For example, 0.50 is grade 2.
                                if (brightness < 0.43) {
                                    brightnessGrade = 1;
                                } else if (brightness < 0.53) {
                                    brightnessGrade = 2;
                                } else {
                                    brightnessGrade = 3;
                                }
                                int sharpnessGrade;
                                // Sharpness below 500 is grade 1 and below 2000 is grade 2;
                                // anything higher is grade 3. For example, 1500 is grade 2.
                                if (sharpness < 500.0) {
                                    sharpnessGrade = 1;
                                } else if (sharpness < 2000.0) {
                                    sharpnessGrade = 2;
                                } else {
                                    sharpnessGrade = 3;
                                }
                                // Glare grade 1 needs three things: a glare ratio above 0.01, a
                                // first highlight value above 0.003, and a second highlight value
                                // above 1.0. Because & binds tighter than |, grade 2 needs a glare
                                // ratio above 0.005, or the two highlight conditions together. For
                                // example, glare 0.008 with highlights 0.001 and 0.5 gives grade
                                // 2.
                                boolean strongGlare = glare > 0.01 & ((Double) highlights.first).doubleValue() > 0.003;
                                int glareGrade;
                                if (((Double) highlights.second).doubleValue() > 1.0 & strongGlare) {
                                    glareGrade = 1;
                                } else {
                                    boolean someGlare = glare > 0.005;
                                    boolean highlightShare = ((Double) highlights.first).doubleValue() > 0.003;
                                    if (someGlare | ((Double) highlights.second).doubleValue() > 1.0 & highlightShare) {
                                        glareGrade = 2;
                                    } else {
                                        glareGrade = 3;
                                    }
                                }
                                // The grades and score are stored on the analyzer, where the
                                // best-frame logic and logTimeout read them.
                                analyzer.sharpnessScore = sharpness;
                                analyzer.brightnessGrade = brightnessGrade;
                                analyzer.glareGrade = glareGrade;
                                analyzer.sharpnessGrade = sharpnessGrade;
                                StatusNames.gradeLabel(brightnessGrade);
                                StatusNames.gradeLabel(glareGrade);
                                StatusNames.gradeLabel(sharpnessGrade);
                                // The first grade that fails decides the result: brightness gives
                                // 5, glare 6, and sharpness 7. A frame passes with 1 only when all
                                // three grades are acceptable for the current retrying flag.
                                if (!QualityAnalyzer.isAcceptable(brightnessGrade, retrying)) {
                                    result = 5;
                                } else if (!QualityAnalyzer.isAcceptable(glareGrade, retrying)) {
                                    result = 6;
                                } else if (!QualityAnalyzer.isAcceptable(sharpnessGrade, retrying)) {
                                    result = 7;
                                } else {
                                    result = 1;
                                }
                            }
                        } else if (sideOrdinal == 1) {
                            result = analyzer.checkTilt(4, source);
                        } else {
                            result = 0;
                        }
                        if (side == front) {
                            int outcome = ChipStyles.mapCode(result);
                            if ((outcome == 0 || outcome == 4 || outcome == 5 || outcome == 6) && sideWorker.currentState() == 2) {
                                ((CaptureTimings) sideWorker.timings).failedAt = SystemClock.elapsedRealtime();
                                eventLogger.logTiming(FlowFactory.createTimingEvent(7, System.currentTimeMillis(), sideWorker.elapsedMillis(), sideWorker.elapsedForState(), 15, client));
                            }
                            if (result == 1) {
                                double score = analyzer.sharpnessScore;
                                if (score > display.bestScore) {
                                    display.bestScore = score;
                                    ServiceHolder displayImages = display.images;
                                    ((ImageRegion) displayImages.best).update((Bitmap) ((ImageRegion) displayImages.current).bitmap, 0);
                                    display.brightnessGrade = QualityAnalyzer.gradeOf(analyzer.brightnessGrade);
                                    display.glareGrade = QualityAnalyzer.gradeOf(analyzer.glareGrade);
                                    display.sharpnessGrade = QualityAnalyzer.gradeOf(analyzer.sharpnessGrade);
                                }
                            } else {
                                display.bestScore = 0.0;
                                ServiceHolder displayImages = display.images;
                                displayImages.best = new ImageRegion(1);
                            }
                        }
                    } else if (documentOrdinal == 2) {
                        Object settings = config.settings;
                        // Ordinal 2 delegates entirely to evaluate, with no timeout, failure or
                        // best-frame tracking.
                        result = analyzer.evaluate(side, source);
                    } else if (documentOrdinal == 3) {
                        // Ordinal 3 repeats the ordinal 0 logic step for step, including the 15000
                        // ms front timeout, the checks, and the best-frame tracking.
                        if (side == front && sideWorker.currentState() == 3) {
                            long stateElapsed = sideWorker.elapsedForState();
                            Object settings = config.settings;
                            if (stateElapsed > 15000L) {
                                ((CaptureTimings) sideWorker.timings).timedOutAt = SystemClock.elapsedRealtime();
                                eventLogger.logTiming(FlowFactory.createTimingEvent(11, System.currentTimeMillis(), sideWorker.elapsedMillis(), sideWorker.elapsedForState(), 15, client));
                            }
                        }
                        Object settings = config.settings;
                        boolean retrying = sideWorker.currentState() == 3;
                        int sideOrdinal = side.ordinal();
                        if (sideOrdinal == 0) {
                            result = analyzer.checkFrame(2, source);
                            if (result == 1) {
                                result = analyzer.checkQuality(source, retrying);
                            }
                        } else if (sideOrdinal == 1) {
                            result = analyzer.checkTilt(2, source);
                        } else if (sideOrdinal == 2) {
                            result = analyzer.checkFrame(3, source);
                        } else {
                            result = 0;
                        }
                        if (side == front) {
                            int outcome = ChipStyles.mapCode(result);
                            if ((outcome == 0 || outcome == 4 || outcome == 5 || outcome == 6) && sideWorker.currentState() == 2) {
                                ((CaptureTimings) sideWorker.timings).failedAt = SystemClock.elapsedRealtime();
                                eventLogger.logTiming(FlowFactory.createTimingEvent(7, System.currentTimeMillis(), sideWorker.elapsedMillis(), sideWorker.elapsedForState(), 15, client));
                            }
                            if (result == 1) {
                                double score = analyzer.sharpnessScore;
                                if (score > display.bestScore) {
                                    display.bestScore = score;
                                    ServiceHolder displayImages = display.images;
                                    ((ImageRegion) displayImages.best).update((Bitmap) ((ImageRegion) displayImages.current).bitmap, 0);
                                    display.brightnessGrade = QualityAnalyzer.gradeOf(analyzer.brightnessGrade);
                                    display.glareGrade = QualityAnalyzer.gradeOf(analyzer.glareGrade);
                                    display.sharpnessGrade = QualityAnalyzer.gradeOf(analyzer.sharpnessGrade);
                                }
                            } else {
                                display.bestScore = 0.0;
                                ServiceHolder displayImages = display.images;
                                displayImages.best = new ImageRegion(1);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Unexpected value: " + qualityState.cameraSession);
                    }
                } else {
                    // Ordinal 19 also delegates entirely to evaluate.
                    Object settings = config.settings;
                    result = analyzer.evaluate(side, source);
                }
                // The result is written into the progress of the side being verified. Its update
                // decides the next status that the capture and side steps read.
                int sideOrdinal = side.ordinal();
                if (sideOrdinal == 0) {
                    ((VerificationState) qualityHolder.first).frontProgress.update(result);
                } else if (sideOrdinal == 1) {
                    ((VerificationState) qualityHolder.first).diagonalProgress.update(result);
                } else if (sideOrdinal == 2) {
                    ((VerificationState) qualityHolder.first).backProgress.update(result);
                }
            }
        }
        // Stores the captured image once a side reaches raw status 11 in its raw flow value. Flow
        // 3 copies the best front frame into front, or the current frame if there is no best
        // bitmap. Flow 7 copies the current frame into diagonal, and flow 11 only marks the back
        // as captured.
        LoggedEvent capture = (LoggedEvent) framePipeline.captureStep;
        VerificationState captureState = (VerificationState) ((TaskHolder) capture.stateHolder).first;
        int captureFlow = captureState.verificationFlow;
        BitmapDisplayUpdater captureDisplay = (BitmapDisplayUpdater) capture.payload;
        if (captureFlow != 3 || captureState.frontProgress.status != 11) {
            if (captureFlow != 7 || captureState.diagonalProgress.status != 11) {
                if (captureFlow == 11 && captureState.backProgress.status == 11) {
                    captureDisplay.images.setBackCaptured(true);
                }
            } else {
                ServiceHolder captureImages = captureDisplay.images;
                ImageRegion currentImage = (ImageRegion) captureImages.current;
                Bitmap currentBitmap = (Bitmap) currentImage.bitmap;
                int rotation = currentImage.rotation;
                ((ImageRegion) captureImages.diagonal).update(currentBitmap, rotation);
            }
        } else {
            ServiceHolder captureImages = captureDisplay.images;
            ImageRegion chosen = (ImageRegion) captureImages.best;
            // The best image can be empty after a failing frame reset it, so the current frame
            // serves as the fallback.
            if ((Bitmap) chosen.bitmap == null) {
                chosen = (ImageRegion) captureImages.current;
            }
            Bitmap chosenBitmap = (Bitmap) chosen.bitmap;
            int rotation = chosen.rotation;
            ((ImageRegion) captureImages.front).update(chosenBitmap, rotation);
        }
        // A side in raw status 12 under its mapped flow is retaken, using that side's stored image
        // and orientation.
        Pipeline retake = (Pipeline) framePipeline.retakeStep;
        VerificationState retakeState = (VerificationState) ((TaskHolder) retake.frontStep).first;
        int retakeFlow = retakeState.verificationFlow;
        ServiceHolder retakeImages = ((BitmapDisplayUpdater) retake.diagonalStep).images;
        int retakeCode = ChipStyles.mapCode(retakeFlow);
        // The front limit event uses code 12 by default and code 8 if the worker is in state 3
        // when the retry limit is hit.
        int retryEventCode = 12;
        if (retakeCode == 2) {
            if (retakeState.frontProgress.status == 12) {
                retake.retake((ImageRegion) retakeImages.front, Orientation.FRONT);
            }
        } else if (retakeCode == 6) {
            if (retakeState.diagonalProgress.status == 12) {
                retake.retake((ImageRegion) retakeImages.diagonal, Orientation.DIAGONAL);
            }
        } else if (retakeCode == 10 && retakeState.backProgress.status == 12) {
            retake.retake((ImageRegion) retakeImages.back, Orientation.BACK);
        }
        // Each side's status handler moves its progress on by mapped status. Status 0 and 4 reset
        // and log an event. Status 10 consults the retry tracker. Status 7 moves to 9 when
        // retryable. Status 8 stays at 8, or moves to 10 after three retries. Any other status
        // resets.
        int sideIndex = side.ordinal();
        if (sideIndex == 2) {
            // The back handler's event codes are 15 for status 0, 16 for status 4 and 18 for the
            // retryable notice.
            SideResultHandler backHandler = (SideResultHandler) framePipeline.backStep;
            VerificationState backState = (VerificationState) backHandler.stateHolder.first;
            CardCaptureState progress = backState.backProgress;
            DocumentType documentType = backState.cameraSession;
            ReadMode readMode = backState.faceDetector;
            Object settings = backHandler.config.settings;
            int statusCode = ChipStyles.mapCode(progress.status);
            EventLogger eventLogger = backHandler.logger;
            TaskHolder holder = backHandler.stateHolder;
            if (statusCode == 0) {
                ((VerificationState) holder.first).backProgress.reset();
                if (documentType != null) {
                    LogEventBuilder builder = new LogEventBuilder(15, documentType, readMode, 16);
                    LabelValue detail = builder.buildDetail(null);
                    eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                }
            } else if (statusCode == 4) {
                ((VerificationState) holder.first).backProgress.reset();
                if (documentType != null) {
                    LogEventBuilder builder = new LogEventBuilder(16, documentType, readMode, 16);
                    LabelValue detail = builder.buildDetail(null);
                    eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                }
            } else if (statusCode == 10) {
                // If the tracker allows a retry, the retry holder is reset and the side is marked
                // retried. Otherwise, an existing entry is removed and the progress reset, which
                // clears the way for a later retry cycle.
                CardSide backSide = CardSide.BACK;
                DispatchTask tracker = backHandler.retryTracker;
                if (tracker.shouldRetry(backSide)) {
                    backHandler.retryHolder.reset();
                    tracker.markRetried(backSide);
                } else if (tracker.hasEntry(backSide)) {
                    ((HashMap) tracker.data).remove(backSide);
                    ((VerificationState) holder.first).backProgress.reset();
                }
            } else if (statusCode == 7) {
                // A retryable side moves to status 9. The event is logged once, because
                // notifyPending is cleared before logging.
                if (progress.isRetryable()) {
                    ((VerificationState) holder.first).backProgress.status = 9;
                    if (progress.notifyPending) {
                        progress.notifyPending = false;
                        if (documentType != null) {
                            LogEventBuilder builder = new LogEventBuilder(18, documentType, readMode, 16);
                            LabelValue detail = builder.buildDetail(null);
                            eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                        }
                    }
                }
            } else if (statusCode == 8) {
                // A non-retryable side is set to status 8 again. A retryable one with a retryCount
                // of 3 or more moves to status 10, which the next frame handles through the retry
                // tracker branch.
                if (!progress.isRetryable()) {
                    ((VerificationState) holder.first).backProgress.status = 8;
                } else if (progress.retryCount >= 3) {
                    ((VerificationState) holder.first).backProgress.status = 10;
                }
            } else {
                ((VerificationState) holder.first).backProgress.reset();
            }
        } else if (sideIndex == 1) {
            // Mirrors the back handler with the diagonal progress and event codes 11, 12 and 14.
            SideResultHandler diagonalHandler = (SideResultHandler) framePipeline.diagonalStep;
            VerificationState diagonalState = (VerificationState) diagonalHandler.stateHolder.first;
            CardCaptureState progress = diagonalState.diagonalProgress;
            DocumentType documentType = diagonalState.cameraSession;
            ReadMode readMode = diagonalState.faceDetector;
            Object settings = diagonalHandler.config.settings;
            int statusCode = ChipStyles.mapCode(progress.status);
            EventLogger eventLogger = diagonalHandler.logger;
            TaskHolder holder = diagonalHandler.stateHolder;
            if (statusCode == 0) {
                ((VerificationState) holder.first).diagonalProgress.reset();
                if (documentType != null) {
                    LogEventBuilder builder = new LogEventBuilder(11, documentType, readMode, 16);
                    LabelValue detail = builder.buildDetail(null);
                    eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                }
            } else if (statusCode == 4) {
                ((VerificationState) holder.first).diagonalProgress.reset();
                if (documentType != null) {
                    LogEventBuilder builder = new LogEventBuilder(12, documentType, readMode, 16);
                    LabelValue detail = builder.buildDetail(null);
                    eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                }
            } else if (statusCode == 10) {
                CardSide diagonalSide = CardSide.DIAGONAL;
                DispatchTask tracker = diagonalHandler.retryTracker;
                if (tracker.shouldRetry(diagonalSide)) {
                    diagonalHandler.retryHolder.reset();
                    tracker.markRetried(diagonalSide);
                } else if (tracker.hasEntry(diagonalSide)) {
                    ((HashMap) tracker.data).remove(diagonalSide);
                    ((VerificationState) holder.first).diagonalProgress.reset();
                }
            } else if (statusCode == 7) {
                if (progress.isRetryable()) {
                    ((VerificationState) holder.first).diagonalProgress.status = 9;
                    if (progress.notifyPending) {
                        progress.notifyPending = false;
                        if (documentType != null) {
                            LogEventBuilder builder = new LogEventBuilder(14, documentType, readMode, 16);
                            LabelValue detail = builder.buildDetail(null);
                            eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                        }
                    }
                }
            } else if (statusCode == 8) {
                if (!progress.isRetryable()) {
                    ((VerificationState) holder.first).diagonalProgress.status = 8;
                } else if (progress.retryCount >= 3) {
                    ((VerificationState) holder.first).diagonalProgress.status = 10;
                }
            } else {
                ((VerificationState) holder.first).diagonalProgress.reset();
            }
        } else if (sideIndex == 0) {
            // The front handler is itself a Pipeline whose step fields hold the front
            // collaborators. frontStep is the state holder, diagonalStep the config, uploadStep
            // the logger, retakeStep the worker, qualityStep the timer, cropStep the retry
            // tracker, backStep the retry holder and captureStep the display.
            Pipeline frontHandler = (Pipeline) framePipeline.frontStep;
            VerificationState frontState = (VerificationState) ((TaskHolder) frontHandler.frontStep).first;
            CardCaptureState progress = frontState.frontProgress;
            DocumentType documentType = frontState.cameraSession;
            ReadMode readMode = frontState.faceDetector;
            KycCallbackHandler frontConfig = (KycCallbackHandler) frontHandler.diagonalStep;
            Object settings = frontConfig.settings;
            int statusCode = ChipStyles.mapCode(progress.status);
            EventLogger eventLogger = (EventLogger) frontHandler.uploadStep;
            TaskHolder holder = (TaskHolder) frontHandler.frontStep;
            if (statusCode != 0) {
                Worker frontWorker = (Worker) frontHandler.retakeStep;
                // Front status 4 starts a capture attempt. It resets progress, starts a new
                // CaptureTimings with startedAt set, logs timing event 1 when a client exists,
                // logs event 8 when a document type is known, and posts the 15 s timeout.
                if (statusCode == 4) {
                    ((VerificationState) holder.first).frontProgress.reset();
                    CaptureTimings timings = new CaptureTimings();
                    frontWorker.timings = timings;
                    timings.startedAt = SystemClock.elapsedRealtime();
                    VerificationState startState = (VerificationState) holder.first;
                    ApiClient client = ApiClient.fromResult(startState.cameraSession, startState.faceDetector);
                    if (client != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsed = frontWorker.elapsedMillis();
                        long stateElapsed = frontWorker.elapsedForState();
                        Object timingSettings = frontConfig.settings;
                        TimingEvent timing = new TimingEvent(currentTimeMillis, elapsed, stateElapsed, 15, client.token);
                        eventLogger.logTiming(new FlowState(1, timing));
                    }
                    if (documentType != null) {
                        LogEventBuilder builder = new LogEventBuilder(8, documentType, readMode, 16);
                        LabelValue detail = builder.buildDetail(null);
                        eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                    }
                    // The 15000 ms delay matches the front timeout checks in the quality step.
                    // refreshUi and the final flow remove this runnable.
                    TimeoutTimer timer = (TimeoutTimer) frontHandler.qualityStep;
                    ((Handler) timer.handler).postDelayed((TimeoutRunnable) timer.timeoutRunnable, 15000L);
                } else if (statusCode == 10) {
                    DispatchTask tracker = (DispatchTask) frontHandler.cropStep;
                    if (tracker.shouldRetry(front)) {
                        ((TaskHolder) frontHandler.backStep).reset();
                        tracker.markRetried(front);
                    } else if (tracker.hasEntry(front)) {
                        ((HashMap) tracker.data).remove(front);
                        ((VerificationState) holder.first).frontProgress.reset();
                    }
                } else if (statusCode == 7) {
                    if (progress.isRetryable()) {
                        ((VerificationState) holder.first).frontProgress.status = 9;
                        if (progress.notifyPending) {
                            progress.notifyPending = false;
                            if (documentType != null) {
                                LogEventBuilder builder = new LogEventBuilder(10, documentType, readMode, 16);
                                LabelValue detail = builder.buildDetail(null);
                                eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                            }
                        }
                    }
                } else if (statusCode == 8) {
                    // On reaching the retry limit, the front side also logs the limit timing
                    // event. It carries the brightness, glare and sharpness grades of the best
                    // frame kept on the front display.
                    if (!progress.isRetryable()) {
                        ((VerificationState) holder.first).frontProgress.status = 8;
                    } else if (progress.retryCount >= 3) {
                        ((VerificationState) holder.first).frontProgress.status = 10;
                        if (frontWorker.currentState() == 3) {
                            retryEventCode = 8;
                        }
                        VerificationState limitState = (VerificationState) holder.first;
                        ApiClient client = ApiClient.fromResult(limitState.cameraSession, limitState.faceDetector);
                        if (client != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = frontWorker.elapsedMillis();
                            long stateElapsed = frontWorker.elapsedForState();
                            Object timingSettings = frontConfig.settings;
                            BitmapDisplayUpdater frontDisplay = (BitmapDisplayUpdater) frontHandler.captureStep;
                            String brightness = FlowFactory.describeLevel(frontDisplay.brightnessGrade);
                            String glare = FlowFactory.describeLevel(frontDisplay.glareGrade);
                            String sharpness = FlowFactory.describeLevel(frontDisplay.sharpnessGrade);
                            TimingEvent timing = new TimingEvent(currentTimeMillis, elapsed, stateElapsed, 15, brightness, glare, sharpness, client.token);
                            eventLogger.logTiming(new FlowState(retryEventCode, timing));
                        }
                    }
                } else {
                    ((VerificationState) holder.first).frontProgress.reset();
                }
            } else {
                ((VerificationState) holder.first).frontProgress.reset();
                if (documentType != null) {
                    LogEventBuilder builder = new LogEventBuilder(6, documentType, readMode, 16);
                    LabelValue detail = builder.buildDetail(null);
                    eventLogger.logEvent(new LoggedEvent(builder.build(), detail));
                }
            }
        }
    }

    /**
     * Reports the error code to analytics, opens the fatal dialog on the UI thread, and marks any
     * locked failure handled. When no failure is locked, only the dialog is shown.
     */
    public void showError(FatalErrorType errorType) {
        ((FlowDependencies) dependencies).analytics.track(errorType.code);
        DocumentVerificationFragment fragment = (DocumentVerificationFragment) view;
        ChipDependencies.showOnUiThread(fragment, new DocumentFatalDialogLauncher(errorType, 1));
        ProfileRepository locked = ((VerificationState) ((FlowDependencies) fragment.presenter.dependencies).errorState.holder.first).lockedState;
        if (locked != null) {
            locked.handled = true;
        }
    }

    /**
     * Logs a timing event for the worker's current phase. Phase 0 gives event 2, phase 1 gives 5,
     * phase 2 gives 9, and phase 3 gives 13. Any other phase gives 0 and logs nothing. The event
     * is also skipped when no ApiClient exists for the document type and read mode.
     */
    public void logTimeout(VerificationState state) {
        Worker timingWorker = (Worker) this.worker;
        int phase = ChipStyles.mapCode(timingWorker.currentState());
        int eventCode = 2;
        if (phase != 0) {
            if (phase == 1) {
                eventCode = 5;
            } else if (phase == 2) {
                eventCode = 9;
            } else if (phase == 3) {
                eventCode = 13;
            } else {
                eventCode = 0;
            }
        }
        if (eventCode != 0) {
            ApiClient client = ApiClient.fromResult(state.cameraSession, state.faceDetector);
            if (client != null) {
                int code = ChipStyles.mapCode(eventCode);
                EventLogger eventLogger = (EventLogger) this.logger;
                // When the mapped event code is 8 or 12, the event also carries the analyzer's
                // brightness, glare and sharpness levels. Otherwise it has only timings and the
                // token.
                if (code != 8 && code != 12) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = timingWorker.elapsedMillis();
                    long stateElapsed = timingWorker.elapsedForState();
                    TimingEvent timing = new TimingEvent(currentTimeMillis, elapsed, stateElapsed, 15, client.token);
                    eventLogger.logTiming(new FlowState(eventCode, timing));
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = timingWorker.elapsedMillis();
                    long stateElapsed = timingWorker.elapsedForState();
                    QualityAnalyzer analyzer = (QualityAnalyzer) qualityAnalyzer;
                    String glare = FlowFactory.describeLevel(QualityAnalyzer.gradeOf(analyzer.glareGrade));
                    String brightness = FlowFactory.describeLevel(QualityAnalyzer.gradeOf(analyzer.brightnessGrade));
                    String sharpness = FlowFactory.describeLevel(QualityAnalyzer.gradeOf(analyzer.sharpnessGrade));
                    TimingEvent timing = new TimingEvent(currentTimeMillis, elapsed, stateElapsed, 15, brightness, glare, sharpness, client.token);
                    eventLogger.logTiming(new FlowState(eventCode, timing));
                }
            }
        }
    }

    /**
     * Tracks analytics reason 1 for a cancelled completion and 5 otherwise, and cancels the
     * timeout policy. It then finishes the activity with CANCEL in both cases.
     */
    public void onComplete(boolean cancelled) {
        int reason = cancelled ? 1 : 5;
        FlowDependencies flowDependencies = (FlowDependencies) this.dependencies;
        flowDependencies.analytics.track(reason);
        flowDependencies.timeoutPolicy.cancel();
        ((DocumentVerificationActivity) host).finishWithResult(ActionResult.CANCEL);
    }
}
