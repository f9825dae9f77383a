/*
 * Selects one of many behaviours through the integer kind fixed at construction, and stores that
 * behaviour's two collaborators in target and dependency. Each method casts those two fields to
 * the types it expects, so a method only works on an instance built by the matching constructor.
 * The behaviours include an HTTP request loop with conditional headers and backoff retries, frame
 * logging through java.util.logging, video profile filtering by supported sizes, and name
 * resolution over string and qualified-name tables. Others are digest-based cache keys, preference
 * rows in a WorkDatabase, task continuations, coroutine dispatch, scalar decomposition and
 * component registrar discovery. onSuccess and onFailure branch on kind directly: 7 and 18 have
 * their own branches, and every other kind is handled as an encoder request.
 */
package app.api

import actions.ActionSet
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import buffers.HttpData
import bytes.Bytes
import bytes.DataBuffer
import cache.BoundedCache
import cache.HexChars
import callbacks.ResultCallback
import capture.CaptureCallbacks
import capture.CaptureTracker
import capture.PendingCapture
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import components.DeferredComponent
import components.RegistrarLoader
import concurrent.ResultCompleter
import config.FrameSettings
import core.BehaviorService
import core.FailureState
import core.SuccessState
import core.WorkOperation
import curves.Curve
import data.LoadData
import digests.DigestHolder
import discovery.ServiceClassHolder
import encoding.EncodeRequest
import encoding.EncoderTask
import endomorphism.GlvParameters
import errors.ErrorCode
import factories.ObjectFactory
import fetching.LoadCallback
import files.FileMover
import filters.SizeFilter
import frames.Directions
import functions.FunctionsClient
import futures.ResultFuture
import handlers.AvailabilityHandler
import holders.TaskHolder
import http.BackoffRetryPolicy
import http.HttpLog
import http.HttpRequest
import http.HttpResponse
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.logging.Level
import java.util.logging.Logger
import keys.Key
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import loading.SourceLoader
import logging.InternalLogger
import lookup.NameLookup
import mapping.ScaleMapping
import math.EcMath
import media.ContentInfo
import app.media2.DirectExecutor
import messaging.MessengerRpc
import messaging.ResponseContinuation
import models.RequestOptions
import models.RequestParams
import names.QualifiedName
import names.QualifiedNameTable
import names.StringTable
import network.RequestExecutor
import options.ComponentOptions
import outcomes.ResultLogs
import pictures.PictureRequest
import pooling.ObjectPool
import pools.PoolFactory
import profiles.ProfileSet
import profiles.ProfileSetFactory
import profiles.ProfilesProvider
import profiles.Quirks
import profiles.VideoProfile
import quirks.SizeQuirk
import reports.ReportController
import repositories.EndRideReportRepository
import repositories.ReserveRepository
import requests.CaptureHolder
import results.CameraResult
import room.RoomQuery
import scheduling.CancellableTask
import screens.HandlerAction
import screens.HostAction
import screens.ScreenHost
import services.BehaviorLoad
import services.SubmitBlock
import services.UploadBlock
import services.UserService
import settings.AppSettings
import state.OperationState
import support.Support
import transport.FrameConnection
import transport.SettingId
import util.Helpers
import wrappers.ComponentHolder

/**
 * Shared implementation whose behaviour is selected by [kind]; [target] and [dependency]
 * hold the objects each kind works on.
 */
class MultiTaskHandler : WorkOperation, ResultCallback<Any?>, ProfilesProvider, LoadCallback<Any?>,
    SuccessContinuation<AppSettings?, Void?>, NameLookup, Continuation<Bundle, Any> {

    /**
     * Only the single-argument Int constructor, onSuccess and onFailure read this value; every
     * other method depends on the runtime types of target and dependency instead.
     */
    @JvmField
    val kind: Int

    /**
     * The main object the current kind works on; its type differs per constructor and is recovered
     * by casting at each use.
     */
    @JvmField
    var target: Any? = null

    /**
     * The secondary collaborator for the current kind, for example a dispatcher, filter, pool,
     * adapter or log level.
     */
    @JvmField
    var dependency: Any? = null

    /**
     * Generic form: the caller must pass objects whose types match the casts made by the methods
     * used with this kind.
     */
    constructor(kind: Int, target: Any?, dependency: Any?) {
        this.kind = kind
        this.target = target
        this.dependency = dependency
    }

    /**
     * parameters.first must be a BigInteger because it is converted to a field element here;
     * decomposeScalar later reads parameters.second as GlvParameters.
     */
    constructor(curve: Curve, parameters: ValuePair) {
        kind = 5
        target = parameters
        dependency = ScaleMapping(curve.toFieldElement(parameters.first as BigInteger), 5)
    }

    /**
     * Stores the same three values as the generic constructor but takes them in a different
     * argument order.
     */
    constructor(dependency: Any?, flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.dependency = dependency
        this.target = target
    }

    /**
     * Kinds 24 to 28 pair a repository, service or client with a dispatcher; sendData and submit
     * switch to whatever dispatcher dependency holds.
     */
    constructor(endRideReportRepository: EndRideReportRepository, defaultDispatcher: CoroutineDispatcher) {
        kind = 25
        target = endRideReportRepository
        dependency = defaultDispatcher
    }

    /**
     * Wraps another handler instance as target, with the dispatcher that submit runs its block on.
     */
    constructor(rideService: MultiTaskHandler, defaultDispatcher: CoroutineDispatcher) {
        kind = 28
        target = rideService
        dependency = defaultDispatcher
    }

    /**
     * Used by getString, resolveName, getQualifiedClassName and isLocalClassName: target holds the
     * short-name strings and dependency holds the chained qualified-name entries.
     */
    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) {
        kind = 14
        target = strings
        dependency = qualifiedNames
    }

    constructor(userService: UserService, defaultDispatcher: CoroutineDispatcher) {
        kind = 26
        target = userService
        dependency = defaultDispatcher
    }

    /**
     * Used by loadBehavior: dependency supplies the user, and target runs the behaviour load on
     * its own dispatcher.
     */
    constructor(behaviorService: BehaviorService, userService: UserService) {
        kind = 29
        target = behaviorService
        dependency = userService
    }

    constructor(reserveRepository: ReserveRepository, defaultDispatcher: CoroutineDispatcher) {
        kind = 24
        target = reserveRepository
        dependency = defaultDispatcher
    }

    constructor(fileMover: FileMover, internalLogger: InternalLogger) {
        kind = 2
        target = fileMover
        dependency = internalLogger
    }

    constructor(functions: FunctionsClient, ioDispatcher: CoroutineDispatcher) {
        kind = 17
        target = functions
        dependency = ioDispatcher
    }

    constructor(fusedLocationProviderClient: zzbi, ioDispatcher: CoroutineDispatcher) {
        kind = 27
        target = fusedLocationProviderClient
        dependency = ioDispatcher
    }

    /**
     * target and the adapter in dependency share one database, so getLongValue reads the same
     * Preference table that insertPreference writes.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        target = database
        dependency = DatabaseAdapter(database, 1)
    }

    /**
     * The component is handed to whenAvailable through a handler bound to the new holder, and the
     * holder, not the component itself, becomes target.
     */
    constructor(component: DeferredComponent, options: ComponentOptions) {
        kind = 9
        val holder = ComponentHolder()
        holder.component = component
        component.whenAvailable(AvailabilityHandler(holder, 10))
        target = holder
        dependency = options
    }

    /**
     * Collects every SizeQuirk into a SizeFilter; hasProfiles and getProfiles use the filter to
     * narrow the provider's answers.
     */
    constructor(provider: ProfilesProvider, quirks: Quirks) {
        kind = 8
        target = provider
        val list = quirks.getAll(SizeQuirk::class.java)
        dependency = SizeFilter(list)
    }

    /**
     * Kind 10 gets two empty insertion-ordered maps. Kind 13 gets a cache bounded at 1000 and a
     * pool of 10 digest holders for getSafeKey. Kind 16 leaves both fields null. Every other kind
     * becomes a state holder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                target = LinkedHashMap<Any?, Any?>()
                dependency = LinkedHashMap<Any?, Any?>()
            }
            13 -> {
                target = BoundedCache(1000L)
                dependency = PoolFactory.create(10, ObjectFactory(15))
            }
            16 -> {
            }
            else -> {
                target = MutableLiveData<OperationState>()
                dependency = ResultFuture()
                // Must run after both fields are assigned, because markState casts target and
                // dependency.
                markState(WorkOperation.INITIAL_STATE)
            }
        }
    }

    /**
     * The level is checked and stored before the logger is fetched, which is named after
     * FrameConnection; isEnabled and every log method read both fields.
     */
    constructor(level: Level) {
        kind = 21
        val logger = Logger.getLogger(FrameConnection::class.java.name)
        Helpers.checkNotNull(level, "level")
        dependency = level
        Helpers.checkNotNull(logger, "logger")
        target = logger
    }

    /**
     * The HttpData created here is the buffer pool that performRequest passes to readContent for
     * every response body.
     */
    constructor(executor: RequestExecutor) {
        kind = 3
        val pool = HttpData()
        target = executor
        dependency = pool
    }

    /**
     * Pairs the task's cancelled flag with the future that schedules it, so cancel can stop both.
     */
    constructor(task: CancellableTask, future: ScheduledFuture<*>) {
        kind = 19
        target = task
        Helpers.checkNotNull(future, "future")
        dependency = future
    }

    /**
     * Three actions are bound to the host and three to this handler itself, all collected into one
     * ActionSet stored as target.
     */
    constructor(host: ScreenHost) {
        kind = 15
        dependency = host
        target = ActionSet(
            HostAction(host, 2), HostAction(host, 3), HostAction(host, 4),
            HandlerAction(this, 0), HandlerAction(this, 1), HandlerAction(this, 2)
        )
    }

    /**
     * Chains the messenger request only when the incoming task succeeded and its bundle has a
     * "google.messenger" key. In every other case, including a failed task or a null bundle, the
     * incoming task is returned unchanged.
     */
    override fun then(task: Task<Bundle>): Any {
        val rpc = target as MessengerRpc
        var result: Task<*> = task
        if (task.isSuccessful) {
            val bundle: BaseBundle? = task.result
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = rpc.sendRequest(dependency as Bundle)
                    .onSuccessTask(DirectExecutor.INSTANCE, ResponseContinuation.INSTANCE)
            }
        }
        return result
    }

    /**
     * Both branches return a task that is already complete with null; a null settings value only
     * logs a warning and sends nothing.
     */
    override fun then(result: AppSettings?): Task<Void?> {
        val task: Task<Void?>
        if (result == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            task = Tasks.forResult<Void?>(null)
        } else {
            // dependency is a TaskHolder whose value is a pair holding the ReportController in its
            // second slot.
            val pair = (dependency as TaskHolder).value as ValuePair
            ReportController.prepare(pair.second as ReportController)
            val controller = pair.second as ReportController
            controller.reportSender.sendReports(target as ExecutorService, null)
            // trySetResult leaves an already-completed sendCompletion untouched instead of
            // throwing.
            controller.sendCompletion.trySetResult(null)
            task = Tasks.forResult<Void?>(null)
        }
        return task
    }

    suspend fun sendData(
        params: RequestParams,
        options: RequestOptions,
        data: ByteArray?,
        contentInfo: ContentInfo
    ): Any? {
        // Runs the upload block on the dispatcher held in dependency and suspends until it
        // finishes.
        return withContext(dependency as CoroutineDispatcher, UploadBlock(contentInfo, data, params, options, null))
    }

    /**
     * Returns false when the provider has no profiles for the quality, and true without fetching
     * them when the filter has no quirks. Otherwise it returns true only if some video profile's
     * width and height appear in supportedSizes. Example: profiles 1920x1080 and 1280x720 with
     * supported {1280x720} give true on the second profile; with supported {640x480} the loop runs
     * out and returns false.
     */
    override fun hasProfiles(quality: Int): Boolean {
        val provider = target as ProfilesProvider
        val hasAny = provider.hasProfiles(quality)
        var result = false
        if (!hasAny) {
            return false
        }
        val filter = dependency as SizeFilter
        if (!(filter.quirks as ArrayList<*>).isEmpty()) {
            val profiles = provider.getProfiles(quality)
            if (profiles != null) {
                if (!(filter.quirks as ArrayList<*>).isEmpty()) {
                    // The do-while stops at the first profile whose Size is supported, so later
                    // profiles are never examined.
                    val iterator = (profiles.videoProfiles() as List<*>).iterator()
                    var size: Size
                    do {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        val profile = iterator.next() as VideoProfile
                        size = Size(profile.width, profile.height)
                    } while (!(filter.supportedSizes as Set<*>).contains(size))
                    return true
                }
                result = !(profiles.videoProfiles() as List<*>).isEmpty()
            }
            return result
        }
        return true
    }

    /**
     * Example: package parts [com, example] and class parts [Outer, Inner] give
     * "com/example/Outer.Inner"; with no package parts the result is just "Outer.Inner".
     */
    override fun getQualifiedClassName(index: Int): String {
        val parts = resolveName(index)
        val packageParts = parts.first
        val className = parts.second.joinToString(".")
        return if (!packageParts.isEmpty()) packageParts.joinToString("/") + "/" + className else className
    }

    /**
     * Reports the failure only when the loader's current load is this exact LoadData instance,
     * compared by identity, so callbacks from a load the loader has moved past are dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val loader = dependency as SourceLoader
        val loadData = target as LoadData
        val current = loader.loadData
        if (current != null && current === loadData) {
            val originalKey = loader.originalKey
            val fetcher = loadData.fetcher
            val dataSource = fetcher.dataSource()
            loader.callback.onFetchFailed(originalKey, e, fetcher, dataSource)
        }
    }

    /**
     * With no quirks the provider's set is returned as is. With quirks, a new set keeps the
     * duration, file format and audio profiles but only the video profiles of supported size; null
     * comes back if none survive. Example: video 1920x1080 and 1280x720 with supported {1280x720}
     * yield a set holding only 1280x720.
     */
    override fun getProfiles(quality: Int): ProfileSet? {
        val provider = target as ProfilesProvider
        val hasAny = provider.hasProfiles(quality)
        var filtered: ProfileSet? = null
        if (!hasAny) {
            return null
        }
        var profiles = provider.getProfiles(quality)
        val filter = dependency as SizeFilter
        if (!(filter.quirks as ArrayList<*>).isEmpty()) {
            if (profiles != null) {
                if ((filter.quirks as ArrayList<*>).isEmpty()) {
                    filtered = profiles
                } else {
                    // Keep only the video profiles whose resolution is supported
                    val kept = ArrayList<VideoProfile>()
                    for (profile in profiles.videoProfiles() as List<VideoProfile>) {
                        val size = Size(profile.width, profile.height)
                        if ((filter.supportedSizes as Set<*>).contains(size)) {
                            kept.add(profile)
                        }
                    }
                    if (!kept.isEmpty()) {
                        filtered = ProfileSetFactory.create(
                            profiles.durationSeconds(),
                            profiles.fileFormat(),
                            profiles.audioProfiles(),
                            kept
                        )
                    }
                }
            }
            // Reached only when quirks are present, so an unfiltered set never leaves this branch.
            profiles = filtered
        }
        return profiles
    }

    /**
     * Acts only while this LoadData is still the loader's current one. Non-null data from a
     * cacheable source is parked in dataToCache and the work is rescheduled; any other data,
     * including null, goes straight to onFetchReady with the source key.
     */
    override fun onDataReady(data: Any?) {
        val loader = dependency as SourceLoader
        val loadData = target as LoadData
        val current = loader.loadData
        if (current != null && current === loadData) {
            val strategy = loader.helper.cacheStrategy
            if (data != null && strategy.isCacheable(loadData.fetcher.dataSource())) {
                loader.dataToCache = data
                loader.callback.reschedule()
            } else {
                val sourceKey = loadData.sourceKey
                val fetcher = loadData.fetcher
                val dataSource = fetcher.dataSource()
                val originalKey = loader.originalKey
                loader.callback.onFetchReady(sourceKey, data, fetcher, dataSource, originalKey)
            }
        }
    }

    /**
     * index must be a valid position in the string table; the entry is cast to String.
     */
    override fun getString(index: Int): String {
        return (target as StringTable).strings[index] as String
    }

    /**
     * True when any entry on the chain from index up to the root has the local kind.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return resolveName(index).third
    }

    /**
     * The flag is set first; cancel(false) stops the scheduled future without interrupting a run
     * already in progress.
     */
    fun cancel() {
        (target as CancellableTask).cancelled = true
        (dependency as ScheduledFuture<*>).cancel(false)
    }

    /** Splits the scalar into two smaller parts using the curve's endomorphism basis. */
    fun decomposeScalar(scalar: BigInteger): Array<BigInteger?> {
        // b1 and b2 are rounded products of the scalar with g1 and g2 at the given bit precision;
        // the outputs are k - (b1*v1a + b2*v2a) and -(b1*v1b + b2*v2b). Example with small
        // numbers: scalar 20, b1 2, b2 1, v1a 3, v2a 5 gives result[0] = 20 - (6 + 5) = 9.
        val result = arrayOfNulls<BigInteger>(2)
        val params = (target as ValuePair).second as GlvParameters
        val g1 = params.g1 as BigInteger
        val bits = params.bits
        val b1 = EcMath.scaledRound(bits, scalar, g1)
        val b2 = EcMath.scaledRound(bits, scalar, params.g2 as BigInteger)
        result[0] = scalar.subtract(b1.multiply(params.v1a as BigInteger).add(b2.multiply(params.v2a as BigInteger)))
        result[1] = b1.multiply(params.v1b as BigInteger).add(b2.multiply(params.v2b as BigInteger)).negate()
        return result
    }

    /**
     * Reads the metadata of target's service component and turns each marked key into a
     * RegistrarLoader. A missing PackageManager, missing service info or NameNotFoundException
     * each log a warning and produce an empty list instead of throwing. The result follows the
     * bundle's key-set order.
     */
    fun discoverRegistrars(): ArrayList<RegistrarLoader> {
        val result = ArrayList<RegistrarLoader>()
        val discovery = dependency as ServiceClassHolder
        val context = target as Context
        val serviceClass = discovery.serviceClass as Class<*>
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // Flag 128 is PackageManager.GET_META_DATA, which is what makes
                // serviceInfo.metaData populated.
                val serviceInfo = packageManager.getServiceInfo(ComponentName(context, serviceClass), 128)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass.toString() + " has no service info.")
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val names: List<String>
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            names = Collections.emptyList()
        } else {
            val found = ArrayList<String>()
            names = found
            for (key in bundle.keySet()) {
                // A key counts only if its value is exactly the registrar marker string and the
                // key carries the components prefix.
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key)
                    && key.startsWith("com.google.firebase.components:")
                ) {
                    // 31 is the length of the "com.google.firebase.components:" prefix, so
                    // "com.google.firebase.components:com.example.MyRegistrar" becomes
                    // "com.example.MyRegistrar".
                    found.add(key.substring(31))
                }
            }
        }
        for (name in names) {
            result.add(RegistrarLoader(name, 0))
        }
        return result
    }

    /**
     * Returns null both when no row matches the key and when long_value is NULL; the cursor is
     * closed and the query released even if reading throws.
     */
    fun getLongValue(key: String): Long? {
        val query = RoomQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val db: WorkDatabase = target as WorkDatabase_Impl
        db.b()
        val cursor = Support.query(db, query)
        // Only the first row is read, so a duplicate key would still yield a single value.
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Checks the cache under its own lock. On a miss it digests the key with a pooled DigestHolder
     * and hex-encodes the bytes into the shared HexChars.BUFFER while holding that buffer's lock.
     * The value is then stored back in the cache, including on a hit, and returned. The holder
     * goes back to the pool in finally even if digesting throws.
     */
    fun getSafeKey(key: Key): String? {
        var safeKey: String?
        synchronized(target as BoundedCache) {
            safeKey = (target as BoundedCache).lookup(key) as String?
        }
        if (safeKey == null) {
            val holder = (dependency as ObjectPool).acquire() as DigestHolder
            try {
                key.updateDigest(holder.digest)
                val bytes = holder.digest.digest()
                val buffer = HexChars.BUFFER
                synchronized(buffer) {
                    // Hex-encode the digest into the shared buffer
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val position = i * 2
                        val digits = HexChars.DIGITS
                        // Masking with 0xff undoes the sign extension of toInt, so byte 0xAB (-85)
                        // gives 171; ushr 4 then yields index 10 and the low nibble yields index
                        // 11 into DIGITS.
                        buffer[position] = digits[(value and 0xff) ushr 4]
                        buffer[position + 1] = digits[value and 0xf]
                    }
                    // The String is copied while the buffer lock is still held, so another thread
                    // cannot overwrite the buffer during the copy.
                    safeKey = String(buffer)
                }
            } finally {
                (dependency as ObjectPool).release(holder)
            }
        }
        synchronized(target as BoundedCache) {
            (target as BoundedCache).store(key, safeKey)
            return safeKey
        }
    }

    /**
     * The adapter insert sits between the database calls; db.o() is reached only when the insert
     * does not throw, while db.k() in finally always runs.
     */
    fun insertPreference(preference: Preference) {
        val db: WorkDatabase = target as WorkDatabase_Impl
        db.b()
        db.c()
        try {
            (dependency as DatabaseAdapter).insert(preference)
            db.o()
        } finally {
            db.k()
        }
    }

    /**
     * runCatching turns any exception from fetching the user or running the load into a failed
     * Result; that failure is logged before being returned to the caller.
     */
    suspend fun loadBehavior(): Result<Any?> {
        val result = runCatching {
            val user = (dependency as UserService).fetchUser(1)
            val behaviorService = target as BehaviorService
            withContext(
                behaviorService.dispatcher as CoroutineDispatcher,
                BehaviorLoad(behaviorService, user.id, user.externalId, null)
            )
        }
        ResultLogs.logFailure(result)
        return result
    }

    /**
     * Every log method checks this first, so no message strings are built when the logger's level
     * excludes the stored level.
     */
    fun isEnabled(): Boolean {
        return (target as Logger).isLoggable(dependency as Level)
    }

    /**
     * Kind 7 does nothing if the pending capture was aborted. Otherwise it wraps any
     * non-ImageCaptureException as "Failed to submit capture request", reports it through the
     * picture request's onError on the main thread, and finishes the completer in both cases. Kind
     * 18 fails its completer. Every other kind removes the request from the encoder's pending set,
     * then reports error code 1 for a CodecException and 0 for anything else.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            7 -> {
                if (!((target as CaptureHolder).request as PendingCapture).aborted) {
                    val isCaptureError = t is ImageCaptureException
                    val tracker = dependency as CaptureTracker
                    if (isCaptureError) {
                        val pictureRequest: PictureRequest = tracker.pictureRequest
                        val error = t as ImageCaptureException
                        Support.assertMainThread()
                        (pictureRequest.callbacks as CaptureCallbacks).onError.accept(error)
                    } else {
                        val pictureRequest: PictureRequest = tracker.pictureRequest
                        val error = ImageCaptureException("Failed to submit capture request", t)
                        Support.assertMainThread()
                        (pictureRequest.callbacks as CaptureCallbacks).onError.accept(error)
                    }
                    tracker.completer.finish()
                }
            }
            18 -> {
                (target as ResultCompleter).fail(t)
            }
            else -> {
                val task = dependency as EncoderTask
                task.encoder.pendingRequests.remove(target as EncodeRequest)
                val isCodecError = t is MediaCodec.CodecException
                val encoder = task.encoder
                if (isCodecError) {
                    val codecError = t as MediaCodec.CodecException
                    encoder.handleError(1, codecError.message, codecError)
                } else {
                    encoder.handleError(0, t.message, t)
                }
            }
        }
    }

    /**
     * Mirrors onFailure: kind 7 finishes the capture completer, kind 18 completes with the
     * CameraResult held in dependency, and every other kind drops the request from the encoder's
     * pending set.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> {
                (dependency as CaptureTracker).completer.finish()
            }
            18 -> {
                (target as ResultCompleter).complete(dependency as CameraResult)
            }
            else -> {
                (dependency as EncoderTask).encoder.pendingRequests.remove(target as EncodeRequest)
            }
        }
    }

    /**
     * Runs SubmitBlock, which receives this handler, on the dispatcher held in dependency.
     */
    suspend fun submit(first: String, second: String, third: String): Result<Any?> {
        return withContext(dependency as CoroutineDispatcher, SubmitBlock(this, first, second, third, null))
    }

    /**
     * Example line: the direction label followed by " DATA: streamId=3 endStream=true length=5
     * bytes=" and the hex dump from describeBuffer.
     */
    fun logData(direction: Int, streamId: Int, buffer: DataBuffer, length: Int, endStream: Boolean) {
        if (isEnabled()) {
            val message = Directions.label(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream +
                    " length=" + length + " bytes=" + describeBuffer(buffer)
            (target as Logger).log(dependency as Level, message)
        }
    }

    /**
     * debugData is first copied into a fresh DataBuffer, so describeBuffer consumes that copy and
     * not the caller's bytes.
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: Bytes) {
        if (isEnabled()) {
            val prefix = Directions.label(direction)
            val code = errorCode.toString()
            val length = debugData.size()
            val buffer = DataBuffer()
            buffer.write(debugData)
            val message = prefix + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code +
                    " length=" + length + " bytes=" + describeBuffer(buffer)
            (target as Logger).log(dependency as Level, message)
        }
    }

    /**
     * The payload is written as a decimal number, and ack is always reported as false.
     */
    fun logPing(direction: Int, payload: Long) {
        if (isEnabled()) {
            val message = Directions.label(direction) + " PING: ack=false bytes=" + payload
            (target as Logger).log(dependency as Level, message)
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isEnabled()) {
            val message = Directions.label(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            (target as Logger).log(dependency as Level, message)
        }
    }

    /**
     * Only ids for which settings.isSet is true are added; the EnumMap prints them in SettingId
     * declaration order, whatever order they were set in.
     */
    fun logSettings(direction: Int, settings: FrameSettings) {
        if (isEnabled()) {
            val builder = StringBuilder().append(Directions.label(direction)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<SettingId, Int>(SettingId::class.java)
            for (setting in SettingId.values()) {
                if (settings.isSet(setting.id)) {
                    map[setting] = settings.values[setting.id]
                }
            }
            val message = builder.append(map.toString()).toString()
            (target as Logger).log(dependency as Level, message)
        }
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isEnabled()) {
            val message = Directions.label(direction) + " WINDOW_UPDATE: streamId=" + streamId +
                    " windowSizeIncrement=" + windowSizeIncrement
            (target as Logger).log(dependency as Level, message)
        }
    }

    /**
     * postValue hands the state to the LiveData asynchronously. A SuccessState also completes the
     * future with itself and a FailureState fails it with its throwable; any other state, such as
     * the initial one, only updates the LiveData.
     */
    fun markState(state: OperationState) {
        (target as MutableLiveData<OperationState>).postValue(state)
        val isSuccess = state is SuccessState
        val future = dependency as ResultFuture
        if (isSuccess) {
            future.set(state as SuccessState)
        } else if (state is FailureState) {
            future.setException(state.throwable)
        }
    }

    /**
     * Repeats until it returns a response or throws. A cached entry adds If-None-Match and
     * If-Modified-Since headers, and a 304 returns the not-modified response. A 2xx returns the
     * body; any other outcome is classified and handed to the request's backoff policy for either
     * a retry or the final error.
     */
    fun performRequest(request: HttpRequest): HttpResponse {
        val startTime = SystemClock.elapsedRealtime()
        while (true) {
            Collections.emptyList<Any>()
            var response: HttpData? = null
            var content: ByteArray? = null
            val error: IOException = try {
                val cacheEntry = request.getCacheEntry()
                val headers: Map<String, String>
                if (cacheEntry == null) {
                    headers = Collections.emptyMap()
                } else {
                    val conditionalHeaders = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        conditionalHeaders["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    // A lastModified of zero or less means no If-Modified-Since header; otherwise
                    // it is formatted in RFC 1123 style in GMT with US locale, for example "Thu,
                    // 01 Jan 1970 00:00:01 GMT" for 1000 ms.
                    if (lastModified > 0L) {
                        val locale = Locale.US
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        conditionalHeaders["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    headers = conditionalHeaders
                }
                val received = (target as RequestExecutor).execute(request, headers)
                response = received
                try {
                    val statusCode = received.statusCode
                    val responseHeaders = Collections.unmodifiableList(received.headers)
                    if (statusCode == 304) {
                        SystemClock.elapsedRealtime()
                        return Helpers.notModifiedResponse(request, responseHeaders)
                    }
                    val stream = received.content as InputStream?
                    content = if (stream != null) {
                        // Reads the body with the HttpData pool from dependency; a response
                        // without a stream gets an empty array, not null.
                        Helpers.readContent(stream, received.contentLength, dependency as HttpData)
                    } else {
                        ByteArray(0)
                    }
                    val lifetime = SystemClock.elapsedRealtime() - startTime
                    // Slow requests are logged even when debug logging is off
                    if (HttpLog.enabled || lifetime > 3000L) {
                        HttpLog.debug(
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request,
                            lifetime,
                            content?.size ?: "null",
                            statusCode,
                            (request.getRetryPolicy() as BackoffRetryPolicy).retryCount
                        )
                    }
                    if (statusCode < 200 || statusCode > 299) {
                        // Throwing here sends a non-2xx status to the inner catch with response
                        // and content still set, so the classification below can build an error
                        // response.
                        throw IOException()
                    }
                    SystemClock.elapsedRealtime()
                    return HttpResponse(statusCode, content, false, responseHeaders)
                } catch (e: IOException) {
                    e
                }
            } catch (e: IOException) {
                // Failures thrown before or during execute land here with response still null, so
                // they are classified as connection errors.
                content = null
                e
            }

            val retry: ValuePair
            // Timeouts retry as "socket" and a malformed URL always fails at once. A response with
            // a body retries 401/403 as "auth", throws ClientError for other 4xx, and retries 5xx
            // as "server" only if the request allows it. Any other status throws ServerError, and
            // a response without a body retries as "network".
            if (error is SocketTimeoutException) {
                retry = ValuePair("socket", TimeoutError())
            } else {
                if (error is MalformedURLException) {
                    throw RuntimeException("Bad URL " + request.getUrl(), error)
                }
                val failed = response
                if (failed != null) {
                    val statusCode = failed.statusCode
                    HttpLog.error("Unexpected response code %d for %s", statusCode, request.getUrl())
                    if (content != null) {
                        val responseHeaders = Collections.unmodifiableList(failed.headers)
                        SystemClock.elapsedRealtime()
                        val networkResponse = HttpResponse(statusCode, content, false, responseHeaders)
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw ClientError(networkResponse)
                            }
                            if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                throw ServerError(networkResponse)
                            }
                            retry = ValuePair("server", ServerError(networkResponse))
                        } else {
                            retry = ValuePair("auth", AuthFailureError(networkResponse))
                        }
                    } else {
                        retry = ValuePair("network", NetworkError())
                    }
                } else {
                    // No response at all retries as "connection" only if the request allows it,
                    // otherwise it throws NoConnectionError.
                    if (!request.shouldRetryConnectionErrors()) {
                        throw NoConnectionError(error)
                    }
                    retry = ValuePair("connection", NoConnectionError())
                }
            }
            val reason = retry.first as String
            val retryPolicy = request.getRetryPolicy()
            val timeoutMs = request.getTimeoutMs()
            try {
                val volleyError = retry.second as VolleyError
                val policy = retryPolicy as BackoffRetryPolicy
                // The count is incremented before the comparison: with maxRetries 1 the first
                // failure retries and the second gives up. Each round grows the timeout by
                // timeout*multiplier, truncated; for example 2500 with multiplier 1.0 becomes
                // 5000.
                val attempt = ++policy.retryCount
                val timeout = policy.timeoutMs
                policy.timeoutMs = timeout + (timeout * policy.backoffMultiplier).toInt()
                if (attempt > policy.maxRetries) {
                    throw volleyError
                }
            } catch (e: VolleyError) {
                // The marker records the timeout read before this round's growth, then the same
                // VolleyError is rethrown to the caller.
                request.addMarker(reason + "-timeout-giveup [timeout=" + timeoutMs + "]")
                throw e
            }
            request.addMarker(reason + "-retry [timeout=" + timeoutMs + "]")
        }
    }

    /** Walks the qualified-name chain and returns the package parts, the class parts and whether it is local. */
    fun resolveName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var current = index
        // Walks from the given entry toward its parents until parentIndex is -1; addFirst reverses
        // the walk so parts come out outermost first.
        while (current != -1) {
            val name = (dependency as QualifiedNameTable).names[current] as QualifiedName
            val shortName = (target as StringTable).strings[name.shortNameIndex] as String
            // Ordinal 0 adds a class part, 1 adds a package part, 2 adds a class part and sets
            // local; any other ordinal contributes nothing.
            when (name.kind!!.ordinal) {
                0 -> classParts.addFirst(shortName)
                1 -> packageParts.addFirst(shortName)
                2 -> {
                    classParts.addFirst(shortName)
                    local = true
                }
            }
            current = name.parentIndex
        }
        return Triple(packageParts, classParts, local)
    }

    companion object {
        @JvmStatic
        fun describeBuffer(buffer: DataBuffer): String {
            val size = buffer.size
            if (size <= 64L) {
                return buffer.readAll().hex()
            }
            return buffer.read(kotlin.math.min(size, 64L).toInt()).hex() + "..."
        }
    }
}
