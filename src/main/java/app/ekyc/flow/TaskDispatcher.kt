/*
 * One class plays several unrelated roles, chosen by the kind each constructor records. It keeps
 * its data in four untyped slots (primary, secondary, state, output), whose types depend on that
 * kind. Methods cast the slots to the types their constructor stored, so calling a method meant
 * for another kind fails at the cast. The roles include wrapping q.b_2 modes and r.k_2 menus for a
 * platform ActionMode.Callback, two JSON calls about a terms agreement, a kind-dispatched run
 * step, chip state callbacks, assembling factory lists around a base URL, and class and descriptor
 * lookups. For the factory role, setBaseUrl must run before build.
 */
package app.ekyc.flow

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import asia.liquidinc.ekyc.repackage.ApiException
import asia.liquidinc.ekyc.repackage.JsonParseException2
import asia.liquidinc.ekyc.repackage.NetworkException
import app.action.Action2
import app.api.GetUserUseCase
import app.appearance.flow.ServiceHolder
import app.capture.ImageSession
import app.client.ApiClientFactory
import app.ekyc.reader.ReaderStateHandler
import app.ekyc.reader.SensorHub
import app.image.ImageRegion
import app.media2.MessengerIpcClient
import app.profile.ProfileRepository
import app.ride.TaskHolder
import app.screen.ScreenState
import crypto.math.ImageOp
import ride.ChipController
import ride.SessionResultListener
import util.dispatch.TaskRouter
import java.util.Collections
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements q.a_2 through a, b, j and o, all of which read the Context and ActionMode.Callback
 * that the kind 13 constructor stores.
 */
class TaskDispatcher : q.a_2 {
    companion object {
        /**
         * Returns null both when the key is absent and when it maps to JSON null, so callers need
         * not tell the two apart. Any other value is read with getString, and the HTTP methods
         * rethrow its JSONException as JsonParseException2.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(name: String, json: JSONObject): String? {
            return if (json.has(name) && !json.isNull(name)) {
                json.getString(name)
            } else {
                null
            }
        }
    }

    // Selects which of the behaviours below this instance performs.
    val kind: Int
    /**
     * These slots hold whatever the chosen constructor puts there. For example, kind 13 stores a
     * wrapper list and a menu map in state and output, while kind 8 stores a ChipSessionState in
     * state and a GetUserUseCase in output.
     */
    var state: Any? = null
    var output: Any? = null
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Sets only kind and leaves every slot null, so anything that reads a slot needs it assigned
     * from outside first.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Positional mapping: first goes to primary, second to secondary, third to state and fourth to
     * output, which is not the order in which the slots are declared.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        state = third
        output = fourth
    }

    /**
     * Kind 2 setup for run: builder receives the result and error codes, router supplies the
     * ChipState, and logger receives events. State gets the value VerificationUtils derives from
     * logger, which run casts to SensorHub.
     */
    constructor(builder: Vg.x_2, router: TaskRouter, logger: GetUserUseCase) {
        val kind = 2
        this.kind = kind
        primary = builder
        secondary = router
        output = logger
        state = VerificationUtils.getEventHub(logger)
    }

    /**
     * Kind 8 starts with a fresh ChipSessionState, which onStateChanged, onStateError, markReady
     * and the default branch of run write to. Output is the GetUserUseCase those callbacks report
     * through.
     */
    constructor(analysisLogger: AnalysisLogger, logger: GetUserUseCase) {
        val kind = 8
        this.kind = kind
        state = ChipSessionState()
        output = logger
    }

    /**
     * Kind 4 keeps analysisLogger in secondary and executorPool in state; primary and output stay
     * null.
     */
    constructor(analysisLogger: AnalysisLogger, executorPool: ExecutorPool) {
        val kind = 4
        this.kind = kind
        secondary = analysisLogger
        state = executorPool
    }

    /**
     * Kind 15 builds state and output from storageManager.c, passing uf.D_2 with this instance and
     * 1 or 0 respectively. Output is the function that resolveClass invokes.
     */
    constructor(storageManager: ig.m_2, module: uf.z_2) {
        val kind = 15
        this.kind = kind
        primary = storageManager
        secondary = module
        state = storageManager.c(uf.D_2(this, 1))
        output = storageManager.c(uf.D_2(this, 0))
    }

    /**
     * Kind 13 adapts callback. State caches one q.f_2 wrapper per mode for getActionMode, and
     * output maps each r.k_2 menu to the platform Menu handed to callback.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        val kind = 13
        this.kind = kind
        secondary = context
        primary = callback
        state = ArrayList<Any?>()
        output = n0.H_2<r.k_2, Menu>(0)
    }

    /**
     * The else branch serves the factory-assembly role with two empty lists. State takes converter
     * factories from addConverterFactory, and output holds adapter factories that build places
     * before the platform defaults.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = n0.e_2<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                state = n0.m_2<Any?>(null)
                output = n0.e_2<Any?, Any?>(0)
            }
            else -> {
                state = ArrayList<Any?>()
                output = ArrayList<Any?>()
            }
        }
    }

    /**
     * Reuses the cached wrapper for this mode, so callback sees the same ActionMode object it
     * received on create and prepare.
     */
    override fun a(mode: q.b_2) {
        val wrapper = getActionMode(mode)
        (primary as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * Wraps the menu once and caches it in output keyed by the r.k_2 menu, so repeated prepare
     * calls hand callback the same Menu instance. The method o fills the same cache, so create and
     * prepare share one wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(mode: q.b_2, menu: r.k_2): Boolean {
        val wrapper = getActionMode(mode)
        val menus = output as n0.H_2<r.k_2, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = r.z_2(secondary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Posts the two accepted versions to AgreementEndpoint.AGREE and returns an ImageOp built from
     * the status code, 17, any error and the raw body. It reads primary as ApiClient and output as
     * the String given to buildHeaders together with "1.0.0".
     */
    @Throws(ApiException::class, NetworkException::class, JsonParseException2::class)
    fun submitAgreement(
        termsOfServiceVersion: Int,
        privacyPolicyVersion: Int
    ): ImageOp {
        val requestBody = JSONObject()
        try {
            requestBody.put("termsOfServiceVersion", termsOfServiceVersion)
            requestBody.put("privacyPolicyVersion", privacyPolicyVersion)
        } catch (e: JSONException) {
            throw NetworkException(e)
        }
        val httpRequest = ExecutorPool.buildRequest(
            AgreementEndpoint.AGREE,
            (primary as ApiClient).buildHeaders(output as String, "1.0.0"),
            requestBody.toString()
        )
        val response = (primary as ApiClient).execute(httpRequest)
        val responseBody: JSONObject?
        val responseString = response.payload as String?
        responseBody = if (TextUtils.isEmpty(responseString)) {
            null
        } else {
            try {
                JSONObject(responseString)
            } catch (e: JSONException) {
                // Unparseable text throws JsonParseException2 even when the status signals an
                // error, so a non-JSON error body never reaches ApiException.
                throw JsonParseException2(e)
            }

        }
        val success = response.isSuccessful()
        val statusCode = response.statusCode

        var error: ApiClient? = null
        // A 204 is excluded explicitly, so it never raises or sets an error even if isSuccessful
        // reports false. Example: status 400 with body {"error_code":"E1"} yields an ImageOp whose
        // error is ApiClient("E1", 3). Status 400 with an empty body throws ApiException carrying
        // the raw string and 400.
        if (!success && statusCode != 204) {
            try {
                if (responseBody == null) {
                    throw ApiException(responseString, statusCode)
                } else {
                    val errorCode = getStringOrNull("error_code", responseBody)
                    getStringOrNull("error_message", responseBody)
                    error = ApiClient(errorCode, 3)
                }
            } catch (e: JSONException) {
                throw JsonParseException2(e)
            }

        }
        return ImageOp(statusCode, 17, error, responseString)

    }

    /**
     * Calls AgreementEndpoint.START with no body. On success it packs the response into a
     * StateHolder2; on failure it builds an ApiClient error. It returns either one with the status
     * and raw body in a MessengerIpcClient.
     */
    @Throws(ApiException::class, JsonParseException2::class)
    fun fetchTermsStatus(): MessengerIpcClient {
        val httpRequest = ExecutorPool.buildRequest(
            AgreementEndpoint.START,
            (primary as ApiClient).buildHeaders(output as String, "1.0.0"),
            null
        )
        val response = (primary as ApiClient).execute(httpRequest)
        val responseBody: JSONObject?
        val responseString = response.payload as String?
        responseBody = if (!TextUtils.isEmpty(responseString)) {
            try {
                JSONObject(responseString)
            } catch (e: JSONException) {
                throw JsonParseException2(e)
            }
        } else {
            null
        }

        val success = response.isSuccessful()
        val statusCode = response.statusCode
        var content: StateHolder2? = null
        var error: ApiClient? = null
        try {
            if (success) {
                // A success with an empty body returns neither content nor error.
                if (responseBody != null) {
                    // Keys that match no Language code, and keys whose value is null, are dropped
                    // rather than failing. Example: {"fr":"u","zz":null} keeps fr only if some
                    // Language has code "fr", and always drops zz.
                    val termsAndPrivacyURLs = responseBody.getJSONObject("termsAndPrivacyURLs")
                    val termsAndPrivacyURLs1 = HashMap<Language, String>()
                    val keys = termsAndPrivacyURLs.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val url = getStringOrNull(key, termsAndPrivacyURLs)
                        val language = Language.values().firstOrNull { it.code == key }
                        if (language != null && url != null) {
                            termsAndPrivacyURLs1.put(language, url)
                        }
                    }
                    // These reads throw JSONException when a field is missing or has the wrong
                    // type, and the catch below turns that into JsonParseException2. A partial
                    // success body therefore fails as a whole.
                    val alreadyAgreed = responseBody.getBoolean("alreadyAgreed")
                    val agreementRequired = responseBody.getBoolean("agreementRequired")
                    val termsOfServiceVersion = responseBody.getInt("termsOfServiceVersion")
                    val privacyPolicyVersion = responseBody.getInt("privacyPolicyVersion")
                    val organizationNames = responseBody.getJSONObject("organizationNames")
                    val organizationNames1 = HashMap<Language, String>()
                    val keys2 = organizationNames.keys()
                    while (keys2.hasNext()) {
                        val key = keys2.next()
                        val name = getStringOrNull(key, organizationNames)
                        val language = Language.values().firstOrNull { it.code == key }
                        if (language != null && name != null) {
                            organizationNames1.put(language, name)
                        }
                    }
                    // Field mapping: payload gets the URL map, isEnabled gets alreadyAgreed and
                    // isVisible gets agreementRequired. Count and index get the terms and privacy
                    // versions, and tag gets the organization names.
                    val holder = StateHolder2()
                    holder.payload = termsAndPrivacyURLs1
                    holder.isEnabled = alreadyAgreed
                    holder.isVisible = agreementRequired
                    holder.count = termsOfServiceVersion
                    holder.index = privacyPolicyVersion
                    holder.tag = organizationNames1
                    content = holder
                }
            } else {
                // Unlike submitAgreement, any non-success status here takes the error path, with
                // no exception for 204.
                if (responseBody == null) {
                    throw ApiException(responseString, statusCode)
                } else {
                    val errorCode = getStringOrNull("error_code", responseBody)
                    getStringOrNull("error_message", responseBody)
                    error = ApiClient(errorCode, 3)
                }
            }
        } catch (e: JSONException) {
            throw JsonParseException2(e)
        }
        return MessengerIpcClient(statusCode, content, error, responseString)

    }

    /**
     * Behaviour depends on kind. Kind 0 reports a chip error code, 1 advances a card capture step
     * and 2 maps a CameraStatus to result and error codes. Kind 7 reacts to the current mode when
     * no error is recorded. Every other kind marks the ChipSessionState in state as paused.
     */
    fun run() {
        when (this.kind) {
            0 -> {
                // State holds another dispatcher whose ChipSessionState was filled by
                // onStateChanged or onStateError. If neither has run yet, session is null and the
                // code falls back to UNEXPECTED.
                val session = ((this.state as TaskDispatcher).state as ChipSessionState).session
                val legacyCode = if (session != null) session.code as LegacyErrorCode else LegacyErrorCode.UNEXPECTED
                // Ordinals 18 and 30 share one code. Ordinal 23, and any ordinal outside 17 to 30,
                // becomes "SE90000". Example: ordinal 20 gives "SE10011".
                val errorCode = when (legacyCode.ordinal) {
                    17 -> "SE10001"
                    18, 30 -> "SE10002"
                    19 -> "SE10012"
                    20 -> "SE10011"
                    21 -> "SE10021"
                    22 -> "SE10022"
                    24 -> "SE90001"
                    25 -> "SE94002"
                    26 -> "SE94003"
                    27 -> "SE94004"
                    28 -> "SE99999"
                    29 -> "SE90006"
                    else -> "SE90000"
                }
                // The key of the reported buffer depends on the ordinal returned for 4: 3 selects
                // "errorCode", 19 selects "error", and anything else leaves the key null.
                val ordinal = EnumOrdinals.ordinal(4)
                val key = if (ordinal != 3) (if (ordinal != 19) null else "error") else "errorCode"
                val buffer = ImageBuffer(key, errorCode)
                // The event name is formatted from the key of the FeedbackAnswer in primary's
                // content and sent through the GetUserUseCase in output.
                val event = FlowEvent(AppGlobals.format(4, StringBuilder().append(((this.primary as Action2).content as FeedbackAnswer).key)), buffer)
                (this.output as GetUserUseCase).sendEvent(event)
            }
            1 -> {
                val holder = this.primary as TaskHolder
                val verification = holder.first as VerificationState
                val cameraSession = verification.cameraSession
                val faceDetector = verification.faceDetector
                // The flow ordinal picks which progress this call may advance: 2 front, 6 back, 10
                // diagonal. Other values do nothing.
                val flow = EnumOrdinals.ordinal(verification.verificationFlow)
                val logger = this.output as GetUserUseCase
                val worker = this.state as Worker
                if (flow == 2) {
                    val frontProgress = verification.frontProgress
                    // Status 6 advances to 7 and logs an event only when a camera session exists.
                    // Otherwise, a status for which isCardCaptureStep holds is set back to 4. The
                    // ImageOp codes 9, 13 and 17 differ per side.
                    if (frontProgress.status == 6) {
                        (holder.first as VerificationState).frontProgress.status = 7
                        if (cameraSession != null) {
                            val op = ImageOp(9, cameraSession, faceDetector, 16)
                            val buffer = op.toBuffer(null)
                            logger.sendEvent(FlowEvent(op.toResult(), buffer))
                        }
                        (worker.primary as Counters).successes = SystemClock.elapsedRealtime()
                        // Only the front side sends a progress snapshot, and only when
                        // ApiClient.fromResult yields a client. The snapshot combines wall-clock
                        // time, the worker's two elapsed durations, 15 and the client's token. The
                        // successes timestamp set above uses elapsedRealtime, which is monotonic.
                        val client = ApiClient.fromResult(verification.cameraSession, verification.faceDetector)
                        if (client != null) {
                            val currentTimeMillis = System.currentTimeMillis()
                            val elapsedMillis = worker.elapsedMillis()
                            val elapsedForState = worker.elapsedForState()
                            val pinValue = (this.secondary as Pin).value
                            val snapshot = ProgressSnapshot(currentTimeMillis, elapsedMillis, elapsedForState, 15, client.token)
                            logger.sendProgress(ImageProcessor(4, snapshot))
                        }
                    } else if (frontProgress.isCardCaptureStep()) {
                        (holder.first as VerificationState).frontProgress.status = 4
                    }
                } else if (flow == 6) {
                    val backProgress = verification.backProgress
                    // The back and diagonal sides record the timestamp and advance the status like
                    // the front side, but send no progress snapshot.
                    if (backProgress.status == 6) {
                        (worker.primary as Counters).successes = SystemClock.elapsedRealtime()
                        (holder.first as VerificationState).backProgress.status = 7
                        if (cameraSession != null) {
                            val op = ImageOp(13, cameraSession, faceDetector, 16)
                            val buffer = op.toBuffer(null)
                            logger.sendEvent(FlowEvent(op.toResult(), buffer))
                        }
                    } else if (backProgress.isCardCaptureStep()) {
                        (holder.first as VerificationState).backProgress.status = 4
                    }
                } else if (flow == 10) {
                    val diagonalProgress = verification.diagonalProgress
                    if (diagonalProgress.status == 6) {
                        (worker.primary as Counters).successes = SystemClock.elapsedRealtime()
                        (holder.first as VerificationState).diagonalProgress.status = 7
                        if (cameraSession != null) {
                            val op = ImageOp(17, cameraSession, faceDetector, 16)
                            val buffer = op.toBuffer(null)
                            logger.sendEvent(FlowEvent(op.toResult(), buffer))
                        }
                    } else if (diagonalProgress.isCardCaptureStep()) {
                        (holder.first as VerificationState).diagonalProgress.status = 4
                    }
                }
            }
            2 -> {
                val chipState = (this.secondary as TaskRouter).payload as ChipState
                val profile = chipState.profile
                // A missing profile is treated as UNEXPECTED, and builder.d and builder.e are then
                // left unassigned below.
                val status = if (profile == null) CameraStatus.UNEXPECTED else profile.code as CameraStatus
                val resultCode: Int
                // Each CameraStatus ordinal yields a result code and an error string together.
                // Ordinal 17 and anything not listed fall to 8 and "SE90000". Example: ordinal 15
                // gives resultCode 4 and "SE10021".
                val errorCode = when (status.ordinal) {
                    11 -> {
                        resultCode = 2
                        "SE10001"
                    }
                    12, 24 -> {
                        resultCode = 2
                        "SE10002"
                    }
                    13 -> {
                        resultCode = 3
                        "SE10012"
                    }
                    14 -> {
                        resultCode = 3
                        "SE10011"
                    }
                    15 -> {
                        resultCode = 4
                        "SE10021"
                    }
                    16 -> {
                        resultCode = 5
                        "SE10022"
                    }
                    18 -> {
                        resultCode = 8
                        "SE90001"
                    }
                    19 -> {
                        resultCode = 8
                        "SE94002"
                    }
                    20 -> {
                        resultCode = 8
                        "SE94003"
                    }
                    21 -> {
                        resultCode = 8
                        "SE94004"
                    }
                    22 -> {
                        resultCode = 7
                        "SE99999"
                    }
                    23 -> {
                        resultCode = 8
                        "SE90006"
                    }
                    25 -> {
                        resultCode = 8
                        "SE90003"
                    }
                    else -> {
                        resultCode = 8
                        "SE90000"
                    }
                }
                // The pending timeout runnable is removed from the handler before the result is
                // reported, so it cannot fire after this outcome.
                val sensorHub = this.state as SensorHub
                (sensorHub.state as Handler).removeCallbacks(sensorHub.timeout as TimeoutTask)
                val cameraSession = chipState.first
                val faceDetector = chipState.second
                // The event is sent only when a camera session exists; the builder below is
                // updated either way.
                if (cameraSession != null) {
                    val op = ImageOp(5, cameraSession, faceDetector, 16)
                    val buffer = op.toBuffer(errorCode)
                    val event = FlowEvent(op.toResult(), buffer)
                    (this.output as GetUserUseCase).sendEvent(event)
                }
                val builder = this.primary as Vg.x_2
                builder.a()
                builder.b = resultCode
                builder.c = errorCode
                if (profile != null) {
                    builder.d = profile.label as String?
                    builder.e = profile.hint as String?
                }
            }
            7 -> {
                // Nothing happens, not even the controller update, while the session state carries
                // errorInfo.
                if (((this.output as Worker).primary as SessionState).errorInfo == null) {
                    val ordinal = (this.primary as ModeProvider).currentMode().ordinal
                    val holder = this.state as ServiceHolder
                    // Mode ordinal 0 only calls onResultReady, and ordinal 1 also starts a chip
                    // session. Other ordinals go straight to the controller update.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            holder.onResultReady()
                            val screenState = (holder.second as DataCache).value as ScreenState
                            val requestQueue = ((holder.third as Worker).primary as SessionState).requestQueue
                            val apiType = ReviewImageType.MY_NUMBER
                            // Searches the queued flows for the entry whose target is MY_NUMBER.
                            // If the iterator runs out first, IllegalArgumentException is thrown
                            // before refCount or any session is touched.
                            val iterator = requestQueue.flows.iterator()
                            var entry: ApiEntry
                            do {
                                if (!iterator.hasNext()) {
                                    throw IllegalArgumentException("Unsupported API type: $apiType")
                                }
                                entry = iterator.next() as ApiEntry
                            } while (entry.target != apiType)
                            // The matching entry gets refCount 2 and is handed to the
                            // SessionResultListener on the new session, together with holder,
                            // false and 5.
                            entry.refCount = 2
                            val firstQueue = holder.sixth as TaskQueue
                            val secondQueue = holder.seventh as TaskQueue
                            (holder.fourth as ChipController).createSession(screenState, firstQueue, secondQueue)
                                .addListener(SessionResultListener(holder, false, entry, 5))
                        }
                    } else {
                        holder.onResultReady()
                    }
                    ((this.secondary as ScreenHost).controller as ScreenController).update()
                }
            }
            else -> {
                (this.state as ChipSessionState).isPaused = true
            }
        }
    }

    /**
     * Stores the code as the session of the ChipSessionState in state, which run for kind 0 later
     * reads. Only ordinals 17 to 30 are reported, by name with an empty detail; others are stored
     * without a report.
     */
    fun onStateChanged(errorState: Marker3) {
        val code = errorState as LegacyErrorCode
        (this.state as ChipSessionState).session = ProfileRepository(code, 13)
        when (code.ordinal) {
            17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30 -> {
                (this.output as GetUserUseCase).reportState(code.name, "")
            }
            else -> {
            }
        }
    }

    /**
     * Works like onStateChanged, but keeps the label and hint when the throwable is a LabelSource
     * and reports the throwable itself for ordinals 17 to 30. A null e skips the label copy and is
     * passed on as null.
     */
    fun onStateError(errorState: Marker3, e: Throwable?) {
        val code = errorState as LegacyErrorCode
        val session = ProfileRepository(code, 13)
        if (e is LabelSource) {
            session.label = e.getLabel()
            session.hint = e.getHint()
        }
        (this.state as ChipSessionState).session = session
        when (code.ordinal) {
            17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30 -> {
                (this.output as GetUserUseCase).reportError(code.name, e)
            }
        }
    }

    /**
     * Step 15 transforms and submits the region; step 16 does the same and also gives the image to
     * the reader as its bitmap. Other steps submit nothing. Whatever the step, a complete current
     * step makes the dispatcher in state call markReady.
     */
    fun onImageLoaded(session: ChipSessionState, step: Int, region: ImageRegion) {
        val imageSession = this.secondary as ImageSession
        if (step == 15) {
            val processed = (imageSession.loader as ApiClientFactory).transform(region)
            (imageSession.loader as ApiClientFactory).submit(processed)
        } else if (step == 16) {
            val processed = (imageSession.loader as ApiClientFactory).transform(region)
            (imageSession.loader as ApiClientFactory).submit(processed)
            (imageSession.reader as ReaderStateHandler).bitmap = processed.image as Bitmap?
        }
        if (session.currentStepForStatus().isComplete()) {
            (this.state as TaskDispatcher).markReady()
        }
    }

    /**
     * Unlike menus, the item wrapper is created afresh on every click, while the mode wrapper
     * comes from the shared cache.
     */
    override fun j(mode: q.b_2, item: MenuItem): Boolean {
        val wrapper = getActionMode(mode)
        val itemWrapper = r.r_2(this.secondary as Context, item as p2.a_2)
        return (this.primary as ActionMode.Callback).onActionItemClicked(wrapper, itemWrapper)
    }

    /**
     * Null is rejected with NullPointerException ("factory == null") before anything is added, so
     * the list never gains a null. Factories keep insertion order, and build places them after
     * nj.c_2(0) and before the platform defaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun addConverterFactory(factory: nj.k_2?) {
        val factories = this.state as ArrayList<nj.k_2?>
        Objects.requireNonNull(factory, "factory == null")
        factories.add(factory)
    }

    /**
     * Sets hasError on the ChipSessionState held in state; onImageLoaded calls this on the
     * dispatcher held in its own state.
     */
    fun markReady() {
        (state as ChipSessionState).hasError = true
    }

    /**
     * A null baseUrl fails with NullPointerException first. The value is then parsed through a
     * fresh Vg.x_2 builder and rejected with IllegalArgumentException unless the last element of
     * the built url's f list is empty. Only an accepted url replaces secondary.
     */
    fun setBaseUrl(baseUrl: String?) {
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val builder = Vg.x_2(0)
        builder.e(null, baseUrl)
        val url = builder.b()
        val pathSegments = url.f
        if ("" != pathSegments.get(pathSegments.size - 1)) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        secondary = url
    }

    /**
     * Requires secondary, set by setBaseUrl, and throws IllegalStateException without it. Primary
     * may supply a client; when it is null, a new Vg.F_2 is used.
     */
    fun build(): nj.O_2 {
        if (this.secondary as Vg.y_2? == null) {
            throw IllegalStateException("Base URL required.")
        }
        val configuredClient = this.primary as Vg.F_2?
        val client = configuredClient ?: Vg.F_2()
        val callbackExecutor = nj.H_2.a
        val platform = nj.H_2.c
        // User adapter factories come first, followed by the platform's defaults for the callback
        // executor.
        val adapterFactories = ArrayList<Any?>(this.output as ArrayList<*>)
        val defaultAdapterFactories = platform.a(callbackExecutor)
        adapterFactories.addAll(defaultAdapterFactories)
        val defaultConverterFactories = platform.b()
        val size = defaultConverterFactories.size
        val factories = this.state as ArrayList<*>
        // Capacity is exact: the built-in nj.c_2(0), then the user factories, then the platform
        // defaults. Example: 2 user factories and 1 default give capacity 4, with nj.c_2(0) at
        // index 0.
        val capacity = factories.size + 1 + size
        val converterFactories = ArrayList<Any?>(capacity)
        converterFactories.add(nj.c_2(0))
        converterFactories.addAll(factories)
        converterFactories.addAll(defaultConverterFactories)
        val url = this.secondary as Vg.y_2
        // Both lists are fresh copies wrapped read-only, so factories added to this dispatcher
        // after build do not change an object already built.
        val unmodifiableConverters = Collections.unmodifiableList(converterFactories)
        val unmodifiableAdapters = Collections.unmodifiableList(adapterFactories)
        defaultAdapterFactories.size
        return nj.O_2(
            client,
            url,
            unmodifiableConverters,
            unmodifiableAdapters,
            callbackExecutor,
        )
    }

    /**
     * Create path: fills the same menu cache as b, so a later prepare call for this menu reuses
     * the wrapper made here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun o(mode: q.b_2, menu: r.k_2): Boolean {
        val wrapper = getActionMode(mode)
        val menus = output as n0.H_2<r.k_2, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = r.z_2(secondary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Linear search comparing each wrapper's b with mode by reference, skipping null entries. A
     * miss creates a wrapper with the Context from secondary and appends it, so later calls for
     * that mode find it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getActionMode(mode: q.b_2): q.f_2 {
        val wrappers = state as ArrayList<q.f_2?>
        val size = wrappers.size
        var index = 0
        while (index < size) {
            val existing = wrappers[index]
            if (existing != null && existing.b === mode) {
                return existing
            } else {
                ++index
            }
        }

        val wrapper = q.f_2(this.secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Packs classId and the type parameter counts into a uf.B_2 key and passes it to the function
     * the kind 15 constructor stored in output; the result is cast to uf.f_2.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveClass(
        classId: Sf.b_2,
        typeParametersCount: List<Int>
    ): uf.f_2 {
        val request = uf.B_2(classId, typeParametersCount)
        return (this.output as ig.e_2<uf.B_2, uf.f_2>).invoke(request) as uf.f_2
    }

    /**
     * Walks a chain through primary. It returns true when secondary equals descriptor here or in
     * any ancestor, and false once the chain ends at null. Example: with secondary A and a parent
     * holding B, asking for B recurses once and returns true, while asking for C returns false
     * after the parent.
     */
    fun containsDescriptor(descriptor: uf.S_2): Boolean {
        if (secondary as uf.S_2? != descriptor) {
            val parent = (primary as TaskDispatcher?)
            if (parent == null || !parent.containsDescriptor(descriptor)) {
                return false
            }
        }
        return true

    }
}
