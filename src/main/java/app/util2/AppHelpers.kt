/*
 * Gathers unrelated static helpers in one stateless object, and every function carries @JvmStatic
 * so Java code can call it directly. The non-UI groups cover several areas: digest identifiers and
 * post-quantum public-key encoding with Bouncy Castle; twelve-word unsigned multiplication and
 * squaring; Cache-Control parsing for OkHttp and Volley; WorkManager enum and content-URI
 * decoding; Firestore notice parsing; and hex conversion. The Compose helpers call one another
 * downward. RideDetailScreen leads through RideDetailScaffold and RideDetailContent to
 * RideRouteMap, and InfoRow picks InfoRowWithTrailing or InfoRowLabel. ReportImageSection leads
 * through ReportImageRow and ReportImageItem to RemoveImageButton, and PlatformDialog hosts its
 * content in DialogContentLayout. No helper keeps state between calls; composables hold theirs
 * only in remember slots.
 */
package app.util2

import android.net.Uri
import android.os.Build
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import arith.WordArithmetic
import calls.CallTarget
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.VolleyLog
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import common.CommonFunctions
import app.country.Country
import country.CountryList
import country.CountryPickerContent
import descriptor.MemberVisibility
import descriptor.VisibilityTable
import fare.FareBreakdown
import format.formatDate
import format.formatPrice
import format.vehicleIconRes
import geo.routeLengthMeters
import image.RemoteImage
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import maps.loadMapStyle
import mathutil.LongMath
import model.AttentionContent
import model.Banner
import model.Notice
import model.NoticeButton
import model.NoticeContent
import model.NoticeLabel
import model.NoticeText
import model.NoticeType
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.toNonNegativeInt
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.isara.IsaraObjectIdentifiers
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.digests.SHA224Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.pqc.asn1.McElieceCCA2PublicKey
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams
import org.bouncycastle.pqc.asn1.XMSSKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTPublicKey
import org.bouncycastle.pqc.asn1.XMSSPublicKey
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2PublicKeyParameters
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPublicKeyParameters
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters
import pqc.KeyAlgorithmIds
import receipt.ReceiptButton
import render.Renderer
import render.RendererOptions
import quaronor.ReportImage
import quaronor.ReportImages
import report.ReportUiState
import ride.RideDetailTopBar
import ride.RideDetailUiState
import route.RouteOverlay
import route.RouteState
import source.SourceVisibilities
import source.SourceVisibility
import summary.RideDistance
import summary.RideFareSummary
import theme.LocalAppColors
import theme.LocalAppTypography
import timeline.RideTimeline
import vehicle.VehicleRow
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Has no fields, so each helper depends only on its arguments, composition locals or platform
 * calls.
 */
object AppHelpers {

    /**
     * Null-tolerant equality. The identity check runs first, so two nulls or the same instance
     * give true without calling equals. A null o1 with a non-null o2 gives false. Otherwise o1's
     * equals alone decides the result.
     */
    @JvmStatic
    fun objectsEqual(o1: Any?, o2: Any?): Boolean {
        return o1 === o2 || (o1 != null && o1 == o2)
    }

    /**
     * Walks the annotations in array order and wraps the first one whose annotation class resolves
     * through classId to the requested fully qualified name. Returns null when nothing matches or
     * the array is empty, and later annotations of the same type are never reached.
     */
    @JvmStatic
    fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
        for (annotation in annotations) {
            if (annotation.annotationClass.java.classId.asSingleFqName() == fqName) {
                return ReflectJavaAnnotation(annotation)
            }
        }
        return null
    }

    /**
     * Forwards to FirebaseRemoteConfig.getValue, giving Java callers a static entry point that
     * takes the config instance explicitly.
     */
    @JvmStatic
    fun getValueByKey(receiver: FirebaseRemoteConfig, key: String): FirebaseRemoteConfigValue {
        return receiver.getValue(key)
    }

    /**
     * Wraps every annotation and keeps the array's order; an empty array yields an empty list.
     */
    @JvmStatic
    fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
        return ArrayList(annotations.map { ReflectJavaAnnotation(it) })
    }

    /**
     * Counts the parameter types of the call target, so a target without parameters gives zero.
     */
    @JvmStatic
    fun getEntryCount(receiver: CallTarget): Int {
        return receiver.parameterTypes.size
    }

    /**
     * Names must match exactly, case included, so "sha-256" or "SHA256" throws. Only SHA-1 carries
     * an explicit DER NULL parameter; the SHA-2 identifiers are built without parameters.
     * createDigest accepts every identifier this function can return.
     */
    @JvmStatic
    fun getDigestAlgorithmId(name: String): AlgorithmIdentifier {
        return when (name) {
            "SHA-1"    -> AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE)
            "SHA-256"  -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256)
            "SHA-384"  -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384)
            "SHA-512"  -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512)
            "SHA-224"  -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224)
            else -> throw IllegalArgumentException("unrecognised digest algorithm: $name")
        }
    }

    /**
     * Reverse of getDigestAlgorithmId for the five known OIDs. Only the OID is compared and the
     * parameters field is ignored, so SHA-1 with or without a NULL parameter gives a SHA1Digest
     * either way. Each call builds a fresh digest, so no digest state is shared between callers.
     */
    @JvmStatic
    fun createDigest(id: AlgorithmIdentifier): Digest {
        val algorithm = id.algorithm
        return when {
            algorithm == OIWObjectIdentifiers.idSHA1          -> SHA1Digest()
            algorithm == NISTObjectIdentifiers.id_sha224      -> SHA224Digest()
            algorithm == NISTObjectIdentifiers.id_sha256      -> SHA256Digest()
            algorithm == NISTObjectIdentifiers.id_sha384      -> SHA384Digest()
            algorithm == NISTObjectIdentifiers.id_sha512      -> SHA512Digest()
            else -> throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $algorithm")
        }
    }

    /**
     * A separate, narrower table that returns bare OIDs. It covers SHA-256, SHA-512 and both SHAKE
     * variants but not SHA-1, SHA-224 or SHA-384. So a name accepted by getDigestAlgorithmId can
     * throw here, and the reverse.
     */
    @JvmStatic
    fun getDigestOid(name: String): ASN1ObjectIdentifier {
        return when (name) {
            "SHA-256"   -> NISTObjectIdentifiers.id_sha256
            "SHA-512"   -> NISTObjectIdentifiers.id_sha512
            "SHAKE128"  -> NISTObjectIdentifiers.id_shake128
            "SHAKE256"  -> NISTObjectIdentifiers.id_shake256
            else -> throw IllegalArgumentException("unrecognized digest: $name")
        }
    }

    /**
     * The backticks are part of the result, so the name can be placed straight into SQL text.
     * Table "user" with type "INSERT" gives `room_table_modification_trigger_user_INSERT` with the
     * backticks included.
     */
    @JvmStatic
    fun buildTriggerName(tableName: String, triggerType: String): String {
        return "`room_table_modification_trigger_${tableName}_$triggerType`"
    }

    /**
     * Decodes a stored integer; only 0 and 1 are valid and anything else throws, so stored values
     * must come from this same numbering.
     */
    @JvmStatic
    fun toBackoffPolicy(i: Int): BackoffPolicy = when (i) {
        0 -> BackoffPolicy.EXPONENTIAL
        1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $i to BackoffPolicy")
    }

    /**
     * Decodes stored codes 0 to 5. Code 5 is accepted only on Android R or later, where it maps to
     * TEMPORARILY_UNMETERED. On older devices, as for any unknown code, the call throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun toNetworkType(i: Int): NetworkType = when (i) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { NetworkType.TEMPORARILY_UNMETERED } else { throw IllegalArgumentException("Could not convert $i to NetworkType") }
        else -> throw IllegalArgumentException("Could not convert $i to NetworkType")
    }

    /**
     * Only 0 and 1 are valid; every other value throws.
     */
    @JvmStatic
    fun toOutOfQuotaPolicy(i: Int): OutOfQuotaPolicy = when (i) {
        0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $i to OutOfQuotaPolicy")
    }

    /**
     * Codes 0 to 5 follow the order ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED.
     * stateToInt stores the enum ordinal, so a round trip through both helpers holds only while
     * this table matches the enum's declaration order.
     */
    @JvmStatic
    fun toWorkState(i: Int): WorkInfo.State = when (i) {
        0 -> WorkInfo.State.ENQUEUED
        1 -> WorkInfo.State.RUNNING
        2 -> WorkInfo.State.SUCCEEDED
        3 -> WorkInfo.State.FAILED
        4 -> WorkInfo.State.BLOCKED
        5 -> WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $i to State")
    }

    @JvmStatic
    fun parseCacheControl(headers: Headers): CacheControl {
        var canUseHeaderValue = true
        var headerValue: String? = null
        var noCache = false
        var noStore = false
        // -1 marks a numeric directive that never appeared.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = headers.value(i)
            // Header names compare case-insensitively; every other header skips the directive
            // scan.
            if (name.equals("Cache-Control", ignoreCase = true)) {
                if (headerValue == null) {
                    headerValue = value
                } else {
                    canUseHeaderValue = false
                }
            } else if (name.equals("Pragma", ignoreCase = true)) {
                canUseHeaderValue = false
            } else {
                continue
            }
            // pos walks the value; each pass of the loop consumes one directive and its parameter
            // and leaves pos just past the separator that ended it.
            var pos = 0
            while (pos < value.length) {
                var tokenEnd = pos
                // A directive name ends at the first =, comma or semicolon, or at the end of the
                // value.
                while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                    tokenEnd++
                }
                val directive = value.substring(pos, tokenEnd).trim()
                // A parameter exists only when the name ended at '='. A comma, a semicolon or the
                // end of the value means a bare directive with a null parameter.
                val parameter: String?
                if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                    pos = tokenEnd + 1
                    // Skips spaces and tabs after '=', so "max-age= 60" still reads 60.
                    while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                        pos++
                    }
                    if (pos < value.length && value[pos] == '"') {
                        // Quoted parameter: everything up to the closing quote.
                        val parameterStart = pos + 1
                        // An unterminated quote takes the rest of the value as the parameter. pos
                        // then lands one past the end, which ends the loop.
                        val closingQuote = value.indexOf('"', parameterStart).let { if (it == -1) value.length else it }
                        parameter = value.substring(parameterStart, closingQuote)
                        // Steps over the closing quote. The separator after it is read on the next
                        // pass as an empty directive name, which matches nothing.
                        pos = closingQuote + 1
                    } else {
                        val parameterStart = pos
                        // An unquoted parameter runs to the next comma or semicolon and is
                        // trimmed, so "max-age=60 ," yields "60".
                        while (pos < value.length && !",;".contains(value[pos])) {
                            pos++
                        }
                        parameter = value.substring(parameterStart, pos).trim()
                    }
                } else {
                    // Moves past the separator. At the end of the value this sets pos to length +
                    // 1, which also stops the loop.
                    pos = tokenEnd + 1
                    parameter = null
                }
                when {
                    "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                    "no-store".equals(directive, ignoreCase = true) -> noStore = true
                    "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = parameter.toNonNegativeInt(-1)
                    "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                    "private".equals(directive, ignoreCase = true) -> isPrivate = true
                    "public".equals(directive, ignoreCase = true) -> isPublic = true
                    "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                    "max-stale".equals(directive, ignoreCase = true) -> maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
                    "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = parameter.toNonNegativeInt(-1)
                    "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                    "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                    "immutable".equals(directive, ignoreCase = true) -> immutable = true
                }
            }
        }
        // Numeric directives went through toNonNegativeInt, whose fallback applies when no
        // parameter was given. That fallback is -1 for most directives but Int.MAX_VALUE for
        // max-stale, so a bare "max-stale" accepts a stale response of any age. The raw text is
        // passed on only if canUseHeaderValue stayed true.
        return CacheControl(
            noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
            maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable,
            if (!canUseHeaderValue) null else headerValue
        )
    }

    /**
     * Builds a Volley cache entry with absolute expiry times in device wall-clock milliseconds.
     * Returns null when the response has no header map, or when any Cache-Control token is exactly
     * no-cache or no-store. softTtl is the earlier limit and ttl the later one; they are equal
     * unless a stale-while-revalidate window applies.
     */
    @JvmStatic
    fun parseCacheEntry(response: NetworkResponse): Cache.Entry? {
        // Read once so both expiry paths use the same base time.
        val now = System.currentTimeMillis()
        val headers = response.headers ?: return null
        val dateHeader = headers["Date"]
        // A missing or unparseable Date becomes 0, which the Expires path below treats as
        // unusable.
        val serverDate = if (dateHeader != null) parseHttpDate(dateHeader) else 0L
        val cacheControl = headers["Cache-Control"]
        var hasCacheControl = false
        var mustRevalidate = false
        var maxAge = 0L
        var staleWhileRevalidate = 0L
        if (cacheControl != null) {
            hasCacheControl = true
            // Tokens are split on commas only and compared case-sensitively, so "Max-Age=60" or a
            // semicolon-separated list is not recognised.
            val tokens = cacheControl.split(",")
            for (rawToken in tokens) {
                val token = rawToken.trim()
                if (token == "no-cache" || token == "no-store") {
                    return null
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // 8 is the length of "max-age=". A value such as "max-age=abc" fails
                        // toLong and leaves the earlier value, 0 if there was none.
                        maxAge = token.substring(8).toLong()
                    } catch (e: Exception) {
                        // malformed value, keep the previous one
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate=".
                        staleWhileRevalidate = token.substring(23).toLong()
                    } catch (e: Exception) {
                        // malformed value, keep the previous one
                    }
                } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                    // Either revalidate token removes the stale window below, making ttl equal to
                    // softTtl.
                    mustRevalidate = true
                }
            }
        }
        val expiresHeader = headers["Expires"]
        val serverExpires = if (expiresHeader != null) parseHttpDate(expiresHeader) else 0L
        val lastModifiedHeader = headers["Last-Modified"]
        val lastModified = if (lastModifiedHeader != null) parseHttpDate(lastModifiedHeader) else 0L
        val serverEtag = headers["ETag"]
        val softExpire: Long
        val finalExpire: Long
        // Cache-Control, when present, wins over Expires even without max-age, which gives an
        // entry that expires at once. Example: max-age=60 and stale-while-revalidate=30 at time T
        // give softTtl T+60000 and ttl T+90000; with must-revalidate, ttl stays at T+60000.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000L
            finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
        } else if (serverDate > 0L && serverExpires >= serverDate) {
            // Without Cache-Control, the server's own gap from Date to Expires is added to the
            // local clock, so device-server clock skew does not change its length. Date 10:00:00
            // with Expires 10:05:00 gives 300000 ms from now. An Expires earlier than Date, or a
            // missing Date, goes to the zero branch.
            softExpire = now + (serverExpires - serverDate)
            finalExpire = softExpire
        } else {
            // Zero for both times stores the entry as already expired.
            softExpire = 0L
            finalExpire = 0L
        }
        // The body, the validators and both header views are copied unchanged into the entry.
        val entry = Cache.Entry()
        entry.data = response.data
        entry.etag = serverEtag
        entry.softTtl = softExpire
        entry.ttl = finalExpire
        entry.serverDate = serverDate
        entry.lastModified = lastModified
        entry.responseHeaders = headers
        entry.allResponseHeaders = response.allHeaders
        return entry
    }

    /**
     * Returns the Content-Type charset, or "utf-8" when the map, the header or the parameter is
     * missing. Only a segment that splits into exactly two parts named exactly "charset" counts.
     * "text/html; charset=ISO-8859-1" returns "ISO-8859-1"; "Charset=x" is skipped by the
     * case-sensitive match, and a quoted value keeps its quotes.
     */
    @JvmStatic
    fun getResponseCharset(map: Map<String, String>?): String {
        if (map == null){ return "utf-8" }
        val contentType = map["Content-Type"]
        if (contentType != null) {
            val params = contentType.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
            // Starts at 1 because the first segment is the media type itself.
            for (i in 1 until params.size) {
                val pair: Array<String?> = params[i].trim { it <= ' ' }.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (pair.size == 2) {
                    if (pair[0] == "charset") {
                        return pair[1]!!
                    }
                }
            }
        }
        return "utf-8"
    }

    /**
     * Parses dates in the pattern EEE, dd MMM yyyy HH:mm:ss zzz into epoch milliseconds and
     * returns 0 on any parse failure. A new formatter is built on each call, so no formatter
     * instance is shared between callers. Locale.US lets English day and month names parse under
     * any device locale, and GMT is the default zone. The inputs "0" and "-1" are logged at debug
     * level; other bad input is logged at error level.
     */
    @JvmStatic
    fun parseHttpDate(dateStr: String): Long {
        return try {
            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            format.parse(dateStr)!!.time
        } catch (e: ParseException) {
            if (dateStr != "0" && dateStr != "-1") {
                VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", dateStr)
            } else {
                VolleyLog.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
            }
            0
        }
    }

    /**
     * Squares a twelve-word unsigned number, least significant word first, into 24 words of out.
     * square192 runs on words first; the code after it builds the square of words[6..11] in out
     * from index 12, then merges the parts. words needs at least 12 entries and out at least 24,
     * and each word is read as unsigned through the 0xffffffffL mask.
     */
    @JvmStatic
    fun squareWords(words: IntArray, out: IntArray) {
        CommonFunctions.square192(words, out)
        val x0 = words[6].toLong() and 0xffffffffL
        // Squares of the upper words, written shifted right by one bit.
        var i = 5
        // The loop runs i = 5 down to 1 with j = 12 down to 4. It writes the square of words[i +
        // 6] into out[j + 10] and out[j + 11], shifted right by one bit, from out[22..23] down to
        // out[14..15]. c carries the low bit of each square into the top bit of the next lower
        // pair, so the run of squares stays one number shifted right.
        var j = 12
        var c = 0
        while (true) {
            val next = i - 1
            val xi = words[i + 6].toLong() and 0xffffffffL
            val p = xi * xi
            out[j + 11] = (p ushr 33).toInt() or (c shl 31)
            out[j + 10] = (p ushr 1).toInt()
            c = p.toInt()
            if (next <= 0) {
                break
            }
            j -= 2
            i = next
        }
        // The square of words[6] is handled apart. Its low word goes unshifted to out[12], its bit
        // 32 goes to the bottom bit of out[13], and its higher bits join the first cross product
        // s1.
        val p0 = x0 * x0
        out[12] = p0.toInt()
        val x1 = words[7].toLong() and 0xffffffffL
        val zz14 = out[14].toLong() and 0xffffffffL
        // From here each s or m step adds one cross product xi·xj to the shifted squares already
        // in out, plus the carry of the previous step. A product of two masked words plus two
        // 32-bit addends stays below 2^64, so the unsigned ushr 32 carry loses no bits.
        val s1 = x1 * x0 + (((c shl 31).toLong() and 0xffffffffL) or (p0 ushr 33))
        val w13 = s1.toInt()
        // Each output word is rebuilt as the new word shifted left by one, ORed with the top bit
        // of the word below. This doubles the accumulated cross products and undoes the right
        // shift applied to the squares.
        out[13] = ((p0 ushr 32).toInt() and 1) or (w13 shl 1)
        val x2 = words[8].toLong() and 0xffffffffL
        val zz15 = out[15].toLong() and 0xffffffffL
        val zz16 = out[16].toLong() and 0xffffffffL
        val s2 = x2 * x0 + (zz14 + (s1 ushr 32))
        val w14 = s2.toInt()
        out[14] = (w13 ushr 31) or (w14 shl 1)
        val m1 = LongMath.mulAdd(x2, x1, s2 ushr 32, zz15)
        val x3 = words[9].toLong() and 0xffffffffL
        val sum16 = zz16 + (m1 ushr 32)
        val sum17 = (out[17].toLong() and 0xffffffffL) + (sum16 ushr 32)
        val zz18 = out[18]
        val s3 = x3 * x0 + (m1 and 0xffffffffL)
        val w15 = s3.toInt()
        out[15] = (w15 shl 1) or (w14 ushr 31)
        val m2 = LongMath.mulAdd(x3, x1, s3 ushr 32, sum16 and 0xffffffffL)
        val m3 = LongMath.mulAdd(x3, x2, m2 ushr 32, sum17 and 0xffffffffL)
        val sum18 = (zz18.toLong() and 0xffffffffL) + (sum17 ushr 32) + (m3 ushr 32)
        val x4 = words[10].toLong() and 0xffffffffL
        val sum19 = (out[19].toLong() and 0xffffffffL) + (sum18 ushr 32)
        val zz20 = out[20]
        val s4 = x4 * x0 + (m2 and 0xffffffffL)
        val w16 = s4.toInt()
        out[16] = (w15 ushr 31) or (w16 shl 1)
        val m4 = LongMath.mulAdd(x4, x1, s4 ushr 32, m3 and 0xffffffffL)
        val m5 = LongMath.mulAdd(x4, x2, m4 ushr 32, sum18 and 0xffffffffL)
        val m6 = LongMath.mulAdd(x4, x3, m5 ushr 32, sum19 and 0xffffffffL)
        val sum20 = (zz20.toLong() and 0xffffffffL) + (sum19 ushr 32) + (m6 ushr 32)
        val x5 = words[11].toLong() and 0xffffffffL
        val sum21 = (out[21].toLong() and 0xffffffffL) + (sum20 ushr 32)
        val sum22 = (out[22].toLong() and 0xffffffffL) + (sum21 ushr 32)
        val s5 = x0 * x5 + (m4 and 0xffffffffL)
        val w17 = s5.toInt()
        out[17] = (w16 ushr 31) or (w17 shl 1)
        val m7 = LongMath.mulAdd(x5, x1, s5 ushr 32, m5 and 0xffffffffL)
        val m8 = LongMath.mulAdd(x5, x2, m7 ushr 32, m6 and 0xffffffffL)
        val m9 = LongMath.mulAdd(x5, x3, m8 ushr 32, sum20 and 0xffffffffL)
        val m10 = LongMath.mulAdd(x5, x4, m9 ushr 32, sum21 and 0xffffffffL)
        // top collects the final carries; its high half joins the existing out[23] before that
        // word gets the same one-bit shift.
        val top = sum22 + (m10 ushr 32)
        val w18 = m7.toInt()
        out[18] = (w17 ushr 31) or (w18 shl 1)
        val w19 = m8.toInt()
        out[19] = (w18 ushr 31) or (w19 shl 1)
        val w20 = m9.toInt()
        out[20] = (w19 ushr 31) or (w20 shl 1)
        val w21 = m10.toInt()
        out[21] = (w20 ushr 31) or (w21 shl 1)
        val w22 = top.toInt()
        out[22] = (w21 ushr 31) or (w22 shl 1)
        out[23] = (w22 ushr 31) or ((out[23] + (top ushr 32).toInt()) shl 1)
        // Karatsuba: combine with the square of the difference of the halves.
        val carry18 = CommonFunctions.addHalves(out, out)
        // The carries from addHalves and the two addTo calls are summed into carry. It is applied
        // at word 18 at the end, together with the result of taking away the squared difference.
        val carry = carry18 + CommonFunctions.addTo(18, 12, out, out, CommonFunctions.addTo(0, 6, out, out, 0) + carry18)
        val difference = IntArray(6)
        // diff192's return value is not needed here, because a square is the same whatever the
        // sign of the difference.
        CommonFunctions.diff192(words, words, difference)
        val differenceSquare = IntArray(12)
        CommonFunctions.square192(difference, differenceSquare)
        // subFrom's result plus carry goes to addWordAt, which applies it from word 18 of the
        // 24-word out.
        WordArithmetic.addWordAt(24, WordArithmetic.subFrom(12, 6, differenceSquare, out) + carry, out, 18)
    }

    /**
     * Stores a work state as its enum ordinal, the numbering toWorkState reads back.
     */
    @JvmStatic
    fun stateToInt(state: WorkInfo.State) = state.ordinal

    /**
     * Multiplies two twelve-word unsigned numbers, least significant word first, into 24 words of
     * out. mul192 runs on a and b first. The code after it forms a[6..11] × b[6..11] in
     * out[12..23] row by row, then merges the parts. a and b need at least 12 words and out at
     * least 24.
     */
    @JvmStatic
    fun multiplyWords(a: IntArray, b: IntArray, out: IntArray) {
        CommonFunctions.mul192(a, b, out)
        val y0 = b[6].toLong() and 0xffffffffL
        val y1 = b[7].toLong() and 0xffffffffL
        val y2 = b[8].toLong() and 0xffffffffL
        val y3 = b[9].toLong() and 0xffffffffL
        val y4 = b[10].toLong() and 0xffffffffL
        val y5 = b[11].toLong() and 0xffffffffL
        val x0 = a[6].toLong() and 0xffffffffL
        // The first row multiplies a[6] by each of b[6..11] and writes the seven-word result to
        // out[12..18]. Each step keeps its low 32 bits and carries the high 32 bits into the next
        // step.
        var c = x0 * y0
        out[12] = c.toInt()
        c = x0 * y1 + (c ushr 32)
        out[13] = c.toInt()
        c = x0 * y2 + (c ushr 32)
        out[14] = c.toInt()
        c = x0 * y3 + (c ushr 32)
        out[15] = c.toInt()
        c = x0 * y4 + (c ushr 32)
        out[16] = c.toInt()
        c = x0 * y5 + (c ushr 32)
        out[17] = c.toInt()
        out[18] = (c ushr 32).toInt()
        // Product of the upper halves into out[12..23].
        var offset = 12
        // Rows i = 1 to 5 add a[6 + i] × b[6..11] into out, each starting one word higher, with
        // offset going 12 to 16, so the last row ends at out[23]. out[offset + 7] is assigned
        // rather than added because no earlier row reached it. Each t is at most (2^32-1)^2 +
        // 2(2^32-1) = 2^64-1, so the unsigned carry is exact.
        for (i in 1 until 6) {
            val next = offset + 1
            val xi = a[6 + i].toLong() and 0xffffffffL
            var t = xi * y0 + (out[next].toLong() and 0xffffffffL)
            out[next] = t.toInt()
            t = xi * y1 + (out[offset + 2].toLong() and 0xffffffffL) + (t ushr 32)
            out[offset + 2] = t.toInt()
            t = xi * y2 + (out[offset + 3].toLong() and 0xffffffffL) + (t ushr 32)
            out[offset + 3] = t.toInt()
            t = xi * y3 + (out[offset + 4].toLong() and 0xffffffffL) + (t ushr 32)
            out[offset + 4] = t.toInt()
            t = xi * y4 + (out[offset + 5].toLong() and 0xffffffffL) + (t ushr 32)
            out[offset + 5] = t.toInt()
            t = xi * y5 + (out[offset + 6].toLong() and 0xffffffffL) + (t ushr 32)
            out[offset + 6] = t.toInt()
            out[offset + 7] = (t ushr 32).toInt()
            offset = next
        }
        // Karatsuba: combine with the product of the differences of the halves.
        val carry18 = CommonFunctions.addHalves(out, out)
        // carry collects the carries of the three additions that spread the two half products over
        // the middle words; it is applied at word 18 at the end.
        val carry = CommonFunctions.addTo(18, 12, out, out, CommonFunctions.addTo(0, 6, out, out, 0) + carry18) + carry18
        val differenceA = IntArray(6)
        val differenceB = IntArray(6)
        // negative is true when the two diff192 results differ. The product of the differences is
        // then added to the middle words instead of subtracted.
        val negative = CommonFunctions.diff192(a, a, differenceA) != CommonFunctions.diff192(b, b, differenceB)
        val differenceProduct = IntArray(12)
        CommonFunctions.mul192(differenceA, differenceB, differenceProduct)
        // The carry plus the add or subtract result is propagated from word 18 of the 24-word out,
        // which completes the product.
        WordArithmetic.addWordAt(
            24,
            carry + (if (negative) WordArithmetic.addTo(12, 6, differenceProduct, out) else WordArithmetic.subFrom(12, 6, differenceProduct, out)),
            out,
            18
        )
    }

    /**
     * Adds a shadow and clips content to shape only for a positive elevation. Zero or negative
     * elevation returns the receiver unchanged, so no shadow layer is added. Ambient and spot
     * shadows both use DefaultShadowColor.
     */
    @JvmStatic
    fun withShadow(receiver: Modifier, elevation: Dp, shape: Shape = RectangleShape): Modifier {
        val clip = elevation > 0.dp
        return if (elevation > 0.dp || clip) {
            receiver.shadow(elevation, shape, clip, DefaultShadowColor, DefaultShadowColor)
        } else {
            receiver
        }
    }

    /**
     * Builds a Notice from a Firestore document. An unknown type string gives a null type, which
     * is read like a non-attention notice. At most one of content and attention is filled:
     * attention documents read title.text and detail.text, all others read the flat content
     * fields. createdAt must be a Timestamp; a missing or differently typed field makes the cast
     * throw.
     */
    @JvmStatic
    fun parseBanner(v: DocumentSnapshot): Notice {
        val type = when (v.get("type").toString()) {
            "banner" -> NoticeType.BANNER
            "header" -> NoticeType.HEADER
            "attention" -> NoticeType.ATTENTION
            "notification" -> NoticeType.NOTIFICATION
            else -> null
        }
        val isAttention = type != null && type == NoticeType.ATTENTION
        val id = v.id
        val createdAt = v.get("createdAt") as Timestamp
        var content: NoticeContent? = null
        if (!isAttention) {
            val map = v.get("content") as Map<*, *>?
            if (map != null) {
                // Missing keys are not skipped, because toString on a null map value gives the
                // text "null". A notice without imageUrl therefore carries the string "null" in
                // that field.
                val text = map["text"].toString()
                val color = map["color"].toString()
                val detail = map["detail"].toString()
                val title = map["title"].toString()
                val imageUrl = map["imageUrl"].toString()
                // Button and label stay null when their nested maps are absent, while a value that
                // exists but is not a map makes the cast throw.
                val buttonMap = map["button"] as Map<*, *>?
                val button = if (buttonMap != null) NoticeButton(buttonMap["text"].toString()) else null
                val labelMap = map["label"] as Map<*, *>?
                val label = if (labelMap != null) NoticeLabel(labelMap["color"].toString(), labelMap["text"].toString()) else null
                val displayType = map["displayType"].toString()
                content = NoticeContent(text, color, detail, title, imageUrl, button, label, displayType)
            }
        }
        var attention: AttentionContent? = null
        if (isAttention) {
            val map = v.get("content") as Map<*, *>?
            if (map != null) {
                // The safe cast to String turns a missing or non-string text into null, unlike the
                // toString reads in the other branch.
                val titleMap = map["title"] as Map<*, *>?
                val title = if (titleMap != null) NoticeText(titleMap["text"] as? String) else null
                val detailMap = map["detail"] as Map<*, *>?
                val detail = if (detailMap != null) NoticeText(detailMap["text"] as? String) else null
                attention = AttentionContent(title, detail)
            }
        }
        return Notice(id, type, createdAt, content, attention)
    }

    /**
     * VisibilityTable is checked first; SourceVisibilities converts the value only when the table
     * has no entry.
     */
    @JvmStatic
    fun SourceVisibility.toDescriptorVisibility(): MemberVisibility {
        return VisibilityTable.mapping[this] ?: SourceVisibilities.toMemberVisibility(this)
    }

    /**
     * Applies the caller's changes to fresh options, then sets locked and passes them to the
     * Renderer. locked is set only after changeOptions returns, so the callback always sees an
     * unlocked object.
     */
    @JvmStatic
    fun buildOptions(changeOptions: RendererOptions.() -> Unit): Renderer {
        val options = RendererOptions()
        changeOptions(options)
        options.locked = true
        return Renderer(options)
    }

    /**
     * Centred button with text and an icon. When disabled it uses the disabled colour and shows no
     * ripple; clickable still takes the tap, but onClick is not called. The text and icon come
     * from fixed resource IDs.
     */
    @JvmStatic
    @Composable
    fun AddReportImageButton(enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
        val contentColor = if (enabled) LocalAppColors.current.primary else LocalAppColors.current.disabled
        val indication = if (enabled) ripple() else null
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Row(
                modifier = modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = indication,
                        onClick = { if (enabled) onClick() }
                    )
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(2131887220), color = contentColor, style = LocalAppTypography.current.button)
                Icon(painter = painterResource(2131231396), contentDescription = null, tint = contentColor)
            }
        }
    }

    /**
     * Fades the banner from transparent to opaque once RemoteImage reports success through the
     * callback that sets loaded. loaded lives in remember, so a banner that leaves and re-enters
     * composition starts transparent and fades in again. Width fills the slot, and height follows
     * the fixed aspect ratio.
     */
    @JvmStatic
    @Composable
    fun BannerImage(banner: Banner, onClick: () -> Unit) {
        var loaded by remember { mutableStateOf(false) }
        val alpha by animateFloatAsState(if (loaded) 1.0f else 0.0f, label = "")
        RemoteImage(
            banner.imageUrl,
            null,
            Modifier
                .alpha(alpha)
                .aspectRatio(2.09375f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                ),
            { loaded = true },
            ContentScale.FillWidth
        )
    }

    /**
     * Uses InfoRowWithTrailing when a trailing slot is given, so the label shares the width with
     * it; otherwise InfoRowLabel takes the full width. The click modifier comes before the
     * caller's modifier, so the touch area includes any padding that modifier adds. A null onClick
     * leaves the row not clickable.
     */
    @JvmStatic
    @Composable
    fun InfoRow(
        modifier: Modifier,
        contentModifier: Modifier,
        text: @Composable () -> Unit,
        subText: (@Composable () -> Unit)?,
        iconRes: Int?,
        iconTint: Color?,
        trailing: (@Composable () -> Unit)?,
        onClick: (() -> Unit)?
    ) {
        var clickModifier: Modifier = Modifier
        if (onClick != null) {
            clickModifier = Modifier.clickable(onClick = onClick)
        }
        Box(
            clickModifier
                .then(modifier)
                .wrapContentSize()
                .background(LocalAppColors.current.container, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            if (trailing != null) {
                InfoRowWithTrailing(contentModifier.fillMaxWidth(), trailing) {
                    InfoRowLabel(text = text, subText = subText, iconRes = iconRes, iconTint = iconTint)
                }
            } else {
                InfoRowLabel(contentModifier.fillMaxWidth(), text, subText, iconRes, iconTint)
            }
        }
    }

    /**
     * Optional 24 dp icon followed by a column with the text and, when given, the sub text 2 dp
     * below it. SrcIn tinting replaces the icon's own colours with iconTint, or with the theme's
     * primary colour when iconTint is null.
     */
    @JvmStatic
    @Composable
    fun InfoRowLabel(
        modifier: Modifier = Modifier,
        text: @Composable () -> Unit,
        subText: (@Composable () -> Unit)?,
        iconRes: Int?,
        iconTint: Color?
    ) {
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconRes != null) {
                Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    val painter = painterResource(iconRes)
                    val tint = iconTint ?: LocalAppColors.current.primary
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                        colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                text()
                subText?.invoke()
            }
        }
    }

    /**
     * Measures the trailing slot first, then gives the content the remaining width. Example: a
     * maxWidth of 300 px with an 80 px trailing slot leaves 220 px; a trailing slot wider than
     * maxWidth leaves 0. The layout is always maxWidth wide and as tall as the taller slot. Both
     * slots are centred vertically, and trailing sits at the end edge, mirrored for right-to-left
     * by placeRelative.
     */
    @JvmStatic
    @Composable
    fun InfoRowWithTrailing(modifier: Modifier, trailing: @Composable () -> Unit, content: @Composable () -> Unit) {
        // The content takes the width the trailing slot leaves over.
        SubcomposeLayout(modifier) { constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val trailingPlaceables = subcompose("trailing", trailing).map { it.measure(looseConstraints) }
            val trailingWidth = trailingPlaceables.maxOfOrNull { it.width } ?: 0
            val contentPlaceables = subcompose("content", content).map {
                it.measure(looseConstraints.copy(maxWidth = (constraints.maxWidth - trailingWidth).coerceAtLeast(0)))
            }
            val height = maxOf(
                contentPlaceables.maxOfOrNull { it.height } ?: 0,
                trailingPlaceables.maxOfOrNull { it.height } ?: 0
            )
            layout(constraints.maxWidth, height) {
                contentPlaceables.forEach { it.placeRelative(0, (height - it.height) / 2) }
                trailingPlaceables.forEach { it.placeRelative(constraints.maxWidth - it.width, (height - it.height) / 2) }
            }
        }
    }

    /**
     * Puts f1's raw bits in the high 32 bits and f2's in the low 32; raw bits keep NaN payloads as
     * given. The mask on i2 is needed because toLong sign-extends. For a negative f2 such as -1f,
     * the top bit is set, and without the mask its sign bits would fill f1's half with ones.
     */
    @JvmStatic
    fun packFloats(f1: Float, f2: Float): Long {
        val i1 = java.lang.Float.floatToRawIntBits(f1).toLong()
        val i2 = java.lang.Float.floatToRawIntBits(f2).toLong()
        return i1 shl 32 or (i2 and 4294967295L)
    }

    /**
     * The sheet always stays in composition; a LaunchedEffect on visible shows or hides it, so it
     * animates both ways. The selection and its index come only from the first selectedCountry,
     * and later changes to that argument do not reset them while this stays composed. The sheet
     * refuses the partially expanded value, so it is either fully open or hidden.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun CountryPickerSheet(
        visible: Boolean,
        countries: CountryList,
        selectedCountry: Country,
        onSelectCountry: (Country) -> Unit,
        onDismissRequest: () -> Unit
    ) {
        val selected = remember { mutableStateOf(selectedCountry) }
        // indexOf receives the selected country's code. The result sets the list's starting
        // position and the scroll target before each show.
        val selectedIndex = remember { mutableIntStateOf(countries.indexOf(selected.value.code)) }
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.PartiallyExpanded }
        )
        val listState = rememberLazyListState(selectedIndex.intValue)
        LaunchedEffect(visible) {
            if (visible) {
                // Scrolls before show, so the selected country is already in view as the sheet
                // opens.
                listState.scrollToItem(selectedIndex.intValue)
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.padding(top = 52.dp),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            containerColor = LocalAppColors.current.background,
            scrimColor = LocalAppColors.current.scrim.copy(alpha = 0.3f),
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            CountryPickerContent(onDismissRequest, listState, countries, onSelectCountry, selected, selectedIndex)
        }
    }

    /**
     * Hosts content in a platform dialog window through DialogWrapper, built once per view and
     * density. rememberCompositionContext makes the dialog's composition a child of this one, so
     * composition locals reach the dialog content. dialogId is saveable, so a rebuilt wrapper
     * keeps the same identifier across configuration changes.
     */
    @JvmStatic
    @Composable
    fun PlatformDialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) {
        val view = LocalView.current
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val composition = rememberCompositionContext()
        // Read through rememberUpdatedState, so the dialog's composition draws the latest content
        // lambda without rebuilding the wrapper.
        val currentContent by rememberUpdatedState(content)
        val dialogId = rememberSaveable { UUID.randomUUID() }
        val dialog = remember(view, density) {
            DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
                setContent(composition) {
                    DialogContentLayout(Modifier.semantics { dialog() }) {
                        currentContent()
                    }
                }
            }
        }
        // Keyed on the wrapper: a new wrapper after a view or density change is shown, and the old
        // one is dismissed and its composition disposed.
        DisposableEffect(dialog) {
            dialog.show()
            onDispose {
                dialog.dismiss()
                dialog.disposeComposition()
            }
        }
        // Runs after every successful recomposition and passes the current dismiss callback,
        // properties and layout direction to the existing wrapper, whose construction saw only the
        // first values.
        SideEffect {
            dialog.updateParameters(onDismissRequest, properties, layoutDirection)
        }
    }

    /**
     * Visibility is controlled by leaving composition: when visible is false nothing is emitted,
     * so the sheet and its state are dropped at once with no hide animation. When dismissOnSwipe
     * is false, the Hidden value is refused, which blocks swipe-to-dismiss. Back-press dismissal
     * follows dismissOnBackPress. The sheet pads itself below the status bar and gives its content
     * zero window insets.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun AppBottomSheet(
        visible: Boolean,
        dismissOnSwipe: Boolean,
        dismissOnBackPress: Boolean,
        onDismissRequest: (() -> Unit)? = null,
        content: @Composable () -> Unit
    ) {
        if (!visible) {
            return
        }
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { dismissOnSwipe || it != SheetValue.Hidden }
        )
        // With a null onDismissRequest, scrim taps and back presses have no visible effect; only a
        // caller passing visible false removes the sheet.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest?.invoke() },
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = LocalAppColors.current.background,
            tonalElevation = 0.dp,
            scrimColor = LocalAppColors.current.scrim.copy(alpha = 0.3f),
            dragHandle = { BottomSheetDefaults.DragHandle() },
            contentWindowInsets = { WindowInsets(0) },
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissOnBackPress)
        ) {
            content()
        }
    }

    /**
     * A banner takes precedence over text, and with both null nothing is drawn. In preview or
     * inspection mode, a 160 dp placeholder replaces the remote image, so no image is loaded. The
     * banner uses a fixed 20 dp side padding, while the text card uses horizontalPadding.
     */
    @JvmStatic
    @Composable
    fun BannerSection(banner: Banner?, text: String?, onBannerClick: () -> Unit, horizontalPadding: Dp) {
        if (banner != null) {
            if (LocalInspectionMode.current) {
                Box(
                    Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .height(160.dp)
                        .background(LocalAppColors.current.placeholder, RoundedCornerShape(16.dp))
                )
            } else {
                Box(
                    Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    BannerImage(banner, onBannerClick)
                }
            }
        } else if (text != null) {
            Card(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                Text(text = text)
            }
        }
    }

    /**
     * Thumbnails appear only when showImages is set, above the add button, whose enabled state
     * comes from canAddImage.
     */
    @JvmStatic
    @Composable
    fun ReportImageSection(
        uiState: ReportUiState,
        onAddReportImageClick: () -> Unit,
        onRemoveReportImageClick: (Int) -> Unit,
        modifier: Modifier
    ) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            if (uiState.showImages) {
                ReportImageRow(uiState.images, onRemoveReportImageClick)
            }
            AddReportImageButton(enabled = uiState.canAddImage, onClick = { onAddReportImageClick() })
        }
    }

    /**
     * A 20 dp primary-coloured disc with a 14 dp icon in the background colour. clip comes before
     * clickable, so the ripple stays inside the circle.
     */
    @JvmStatic
    @Composable
    fun RemoveImageButton(modifier: Modifier, onClick: () -> Unit) {
        Box(
            modifier
                .clip(CircleShape)
                .size(20.dp)
                .background(LocalAppColors.current.primary, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(2131231089),
                contentDescription = null,
                modifier = Modifier.size(14.dp, 14.dp),
                tint = LocalAppColors.current.background
            )
        }
    }

    /**
     * Crops the thumbnail to its box and puts a remove button in the top-end corner. The remove
     * callback receives the index passed in, so it must be the image's position in images.items.
     */
    @JvmStatic
    @Composable
    fun ReportImageItem(modifier: Modifier, index: Int, image: ReportImage, onRemoveReportImageClick: (Int) -> Unit) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Image(bitmap = image.bitmap.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop)
            RemoveImageButton(
                Modifier
                    .padding(4.dp)
                    .align(Alignment.TopEnd)
            ) {
                onRemoveReportImageClick(index)
            }
        }
    }

    /**
     * Always lays out three equal-weight slots with 8 dp spacers between them. A slot without an
     * image becomes an empty spacer of the same 102 dp height, keeping the widths equal; with two
     * images, slot 2 is empty. Images from index 3 on are never shown.
     */
    @JvmStatic
    @Composable
    fun ReportImageRow(images: ReportImages, onRemoveReportImageClick: (Int) -> Unit) {
        Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            for (index in 0 until 3) {
                if (index > 0) {
                    Spacer(Modifier.size(8.dp))
                }
                val image = images.items.getOrNull(index)
                if (image != null) {
                    ReportImageItem(
                        Modifier
                            .weight(1.0f, true)
                            .size(102.dp),
                        index,
                        image,
                        onRemoveReportImageClick
                    )
                } else {
                    Spacer(
                        Modifier
                            .weight(1.0f, true)
                            .height(102.dp)
                    )
                }
            }
        }
    }

    /**
     * Draws the ride in a fixed order: status header, distance, fare summary, vehicle, receipt
     * button, route map, fare breakdown and timeline. Every ride field is read through a safe
     * call, so a null ride renders placeholders and empty amounts instead of failing.
     */
    @JvmStatic
    @Composable
    fun RideDetailContent(
        modifier: Modifier = Modifier,
        uiState: RideDetailUiState,
        getPreviousLocation: () -> CameraPosition,
        openReceiptPage: () -> Unit
    ) {
        Column(
            modifier = modifier
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonFunctions.RideStatusHeader(uiState)
            val distanceRoute = uiState.ride?.route
            val distanceText = if (distanceRoute != null) {
                // The route length in metres is divided by 1000 and printed with one decimal in
                // the default locale, so 2340 m gives "2.3km". A missing route shows "0.0km".
                String.format("%.1f", routeLengthMeters(distanceRoute) / 1000) + "km"
            } else {
                "0.0km"
            }
            RideDistance(distanceText)
            val fare = uiState.ride?.fare?.let { formatPrice(it) }
            // A fixed currency symbol comes before the formatted fare; with no fare, only the
            // symbol remains.
            val fareText = "\uffe5${fare ?: ""}"
            val startDate = uiState.ride?.startedAt?.toDate()
            val endDate = uiState.ride?.endedAt?.toDate()
            var co2Text = "-"
            val co2Route = uiState.ride?.route
            if (co2Route != null) {
                val kilometers = routeLengthMeters(co2Route) / 1000.0f
                // A missing or zero-length route shows "-". Otherwise kilometres are multiplied by
                // 132, rounded and grouped per the default locale: 12.5 km gives 1650, shown as
                // "1,650g".
                co2Text = if (kilometers == 0.0f) {
                    "-"
                } else {
                    String.format("%,d", (kilometers * 132).roundToInt()) + "g"
                }
            }
            RideFareSummary(fareText, startDate, endDate, co2Text)
            val vehicleType = uiState.ride?.vehicleType
            // Uses a fixed icon resource when the ride has no vehicle type.
            val vehicleIcon = if (vehicleType != null) vehicleIconRes(vehicleType) else 2131231112
            VehicleRow(painterResource(vehicleIcon), uiState.ride?.vehicleName ?: "")
            ReceiptButton(uiState.ride?.fare ?: 0, openReceiptPage)
            // An empty route becomes null, so the map skips fitting its camera to the route
            // bounds.
            val routePoints = uiState.ride?.route?.takeIf { it.isNotEmpty() }
            RideRouteMap(getPreviousLocation, routePoints)
            val fareAmount = uiState.ride?.fare?.let { formatPrice(it) }
            // One format resource is shared by the fare, discount and paid amounts, and a missing
            // amount is formatted as an empty string.
            val fareAmountText = stringResource(2131887390, fareAmount ?: "")
            val discountAmount = uiState.ride?.discountAmount?.let { formatPrice(it) }
            val discountAmountText = stringResource(2131887390, discountAmount ?: "")
            val paidAmount = uiState.ride?.paidAmount?.let { formatPrice(it) }
            FareBreakdown(fareAmountText, discountAmountText, stringResource(2131887390, paidAmount ?: ""))
            val startTime = uiState.ride?.startedAt?.let { formatDate(it.toDate(), "yyyy/MM/dd HH:mm") } ?: ""
            // Until an address name is available, a fixed fallback string resource is shown.
            val startAddress = uiState.startAddress.value?.name ?: stringResource(2131886297)
            val endTime = uiState.ride?.endedAt?.let { formatDate(it.toDate(), "yyyy/MM/dd HH:mm") } ?: ""
            val endAddress = uiState.endAddress.value?.name ?: stringResource(2131886297)
            RideTimeline(startTime, startAddress, endTime, endAddress)
            Spacer(Modifier.height(60.dp))
        }
    }

    /**
     * Shows a 335 dp map card with the route drawn by RouteOverlay. The camera starts at the
     * caller's previous position and then moves once to fit every route point, padded by a
     * dimension resource. The effect is keyed on Unit, so a route that arrives or changes later
     * does not refit the camera. Map style and UI settings are also built once and kept.
     */
    @JvmStatic
    @Composable
    fun RideRouteMap(getPreviousLocation: () -> CameraPosition, route: List<LatLng>?) {
        val context = LocalContext.current
        val cameraPositionState = rememberCameraPositionState { position = getPreviousLocation() }
        // Converted to pixels because newLatLngBounds takes its padding in pixels.
        val boundsPadding = LocalDensity.current.run { dimensionResource(2131165435).toPx() }.toInt()
        LaunchedEffect(Unit) {
            if (!route.isNullOrEmpty()) {
                val bounds = LatLngBounds.builder().apply { route.forEach { include(it) } }.build()
                cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, boundsPadding))
            }
        }
        // The map style is loaded once, using the context of the first composition.
        val mapProperties by remember { mutableStateOf(MapProperties(mapStyleOptions = loadMapStyle(context))) }
        val mapUiSettings by remember {
            mutableStateOf(
                MapUiSettings(
                    compassEnabled = false,
                    indoorLevelPickerEnabled = false,
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    zoomControlsEnabled = false
                )
            )
        }
        val routeState = remember { RouteState() }
        // withShadow at 8 dp also clips the map to the rounded shape, not only casting the shadow.
        Box(
            withShadow(
                Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(335.dp),
                8.dp,
                RoundedCornerShape(8.dp)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            GoogleMap(
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings
            ) {
                RouteOverlay(route, routeState)
            }
        }
    }

    /**
     * Sets the status bar to the screen's background colour, with dark icons in a light theme,
     * then draws the scaffold. SideEffect reapplies this after every recomposition, so a theme
     * change is picked up.
     */
    @JvmStatic
    @Composable
    fun RideDetailScreen(
        uiState: RideDetailUiState,
        getPreviousLocation: () -> CameraPosition,
        onNavigationIconClick: () -> Unit,
        openReceiptPage: () -> Unit
    ) {
        val backgroundColor = LocalAppColors.current.background
        val systemUiController = rememberSystemUiController()
        val darkTheme = isSystemInDarkTheme()
        SideEffect {
            systemUiController.setStatusBarColor(backgroundColor, darkIcons = !darkTheme)
        }
        RideDetailScaffold(uiState, getPreviousLocation, onNavigationIconClick, openReceiptPage)
    }

    /**
     * The Scaffold's inner padding goes to the content, so the content starts below the top bar.
     */
    @JvmStatic
    @Composable
    fun RideDetailScaffold(
        uiState: RideDetailUiState,
        getPreviousLocation: () -> CameraPosition,
        onNavigationIconClick: () -> Unit,
        openReceiptPage: () -> Unit
    ) {
        Scaffold(
            topBar = { RideDetailTopBar(onNavigationIconClick) },
            containerColor = LocalAppColors.current.background
        ) { innerPadding ->
            RideDetailContent(
                modifier = Modifier.padding(innerPadding),
                uiState = uiState,
                getPreviousLocation = getPreviousLocation,
                openReceiptPage = openReceiptPage
            )
        }
    }

    /**
     * Measures every child with the incoming constraints and stacks them all at the top-left.
     * Width and height are each taken from the largest child separately; with no children, the
     * layout falls back to the minimum constraints.
     */
    @JvmStatic
    @Composable
    fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) {
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    }

    /**
     * Runs block for the current value of inputs and restarts it whenever snapshot state read in
     * inputs changes. snapshotFlow emits only distinct values, and collectLatest cancels the
     * running block before starting the next. An AnchoredDragFinishedSignal from the block ends
     * the whole loop quietly, while any other exception reaches the caller.
     */
    @JvmStatic
    suspend fun <I> runRestartable(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            coroutineScope {
                snapshotFlow(inputs).collectLatest { block(it) }
            }
        } catch (signal: AnchoredDragFinishedSignal) {
            // the drag finished, nothing left to restart
        }
    }

    /**
     * anchoredDrag supplies the current anchors and latest target. When that target has no anchor,
     * its position is NaN and nothing moves. A NaN current offset is treated as 0, so the
     * animation still has a start. Each frame's value and velocity are passed to dragTo.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    suspend fun <T> animateToTarget(state: AnchoredDraggableState<T>, targetValue: T, velocity: Float) {
        state.anchoredDrag(targetValue, MutatePriority.Default) { anchors, latestTarget ->
            val targetOffset = anchors.positionOf(latestTarget)
            if (!targetOffset.isNaN()) {
                val startOffset = if (state.offset.isNaN()) 0f else state.offset
                animate(startOffset, targetOffset, velocity) { value, currentVelocity ->
                    dragTo(value, currentVelocity)
                }
            }
        }
    }

    /**
     * Reads an int count, then for each trigger a UTF string parsed as a Uri and a boolean for its
     * isIncluded flag. On an IOException, such as an EOFException from truncated data, the
     * triggers read so far are returned and the error is only printed. LinkedHashSet keeps the
     * stored order.
     */
    @JvmStatic
    fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
        val uris = LinkedHashSet<Constraints.ContentUriTrigger>()
        // ObjectInputStream reads a stream header when it is constructed, so an empty array
        // returns before one is opened.
        if (bytes.isEmpty()) return uris
        ByteArrayInputStream(bytes).use { bis ->
            try {
                ObjectInputStream(bis).use { ois ->
                    val count = ois.readInt()
                    for (i in 0 until count) {
                        val uri = Uri.parse(ois.readUTF())
                        val isIncluded = ois.readBoolean()
                        uris.add(Constraints.ContentUriTrigger(uri, isIncluded))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return uris
    }

    /**
     * Navigation and action icons share the theme's icon colour. The container and title colours
     * default to the theme's background and primary unless the caller overrides them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBarColors(
        containerColor: Color = LocalAppColors.current.background,
        titleColor: Color = LocalAppColors.current.primary
    ): TopAppBarColors {
        val iconColor = LocalAppColors.current.icon
        return TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            navigationIconContentColor = iconColor,
            titleContentColor = titleColor,
            actionIconContentColor = iconColor
        )
    }

    /**
     * Tests the key's runtime type in a fixed order and returns on the first match; a key of any
     * other type throws IOException. In the LMS and HSS branches, failures while reading a key's
     * encoding are rethrown as RuntimeException with the same message.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun encodeKeyParameters(publicKey: AsymmetricKeyParameter): SubjectPublicKeyInfo {
        if (publicKey is QTESLAPublicKeyParameters) {
            // The algorithm identifier is chosen from the key's security category.
            val algorithmId = KeyAlgorithmIds.qTeslaAlgorithm(publicKey.securityCategory)
            return SubjectPublicKeyInfo(algorithmId, publicKey.publicData)
        }
        if (publicKey is SPHINCSPublicKeyParameters) {
            // The tree digest becomes an algorithm identifier carried inside the SPHINCS-256
            // parameters.
            val treeAlgorithm = KeyAlgorithmIds.sphincsTreeAlgorithm(publicKey.treeDigest)
            val algorithmId = AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, SPHINCS256KeyParams(treeAlgorithm))
            return SubjectPublicKeyInfo(algorithmId, publicKey.keyData)
        }
        if (publicKey is NHPublicKeyParameters) {
            val algorithmId = AlgorithmIdentifier(PQCObjectIdentifiers.newHope)
            return SubjectPublicKeyInfo(algorithmId, publicKey.pubData)
        }
        if (publicKey is LMSPublicKeyParameters) {
            // Encoded as a single-level HSS key.
            val stream = ByteArrayOutputStream()
            // The bytes 00 00 00 01 are the value 1 in the same big-endian four-byte prefix the
            // HSS branch writes, followed by the LMS key's own encoding.
            stream.write(0)
            stream.write(0)
            stream.write(0)
            stream.write(1)
            try {
                stream.write(publicKey.encoded)
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val algorithmId = AlgorithmIdentifier(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig)
            return SubjectPublicKeyInfo(algorithmId, DEROctetString(stream.toByteArray()))
        }
        if (publicKey is HSSPublicKeyParameters) {
            val stream = ByteArrayOutputStream()
            val levels = publicKey.l
            // l is written big-endian. write(Int) keeps only the low eight bits of each shifted
            // value, so 2 becomes 00 00 00 02.
            stream.write(levels ushr 24)
            stream.write(levels ushr 16)
            stream.write(levels ushr 8)
            stream.write(levels)
            val lmsKey = publicKey.lmsPublicKey
            try {
                stream.write(lmsKey.encoded)
            } catch (e: Exception) {
                throw RuntimeException(e.message, e)
            }
            val algorithmId = AlgorithmIdentifier(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig)
            return SubjectPublicKeyInfo(algorithmId, DEROctetString(stream.toByteArray()))
        }
        if (publicKey is XMSSPublicKeyParameters) {
            val publicSeed = publicKey.publicSeed
            val root = publicKey.root
            val encoded = publicKey.encoded
            // An encoding longer than seed plus root holds more than those two fields. The whole
            // encoding is then kept as an octet string under id_alg_xmss instead of the structured
            // form below.
            if (encoded.size > publicSeed.size + root.size) {
                val algorithmId = AlgorithmIdentifier(IsaraObjectIdentifiers.id_alg_xmss)
                return SubjectPublicKeyInfo(algorithmId, DEROctetString(encoded))
            }
            // In the structured form, tree height and tree digest go into the algorithm parameters
            // and only the seed and root go into the key.
            val keyParams = XMSSKeyParams(publicKey.parameters.height, KeyAlgorithmIds.xmssTreeAlgorithm(publicKey.treeDigest))
            val algorithmId = AlgorithmIdentifier(PQCObjectIdentifiers.xmss, keyParams)
            return SubjectPublicKeyInfo(algorithmId, XMSSPublicKey(publicSeed, root))
        }
        if (publicKey is XMSSMTPublicKeyParameters) {
            val publicSeed = publicKey.publicSeed
            val root = publicKey.root
            val encoded = publicKey.encoded
            // Applies the same length test as the XMSS branch, using the multi-tree identifier.
            if (encoded.size > publicSeed.size + root.size) {
                val algorithmId = AlgorithmIdentifier(IsaraObjectIdentifiers.id_alg_xmssmt)
                return SubjectPublicKeyInfo(algorithmId, DEROctetString(encoded))
            }
            val parameters = publicKey.parameters
            // The multi-tree parameters add the layer count to the height and tree digest.
            val keyParams = XMSSMTKeyParams(
                parameters.height,
                parameters.layers,
                KeyAlgorithmIds.xmssTreeAlgorithm(publicKey.treeDigest)
            )
            val algorithmId = AlgorithmIdentifier(PQCObjectIdentifiers.xmss_mt, keyParams)
            return SubjectPublicKeyInfo(algorithmId, XMSSMTPublicKey(publicKey.publicSeed, publicKey.root))
        }
        // McEliece CCA2 is the last type checked; any key not matched so far and not of this type
        // throws here.
        if (publicKey !is McElieceCCA2PublicKeyParameters) {
            throw IOException("key parameters not recognized")
        }
        val digestId = KeyAlgorithmIds.digestAlgorithm(publicKey.digest)
        // The key's fields and its digest's algorithm identifier go into the ASN.1 key structure.
        val key = McElieceCCA2PublicKey(publicKey.n, publicKey.t, publicKey.g, digestId)
        val algorithmId = AlgorithmIdentifier(PQCObjectIdentifiers.mcElieceCca2)
        return SubjectPublicKeyInfo(algorithmId, key)
    }

    /**
     * Decodes hex digit pairs into bytes, high digit first; Character.digit accepts both upper-
     * and lower-case letters. An odd length or any non-hex character throws
     * IllegalArgumentException. "0aFF" gives bytes 10 and -1, and an empty string gives an empty
     * array.
     */
    @JvmStatic
    fun hexToBytes(s: String): ByteArray {
        if (s.length % 2 != 0) {
            throw IllegalArgumentException("Expected a string of even length")
        }
        val result = ByteArray(s.length / 2)
        for (i in result.indices) {
            val high = Character.digit(s[i * 2], 16)
            val low = Character.digit(s[i * 2 + 1], 16)
            if (high == -1 || low == -1) {
                throw IllegalArgumentException("input is not hexadecimal")
            }
            // high * 16 + low lies in 0..255; toByte wraps values above 127 to negatives, so 255
            // becomes -1.
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }

    /**
     * Writes each byte as two lower-case digits, high nibble first, so it reverses hexToBytes
     * except that upper-case input comes back in lower case.
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = "0123456789abcdef"
        val result = StringBuilder(bytes.size * 2)

        for (byte in bytes) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes 255 and prints as
            // "ff" instead of indexing with a negative value.
            val value = byte.toInt() and 0xFF
            result.append(hexChars[value / 16])
            result.append(hexChars[value % 16])
        }
        return result.toString()
    }

}
