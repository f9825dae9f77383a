/*
 * Holds process-wide nullable singletons plus stateless helpers for a card-reading and
 * identity-capture flow. The helpers convert chip, identity and residence-card results into the
 * flow's data types, turn integer codes into strings, parse flow arguments from a Bundle, and add
 * FLAG_SECURE to windows. The lazy getters create their object on the first call and return the
 * same one afterwards, so getConfigState's holder is what secureDialog and setUpActivity read.
 * Unknown codes mostly throw NullPointerException, but stepName returns "null" instead.
 */
package app.ekyc.flow

import analysis.Analyzer
import android.app.Dialog
import android.content.Context
import android.content.res.AssetManager
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.i_2
import core.Dispatcher
import device.ContextCache
import app.ui.activity.q_2
import graphics.Renderer
import m.k_2
import net.Connection
import app.account.ui.x_2
import vision.Detector
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

/**
 * Only the fields that have getters below are created on demand; the rest have no initializer here
 * and stay null until something assigns them.
 */
@JvmField
var defaultState: StateHolder? = null
@JvmField
var dispatcher: Dispatcher? = null
@JvmField
var connection: Connection? = null
@JvmField
var eventTracker: EventTracker? = null
@JvmField
var resultStore: ResultStore? = null
@JvmField
var flowRegistry: FlowRegistry? = null
@JvmField
var contextCache: ContextCache? = null
@JvmField
var imageCache: ImageCache? = null
@JvmField
var errorReporter: ErrorReporter? = null
@JvmField
var configState: StateHolder? = null
@JvmField
var sessionState: StateHolder? = null
@JvmField
var detector: Detector? = null
@JvmField
var renderer: Renderer? = null
@JvmField
var pendingState: StateHolder? = null
@JvmField
var captureController: CaptureController? = null
@JvmField
var permissionState: PermissionState? = null
@JvmField
var analyzer: Analyzer? = null
@JvmField
var requestQueue: RequestQueue? = null
@JvmField
var tokenStore: TokenStore? = null
@JvmField
var navigator: Navigator? = null

/**
 * Returns the first fragment of the host's parent fragment manager whose class is assignable to [type].
 */
fun findFragment(host: i_2, type: Class<*>): Fragment? {
    for (fragment in host.parentFragmentManager.fragments) {
        // Null entries are skipped, and isAssignableFrom also matches subclasses, so the first
        // match in the manager's list order wins.
        if (fragment != null && type.isAssignableFrom(fragment.javaClass)) {
            return fragment
        }
    }
    return null
}

fun getContextCache(context: Context): ContextCache {
    if (contextCache == null) {
        // Only the context from the first call is used; later calls return the cached instance
        // whatever context they pass.
        contextCache = ContextCache(ContextProvider(context, 1))
    }
    return contextCache!!
}

fun toLogBatch(records: ArrayList<LogRecord>): LogBatch {
    val entries = ArrayList<LogEntry>(records.size)
    for (record in records) {
        // Levels 1 to 4 map to names, which are then lowercased with LocaleHolder.LOCALE, so level
        // 3 becomes "warning"; any other level throws NullPointerException and aborts the whole
        // batch.
        var level = when (record.level) {
            1 -> "DEBUG"
            2 -> "INFO"
            3 -> "WARNING"
            4 -> "ERROR"
            else -> throw NullPointerException()
        }
        if (level.isNotEmpty()) {
            level = level.lowercase(LocaleHolder.LOCALE)
        }
        entries.add(LogEntry(record.timestamp, level, record.tag, record.message, record.details, record.source))
    }
    val batch = LogBatch()
    batch.entries = entries
    return batch
}

fun toChipData(result: ChipReadResult): ChipData {
    val certificateList = result.certificates
    // Each element is cast to ByteArray, and a non-ByteArray element throws ClassCastException;
    // all three arrays keep list order.
    val certificates = Array(certificateList.size) { index -> certificateList[index] as ByteArray }
    val signatureList = result.signatures
    val signatures = Array(signatureList.size) { index -> signatureList[index] as ByteArray }
    val publicKeyList = result.publicKeys
    val publicKeys = Array(publicKeyList.size) { index -> publicKeyList[index] as ByteArray }
    val fields = result.certificateFields
    // Missing certificate fields give a null CertificateInfo rather than an error; when they are
    // present, a null string field makes its non-null cast throw.
    val certificateInfo = if (fields == null) {
        null
    } else {
        CertificateInfo(
            fields.serialNumber as String,
            fields.subject as String,
            fields.issuerName as String,
            fields.validFrom as String,
            fields.validTo as String,
            fields.verified,
            fields.expired
        )
    }
    return ChipData(
        result.name,
        result.address,
        result.birthDate,
        result.sex,
        result.expiryDate,
        result.cardNumber,
        result.issuer,
        result.issueDate,
        result.nameKana,
        result.commonName,
        certificates,
        signatures,
        publicKeys,
        result.faceImage,
        certificateInfo
    )
}

fun toIdentityData(result: IdentityResult): IdentityData {
    val signature = result.signature
    // A non-null signature selects SignedIdentityData, which carries the certificate, serial
    // number and issuer; result.address is never read on this path.
    if (signature != null) {
        return SignedIdentityData(
            result.name,
            result.nameKana,
            result.birthDate,
            result.sex,
            result.faceImage,
            result.frontImage,
            result.backImage,
            signature,
            result.certificate,
            result.serialNumber,
            result.issuer
        )
    }
    val address = result.address
    // Without a signature the address is optional: null yields null AddressData, otherwise its
    // four string parts are cast to non-null.
    val addressData = if (address == null) {
        null
    } else {
        AddressData(
            address.postalCode as String,
            address.prefecture as String,
            address.city as String,
            address.street as String,
            address.kind
        )
    }
    return IdentityData(
        result.name,
        result.nameKana,
        result.birthDate,
        result.sex,
        result.faceImage,
        result.frontImage,
        result.backImage,
        addressData
    )
}

fun getConfigState(): StateHolder {
    if (configState == null) {
        configState = StateHolder(14, false)
    }
    return configState!!
}

fun toForeignResidentData(record: ResidenceCardRecord, type: Int): ForeignResidentData {
    val ordinal = EnumSupport.ordinal(type)
    val category = record.category
    val sex = record.sex
    // Sex 0 and 1 become 1 and 2, and anything else becomes 3; category 1 and 2 become 2 and 3,
    // and anything else becomes 1. For example, sex 1 with category 0 gives sexValue 2 and
    // categoryValue 1.
    val sexValue = when (sex) {
        0 -> 1
        1 -> 2
        else -> 3
    }
    val categoryValue = when (category) {
        1 -> 2
        2 -> 3
        else -> 1
    }
    // The branch uses EnumSupport.ordinal of type. Ordinal 0 builds ResidenceCardData with
    // nationality, status and work permission, ordinal 1 builds SpecialPermanentResidentData
    // without them, and any other ordinal throws with the raw type's name.
    if (ordinal != 0) {
        if (ordinal != 1) {
            val typeName = if (type == 1) {
                "AS_RESIDENCE_CARD"
            } else if (type == 2) {
                "AS_SPECIAL_PERMANENT_RESIDENT_CERTIFICATE"
            } else {
                "null"
            }
            throw IllegalArgumentException("Unknown type: " + typeName)
        }
        return SpecialPermanentResidentData(
            record.cardNumber,
            record.name,
            record.birthDate,
            sexValue,
            categoryValue,
            record.frontImage,
            record.backImage
        )
    }
    return ResidenceCardData(
        record.cardNumber,
        record.name,
        record.birthDate,
        record.nationality,
        record.residenceStatus,
        record.workPermitted,
        sexValue,
        categoryValue,
        record.frontImage,
        record.backImage
    )
}

fun getFlowRegistry(): FlowRegistry {
    if (flowRegistry == null) {
        flowRegistry = FlowRegistry()
    }
    return flowRegistry!!
}

fun readArguments(bundle: Bundle): FlowArguments {
    val functionTypeValue = bundle.getSerializable(ArgumentKey.FUNCTION_TYPE.key)
    // A missing or wrongly typed entry falls back to IDENTIFY_ID_CHIP, and credentials likewise
    // fall back to Credentials.DEFAULT. The remaining keys use Bundle's own defaults: 0 for ints,
    // false for the boolean and null for the string.
    val functionType = functionTypeValue as? FunctionType ?: FunctionType.IDENTIFY_ID_CHIP
    val credentialsValue = bundle.getSerializable(ArgumentKey.CREDENTIALS.key)
    val credentials = credentialsValue as? Credentials ?: Credentials.DEFAULT
    return FlowArguments(
        functionType,
        bundle.getInt(ArgumentKey.DOCUMENT_TYPE_JPKI.key),
        bundle.getInt(ArgumentKey.VERIFICATION_METHOD_JPKI.key),
        bundle.getString(ArgumentKey.BASE64_TARGET_DATA.key),
        bundle.getBoolean(ArgumentKey.ENABLED_CHIP_FORGOT_PIN.key),
        credentials
    )
}

fun documentCode(value: Int): String {
    // Values 1 to 20 map to fixed two-digit strings that are not in numeric order, e.g. 3 gives
    // "09" and 11 gives "21"; any other value throws NullPointerException.
    return when (value) {
        1 -> "01"
        2 -> "05"
        3 -> "09"
        4 -> "91"
        5 -> "99"
        6 -> "11"
        7 -> "12"
        8 -> "13"
        9 -> "14"
        10 -> "15"
        11 -> "21"
        12 -> "23"
        13 -> "24"
        14 -> "25"
        15 -> "31"
        16 -> "33"
        17 -> "34"
        18 -> "35"
        19 -> "81"
        20 -> "89"
        else -> throw NullPointerException()
    }
}

/**
 * Memory-maps an asset file in read-only mode.
 */
@Throws(IOException::class)
fun mapAsset(manager: AssetManager, name: String): MappedByteBuffer {
    // openFd only works for assets stored uncompressed and throws an IOException otherwise. The
    // descriptor's start offset and declared length locate the asset inside the package file.
    val descriptor = manager.openFd(name)
    descriptor.use {
        FileInputStream(descriptor.fileDescriptor).use { stream ->
            val channel = stream.channel
            val startOffset = descriptor.startOffset
            val declaredLength = descriptor.declaredLength
            // The mapped buffer stays usable after use closes the stream and descriptor, because a
            // mapping does not depend on its channel staying open.
            return channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        }
    }
}

// Throws for any value other than 1, 2 or 3.
fun requireSupported(value: Int) {
    if (value != 1 && value != 2) {
        if (value != 3) {
            throw NullPointerException()
        }
        return
    }
}

fun secureDialog(dialog: Dialog) {
    val window = dialog.window
    // A non-null config value must be SdkSettings or the cast throws. FLAG_SECURE is added only
    // when EnumSupport.ordinal returns 0 for 1 (settings present) or 4 (settings absent).
    if (window != null && EnumSupport.ordinal(if ((getConfigState().value as SdkSettings?) == null) 4 else 1) == 0) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

fun setUpActivity(activity: k_2) {
    val window = activity.window
    // Same FLAG_SECURE check as secureDialog, done before q_2.a and x_2.m receive the activity and
    // its window.
    if (window != null && EnumSupport.ordinal(if ((getConfigState().value as SdkSettings?) == null) 4 else 1) == 0) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    q_2.a(activity)
    x_2.m(activity.window, false)
}

fun isReviewStep(step: Int): Boolean {
    val ordinal = EnumSupport.ordinal(step)
    // This maps the step through EnumSupport.ordinal first, unlike stepName, which switches on the
    // raw value.
    return ordinal == 3 || ordinal == 7 || ordinal == 11
}

fun getSessionState(): StateHolder {
    if (sessionState == null) {
        // Uses the one-argument StateHolder constructor, unlike getConfigState.
        sessionState = StateHolder(15)
    }
    return sessionState!!
}

fun cameraErrorName(error: Int): String {
    // Values 1 to 16 have names; any other value throws NullPointerException.
    return when (error) {
        1 -> "NO_DEVICE"
        2 -> "NO_SUITABLE_CAPTURE_SIZE"
        3 -> "NO_SUITABLE_PREVIEW_SIZE"
        4 -> "OPEN_FAILURE"
        5 -> "CLOSE_FAILURE"
        6 -> "UNEXPECTED"
        7 -> "STOP_FAILURE"
        8 -> "SET_REPEATING_REQUEST_FAILURE"
        9 -> "CREATE_CAPTURE_SESSION_FAILURE"
        10 -> "ACQUIRE_LOCK_FAILURE"
        11 -> "GET_SENSOR_ORIENTATION_FAILURE"
        12 -> "CAMERA_ACCESS_FAILURE"
        13 -> "CAPTURE_FAILED_FAILURE"
        14 -> "CAPTURE_SEQUENCE_ABORTED_FAILURE"
        15 -> "CAPTURE_BUFFER_LOST_FAILURE"
        16 -> "INTERRUPTED"
        else -> throw NullPointerException()
    }
}

fun stepName(step: Int): String {
    // Unknown steps return the string "null" instead of throwing, unlike cameraErrorName and
    // documentCode.
    return when (step) {
        1 -> "INIT_START"
        2 -> "INIT_END"
        3 -> "CARD_CAPTURE_FRONT"
        4 -> "REVIEW_IMAGE_CARD_CAPTURE_FRONT_IN_REVIEW"
        5 -> "REVIEW_IMAGE_CARD_CAPTURE_FRONT_CONFIRMED"
        6 -> "REVIEW_IMAGE_CARD_CAPTURE_FRONT_RETAKE"
        7 -> "CARD_CAPTURE_DIAGONAL"
        8 -> "REVIEW_IMAGE_CARD_CAPTURE_DIAGONAL_IN_REVIEW"
        9 -> "REVIEW_IMAGE_CARD_CAPTURE_DIAGONAL_CONFIRMED"
        10 -> "REVIEW_IMAGE_CARD_CAPTURE_DIAGONAL_RETAKE"
        11 -> "CARD_CAPTURE_BACK"
        12 -> "REVIEW_IMAGE_CARD_CAPTURE_BACK_IN_REVIEW"
        13 -> "REVIEW_IMAGE_CARD_CAPTURE_BACK_CONFIRMED"
        14 -> "REVIEW_IMAGE_CARD_CAPTURE_BACK_RETAKE"
        15 -> "VERIFY_START"
        16 -> "VERIFY_WAIT"
        17 -> "END"
        18 -> "NOP"
        else -> "null"
    }
}
