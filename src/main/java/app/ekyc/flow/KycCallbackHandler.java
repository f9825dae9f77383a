/*
 * One callback class serves several eKYC steps: an integer mode fixed at construction decides how
 * payload is read and which branch of each callback runs. Constructors prepare the per-mode
 * payload, such as a toggle or config object, an RSA encryption cipher built from a Base64 public
 * key, or a temporary TIFF file in the cache directory. onReasonsReady makes the server call and
 * passes HTTP 200 responses to a listener's onSuccess2 and all other outcomes to onError2. Those
 * two methods then turn verification results and failures into state changes, error codes and
 * reported result items. The image helpers hash, convert or encrypt capture bytes, and
 * buildSignedPacket chains them together.
 */
package app.ekyc.flow;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import asia.liquidinc.ekyc.repackage.CryptoException;
import asia.liquidinc.ekyc.repackage.ConnectionException;
import asia.liquidinc.ekyc.repackage.ServerException;
import asia.liquidinc.ekyc.repackage.ApiException;
import asia.liquidinc.ekyc.repackage.MaintenanceException;
import asia.liquidinc.ekyc.repackage.TokenExpiredException;
import asia.liquidinc.ekyc.repackage.InvalidBodyException;
import asia.liquidinc.ekyc.repackage.NetworkException;
import asia.liquidinc.ekyc.repackage.JsonParseException2;
import asia.liquidinc.ekyc.repackage.EmptyResponseException;
import asia.liquidinc.ekyc.repackage.NoSessionException;
import asia.liquidinc.ekyc.repackage.CryptoInitException;
import asia.liquidinc.ekyc.repackage.DecryptException;
import asia.liquidinc.ekyc.repackage.ImageProcessException;
import asia.liquidinc.ekyc.repackage.KeySetupException;
import asia.liquidinc.ekyc.repackage.SignException;

import com.gemalto.jp2.JP2Decoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.beyka.tiffbitmapfactory.TiffBitmapFactory;

import app.account.AuthHolder;
import app.api.GetUserUseCase;
import auth.phone.PhoneAuthStateHandler;
import app.binding.BindingInfo;
import app.capture.Flag;
import app.capture.session.CaptureSession;
import app.chip.RideHelper;
import app.collection.SimpleMap;
import app.config.ConfigHolder;
import app.engine.Engine;
import app.engine.ScreenUpdateTask;
import app.event.EventResult;
import crypto.math.ImageOp;
import app.location.SheetPayload;
import app.network.ApiClient;
import app.ride.TaskHolder;
import app.ride.flow.FlowConfig;
import app.screen.ScreenState;
import app.session.FlowSession;
import app.step.StepConfig;
import app.task.TaskDispatcher;
import app.ui.ImageRegion;
import util.dispatch.TaskRouter;

/**
 * Multi-purpose callback; the {@code mode} chosen at construction selects what each method does.
 */
public final class KycCallbackHandler implements ActionListener2, StepCallback, ReasonsCallback, ResultCallback2, SensorCallback, ResultCallback3, ResultListener {
    /**
     * All of these constants are assigned once, in the static block below.
     */
    public static final Flag idleState;
    public static final BindingInfo emptyInfo;
    public static final Flag pendingState;
    public static final BindingInfo blankInfo;
    public static final BindingInfo defaultInfo;
    public static final Flag failedState;
    public static final BindingInfo nullInfo;
    /**
     * Per-mode state whose runtime type depends on mode, for example a Cipher in mode 14, a File
     * in mode 22 or an EventResult for buildResult. Methods cast it to the type their mode
     * expects, so a mismatch fails with ClassCastException. onStepDone may replace it.
     */
    public Object payload;
    /**
     * Fixed at construction; selects the branch taken in onStepDone, onSuccess2, onError2,
     * onReasonsReady and processImageBytes.
     */
    public final int mode;

    static {
        Flag flag = new Flag(false, 5);
        idleState = flag;
        BindingInfo info = new BindingInfo((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, -1);
        emptyInfo = info;
        pendingState = new Flag(false, 5);
        BindingInfo info2 = new BindingInfo((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, -1);
        blankInfo = info2;
        BindingInfo info3 = new BindingInfo((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, -1);
        defaultInfo = info3;
        failedState = new Flag(false, 5);
        BindingInfo info4 = new BindingInfo((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, -1);
        nullInfo = info4;
    }

    /**
     * Stores only the mode; payload stays null. Mode 29 uses this constructor to nest a handler in
     * mode 2.
     */
    public KycCallbackHandler(int mode, boolean unused) {
        this.mode = mode;
    }

    /**
     * Creates the starting payload for each mode. Any mode other than 1, 3, 5, 16 and 29 gets
     * PinPort(false). For modes 0, 1 and 3, onStepDone later swaps the object built with false for
     * one built with true.
     */
    public KycCallbackHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.payload = new StateToggle(false);
                return;
            case 3:
                this.payload = new ErrorCodeMapper3(false);
                return;
            case 5: {
                // Mode 5 starts its flow configuration at step 1, position 0.
                FlowConfig config = new FlowConfig(7, false);
                config.step = 1;
                config.position = 0;
                this.payload = config;
                return;
            }
            case 16:
                this.payload = new DispatchTask2('\0', 9);
                return;
            case 29:
                // Mode 29 holds a nested mode 2 handler whose payload is null.
                this.payload = new KycCallbackHandler(2, false);
                return;
            default:
                this.payload = new PinPort(false);
                return;
        }
    }

    /**
     * Mode 10 starts with Clock(false); onStepDone replaces it with Clock(true).
     */
    public KycCallbackHandler(ContextWrapper2 ctx) {
        this.mode = 10;
        this.payload = new Clock(false);
    }

    /**
     * Mode 14 decodes the key with Base64 flag 0 (DEFAULT) as an X.509 public key and builds an
     * RSA/ECB/PKCS1Padding cipher for cipherFinal. Algorithm, key-spec, padding and key errors
     * become NoSessionException. A malformed Base64 string makes Base64.decode throw
     * IllegalArgumentException, which is not wrapped.
     */
    public KycCallbackHandler(String pubKey) throws NoSessionException {
        this.mode = 14;
        byte[] decoded = Base64.decode(pubKey, 0);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            this.payload = cipher;
            // Opmode 1 is Cipher.ENCRYPT_MODE, so cipherFinal on a mode 14 handler encrypts with
            // the public key.
            cipher.init(1, publicKey);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException e) {
            throw new NoSessionException(e);
        }
    }

    /**
     * Mode 22 keeps one fixed path in the app cache directory, and every TIFF conversion in
     * processImageBytes reuses it; nothing is created on disk here.
     */
    public KycCallbackHandler(Context context) {
        this.mode = 22;
        this.payload = new File(context.getCacheDir(), "ekycsdktemp.tiff");
    }

    /**
     * Mode 11 starts without a payload.
     */
    public KycCallbackHandler(ImageScaler bitmapUtils2, PortPinUi pngService) {
        this.mode = 11;
        this.payload = null;
    }

    /**
     * Pairs any payload with any mode. onSuccess2 uses this to schedule retries in modes 13 and
     * 27, with this handler as the payload.
     */
    public KycCallbackHandler(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    public static TermsOfUseStepRunner createCrypto() throws CryptoInitException {
        return new TermsOfUseStepRunner();
    }

    /** Decodes Base64 input whose first 16 bytes are the IV and decrypts the rest. */
    public static byte[] decryptPayload(TermsOfUseStepRunner session, String encoded) throws DecryptException {
        // Flag 2 is Base64.NO_WRAP. For a 48-byte decoded input, bytes 0-15 become the IV and
        // bytes 16-47 the 32-byte ciphertext. If fewer than 16 bytes decode, the second
        // copyOfRange throws IllegalArgumentException, which is not wrapped.
        byte[] input = Base64.decode(encoded.getBytes(), 2);
        byte[] iv = Arrays.copyOfRange(input, 0, 16);
        byte[] cipherText = Arrays.copyOfRange(input, 16, input.length);
        // The session supplies the Cipher (context) and the SecretKeySpec (payload). The shared
        // Cipher is re-initialised on every call because each message carries its own IV.
        Cipher cipher = (Cipher) session.context;
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            SecretKeySpec aesKey = (SecretKeySpec) session.payload;
            Cipher cipher2 = cipher;
            SecretKeySpec secretKeySpec = aesKey;
            IvParameterSpec ivParameterSpec = ivSpec;
            cipher2.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(cipherText);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException exp) {
            // Key, IV, padding and block-size failures all surface as DecryptException.
            throw new DecryptException(exp);
        }
    }

    /**
     * The input bytes go to the JPEG 2000 decoder, and its Bitmap is re-encoded as JPEG at quality
     * 100. Any exception, including a NullPointerException if no Bitmap comes back, becomes
     * ImageProcessException with only the message kept.
     */
    public static byte[] convertJp2ToJpeg(byte[] rawImage) throws ImageProcessException {
        try {
            JP2Decoder jp2Decoder = new JP2Decoder();
            jp2Decoder.a = rawImage;
            Bitmap bitmap = jp2Decoder.a();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return out.toByteArray();
        } catch (Exception exp) {
            throw new ImageProcessException(exp.getMessage());
        }
    }

    /**
     * Payload must be a ChipReadingBottomSheetFragment; the item goes to the FlowSession held in
     * its presenter's payload.
     */
    @Override
    public void onItem(ConfigHolder result) {
        ((FlowSession) ((ChipReadingBottomSheetFragment) this.payload).presenter.payload).onEvent(result);
    }

    /**
     * Modes 0, 1, 3 and 10 replace their payload with an instance built with true. Modes 9, 13,
     * 20, 21 and 24 act on an object reached through the payload. Every other mode moves the chip
     * session to VERIFICATION_START.
     */
    @Override
    public void onStepDone() {
        switch (this.mode) {
            case 0:
                this.payload = new PinPort(true);
                return;
            case 1:
                this.payload = new StateToggle(true);
                return;
            case 3:
                this.payload = new ErrorCodeMapper3(true);
                return;
            // Mode 9 starts the session factory held in the phone-auth handler's environment.
            case 9:
                ((AppComponent) ((PhoneAuthStateHandler) this.payload).environment).sessionFactory.start();
                return;
            case 10:
                this.payload = new Clock(true);
                return;
            // Mode 13 handlers are the retry wrappers created by onSuccess2 mode 15, so payload is
            // that mode 15 handler; the state behind its Engine router gets verificationFlow 16.
            case 13:
                ((VerificationState2) ((TaskRouter) ((Engine) ((KycCallbackHandler) this.payload).payload).router).payload).verificationFlow = 16;
                return;
            // Mode 20 sets verificationFlow 15 on the task holder's first state.
            case 20:
                ((VerificationState) ((TaskHolder) ((ChipLoadTask) this.payload).context.holder).first).verificationFlow = 15;
                return;
            case 21:
                // Mode 21 hands the chip callback's holder to RideHelper.release.
                RideHelper.release(((ChipIdentifyCallback) this.payload).callbackHolder);
                return;
            // Mode 24 sets the secondary state to 3; onError2 in the same mode sets 4.
            case 24:
                ((FlowState3) ((ResultItem) ((TermsOfUseStepRunner) this.payload).payload).secondary).state = 3;
                return;
            // Payload must be a handler whose own payload is a CaptureSession; that session's
            // activity is the controller whose state is updated.
            default: {
                ChipFlowController controller = (ChipFlowController) ((CaptureSession) ((KycCallbackHandler) this.payload).payload).activity;
                ((ChipSessionState) controller.state).step = VerificationStep.VERIFICATION_START;
                return;
            }
        }
    }

    /**
     * The result type depends on mode: FlagHolder for 15 and 18, RideUseCases for 17, ScreenInfo
     * for 25 and ScreenCallbacks otherwise.
     */
    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            // Mode 15 has three outcomes. A passing result is stored and halts the flow; a failing
            // result with keys reports one chosen FailureCheck; a failing result without keys
            // schedules another attempt.
            case 15: {
                FlagHolder computation = (FlagHolder) result;
                boolean succeeded = computation.containsOne();
                Engine engine = (Engine) this.payload;
                TaskRouter router = (TaskRouter) engine.router;
                VerificationResponse response = computation.source;
                if (succeeded) {
                    ((DispatchTask2) ((CallbackDispatcher) engine.dispatcher).target).payload = response;
                    ((VerificationState2) router.payload).isHalted = true;
                    return;
                }

                // The failure keys are grouped by challenge group, and the checks below take the
                // first group present in the order GROUP1, GROUP2, GROUP3, falling back to
                // UNEXPECTED.
                String[] allRxItems = response.failureKeys;
                if (allRxItems.length > 0) {
                    for (String key : allRxItems) {
                    }
                    SimpleMap groups = new SimpleMap(allRxItems);
                    FailureCheck failedCheck;
                    ChallengeGroup group1 = ChallengeGroup.GROUP1;
                    // Within GROUP1, COMPARE_FRONT_DIAGONAL wins over FACE_DETECT. If GROUP1 holds
                    // neither, an IllegalStateException is thrown and nothing is reported.
                    if (groups.containsKey(group1)) {
                        List failures = (List) groups.get(group1);
                        failedCheck = FailureCheck.COMPARE_FRONT_DIAGONAL;
                        if (!failures.contains(failedCheck)) {
                            failedCheck = FailureCheck.FACE_DETECT;
                            if (!failures.contains(failedCheck)) {
                                throw new IllegalStateException("bug");
                            }
                        }
                    } else {
                        ChallengeGroup group2 = ChallengeGroup.GROUP2;
                        if (groups.containsKey(group2)) {
                            // For GROUP2, selectIdentityField picks from that group's checks.
                            failedCheck = VerificationUtils.selectIdentityField((List) groups.get(group2));
                        } else {
                            ChallengeGroup group3 = ChallengeGroup.GROUP3;
                            if (groups.containsKey(group3)) {
                                // For GROUP3, the first listed check is used.
                                failedCheck = (FailureCheck) ((List) groups.get(group3)).get(0);
                            } else {
                                failedCheck = FailureCheck.UNEXPECTED;
                            }
                        }
                    }
                    // The reasons are built from every group name present, not only the chosen
                    // one, and stored on the router state after onRejected has been called.
                    CallbackDispatcher reasons = CallbackDispatcher.fromNames(groups.names());
                    router.onRejected(failedCheck.code);
                    VerificationState2 state = (VerificationState2) router.payload;
                    state.failureReasons = reasons;
                    IdentityField documentType = state.documentType;
                    Mode campaign = state.mode;
                    // An item is reported only when a document type is set. The keys are joined
                    // with dashes, so ["a", "b"] becomes the label "a-b".
                    if (documentType != null) {
                        String joined = TextUtils.join("-", allRxItems);
                        ImageOp op = new ImageOp(20, documentType, campaign, 16);
                        LabelValue label = op.labelFor(joined);
                        String tag = op.tag();
                        ResultItem item = new ResultItem(tag, label);
                        ((GetUserUseCase) engine.reporter).submit(item);
                    }
                    return;
                }

                // Reached only when the result neither passed nor listed keys. A mode 13 handler
                // wrapping this one is posted after 1000 ms.
                int delayMs = 1000;
                ((BackgroundPoster) engine.poster).postDelayed(new KycCallbackHandler(this, 13), (long) delayMs);
                return;
            }
            // A non-null mapped status is reported as an error and the error screen is shown. A
            // null mapping lets the runner proceed. Loading is dismissed on both paths.
            case 17: {
                ErrorCode mapped = ChipDependencies.mapErrorCode(((RideUseCases) result).status);
                TermsOfUseStepRunner session1 = (TermsOfUseStepRunner) this.payload;
                StepHolder stepHolder = (StepHolder) session1.payload;
                if (mapped != null) {
                    ((TaskDispatcher) session1.context).reportError(mapped);
                    TermsOfUseStepRunner session2 = (TermsOfUseStepRunner) stepHolder.runner;
                    ((TermsOfUseFragment) session2.dependency).dismissLoading();
                    session2.showError((ImageRegion) ((StateHolder) ((StepConfig) session2.payload).holder).state.region);
                    return;
                }
                TermsOfUseStepRunner session3 = (TermsOfUseStepRunner) stepHolder.runner;
                ((TermsOfUseFragment) session3.dependency).dismissLoading();
                session3.proceed();
                return;
            }
            // The result item is marked completed before branching, so the pass and fail paths
            // both see it finished.
            case 18: {
                FlagHolder computation2 = (FlagHolder) result;
                RideHelper helper = (RideHelper) this.payload;
                ((FlowState3) ((ResultItem) helper.resultItem).secondary).completed = true;
                boolean succeeded = computation2.containsOne();
                TermsOfUseStepRunner runner = (TermsOfUseStepRunner) helper.runner;
                VerificationResponse response = computation2.source;
                if (succeeded) {
                    ((DispatchTask2) ((CallbackDispatcher) helper.dispatcher).target).payload = response;
                    // If the runner has no FlowSession, a new ChipQuitDialogHelper receives the
                    // callback, so some listener is always notified.
                    FlowResultListener controller = (FlowSession) runner.source;
                    (controller == null ? new ChipQuitDialogHelper() : controller).onPassed();
                    return;
                }

                String[] items = response.failureKeys;
                ChipErrorCode fallback = ChipErrorCode.UNEXPECTED;
                ResultItem resultItem = (ResultItem) helper.resultItem;
                // Only the first key is examined. "compare_front_diagonal" maps to
                // FRONT_AND_DIAGONAL_NOT_MATCH and any other first key maps to UNEXPECTED; an
                // empty key list also reports UNEXPECTED.
                if (items.length > 0) {
                    ChipErrorCode ce;
                    String item = items[0];
                    if (item.equals("compare_front_diagonal")) {
                        ce = ChipErrorCode.FRONT_AND_DIAGONAL_NOT_MATCH;
                    } else {
                        ce = fallback;
                    }
                    resultItem.onRejected(ce);
                    FlowResultListener controller2 = (FlowSession) runner.source;
                    (controller2 == null ? new ChipQuitDialogHelper() : controller2).onFailed();
                    return;
                }
                resultItem.onRejected(fallback);
                FlowResultListener controller3 = (FlowSession) runner.source;
                (controller3 == null ? new ChipQuitDialogHelper() : controller3).onFailed();
                return;
            }
            // The response's labels are copied into a ScreenState and posted as a screen update. A
            // CancelTask then follows on the handler 1000 ms later.
            case 25: {
                ScreenInfo response = (ScreenInfo) result;
                String sr = response.primaryLabel;
                String ur = response.secondaryLabel;
                ScreenState session4 = new ScreenState(response.status, response.title, response.message, response.detail, response.note, response.caption, sr, ur, response.linkLabel, response.linkUrl);
                TermsOfUseStepRunner session5 = ((ChipReadingBottomSheetFragment) this.payload).presenter;
                FlowSession router = (FlowSession) session5.payload;
                ((BackgroundPoster) router.poster).post(new ScreenUpdateTask(router, false, session4, 14));
                ((Handler) session5.extra).postDelayed(new CancelTask(router, 0), 1000L);
                return;
            }
            // The integer codes are collected into a set, so duplicates do not matter. Code 2
            // means verified; otherwise the first error string decides a rejection, and with no
            // errors the check is retried.
            default: {
                SheetPayload sheetState = (SheetPayload) ((ScreenCallbacks) result).response.body;
                int[] tokenizedResponse = (int[]) sheetState.codes;
                HashSet tags = new HashSet<>();
                int length = tokenizedResponse.length;
                for (int kk = 0; kk < length; kk++) {
                    int code2 = tokenizedResponse[kk];
                    tags.add(code2);
                }
                boolean needsReEngagement = tags.contains(2);
                CaptureSession vm = (CaptureSession) this.payload;
                ChipFlowController controller = (ChipFlowController) vm.activity;
                // The sheet payload is stored on both the handler's DispatchTask2 and the chip
                // session state before onVerified runs.
                if (needsReEngagement) {
                    ((DispatchTask2) ((KycCallbackHandler) vm.handler).payload).payload = sheetState;
                    ((ChipSessionState) controller.state).result = sheetState;
                    controller.onVerified();
                } else {
                    String[] tokens2 = (String[]) sheetState.errors;
                    // An empty error array yields null. That skips the rejection and leads to the
                    // delayed mode 27 retry posted below.
                    String first = tokens2.length > 0 ? tokens2[0] : null;
                    if (first != null) {
                        ChipStatusRecord[] records = ChipStatusRecord.values();
                        int recordCount = records.length;
                        int index = 0;
                        ChipStatusRecord status;
                        // A linear search over ChipStatusRecord values looks for a key equal to
                        // the first error. With no match the search ends at UNDEFINED, so every
                        // error string maps to some record.
                        while (true) {
                            if (index >= recordCount) {
                                status = ChipStatusRecord.UNDEFINED;
                                break;
                            }
                            status = records[index];
                            if (status.key.equals(first)) {
                                break;
                            }
                            index++;
                        }
                        controller.onRejected(status.code);
                        LabelValue labelValue = new LabelValue("error", first);
                        String userId = ((SessionMode) ((AuthHolder) vm.auth).config).userId;
                        // The tag is the user id with "89" appended, so "u1" becomes "u189", and
                        // the label pairs "error" with the raw error string.
                        ResultItem item = new ResultItem(userId.concat("89"), labelValue);
                        ((GetUserUseCase) vm.reporter).submit(item);
                        return;
                    }
                    ((BackgroundPoster) vm.poster).postDelayed(new KycCallbackHandler(this, 27), 1000L);
                }
                return;
            }
        }
    }

    /**
     * Each branch maps the throwable to its mode's own error-code type before notifying the
     * matching controller, mirroring onSuccess2.
     */
    @Override
    public void onError2(Throwable failure) {
        switch (this.mode) {
            // The exception is mapped to a FailureCode and given to the router. If a document type
            // is set, an "exceedRetryLimit" item is also reported under the same tag scheme as the
            // success path.
            case 15: {
                Objects.toString(failure);
                Engine engine = (Engine) this.payload;
                FailureCode errorCode = ErrorCodes.fromException((Exception) failure);
                TaskRouter router = (TaskRouter) engine.router;
                router.onFailed(errorCode, failure);
                VerificationState2 state = (VerificationState2) router.payload;
                IdentityField documentType = state.documentType;
                Mode campaign = state.mode;
                if (documentType != null) {
                    ImageOp op = new ImageOp(20, documentType, campaign, 16);
                    LabelValue label = op.labelFor("exceedRetryLimit");
                    ResultItem item = new ResultItem(op.tag(), label);
                    ((GetUserUseCase) engine.reporter).submit(item);
                }
                return;
            }
            // The type checks run in this order and the first match wins; anything unmatched
            // becomes NETWORK_ERROR_INIT. The code and the exception are reported, then loading is
            // dismissed and the error screen shown.
            case 17: {
                ErrorCode mapped;
                if (failure instanceof TokenExpiredException) {
                    mapped = ErrorCode.TOKEN_EXPIRED;
                } else if (failure instanceof MaintenanceException) {
                    mapped = ErrorCode.MAINTENANCE;
                } else if (failure instanceof ServerException) {
                    mapped = ErrorCode.SERVER_INVALID_REQUEST;
                } else if (failure instanceof InvalidBodyException) {
                    mapped = ErrorCode.MAINTENANCE_INVALID_BODY;
                } else {
                    mapped = ErrorCode.NETWORK_ERROR_INIT;
                }
                TermsOfUseStepRunner session = (TermsOfUseStepRunner) this.payload;
                ((TaskDispatcher) session.context).reportFailure(mapped, (Exception) failure);
                TermsOfUseStepRunner session2 = (TermsOfUseStepRunner) ((StepHolder) session.payload).runner;
                ((TermsOfUseFragment) session2.dependency).dismissLoading();
                session2.showError((ImageRegion) ((StateHolder) ((StepConfig) session2.payload).holder).state.region);
                return;
            }
            // The result is marked completed, a network error code derived from the exception is
            // recorded, and failure is signalled to the FlowSession or a fallback
            // ChipQuitDialogHelper.
            case 18: {
                Objects.toString(failure);
                RideHelper helper = (RideHelper) this.payload;
                ResultItem resultItem = (ResultItem) helper.resultItem;
                ((FlowState3) resultItem.secondary).completed = true;
                resultItem.onFailed(VerificationUtils.toNetworkErrorCode((Exception) failure), failure);
                FlowResultListener controller = (FlowSession) ((TermsOfUseStepRunner) helper.runner).source;
                (controller == null ? new ChipQuitDialogHelper() : controller).onFailed();
                return;
            }
            // Mode 24 sets state 4, the counterpart of state 3 set by onStepDone.
            case 24:
                ((FlowState3) ((ResultItem) ((TermsOfUseStepRunner) this.payload).payload).secondary).state = 4;
                return;
            // The failure is mapped to a legacy error code and the controller notified. Then
            // "exceedRetryLimit" is reported under a tag built from the user id via appendCode.
            default: {
                LegacyErrorCode errorCode = VerificationUtils.toLegacyErrorCode((Exception) failure);
                CaptureSession vm = (CaptureSession) this.payload;
                ((ChipFlowController) vm.activity).onFailed(errorCode, failure);
                String rawCode = "error";
                String[] columnKeys = new String[]{rawCode, "errorCode"};
                int mappedCode = ErrorCodes.mapCode(20);
                String[] columnKeys2 = columnKeys;
                // ErrorCodes.mapCode(20) picks the label key: 3 selects "errorCode", 19 selects
                // "error", and any other value leaves it null.
                String code = mappedCode != 3 ? (mappedCode != 19 ? null : columnKeys2[0]) : columnKeys2[1];
                LabelValue labelValue = new LabelValue(code, "exceedRetryLimit");
                StringBuilder builder = new StringBuilder();
                SessionMode mode = (SessionMode) ((AuthHolder) vm.auth).config;
                StringBuilder userIdWrapper = builder.append(mode.userId);
                ResultItem item = new ResultItem(ChipDependencies.appendCode(20, userIdWrapper), labelValue);
                ((GetUserUseCase) vm.reporter).submit(item);
                return;
            }
        }
    }

    /**
     * The listener comes from verification.target. HTTP 200 goes to onSuccess2. Any other status,
     * and network, IO or JSON parse failures, go to onError2 as EmptyResponseException. An
     * ApiException is converted by the client's toError.
     */
    @Override
    public void onReasonsReady(CallbackDispatcher verification) {
        switch (this.mode) {
            // Mode 12 fetches the result through an ApiClient and yields a FlagHolder, the type
            // onSuccess2 reads in modes 15 and 18.
            case 12: {
                ResultCallback2 listener3 = (ResultCallback2) verification.target;
                ApiClient client2 = (ApiClient) this.payload;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    FlagHolder data = ApiClient.execute(client2, ((SessionFactory) client2.payload).fetchResult());
                    int statusCode = data.statusCode;
                    if (statusCode == 200) {
                        listener3.onSuccess2(data);
                    } else {
                        listener3.onError2(new EmptyResponseException());
                    }
                } catch (NetworkException | IOException | JsonParseException2 exception2) {
                    listener3.onError2(new EmptyResponseException());
                } catch (ApiException ex) {
                    listener3.onError2(client2.toError(ex));
                }
                return;
            }
            // Other modes fetch the status through an Engine and pass on a ScreenMode result on
            // the same terms.
            default: {
                ResultCallback2 listener = (ResultCallback2) verification.target;
                Engine calc = (Engine) this.payload;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    ScreenMode triples = Engine.execute(calc, ((SessionFactory) calc.payload).fetchStatus());
                    int statusCode = triples.statusCode;
                    if (statusCode == 200) {
                        listener.onSuccess2(triples);
                    } else {
                        listener.onError2(new EmptyResponseException());
                    }
                } catch (NetworkException | IOException | JsonParseException2 exception) {
                    listener.onError2(new EmptyResponseException());
                } catch (ApiException ex) {
                    listener.onError2(calc.toError(ex));
                }
                return;
            }
        }
    }

    /**
     * Payload must be a LogBatch, and every entry is scanned without stopping early. An entry with
     * count 1 sends a ConnectionException to the listener's onError2; otherwise onStepDone runs.
     * An empty list counts as no errors.
     */
    @Override
    public void onUpdate(CallbackDispatcher verification) {
        boolean hasErrors = false;
        ArrayList<ChipStepCounter> validateList = (ArrayList<ChipStepCounter>) ((LogBatch) this.payload).entries;
        Iterator it = validateList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ChipStepCounter validator = (ChipStepCounter) it.next();
            int code = validator.count;
            if (code == 0) {
                throw null;
            }
            if (code == 1) {
                hasErrors = true;
            }
        }
        ResultCallback3 validationListener = (ResultCallback3) verification.target;
        if (hasErrors) {
            validationListener.onError2(new ConnectionException("connecting error"));
        } else {
            validationListener.onStepDone();
        }
    }

    /** Mode 6 returns the SHA-512 digest; otherwise the bytes are decoded as TIFF and re-encoded as JPEG. */
    public byte[] processImageBytes(byte[] bitmapBytes) throws KeySetupException {
        // In mode 6, payload is null or a MessageDigest; in other modes it must be the File set by
        // the mode 22 constructor.
        switch (this.mode) {
            case 6:
                // The SHA-512 digest is created on first use and kept in payload. reset clears
                // leftover state, so each call returns a 64-byte digest of exactly these bytes.
                if (((MessageDigest) this.payload) == null) {
                    try {
                        this.payload = MessageDigest.getInstance("SHA-512");
                    } catch (NoSuchAlgorithmException e) {
                        throw new KeySetupException(e);
                    }
                }
                ((MessageDigest) this.payload).reset();
                ((MessageDigest) this.payload).update(bitmapBytes);
                return ((MessageDigest) this.payload).digest();
            default:
                // Any earlier file is removed first so stale bytes cannot be decoded; if the
                // delete fails, the conversion stops.
                File tiff = (File) this.payload;
                try {
                    if (tiff.exists() && !tiff.delete()) {
                        throw new ImageProcessException("Delete failed, temporary tiff file.");
                    }
                    try (FileOutputStream fos = new FileOutputStream(tiff)) {
                        fos.write(bitmapBytes);
                    }
                    // The decoder reads from a path, which is why the bytes are written to disk
                    // first. The file is deleted again after JPEG encoding at quality 100.
                    Bitmap converted = TiffBitmapFactory.decodePath(tiff.getAbsolutePath());
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    converted.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    tiff.delete();
                    return output.toByteArray();
                } catch (Exception e2) {
                    // Every failure, including the delete error above, is rewrapped as
                    // ImageProcessException with only its message and thrown without being
                    // declared.
                    throw rethrowUnchecked(new ImageProcessException(e2.getMessage()));
                }
        }
    }

    /**
     * Kind 11 copies all six fields and kind 12 only the nonce and key id. Any other kind, or a
     * null payload, returns defaultInfo. A null result code becomes -1, so kind 12 with no code
     * gives nonce, keyId, four nulls and -1.
     */
    public BindingInfo buildResult() {
        EventResult mapping = (EventResult) this.payload;
        if (mapping == null) {
            return defaultInfo;
        }
        BindingInfo result = defaultInfo;
        int rc = -1;
        Integer resultCode = (Integer) mapping.resultCode;
        int rt = mapping.kind;
        if (rt == 11) {
            String paymentMethodNonce = mapping.nonce;
            String ki = mapping.keyId;
            String timestamp = mapping.timestamp;
            String sig = (String) mapping.signature;
            String challenge = (String) mapping.challenge;
            String state = (String) mapping.state;

            return new BindingInfo(paymentMethodNonce, ki, timestamp, sig, challenge, state, resultCode != null ? ((Integer) resultCode).intValue() : rc);
        } else if (rt == 12) {
            String paymentMethodNonce = mapping.nonce;
            String ki = mapping.keyId;
            return new BindingInfo(paymentMethodNonce, ki, (String) null, (String) null, (String) null, (String) null, resultCode != null ? ((Integer) resultCode).intValue() : rc);
        } else {
            return result;
        }
    }

    /**
     * True only for a non-null payload of kind 11. Kind 12 results, which buildResult still maps,
     * count as not verified.
     */
    public Flag isVerified() {
        EventResult mapping = (EventResult) this.payload;
        return new Flag(mapping != null && ((EventResult) this.payload).kind == 11, 5);
    }

    /**
     * The tiff and image bytes are joined and hashed with this handler's processImageBytes. That
     * hash and the session's extra bytes are encrypted with secretKeyCipher's Cipher, and the
     * image is encrypted by the session behind a prefix. Key-setup and cipher errors become
     * SignException.
     */
    public ResultSink buildSignedPacket(KycCallbackHandler secretKeyCipher, TermsOfUseStepRunner session, byte[] image, byte[] tiff) throws SignException {
        try {
            // Tiff bytes come first. For an 8-byte tiff and a 100-byte image the array is 108
            // bytes, with tiff at 0-7 and image at 8-107.
            byte[] bitmap = new byte[tiff.length + image.length];
            System.arraycopy(tiff, 0, bitmap, 0, tiff.length);
            System.arraycopy(image, 0, bitmap, tiff.length, image.length);
            // What this hash is depends on this handler's mode: SHA-512 in mode 6, TIFF-to-JPEG
            // conversion otherwise.
            byte[] imageHash = secretKeyCipher.cipherFinal(processImageBytes(bitmap));
            byte[] encryptedKey = secretKeyCipher.cipherFinal((byte[]) session.extra);
            byte[] encrypted = session.encrypt(image);
            byte[] prefix = (byte[]) session.source;
            // The layout is the prefix followed by the encrypted image, so a 16-byte prefix and
            // 112 encrypted bytes give 128.
            byte[] verification = new byte[prefix.length + encrypted.length];
            System.arraycopy(prefix, 0, verification, 0, prefix.length);
            System.arraycopy(encrypted, 0, verification, prefix.length, encrypted.length);
            return new ResultSink(verification, imageHash, encryptedKey, tiff, 6);
        } catch (KeySetupException | CryptoException re) {
            throw new SignException(re);
        }
    }

    /**
     * Rejects a null kind or a null or empty image. Otherwise it prepends a TIFF header built from
     * the image length and kind, then passes the whole buffer through processImageBytes.
     */
    public byte[] buildHeaderedDigest(String kind, byte[] imageBytes) throws ImageProcessException, KeySetupException {
        if (kind == null || imageBytes == null || imageBytes.length == 0) {
            throw new ImageProcessException(new StringBuilder().append("Invalid arguments : bitmap ").append(imageBytes).append(", size ").append(kind).toString());
        }
        try {
            byte[] tiffHeader = VerificationUtils.buildTiffHeader(imageBytes.length, kind);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(tiffHeader);
            content.write(imageBytes);
            return processImageBytes(content.toByteArray());
        } catch (IOException | IllegalFormatException | NumberFormatException exp) {
            throw new ImageProcessException(exp.getMessage());
        }
    }

    /**
     * Runs one doFinal on the payload Cipher, the one the String constructor sets up. Padding and
     * block-size errors become CryptoException.
     */
    public byte[] cipherFinal(byte[] input) throws CryptoException {
        try {
            return ((Cipher) this.payload).doFinal(input);
        } catch (BadPaddingException | IllegalBlockSizeException exp) {
            throw new CryptoException(exp);
        }
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
