/*
 * Static toolkit for the chip-reading flow: it lazily builds and caches shared service objects in
 * public static fields, assembles fresh NFC controllers from an AppCompatActivity, posts dialog
 * tasks to the main thread, converts RGB pixels to one-byte gray values, and turns numeric and
 * enum codes into event names, document names and error code strings. Each cached getter creates
 * its object on the first call and returns that same instance afterwards, so a Context passed on
 * later calls is ignored. getErrorCode turns an enum ordinal into an index that getErrorCodeString
 * turns into text. Several lookup methods end in throw null, so an out-of-range input surfaces as
 * a NullPointerException.
 */
package app.ekyc.flow;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.appearance.flow.ServiceHolder;
import app.capture.Exchange;
import asia.liquidinc.ekyc.repackage.JsonParseException2;
import crypto.math.DialogSpec;
import imaging.ImageFilter;
import location.ApiService;
import nfc.NfcFlowController;
import pin.PinVault;
import state.ObservableValue;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChipDependencies {
    /**
     * Process-wide holders. The getters below fill readerHelper, settings, chipSession and
     * defaultSession on first use. Because the fields are public and mutable, setting one back to
     * null makes the next getter call build a new instance.
     */
    public static Worker documentListener;
    public static KycCallbackHandler cardCallback;
    public static ImageFilter imageFilter;
    public static BitmapDisplayUpdater settings;
    public static FlowState sessionConfig;
    public static TaskDispatcher2 chipSession;
    public static CallbackDispatcher connectionSession;
    public static CallbackDispatcher defaultSession;
    public static ServiceHolder ruleSet;
    public static DispatchTask readerHelper;
    public static DialogSpec sessionState;
    public static CallbackDispatcher jsonSession;
    public static LogBatch requestSettings;
    public static Integer lastErrorCode;
    public static CallbackDispatcher readerSession;

    /**
     * Runs the dialog task through runOnUiThread, which executes it at once when already on the UI
     * thread. A fragment with no activity or no fragment manager, as when it is not attached, is
     * skipped silently and the caller gets no error.
     */
    public static void showOnUiThread(final Fragment fragment, final DialogShower shower) {
        final FragmentActivity activity = fragment.getActivity();
        final FragmentManager fm = fragment.getFragmentManager();
        if ((fm == null) || (activity == null)) {
            return;
        }
        activity.runOnUiThread(new DialogShowTask(shower, activity, fm, 1));
    }

    /**
     * A missing activity counts as not being in multi-window mode.
     */
    public static boolean isInMultiWindow(FragmentActivity activity) {
        return activity != null && activity.isInMultiWindowMode();
    }

    /**
     * True whenever the check returns anything other than PERMISSION_GRANTED.
     */
    public static boolean isCameraPermissionDenied(Context context) {
        return l2.b_2.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same guard as showOnUiThread, but the task always goes through a Handler on the activity's
     * main looper with a 50 ms delay. It therefore runs after the current main-thread work, even
     * when called from the UI thread. The activity and fragment manager are captured now and are
     * not looked up again when the task runs.
     */
    public static void showDelayed(final Fragment fragment, final DialogShower shower) {
        final FragmentActivity activity = fragment.getActivity();
        final FragmentManager fm = fragment.getFragmentManager();
        if ((fm == null) || (activity == null)) {
            return;
        }
        Handler handler = new Handler(activity.getMainLooper());
        handler.postDelayed(new DialogShowTask(shower, activity, fm, 2), 50);
    }

    /**
     * Built on the first call from a new ImageScaler and FlowStatusMapper, then cached in
     * readerHelper.
     */
    public static DispatchTask getReaderHelper() {
        if (readerHelper == null) {
            readerHelper = new DispatchTask(new ImageScaler(), new FlowStatusMapper());
        }
        return readerHelper;
    }

    /**
     * Built once with ServiceHolder(11) as its imageSet and scale set to 0.0. Later calls return
     * the cached instance, so changes callers make to it persist.
     */
    public static BitmapDisplayUpdater getSettings() {
        if (settings == null) {
            BitmapDisplayUpdater controller = new BitmapDisplayUpdater();
            {
                ServiceHolder settingApi = new ServiceHolder(11);
                controller.imageSet = settingApi;
            }
            controller.scale = 0.0;
            settings = controller;
        }
        return settings;
    }

    /**
     * The context is used only on the first call, to wire the session from an ApiService (state
     * mapper plus request factory), a JSON mapper, a device info provider, two separate
     * ShareTextBuilder instances and a result mapper. Both builders get the application context,
     * so the cached session holds no reference to a passed Activity.
     */
    public static TaskDispatcher2 getChipSession(Context context) {
        if (chipSession == null) {
            ChipFlowStateMapper chipStateRequestFilter = new ChipFlowStateMapper();
            RequestFactory requestFactory = FlowFactory.getSingletonCache();
            ApiService apiService = new ApiService(chipStateRequestFilter, requestFactory);
            EkycJsonMapper jsonBuilder = new EkycJsonMapper();
            DeviceInfoProvider deviceInfoFactory = new DeviceInfoProvider();
            ShareTextBuilder currentUserSession = new ShareTextBuilder(context.getApplicationContext(), (byte) 0);
            ShareTextBuilder userSession = new ShareTextBuilder(context.getApplicationContext(), (byte) 0);
            ChipResultMapper jsonMetricsParser = new ChipResultMapper();
            chipSession = new TaskDispatcher2(apiService, jsonBuilder, deviceInfoFactory, currentUserSession, userSession, jsonMetricsParser);
        }
        return chipSession;
    }

    /**
     * Lazily created with CallbackDispatcher(1, false), then reused.
     */
    public static CallbackDispatcher getDefaultSession() {
        if (defaultSession == null) {
            defaultSession = new CallbackDispatcher(1, false);
        }
        return defaultSession;
    }

    /**
     * Builds a new controller on every call. The only shared piece is the TokenFactory in
     * VerificationUtils.reviewController, which createNfcReader also uses. The activity must be an
     * AppCompatActivity; otherwise IllegalArgumentException is thrown before the PinVault or the
     * controller is created.
     */
    public static NfcPinController createChipController(FragmentActivity activity, Exchange exchange, ChipViewCallback callback) {
        boolean isAutoCapture = exchange.getIsAutoCall();
        BackgroundPoster poster = ProcessorCache.getNetworkMainProcessor(3);
        Context context = activity;
        if (!(context instanceof androidx.appcompat.app.AppCompatActivity)) {
            throw new IllegalArgumentException("Context used in iTrust must be AppCompatActivity.");
        }
        androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) context;
        PinVault pinVault = new PinVault(appCompatActivity);
        // Created only if absent, so whichever factory method runs first decides the instance both
        // of them use.
        if (VerificationUtils.reviewController == null) {
            VerificationUtils.reviewController = new TokenFactory();
        }
        TokenFactory reviewController = VerificationUtils.reviewController;
        Context appContext = activity.getApplicationContext().getApplicationContext();
        // A fresh handler bound to the application context. It is a local variable and separate
        // from the static cardCallback field of the same name.
        KycCallbackHandler cardCallback = new KycCallbackHandler(appContext);
        CallbackDispatcher screenCallback = new CallbackDispatcher(cardCallback, 28);
        // getDefaultAdapter returns null on devices without NFC, and that null is passed on to the
        // controller as is.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        PackageManager packageManager = activity.getPackageManager();
        ChipFlowStateMapper chipStateRequestFilter = new ChipFlowStateMapper();
        return new NfcPinController(isAutoCapture, poster, pinVault, reviewController, callback, screenCallback, nfcAdapter, packageManager, chipStateRequestFilter);
    }

    /**
     * Same AppCompatActivity check and shared TokenFactory as createChipController, but with no
     * auto-capture flag and no callback dispatcher; a fresh ImageScaler is passed instead.
     */
    public static NfcFlowController createNfcReader(FragmentActivity activity, ChipViewCallback callback) {
        BackgroundPoster poster = ProcessorCache.getNetworkMainProcessor(3);
        Context context = activity;
        if (!(context instanceof androidx.appcompat.app.AppCompatActivity)) {
            throw new IllegalArgumentException("Context used in iTrust must be AppCompatActivity.");
        }
        androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) context;
        PinVault pinVault = new PinVault(appCompatActivity);
        if (VerificationUtils.reviewController == null) {
            VerificationUtils.reviewController = new TokenFactory();
        }
        TokenFactory reviewController = VerificationUtils.reviewController;
        ImageScaler chipImageHandler = new ImageScaler();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        PackageManager packageManager = activity.getPackageManager();
        ChipFlowStateMapper chipStateRequestFilter = new ChipFlowStateMapper();
        return new NfcFlowController(poster, pinVault, reviewController, callback, chipImageHandler, nfcAdapter, packageManager, chipStateRequestFilter);
    }

    /**
     * Converts packed RGB ints into one gray byte per pixel, keeping the same width and height.
     * source.values must really be an Integer[] with at least width*height elements, or the cast
     * or the index fails. The outer variable x walks rows (0..height-1) and y walks columns, so
     * index x*width+y is row-major.
     */
    public static NumberList toGrayscale(NumberList source) {
        int sourceWidth = source.width;
        int sourceHeight = source.height;
        Byte[] output = new Byte[sourceWidth * sourceHeight];
        for (int x = 0; x < sourceHeight; x++) {
            for (int y = 0; y < sourceWidth; y++) {
                // read source pixel (int[0xargb byte ordering]), then write output pixel directly
                int[] colors = new int[3];
                // hardcode byte ordering
                colors[0] = (((Integer[]) (Number[]) source.values)[x * sourceWidth + y] >> 16) & ((1 << 8) - 1);
                // Red comes from bits 16–23, green from bits 8–15 and blue from bits 0–7; the top
                // byte is ignored.
                colors[1] = (((Integer[]) (Number[]) source.values)[x * sourceWidth + y] >> 8) & ((1 << 8) - 1);
                colors[2] = (((Integer[]) (Number[]) source.values)[x * sourceWidth + y] >> 0) & ((1 << 8) - 1);
                int rf = colors[0];
                int gf = colors[1];
                int bf = colors[2];

                // Takes a weighted sum whose weights total 1023, adds 512 so the shift by 10
                // (divide by 1024) rounds to nearest, then keeps the low byte. For white
                // (255,255,255): (1023*255+512)>>10 = 261377>>10 = 255. For pure red (255,0,0):
                // (78030+512)>>10 = 76. The byte cast stores values above 127 as negative numbers,
                // so readers must mask with 0xFF to get back 0–255.
                output[x * sourceWidth + y] = (byte) (((306 * rf + 601 * gf + 116 * bf + 512) >> 10) & ((1 << 8) - 1));
            }
        }
        return new NumberList(sourceWidth, sourceHeight, output);
    }

    /**
     * Null input throws IllegalArgumentException. Text that org.json cannot parse as an object,
     * including a JSON array, is rethrown as JsonParseException2 with the JSONException as its
     * cause.
     */
    public static CallbackDispatcher parseJson(String json) throws JsonParseException2 {
        if (json == null) {
            throw new IllegalArgumentException("json is null");
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new CallbackDispatcher(jsonObject, 5);
        } catch (JSONException ex) {
            throw new JsonParseException2(ex);
        }
    }

    /**
     * Only a server error whose token equals "5022" maps to VERSION_MISMATCH. A null error, a null
     * token or any other token returns null, so callers must treat null as "no mapped code".
     */
    public static ErrorCode mapErrorCode(ApiClient serverError) {
        if (serverError == null) {
            return null;
        }
        String token = serverError.token;
        if (token != null && token.equals("5022")) {
            return ErrorCode.VERSION_MISMATCH;
        }
        return null;
    }

    /**
     * Values outside 1–5 return the four-letter string "null", not a null reference.
     */
    public static String getDocumentTypeName(int value) {
        switch (value) {
            case 1: return "DRIVER_LICENSE";
            case 2: return "MY_NUMBER_CARD";
            case 3: return "RESIDENCE_CARD";
            case 4: return "SPECIAL_PERMANENT_RESIDENT_CERTIFICATE";
            case 5: return "UNKNOWN";
            default:
                return "null";
        }
    }

    /**
     * The valid range is 1–14; any other value reaches throw null and raises NullPointerException.
     */
    public static String getCardEventName(int value) {
        switch (value) {
            case 1: return "cv_guide_start";
            case 2: return "cv_guide_cancel";
            case 3: return "cv_guide_timeout";
            case 4: return "cv_pre_start";
            case 5: return "cv_pre_cancel";
            case 6: return "cv_pre_timeout";
            case 7: return "cv_high_start";
            case 8: return "cv_high_complete";
            case 9: return "cv_high_cancel";
            case 10: return "cv_high_timeout";
            case 11: return "cv_middle_start";
            case 12: return "cv_middle_complete";
            case 13: return "cv_middle_cancel";
            case 14: return "cv_middle_timeout";
            default: throw null;
        }
    }

    /**
     * For 1–4 the result is (value−1)×3, so 3 gives 6; 5 also gives 0. Any other value throws
     * NullPointerException via throw null.
     */
    public static int mapStatusCode(int value) {
        switch (value) {
            case 1: return 0;
            case 2: return 3;
            case 3: return 6;
            case 4: return 9;
            case 5: return 0;
            default: throw null;
        }
    }

    /**
     * The lock field must hold a ChipErrorCode, or the cast throws ClassCastException. The switch
     * keys on ordinal(), so adding or reordering ChipErrorCode constants changes which code comes
     * back. Most branches choose an index for getErrorCodeString, and unlisted ordinals fall
     * through to index 56.
     */
    public static String getErrorCode(ObservableValue observableError, DocumentType documentType) {
        int errorNumber;
        ChipErrorCode error = (ChipErrorCode) observableError.lock;
        // maps the error's ordinal to an index for getErrorCodeString
        switch (error.ordinal()) {
            // Example: ordinal 3 gives index 2, which becomes "IT11002".
            case 3: errorNumber = 2; break;
            case 4: {
                int subCode = observableError.subCode;
                // Pads subCode to two digits: 7 gives "IT13007" and 12 gives "IT13012". Any
                // negative value gives "IT13000", and a value over 99 is appended whole, so 123
                // gives "IT130123".
                return "IT130" + (subCode > 9 ? String.valueOf(subCode) : subCode >= 0 ? "0" + subCode : "00");
            }
            case 5:
            // Ordinals 5 and 49 share index 24, which becomes "IT13800".
            case 49:
                errorNumber = 24; break;
            case 6: errorNumber = 12; break;
            case 7: errorNumber = 13; break;
            // Ordinal 8 returns null instead of a code.
            case 8: return null;
            case 10: errorNumber = 17; break;
            case 11: errorNumber = 21; break;
            case 12: errorNumber = 25; break;
            case 28: errorNumber = 18; break;
            case 29: errorNumber = 20; break;
            case 30: errorNumber = 61; break;
            case 31: errorNumber = 57; break;
            case 32: errorNumber = 38; break;
            case 33: errorNumber = 39; break;
            case 34: errorNumber = 58; break;
            case 35: errorNumber = 60; break;
            case 36: errorNumber = 8; break;
            case 38: errorNumber = 1; break;
            case 39: errorNumber = 3; break;
            case 40: errorNumber = 4; break;
            case 41: errorNumber = 5; break;
            case 42: errorNumber = 7; break;
            case 43: errorNumber = 9; break;
            case 44: errorNumber = 26; break;
            case 45: errorNumber = 27; break;
            case 46: errorNumber = 28; break;
            case 47:
                // The only branch that depends on documentType: CC gives "IC91025", TC gives
                // "IC91026", and any other type or null gives "IT99999".
                if (documentType == DocumentType.CC) {
                    errorNumber = 67;
                } else if (documentType == DocumentType.TC) {
                    errorNumber = 68;
                } else {
                    errorNumber = 56;
                }
                break;
            case 50: errorNumber = 6; break;
            case 51: errorNumber = 10; break;
            case 52: errorNumber = 11; break;
            case 53: errorNumber = 32; break;
            case 54: errorNumber = 33; break;
            case 55: errorNumber = 34; break;
            case 56: errorNumber = 35; break;
            case 57: errorNumber = 36; break;
            case 58: errorNumber = 37; break;
            case 69: errorNumber = 29; break;
            case 70: errorNumber = 30; break;
            case 71: errorNumber = 31; break;
            case 72: errorNumber = 66; break;
            case 73: errorNumber = 14; break;
            case 74: errorNumber = 15; break;
            case 75: errorNumber = 16; break;
            case 76: errorNumber = 40; break;
            case 77: errorNumber = 41; break;
            case 78: errorNumber = 42; break;
            case 79: errorNumber = 43; break;
            case 80: errorNumber = 44; break;
            case 81: errorNumber = 45; break;
            case 82: errorNumber = 46; break;
            case 83: errorNumber = 47; break;
            case 84: errorNumber = 48; break;
            case 85: {
                // listeners must be an ErrorDetail, or the cast throws. An IndexHolder detail
                // returns "IT" plus its index, so index 13005 gives "IT13005". Any other detail,
                // including null, falls back to "IT99999".
                ErrorDetail detail = (ErrorDetail) observableError.listeners;
                if (detail instanceof IndexHolder) {
                    IndexHolder faceErrorCode = (IndexHolder) detail;
                    return "IT" + faceErrorCode.index;
                }
                errorNumber = 56; break;
            }
            case 86: errorNumber = 49; break;
            case 87: errorNumber = 50; break;
            case 88: errorNumber = 51; break;
            case 89: errorNumber = 52; break;
            case 90: errorNumber = 53; break;
            case 91: errorNumber = 54; break;
            case 92: errorNumber = 55; break;
            // Unlisted ordinals, such as 0, 1, 2 and 9, map to the generic "IT99999".
            default:
                errorNumber = 56; break;
        }
        return getErrorCodeString(errorNumber);
    }

    /**
     * Fixed lookup from index 1–68 to a code string. Indices outside that range throw
     * NullPointerException via throw null, so callers must pass only mapped indices.
     */
    public static String getErrorCodeString(int code) {
        switch (code) {
            case 1:
                return "IT11001";
            case 2:
                return "IT11002";
            case 3:
                return "IT11003";
            case 4:
                return "IT11004";
            case 5:
                return "IT11005";
            case 6:
                return "IT11101";
            case 7:
                return "IT12001";
            case 8:
                return "IT12002";
            case 9:
                return "IT12004";
            case 10:
                return "IT12005";
            case 11:
                return "IT12006";
            case 12:
                return "IT12007";
            case 13:
                return "IT12008";
            case 14:
                return "IT12009";
            case 15:
                return "IT12010";
            case 16:
                return "IT12011";
            case 17:
                return "IT13100";
            case 18:
                return "IT13200";
            case 19:
                return "IT130";
            case 20:
                return "IT13400";
            case 21:
                return "IT13500";
            case 22:
                return "IT13600";
            case 23:
                return "IT13700";
            case 24:
                return "IT13800";
            case 25:
                return "IT13999";
            case 26:
                return "IT14001";
            case 27:
                return "IT14003";
            case 28:
                return "IT14004";
            case 29:
                return "IT15000";
            case 30:
                return "IT16001";
            case 31:
                return "IT16999";
            case 32:
                return "IT17001";
            case 33:
                return "IT17002";
            case 34:
                return "IT17004";
            case 35:
                return "IT17008";
            case 36:
                return "IT17016";
            case 37:
                return "IT17032";
            case 38:
                return "IT18001";
            case 39:
                return "IT18002";
            case 40:
                return "IT20000";
            case 41:
                return "IT20001";
            case 42:
                return "IT20002";
            case 43:
                return "IT20003";
            case 44:
                return "IT20004";
            case 45:
                return "IT20005";
            case 46:
                return "IT20006";
            case 47:
                return "IT20007";
            case 48:
                return "IT20008";
            case 49:
                return "IT22000";
            case 50:
                return "IT22001";
            case 51:
                return "IT22002";
            case 52:
                return "IT22004";
            case 53:
                return "IT22005";
            case 54:
                return "IT22007";
            case 55:
                return "IT29999";
            case 56:
                return "IT99999";
            case 57:
                return "IC21101";
            case 58:
                return "IC21103";
            case 59:
                return "IC21205";
            case 60:
                return "IC23001";
            case 61:
                return "IC21001";
            case 62:
                return "IC21011";
            case 63:
                return "IC21201";
            case 64:
                return "IC21202";
            case 65:
                return "IC21203";
            case 66:
                return "IC26000";
            case 67:
                return "IC91025";
            case 68:
                return "IC91026";
            default:
                throw null;
        }
    }

    /**
     * Appends the two-character suffix for errorCode 1–20 to the caller's builder and returns the
     * builder's whole content. For example, a builder holding "IT" with code 5 becomes "IT11", and
     * that string is returned. The builder is changed in place, so calling twice appends twice.
     * Codes outside 1–20 throw NullPointerException before anything is appended.
     */
    public static String appendCode(int errorCode, StringBuilder errorCodeBuilder) {
        String errorCodeSuffix;
        switch (errorCode) {
            case 1:
                errorCodeSuffix = "01";
                break;
            case 2:
                errorCodeSuffix = "09";
                break;
            case 3:
                errorCodeSuffix = "91";
                break;
            case 4:
                errorCodeSuffix = "99";
                break;
            case 5:
                errorCodeSuffix = "11";
                break;
            case 6:
                errorCodeSuffix = "12";
                break;
            case 7:
                errorCodeSuffix = "13";
                break;
            case 8:
                errorCodeSuffix = "14";
                break;
            case 9:
                errorCodeSuffix = "15";
                break;
            case 10:
                errorCodeSuffix = "21";
                break;
            case 11:
                errorCodeSuffix = "23";
                break;
            case 12:
                errorCodeSuffix = "24";
                break;
            case 13:
                errorCodeSuffix = "25";
                break;
            case 14:
                errorCodeSuffix = "31";
                break;
            case 15:
                errorCodeSuffix = "33";
                break;
            case 16:
                errorCodeSuffix = "34";
                break;
            case 17:
                errorCodeSuffix = "35";
                break;
            case 18:
                errorCodeSuffix = "41";
                break;
            case 19:
                errorCodeSuffix = "81";
                break;
            case 20:
                errorCodeSuffix = "89";
                break;
            default:
                throw null;
        }
        errorCodeBuilder.append(errorCodeSuffix);
        return errorCodeBuilder.toString();
    }

    /**
     * ChipStyles.toOrdinal must map value to 0 (false) or 1 (true). Any other ordinal throws
     * IllegalStateException, and building its message calls toOrdinal a second time.
     */
    public static final boolean toBoolean(int value) {
        boolean result = false;
        switch (ChipStyles.toOrdinal(value)) {
            case 0:
                result = false;
                break;
            case 1:
                result = true;
                break;
            default:
                throw new IllegalStateException("Unexpected ordinal: " + ChipStyles.toOrdinal(value));
        }
        return result;
    }
}
