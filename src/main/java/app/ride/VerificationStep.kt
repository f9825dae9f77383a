/*
 * Bundles many unrelated roles in one class: the integer kind, fixed at construction, selects the
 * role, and the untyped slots first and second hold that role's state. Each constructor sets kind
 * and fills the two slots; methods then cast the slots to the types their role expects, so a
 * method only works on an instance built for that role. The roles include a face-verification step
 * driver, an elliptic-curve signer and verifier, an image memory-cache lookup and key builder, a
 * connectivity monitor, tracking-parameter updates, a vibration trigger, gradient colour and stop
 * arrays, and listener adapters for single, maybe and future results. Callback methods such as
 * onSubscribe, onSuccess and onError switch on kind to route the call to a wrapped listener or
 * holder. Others, such as sign, getCachedValue, indexFor and notifyListeners, assume their role
 * without checking kind, so calling them on an instance built for another role fails with a
 * ClassCastException.
 */
package app.ride

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Surface
import api.FaceApi
import asia.liquidinc.ekyc.repackage.ApiException
import asia.liquidinc.ekyc.repackage.NetworkException
import asia.liquidinc.ekyc.repackage.ResponseParseException
import attrs.Attributes
import buffers.Buffer
import cache.CacheKey
import cache.CacheValue
import cache.MemoryCache
import cache.TwoLevelCache
import calls.CallWrapper
import calls.ExecutorCall
import calls.NetCall
import checks.Dimension
import checks.Preconditions
import common.ResultHolder
import common.StatusIcons
import config.ConfigHolder
import connectivity.LifecycleWatcher
import connectivity.MemoryWatcher
import connectivity.Reachability
import crypto.CipherParams
import crypto.OrderedSigner
import crypto.RandomSource
import cryptoutil.BigIntegers
import cryptoutil.ByteArrays
import dispatch.TaskDispatcher
import disposables.Handle
import ec.BasicMultiplier
import ec.Constants
import ec.PointMultiplier
import ecc.EcKey
import ecc.EcPrivateKey
import ecc.EcPublicKey
import ecc.RandomParams
import ekyc.Backoff
import ekyc.DocumentKind
import ekyc.ErrorCodes
import ekyc.ErrorDetail
import ekyc.ErrorEvent
import ekyc.ErrorReporter
import ekyc.ErrorType
import ekyc.ErrorTypes
import ekyc.FaceConfig
import ekyc.FaceController
import ekyc.FaceSession
import ekyc.FaceStage
import ekyc.FlowCallback
import ekyc.FlowConfig
import ekyc.HapticConfig
import ekyc.InitStep
import ekyc.Messages
import ekyc.MynaStage
import ekyc.Phase
import app.ekyc.flow.RequestFactory
import ekyc.RequestType
import ekyc.ResultTask
import ekyc.RetryTask
import ekyc.RetryableTask
import ekyc.ScanItem
import ekyc.ScanResults
import ekyc.ScanType
import ekyc.SdkError
import app.ekyc.flow.SessionState
import ekyc.StepFailureListener
import ekyc.StepListener
import ekyc.TaskExecutor
import ekyc.UploadTask
import errors.ErrorChecks
import events.PhaseEvent
import functions.ErrorConsumer
import futures.FutureListener
import handles.Handles
import hooks.ErrorHooks
import imageutil.BitmapConfigs
import imageutil.ImageLogger
import imageutil.RequestChecks
import images.ImageEngine
import images.ImageEvents
import indexing.IndexComputer
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.lang.reflect.Type
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import keys.Keyer
import labels.labelOf
import listeners.ReachabilityListener
import loading.LoadResult
import loading.ResultListener
import logging.EventLog
import netwatch.DefaultNetworkWatcher
import observers.MaybeHolder
import observers.SingleHolder
import org.json.JSONException
import org.json.JSONObject
import pipeline.RequestChain
import reactive.MaybeListener
import reactive.SingleListener
import receivers.ConnectivityReceiver
import registry.Registry
import requests.CachedResult
import requests.ImageRequest
import requests.Options
import requests.Parameter
import app.ekyc.flow.ScanCallback
import scaling.ScaleMath
import scanflow.ScanFlow
import session.Session
import settings.AppConfigRepository
import sizes.PixelDimension
import sizes.Scale
import sizes.Size
import sources.ImageSource
import tracking.TrackingParams
import transforms.BaseTransformation
import transforms.Transformation
import trip.Area
import trip.Station
import trip.Trip
import trip.TripMode
import trip.TripStatus
import tripformat.TripFormatter
import zendesk.ui.android.internal.`ImageLoaderFactory$getImageLoader$5`

class VerificationStep :
    ResultListener,
    OrderedSigner,
    StepListener,
    StepFailureListener,
    CallWrapper<Any?, Any>,
    SingleListener<Any?>,
    MaybeListener<Any?>,
    FutureListener<Any?>
{
    // Selects which of the roles below this instance plays
    val kind: Int
    /**
     * Role-specific state; the meaning of first and second depends on kind, and every method reads
     * them through an unchecked cast, so they must hold the types that role's methods expect.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Generic constructor for roles without their own constructor (for example kinds 3, 6, 24, 25,
     * 26); callers must pass values whose types match what that kind's methods cast first and
     * second to.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?) {
        this.kind = kind
        second = secondValue
        first = firstValue
    }

    /**
     * Same as the three-argument constructor except for argument order; flag is accepted but not
     * stored.
     */
    constructor(firstValue: Any?, flag: Boolean, secondValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
    }

    /**
     * Vibration role (kind 9): onStepDone fires a one-shot vibration on the Vibrator kept in
     * second.
     */
    constructor(context: Context, config: HapticConfig) {
        kind = 9
        first = config
        second = context.getSystemService("vibrator") as Vibrator?
    }

    constructor(parent: VerificationStep) {
        kind = 4
        second = Buffer(8, false)
        first = parent
    }

    /**
     * Kind 0: none of the shown methods switch on this kind, and onStepDone reads its slots as an
     * InitStep and FaceApi in its fallback branch.
     */
    constructor(appConfigRepository: AppConfigRepository, defaultDispatcher: TaskDispatcher) {
        kind = 0
        first = appConfigRepository
        second = defaultDispatcher
    }

    /**
     * Phase-recording role (kind 10): recordPhase and recordPhaseError overwrite the last event in
     * a fresh SessionState and log some phases to the EventLog.
     */
    constructor(eventLog: EventLog) {
        kind = 10
        first = SessionState()
        second = eventLog
    }

    /**
     * Image-cache role (kind 22): getCachedValue and createCacheKey read the engine from first,
     * and the logger in second receives debug messages; icons is accepted but not stored.
     */
    constructor(engine: ImageEngine, icons: StatusIcons, logger: `ImageLoaderFactory$getImageLoader$5`) {
        kind = 22
        first = engine
        second = logger
    }

    /**
     * Kind 17 pairs the registry with an initially empty map wrapped by
     * Collections.synchronizedMap, so single map calls lock the map.
     */
    constructor(registry: Registry) {
        kind = 17
        second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        first = registry
    }

    /**
     * Connectivity role (kind 20): listeners in second are told of reachability changes, and first
     * keeps the context for isConnected.
     */
    constructor(context: Context) {
        kind = 20
        second = ArrayList<ReachabilityListener>()
        Preconditions.checkArgument(context != null, "Context must be non-null")
        first = context
        val systemService = context.getSystemService("connectivity") as ConnectivityManager?
        val applicationContext = context.applicationContext as Application
        // Shared flag between the lifecycle and memory watchers, so both see the same foreground
        // state.
        val inForeground = AtomicBoolean()
        applicationContext.registerActivityLifecycleCallbacks(LifecycleWatcher(this, inForeground))
        applicationContext.registerComponentCallbacks(MemoryWatcher(inForeground))
        // Uses the default-network callback when a ConnectivityManager is available; otherwise
        // falls back to the connectivity-change broadcast.
        if (systemService != null) {
            systemService.registerDefaultNetworkCallback(DefaultNetworkWatcher(this, 2))
        } else {
            context.registerReceiver(
                ConnectivityReceiver(this, 1),
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }
    }

    /**
     * Index role (kind 16): first caches computed indices per key name for indexFor, and second is
     * a counter starting at 0.
     */
    constructor() {
        kind = 16
        first = ConcurrentHashMap<String, Int>()
        second = AtomicInteger(0)
    }

    /**
     * Gradient role (kind 18): copies colours and stops into primitive arrays sized by colors;
     * stops needs at least that many entries, and each element must be an Int or Float, or the
     * loop throws.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        kind = 18
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two-colour gradient; the stops are fixed at 0.0 and 1.0, so the colours sit at the two ends.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 18
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three-colour gradient; the stops 0.0, 0.5 and 1.0 put the centre colour exactly halfway.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 18
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(rideStatusIcons: StatusIcons, returnStatusIcons: StatusIcons) {
        kind = 23
        first = rideStatusIcons
        second = returnStatusIcons
    }

    /**
     * Dispatches on kind; every kind other than 3, 6 and 9 falls through to the face-init request
     * in the final branch.
     */
    override fun onStepDone() {
        when (kind) {
            3 -> {
                val session = (second as FaceController).session as FaceSession
                // With no current stage, the session's error code is only passed to
                // ErrorCodes.category.
                if (session.currentStage() == null) {
                    ErrorCodes.category(session.errorCode)
                } else if ((first as FlowConfig).documentKind as DocumentKind == DocumentKind.IDENTIFY_ID_MYNA) {
                    val stage = session.currentStage() as MynaStage?
                    if (stage != null && stage.ordinal == 2) {
                        session.capturing = false
                        session.processing = false
                    }
                } else {
                    val stage = session.currentStage() as FaceStage?
                    if (stage != null && stage.ordinal == 6) {
                        session.capturing = false
                        session.processing = false
                    }
                }
            }
            6 -> {
                // Kind 6: finds which scan items still need uploading and either submits the whole
                // session or uploads the first pending type with retries.
                val flow = second as ScanFlow
                val items = (flow.results as ScanResults).items
                val list = ArrayList<Any?>()
                for (item in items as ArrayList<ScanItem>) {
                    // Only items in state 3 are collected; their types are kept in item order.
                    if (item.state == 3) {
                        list.add(item.type)
                    }
                }
                val empty = list.isEmpty()
                val session = first as Session
                val callbackExecutor = flow.callbackExecutor as TaskExecutor
                var executor = flow.defaultExecutor as TaskExecutor
                val api = flow.api as FaceApi
                // With no pending items the session is submitted directly and FlowCallback handles
                // the result.
                if (empty) {
                    api.submit(session, executor, callbackExecutor).whenDone(FlowCallback(flow, 28))
                } else if (list.size > 0) {
                    // The executor is chosen by the first pending type only: ordinal 1 uses the
                    // primary executor, ordinal 2 the secondary one, and any other ordinal keeps
                    // the default.
                    val type = list[0] as ScanType
                    val ordinal = type.ordinal
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            executor = flow.secondaryExecutor as TaskExecutor
                        }
                    } else {
                        executor = flow.primaryExecutor as TaskExecutor
                    }
                    val uploadTask = UploadTask(api, type, session)
                    // Retries the upload up to 3 attempts with a 2000 ms delay and the Backoff
                    // policy; ScanCallback receives the whole pending list, not just the uploaded
                    // type.
                    val task: RetryableTask = RetryTask(uploadTask)
                    task.retryDelayMillis = 2000L
                    task.maxAttempts = 3
                    task.backoff = Backoff()
                    task.runOn(executor).callbackOn(callbackExecutor).start(ScanCallback(flow, 0, list, session))
                } else {
                    api.submit(session, executor, callbackExecutor).whenDone(FlowCallback(flow, 28))
                }
            }
            9 -> {
                // One-shot vibration of 200 ms; -1 is VibrationEffect.DEFAULT_AMPLITUDE, which
                // leaves the strength to the device.
                val effect = VibrationEffect.createOneShot(200L, -1)
                (second as Vibrator).vibrate(effect)
            }
            else -> {
                val errorType = ErrorType.NETWORK_ERROR_INIT
                val api = second as FaceApi
                val step = first as InitStep
                val session = step.session as Session
                // Sends the face-init request and reports the outcome to the step: success
                // completes it, while any failure is posted to the session executor as a
                // ResultTask.
                try {
                    val client = api.client
                    val faceConfig = (api.config as ConfigHolder).value as FaceConfig
                    val requestType = RequestType.FACE_INIT
                    // Builds request headers for the client's endpoint with version string
                    // "1.0.0".
                    val headers = client.http.buildHeaders(client.endpoint, "1.0.0")
                    val body = JSONObject()
                    try {
                        body.put("faceVerificationType", faceConfig.verificationType)
                    } catch (e: JSONException) {
                        throw NetworkException(e)
                    }
                    val bodyText = body.toString()
                    val request = RequestFactory.create(requestType, headers, bodyText)
                    val result = client.http.execute(request)
                    val code = result.code
                    // Only HTTP 201 counts as success; any other code, for example 200 or 400, is
                    // thrown as an ApiException carrying the body and code.
                    if (code != 201) {
                        throw ApiException(result.body as String, code)
                    }
                    if (code == 201) {
                        step.complete()
                    } else {
                        (session.executor as TaskExecutor).execute(ResultTask(step, null, errorType, 12, false))
                    }
                } catch (e: IOException) {
                    (session.executor as TaskExecutor).execute(ResultTask(step, e, errorType, 12, false))
                } catch (e: NetworkException) {
                    (session.executor as TaskExecutor).execute(ResultTask(step, e, errorType, 12, false))
                } catch (e: ResponseParseException) {
                    (session.executor as TaskExecutor).execute(ResultTask(step, e, errorType, 12, false))
                } catch (apiException: ApiException) {
                    // API errors are first mapped by the FaceApi, and the error type is derived
                    // from the mapped error rather than fixed at NETWORK_ERROR_INIT.
                    val e = api.mapError(apiException)
                    val mappedType = ErrorTypes.of(e)
                    (session.executor as TaskExecutor).execute(ResultTask(step, e, mappedType, 12, false))
                }
            }
        }
    }

    /**
     * Wraps the call so that its callbacks run on the executor in second; with no executor, the
     * call is returned unchanged.
     */
    override fun wrapWithExecutor(call: NetCall<Any?>): Any {
        val executor = second as Executor?
        return if (executor != null) ExecutorCall(executor, call) else call
    }

    /** Updates the tracking parameters; arguments left out keep their current values. */
    fun update(
        station: Station? = null,
        area: Area? = null,
        status: TripStatus? = null,
        trip: Trip? = second as Trip?,
        mode: TripMode? = null
    ) {
        // Each null argument leaves the matching field unchanged, but trip defaults to the current
        // trip in second, so passing null explicitly clears the trip and sets tripId to null.
        val params = first as TrackingParams
        if (station != null) {
            params.stationCode = station.code
        }
        if (area != null) {
            params.areaCode = area.code
        }
        if (status != null) {
            params.status = status
        }
        if (mode != null) {
            params.mode = mode
        }
        second = trip
        params.tripId = if (trip != null) trip.id else null
        // The label is recomputed on every call, even when the trip is unchanged.
        params.tripLabel = TripFormatter.labelOf(trip)
    }

    /**
     * Forwards completion to the wrapped maybe listener in first, whatever the kind.
     */
    override fun onComplete() {
        (first as MaybeListener<Any?>).onComplete()
    }

    override fun onSubscribe(handle: Handle) {
        when (kind) {
            // Kind 24 stores the handle in the SingleHolder, kind 25 stores it in the MaybeHolder
            // with assignOnce, and other kinds forward it to the wrapped single listener.
            24 -> Handles.assign(first as SingleHolder, handle)
            25 -> Handles.assignOnce(second as MaybeHolder, handle)
            else -> (first as SingleListener<Any?>).onSubscribe(handle)
        }
    }

    fun recordPhase(phase: Phase) {
        (first as SessionState).lastEvent = PhaseEvent(phase, 12)
        when (phase.ordinal) {
            in 11..25 -> {
                val name = phase.name
                (second as EventLog).log(name, "")
            }
            else -> {}
        }
    }

    fun recordPhaseError(phase: Phase, error: Throwable) {
        val event = PhaseEvent(phase, 12)
        // Only SdkError carries a code and detail; for any other throwable the event keeps its
        // defaults.
        if (error is SdkError) {
            event.code = error.code()
            event.detail = error.detail()
        }
        (first as SessionState).lastEvent = event
        when (phase.ordinal) {
            in 11..25 -> (second as EventLog).logError(phase.name, error)
            else -> {}
        }
    }

    /**
     * Called when the retried step gives up; it reports a NETWORK_ERROR, then sends an
     * "exceedRetryLimit" event tagged with the configured request id.
     */
    override fun onStepFailed(error: Throwable) {
        val flow = second as ScanFlow
        val errorType = ErrorType.NETWORK_ERROR
        (flow.errorReporter as ErrorReporter).report(errorType, error)
        val category = ErrorCodes.category(20)
        // The detail key depends on the category of code 20: category 3 gives "errorCode",
        // category 19 gives "error", and any other category gives a null key.
        val key = if (category != 3) (if (category != 19) null else "error") else "errorCode"
        val detail = ErrorDetail(key, "exceedRetryLimit")
        val event = ErrorEvent(
            Messages.build(20, StringBuilder().append(((flow.config as ConfigHolder).value as FaceConfig).requestId)),
            detail
        )
        (flow.eventLog as EventLog).send(event)
    }

    /**
     * The group order n of the key's curve; sign and verify reduce all values modulo n.
     */
    override fun getOrder(): BigInteger {
        return (first as EcKey).params.order
    }

    override fun getType(): Type {
        return first as Type
    }

    /**
     * Produces (r, s) with r = x(k·G) mod n and s = (k·m + d·r) mod n, where m is the message as a
     * non-negative integer and d is the private secret; init must have stored a private key in
     * first and a SecureRandom in second.
     */
    override fun sign(message: ByteArray): Array<BigInteger> {
        // Signum 1 makes the message bytes read as a positive number even when the top bit is set.
        val m = BigInteger(1, ByteArrays.normalize(message))
        val key = first as EcKey
        val params = key.params
        val n: BigInteger = params.order
        val d = key as EcPrivateKey
        val multiplier: PointMultiplier = BasicMultiplier(0)
        // Draws fresh random nonces until neither signature half is zero
        while (true) {
            // The nonce has the bit length of n and may exceed n; k = 0 is skipped because it
            // would make the point the identity.
            val k = BigIntegers.random(n.bitLength(), second as SecureRandom)
            if (k != Constants.ZERO) {
                val point = multiplier.multiply(params.generator, k).normalize()
                point.checkNormalized()
                val r = point.x.toBigInteger().mod(n)
                if (r != Constants.ZERO) {
                    // For example, with n = 7, k = 3, m = 2, d = 4 and r = 5: s = (6 + 20) mod 7 =
                    // 5, which is non-zero, so (5, 5) is returned.
                    val s = k.multiply(m).add(d.secret.multiply(r)).mod(n)
                    if (s != Constants.ZERO) {
                        return arrayOf(r, s)
                    }
                }
            }
        }
    }

    /**
     * Prepares either signing or verification: first always ends up holding the key, while second
     * receives a random source only when signing.
     */
    override fun init(forSigning: Boolean, param: CipherParams) {
        val key: EcKey
        if (forSigning) {
            // RandomParams carries its own random source and private key, which are used directly.
            if (param is RandomParams) {
                second = param.random
                first = param.params as EcPrivateKey
                return
            }
            // Without RandomParams, signing falls back to RandomSource.get() for nonces.
            second = RandomSource.get()
            key = param as EcPrivateKey
        } else {
            key = param as EcPublicKey
        }
        first = key
    }

    /**
     * Returns the memory-cached value for key only when its bitmap suits the request's config and
     * size; otherwise returns null, logging the reason at debug level.
     */
    fun getCachedValue(request: ImageRequest, key: CacheKey, size: Size, scale: Scale): CacheValue? {
        val readEnabled = request.memoryCachePolicy.readEnabled
        var result: CacheValue? = null
        if (!readEnabled) {
            return null
        }
        val cache = (first as ImageEngine).memoryCacheLazy.value as MemoryCache?
        var cached: CacheValue?
        if (cache != null) {
            val twoLevelCache = cache as TwoLevelCache
            cached = twoLevelCache.primary.get(key)
            if (cached == null) {
                cached = twoLevelCache.secondary.get(key)
            }
        } else {
            cached = null
        }
        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            // A bitmap with no config is checked as ARGB_8888.
            val configAllowed = StatusIcons.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)
            val data = request.data
            val logger: ImageLogger? = second as `ImageLoaderFactory$getImageLoader$5`?
            val matches: Boolean = run check@{
                if (configAllowed) {
                    val sampledFlag = cached.extras["coil#is_sampled"]
                    val isSampled = if (sampledFlag is Boolean) sampledFlag else false
                    // Size.ORIGINAL is accepted only for unsampled bitmaps; any other size is
                    // checked by its stored transformation size or by pixel comparison.
                    if (size != Size.ORIGINAL) {
                        val sizeKey = key.extras["coil#transformation_size"] as String?
                        if (sizeKey != null) {
                            sizeKey == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A non-pixel dimension counts as Int.MAX_VALUE, meaning unbounded.
                            val requestedWidth =
                                if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val requestedHeight =
                                if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier =
                                ScaleMath.computeMultiplier(width, height, requestedWidth, requestedHeight, scale)
                            val inexact = RequestChecks.allowsInexactSize(request)
                            if (inexact) {
                                // Inexact requests never upscale; with a multiplier of 0.5, a 1000
                                // px wide bitmap scales to 500, which matches a requested width of
                                // 500 because the difference is within 1 px.
                                val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(requestedWidth - width * downsample) <= 1.0 ||
                                    Math.abs(requestedHeight - downsample * height) <= 1.0
                                ) {
                                    return@check true
                                }
                            } else if ((requestedWidth == Int.MIN_VALUE || requestedWidth == Int.MAX_VALUE ||
                                    Math.abs(requestedWidth - width) <= 1) &&
                                (requestedHeight == Int.MIN_VALUE ||
                                    (requestedHeight == Int.MAX_VALUE || Math.abs(requestedHeight - height) <= 1))
                            ) {
                                return@check true
                            }
                            val requestedWidthDimension = size.width
                            // Past the direct matches, an exact request with any scaling is
                            // rejected, and an image that would need upscaling is rejected when it
                            // was sampled; everything else is accepted.
                            if (multiplier != 1.0 && !inexact) {
                                // Logging happens only when a logger is set and its level is 3 or
                                // lower.
                                if (logger != null && logger.level <= 3) {
                                    logger.log(
                                        "MemoryCacheService", 3,
                                        "$data: Cached image's request size ($width, $height) does not exactly match the requested size ($requestedWidthDimension, $heightDimension, $scale).",
                                        null
                                    )
                                }
                                false
                            } else if (multiplier > 1.0 && isSampled) {
                                if (logger != null && logger.level <= 3) {
                                    logger.log(
                                        "MemoryCacheService", 3,
                                        "$data: Cached image's request size ($width, $height) is smaller than the requested size ($requestedWidthDimension, $heightDimension, $scale).",
                                        null
                                    )
                                }
                                false
                            } else {
                                true
                            }
                        }
                    } else if (isSampled) {
                        if (logger != null && logger.level <= 3) {
                            logger.log(
                                "MemoryCacheService", 3,
                                "$data: Requested original size, but cached image is sampled.", null
                            )
                        }
                        false
                    } else {
                        true
                    }
                } else {
                    if (logger != null && logger.level <= 3) {
                        logger.log(
                            "MemoryCacheService", 3,
                            "$data: Cached bitmap is hardware-backed, which is incompatible with the request.",
                            null
                        )
                    }
                    false
                }
            }
            result = if (matches) cached else null
        }
        return result
    }

    /**
     * Accepts when the x coordinate of p1·G + p2·Q, reduced mod n, equals r, where Q is the public
     * point, p1 is s times mInv and p2 is (n − r) times mInv, each mod n.
     */
    override fun verify(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        val m = BigInteger(1, ByteArrays.normalize(message))
        val n: BigInteger = (first as EcKey).params.order
        val one: BigInteger = Constants.ONE
        // r and s must each lie in 1..n−1; for example, r = 0 or r = n is rejected before any
        // point arithmetic.
        if (r >= one && r < n && s >= one && s < n) {
            val mInv: BigInteger = BigIntegers.modInverse(n, m)
            val p1: BigInteger = s.multiply(mInv).mod(n)
            val p2: BigInteger = n.subtract(r).multiply(mInv).mod(n)
            val key = first as EcKey
            val point = PointMultiplier.sumOfProducts(key.params.generator, p1, (key as EcPublicKey).point, p2)
                .normalize()
            // A sum at infinity has no x coordinate, so the signature is rejected.
            if (point.isInfinity()) {
                return false
            }
            point.checkNormalized()
            val expectedR = point.x.toBigInteger().mod(n)
            return expectedR == r
        }
        return false
    }

    /**
     * Always stores the result in the holder, but forwards it to the wrapped listener only when
     * the holder is not cancelled.
     */
    override fun setResult(result: LoadResult) {
        val holder = second as ResultHolder
        holder.result = result
        if (!holder.cancelled) {
            (first as ResultListener).setResult(result)
        }
    }

    /**
     * Returns the cached index for a key name, computing it at most once per key under the map's
     * lock.
     */
    fun indexFor(keyQualifiedName: String): Int {
        val map = first as ConcurrentHashMap<String, Int>
        val compute = IndexComputer(this, 20)
        // Lock-free fast path; on a miss, the lookup is repeated inside the lock so two threads
        // missing together do not both compute.
        val existing = map[keyQualifiedName]
        val intValue: Int
        if (existing == null) {
            intValue = synchronized(map) {
                var number: Number? = map[keyQualifiedName]
                if (number == null) {
                    val computed = compute.invoke(keyQualifiedName)
                    // putIfAbsent keeps an entry that is already present, but the value returned
                    // is the one just computed.
                    map.putIfAbsent(keyQualifiedName, (computed as Number).toInt())
                    number = computed as Int
                }
                number.toInt()
            }
        } else {
            intValue = existing
        }
        return intValue
    }

    /**
     * Reports connectivity from the active network only; with no active network it returns false.
     */
    fun isConnected(): Boolean {
        val activeNetworkInfo: NetworkInfo? =
            ((first as Context).getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Builds the memory-cache key: an explicit key wins, otherwise the first matching keyer gives
     * the base string, and parameters and transformations are added as extras.
     */
    fun createCacheKey(request: ImageRequest, data: Any, options: Options, eventListener: ImageEvents): CacheKey? {
        val explicitKey = request.memoryCacheKey
        if (explicitKey != null) {
            return explicitKey
        }
        val keyers = (first as ImageEngine).components.keyers
        val size = keyers.size
        var base: String? = null
        for (keyerIndex in 0 until size) {
            val pair = keyers[keyerIndex] as Pair<*, *>
            val keyer = pair.first as Keyer<*>
            // Keyers are tried in registration order; the first one whose registered class accepts
            // the data type and that returns a non-null key is used.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = (keyer as Keyer<Any>).key(data, options)
                if (base != null) {
                    break
                }
            }
        }
        // With no usable keyer the request has no memory-cache key, so nothing is cached under it.
        if (base == null) {
            return null
        }
        val parameters = request.parameters.map
        val map: Map<Any?, String>
        if (parameters.isEmpty()) {
            map = emptyMap()
        } else {
            val parameterKeys = LinkedHashMap<Any?, String>()
            for (entry in parameters.entries) {
                val cacheKey = (entry.value as Parameter).cacheKey
                // Parameters without a cache key do not affect the key.
                if (cacheKey != null) {
                    parameterKeys[entry.key] = cacheKey
                }
            }
            map = parameterKeys
        }
        val transformations = request.transformations
        // Without transformations or parameter keys, the key is the base string alone.
        if (transformations.isEmpty() && map.isEmpty()) {
            return CacheKey(base)
        }
        val extras = map.toMutableMap()
        if (transformations.isNotEmpty()) {
            // Each transformation's key is stored under its list index, so order matters; two
            // transformations add transformation_0, transformation_1 and the size entry that
            // getCachedValue compares.
            for (index in 0 until transformations.size) {
                val transformation = transformations[index] as Transformation
                extras["coil#transformation_$index"] = (transformation as BaseTransformation).cacheKey
            }
            extras["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(base, extras)
    }

    /**
     * Kind 24 forwards the error to the single listener in second and kind 25 to the maybe
     * listener in first; other kinds run the error hook before forwarding to first.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            24 -> (second as SingleListener<Any?>).onError(e)
            25 -> (first as MaybeListener<Any?>).onError(e)
            else -> {
                var error = e
                try {
                    ((second as ErrorHooks).onErrorConsumer as ErrorConsumer).accept(error)
                } catch (e2: Throwable) {
                    // Fatal errors from the hook are rethrown; any other failure is combined with
                    // the original error, so the listener receives both.
                    ErrorChecks.throwIfFatal(e2)
                    error = CompositeException(error, e2)
                }
                (first as SingleListener<Any?>).onError(error)
            }
        }
    }

    /**
     * Always throws; a failure here is treated as an illegal state, with the cause attached.
     */
    override fun onFailure(t: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            24 -> (second as SingleListener<Any?>).onSuccess(value)
            25 -> (first as MaybeListener<Any?>).onSuccess(value)
            // Kind 26 releases the Surface before its SurfaceTexture.
            26 -> {
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }
            else -> (first as SingleListener<Any?>).onSuccess(value)
        }
    }

    fun notifyListeners(connected: Boolean) {
        val listeners = second as ArrayList<ReachabilityListener>
        // Holds the list's lock while notifying, so listeners cannot be added or removed mid-loop;
        // each listener gets the same reachability value.
        synchronized(listeners) {
            for (listener in listeners) {
                listener.accept(if (connected) Reachability.REACHABLE else Reachability.UNREACHABLE)
            }
        }
    }

    fun onForeground() {
        Dimension.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        // Only a connected state is pushed on entering the foreground; when offline, listeners are
        // not notified.
        if (isConnected()) {
            notifyListeners(true)
        }
    }

    companion object {
        @JvmStatic
        fun fromAttributes(attributes: List<*>): Attributes {
            // An empty list maps to the shared Attributes.EMPTY instead of a new instance.
            return if (attributes.isEmpty()) Attributes.EMPTY else Attributes(attributes)
        }

        /**
         * Turns a memory-cache hit into a result whose drawable wraps the cached bitmap with the
         * request context's resources.
         */
        @JvmStatic
        fun createCachedResult(
            chain: RequestChain?,
            request: ImageRequest,
            key: CacheKey,
            value: CacheValue
        ): CachedResult {
            val bitmap = value.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = ImageSource.MEMORY_CACHE
            val extras = value.extras
            val diskCacheKeyValue = extras["coil#disk_cache_key"]
            // Extras of the wrong type are ignored: a non-String disk key becomes null, and a
            // non-Boolean sampled flag becomes false.
            val diskCacheKey = if (diskCacheKeyValue is String) diskCacheKeyValue else null
            val sampledValue = extras["coil#is_sampled"]
            val isSampled = if (sampledValue is Boolean) sampledValue else false
            val configs = BitmapConfigs.ALL
            // Without a chain, the placeholder flag is false.
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return CachedResult(drawable, request, source, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
