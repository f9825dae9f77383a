/*
 * Step-completion callback whose behaviour is fixed by the index given at construction and runs
 * against the owning capture session's dependencies. Indices 0, 1 and 2 each work on one per-side
 * progress observer (first, second or third) of an InstanceConfig. They pick the side from the
 * converted conditionContext value 2, 6 or 10, and each does side work: refreshing the UI,
 * submitting an image request, or updating the frame and starting verification. Any other index
 * resets the reading state and posts a fresh verification task. Each branch reaches its
 * InstanceConfig through a different dispatcher or router of ChipDependencies.
 */
package app.ekyc.flow;

import app.api.GetUserUseCase;
import app.appearance.flow.NormalizedDocument;
import app.capture.TaskHost;
import app.capture.session.CaptureSession;
import app.ekyc.reader.ReaderStateHandler;
import app.imaging.ImageFrame;
import app.task.TaskDispatcher;
import crypto.math.ImageOp;
import util.dispatch.TaskRouter;

import java.util.HashMap;

public final class DetectionStep implements StepCallback {
    /**
     * Selects the branch of onStepDone: 0, 1 and 2 are distinct steps, and every other value falls
     * to the reset branch.
     */
    public final int stepIndex;
    /**
     * Every branch casts this session's sessionComponent to ChipDependencies.
     */
    public final CaptureSession owner;

    public DetectionStep(CaptureSession captureSession, int i) {
        this.stepIndex = i;
        this.owner = captureSession;
    }

    @Override // app.ekyc.flow.StepCallback
    public final void onStepDone() {
        int i2 = this.stepIndex;
        switch (i2) {
            case 0:
                CaptureSession captureSession = this.owner;
                ChipDependencies chipDependencies = (ChipDependencies) captureSession.sessionComponent;
                StatusDispatcher statusDispatcher = chipDependencies.statusDispatcher;
                TaskRouter chipRouter = statusDispatcher.target;
                InstanceConfig instanceConfig = (InstanceConfig) chipRouter.payload;
                // The converted value picks the side: 2 uses firstProgress, 6 secondProgress and
                // 10 thirdProgress; any other value changes nothing here.
                int chipVerificationFlow = ChipStatusCodes.toType(instanceConfig.conditionContext);
                if (chipVerificationFlow != 2) {
                    if (chipVerificationFlow != 6) {
                        // A side whose progress reports a final state is moved to 9, the raw value
                        // that case 2 looks for when it promotes a side to 10.
                        if (chipVerificationFlow == 10 && instanceConfig.thirdProgress.isFinalState()) {
                            ((InstanceConfig) chipRouter.payload).setThirdProgress(9);
                        }
                    } else if (instanceConfig.secondProgress.isFinalState()) {
                        ((InstanceConfig) chipRouter.payload).setSecondProgress(9);
                    }
                } else if (instanceConfig.firstProgress.isFinalState()) {
                    ((InstanceConfig) chipRouter.payload).setFirstProgress(9);
                }
                // The UI refresh reads the config again, this time through sessionDispatcher,
                // after the progress change above.
                InstanceConfig instanceConfig2 = (InstanceConfig) ((ChipDependencies) captureSession.sessionComponent).sessionDispatcher.target.payload;
                captureSession.updateUi(instanceConfig2);
                break;
            case 1:
                ChipDependencies chipDependencies2 = (ChipDependencies) this.owner.sessionComponent;
                TaskDispatcher dispatcher = chipDependencies2.dispatcher;
                TaskRouter chipRouter2 = (TaskRouter) dispatcher.target;
                InstanceConfig instanceConfig3 = (InstanceConfig) chipRouter2.payload;
                DocumentType type = instanceConfig3.session;
                ReadMode verificationType = instanceConfig3.request;
                GetUserUseCase getUserUseCase = (GetUserUseCase) dispatcher.delegate;
                // Same side selection as case 0, but it acts only when that side's raw progress
                // value is 6.
                int chipVerificationFlow2 = ChipStatusCodes.toType(instanceConfig3.conditionContext);
                if (chipVerificationFlow2 != 2) {
                    if (chipVerificationFlow2 != 6) {
                        if (chipVerificationFlow2 == 10) {
                            // The progress is advanced to 7 even when type is null and no request
                            // is sent.
                            if (instanceConfig3.thirdProgress.value == 6) {
                                ((InstanceConfig) chipRouter2.payload).setThirdProgress(7);
                                if (type != null) {
                                    // Each side sends its own first ImageOp argument: 9 for side
                                    // 2, 13 for side 6 and 17 for side 10. The request carries the
                                    // built body and headers created from null.
                                    final ImageOp imageSettings = new ImageOp(17, type, verificationType, 16);
                                    LabelValue headers = imageSettings.createHeaders(null);
                                    getUserUseCase.submit(new SubmitRequest(imageSettings.createBody(), headers));
                                }
                            }
                        }
                    } else if (instanceConfig3.secondProgress.value == 6) {
                        ((InstanceConfig) chipRouter2.payload).setSecondProgress(7);
                        if (type != null) {
                            final ImageOp imageSettings2 = new ImageOp(13, type, verificationType, 16);
                            LabelValue headers2 = imageSettings2.createHeaders(null);
                            getUserUseCase.submit(new SubmitRequest(imageSettings2.createBody(), headers2));
                        }
                    }
                } else if (instanceConfig3.firstProgress.value == 6) {
                    ((InstanceConfig) chipRouter2.payload).setFirstProgress(7);
                    if (type != null) {
                        final ImageOp imageSettings3 = new ImageOp(9, type, verificationType, 16);
                        LabelValue headers3 = imageSettings3.createHeaders(null);
                        getUserUseCase.submit(new SubmitRequest(imageSettings3.createBody(), headers3));
                    }
                }
                break;
            case 2:
                CaptureSession captureSession2 = this.owner;
                ChipDependencies chipDependencies3 = (ChipDependencies) captureSession2.sessionComponent;
                // Phase one of three: through the checker dispatcher, decide which frame update to
                // show.
                TaskDispatcher2 taskDispatcher = chipDependencies3.checker;
                InstanceConfig instanceConfig4 = (InstanceConfig) ((TaskRouter) taskDispatcher.secondary).payload;
                boolean shouldShow = instanceConfig4.isAttached();
                if (!shouldShow) {
                    int frontStatus = instanceConfig4.conditionContext;
                    ValueObserver diagonalStatus = instanceConfig4.secondProgress;
                    ValueObserver frontPositionStatus = instanceConfig4.firstProgress;
                    // Unlike the other cases, this gate tests the raw conditionContext (3 or 7)
                    // rather than the converted value, and it also passes whenever the config
                    // reports isComplete.
                    if (frontStatus == 3 && ChipStatusCodes.toType(frontPositionStatus.value) != 9 || instanceConfig4.conditionContext == 7 && ChipStatusCodes.toType(diagonalStatus.value) != 9 || instanceConfig4.isComplete()) {
                        // The flag passed to updateFrame is true unless the current step code is
                        // 3.
                        boolean shouldShowNotReadySnackBar = ((StepSource) taskDispatcher.primary).toStep().stepCode != 3;
                        int cardOrientation = instanceConfig4.conditionContext;
                        BitmapDisplayUpdater scanRouter = (BitmapDisplayUpdater) taskDispatcher.context;
                        // Frame 1 is chosen for context 3 with the first side not at converted 9,
                        // frame 2 for context 7 with the second side not at 9, and frame 3 only
                        // when complete. Example: context 7 with the second side pending gives
                        // updateFrame(2, flag).
                        if (cardOrientation != 3 || ChipStatusCodes.toType(frontPositionStatus.value) == 9) {
                            if (instanceConfig4.conditionContext != 7 || ChipStatusCodes.toType(diagonalStatus.value) == 9) {
                                if (instanceConfig4.isComplete()) {
                                    scanRouter.updateFrame(3, shouldShowNotReadySnackBar);
                                }
                            } else {
                                scanRouter.updateFrame(2, shouldShowNotReadySnackBar);
                            }
                        } else {
                            scanRouter.updateFrame(1, shouldShowNotReadySnackBar);
                        }
                    }
                }
                ChipDependencies chipDependencies4 = (ChipDependencies) captureSession2.sessionComponent;
                // Phase two applies the same gate to the reader state handler's config and, if it
                // passes, starts verification of the stored image for the current side.
                ReaderStateHandler handler = chipDependencies4.readerStateHandler;
                InstanceConfig instanceConfig5 = (InstanceConfig) ((TaskRouter) handler.target).payload;
                boolean attached = instanceConfig5.isAttached();
                if (!attached) {
                    int frontStatus2 = instanceConfig5.conditionContext;
                    // The local names are swapped relative to phase one, but firstProgress is
                    // still paired with context 3 and secondProgress with context 7.
                    ValueObserver frontPositionStatus2 = instanceConfig5.secondProgress;
                    ValueObserver diagonalStatus2 = instanceConfig5.firstProgress;
                    if (frontStatus2 == 3 && ChipStatusCodes.toType(diagonalStatus2.value) != 9 || instanceConfig5.conditionContext == 7 && ChipStatusCodes.toType(frontPositionStatus2.value) != 9 || instanceConfig5.isComplete()) {
                        int label = instanceConfig5.conditionContext;
                        NormalizedDocument normalizedDocument = ((BitmapDisplayUpdater) handler.store).imageSet;
                        int value = ChipStatusCodes.toType(label);
                        // Converted side 2 verifies image fifth as FRONT, 6 verifies sixth as
                        // DIAGONAL, and 10 verifies seventh as BACK.
                        if (value != 2) {
                            if (value != 6) {
                                if (value == 10) {
                                    handler.startVerification((ImageFrame) normalizedDocument.seventh, Orientation.BACK);
                                }
                            } else {
                                handler.startVerification((ImageFrame) normalizedDocument.sixth, Orientation.DIAGONAL);
                            }
                        } else {
                            handler.startVerification((ImageFrame) normalizedDocument.fifth, Orientation.FRONT);
                        }
                    }
                }
                // Phase three runs only after the frame update and verification have been decided:
                // a side whose raw progress is 9 is promoted to 10.
                TaskRouter chipRouter3 = chipDependencies4.stepHolder.router;
                InstanceConfig instanceConfig6 = (InstanceConfig) chipRouter3.payload;
                int value2 = ChipStatusCodes.toType(instanceConfig6.conditionContext);
                if (value2 != 2) {
                    if (value2 != 6) {
                        if (value2 == 10 && instanceConfig6.thirdProgress.value == 9) {
                            ((InstanceConfig) chipRouter3.payload).setThirdProgress(10);
                        }
                    } else if (instanceConfig6.secondProgress.value == 9) {
                        ((InstanceConfig) chipRouter3.payload).setSecondProgress(10);
                    }
                } else if (instanceConfig6.firstProgress.value == 9) {
                    ((InstanceConfig) chipRouter3.payload).setFirstProgress(10);
                }
                break;
            // Reset branch for any index other than 0, 1 or 2: it clears the reader state, then
            // starts a new verification task.
            default:
                ChipDependencies chipDependencies5 = (ChipDependencies) this.owner.sessionComponent;
                ReaderStateHandler handler2 = chipDependencies5.readerState;
                TaskRouter chipRouter4 = (TaskRouter) handler2.store;
                chipRouter4.onStepDone();
                BitmapDisplayUpdater updateUi = (BitmapDisplayUpdater) handler2.handler;
                // getClass throws NullPointerException here if the updater is missing, before any
                // of its fields are reset.
                updateUi.getClass();
                // The image set and scale are replaced with a fresh NormalizedDocument(11) and
                // 0.0, discarding the images from the previous read.
                updateUi.imageSet = new NormalizedDocument(11);
                updateUi.scale = 0.0d;
                DispatchTask showDocImageError = (DispatchTask) handler2.owner;
                ((HashMap) showDocImageError.first).clear();
                InstanceConfig instanceConfig8 = (InstanceConfig) chipRouter4.payload;
                // The config is marked view-ready before the new task is built from its session
                // and request.
                instanceConfig8.isViewReady = true;
                DocumentType instanceConfig9 = instanceConfig8.session;
                ReadMode readMode = instanceConfig8.request;
                ChipFileData finishRead = (ChipFileData) ((ChipFileSource) handler2.host).target;
                BackgroundPoster backgroundPoster = (BackgroundPoster) handler2.state;
                // The task bundles the handler, the chip file data, the document type, the read
                // mode and 3, and is handed to the BackgroundPoster.
                TaskHost startVerification = new TaskHost(handler2, finishRead, instanceConfig9, readMode, 3);
                backgroundPoster.onEvent(startVerification);
                break;
        }
    }

}
