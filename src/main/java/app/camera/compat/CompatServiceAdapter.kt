/*
 * Wraps one untyped delegate and implements many unrelated callback, factory and provider
 * interfaces, with most methods casting that delegate to the one type they need, so an instance
 * only works for the methods that match what it was built with. The Int constructor picks the
 * delegate by strategy code: a registry lookup, an async main-thread Handler, a lazy SecureRandom,
 * or a BouncyCastle provider shared through the companion field. The crypto getters need that
 * provider, and shouldSample needs the lazy SecureRandom. The companion encodes YUV frames to JPEG
 * results and picks dynamic range profiles, while extractJpegImage and buildJpeg trim and
 * repackage frames that are already JPEG.
 */
package app.camera.compat

import analytics.AnalyticsClient
import analytics.ClientListener
import analytics.MeasurementHook
import analytics.NetworkResponseListener
import capture.FrameRequest
import characteristics.CharacteristicsReader
import checks.Checks
import app.ui.components3.ButtonComposables
import config.ConfigSource
import crypto.KeyMaterial
import delivery.DeliveryTask
import delivery.VolleyExecutor
import delivery.VolleyRequest
import delivery.VolleyResponse
import dynamicrange.DynamicRangeDefaults
import dynamicrange.DynamicRangeProfilesWrapper
import app.common.ExifDefaults
import app.common.ExifReader
import functions.FunctionAdapter
import futures.ResultCallbackPair
import futures.ResultListener
import futures.ResultSink
import futures.ResultWrapper
import app.support.AppHelpers
import app.support.LogEvent
import http.HttpSession
import app.camera.ui.ImageSource
import interceptors.InterceptorImpl
import jpeg.JpegResult
import jpeg.ResultRunnable
import keys.RequestInfo
import keys.RequestKey
import lenses.LensSpec
import lockdevice.ForceLockDeviceUseCase
import logger.LogCategory
import logger.LogLevel
import logger.LoggerProvider
import logging.LogSink
import app.media.PlaceholderMediaHandler
import models.ModelFactory
import models.ModelSpec
import ntp.CachedTime
import ntp.SyncState
import app.location.PreferencesHolder
import profiles.ProfileHolder
import providers.ProviderSource
import app.shared.PublisherSink
import registry.ServiceKey
import registry.ServiceRegistry
import requests.RequestHandle
import requests.RequestInterceptor
import responses.ResponseKey
import sampling.SamplingLogAction
import app.appearance.flow.ServiceHolder
import sheets.ActionsSheet
import app.beltevel.CoroutineResult
import app.beltevel.SmsAuthViewModel
import streams.ExifInputStream
import tags.LogTag
import time.TimeHolder
import timing.NetworkTime
import values.ValueProvider
import app.wrapper.TypedWrapper
import org.bouncycastle.jce.provider.BouncyCastleProvider
import android.content.SharedPreferences
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.Callable
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

class CompatServiceAdapter : EnumSetFactory, ValueProvider, ResultSink, ProviderSource, LogSink, LogTag, ConfigSource, MeasurementHook, ClientListener, Continuation<Any?, Any?>, RequestHandle, ResultListener {

    /**
     * Read through a cast by nearly every method; the no-argument constructor leaves it null, so
     * any such cast then fails.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Codes 6, 10 and 28 choose a registry service, an async main-looper Handler or a lazily built
     * SecureRandom; any other value yields a BouncyCastle provider.
     */
    constructor(strategy: Int) {
        delegate = when (strategy) {
            6 -> ServiceRegistry.instance.get(ServiceKey::class.java) as ServiceKey
            10 -> Handler.createAsync(Looper.getMainLooper())
            28 -> lazy { SecureRandom() }
            else -> {
                // Prefer the registered "BC" provider, otherwise share one lazily created instance
                val provider: Provider? = synchronized(CompatServiceAdapter::class.java) {
                    // A provider registered as "BC" is reused only if it really is a
                    // BouncyCastleProvider; otherwise one instance is created under the class lock
                    // and shared by later constructions, and it is never registered with Security
                    // here.
                    var registered: Provider? = Security.getProvider("BC")
                    if (registered !is BouncyCastleProvider) {
                        if (bouncyCastleProvider == null) {
                            bouncyCastleProvider = BouncyCastleProvider()
                        }
                        registered = bouncyCastleProvider
                    }
                    registered
                }
                // Both branches leave a non-null BouncyCastleProvider, so this cast holds.
                provider as BouncyCastleProvider
            }
        }
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(keyMaterial: KeyMaterial) {
        // Rejects null before it can become the delegate.
        Checks.checkNotNull(keyMaterial)
        delegate = keyMaterial
    }

    constructor()

    companion object {
        // Written only inside the synchronized block of the Int constructor; volatile makes the
        // instance visible to readers on other threads.
        @JvmField
        @Volatile
        var bouncyCastleProvider: BouncyCastleProvider? = null

        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CharacteristicsReader): CompatServiceAdapter {
            val sdkInt = Build.VERSION.SDK_INT
            var adapter: CompatServiceAdapter? = null
            // Wrapping needs both API 33+ and a device that reports dynamic range profiles; in
            // every other case the shared FALLBACK is returned instead of a new adapter.
            if (sdkInt >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    ButtonComposables.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33)
                    adapter = CompatServiceAdapter(DynamicRangeProfilesWrapper(profiles))
                }
            }
            return adapter ?: DynamicRangeDefaults.FALLBACK
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun encodeYuvToJpeg(frameRequest: FrameRequest): JpegResult {
            val mutableResult = frameRequest.result
            val imageSource = mutableResult.data as ImageSource
            val cropRect = mutableResult.cropRect
            val bytes = try {
                // Encodes only the crop region at the requested quality and rotation; a codec
                // failure surfaces as ImageCaptureException.
                ActionsSheet.encodeJpeg(imageSource, cropRect, frameRequest.quality, mutableResult.rotationDegrees)
            } catch (e: CodecFailedException) {
                throw ImageCaptureException("Failed to encode the image to JPEG.", e)
            }
            val exifReader = try {
                val byteArrayInputStream = ByteArrayInputStream(bytes)
                // Exif is parsed from the freshly encoded bytes, so a parse failure here means the
                // encoder output itself is unreadable.
                ExifReader(ExifInputStream(byteArrayInputStream))
            } catch (e2: IOException) {
                throw ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e2)
            }
            // The output is the cropped image, so its size and rect start at the origin with the
            // crop's width and height.
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotation = mutableResult.rotationDegrees
            val sourceMatrix = mutableResult.transform
            val afRegions = ExifDefaults.DEFAULT_RECT
            val destMatrix = Matrix(sourceMatrix)
            // Shifts the transform into cropped coordinates: with a crop at left 100, top 50, a
            // point the source matrix maps to (100, 50) ends at (0, 0).
            destMatrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
            return JpegResult(bytes, exifReader, 256, size, rect, rotation, destMatrix, mutableResult.captureResult)
        }
    }

    override fun createEnumSet(): Any {
        val type = delegate as Type
        // Only a ParameterizedType whose first type argument is a plain Class is accepted, e.g.
        // EnumSet<TimeUnit> gives an empty set of TimeUnit; wildcards or type variables throw.
        if (type !is ParameterizedType) throw JsonIOException("Invalid EnumSet type: $type")
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) throw JsonIOException("Invalid EnumSet type: $type")
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun getMessageDigest(algorithm: String): MessageDigest {
        // Every crypto getter below resolves its algorithm against the delegate provider, so they
        // all need the adapter built with a provider strategy.
        return MessageDigest.getInstance(algorithm, delegate as BouncyCastleProvider)
    }

    override fun apply(obj: Any?): PublisherSink {
        // Applies the delegate function at once and wraps the value as an already completed
        // result.
        return ResultWrapper.immediate((delegate as FunctionAdapter).apply(obj))
    }

    suspend fun sendAndAwait(action: String) {
        // Tracks the action first, then calls belteVel, then suspends until the result is emitted
        // on the event channel.
        val smsAuthViewModel = delegate as SmsAuthViewModel
        smsAuthViewModel.eventManager.track(action, null)
        SmsAuthViewModel.belteVel(smsAuthViewModel)
        (delegate as SmsAuthViewModel).eventChannel.emit(CoroutineResult)
    }

    override fun getCipher(transformation: String): Cipher {
        return Cipher.getInstance(transformation, delegate as BouncyCastleProvider)
    }

    override fun create(): Any {
        // Slots map by position: first to fourth are lens specs, fifth and sixth are model specs,
        // seventh is the lock use case; they are passed in a different order than stored.
        val holder = delegate as ServiceHolder
        val lensSpec = holder.first as LensSpec
        val modelSpec = holder.fifth as ModelSpec
        val modelSpec2 = holder.sixth as ModelSpec
        val lensSpec2 = holder.second as LensSpec
        val lensSpec3 = holder.third as LensSpec
        val lensSpec4 = holder.fourth as LensSpec
        val lockDeviceUseCase = holder.seventh as ForceLockDeviceUseCase
        return ModelFactory(lensSpec, lensSpec2, lensSpec3, lensSpec4, modelSpec, modelSpec2, lockDeviceUseCase)
    }

    override fun createSignature(algorithm: String): Signature {
        return Signature.getInstance(algorithm, delegate as BouncyCastleProvider)
    }

    override fun sendEvent(str: String?, str2: String?, bundle: Bundle?) {
        // Only a null or empty name is logged, as an error event stamped with the current time;
        // any other name throws.
        if (TextUtils.isEmpty(str)) {
            (delegate as AnalyticsClient).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
            return
        }
        throw IllegalStateException("Unexpected call on client side")
    }

    override fun currentTime(): Long {
        return System.currentTimeMillis()
    }

    override fun getMac(algorithm: String): Mac {
        return Mac.getInstance(algorithm, delegate as BouncyCastleProvider)
    }

    override fun getSecureRandom(): SecureRandom {
        return SecureRandom.getInstance("DEFAULT", delegate as BouncyCastleProvider)
    }

    override fun getCertificateFactory(s: String): CertificateFactory {
        return CertificateFactory.getInstance(s, delegate as BouncyCastleProvider)
    }

    override fun getKronosTimeMillis(): Long {
        val clock = (delegate as TimeHolder).clock
        clock.prepare()
        val cache = clock.cache
        val storage = cache.storage as PreferencesHolder
        // A missing key reads as 0.
        val currentTime = (storage.preferences as SharedPreferences).getLong("com.lyft.kronos.cached_current_time", 0L)
        val elapsedTime = (storage.preferences as SharedPreferences).getLong("com.lyft.kronos.cached_elapsed_time", 0L)
        val offset = (storage.preferences as SharedPreferences).getLong("com.lyft.kronos.cached_offset", 0L)
        // An elapsed time of 0 means nothing was cached, so no cached value is built.
        var cached: CachedTime? = if (elapsedTime == 0L) {
            null
        } else {
            CachedTime(currentTime, elapsedTime, offset, cache.handler as PlaceholderMediaHandler)
        }
        // Drop the cached sync when the device clock has drifted since it was stored
        if (clock.syncState.get() == SyncState.IDLE && cached != null
            && Math.abs(cached.currentTime - cached.elapsedTime - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 1000L
        ) {
            // Example: cached wall time 10,000,000 at elapsed 4,000 gives a boot time of
            // 9,996,000; if the user moves the clock 5 s ahead, the difference reaches 5,000 ms,
            // at least 1,000, so all cached keys are cleared under the cache lock.
            val lock = clock.cache
            synchronized(lock) {
                ((lock.storage as PreferencesHolder).preferences as SharedPreferences).edit().clear().apply()
                cached = null
            }
        }
        val current = cached
        var timestamp: NetworkTime?
        if (current == null) {
            // With no cache a sync is requested, but no more often than minSyncInterval after the
            // previous request.
            if (SystemClock.elapsedRealtime() - clock.lastSyncRequest.get() >= clock.minSyncInterval) {
                clock.requestSync()
            }
            timestamp = null
        } else {
            val sinceSync = SystemClock.elapsedRealtime() - current.elapsedTime
            // A cache older than cacheExpiration asks for a resync, yet still serves its value for
            // this call.
            if (sinceSync >= clock.cacheExpiration && SystemClock.elapsedRealtime() - clock.lastSyncRequest.get() >= clock.minSyncInterval) {
                clock.requestSync()
            }
            val syncedTime = current.currentTime + current.offset
            // Example: cached time 1,000,000 with offset 250 at elapsed 5,000, read at elapsed
            // 8,000, gives 3,000 + 1,000,250 = 1,003,250.
            timestamp = NetworkTime(SystemClock.elapsedRealtime() - current.elapsedTime + syncedTime, sinceSync)
        }
        if (timestamp == null) {
            // With no usable cache the device wall clock is returned.
            timestamp = NetworkTime(System.currentTimeMillis(), null)
        }
        return timestamp.timeMillis
    }

    override fun onRequestFailed(str: String?, httpResponseCode: Int, error: IOException?, body: ByteArray?, headers: MutableMap<String, MutableList<String>>?) {
        (delegate as NetworkResponseListener).onResponse(str, httpResponseCode, error, body, headers)
    }

    override fun getHttpSession(): HttpSession {
        return delegate as HttpSession
    }

    override fun getAlgorithmParameters(algorithm: String): AlgorithmParameters {
        return AlgorithmParameters.getInstance(algorithm, delegate as BouncyCastleProvider)
    }

    override fun then(task: Task<Any?>): Any? {
        // Ignores the finished task and returns whatever the delegate Callable produces.
        return (delegate as Callable<*>).call()
    }

    /**
     * The key and request change callbacks below are intentionally empty no-ops.
     */
    override fun onKeysChanged(previousKey: RequestKey, newKey: ResponseKey) {}

    override fun onFailure(error: Throwable) {}

    override fun onCancel() {}

    override fun onSuccess(data: Any?) {
        (delegate as ResultRunnable).run()
    }

    /**
     * Never supplies a handle.
     */
    override fun createHandle(info: RequestInfo, key: RequestKey): RequestHandle? = null

    override fun onRequestChanged(previousKey: RequestKey, oldKey: RequestInfo, newKey: RequestKey) {}

    override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory {
        return SecretKeyFactory.getInstance(algorithm, delegate as BouncyCastleProvider)
    }

    override fun getKeyFactory(algorithm: String): KeyFactory {
        return KeyFactory.getInstance(algorithm, delegate as BouncyCastleProvider)
    }

    override fun onValueChanged(key: RequestKey, newValue: Any?) {}

    override fun getInterceptor(key: RequestKey): RequestInterceptor? {
        // Only the key whose string is "b" gets an interceptor, bound back to this adapter.
        return if ("b" == key.asString()) InterceptorImpl(this, 2) else null
    }

    override fun provide(): Any {
        val event = (delegate as ProviderSource).provide() as LogEvent?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return event
    }

    fun extractJpegImage(frameRequest: FrameRequest): JpegResult {
        val originalResult = frameRequest.result
        val imageSource = originalResult.data as ImageSource
        // Without a profile holder the whole plane buffer is returned untouched; with one, the
        // bytes are trimmed to begin at a JPEG image start.
        val profileHolder = (delegate as TypedWrapper<*>).target as ProfileHolder?
        var bArr: ByteArray
        if (profileHolder != null) {
            // Copies the full capacity after rewinding, so bytes beyond the limit are included
            // until the trim below.
            val byteBuffer = imageSource.planes()[0].buffer()
            val capacity = byteBuffer.capacity()
            bArr = ByteArray(capacity)
            (byteBuffer as Buffer).rewind()
            byteBuffer.get(bArr)
            var start = 0
            var searchIndex = 2
            var segmentIndex = 2
            // Walk the marker segments up to start-of-scan; without a valid marker, look for the start-of-image marker
            while (true) {
                // Each segment starts with -1 followed by a marker byte, then a two-byte
                // big-endian length.
                if (segmentIndex + 4 <= capacity && bArr[segmentIndex].toInt() == -1) {
                    if (bArr[segmentIndex + 1].toInt() != -38) {
                        // Example: length bytes 0x00 0x10 skip 16 + 2 = 18 bytes to the next
                        // marker, since the length excludes the marker bytes.
                        segmentIndex += ((bArr[segmentIndex + 2].toInt() and 0xff) shl 8 or (bArr[segmentIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        // Scans from index 2 for the byte pair -1, -40, giving up once no pair
                        // fits in the buffer.
                        val nextIndex = searchIndex + 1
                        if (nextIndex >= capacity) {
                            start = -1
                            break
                        }
                        if (bArr[searchIndex].toInt() == -1 && bArr[nextIndex].toInt() == -40) {
                            start = searchIndex
                            break
                        }
                        searchIndex = nextIndex
                    }
                    // When no start is found the untrimmed copy is kept.
                    if (start == -1) {
                        break
                    }
                }
                // Reaching the start-of-scan marker leaves start at 0, so only bytes past the
                // limit are cut; otherwise leading bytes before the found start are dropped too.
                bArr = Arrays.copyOfRange(bArr, start, byteBuffer.limit())
                break
            }
        } else {
            val byteBuffer = imageSource.planes()[0].buffer()
            bArr = ByteArray(byteBuffer.capacity())
            (byteBuffer as Buffer).rewind()
            byteBuffer.get(bArr)
        }
        return buildJpeg(bArr, originalResult)
    }

    private fun buildJpeg(data: ByteArray, mutableResult: JpegResult): JpegResult {
        // Exif must be present; the other metadata is carried over unchanged around the new bytes.
        val exifReader = Objects.requireNonNull(mutableResult.exif)
        val size = mutableResult.size
        val sourceMatrix = mutableResult.transform
        val captureResult = mutableResult.captureResult
        val cropRect = mutableResult.cropRect
        val rotation = mutableResult.rotationDegrees
        return JpegResult(data, exifReader, 256, size, cropRect, rotation, sourceMatrix, captureResult)
    }

    fun deliverResponse(request: VolleyRequest, response: VolleyResponse, callback: ResultCallbackPair) {
        // The request is marked delivered before the task is queued, so the delivery state is set
        // before the task runs on the executor.
        request.markDelivered()
        request.addMarker("post-response")
        (delegate as VolleyExecutor).execute(DeliveryTask(request, response, callback, 0))
    }

    fun shouldSample(): Boolean {
        // Sample rate in percent
        var sampleRate = 15.0f
        val minRate = 0.0f
        val maxRate = 100.0f
        if (sampleRate < minRate) {
            AppHelpers.log(LoggerProvider.DEFAULT, LogLevel.WARN, LogCategory.USER, SamplingLogAction(sampleRate, 0), null, 56)
            sampleRate = minRate
        } else if (sampleRate > maxRate) {
            AppHelpers.log(LoggerProvider.DEFAULT, LogLevel.WARN, LogCategory.USER, SamplingLogAction(sampleRate, 1), null, 56)
            sampleRate = maxRate
        }
        // 0 percent never samples and 100 always does; otherwise nextFloat() * 100 is compared,
        // e.g. 0.12 gives 12 ≤ 15 and samples, 0.2 gives 20 and does not. The SecureRandom is
        // built on first use.
        return sampleRate != minRate && (sampleRate == maxRate || ((delegate as Lazy<*>).value as SecureRandom).nextFloat() * 100.0f <= sampleRate)
    }
}
