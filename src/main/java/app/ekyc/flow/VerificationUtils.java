/*
 * Static toolbox for the eKYC flow. It turns launch arguments into an Exchange, lazily builds and
 * caches shared services (sensor hub, NFC IPC client, API client, chip controller, motion and
 * interaction monitors) in static fields, and translates status codes and exceptions into error
 * enums and display names. The service getters share ServiceLocator.sessionStore,
 * ChipStatusCodes.defaultPin and timeProvider, creating each on first need. initMonitors must run
 * before resumeSensors, pauseSensors and bindViewListener have any effect, since those return
 * early while their monitor is null. It also assembles a TIFF header byte array from an image size
 * and a byte count.
 */
package app.ekyc.flow;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import action.ClickAction;
import app.api.GetUserUseCase;
import app.api.NotificationHelper;
import asia.liquidinc.ekyc.repackage.ExpiredDateException;
import asia.liquidinc.ekyc.repackage.InvalidRequestException;
import asia.liquidinc.ekyc.repackage.MaintenanceException;
import asia.liquidinc.ekyc.repackage.MaintenanceInvalidBodyException;
import asia.liquidinc.ekyc.repackage.NetworkException;
import asia.liquidinc.ekyc.repackage.TokenExpiredException;
import asia.liquidinc.ekyc.repackage.UnsupportedMethodException;
import camera.CameraSession;
import app.capture.Exchange;
import chip.ChipReader;
import crypto.math.DialogSpec;
import app.media2.MessengerIpcClient;
import nfc.ChipErrorInfo;
import app.ekyc.reader.SensorHub;
import ride.ChipController;
import style.CardStyle;
import text.CacheSourceUtils;
import app.camera.ui.ViewBinder;
import verify.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class VerificationUtils {
    /**
     * Process-wide state shared by every caller. The getters and initMonitors below fill
     * sensorHub, nfcSession, apiClient, chipSession, timeProvider, interactionRepository,
     * motionMonitor and interactionMonitor, and the sensor and click helpers read the two
     * monitors.
     */
    public static Pin idCache;
    public static ChipReader chipReader;
    public static Pin pendingCache;
    public static MessengerIpcClient nfcSession;
    public static Repository interactionRepository;
    public static CaptureFlow captureFlow;
    public static SensorHub sensorHub;
    public static Pin tokenCache;
    public static TimeProvider timeProvider;
    public static NotificationHelper httpClient;
    public static ImageProcessor imageProcessor;
    public static MotionMonitor motionMonitor;
    public static InteractionMonitor interactionMonitor;
    public static ApiClient apiClient;
    public static CameraSession cameraSession;
    public static ChipController chipSession;
    public static Pin sessionCache;

    /**
     * A missing or foreign credentials value falls back to CredentialSet.DEFAULT, but the three
     * enum values are cast directly. An absent key gives null, and a value of another type throws
     * ClassCastException. Absent boolean flags read as false.
     */
    public static Exchange parseArguments(Bundle bundle) {
        Serializable credentials = bundle.getSerializable(ArgumentKey.CREDENTIALS.key);
        CredentialSet credentialSet = credentials instanceof CredentialSet ? (CredentialSet) credentials : CredentialSet.DEFAULT;
        FunctionType functionType = (FunctionType) bundle.getSerializable(ArgumentKey.FUNCTION_TYPE.key);
        DocumentType documentType = (DocumentType) bundle.getSerializable(ArgumentKey.DOCUMENT_TYPE.key);
        VerificationMethod verificationMethod = (VerificationMethod) bundle.getSerializable(ArgumentKey.VERIFICATION_METHOD.key);
        // No value type is accepted for extraneous chip data
        if (bundle.getSerializable(ArgumentKey.EXTRANEOUS_CHIP_DATA.key) != null) {
            // Thrown before any Exchange is built, so a bundle carrying this key yields no result.
            throw new ClassCastException();
        }
        boolean captureBack = bundle.getBoolean(ArgumentKey.IS_CAPTURE_BACK.key);
        boolean showReviewScreen = bundle.getBoolean(ArgumentKey.SHOW_REVIEW_SCREEN.key);
        // Helpers below read the result back by casting exchange.call to FunctionType,
        // exchange.finder to DocumentType, exchange.codec to VerificationMethod and
        // exchange.eventListener to CredentialSet.
        return new Exchange(functionType, documentType, verificationMethod, captureBack, showReviewScreen, credentialSet);
    }

    /**
     * Only the first call's callback is used; later calls return the cached hub even if they pass
     * a different callback. The hub always gets a Handler on the main looper, whatever thread
     * calls this.
     */
    public static SensorHub getEventHub(GetUserUseCase eventCallback) {
        if (sensorHub == null) {
            sensorHub = new SensorHub(eventCallback, new Handler(Looper.getMainLooper()));
        }
        return sensorHub;
    }

    public static MessengerIpcClient getNfcSession(Context context) {
        if (nfcSession == null) {
            // The context and the single-thread executor are fixed by the first call; later
            // contexts are ignored and the same executor is reused.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            MessengerIpcClient messengerIpcClient = new MessengerIpcClient();
            messengerIpcClient.mode = 0;
            messengerIpcClient.context = context;
            messengerIpcClient.executor = executorService;
            nfcSession = messengerIpcClient;
        }
        return nfcSession;
    }

    /**
     * Builds the ApiClient once and returns the cached one afterward. It shares
     * ServiceLocator.sessionStore, ChipStatusCodes.defaultPin and timeProvider with
     * getChipSession, creating any that are still null, so whichever getter runs first sets them
     * up for both.
     */
    public static ApiClient getVerifyController(Context context) {
        if (apiClient == null) {
            RequestFactory requestFactory = new RequestFactory();
            HttpConfig httpConfig = NetworkModule.getHttpConfig();
            if (ServiceLocator.sessionStore == null) {
                ServiceLocator.sessionStore = new SessionStore();
            }
            SessionStore sessionStore = ServiceLocator.sessionStore;
            // getChipSession passes 0 here, while this service is built with 2 as its last
            // argument.
            ApiService apiService = new ApiService(requestFactory, httpConfig, sessionStore, 2);
            // Wraps the context exactly as passed, whereas the two wrappers below use the
            // application context; each wrapper and each Clock is a separate instance.
            ContextWrapper2 contextWrapper = new ContextWrapper2(context, 1);
            if (ChipStatusCodes.defaultPin == null) {
                // Created with 6 and false only if no earlier caller has set the default pin.
                ChipStatusCodes.defaultPin = new Pin(6, false);
            }
            Pin pin = ChipStatusCodes.defaultPin;
            if (VerificationUtils.timeProvider == null) {
                VerificationUtils.timeProvider = new TimeProvider();
            }
            TimeProvider provider = VerificationUtils.timeProvider;
            JsonParser jsonParser = new JsonParser();
            Clock clock = new Clock();
            Context applicationContext = context.getApplicationContext();
            ContextWrapper2 appContextWrapper = new ContextWrapper2(applicationContext, (byte) 0);
            Context applicationContext1 = context.getApplicationContext();
            ContextWrapper2 appContextWrapper1 = new ContextWrapper2(applicationContext1, (byte) 0);
            Clock clock1 = new Clock();
            apiClient = new ApiClient(apiService, contextWrapper, pin, provider, jsonParser, clock, appContextWrapper, appContextWrapper1, clock1);
        }
        return apiClient;
    }

    /**
     * Built like getVerifyController, with these differences: ApiService gets 0, there is no
     * wrapper around the caller's own context, there is a single Clock, and a DataCache of 3 is
     * added. Only the first call's context is used.
     */
    public static ChipController getChipSession(Context context) {
        if (chipSession == null) {
            RequestFactory requestFactory = new RequestFactory();
            HttpConfig httpConfig = NetworkModule.getHttpConfig();
            if (ServiceLocator.sessionStore == null) {
                ServiceLocator.sessionStore = new SessionStore();
            }
            SessionStore sessionStore = ServiceLocator.sessionStore;
            ApiService apiService = new ApiService(requestFactory, httpConfig, sessionStore, 0);
            if (ChipStatusCodes.defaultPin == null) {
                ChipStatusCodes.defaultPin = new Pin(6, false);
            }
            Pin pin = ChipStatusCodes.defaultPin;
            if (VerificationUtils.timeProvider == null) {
                VerificationUtils.timeProvider = new TimeProvider();
            }
            TimeProvider provider = VerificationUtils.timeProvider;
            JsonParser jsonParser = new JsonParser();
            Clock clock = new Clock();
            Context applicationContext = context.getApplicationContext();
            ContextWrapper2 appContextWrapper = new ContextWrapper2(applicationContext, (byte) 0);
            Context applicationContext1 = context.getApplicationContext();
            ContextWrapper2 appContextWrapper1 = new ContextWrapper2(applicationContext1, (byte) 0);
            // This is a new cache owned by the chip controller, a separate object from whatever
            // ServiceLocator.getDataCache returns to initMonitors.
            DataCache dataCache = new DataCache(3);
            chipSession = new ChipController(apiService, pin, provider, jsonParser, clock, appContextWrapper, appContextWrapper1, dataCache);
        }
        return chipSession;
    }

    /**
     * Switches on ChipStatusCodes.getStatus(i), not on i itself. Statuses 0 to 64 each map to one
     * ChipErrorCode (for example, 15 gives CHIP_PIN_LOCK), and any other status gives UNEXPECTED.
     */
    public static ChipErrorCode toChipErrorCode(int i) {
        switch (ChipStatusCodes.getStatus(i)) {
            case 0:
                return ChipErrorCode.NFC_UNSUPPORTED_DEVICE;
            case 1:
                return ChipErrorCode.DISABLE_NFC;
            case 2:
                return ChipErrorCode.CHIP_NOT_SET_INTENT;
            case 3:
                return ChipErrorCode.CHIP_NOT_SET_ACTIVITY;
            case 4:
                return ChipErrorCode.CHIP_NOT_INITIALIZED;
            case 5:
                return ChipErrorCode.CHIP_NOT_SET_CARD_INFO;
            case 6:
                return ChipErrorCode.IC_NOT_SET_PIN;
            case 7:
                return ChipErrorCode.IC_NOT_SET_TBS_DATA;
            case 8:
                return ChipErrorCode.CHIP_INVALID_SET_CARD_CONNECTION_TIMEOUT;
            case 9:
                return ChipErrorCode.IC_NOT_SUPPORTED_HASH_ALGORITHM;
            case 10:
                return ChipErrorCode.IC_FAIL_BASE64_DECODE;
            case 11:
                return ChipErrorCode.CHIP_INVALID_PIN_NUM;
            case 12:
                return ChipErrorCode.CHIP_INVALID_PIN_TYPE;
            case 13:
                return ChipErrorCode.CHIP_CANCEL_INPUT_PIN_DIALOG;
            case 14:
                return ChipErrorCode.CHIP_FAILURE_CARD_CONNECTION;
            case 15:
                return ChipErrorCode.CHIP_PIN_LOCK;
            case 16:
                return ChipErrorCode.CHIP_PIN_LOCKED_NUMBER;
            case 17:
                return ChipErrorCode.CHIP_PIN_LOCKED;
            case 18:
                return ChipErrorCode.CHIP_FAILURE_CONNECTION_ERROR;
            case 19:
                return ChipErrorCode.CHIP_PIN_ERROR_RESIDENCE;
            case 20:
                return ChipErrorCode.CHIP_PIN_ERROR_RESIDENCE_LOCKED;
            case 21:
                return ChipErrorCode.CHIP_FAILURE_READ_CARD;
            case 22:
                return ChipErrorCode.CHIP_NOT_SET_APP_ID;
            case 23:
                return ChipErrorCode.CHIP_INVALID_SET_HTTPS_CONNECTION_TIMEOUT;
            case 24:
                return ChipErrorCode.CHIP_INVALID_SET_HTTPS_RESPONSE_TIMEOUT;
            case 25:
                return ChipErrorCode.CHIP_FAILURE_HTTP_ERROR;
            case 26:
                return ChipErrorCode.CHIP_FAILURE_HTTPS_TIMEOUT;
            case 27:
                return ChipErrorCode.CHIP_FAILURE_HTTPS_ERROR;
            case 28:
                return ChipErrorCode.CHIP_FAILURE_BASIC_PERSONAL_INFO_NAME;
            case 29:
                return ChipErrorCode.CHIP_FAILURE_BASIC_PERSONAL_INFO_GENDER;
            case 30:
                return ChipErrorCode.CHIP_FAILURE_BASIC_PERSONAL_INFO_BIRTHDAY;
            case 31:
                return ChipErrorCode.CHIP_FAILURE_BASIC_PERSONAL_INFO_ADDRESS;
            case 32:
                return ChipErrorCode.CHIP_FAILURE_BASIC_PERSONAL_INFO_NAME_EXTRA_CHARACTER;
            case 33:
                return ChipErrorCode.CHIP_FAILURE_BASIC_PERSONAL_INFO_ADDRESS_EXTRA_CHARACTER;
            case 34:
                return ChipErrorCode.INVALID_DIGITAL_SIGN_VERIFY;
            case 35:
                return ChipErrorCode.INVALID_IC_CHIP_RESIDENCE_CARD_DIGITAL_SIGN_CONSTANT;
            case 36:
                return ChipErrorCode.CHIP_FORGOT_PIN;
            case 37:
                return ChipErrorCode.MYNA_APP_NOT_INSTALLED;
            case 38:
                return ChipErrorCode.MYNA_12009_TBS_DATA_ARRAY_ZERO;
            case 39:
                return ChipErrorCode.MYNA_12010_TBS_DATA_ARRAY_EXCESS;
            case 40:
                return ChipErrorCode.MYNA_12011_TBS_DATA_ARRAY_CONTAINS_EMPTY;
            case 41:
                return ChipErrorCode.MYNA_20000_ACTIVITY_NOT_FOUND;
            case 42:
                return ChipErrorCode.MYNA_20001_UNKNOWN;
            case 43:
                return ChipErrorCode.MYNA_20002_REMOTE_USE_RESTRICTED;
            case 44:
                return ChipErrorCode.MYNA_20003_GPSE_SESSION_INVALID;
            case 45:
                return ChipErrorCode.MYNA_20004_AUTHENTICATION_FAILED;
            case 46:
                return ChipErrorCode.MYNA_20005_APP_UNSUPPORTED_VERSION;
            case 47:
                return ChipErrorCode.MYNA_20006_ERROR_IN_APP_LINKAGE;
            case 48:
                return ChipErrorCode.MYNA_20007_NOT_WHITELISTED;
            case 49:
                return ChipErrorCode.MYNA_20008_PIN_ENTRY_CANCELED;
            case 50:
                return ChipErrorCode.MYNA_21XXX_MISSING_DATA;
            case 51:
                return ChipErrorCode.MYNA_22000_DATA_NOT_RECEIVED;
            case 52:
                return ChipErrorCode.MYNA_22001_SIGNATURE_NOT_BASE64_ENCODED;
            case 53:
                return ChipErrorCode.MYNA_22002_CERTIFICATE_NOT_BASE64_ENCODED;
            case 54:
                return ChipErrorCode.MYNA_22004_SIGNATURE_HAS_INVALID_NUMBER_OF_ELEMENTS;
            case 55:
                return ChipErrorCode.MYNA_22005_CERTIFICATE_HAS_INVALID_FORMAT;
            case 56:
                return ChipErrorCode.MYNA_22007_UNEXPECTED_CERTIFICATE_TYPE;
            case 57:
                return ChipErrorCode.MYNA_29999_UNEXPECTED;
            case 58:
                return ChipErrorCode.IC_UNEXPECTED;
            case 59:
                return ChipErrorCode.CHIP_INVALID_DATA_BIRTHDAY_FORMAT;
            case 60:
                return ChipErrorCode.INVALID_IC_CHIP_RESIDENCE_CARD_UNDER_SIXTEEN;
            case 61:
                return ChipErrorCode.INVALID_IC_CHIP_RESIDENCE_CARD_DIGITAL_SIGN_NOT_EXIST;
            case 62:
                return ChipErrorCode.INVALID_IC_CHIP_EXTERNAL_CHAR;
            case 63:
                return ChipErrorCode.INVALID_IC_EXTERNAL_CHARACTER_SIZE;
            case 64:
                return ChipErrorCode.CHIP_INVALID_DATA_IMAGE_DECODE;
            default:
                return ChipErrorCode.UNEXPECTED;
        }
    }

    public static ChipErrorCode toNetworkError(Exception e) {
        // Checks run left to right and the first matching type wins; any other exception, null
        // included, becomes NETWORK_ERROR. For example, a TokenExpiredException yields
        // TOKEN_EXPIRED. toNetworkErrorCode holds the same mapping.
        return e instanceof TokenExpiredException ? ChipErrorCode.TOKEN_EXPIRED : e instanceof MaintenanceException ? ChipErrorCode.MAINTENANCE : e instanceof InvalidRequestException ? ChipErrorCode.SERVER_INVALID_REQUEST : e instanceof MaintenanceInvalidBodyException ? ChipErrorCode.MAINTENANCE_INVALID_BODY : e instanceof ExpiredDateException ? ChipErrorCode.IC_EXPIRED_DATE : ChipErrorCode.NETWORK_ERROR;
    }

    public static LegacyErrorCode toLegacyErrorCode(Exception e) {
        // Same order as toNetworkError but with no ExpiredDateException case, so that exception
        // falls through to LegacyErrorCode.NETWORK_ERROR.
        return e instanceof TokenExpiredException ? LegacyErrorCode.TOKEN_EXPIRED : e instanceof MaintenanceException ? LegacyErrorCode.MAINTENANCE : e instanceof InvalidRequestException ? LegacyErrorCode.SERVER_INVALID_REQUEST : e instanceof MaintenanceInvalidBodyException ? LegacyErrorCode.MAINTENANCE_INVALID_BODY : LegacyErrorCode.NETWORK_ERROR;
    }

    /**
     * Returns null for null input and for every status except 15, 16, 17 and 50.
     */
    public static ChipError toChipError(ChipErrorInfo chipErrorInfo) {
        if (chipErrorInfo == null) {
            return null;
        }
        int status = ChipStatusCodes.getStatus(chipErrorInfo.code);
        if (status != 50) {
            switch (status) {
                // Statuses 15 to 17 (CHIP_PIN_LOCK, CHIP_PIN_LOCKED_NUMBER and CHIP_PIN_LOCKED in
                // toChipErrorCode) carry a message and a count. extra must be a String or null,
                // otherwise the cast throws ClassCastException.
                case 15:
                case 16:
                case 17:
                    {
                        int number = chipErrorInfo.number;
                        String extra = (String) chipErrorInfo.extra;
                        return new ChipErrorWithMessage(extra, number);
                    }
                default:
                    return null;
            }
        }
        // Status 50, which toChipErrorCode maps to MYNA_21XXX_MISSING_DATA, needs a DialogSpec in
        // spec. A missing one throws IllegalStateException, and a value of another type throws
        // ClassCastException.
        DialogSpec spec = (DialogSpec) chipErrorInfo.spec;
        if (spec == null) {
            throw new IllegalStateException("Unexpected chipErrorExtra: " + spec);
        }
        return new ChipErrorWithCode(spec.environment);
    }

    /**
     * Maps 400 to InvalidRequestException, 401 to TokenExpiredException, 499 to
     * ExpiredDateException, 503 to MaintenanceException and anything else to NetworkException.
     * Passed on to toNetworkError, 401 ends as TOKEN_EXPIRED.
     */
    public static Exception createExceptionForStatus(int i) {
        return i != 400 ? i != 401 ? i != 499 ? i != 503 ? new NetworkException() : new MaintenanceException() : new ExpiredDateException() : new TokenExpiredException() : new InvalidRequestException();
    }

    public static String getCodeString(int i) {
        if (i == 1) {
            return "1";
        }
        if (i == 2) {
            return "2";
        }
        if (i == 3) {
            return "3";
        }
        // Values other than 1, 2 and 3 end here, and throwing null raises a NullPointerException.
        throw null;
    }

    public static String format(int i, String s) {
        return CardStyle.format(i, s);
    }

    /**
     * Does nothing until initMonitors has created a motion monitor. Locking the monitor keeps the
     * active flag, listener registration and onResume in step with pauseSensors.
     */
    public static void resumeSensors() {
        MotionMonitor monitor = VerificationUtils.motionMonitor;
        if (monitor == null) {
            return;
        }
        synchronized (monitor) {
            monitor.active = true;
            SensorSource sensorSource = monitor.sensorSource;
            SensorManager sensorManager = sensorSource.sensorManager;
            // Without a SensorManager no listeners are registered, yet the monitor is still marked
            // active and resumed.
            if (sensorManager != null) {
                // The cast assumes sensors holds an ArrayList of Sensor.
                for (Sensor sensor : (ArrayList<Sensor>) sensorSource.sensors) {
                    // Rate 2 is SensorManager.SENSOR_DELAY_UI. sensorSource itself is the
                    // listener, which lets pauseSensors remove it from all sensors in one call.
                    sensorManager.registerListener(sensorSource, sensor, 2);
                }
            }
            monitor.onResume();
        }
    }

    /**
     * Accepts VerificationMethod ordinals 0 to 4 and 10 only. Because the check uses ordinals,
     * reordering or inserting constants in that enum changes which methods pass; a null codec
     * throws NullPointerException.
     */
    public static void validateVerification(Exchange exchange) throws UnsupportedMethodException {
        int ordinal = ((VerificationMethod) exchange.codec).ordinal();
        if (ordinal != 10 && ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
            throw new UnsupportedMethodException("unsupported verification method");
        }
        ((DocumentType) exchange.finder).ordinal();
    }

    /**
     * Does nothing until initMonitors has created an interaction monitor; otherwise the view gets
     * a ClickAction built from the current monitor.
     */
    public static void bindViewListener(View view) {
        InteractionMonitor monitor = interactionMonitor;
        if (monitor == null) {
            return;
        }
        new ViewBinder(view).listener = new ClickAction(monitor, 16);
    }

    /**
     * Does nothing for a null context. Each monitor is rebuilt only when absent or tied to a
     * different screen, so calling again for the same screen keeps the existing ones. The sensor
     * source, motion repository and event repository are created once and shared across screens.
     */
    public static void initMonitors(Screen screen, Context context) {
        if (context == null) {
            return;
        }
        MotionMonitor monitor = VerificationUtils.motionMonitor;
        // Screens are compared by reference, so an equal but distinct Screen object still triggers
        // a rebuild.
        if (monitor == null || monitor.screen != screen) {
            Object motionLock = MotionMonitor.lock;
            if (ServiceLocator.sensorSource == null) {
                Context applicationContext = context.getApplicationContext();
                // Uses the application context of whichever call first reaches this point.
                ServiceLocator.sensorSource = new SensorSource(applicationContext);
            }
            SensorSource sensorSource = ServiceLocator.sensorSource;
            if (ServiceLocator.motionRepository == null) {
                Object repositoryLock = MotionRepository.lock;
                if (NetworkModule.eventRepository == null) {
                    HttpConfig httpConfig = NetworkModule.getHttpConfig();
                    RequestFactory requestFactory = new RequestFactory();
                    // Whichever monitor branch runs first creates this shared event repository,
                    // and the interaction branch below reuses it.
                    NetworkModule.eventRepository = new Repository(requestFactory, false, httpConfig, 11);
                }
                Repository eventRepository = NetworkModule.eventRepository;
                DataCache dataCache = ServiceLocator.getDataCache();
                JsonParser jsonParser = new JsonParser();
                RequestFactory requestFactory = new RequestFactory();
                ServiceLocator.motionRepository = new MotionRepository(eventRepository, dataCache, jsonParser, requestFactory);
            }
            MotionRepository motionRepository = ServiceLocator.motionRepository;
            // The new monitor replaces the static one; resumeSensors and pauseSensors act only on
            // the current instance.
            VerificationUtils.motionMonitor = new MotionMonitor(screen, sensorSource, motionRepository);
        }
        InteractionMonitor interaction = interactionMonitor;
        // Same reference check as for the motion monitor, applied independently, so one monitor
        // can be rebuilt while the other is kept.
        if (interaction == null || interaction.screen != screen) {
            Object interactionLock = InteractionMonitor.lock;
            if (VerificationUtils.interactionRepository == null) {
                if (NetworkModule.eventRepository == null) {
                    HttpConfig httpConfig = NetworkModule.getHttpConfig();
                    RequestFactory requestFactory = new RequestFactory();
                    NetworkModule.eventRepository = new Repository(requestFactory, false, httpConfig, 11);
                }
                Repository eventRepository = NetworkModule.eventRepository;
                DataCache dataCache = ServiceLocator.getDataCache();
                JsonParser jsonParser = new JsonParser();
                RequestFactory requestFactory = new RequestFactory();
                // Wraps the shared event repository together with the common data cache; it is
                // built once and reused for every screen's interaction monitor.
                VerificationUtils.interactionRepository = new Repository(eventRepository, dataCache, jsonParser, requestFactory);
            }
            Repository repository = VerificationUtils.interactionRepository;
            interactionMonitor = new InteractionMonitor(screen, repository);
        }
    }

    /**
     * Appends (key, value) first and then (str, str2) to the given collection.
     */
    public static void addPairs(String key, String value, MarkerStyle hashMap, String str, String str2) {
        hashMap.add(Pair.create(key, value));
        hashMap.add(Pair.create(str, str2));
    }

    /**
     * Like toChipErrorCode, it tests the status from ChipStatusCodes.getStatus(i), not i itself;
     * only statuses 3, 7 and 11 count.
     */
    public static final boolean isCaptureStep(int i) {
        int status = ChipStatusCodes.getStatus(i);
        return status == 3 || status == 7 || status == 11;
    }

    // Big-endian TIFF header for a size x size image stored in one strip of byteCount bytes
    public static byte[] buildTiffHeader(int byteCount, String size) {
        // Integer.parseInt throws NumberFormatException for a non-decimal size. Both numbers
        // become eight uppercase hex digits: size 640 gives 00000280, byteCount 1000 gives
        // 000003E8, and a negative value such as -1 gives FFFFFFFF. Locale.US keeps the digits
        // ASCII.
        String hexString = String.format(Locale.US, "%08X", Integer.parseInt(size));
        String hexString2 = String.format(Locale.US, "%08X", byteCount);
        Locale locale = Locales.DEFAULT;
        // hexString is passed three times and hexString2 once alongside the fixed hex pieces.
        String header = CacheSourceUtils.endConcat(CacheSourceUtils.startConcat("4D4D002A00000008000A0100000400000001", hexString, "0101000400000001", hexString,
                "0102000300000001000100000103000300000001000400000106000300000001000000000111000400000001000000860116000400000001"),
                hexString, "0117000400000001", hexString2, "011A00050000000100000001011B0005000000010000000100000000");
        // Two hex characters become one output byte, so the string must have even length; with an
        // odd length, the last character would be dropped.
        int length = header.length() / 2;
        byte[] bArr = new byte[length];
        int next;
        for (int i2 = 0; i2 < length; i2 = next) {
            next = i2 + 1;
            // Parses one pair in base 16 and narrows it to byte, so pairs above 7F turn negative;
            // for example, E8 is 232 and becomes -24.
            bArr[i2] = (byte) Integer.parseInt(header.substring(i2 * 2, next * 2), 16);
        }
        return bArr;
    }

    public static ChipErrorCode toNetworkErrorCode(Exception e) {
        // Same mapping as toNetworkError.
        return e instanceof TokenExpiredException ? ChipErrorCode.TOKEN_EXPIRED : e instanceof MaintenanceException ? ChipErrorCode.MAINTENANCE : e instanceof InvalidRequestException ? ChipErrorCode.SERVER_INVALID_REQUEST : e instanceof MaintenanceInvalidBodyException ? ChipErrorCode.MAINTENANCE_INVALID_BODY : e instanceof ExpiredDateException ? ChipErrorCode.IC_EXPIRED_DATE : ChipErrorCode.NETWORK_ERROR;
    }

    /**
     * Picks by fixed priority (OV_ID_NUMBER, then OV_EXPIRE_DATE, then OV_AGE), regardless of list
     * order; for example, [OV_AGE, OV_EXPIRE_DATE] gives OV_EXPIRE_DATE. A list holding none of
     * them throws IllegalStateException.
     */
    public static IdentityField selectIdentityField(List list) {
        if (list.contains(IdentityField.OV_ID_NUMBER)) {
            return IdentityField.OV_ID_NUMBER;
        }
        if (list.contains(IdentityField.OV_EXPIRE_DATE)) {
            return IdentityField.OV_EXPIRE_DATE;
        }
        if (list.contains(IdentityField.OV_AGE)) {
            return IdentityField.OV_AGE;
        }
        throw new IllegalStateException("bug");
    }

    /**
     * Names codes 1 to 13; anything else returns the four-letter string null, not a null
     * reference. StepMapper puts this name into its exception message.
     */
    public static String getChipStepName(int i) {
        if (i == 1) {
            return "START";
        }
        if (i == 2) {
            return "CHIP_READING_GUIDELINE";
        }
        if (i == 3) {
            return "CHIP_PIN_INPUT";
        }
        if (i == 4) {
            return "CHIP_INPUT_1ST_CREDENTIAL";
        }
        if (i == 5) {
            return "CHIP_INPUT_2ND_CREDENTIAL";
        }
        if (i == 6) {
            return "CHIP_READING_EXPLANATION_FIRST";
        }
        if (i == 7) {
            return "CHIP_READING_EXPLANATION_SECOND";
        }
        if (i == 8) {
            return "CHIP_READING_EXPLANATION_THIRD";
        }
        if (i == 9) {
            return "SEND_CHIP_DATA";
        }
        if (i == 10) {
            return "CAPTURE_GUIDELINE";
        }
        if (i == 11) {
            return "CAPTURE_DURING";
        }
        if (i == 12) {
            return "REVIEW_CAPTURED_IMAGE";
        }
        return i == 13 ? "END" : "null";
    }

    /**
     * Mirror of resumeSensors under the same lock. It clears the active flag, removes sensorSource
     * from every sensor it listens to, then calls onPause. It does nothing before initMonitors.
     */
    public static void pauseSensors() {
        MotionMonitor monitor = VerificationUtils.motionMonitor;
        if (monitor == null) {
            return;
        }
        synchronized (monitor) {
            monitor.active = false;
            SensorSource sensorSource = monitor.sensorSource;
            SensorManager sensorManager = sensorSource.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorSource);
            }
            monitor.onPause();
        }
    }

    public static boolean isNonInteractive(Exchange exchange) {
        FunctionType nonInteractive = FunctionType.VERIFY_ID_CHIP_NON_INTERACTIVE;
        // True only for VERIFY_ID_CHIP_NON_INTERACTIVE. In that case eventListener must be a
        // non-null CredentialSet, or the next line throws instead of returning.
        if ((FunctionType) exchange.call == nonInteractive) {
            ((CredentialSet) exchange.eventListener).getClass();
            return true;
        }
        return false;
    }

    /**
     * Names codes 1 to 19; other values give the string null.
     */
    public static String getInitStepName(int i) {
        switch (i) {
            case 1:
                return "INIT_START";
            case 2:
                return "INIT_END";
            case 3:
                return "CARD_CAPTURE_FIRST";
            case 4:
                return "REVIEW_IMAGE_CARD_CAPTURE_FIRST_IN_REVIEW";
            case 5:
                return "REVIEW_IMAGE_CARD_CAPTURE_FIRST_CONFIRMED";
            case 6:
                return "REVIEW_IMAGE_CARD_CAPTURE_FIRST_RETAKE";
            case 7:
                return "CARD_CAPTURE_SECOND";
            case 8:
                return "REVIEW_IMAGE_CARD_CAPTURE_SECOND_IN_REVIEW";
            case 9:
                return "REVIEW_IMAGE_CARD_CAPTURE_SECOND_CONFIRMED";
            case 10:
                return "REVIEW_IMAGE_CARD_CAPTURE_SECOND_RETAKE";
            case 11:
                return "CARD_CAPTURE_THIRD";
            case 12:
                return "REVIEW_IMAGE_CARD_CAPTURE_THIRD_IN_REVIEW";
            case 13:
                return "REVIEW_IMAGE_CARD_CAPTURE_THIRD_CONFIRMED";
            case 14:
                return "REVIEW_IMAGE_CARD_CAPTURE_THIRD_RETAKE";
            case 15:
                return "CHECK_SEND_IMAGE";
            case 16:
                return "VERIFY_START";
            case 17:
                return "VERIFY_WAIT";
            case 18:
                return "END";
            case 19:
                return "NOP";
            default:
                return "null";
        }
    }

    /**
     * Returns false only when a flow config resolves and its settings.type is 2. A missing config,
     * whether null or signalled by IllegalArgumentException, means the check is required. Other
     * exceptions from resolve propagate.
     */
    public static boolean requiresCardCheck(Exchange exchange) {
        VerificationKey key = VerificationKey.of((VerificationMethod) exchange.codec, 2);
        DocumentType documentType = (DocumentType) exchange.finder;
        FlowConfig config = null;
        try {
            config = FlowResolver.resolve(key, documentType);
        } catch (IllegalArgumentException e) {
            // no flow config for this combination
        }
        boolean result = true;
        if (config == null) {
            return true;
        }
        return config.settings.type == 2 ? false : result;
    }
}
