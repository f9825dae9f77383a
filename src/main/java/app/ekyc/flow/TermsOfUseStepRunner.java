/*
 * Runs one of several flow steps chosen by the int kind that each constructor fixes, storing its
 * collaborators in five untyped slots that the methods cast back to the types their kind expects.
 * The terms-of-use path (kind 18) registers itself as the flow's listener, shows the terms page in
 * the device language, sends the agreement, and maps success or failure into the flow's outcome
 * before finishing the activity on the UI thread. Other kinds track capture events, fill a
 * verification request with images and passive-check data, cancel or retry a step by polling a
 * countdown, or encrypt bytes with AES under a key generated per instance. Calling a method on an
 * instance whose constructor stored other types fails with ClassCastException, so each method must
 * only reach runners of its kind.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import actions.StepAction;
import app.capture.Exchange;
import app.capture.FaceRegion;
import asia.liquidinc.ekyc.applicant.termsofuse.TermsOfUseActivity;
import asia.liquidinc.ekyc.applicant.termsofuse.ui.TermsOfUseContentView;
import asia.liquidinc.ekyc.repackage.CryptoException;
import asia.liquidinc.ekyc.repackage.CryptoInitException;
import camera.CameraSession;
import detection.DetectionResult;
import detection.PassiveScore;
import dialogs.DialogArgs;
import events.TaggedPair;
import images.CapturedImages;
import network.AgreementCall;
import outcome.StepOutcome;
import provider.StepProvider;
import region.DocumentRegion;
import requests.RequestManager;
import results.ImageRegion;
import session.FlowSession;
import settings.SdkSettings;
import state.TermsState;
import tasks.TaskHandle;
import timing.Countdown;
import tracking.EventTracker;
import tracking.ValueTriple;
import upload.VerificationRequest;
import usecase.GeoHashPortsUseCase;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class TermsOfUseStepRunner implements ResultCallback, ErrorHandler, StepListener {
    /**
     * Shared result whose three parts are null, built with 22.
     */
    public static final GeoHashPortsUseCase DEFAULT_RESULT = new GeoHashPortsUseCase(null, null, null, 22);
    /**
     * Selects the branch taken by onResultReady, complete and continueFlow; kinds with no case of
     * their own take each method's default branch.
     */
    public final int kind;

    /**
     * The five slots hold different objects per kind, as each constructor shows, and methods read
     * them back with unchecked casts.
     */
    public Object source;
    public Object payload;
    public Object extra;
    public Object context;
    public Object dependency;

    /**
     * Leaves all five slots null, so only methods that read no slot can run on such an instance.
     */
    public TermsOfUseStepRunner(int i) {
        this.kind = i;
    }

    /**
     * The caller chooses the kind, and the argument order is payload, context, dependency, extra,
     * source rather than the field order; kinds with no dedicated constructor, such as 0 and 9,
     * get their slots only through this one.
     */
    public TermsOfUseStepRunner(Object o, Object o1, Object o2, Object o3, Object o4, int i) {
        this.kind = i;
        this.payload = o;
        this.context = o1;
        this.dependency = o2;
        this.extra = o3;
        this.source = o4;
    }

    /**
     * Kind 17 feeds onResultReady case 17, which reads the exchange, tracker, queue and step
     * context; the runner kept in context is what the default branches of complete and
     * continueFlow use to reach its session.
     */
    public TermsOfUseStepRunner(Exchange exchange, EventTracker tracker, TermsOfUseStepRunner runner, TaskQueue queue, StepContext stepContext) {
        kind = 17;

        payload = exchange;
        source = tracker;
        context = runner;
        dependency = queue;
        extra = stepContext;
    }

    /**
     * Registers this instance as the terms, API info and agreement listener before storing the
     * tracker and consent holder. extra and dependency stay null here, yet the terms methods read
     * dependency as the fragment and extra as the activity, so both must be set before those
     * methods run.
     */
    public TermsOfUseStepRunner(TermsFlow flow, EventTracker tracker, ValueHolder consent) {
        kind = 18;

        payload = flow;
        StepListeners listeners = (StepListeners) flow.listeners;
        listeners.termsListener = this;
        listeners.apiInfoListener = this;
        listeners.agreementListener = this;

        source = tracker;
        context = consent;
    }

    /**
     * Kind 10 keeps the tracker twice: raw in source and wrapped by Trackers.wrap in extra.
     */
    public TermsOfUseStepRunner(CameraSession cameraSession, TaskHandle task, ApiError error, EventTracker tracker) {
        kind = 10;
        payload = cameraSession;
        context = task;
        dependency = error;
        source = tracker;
        extra = Trackers.wrap(tracker);
    }

    /**
     * Kind 7 feeds onResultReady case 7, which needs the step context, image holder and both
     * queues along with the request manager in source.
     */
    public TermsOfUseStepRunner(StepContext stepContext, ImageHolder images, TaskQueue captureQueue, TaskQueue resultQueue, RequestManager manager) {
        kind = 7;
        payload = stepContext;
        dependency = images;
        context = captureQueue;
        extra = resultQueue;
        source = manager;
    }

    /**
     * Each kind 13 instance creates its own ThrottledValue with 1500, so throttling state is not
     * shared between instances.
     */
    public TermsOfUseStepRunner(RequestTask task, TaskCallback callback, PayloadSource payloadSource, UploadOptions options) {
        kind = 13;
        payload = new ThrottledValue(1500);
        context = task;
        dependency = callback;
        extra = payloadSource;
        source = options;
    }

    /**
     * Kind 5 keeps the scheduler, settings, holder and callback; source stays null.
     */
    public TermsOfUseStepRunner(ResponseScheduler scheduler, SdkSettings settings, ValueHolder holder, StepObserver observer, TaskCallback callback, UploadOptions options) {
        kind = 5;
        payload = scheduler;
        context = settings;
        dependency = holder;
        extra = callback;
    }

    /**
     * Builds the kind 4 encryption runner: payload holds the AES key spec, extra its raw bytes,
     * source the current IV, and context and dependency two separate ciphers.
     */
    public TermsOfUseStepRunner() throws CryptoInitException {
        kind = 4;
        // The password is a local random UUID that is not stored, so the derived key cannot be
        // rebuilt later and exists only in payload and extra of this instance.
        String password = UUID.randomUUID().toString();

        SecureRandom random = new SecureRandom();
        // 16 bytes is the AES block size that CBC needs for its IV. Each encrypt call replaces
        // it with a fresh random IV.
        byte[] ivBytes = new byte[16];
        random.nextBytes(ivBytes);
        source = ivBytes; // initialization vector

        try {
            // key derived from a random UUID with a random salt
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            // An 8-byte salt with 30000 PBKDF2 iterations and a 256-bit output gives a 32-byte
            // key, used as an AES-256 key.
            byte[] saltBytes = new SecureRandom().generateSeed(8);

            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), saltBytes, 30000, 256);
            SecretKeySpec secretKey = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
            payload = secretKey;
            extra = secretKey.getEncoded();

            // Neither cipher is initialised here; encrypt initialises dependency, and context is
            // not used by the methods of this class.
            context = Cipher.getInstance("AES/CBC/PKCS7Padding");
            dependency = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException e) {
            // Lookup or key-spec failures become CryptoInitException, so no half-built kind 4
            // runner is returned.
            throw new CryptoInitException(e);
        }
    }

    /**
     * Kind 16 posts through a main-looper Handler and keeps a TaskCallback built from this runner
     * with 22, the client from ServiceLocator, the listener and the scheduler.
     */
    public TermsOfUseStepRunner(Context context, ClientConfig config, CaptureListener listener) {
        kind = 16;
        extra = new Handler(Looper.getMainLooper());
        source = new TaskCallback(this, 22);

        payload = ServiceLocator.client(context, config);
        this.context = listener;
        dependency = ServiceLocator.scheduler();
    }

    /**
     * Kind 15 mirrors kind 16 but builds a scanner from the context and exchange and takes an
     * executor instead of a scheduler.
     */
    public TermsOfUseStepRunner(Context context, Exchange exchange, ScanListener listener) {
        kind = 15;
        extra = new Handler(Looper.getMainLooper());
        source = new TaskCallback(this, 18);

        payload = ScannerFactory.create(context, exchange);
        this.context = listener;
        dependency = ServiceLocator.executor();
    }

    @Override
    public void onResultReady() {
        switch (kind) {
            case 0: {
                // A null mode falls back to CaptureMode.DEFAULT, so the prepare, start and finish
                // calls below never see null.
                CaptureMode mode = (CaptureMode) ((ThrottledValue) context).value;
                if (mode == null) {
                    mode = CaptureMode.DEFAULT;
                }

                boolean isDocument = mode instanceof DocumentMode;
                Defaults guide = null;
                if (isDocument) {
                    guide = ((DocumentMode) mode).guide;
                } else if (mode instanceof FaceMode) {
                    guide = ((FaceMode) mode).guide;
                }
                // Document and face modes carry their own guide; any other mode, or one whose
                // guide is null, gets Defaults.DEFAULT_CONFIG.
                if (guide == null) {
                    guide = Defaults.DEFAULT_CONFIG;
                }

                CapturedImages images = ((ImageHolder) dependency).images;

                Object target = ((ResponseCallback) extra).target;

                boolean isVideo = mode instanceof VideoMode;
                if (isVideo) {
                    VideoMode videoMode = (VideoMode) mode;
                } else if (mode instanceof PhotoMode) {
                    PhotoMode photoMode = (PhotoMode) mode;
                }

                Object latest = ((ImageRegion) images.faceImage).value;

                Exchange exchange = (Exchange) payload;
                boolean isMarker = guide instanceof MarkerGuide;
                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                } else if (guide instanceof CustomGuide) {
                    CustomGuide customGuide = (CustomGuide) guide;
                }

                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                }
                if (isDocument) {
                    DocumentMode documentMode = (DocumentMode) mode;
                }
                boolean isFace = mode instanceof FaceMode;
                if (isFace) {
                    FaceMode faceMode = (FaceMode) mode;
                }

                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                } else if (guide instanceof CustomGuide) {
                    CustomGuide customGuide = (CustomGuide) guide;
                }

                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                } else if (guide instanceof CustomGuide) {
                    CustomGuide customGuide = (CustomGuide) guide;
                }

                if (isDocument) {
                    DocumentMode documentMode = (DocumentMode) mode;
                }
                if (isFace) {
                    FaceMode faceMode = (FaceMode) mode;
                }

                // prepare, start and finish run in this order on the mode, all before the event is
                // tracked.
                mode.prepare();

                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                } else if (guide instanceof CustomGuide) {
                    CustomGuide customGuide = (CustomGuide) guide;
                }

                if (guide instanceof CustomGuide) {
                    CustomGuide customGuide = (CustomGuide) guide;
                }

                if (mode instanceof LivenessMode) {
                    LivenessMode livenessMode = (LivenessMode) mode;
                }

                if (isVideo) {
                    VideoMode videoMode = (VideoMode) mode;
                }

                if (isVideo) {
                    VideoMode videoMode = (VideoMode) mode;
                }

                if (isVideo) {
                    VideoMode videoMode = (VideoMode) mode;
                }

                mode.start();

                mode.finish();

                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                }

                if (isMarker) {
                    MarkerGuide markerGuide = (MarkerGuide) guide;
                }

                // The tracked event pairs the code built from the exchange and "91" with an empty
                // parameter list, tagged 11 like the other events this class tracks.
                EventCode eventCode = EventCodes.create(exchange, "91");

                ArrayList list = new ArrayList<>();
                String code = eventCode.toString();
                TaggedPair event = new TaggedPair(11, code, list);

                ((EventTracker) source).track(event);

                break;
            }
            case 7: {
                StepState state = (StepState) ((StepContext) payload).state;
                // Only step id 12 starts the back-side capture; any other step leaves the state
                // and queues untouched.
                if (state.step.id == 12) {
                    ImageRegion latest = (ImageRegion) ((ImageHolder) dependency).images.faceImage;

                    // side is set to 2 before the request is sent, and the result of capturing the
                    // back with the current face image comes back through a ResponseCallback built
                    // from this runner with 24.
                    state.side = 2;
                    CaptureSide side = CaptureSide.BACK;
                    TaskQueue captureQueue = (TaskQueue) context;
                    TaskQueue resultQueue = (TaskQueue) extra;
                    ((RequestManager) source).capture(side, latest, captureQueue, resultQueue).onComplete(new ResponseCallback(this, 24));
                }
                break;
            }
            case 9: {
                CapturedImages images = ((ImageHolder) dependency).images;
                ValueHolder holder = (ValueHolder) ((TaskCallback) extra).target;
                VerificationRequest request = (VerificationRequest) context;

                // The request gets phase 1 and code SE00000 before the three images are copied in
                // from the holder.
                request.phase = 1;
                request.resultCode = "SE00000";

                request.frontImage = (Bitmap) ((ImageRegion) images.frontImage).value;
                request.backImage = (Bitmap) ((ImageRegion) images.backImage).value;
                request.faceImage = (Bitmap) ((ImageRegion) images.faceImage).value;

                ValueTriple passive;
                // Without a passive check result, EMPTY_PASSIVE from ServiceLocator is used in its
                // place; otherwise the regions come from RegionMapper and the flag and score from
                // the check.
                if ((PassiveCheck) holder.value == null) {
                    passive = ServiceLocator.EMPTY_PASSIVE;
                } else {
                    GeoHashPortsUseCase regions = new RegionMapper(holder).map();
                    PassiveCheck check = (PassiveCheck) holder.value;
                    Boolean passed = check.passed;
                    Double score = check.score;
                    passive = new ValueTriple(regions, passed, score);
                }

                // Each region is null when the triple has no region data, and a PassiveScore is
                // built only when both flag and score are non-null; for example passed true with a
                // null score gives a null passive score.
                GeoHashPortsUseCase data = (GeoHashPortsUseCase) passive.first;
                String queueCode = null;
                DocumentRegion firstRegion =
                    data != null ?
                        (DocumentRegion) data.first :
                        null;

                DocumentRegion secondRegion =
                    data != null ?
                        (DocumentRegion) data.second :
                        null;

                FaceRegion faceRegion =
                    data != null ?
                        (FaceRegion) data.third :
                        null;

                Boolean passedValue = (Boolean) passive.second;
                Double scoreValue;
                PassiveScore passiveScore;
                if (passedValue != null && (scoreValue = (Double) passive.third) != null) {
                    boolean passedFlag = passedValue;
                    double score = scoreValue;
                    passiveScore = new PassiveScore(passedFlag, score);
                } else {
                    passiveScore = null;
                }

                request.passiveResult = new DetectionResult(firstRegion, secondRegion, faceRegion, passiveScore);

                PassiveCheck passiveCheck = (PassiveCheck) holder.value;

                DocumentTask task = (DocumentTask) payload;
                DocumentType documentType = task.getDocument();
                CaptureType captureType = task.getCaptureType();
                ArrayList list = new ArrayList<>();

                // queue code built from document type, capture type and a generated suffix
                StringBuilder builder = new StringBuilder("verifyIdDocument_");
                builder.append(documentType.code);
                builder.append("_");
                switch (captureType.ordinal()) {
                    case 2: {
                        builder.append("complyTo");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    case 3: {
                        builder.append("complyChi");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    case 5: {
                        builder.append("complyHo");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    case 6: {
                        builder.append("frontFace");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    case 7: {
                        builder.append("front");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    case 8: {
                        builder.append("frontBackFace");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    case 9: {
                        builder.append("frontBack");
                        queueCode = builder.append("_").append(IdGenerator.generate(4)).toString();
                        break;
                    }
                    default:
                        break;
                }

                // Passive parameters are added only when the task enables passive checks and a
                // check exists, and the values added may still be null.
                if (task.passiveCheckEnabled && passiveCheck != null) {
                    Boolean passedParam = passiveCheck.passed;
                    list.add(new EventParam(
                        passedParam,
                        "idDocPassiveResult"
                    ));

                    Double scoreParam = passiveCheck.score;
                    list.add(new EventParam(
                        scoreParam,
                        "idDocPassiveScore"
                    ));
                }

                TaggedPair event = new TaggedPair(
                    11,
                    queueCode,
                    list
                );

                ((EventTracker) source).track(event);

                break;
            }
            case 15: {
                Countdown countdown = ((StepState) ((StepContext) dependency).state).countdown;

                FlowSession session = (FlowSession) payload;

                // A missing or stopped countdown cancels the step through the session listener;
                // while the countdown runs, a RetryTask for the session is posted on the handler
                // after 1000 ms instead.
                if (countdown == null || !((Clock) countdown.clock).isRunning()) {
                    ((ResultListener) session.listener).onResult(StepResult.CANCEL);
                } else {
                    Handler handler = (Handler) extra;
                    handler.postDelayed(new RetryTask(session, 0), 1000L);
                }
                break;
            }
            case 17: {
                StepContext stepContext = (StepContext) extra;

                // The finished flag makes this branch act once per step: the first call tracks
                // event "81", sets the flag and then posts a StepAction with 22, and later calls
                // do nothing.
                if (!((StepState) stepContext.state).finished) {
                    EventCode eventCode = EventCodes.create((Exchange) payload, "81");

                    ArrayList list = new ArrayList<>();
                    String code = eventCode.toString();
                    TaggedPair event = new TaggedPair(11, code, list);
                    ((EventTracker) source).track(event);

                    ((StepState) stepContext.state).finished = true;

                    ((TaskQueue) dependency).post(new StepAction(this, 22));
                }
                break;
            }
            default: {
                // The report's first part is the terms state whose result carries the ApiError,
                // and its second is the outcome filled in below.
                TaggedPair report = (TaggedPair) ((TermsFlow) payload).failureReport;

                ApiError error = (ApiError) ((ImageRegion) ((TermsState) report.first).result).value;
                int status;
                String code;
                // No error gives status 3 with SE80001; ordinals 3, 4 and 9 give status 2 with
                // SE10001 or SE10002; ordinal 5 gives status 5 with SE10022; any other ordinal
                // leaves the switch with its own code or SE90000 and takes status 4. For example
                // ordinal 8 sets SE94002, breaks out of the switch and gets status 4.
                resolved: {
                    if (error == null) {
                        status = 3;
                        code = "SE80001";
                    } else {
                        inputError: {
                            switch (((ApiErrorType) error.type).ordinal()) {
                                case 3:
                                    code = "SE10001";
                                    break inputError;
                                case 4:
                                case 9:
                                    code = "SE10002";
                                    break inputError;
                                case 5:
                                    status = 5;
                                    code = "SE10022";
                                    break resolved;
                                case 7:
                                    code = "SE90001";
                                    break;
                                case 8:
                                    code = "SE94002";
                                    break;
                                case 10:
                                    code = "SE91033";
                                    break;
                                case 11:
                                    code = "SE90003";
                                    break;
                                case 12:
                                    code = "SE90006";
                                    break;
                                default:
                                    code = "SE90000";
                                    break;
                            }
                            status = 4;
                            break resolved;
                        }
                        status = 2;
                    }
                }

                StepOutcome outcome = (StepOutcome) report.second;
                // Title and message are cleared first so that a null error leaves no text from an
                // earlier outcome.
                outcome.title = null;
                outcome.message = null;

                outcome.status = status;
                outcome.code = code;

                if (error != null) {
                    outcome.title = (String) error.title;
                    outcome.message = (String) error.message;
                }

                // extra must hold the TermsOfUseActivity, and the ActivityTask built with 2 and 1
                // runs on its UI thread.
                Activity activity = (TermsOfUseActivity) extra;
                activity.runOnUiThread(
                    new ActivityTask(
                        activity,
                        2,
                        1
                    )
                );
                break;
            }
        }
    }

    /**
     * Consumed results and results without an error are ignored. A VERSION_MISMATCH error is sent
     * to onResultReady, which on a kind 18 runner is the default failure branch; ordinals 0, 1 and
     * 2 show a retry dialog; anything else opens an error screen on the fragment held in
     * dependency.
     */
    public void handleResult(ImageRegion result) {
        if (result.consumed) return;
        ApiError error = (ApiError) result.value;
        if (error == null) {
            return;
        }

        ApiErrorType mismatch = ApiErrorType.VERSION_MISMATCH;
        ApiErrorType type = (ApiErrorType) error.type;
        if (type == mismatch) {
            onResultReady();
            return;
        }

        // the first three error types are shown as a retry dialog
        int ordinal = type.ordinal();
        // Ordinal 0 maps to dialog type 1, ordinal 1 to 2 and ordinal 2 to 3; type 0 means no
        // dialog.
        int dialogType = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    dialogType = 0;
                } else {
                    dialogType = 3;
                }
            } else {
                dialogType = 2;
            }
        }
        if (dialogType != 0) {
            TermsOfUseFragment dialogFragment = (TermsOfUseFragment) dependency;
            Navigator.showRetryDialog(dialogFragment, new DialogArgs(dialogType, 13, (byte) 0));
            return;
        }

        ApiError current = (ApiError) result.value;
        // Ordinals 3, 4 and 9 pick MAINTENANCE, 5 picks TOKEN_EXPIRED, and every other ordinal
        // keeps ERROR.
        ErrorScreen screen = ErrorScreen.ERROR;
        if (current != null) {
            int currentOrdinal = ((ApiErrorType) current.type).ordinal();
            if (currentOrdinal != 3 && currentOrdinal != 4) {
                if (currentOrdinal == 5) {
                    screen = ErrorScreen.TOKEN_EXPIRED;
                } else if (currentOrdinal == 9) {
                    screen = ErrorScreen.MAINTENANCE;
                }
            } else {
                screen = ErrorScreen.MAINTENANCE;
            }
        }

        String title = (String) error.title;
        String message = (String) error.message;
        // Title and message are written onto the ErrorScreen value itself, so they stay there for
        // any later reader until the next error replaces them.
        screen.title = title;
        screen.message = message;

        TermsOfUseFragment fragment = (TermsOfUseFragment) dependency;
        Navigator.showErrorScreen(fragment, new TaskCallback(screen, 17));
    }

    /**
     * Needs a kind 4 instance. Each call stores a fresh random IV in source and re-initialises the
     * dependency cipher in encrypt mode (1) with the instance's key and that IV, and cipher
     * failures surface as CryptoException.
     */
    public byte[] encrypt(byte[] data) throws CryptoException {
        // Only the ciphertext is returned; the IV for this call stays in source, so a caller that
        // needs it must read it before the next call overwrites it.
        Cipher cipher = (Cipher) dependency;
        try {
            // AES/CBC with the generated key and IV
            byte[] ivBytes = new byte[16];
            new SecureRandom().nextBytes(ivBytes);
            source = ivBytes;
            cipher.init(1, (SecretKeySpec) payload, new IvParameterSpec(ivBytes));
            return cipher.doFinal(data);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Performs the same countdown check as onResultReady case 15, but reads the countdown from the
     * request task's controller, reports CANCEL through session.handler, and on a running
     * countdown posts a DelayedRetry with 1 after 1000 ms.
     */
    public void cancelOrRetry() {
        Countdown countdown = ((CaptureController) ((RequestTask) dependency).first).countdown;

        FlowSession session = (FlowSession) payload;
        if (countdown == null || !((Clock) countdown.clock).isRunning()) {
            ((ResultReceiver) session.handler).onResult(StepResult.CANCEL);
        } else {
            Handler handler = (Handler) extra;
            handler.postDelayed(new DelayedRetry(session, 1), 1000L);
        }
    }

    public void complete() {
        // Kind 18 marks the success report with status 1 and SE00000 and finishes through
        // ActivityTask with 1 and 1 on the UI thread; every other kind posts a RetryAction with 2
        // to the session held by the runner in context.
        switch (kind) {
            case 18: {
                RequestTask report = (RequestTask) ((TermsFlow) payload).successReport;
                StepOutcome outcome = (StepOutcome) report.second;
                outcome.status = 1;
                outcome.code = "SE00000";

                Activity activity = (TermsOfUseActivity) extra;
                activity.runOnUiThread(new ActivityTask(activity, 1, 1));
                break;
            }
            default: {
                FlowSession session = (FlowSession) ((TermsOfUseStepRunner) context).payload;
                ((TaskQueue) session.handler).post(new RetryAction(session, 2));
                break;
            }
        }
    }

    /**
     * Hides the loading view, marks the terms result with status 3, picks URL and label for the
     * device language with English as fallback, then resets the content view and loads the page.
     */
    public void showTerms(ImageRegion result) {
        TermsOfUseFragment fragment = (TermsOfUseFragment) dependency;
        LoadingTask loading = new LoadingTask(fragment, 0);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(loading);
        }

        ((ImageRegion) ((ResultStore) ((TermsFlow) payload).termsStore).entry.result).status = 3;

        String languageCode = Locales.current();
        Language language;
        // language keeps a value only on an exact code match; a null code or no match leaves it
        // null.
        found: {
            if (languageCode != null) {
                Language[] languages = Language.values();
                int length = languages.length;
                for (int i = 0; i < length; i++) {
                    language = languages[i];
                    if (language.code.equals(languageCode)) {
                        break found;
                    }
                }
            }
            language = null;
        }

        // the device language wins over English when the document has it
        TermsDocument document = (TermsDocument) result.content;
        Language english = Language.English;
        String url;
        if (document != null) {
            Map urls = (HashMap) document.urls;
            // An empty map gives a null URL whatever the language. With entries for English and
            // another language L, a device code matching L picks L's URL, any other code picks the
            // English one, and if neither exists the URL is null.
            if (!urls.isEmpty()) {
                url = (String) urls.get(english);
                if (language != null) {
                    String localized = (String) urls.get(language);
                    if (localized != null) {
                        url = localized;
                    }
                }
            } else {
                url = null;
            }
        } else {
            url = null;
        }

        TermsDocument labelDocument = (TermsDocument) result.content;
        String label;
        if (labelDocument != null) {
            Map labels = (HashMap) labelDocument.labels;
            if (!labels.isEmpty()) {
                label = (String) labels.get(english);
                if (language != null) {
                    String localized = (String) labels.get(language);
                    if (localized != null) {
                        label = localized;
                    }
                }
            } else {
                label = null;
            }
        } else {
            label = null;
        }

        TermsOfUseFragment termsFragment = (TermsOfUseFragment) dependency;

        TermsOfUseContentView noticeView = termsFragment.contentView;
        // The notice is a resource string formatted with the label, which may be null.
        String notice = noticeView.getResources().getString(2131886703, label);
        noticeView.noticeText.setText(notice);

        TermsOfUseContentView contentView = termsFragment.contentView;
        // The load flags are reset and the agree button disabled so that nothing carries over from
        // a previously shown page.
        contentView.pageError = null;
        contentView.pageLoaded = false;
        contentView.scrolledToEnd = false;
        contentView.agreeButton.setEnabled(false);

        WebView webView = contentView.webView;
        // 4 is View.INVISIBLE, so the page loads while the view is hidden.
        webView.setVisibility(4);
        webView.loadUrl(url);

        TermsConsent consent = (TermsConsent) ((ValueHolder) context).value;
        // The consent records the URL that was loaded, but document id and version only when a
        // document exists, so a null document leaves earlier values in place.
        consent.url = url;

        TermsDocument consentDocument = (TermsDocument) result.content;
        if (consentDocument != null) {
            consent.documentId = consentDocument.id;
            consent.documentVersion = consentDocument.version;
        }
    }

    public void continueFlow() {
        // Kind 18 sends the agreement for the shown document; every other kind restarts the
        // session held by the runner in context from the current step's state.
        switch (kind) {
            case 18: {
                TermsOfUseFragment fragment = (TermsOfUseFragment) dependency;
                LoadingTask loading = new LoadingTask(fragment, 0);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(loading);
                }

                TermsOfUseStepRunner termsRequest = (TermsOfUseStepRunner) ((TermsFlow) payload).termsRequest;
                TermsState termsState = (TermsState) termsRequest.context;
                ImageRegion result = (ImageRegion) termsState.result;
                // The terms result is set to status 4 before the request is sent.
                result.status = 4;

                TermsDocument document = (TermsDocument) result.content;
                // A missing document fails the terms state with UNEXPECTED and is reported through
                // the agreement listener, which dismisses loading and handles the API info store's
                // entry.
                if (document == null) {
                    termsState.fail(ApiErrorType.UNEXPECTED);
                    TermsOfUseStepRunner runner = (TermsOfUseStepRunner) ((StepListeners) termsRequest.payload).agreementListener;
                    ((TermsOfUseFragment) runner.dependency).dismissLoading();
                    runner.handleResult((ImageRegion) ((ResultStore) ((TermsFlow) runner.payload).apiInfoStore).entry.result);
                } else {
                    TaskQueue queue = (TaskQueue) termsRequest.extra;
                    StepListeners listeners = (StepListeners) termsRequest.dependency;
                    // The agreement call carries the document id and version, runs on the
                    // request's queue, and its response goes to a ResponseCallback built from the
                    // terms request with 17.
                    AgreementCall call = new AgreementCall(listeners, document.id, document.version, 12);
                    new RequestBuilder(call).runOn(queue).deliverOn((ResponseScheduler) termsRequest.source).start(new ResponseCallback(termsRequest, 17));
                }
                break;
            }
            default: {
                FlowSession session = (FlowSession) ((TermsOfUseStepRunner) context).payload;
                session.restart((StepState) ((StepEntry) ((StepProvider) session.stepSource).current).stepContext.state);
                break;
            }
        }
    }

    /**
     * Hides loading and marks the API info result with status 2. Without ApiInfo the state fails
     * with NO_API_INFO and is reported through the API info listener. Otherwise a RequestTask
     * carrying the info runs on the manager's executor, and its result goes to a TaskCallback
     * built from the manager with 9.
     */
    public void handleMissingApi() {
        TermsOfUseFragment fragment = (TermsOfUseFragment) dependency;
        LoadingTask loading = new LoadingTask(fragment, 0);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(loading);
        }

        RequestManager manager = (RequestManager) ((TermsFlow) payload).apiInfoRequest;
        TermsState termsState = (TermsState) manager.termsState;
        ((ImageRegion) termsState.result).status = 2;

        ApiInfo apiInfo = (ApiInfo) ((TaskCallback) manager.apiInfo).target;
        if (apiInfo == null) {
            termsState.fail(ApiErrorType.NO_API_INFO);
            TermsOfUseStepRunner runner = (TermsOfUseStepRunner) ((StepListeners) manager.listeners).apiInfoListener;
            ((TermsOfUseFragment) runner.dependency).dismissLoading();
            runner.handleResult((ImageRegion) ((ResultStore) ((TermsFlow) runner.payload).apiInfoStore).entry.result);
        } else {
            TaskQueue queue = (TaskQueue) manager.executor;
            StepListeners requestListeners = (StepListeners) manager.requestListeners;

            RequestTask task = new RequestTask(requestListeners, false, apiInfo, 12);
            new RequestBuilder(task).runOn(queue).deliverOn((ResponseScheduler) manager.scheduler).start(new TaskCallback(manager, 9));
        }
    }
}
