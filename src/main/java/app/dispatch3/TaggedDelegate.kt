/*
 * TaggedDelegate packs many unrelated roles into one class: the integer tag, fixed by whichever
 * constructor is used, selects the role, and target holds the object that role works on. Almost
 * every method casts target to the type its role expects, so calling a method that belongs to
 * another role fails with a ClassCastException. build, toString, onSuccess and onFailure also
 * switch on tag themselves to pick a branch. The roles cover barcode field access, map banner
 * choice, a swipe-dismiss action, route transfers, an SNTP time query, reading a cached settings
 * file, key agreement, cache-key digests, searching and ID-token retrieval.
 */
package app.dispatch3

import Eg.w0_2
import accessibility.ViewCommand
import agreement.Agreement
import agreement.AgreementKeyPair
import agreement.KeyPairFactory
import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaCodec
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.camera.core.ProcessingException
import banner.IdleBanner
import banner.MapBanner
import banner.MapStateBanner
import banner.ParkingBanner
import banner.ReservedBanner
import banner.RidingBanner
import banner.SearchingBanner
import bannermessage.BannerMessageV2Repository
import barcode.BarcodeSource
import cachekey.KeyUpdater
import calls.ClientCall
import checks.Checks
import clock.DeviceClock
import closing.CloseTask
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.auth.FirebaseAuth
import deferred.DeferredValue
import domain.LocationInfoRequest
import domain.SearchItem
import domain.SearchItemId
import domain.SearchQuery
import encoder.VideoEncoder
import fetch.ContentUriFetcher
import fetch.Fetcher
import futures.ResultCallback
import googlemap.GoogleMapUiState
import handlers.AvailabilityHandler
import headers.HeadersBuilder
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import keys.KeyParameters
import keys.PrivateKeyParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import location.LocationInfo
import locationinfo.LocationInfoLookup
import logging.CameraLogger
import mapmode.IdleMode
import mapmode.ParkingMode
import mapmode.ReservedMode
import mapmode.RidingMode
import mapmode.SearchingMode
import mapstate.Map2UiState
import nodes.NodeLink
import ntp.InvalidServerReplyException
import org.json.JSONObject
import params.ParamChecks
import payments.WalletRequest
import recording.RecorderCore
import routing.GroupRouteController
import routing.RouteDescriptor
import routing.RouteEntry
import routing.RouteSession
import routing.RouterCore
import routing.TransferNotifier
import sc.luup.luup_android.core.entity.TokenRetrievalException
import sc.luup.luup_android.tracer.TraceName
import search.SearchService
import sntp.SntpResponse
import sntp.SntpSupport
import storage.FileStore
import supply.ValueSupplier
import support.StateChecks
import support.Tracing
import surface.SurfaceOutputHandle
import surface.SurfaceProcessorCore
import tasks.ProcessorTask
import util.StreamUtils

/**
 * One object that plays a different role depending on [tag]; [target] holds the object that role works on.
 */
class TaggedDelegate private constructor(
    val tag: Int,
    var target: Any?,
) : LoaderFactory,
    UriFetcherFactory,
    Agreement,
    ResultCallback,
    KeyUpdater,
    BarcodeSource,
    ClientCall,
    KeyPairFactory,
    ValueSupplier,
    ViewCommand {
    /**
     * Same as the primary constructor with the arguments swapped, so callers can pass the target
     * first.
     */
    constructor(target: Any?, tag: Int) : this(tag, target)

    /**
     * The Boolean only separates this overload from the others; the target starts as null.
     */
    constructor(tag: Int, unused: Boolean) : this(tag, null)

    constructor(auth: FirebaseAuth) : this(21, auth)

    constructor(searchService: SearchService) : this(28, searchService)

    constructor(ioDispatcher: CoroutineDispatcher) : this(29, ioDispatcher)

    constructor(bannerMessageV2Repository: BannerMessageV2Repository) : this(9, bannerMessageV2Repository)

    /**
     * The delegated constructor has already stored the executor before this check runs; the check
     * only rejects a null one.
     */
    constructor(executor: Executor) : this(19, executor) {
        Checks.requireNotNull(executor, "object")
    }

    /**
     * The tag chooses the first target: tag 6 gets an 8-byte buffer, exactly the size of the one
     * Long that update writes; tag 16 gets an empty LinkedHashSet; any other tag gets
     * SizedCache(500L).
     */
    constructor(tag: Int) : this(
        tag,
        when (tag) {
            6 -> ByteBuffer.allocate(8)
            16 -> LinkedHashSet<Any>()
            else -> SizedCache(500L)
        },
    )

    /**
     * The handler is registered only after the primary constructor has stored the empty
     * AtomicReference, so the handler gets an instance whose target is already set.
     */
    constructor(deferred: DeferredValue) : this(13, AtomicReference<Any>()) {
        deferred.whenAvailable(AvailabilityHandler(this, 1))
    }

    /**
     * readCachedSettings later reads this file, which sits under store.filesDir.
     */
    constructor(store: FileStore) : this(7, File(store.filesDir as File, "com.crashlytics.settings.json"))

    /**
     * The header names and values are copied into an array of alternating name and value entries,
     * which toString prints as pairs for tag 23.
     */
    constructor(builder: HeadersBuilder) : this(23, builder.namesAndValues.toTypedArray())

    /**
     * Only the clock is stored; requestTime passes it on to each SntpResponse.
     */
    constructor(clock: DeviceClock, primarySupport: SntpSupport, secondarySupport: SntpSupport) : this(27, clock)

    override fun getRawValue(): String? = (target as com.google.android.gms.internal.mlkit_vision_barcode.zzsm).zzm()

    override fun getValueType(): Int = (target as com.google.android.gms.internal.mlkit_vision_barcode.zzsm).zzb()

    override fun getCornerPoints(): Array<Point>? = (target as com.google.android.gms.internal.mlkit_vision_barcode.zzsm).zzo()

    /**
     * Builds the axis-aligned box around the corner points. Min starts at Int.MAX_VALUE and max at
     * Int.MIN_VALUE, so the first point replaces all four; for example, corners (2,5), (8,1),
     * (6,9) give Rect(2, 1, 8, 9). Null corners give a null box, and an empty array leaves the
     * four starting values in the Rect.
     */
    override fun getBoundingBox(): Rect? {
        val points = (target as com.google.android.gms.internal.mlkit_vision_barcode.zzsm).zzo()
        return points?.let { array ->
            var minX = Integer.MAX_VALUE; var minY = Integer.MAX_VALUE; var maxX = Integer.MIN_VALUE; var maxY = Integer.MIN_VALUE
            array.forEach { p -> minX = minOf(minX, p.x); maxX = maxOf(maxX, p.x); minY = minOf(minY, p.y); maxY = maxOf(maxY, p.y) }
            Rect(minX, minY, maxX, maxY)
        }
    }

    override fun getFormat(): Int = (target as com.google.android.gms.internal.mlkit_vision_barcode.zzsm).zza()

    /**
     * The checks run in a fixed order: an active Google map state beats every mode, then
     * searching, riding and reserved modes each get their own banner.
     */
    fun resolveBanner(googleMapUiState: GoogleMapUiState, map2UiState: Map2UiState, suppressParkingBanner: Boolean): MapBanner? {
        if (googleMapUiState.isActive()) return MapStateBanner
        val mode = map2UiState.mapMode()
        return when {
            mode is SearchingMode -> SearchingBanner
            mode is RidingMode -> RidingBanner
            mode is ReservedMode -> ReservedBanner
            else -> when {
                // The suppression check has to come before the ParkingBanner case; otherwise
                // parking mode would always show its banner.
                mode is ParkingMode && suppressParkingBanner -> null
                mode is ParkingMode -> ParkingBanner
                // Idle mode shows a banner only when the repository's state flow currently holds
                // true; any other mode, or false, gives no banner.
                mode is IdleMode && ((target as BannerMessageV2Repository).state.flow as w0_2).value as Boolean ->
                    IdleBanner
                else -> null
            }
        }
    }

    /**
     * Dismisses the view only if the behavior allows it, and returns false without touching the
     * view otherwise.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        return if (behavior.canSwipeDismissView(view)) {
            // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL.
            val rtl = if (view.layoutDirection == 1) 1 else 0
            val direction = behavior.swipeDirection
            // Slides the view one full width to the left when the direction is 0 in RTL or 1 in
            // LTR, and to the right in every other case. For example, width 300 with direction 0
            // in LTR gives an offset of +300.
            view.offsetLeftAndRight(if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width)
            // The view is moved and hidden before the listener hears about the dismissal, so the
            // listener sees it already gone.
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    /**
     * Valid only for an instance built from an Executor, which is tag 19.
     */
    override fun get(): Any = target as Executor

    override fun consume(value: Any?) {}

    /**
     * runCatching turns any exception from the traced lookup into a failed Result, so the caller
     * never sees it thrown.
     */
    suspend fun getLocationInfo(request: LocationInfoRequest): Result<LocationInfo> =
        kotlin.runCatching {
            Tracing.trace(TraceName.GetLocationInfoUseCase, LocationInfoLookup(this, request, null))
        }

    /**
     * Which branch runs depends on the identity of the controller: the pending controller starts a
     * transfer to a new route entry, while the selected controller updates the current route.
     */
    fun onRoutesChanged(controller: GroupRouteController, descriptor: RouteDescriptor?, list: ArrayList<*>) {
        val router = target as RouterCore
        if (controller === router.pendingController && descriptor != null) {
            val provider = router.pendingRoute.provider
            val id = descriptor.getId()
            // The router derives the unique id from the pending route's provider plus the
            // descriptor id.
            val uniqueId = router.assignUniqueId(provider, id)
            val entry = RouteEntry(provider, id, uniqueId, false)
            entry.applyDescriptor(descriptor)
            if (router.selectedRoute === entry) return
            val pendingController = router.pendingController
            val pendingRoute = router.pendingRoute
            val notifier = router.transferNotifier
            // A previous transfer that has neither finished nor been cancelled is marked
            // cancelled, and its session is unselected and released before the new transfer
            // replaces it.
            if (notifier != null) {
                if (!notifier.finished && !notifier.canceled) {
                    notifier.canceled = true
                    (notifier.controller as RouteSession?)?.let { it.unselect(0); it.release() }
                }
                router.transferNotifier = null
            }
            // The new notifier is stored on the router and then started with transfer code 3 and
            // the route list.
            TransferNotifier(router, entry, pendingController, 3, pendingRoute, list)
                .also { router.transferNotifier = it }
                .start()
            router.pendingRoute = null
            router.pendingController = null
        } else if (controller === router.selectedController) {
            // The descriptor is applied only when present, but the member list is always
            // refreshed.
            if (descriptor != null) router.updateRoute(router.selectedRoute, descriptor)
            router.selectedRoute.updateMembers(list)
        }
    }

    /**
     * Validation is the only setup step; nothing from params is stored.
     */
    override fun initialize(params: KeyParameters) {
        ParamChecks.validate(params)
    }

    /**
     * Every fetcher reads through the stored ContentResolver.
     */
    override fun createFetcher(uri: Uri): Fetcher = ContentUriFetcher(target as ContentResolver, uri, 1)

    /**
     * Tag 1 builds a resource-id loader that hands off to the registry's Uri-to-InputStream
     * loader. Every other tag builds a ContentUriLoader that wraps this instance itself.
     */
    override fun build(registry: LoaderRegistry): Loader =
        when (tag) {
            1 -> {
                val loader = registry.loaderFor(Uri::class.java, InputStream::class.java)
                ResourceIdLoader(target as Resources, loader)
            }
            else -> ContentUriLoader(this)
        }

    /**
     * Forwards the stored WalletRequest and the completion source to the client's zzt; arguments
     * of any other type fail the casts.
     */
    override fun accept(client: Any?, completion: Any?) {
        val walletClient = client as zzy
        val source = completion as TaskCompletionSource<*>
        walletClient.zzt(target as WalletRequest, source)
    }

    /**
     * For tag 23 the array is printed as "name: value" lines. For example, [Host, a, Accept, b]
     * gives "Host: a\nAccept: b\n". An odd length drops the last entry because size / 2 rounds
     * down. Other tags use the default Any.toString.
     */
    override fun toString(): String =
        when (tag) {
            23 -> buildString {
                val array = target as Array<String>
                for (idx in 0 until array.size / 2) {
                    append(if (idx * 2 in array.indices) array[idx * 2] else null)
                    append(": ")
                    append(if (idx * 2 + 1 in array.indices) array[idx * 2 + 1] else null)
                    append("\n")
                }
            }.toString()
            else -> super.toString()
        }

    /**
     * The private key is drawn from the stored SecureRandom, and the public key is derived from
     * it.
     */
    override fun generateKeyPair(): AgreementKeyPair {
        val privateKey = PrivateKeyParameters(target as SecureRandom)
        return AgreementKeyPair(privateKey.generatePublicKey(), privateKey)
    }

    /**
     * The digest receives the key bytes first, then the frame time as 8 big-endian bytes. For
     * example, frame time 1 adds seven zero bytes and then 0x01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val frameTime = value as Long
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // Every call reuses the same buffer, so the lock keeps concurrent callers from mixing
        // their positions or bytes.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(frameTime).array())
        }
    }

    /**
     * Returns null when the file is missing or when reading or parsing throws; the error is
     * logged, not rethrown. Log levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (file.exists()) {
                stream = FileInputStream(file)
                settings = JSONObject(StreamUtils.readFully(stream))
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    @Throws(IOException::class)
    fun requestTime(host: String, timeoutInMillis: Long?): SntpResponse {
        // The host lookup runs before the try, so a lookup failure propagates before any socket is
        // opened.
        val address = InetAddress.getByName(host)
        var socket: DatagramSocket? = null
        try {
            // timeoutInMillis must not be null; receive waits at most this long and then throws an
            // IOException.
            socket = DatagramSocket().also { it.soTimeout = timeoutInMillis!!.toInt() }
            val buffer = ByteArray(48)
            // The packet wraps buffer without copying it, so the bytes written below are the ones
            // sent. Port 123 is the standard NTP port.
            val request = DatagramPacket(buffer, buffer.size, address, 123)
            // NTP version 3, client mode
            buffer[0] = 27
            // Wall-clock time goes into the packet, while elapsedRealtime measures the round trip,
            // unaffected by wall-clock changes during the wait.
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            val seconds = requestTime / 1000L
            // Seconds between the NTP epoch (1900) and the Unix epoch (1970)
            val ntpSeconds = seconds + 2208988800L
            // The transmit timestamp is written big-endian at bytes 40-43; the server echoes it
            // into the originate field read at offset 24.
            buffer[40] = (ntpSeconds shr 24).toByte()
            buffer[41] = (ntpSeconds shr 16).toByte()
            buffer[42] = (ntpSeconds shr 8).toByte()
            buffer[43] = ntpSeconds.toByte()
            val fractionPart = requestTime - seconds * 1000L
            // Milliseconds are scaled to units of 2^32 per second; for example, 500 ms becomes
            // 2147483648.
            val fraction = fractionPart * 4294967296L / 1000L
            buffer[44] = (fraction shr 24).toByte()
            buffer[45] = (fraction shr 16).toByte()
            buffer[46] = (fraction shr 8).toByte()
            val random = Math.random()
            buffer[47] = (random * 255.0).toInt().toByte()
            socket.send(request)
            // The response buffer starts as a copy of the request, and receive overwrites it with
            // the server's bytes.
            val response = Arrays.copyOf(buffer, buffer.size)
            val responsePacket = DatagramPacket(response, response.size)
            socket.receive(responsePacket)
            val responseTicks = SystemClock.elapsedRealtime()
            // Local arrival time is the send time plus the elapsed ticks; for example, send time
            // 1000000 with ticks going from 5000 to 5040 gives 1000040.
            val responseTime = responseTicks - requestTicks + requestTime
            val originTime = readNtpTimestamp(response, 24)
            val receiveTime = readNtpTimestamp(response, 32)
            val transmitTime = readNtpTimestamp(response, 40)
            // Leap is the top two bits of byte 0, mode is its low three bits, and stratum is byte
            // 1 read as unsigned.
            checkServerResponse(((response[0].toInt() shr 6) and 3).toByte(), (response[0].toInt() and 7).toByte(), response[1].toInt() and 255, transmitTime)
            // Offset is ((receive - origin) + (transmit - response)) / 2. For example, origin
            // 1000, receive 1100, transmit 1102 and response 1040 give (100 + 62) / 2 = 81.
            val offset = (receiveTime - originTime + (transmitTime - responseTime)) / 2L
            return SntpResponse(responseTime, responseTicks, offset, target as DeviceClock)
        } finally {
            // The socket is closed on every path, including timeouts and rejected replies.
            socket?.close()
        }
    }

    override fun onSuccess(result: Any?) {
        when (tag) {
            // If the processor is already released, the output is closed right away. Otherwise the
            // processor receives a task for the output plus a CloseTask, and a ProcessingException
            // is logged rather than thrown.
            4 -> {
                val output = result as SurfaceOutputHandle
                try {
                    val processor = (target as NodeLink).processor as SurfaceProcessorCore
                    if (processor.released.get()) {
                        output.close()
                    } else {
                        processor.executeSafely(ProcessorTask(5, processor, output), CloseTask(output, 1))
                    }
                } catch (e: ProcessingException) {
                    CameraLogger.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
            15 -> {
                CameraLogger.debug("Recorder", "Encodings end successfully.")
                (target as RecorderCore).stopErrorCode
                throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
            }
        }
    }

    override fun calculateAgreement(params: KeyParameters, output: ByteArray) {
        ParamChecks.validate(params)
        throw NullPointerException()
    }

    /**
     * Reports twice the size of the wrapped agreement.
     */
    override fun getAgreementSize(): Int = (target as Agreement).getAgreementSize() * 2

    /**
     * Ownership of the stream passes to the caller; clearing target makes any later call return
     * null.
     */
    fun takeStream(): InputStream? {
        val inputStream = target as InputStream?
        target = null
        return inputStream
    }

    override fun onFailure(t: Throwable) {
        when (tag) {
            4 -> CameraLogger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
            15 -> {
                StateChecks.check("In-progress recording shouldn't be null", false)
                throw NullPointerException()
            }
            else -> {
                val session = target as EncoderSession
                if (t is MediaCodec.CodecException) {
                    (session.encoder as VideoEncoder).reportError(1, t.message, t)
                } else {
                    (session.encoder as VideoEncoder).reportError(0, t.message, t)
                }
            }
        }
    }

    /**
     * Fetches an item with fetchItem(2), then searches with that item's id and the given query.
     */
    suspend fun searchWithLatestItem(query: SearchQuery): Any? {
        val item = (target as SearchService).fetchItem(2)
        val itemId = SearchItemId(item.id)
        val service = target as SearchService
        return service.search(itemId, query)
    }

    suspend fun searchItem(item: SearchItem): Any? =
        if (item.text.isBlank()) {
            null
        } else {
            val itemId = SearchItemId(item.id)
            val query = SearchQuery(item.text)
            val service = target as SearchService
            service.search(itemId, query)
        }

    companion object {
        @JvmStatic
        @Throws(InvalidServerReplyException::class)
        fun checkServerResponse(leap: Byte, mode: Byte, stratum: Int, transmitTime: Long) {
            if (leap.toInt() == 3) throw InvalidServerReplyException("unsynchronized server")
            if (mode.toInt() != 4 && mode.toInt() != 5) throw InvalidServerReplyException("untrusted mode: $mode")
            if (stratum == 0 || stratum > 15) throw InvalidServerReplyException("untrusted stratum: $stratum")
            if (transmitTime == 0L) throw InvalidServerReplyException("zero transmitTime")
        }

        /** Reads an NTP timestamp and converts it to Unix milliseconds. */
        @JvmStatic
        fun readNtpTimestamp(buffer: ByteArray, offset: Int): Long {
            val seconds = readNtpSeconds(buffer, offset)
            val fraction = readNtpSeconds(buffer, offset + 4)
            // The fraction is rounded down to whole milliseconds; for example, seconds 2208988801
            // with fraction 2^31 give 1000 + 500 = 1500 ms.
            return (seconds - 2208988800L) * 1000L + fraction * 1000L / 4294967296L
        }

        /** Reads four bytes as an unsigned big-endian 32-bit value. */
        @JvmStatic
        fun readNtpSeconds(array: ByteArray, offset: Int): Long {
            var part1 = array[offset].toInt()
            var part2 = array[offset + 1].toInt()
            var part3 = array[offset + 2].toInt()
            var part4 = array[offset + 3].toInt()
            // Maps each signed byte to 0-255; for example, byte -1 gives 127 + 128 = 255.
            part1 = if (part1 and 128 == 128) (part1 and 127) + 128 else part1
            part2 = if (part2 and 128 == 128) (part2 and 127) + 128 else part2
            part3 = if (part3 and 128 == 128) (part3 and 127) + 128 else part3
            part4 = if (part4 and 128 == 128) (part4 and 127) + 128 else part4
            // Joins the four bytes big-endian in a Long, so values up to 4294967295 stay positive.
            return (part1.toLong() shl 24) + (part2.toLong() shl 16) + (part3.toLong() shl 8) + part4
        }
    }

    /**
     * getIdToken(true) forces a token refresh; a missing user or token ends in
     * TokenRetrievalException(0).
     */
    suspend fun fetchIdToken(): String =
        (target as FirebaseAuth).currentUser?.getIdToken(true)?.await()?.token
            ?: throw TokenRetrievalException(0)
}
