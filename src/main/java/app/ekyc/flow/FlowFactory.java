/*
 * Builds the verification flow's object graph and also offers shared, lazily created services and
 * event-reporting helpers. createFlowController reads the request's VerifyMode and offline flag,
 * creates one step object per slot, passes all twenty in a fixed order to FlowDependencies and
 * wraps them in a FlowSession. Several collaborators live in static fields, here or in other
 * classes; each is created on first use and reused by every later call, so the first caller's
 * arguments decide its state. The report methods send a FlowEvent with code 11, built from
 * ResultException.createFromCertificate and a list of KpiPair entries, through GetUserUseCase.
 */
package app.ekyc.flow;

import android.content.Context;

import app.animation.AnimationState;
import app.api.GetUserUseCase;
import appearance.ServiceHolder;
import app.capture.Exchange;
import chip.ChipProcessor;
import client.ClientHolder;
import dependencies.FlowDependencies;
import display.DisplayHolder;
import holder.TaskHolder;
import imaging.ImageProcessor;
import location.ApiService;
import nfc.NfcSession;
import ride.FlowEvent;
import util.dispatch.TaskRouter;
import session.FlowSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FlowFactory {
    public static KycCallbackHandler eventSink;
    public static DispatchTask frameHolder;
    public static ImageScaler imageScaler;
    public static DisplayHolder lowLevelHolder;
    public static ResourceHub sessionFactory;
    public static DeviceStateHolder sessionHolder;
    public static DisplayHolder displayHolder;
    public static Worker worker;
    public static ExecutorPool singletonCache;
    public static ResourceHub nfcSessionFactory;
    public static ResourceHub documentSessionFactory;
    public static ResourceHub chipSessionFactory;
    public static QualityAnalyzer deviceStateManager;

    public static FlowSession createFlowController(Context context, Exchange request) {
        Context appContext = context.getApplicationContext();
        GetUserUseCase getUser = ChipStyles.getUseCase();
        AnalysisLogger dataCleaner = new AnalysisLogger();
        // Created only on the first call. Later calls reuse it even when they pass a different
        // getUser or request, because the null check skips construction.
        if (JpkiHelpers.deviceState == null) {
            JpkiHelpers.deviceState = new AnimationState(getUser, request);
        }
        AnimationState exceptionHandler = JpkiHelpers.deviceState;
        Context stepContext = appContext.getApplicationContext();
        GetUserUseCase stepUser = ChipStyles.getUseCase();
        AnalysisLogger stepLogger = new AnalysisLogger();
        TaskDispatcher taskDispatcher3 = ChipStyles.getTaskDispatcher();
        // A single default FlowState shared by mrzStep, mynaPortalStep, serviceHolder,
        // sendChipDataStep, jpkiSessionResultData and endSessionStep, so all of them see the same
        // instance.
        if (VerificationUtils.defaultFlowState == null) {
            VerificationUtils.defaultFlowState = new FlowState(3, (byte) 0);
        }
        FlowState flowState = VerificationUtils.defaultFlowState;
        CallbackDispatcher backgroundDispatcher = JpkiHelpers.getBackgroundDispatcher();
        ImageProcessor sessionManager = VerificationUtils.getImageProcessor(stepContext);
        // The callback handler and the chip dispatcher below are each built on the step context
        // with a ContextWrapper2 flag of 1 and cached once. Which of the two a step receives
        // depends on the non-interactive check.
        if (ChipStyles.callbackHandler == null) {
            ContextWrapper2 wrapper = new ContextWrapper2(stepContext, 1);
            ChipStyles.callbackHandler = new KycCallbackHandler(wrapper);
        }
        KycCallbackHandler apiRepository = ChipStyles.callbackHandler;
        if (JpkiHelpers.chipDispatcher == null) {
            ContextWrapper2 wrapper = new ContextWrapper2(stepContext, 1);
            JpkiHelpers.chipDispatcher = new CallbackDispatcher(wrapper);
        }
        CallbackDispatcher updateManager = JpkiHelpers.chipDispatcher;
        BitmapDisplayUpdater qualityAnalyzer = ChipDependencies.getSettings();
        CallbackDispatcher resultCache = JpkiHelpers.getResultCache();
        ImageScaler deviceInfoHolder = new ImageScaler();
        BackgroundPoster networkProcessor = ProcessorCache.getNetworkMainProcessor(3);
        BackgroundPoster imageProcessor = ProcessorCache.getChipProcessor();
        TermsOfUseStepRunner readChipData = new TermsOfUseStepRunner(3);
        NfcSession sessionEndUseCase = VerificationUtils.getNfcSession(stepContext);
        // request.call must hold a VerifyMode or this cast throws ClassCastException. Only
        // VERIFY_ID_CHIP_NON_INTERACTIVE changes chipStore, mixedTaskHolder and serviceHolder.
        VerifyMode mode = (VerifyMode) request.call;
        boolean nonInteractive = mode == VerifyMode.VERIFY_ID_CHIP_NON_INTERACTIVE;
        // The non-interactive chip flow stores its data in a different holder
        Object chipStore = nonInteractive ? updateManager : apiRepository;
        // readChipData is one shared instance. It goes to this step, to both variants of every
        // offline or online choice below and first into FlowDependencies.
        TermsOfUseStepRunner getResultsData = new TermsOfUseStepRunner(request, readChipData, imageProcessor, taskDispatcher3, chipStore, 19);
        TaskDispatcher2 passiveAuthenticationStep = new TaskDispatcher2(request, taskDispatcher3, sessionEndUseCase, 6);
        FlowStepHandler getDeviceInfoData = new FlowStepHandler(taskDispatcher3, 10);
        DispatchTask mrzStep = new DispatchTask(taskDispatcher3, sessionEndUseCase, flowState, 2);
        FlowStepHandler actionSourceStep = new FlowStepHandler(taskDispatcher3, 4);
        TaskDispatcher2 mynaPortalStep = new TaskDispatcher2(request, flowState, taskDispatcher3);
        Worker chipReadingStep = new Worker(10, request, taskDispatcher3);
        FlowStepHandler chipStoreStep = new FlowStepHandler(taskDispatcher3, 11);
        FlowStepHandler sendResultStep  =new FlowStepHandler(taskDispatcher3, 3);
        // Offline requests get variants built without networkProcessor or sessionManager for this
        // slot, sendChipDataStep, getSessResultData and endSessionStep. Online requests get
        // variants that receive them.
        Object chipResultDbStep;
        if (request.isOffline()) {
            chipResultDbStep = new TaskRouter(readChipData, false, imageProcessor, 11);
        } else {
            chipResultDbStep = new ChipProcessor(readChipData, taskDispatcher3, backgroundDispatcher, sessionManager, networkProcessor, imageProcessor, 5);
        }

        Object mixedTaskHolder;
        if (nonInteractive) {
            mixedTaskHolder = new MixedTaskHolder(request, stepUser, taskDispatcher3, updateManager, 0);
        } else {
            mixedTaskHolder = new ApiService(request, stepUser, taskDispatcher3, apiRepository, 27);
        }

        // The non-interactive check comes before the offline check. An offline non-interactive
        // request therefore still gets a ServiceHolder with updateManager and final argument 12;
        // only interactive offline requests get a TermsOfUseStepRunner.
        Object serviceHolder;
        if (nonInteractive) {
            serviceHolder = new ServiceHolder(request, taskDispatcher3, flowState, qualityAnalyzer, resultCache, updateManager, stepUser, 12);
        } else if (request.isOffline()) {
            serviceHolder = new TermsOfUseStepRunner(request, flowState, qualityAnalyzer, apiRepository, stepUser, 0);
        } else {
            serviceHolder = new ServiceHolder(request, taskDispatcher3, flowState, qualityAnalyzer, resultCache, apiRepository, stepUser, 15);
        }

        Object sendChipDataStep;
        if (request.isOffline()) {
            sendChipDataStep = new Worker(8, readChipData, imageProcessor);
        } else {
            sendChipDataStep = new FlowSession(request, stepUser, readChipData, flowState, taskDispatcher3, sessionManager, networkProcessor, imageProcessor, 10);
        }

        FlowStepHandler setSessCancelCount = new FlowStepHandler(taskDispatcher3, 1);
        Object getSessResultData;
        if (request.isOffline()) {
            getSessResultData = new DispatchTask(readChipData, imageProcessor, taskDispatcher3, 3);
        } else {
            getSessResultData = new ChipProcessor(readChipData, networkProcessor, imageProcessor, sessionManager, resultCache, taskDispatcher3, 8);
        }

        TaskHolder jpkiSessionResultData = new TaskHolder(taskDispatcher3, false, flowState, 5);
        Object endSessionStep;
        if (request.isOffline()) {
            endSessionStep = new TermsOfUseStepRunner(request, stepUser, readChipData, imageProcessor, taskDispatcher3);
        } else {
            endSessionStep = new ClientHolder(request, stepLogger, stepUser, readChipData, networkProcessor, imageProcessor, taskDispatcher3, flowState, qualityAnalyzer, sessionManager);
        }

        FlowStepHandler closeSession = new FlowStepHandler(deviceInfoHolder, taskDispatcher3);
        FlowStepHandler retryError = new FlowStepHandler(taskDispatcher3, 12);

        // Arguments go by position, so this order must stay in step with the FlowDependencies
        // constructor; several values are typed Object here.
        FlowDependencies flowDependencies = new FlowDependencies(
                readChipData,
                getResultsData,
                passiveAuthenticationStep,
                getDeviceInfoData,
                mrzStep,
                actionSourceStep,
                mynaPortalStep,
                chipReadingStep,
                chipStoreStep,
                sendResultStep,
                chipResultDbStep,
                mixedTaskHolder,
                serviceHolder,
                sendChipDataStep,
                setSessCancelCount,
                getSessResultData,
                jpkiSessionResultData,
                endSessionStep,
                closeSession,
                retryError
        );

        // The session gets its own ContextWrapper2 with flag 0, unlike the cached wrappers above,
        // and receives the shared exceptionHandler state.
        return new FlowSession(
                dataCleaner,
                getUser,
                exceptionHandler,
                flowDependencies,
                new ContextWrapper2(appContext.getApplicationContext(), 0)
        );
    }

    /**
     * Created on the first call; every later call returns the same pool.
     */
    public static ExecutorPool getSingletonCache() {
        if (singletonCache == null) singletonCache = new ExecutorPool();
        return singletonCache;
    }

    /**
     * Built on the first call from a new ImageScaler and PortPinUi, then returned unchanged by
     * every later call.
     */
    public static ResourceHub getSessionFactory() {
        if (sessionFactory == null) {
            PortPinUi portPinUi = new PortPinUi();
            ImageScaler scaler = new ImageScaler();
            sessionFactory = new ResourceHub(scaler, portPinUi);
        }
        return sessionFactory;
    }

    /**
     * Each call returns a new CameraController and AnalysisLogger, but the ConfigHolder is shared
     * per category. Types that ChipStyles.toCategory maps to the same slot reuse one holder, named
     * after whichever type filled the slot first with "_capture" appended. The category must be a
     * valid index into ProcessorCache.ocrPool.
     */
    public static CameraController createCaptureSession(CaptureCallback callback,
                                                        ResultCallback4 errorCallback,
                                                        ProgressListener2 pinUi,
                                                        int type) {
        Object lock = CameraController.lock;
        ConfigHolder[] pool = ProcessorCache.ocrPool;
        ConfigHolder holder = pool[ChipStyles.toCategory(type)];
        if (holder == null) {
            String name = ChipStyles.describe(type).concat("_capture");
            holder = new ConfigHolder(name);
            pool[ChipStyles.toCategory(type)] = holder;
        }
        BackgroundPoster processor = ProcessorCache.getImageProcessor(type);
        AnalysisLogger logger = new AnalysisLogger();
        return new CameraController(
                callback,
                errorCallback,
                pinUi,
                holder,
                processor,
                logger
        );
    }

    /**
     * Passes the four capture values through unchanged and adds the client's token.
     * imageDetectionRepositoryImpl must not be null, because its token is read directly.
     */
    public static FlowState createCaptureConfig(int type,
                                                long roi,
                                                long preview,
                                                long scan,
                                                int hint,
                                                ApiClient imageDetectionRepositoryImpl) {
        return new FlowState(
                type,
                new CaptureConfig(roi, preview, scan, hint, imageDetectionRepositoryImpl.token)
        );
    }

    /**
     * The provider is created under ChipStyles.lock, but the manager is built only on the first
     * call, using that call's context; later calls ignore their context argument.
     */
    public static QualityAnalyzer getDeviceStateManager(Context context) {
        if (deviceStateManager == null) {
            AmrProvider provider;
            synchronized (ChipStyles.lock) {
                if (ChipStyles.amrProvider == null) {
                    ChipStyles.amrProvider = new AmrProvider(context);
                }
                provider = ChipStyles.amrProvider;
            }
            ChipErrorMapper errorMapper = new ChipErrorMapper();
            ImageScaler scaler = new ImageScaler();
            ContextWrapper2 wrapper = new ContextWrapper2(context, 1);
            ChipStyles.getUseCase();
            AnalysisLogger logger = new AnalysisLogger();
            deviceStateManager = new QualityAnalyzer(
                    provider,
                    errorMapper,
                    scaler,
                    wrapper,
                    logger);
        }
        return deviceStateManager;
    }

    /**
     * Only categories 0, 1 and 2 have names; a level whose category is 1 yields "middle". Every
     * other category returns null, so callers must handle null.
     */
    public static String describeLevel(int level) {
        switch (ChipStyles.toCategory(level)) {
            case 0:
                return "high";
            case 1:
                return "middle";
            case 2:
                return "low";
            default:
                return null;
        }
    }

    /**
     * Null or empty input gives null, not an empty list. String.split drops trailing empty parts,
     * so "a,b," yields [a, b], while "a,,b" keeps the empty middle part. The returned list is
     * fixed-size, so add or remove throws UnsupportedOperationException.
     */
    public static List splitCsv(String csv) {
        if (csv == null || csv.isEmpty()) return null;
        return Arrays.asList(csv.split(","));
    }

    /**
     * Sends event "21" with an empty KPI list unless the request is non-null and sign-only. A null
     * request is still reported, because the null check short-circuits before request.call is
     * read.
     */
    public static void reportFunctionEvent(GetUserUseCase getUser, Exchange request) {
        if (request == null || !((VerifyMode) request.call).isSignOnly()) {
            MixedTaskHolder certInfoRepository = ResultException.createFromCertificate(request, "21");
            ArrayList<KpiPair> deviceInfoRepositoryImpl = new ArrayList<>();
            String event = certInfoRepository.toString();
            getUser.send(new FlowEvent(11, event, deviceInfoRepositoryImpl));
        } else {
            return;
        }
    }

    /**
     * Unlike the other reporters, this one sends even for sign-only requests, and adds one KpiPair
     * that pairs the given string with "errorKpiCode".
     */
    public static void reportErrorKpi(GetUserUseCase getUser, Exchange request, String s) {
        MixedTaskHolder certInfoRepository = ResultException.createFromCertificate(request, "59");
        ArrayList<KpiPair> deviceInfoRepositoryImpl = new ArrayList<>();
        String event = certInfoRepository.toString();
        deviceInfoRepositoryImpl.add(new KpiPair(s, "errorKpiCode"));
        getUser.send(new FlowEvent(11, event, deviceInfoRepositoryImpl));

    }

    /**
     * Follows the same sign-only rule as reportFunctionEvent. The flag becomes "ON" or "OFF"
     * paired with "nfc"; for example, false sends "OFF".
     */
    public static void reportNfcState(GetUserUseCase getUser,
                                      Exchange request,
                                      boolean isNfcOn) {
        if (request == null || !((VerifyMode) request.call).isSignOnly()) {
            MixedTaskHolder certInfoRepository = ResultException.createFromCertificate(request, "11");
            ArrayList<KpiPair> deviceInfoRepositoryImpl = new ArrayList<>();
            String event = certInfoRepository.toString();

            String nfc = isNfcOn ? "ON" : "OFF";
            deviceInfoRepositoryImpl.add(new KpiPair(nfc, "nfc"));

            getUser.send(new FlowEvent(11, event, deviceInfoRepositoryImpl));
        } else {
            return;
        }
    }

    /**
     * Null or empty arrays give false. Otherwise a linear scan returns at the first match; for
     * example, containsInt({3, 7}, 7) is true after two comparisons.
     */
    public static boolean containsInt(int[] items, int item) {
        if (items == null) return false;

        for (int id : items) {
            if (id == item) return true;
        }
        return false;
    }

    /**
     * Sends event "31" with an empty KPI list, using the same sign-only rule.
     */
    public static void reportEvent31(GetUserUseCase getUser, Exchange request) {
        if (request == null || !((VerifyMode) request.call).isSignOnly()) {
            MixedTaskHolder certInfoRepository = ResultException.createFromCertificate(request, "31");
            ArrayList<KpiPair> deviceInfoRepositoryImpl = new ArrayList<>();
            String event = certInfoRepository.toString();
            getUser.send(new FlowEvent(11, event, deviceInfoRepositoryImpl));
        } else {
            return;
        }
    }

    /**
     * Works like reportEvent31 but sends code "51".
     */
    public static void reportEvent51(GetUserUseCase getUser, Exchange request) {
        if (request == null || !((VerifyMode) request.call).isSignOnly()) {
            MixedTaskHolder certInfoRepository = ResultException.createFromCertificate(request, "51");
            ArrayList<KpiPair> deviceInfoRepositoryImpl = new ArrayList<>();
            String event = certInfoRepository.toString();
            getUser.send(new FlowEvent(11, event, deviceInfoRepositoryImpl));
        } else {
            return;
        }
    }
}
