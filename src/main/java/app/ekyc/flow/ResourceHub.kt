/*
 * Packs many unrelated roles into one class: each constructor records a role number in kind and
 * fills the three untyped slots primary, secondary and tertiary, and the methods cast those slots
 * to the types their role expects, so calling a method on an instance built for another role fails
 * with a ClassCastException. Roles here include a HandlerThread-backed step poster, a network
 * availability observer, an upload scheduler, a timestamp staleness check, a SQLite query runner,
 * a Uri builder and a face image upload step. Slots can be reassigned after construction, as
 * startWorker, setQueryArgs and the Uri and network constructors do.
 */
package app.ekyc.flow

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Base64

import app.api.GetUserUseCase
import app.capture.Exchange
import app.data.remote.PortApiConfigSource
import app.device.status.VolumeMonitor
import app.appearance.flow.ServiceHolder
import app.ekyc.reader.ReaderStateHandler

import asia.liquidinc.ekyc.repackage.ApiException
import asia.liquidinc.ekyc.repackage.CipherException
import asia.liquidinc.ekyc.repackage.ConnectionException
import asia.liquidinc.ekyc.repackage.DecodingException
import asia.liquidinc.ekyc.repackage.EncodingException
import asia.liquidinc.ekyc.repackage.FormatException
import asia.liquidinc.ekyc.repackage.MissingEntryException
import asia.liquidinc.ekyc.repackage.PayloadException
import asia.liquidinc.ekyc.repackage.ProcessException
import asia.liquidinc.ekyc.repackage.ResponseException
import asia.liquidinc.ekyc.repackage.TransportException

import earphone.DialogCondition
import events.FlowEvent
import logging.Logger2

import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.ranges.IntRange

/**
 * Private, so instances come only from the role constructors below; of the methods here, only
 * resetState branches on kind.
 */
class ResourceHub private constructor(
    // Role selector: each public constructor sets its own value.
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
) : EventListener, SensorCallback, u4.e_2, v6.g_2 {

    /**
     * Leaves all three slots null, so any method that casts a slot to a non-null type throws until
     * the slots are assigned.
     */
    constructor() : this(6, null, null, null)

    /**
     * The only constructor that lets the caller pick kind, and so the only way to reach
     * resetState's kind 2 branch; note the argument order differs from the primary constructor.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) : this(kind, primary, secondary, tertiary)

    /**
     * Exchange goes to primary and the use case to secondary; tertiary stays null.
     */
    constructor(useCase: GetUserUseCase?, exchange: Exchange?) : this(1, exchange, useCase, null)

    /**
     * The clock goes to primary, the policy to secondary and a new empty map to tertiary; isStale
     * looks keys up in that map, so a timestamp must be put there before a key is checked.
     */
    constructor(expiry: ExpiryPolicy?, clock: ElapsedClock?) : this(7, clock, expiry, HashMap<Any?, Any?>())

    /**
     * Only the name is kept, in tertiary; no thread starts here, so the first onEvent or
     * onEventDelayed call starts the worker lazily.
     */
    constructor(threadName: String?) : this(0, null, null, threadName)

    /**
     * The eight collaborators are wrapped in one v6.b_2 kept in tertiary, and the same executor
     * and logger also sit in primary and secondary, so c and g act on the executor that object was
     * built with.
     */
    constructor(
        storage: A6.k_2,
        systemInfoProvider: H6.l_2,
        dataUploader: i6.B0_2,
        scheduledThreadPoolExecutor: ScheduledThreadPoolExecutor,
        internalLogger: k6.d_2,
        contextProvider: t6.a_2,
        uploadConfiguration: u6.a_2,
        networkInfoProvider: z6.c_2,
    ) : this(
        16,
        scheduledThreadPoolExecutor,
        internalLogger,
        v6.b_2(
            storage,
            systemInfoProvider,
            dataUploader,
            scheduledThreadPoolExecutor,
            internalLogger,
            contextProvider,
            uploadConfiguration,
            networkInfoProvider,
        ),
    )

    /**
     * Resolver and finder take primary and secondary, tertiary gets an empty ConcurrentHashMap;
     * none of this class's methods read these slots.
     */
    constructor(resolver: Lf.e_2, kotlinClassFinder: kd.b_2) : this(18, resolver, kotlinClassFinder, ConcurrentHashMap<Any, Any>())

    /**
     * shouldShowLogoutDialog relies on the VolumeMonitor sitting in secondary.
     */
    constructor(
        remoteConfigRepository: PortApiConfigSource,
        androidAudioRepository: VolumeMonitor,
        ioDispatcher: Bg.B_2,
    ) : this(9, remoteConfigRepository, androidAudioRepository, ioDispatcher)

    /**
     * The Uri is kept in tertiary; primary and secondary are overwritten below with the base Uri
     * and the derived Uri.
     */
    constructor(uri: Uri) : this(14, null, null, uri) {
        val baseUri = tc.b_2.k
        primary = baseUri
        val authority = uri.authority
        // appendEncodedPath takes the authority as it is, whereas appendPath would escape it.
        val builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority)
        val path = qk.g_2.p(uri.path)
        // When the processed path is empty or exactly "/", the result stops at base/b/<authority>;
        // otherwise "o" and the path follow, e.g. a path that comes back as "img.png" gives
        // base/b/<authority>/o/img.png, with the last segment escaped by appendPath.
        secondary = (if (path.length > 0 && "/" != path) builder.appendPath("o").appendPath(path) else builder).build()
    }

    /**
     * The values cross over: secondValue goes to secondary and firstValue to tertiary.
     */
    constructor(owner: RequestContext?, firstValue: String?, secondValue: String?) : this(8, owner, secondValue, firstValue)

    constructor(argumentRange: IntRange, unboxParameters: Array<List<*>?>, method: Method?) :
        this(13, argumentRange, unboxParameters, method)

    constructor(context: Context?, locationManager: LocationManager?) : this(11, context, locationManager, R9.j_2(2))

    /**
     * Registration happens during construction; shutdown unregisters the same callback object kept
     * in tertiary, so the two calls must pair up.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: A4.m_2?) : this(15, connectivityManager, callbacks, null) {
        val networkCallback = L3.g_2(this, 3)
        tertiary = networkCallback
        // Only networks offering capability 12 are reported to the callback.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), networkCallback)
    }

    /**
     * Only three of the four arguments are kept; allExpectedByDependencies is accepted but not
     * stored.
     */
    constructor(
        allDependencies: List<*>,
        modulesWhoseInternalsAreVisible: Re.O_2,
        directExpectedByDependencies: Re.M_2,
        allExpectedByDependencies: Re.O_2,
    ) : this(17, allDependencies, modulesWhoseInternalsAreVisible, directExpectedByDependencies)

    /**
     * Slots are reordered so that onUpdate finds scanSide in primary, readerState in secondary and
     * holder in tertiary.
     */
    constructor(holder: ServiceHolder?, scanSide: ScanSide?, readerState: ReaderStateHandler?) : this(5, scanSide, readerState, holder)

    /**
     * The statement stays in tertiary and secondary starts null, so runQuery uses plain rawQuery
     * until setQueryArgs supplies a factory.
     */
    constructor(db: SQLiteDatabase?, sql: String?) : this(12, db, null, sql)

    override fun onEvent(step: TaskStep) {
        val thread = primary as HandlerThread?
        if (thread == null || (secondary as Handler?) == null || thread.isInterrupted || !(primary as HandlerThread).isAlive) {
            val oldThread = primary as HandlerThread?
            oldThread?.quitSafely()
            primary = null
            secondary = null
            startWorker()
        }
        (secondary as Handler).post(TaskRunnable(step, 1))
    }

    /**
     * Returns true at the first network with capability 12; with no networks, or when capabilities
     * come back null, it returns false.
     */
    override fun b(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        var online = false
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                online = true
                break
            }
        }
        return online
    }

    override fun c() {
        val uploadTask = tertiary as v6.b_2
        val delay = uploadTask.h
        val unit = TimeUnit.MILLISECONDS
        // Schedules the upload object from tertiary on the executor from primary, using that
        // object's own h value as the delay in milliseconds, along with the name "Data upload" and
        // the logger from secondary.
        L6.c_2.e(primary as ScheduledThreadPoolExecutor, "Data upload", delay, unit, secondary as k6.d_2, uploadTask)
    }

    override fun onEventDelayed(step: TaskStep, delayMillis: Long) {
        val thread = primary as HandlerThread?
        if (thread == null || (secondary as Handler?) == null || thread.isInterrupted || !(primary as HandlerThread).isAlive) {
            val oldThread = primary as HandlerThread?
            oldThread?.quitSafely()
            primary = null
            secondary = null
            startWorker()
        }
        (secondary as Handler).postDelayed(TaskRunnable(step, 3), delayMillis)
    }

    fun resetState() {
        // Kind 2 expects BillingMode, TaskHolder and ChipFileData in the three slots; any other
        // kind expects Exchange in primary, FlowStateHolder in secondary and GetUserUseCase in
        // tertiary.
        when (kind) {
            2 -> {
                val billingMode = primary as BillingMode
                billingMode.holder = ServiceHolder(11)
                billingMode.value = 0.0
                val taskHolder = secondary as app.ride.TaskHolder
                taskHolder.state = PendingState()
                val chipData = tertiary as ChipFileData
                chipData.count = 0
                chipData.current = null
                chipData.pending = null
                val listener = ResetHooks.listener
                // The global reset listener is optional; when it is null nothing is notified.
                listener?.onReset()
                return
            }
            else -> {
                val stateHolder = secondary as FlowStateHolder
                val captureState = (stateHolder.state as FlowState3).captureState
                // Flow value 6 moves to 7 and reports error code "74", built from the Exchange,
                // through the use case as a FlowEvent of type 11 with an empty list; other
                // card-capture steps are set to 4, and any other state is left as it is.
                if (captureState.cardCaptureFlow == 6) {
                    captureState.cardCaptureFlow = 7
                    val error = ResultException.createFromCertificate(primary as Exchange, "74")
                    val list = ArrayList<Any?>()
                    val message = error.toString()
                    val event = FlowEvent(11, message, list)
                    (tertiary as GetUserUseCase).execute(event)
                } else if (captureState.isCardCaptureStep()) {
                    (stateHolder.state as FlowState3).captureState.cardCaptureFlow = 4
                }
                return
            }
        }
    }

    fun isStale(key: CacheEntryKey): Boolean {
        // Throws MissingEntryException when the key has no timestamp, so callers must record one
        // first.
        val timestamp = (tertiary as HashMap<*, *>)[key] as Long? ?: throw MissingEntryException()
        (primary as ElapsedClock)
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        (secondary as ExpiryPolicy)
        // The limit is a fixed ten minutes on elapsedRealtime, which keeps counting through deep
        // sleep: stored 1,000,000 ms and now 1,600,001 ms gives 600,001 > 600,000, so stale, while
        // exactly 600,000 is not.
        return elapsedRealtime - timestamp > TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * Asks the executor to drop from its queue the same upload object that c schedules.
     */
    override fun g() {
        (primary as ScheduledThreadPoolExecutor).remove(tertiary as v6.b_2)
    }

    fun startWorker() {
        // tertiary must hold the thread name here.
        val thread: Thread = HandlerThread(tertiary as String)
        primary = thread
        thread.start()
        // The Handler is built only after start, because a HandlerThread's looper exists only once
        // the thread runs.
        secondary = Handler((primary as HandlerThread).looper)
    }

    fun setQueryArgs(vararg args: Any?) {
        // The arguments are wrapped in an mb.v_2 held in secondary, which runQuery passes as the
        // cursor factory, so call this before runQuery or forEachRow.
        secondary = mb.v_2(0, args)
    }

    override fun onUpdate(cache: DataCache) {
        // Makes two requests: it encrypts newly created key bytes with the session and sends them
        // Base64-encoded to get a challenge, decrypts the challenge with that same crypto, then
        // builds the photo request with a second new crypto and uploads it.
        val callback = cache.callback as ResultCallback3
        val holder = tertiary as ServiceHolder
        try {
            val api = holder.second as DocumentVerificationApi
            val uploadApi = holder.second as DocumentVerificationApi
            val handler = holder.third as KycCallbackHandler
            val session = api.getSessionToken()
            val crypto = handler.createCrypto()
            val response = uploadApi.requestChallengeCode(Base64.encodeToString(session.encrypt(crypto.keyBytes as ByteArray), 2))
            val status = response.statusCode
            val body = response.body as String
            // Each request succeeds only on status 201; otherwise a ProcessException is reported,
            // carrying the response body here and a fixed message after the upload.
            if (status != 201) {
                callback.onError2(ProcessException(body))
                return
            }
            val challenge = ChallengeHandler.extractChallenge(body)
            val payload = handler.decryptPayload(crypto, challenge)
            val uploadCrypto = handler.createCrypto()
            if ((uploadApi.uploadFaceImage(ServiceHolder.buildPhotos(holder, primary as ScanSide, secondary as ReaderStateHandler, session, uploadCrypto, payload))).statusCode == 201) {
                callback.onStepDone()
                return
            }
            callback.onError2(ProcessException("server logical error"))
        } catch (e: ApiException) {
            callback.onError2(holder.enrichException(e))
        } catch (e: Exception) {
            when (e) {
                is IOException, is TransportException, is ResponseException, is ConnectionException,
                is EncodingException, is DecodingException, is CipherException, is PayloadException, is FormatException ->
                    callback.onError2(ProcessException(e))
                else -> throw e
            }
        }
    }

    fun forEachRow(consumer: rb.f_2): Int {
        // Returns the number of rows visited, 0 for an empty result; use closes the cursor even if
        // the consumer throws.
        runQuery().use { cursor ->
            var count = 0
            while (cursor.moveToNext()) {
                count++
                consumer.accept(cursor)
            }
            return count
        }
    }

    fun runQuery(): Cursor {
        val factory = secondary as mb.v_2?
        val sql = tertiary as String
        val db = primary as SQLiteDatabase
        if (factory != null) {
            // Null selection arguments and a null edit table are passed; the factory decides how
            // the cursor is created.
            return db.rawQueryWithFactory(factory, sql, null, null)
        }
        return db.rawQuery(sql, null)
    }

    /**
     * Unregisters the callback object registered by the connectivity constructor.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as L3.g_2)
    }

    companion object {

        /**
         * Process-wide slot for one hub; nothing in this class assigns it.
         */
        @JvmField
        var sharedInstance: ResourceHub? = null

        @JvmStatic
        fun updateNetworkStatus(hub: ResourceHub, network: Network, isAvailable: Boolean) {
            val allNetworks = (hub.primary as ConnectivityManager).allNetworks
            var online = false
            for (candidate in allNetworks) {
                val hasInternet: Boolean
                if (candidate == network) {
                    hasInternet = isAvailable
                } else {
                    val networkCapabilities = (hub.primary as ConnectivityManager).getNetworkCapabilities(candidate)
                    hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (hasInternet) {
                    online = true
                    break
                }
            }
            val callbacks = hub.secondary as A4.m_2
            // The state update runs while holding the callbacks object's monitor.
            synchronized(callbacks) {
                val imageLoader = callbacks.a.get() as k4.m_2?
                var unit: Unit? = null
                // When a.get() yields a loader, the state is logged at level 4 if the logger
                // allows it and stored in e; when it yields null, b() is called instead.
                if (imageLoader != null) {
                    val logger = imageLoader.g
                    if (logger != null && logger.level <= 4) {
                        logger.log("NetworkObserver", 4, if (online) "ONLINE" else "OFFLINE", null)
                    }
                    callbacks.e = online
                    unit = Unit
                }
                if (unit == null) {
                    callbacks.b()
                }
            }
        }

        /**
         * Decides whether the dialog has to be shown; may request audio focus first.
         */
        @JvmStatic
        suspend fun shouldShowLogoutDialog(hub: ResourceHub, condition: DialogCondition): Boolean {
            // Returns false at the first failed check, in order: not a target of the condition,
            // then output not external.
            if (!condition.isTarget) {
                Logger2.instance.log("AB\u30c6\u30b9\u30c8\u975e\u5bfe\u8c61 -> \u30c0\u30a4\u30a2\u30ed\u30b0\u8868\u793a\u4e0d\u8981")
                return false
            }

            // ✅ VolumeMonitor から現在のルート情報を取得
            val routeInfo = (hub.secondary as VolumeMonitor).getCurrentRouteInfo()
            // A missing route counts as not external, so the dialog is not shown.
            val isExternal = routeInfo?.isNotDeviceSpeaker ?: false
            Logger2.instance.log("isExternalOutput: $isExternal")

            if (!isExternal) {
                Logger2.instance.log("外部出力ではない -> ダイアログ表示不要")
                return false
            }

            // With stopMusic set, a transient focus request for media music playback is made;
            // runCatching absorbs any exception, and neither the grant result nor a failure
            // changes the true returned below.
            if (condition.stopMusic) {
                Logger2.instance.log("音楽停止 -> requestFocus 実行")
                val monitor = hub.secondary as VolumeMonitor
                runCatching {
                    val attributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                    val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(attributes)
                        .build()
                    monitor.getAudioManager().requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                }.getOrDefault(false)
            }
            Logger2.instance.log("要ダイアログ表示")
            return true
        }
    }
}
