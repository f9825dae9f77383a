/*
 * One class serves many roles. The kind and the untyped delegate set by the constructor decide
 * which methods apply, and most methods cast delegate to the one type they need, so calling a
 * method meant for another role throws ClassCastException. The NFC methods send APDUs through an
 * IsoDep delegate, page through card files by rewriting bytes 2 and 3 of the read command, and
 * turn status words and exceptions into NfcResponse codes. X448 agreement and the 256-row table
 * multiplication keep their key or table in delegate, so init must precede calculateAgreement and
 * initTable must precede multiplyH.
 */
package app.nfc

import agreement.EphemeralKeyPair
import agreement.EphemeralKeyPairSource
import agreement.KeyParser
import agreement.RawAgreement

import android.content.ComponentName
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

import apdu.ApduMessages
import apdu.ApduUtils

import builtins.BuiltIns
import builtins.BuiltinNames

import clock.CurrentTimeProvider

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.internal.mlkit_vision_barcode.zznc
import com.google.android.gms.internal.mlkit_vision_barcode.zznd
import com.google.android.gms.internal.mlkit_vision_barcode.zznf
import com.google.android.gms.internal.mlkit_vision_barcode.zznu
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrk
import com.google.android.gms.internal.mlkit_vision_barcode.zzro
import com.google.firebase.analytics.FirebaseAnalytics

import config.Defaults

import core.RideService
import core.Streams

import descriptorimpl.ClassConstructorDescriptorImpl
import descriptorimpl.ClassDescriptorBase
import descriptorimpl.FunctionDescriptorImpl
import descriptorimpl.PropertyAccessorDescriptorImpl
import descriptorimpl.PropertyDescriptorImpl
import descriptorimpl.PropertyGetterDescriptorImpl
import descriptorimpl.PropertySetterDescriptorImpl
import descriptorimpl.ValueParameterDescriptorImpl

import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.PropertyAccessorDescriptor
import descriptors.TypeAliasDescriptor

import device.DeviceService

import dialog.ButtonStyle
import dialog.DialogButton
import dialog.DialogContent
import dialog.DialogSpec
import dialog.NegativeAction
import dialog.PositiveAction

import emoji.EmojiLoader
import emojistate.LoadCallback

import encoding.BaseEncoding

import expiry.ExpiringCache

import fetch.ContentFetcher
import fetch.Fetcher

import fragments.PackageFragmentProvider

import gcm.GcmMultiplier
import gcmutil.GcmUtil

import handlers.AvailabilityHandler

import http.UrlModelLoader

import imageheader.ByteReader

import incremental.LookupLocation

import inject.Deferred

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javapackage.JavaPackageFragment

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import jsonenc.JsonEncoderConfig
import jsonenc.JsonValueWriter

import keys.EcDomain
import keys.EcPublicKey
import keys.KeyParameter
import keys.X448KeyPairGenerator
import keys.X448PrivateKey
import keys.X448PublicKey

import manager.ManagerFragment
import manager.TreeNode

import model.LoaderCache
import model.LoaderFactory
import model.ModelLoader
import model.MultiLoaderFactory
import model.ResourceModelLoader
import model.UriFetcherFactory
import model.UriModelLoader

import names.SpecialNames

import navigation.OpenSupportRequest

import nfc.NfcResponse

import org.json.JSONObject

import prefs.CommonSharedPreferencesUtil

import reflectjava.ReflectJavaClass

import renderer.AccessorPolicy
import renderer.RenderModifier
import renderer.RendererImpl
import renderer.RendererOptions

import resolve.DescriptorUtils

import result.PositiveResult

import rpc.Headers

import runtime.Snapshots
import runtime.State
import runtime.StatePolicies

import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

import scanner.ScannerSupport

import schema.SchemaKey

import serial.SerialDescriptor

import settings.Settings
import settings.SettingsTransform

import statevalue.FixedState

import text.TextValue

import toggle.ToggleListener
import toggle.ToggleOwner

import transforms.SettingsV3Transform

import transport.ClientStream
import transport.TransportState

import types.KotlinType

import util.DefaultSettingsTransform
import util.Tracing

import x448.Field448

/**
 * Shared implementation whose behaviour is chosen by [kind];
 * [delegate] holds the object the chosen behaviour works on.
 */
class MultiRoleAdapter : LoaderFactory, UriFetcherFactory, RawAgreement, ByteReader, zzrk, DescriptorVisitor,
    KeyParser, TreeNode, ToggleListener, GcmMultiplier, EphemeralKeyPairSource {
    /**
     * Role selector fixed at construction. Only the int constructor (10, 14, other), build (3, 4,
     * other) and toString (18, 19, other) branch on it; every other method goes by whatever
     * delegate currently holds.
     */
    @JvmField
    val kind: Int

    /**
     * Single mutable slot shared by all roles. init replaces it with the X448 private key, and
     * initTable replaces it with a 256-row table when it is null, so those calls overwrite
     * whatever a constructor stored.
     */
    @JvmField
    var delegate: Any? = null

    // Stores the wrapped object for the given kind.
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    // Flag-only constructor: behavior fully determined by kind.
    constructor(kind: Int, unusedFlag: Boolean) {
        // delegate stays null here. initTable accepts null and allocates its table; every cast to
        // a non-null type in other methods would fail.
        this.kind = kind
    }

    // kind 29
    constructor(commonSharedPreferencesUtil: CommonSharedPreferencesUtil) {
        kind = 29
        delegate = commonSharedPreferencesUtil
    }

    // kind 28
    constructor(rideService: RideService) {
        kind = 28
        delegate = rideService
    }

    // kind 27
    constructor(deviceService: DeviceService) {
        kind = 27
        delegate = deviceService
    }

    // kind 22
    constructor(packageFragmentProvider: PackageFragmentProvider) {
        kind = 22
        delegate = packageFragmentProvider
    }

    // kind 15
    constructor(firebaseAnalytics: FirebaseAnalytics) {
        kind = 15
        delegate = firebaseAnalytics
    }

    // kind 16: holds an AtomicReference and registers for the deferred value
    constructor(deferred: Deferred) {
        kind = 16
        // The AtomicReference is stored before registering, so it already exists if the handler
        // runs during whenAvailable.
        delegate = AtomicReference<Any?>()
        deferred.whenAvailable(AvailabilityHandler(this, 0))
    }

    constructor(kind: Int) {
        this.kind = kind
        // kind 10 gets an empty ConcurrentHashMap, which lookup expects. kind 14 gets an
        // ExpiringCache timed in minutes from Defaults.EXPIRY. Every other kind gets a
        // LoaderCache, which is what the default branch of build casts delegate to.
        when (kind) {
            10 -> {
                delegate = ConcurrentHashMap<Any, Any>(16)
            }

            14 -> {
                delegate = ExpiringCache(Defaults.EXPIRY, TimeUnit.MINUTES)
            }

            else -> {
                delegate = LoaderCache(0)
            }
        }
    }

    /**
     * Writes the X448 shared secret of the stored private key and the peer's u-coordinate into
     * out, which needs at least 56 bytes as getAgreementSize reports. It throws
     * IllegalStateException when the result is all zero.
     */
    override fun calculateAgreement(publicKey: KeyParameter, out: ByteArray) {
        val privateKey = delegate as X448PrivateKey
        val peerKey = publicKey as X448PublicKey
        val u = ByteArray(56)
        System.arraycopy(peerKey.data, 0, u, 0, 56)
        val scalar = IntArray(14)
        // Packs the 56 private-key bytes into fourteen 32-bit words, with word i taken from bytes
        // 4i..4i+3 lowest byte first. For example, bytes 01 02 03 04 give 0x04030201.
        for (i in 0 until 14) {
            val offset = i * 4
            val keyBytes = privateKey.data
            val low = (keyBytes[offset].toInt() and 0xff) or ((keyBytes[offset + 1].toInt() and 0xff) shl 8)
            // The top byte is not masked because shl 24 pushes its sign-extension bits out of the
            // Int.
            scalar[i] = ((keyBytes[offset + 2].toInt() and 0xff) shl 16) or low or (keyBytes[offset + 3].toInt() shl 24)
        }
        // Clamping: clearing the two low bits makes the scalar a multiple of 4, and setting bit 31
        // of word 13 sets scalar bit 447, the first bit the ladder reads.
        scalar[0] = scalar[0] and 3.inv()
        scalar[13] = scalar[13] or 0x80000000.toInt()
        // (xA:zA) starts as the peer point (u:1) and (xB:zB) as (1:0). Each field element is 16
        // Ints.
        val x1 = IntArray(16)
        Field448.decode(u, x1)
        val xA = IntArray(16)
        Field448.copy(0, 0, x1, xA)
        val zA = IntArray(16)
        zA[0] = 1
        val xB = IntArray(16)
        xB[0] = 1
        val zB = IntArray(16)
        val tA = IntArray(16)
        val tB = IntArray(16)
        // bit counts down from 447. Each pass does one combined differential add and double, then
        // reads the next lower scalar bit.
        var bit = 447
        var swap = 1
        // Montgomery ladder over the scalar bits
        while (true) {
            Field448.add(xB, zB, tA)
            Field448.sub(xB, zB, xB)
            Field448.add(xA, zA, zB)
            Field448.sub(xA, zA, xA)
            Field448.mul(tA, xA, tA)
            Field448.mul(xB, zB, xB)
            Field448.sqr(zB, zB)
            Field448.sqr(xA, xA)
            Field448.sub(zB, xA, tB)
            Field448.mulSmall(39082, tB, zA)
            Field448.add(zA, xA, zA)
            Field448.mul(zA, tB, zA)
            Field448.mul(xA, zB, xA)
            Field448.sub(tA, xB, zB)
            Field448.add(tA, xB, xB)
            Field448.sqr(xB, xB)
            Field448.sqr(zB, zB)
            Field448.mul(zB, x1, zB)
            bit--
            val keyBit = (scalar[bit ushr 5] ushr (bit and 0x1f)) and 1
            // Swapping on the XOR of the previous and the current bit keeps the pair in the right
            // order for the next step. cswap exchanges the arrays only when doSwap is 1, with no
            // branch on the key bit.
            val doSwap = swap xor keyBit
            Field448.cswap(doSwap, xA, xB)
            Field448.cswap(doSwap, zA, zB)
            // Once bit falls below 2 the ladder ends. The two lowest scalar bits are zero after
            // clamping, so they are applied as two plain doublings of (xA:zA).
            if (bit < 2) {
                for (round in 0 until 2) {
                    val sum = IntArray(16)
                    val diff = IntArray(16)
                    Field448.add(xA, zA, sum)
                    Field448.sub(xA, zA, diff)
                    Field448.sqr(sum, sum)
                    Field448.sqr(diff, diff)
                    Field448.mul(sum, diff, xA)
                    Field448.sub(sum, diff, sum)
                    Field448.mulSmall(39082, sum, zA)
                    Field448.add(zA, diff, zA)
                    Field448.mul(zA, sum, zA)
                }
                // Converts to affine x = X/Z by inverting zA, normalises the limbs with the two
                // reduce calls, and encodes the 56-byte result into out.
                Field448.inv(zA, zA)
                Field448.mul(xA, zA, xA)
                Field448.reduce(xA, 1)
                Field448.reduce(xA, -1)
                Field448.encode(out, xA)
                // ORs all 56 bytes without an early exit so that an all-zero shared secret, which
                // a low-order peer point produces, is detected and rejected.
                var accumulated = 0
                for (i in 0 until 56) {
                    accumulated = accumulated or out[i].toInt()
                }
                if (accumulated == 0) {
                    throw IllegalStateException("X448 agreement failed")
                }
                return
            }
            swap = keyBit
        }
    }

    /**
     * Sends apdu_logic, then reads a TLV-framed record with READ_BINARY through readTlvBinary. On
     * success the code is 0 and the record is the data. A lost tag gives 13500, any other
     * IOException gives 13999.
     */
    fun readData(apdu_logic: ByteArray): NfcResponse {
        val isoDep = delegate as IsoDep
        return try {
            ApduUtils.toHex(statusWord(isoDep.transceive(apdu_logic)))
            val record = readTlvBinary(ApduUtils.READ_BINARY)
            NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), record, 5)
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    /**
     * Matches the 56 bytes that calculateAgreement writes.
     */
    override fun getAgreementSize(): Int {
        return 56
    }

    /**
     * Sends apdu_logic and maps only status word 9000 to code 0. Every other status, including
     * 6A82, yields 13999 with its message text.
     */
    fun transmitCommand(apdu_logic: ByteArray): NfcResponse {
        val isoDep = delegate as IsoDep
        return try {
            val responseSelect =
                ApduUtils.toHex(statusWord(isoDep.transceive(apdu_logic)))
            if (responseSelect == "9000") {
                NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), null, 5)
            } else if (responseSelect == "6A82") {
                NfcResponse(13999, ApduMessages.messages[13999]!!.toString(), null, 5)
            } else {
                NfcResponse(13999, ApduMessages.messages[13999]!!.toString(), null, 5)
            }
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    /**
     * Two-level lookup: first the map stored for descriptor, then key inside it. A missing
     * descriptor map yields null instead of throwing.
     */
    fun lookup(descriptor: SerialDescriptor, key: SchemaKey): Any? {
        val map = (delegate as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val value = if (map != null) map[key] else null
        return value
    }

    /**
     * Returns a State that is already true when the loader's loadState is 1. Otherwise it returns
     * a new false mutable state and registers a LoadCallback that holds that state and this
     * adapter.
     */
    fun ensureNfcReady(): State {
        val instance = EmojiLoader.get()
        val deferred: State
        if (instance.loadState == 1) {
            deferred = FixedState(true)
        } else {
            val state = Snapshots.mutableStateOf(false, StatePolicies.structural)
            instance.registerInitCallback(LoadCallback(state, this))
            deferred = state
        }
        return deferred
    }

    /**
     * Prefixes apdu_logic with a fixed 8-byte header and interprets the status word. 9000 gives 0,
     * 63C0 gives 13200, 63Cx gives 13300 plus x, 6984 gives 13400, 6300 gives 13800, and anything
     * else gives 13999.
     */
    fun sendSecureCommand(apdu_logic: ByteArray): NfcResponse {
        val isoDep = delegate as IsoDep
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            byteArrayOutputStream.write(byteArrayOf(8, 32, 0, -122, 19, -122, 17, 1))
            byteArrayOutputStream.write(apdu_logic)
            val apdu = byteArrayOutputStream.toByteArray()
            val response = isoDep.transceive(apdu)
            val responseSelect =
                ApduUtils.toHex(statusWord(response))
            if (responseSelect == "9000") {
                NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), null, 5)
            } else if (responseSelect.substring(0, 3) == "63C") {
                if (responseSelect == "63C0") {
                    NfcResponse(13200, ApduMessages.messages[13200]!!.toString(), null, 5)
                } else {
                    // x is the last hex digit of the status. For example, 63C3 gives code 13303
                    // and a message made of text 13300, then "3", then text 13301.
                    NfcResponse(
                        responseSelect.substring(3, 4).toInt(16) + 13300,
                        ApduMessages.messages[13300]!!.toString() + responseSelect.substring(3, 4).toInt(16) + ApduMessages.messages[13301]!!.toString(),
                        null, 5
                    )
                }
            } else if (responseSelect == "6984") {
                NfcResponse(13400, ApduMessages.messages[13400]!!.toString(), null, 5)
            } else if (responseSelect == "6300") {
                NfcResponse(13800, ApduMessages.messages[13800]!!.toString(), null, 5)
            } else {
                NfcResponse(13999, ApduMessages.messages[13999]!!.toString(), null, 5)
            }
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    suspend fun requestRide(third: String, first: String, second: String): Result<Any?> {
        // The arguments are reordered: callers pass third first, while the service receives first,
        // second, third.
        return (delegate as RideService).requestRide(first, second, third)
    }

    /**
     * Only settings_version 3 uses SettingsV3Transform. Any other version is logged and built with
     * the default transform. JSONObject.getInt throws JSONException when the key is missing or not
     * numeric.
     */
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform(18)
        } else {
            transform = SettingsV3Transform(18)
        }
        // Both transforms take the CurrentTimeProvider held in delegate along with the JSON.
        return transform.buildFromJson(delegate as CurrentTimeProvider, json)
    }

    /**
     * Resolves nested classes recursively: the outermost class is found in its package fragment,
     * then each inner name is looked up in the enclosing descriptor's inner-classes scope. Returns
     * null when no fragment exists, the class is not found, or the found classifier is not a
     * ClassDescriptor.
     */
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        val declaringClass = javaClass.klass.declaringClass
        var result: ClassDescriptor? = null
        val outerClass = if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveClass(outerClass)
            val scope = outerDescriptor?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER)
            return if (classifier is ClassDescriptor) classifier else result
        }
        val parent = fqName.parent()
        // Only the first fragment returned for the parent package is searched.
        val fragment = (delegate as PackageFragmentProvider).getPackageFragments(parent).firstOrNull() as JavaPackageFragment?
        if (fragment != null) {
            result = fragment.scope.javaScope.findClass(javaClass.name, javaClass)
        }
        return result
    }

    /**
     * Shows a dialog titled with the exception code and showing its message as the body, using
     * empty text for nulls. Only a PositiveResult goes on to emit OpenSupportRequest on the
     * router's events; any other result returns without further action.
     */
    suspend fun showFunctionsError(exception: FirebaseFunctionsCommonException) {
        val code = exception.code
        val title = TextValue(code ?: "")
        val message = exception.message
        val body = TextValue(message ?: "")
        val content = DialogContent(title, body)
        val positiveButton = DialogButton(TextValue(2131886332), ButtonStyle.DEFAULT)
        val positive = PositiveAction(positiveButton, null)
        val negative = NegativeAction(TextValue(2131886273))
        val spec = DialogSpec(null, content, positive, negative, 5)
        val result = (delegate as ErrorDialogHost).showDialog(spec)
        if (result !is PositiveResult) {
            return
        }
        val events = (delegate as ErrorDialogHost).router.events
        events.emit(OpenSupportRequest())
    }

    fun applyToggle(enabled: Boolean) {
        val owner = delegate as ToggleOwner
        // The owner stored in delegate supplies both the host that handles the toggle and the
        // target passed to it.
        owner.host.onToggle(owner.target, enabled)
    }

    /**
     * Appends a class-like header to builder: modifiers and keyword, then the name (companions
     * handled specially), then type parameters, the primary constructor and supertypes. Enum
     * entries stop after the name. Returns Unit.
     */
    fun renderClass(descriptor: ClassDescriptorBase, builder: StringBuilder): Any {
        val renderer = delegate as RendererImpl
        val isEnumEntry = descriptor.kind == ClassKind.ENUM_ENTRY
        // With startFromName set, annotations, modifiers and the keyword are left out and output
        // begins at the name.
        if (!renderer.startFromName) {
            renderer.renderAnnotations(builder, descriptor, null)
            renderer.renderContextReceivers(builder, descriptor.contextReceivers)
            if (!isEnumEntry) {
                renderer.renderVisibility(descriptor.visibility, builder)
            }
            // Modality is omitted where it is implied: abstract on interfaces and final on
            // singleton kinds.
            if ((descriptor.kind != ClassKind.INTERFACE || descriptor.modality != Modality.ABSTRACT)
                && (!descriptor.kind.isSingleton || descriptor.modality != Modality.FINAL)
            ) {
                renderer.renderModality(descriptor.modality, builder, RendererImpl.implicitModality(descriptor))
            }
            renderer.renderMemberModifiers(descriptor, builder)
            // Each modifier is printed only when it is enabled in renderer.modifiers and also true
            // on the descriptor.
            renderer.renderModifier(builder, renderer.modifiers.contains(RenderModifier.INNER) && descriptor.isInner, "inner")
            renderer.renderModifier(builder, renderer.modifiers.contains(RenderModifier.DATA) && descriptor.isData, "data")
            renderer.renderModifier(builder, renderer.modifiers.contains(RenderModifier.INLINE) && descriptor.isInline, "inline")
            renderer.renderModifier(builder, renderer.modifiers.contains(RenderModifier.VALUE) && descriptor.isValue, "value")
            renderer.renderModifier(builder, renderer.modifiers.contains(RenderModifier.FUN) && descriptor.isFun, "fun")
            // typealias and companion object take precedence over the kind. Otherwise the keyword
            // follows ClassKind ordinals 0 to 5, and any other ordinal throws.
            val keyword = if (descriptor is TypeAliasDescriptor) {
                "typealias"
            } else if (descriptor.isCompanionObject) {
                "companion object"
            } else {
                when (descriptor.kind.ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            builder.append(renderer.renderKeyword(keyword))
        }
        val isCompanion = DescriptorUtils.isCompanionObject(descriptor)
        val options = renderer.options
        if (!isCompanion) {
            if (!renderer.startFromName) {
                RendererImpl.renderSpaceIfNeeded(builder)
            }
            renderer.renderName(descriptor, builder, true)
        } else {
            // With renderCompanionName on, text such as "companion object of Outer" is produced.
            // startFromName skipped the keyword earlier, so it is appended here in that case.
            if (options.renderCompanionName.getValue(options, RendererOptions.PROPERTIES[31]) as Boolean) {
                if (renderer.startFromName) {
                    builder.append("companion object")
                }
                RendererImpl.renderSpaceIfNeeded(builder)
                val container = descriptor.containingDeclaration
                if (container != null) {
                    builder.append("of ")
                    builder.append(renderer.renderNameString(container.name, false))
                }
            }
            // A companion's own name is shown only in verbose mode or when it was declared with a
            // name, that is, not NO_NAME_PROVIDED.
            if (renderer.verbose || descriptor.name != SpecialNames.NO_NAME_PROVIDED) {
                if (!renderer.startFromName) {
                    RendererImpl.renderSpaceIfNeeded(builder)
                }
                builder.append(renderer.renderNameString(descriptor.name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = descriptor.declaredTypeParameters
            renderer.renderTypeParameters(typeParameters, builder, false)
            renderer.renderCapturedTypeParameters(descriptor, builder)
            // Singleton kinds get no constructor. For other kinds, with renderPrimaryConstructor
            // on, " constructor(params)" is appended, preceded by the constructor's annotations
            // and visibility.
            if (!descriptor.kind.isSingleton) {
                if (options.renderPrimaryConstructor.getValue(options, RendererOptions.PROPERTIES[7]) as Boolean) {
                    val constructor = descriptor.primaryConstructor
                    if (constructor != null) {
                        builder.append(" ")
                        renderer.renderAnnotations(builder, constructor, null)
                        val constructorImpl = constructor as FunctionDescriptorImpl
                        renderer.renderVisibility(constructorImpl.visibility, builder)
                        builder.append(renderer.renderKeyword("constructor"))
                        renderer.renderValueParameters(
                            constructorImpl.valueParameters,
                            constructor.hasSynthesizedParameterNames,
                            builder
                        )
                    }
                }
            }
            // Supertypes are skipped for Nothing and when the only supertype is Any, so a plain
            // class is not printed as "class A : Any". Otherwise they are joined with ", " after
            // ": ".
            if (!(options.withoutSuperTypes.getValue(options, RendererOptions.PROPERTIES[22]) as Boolean)
                && !BuiltIns.isNothing(descriptor.defaultType)
            ) {
                val supertypes = descriptor.typeConstructor.supertypes
                if (!supertypes.isEmpty()
                    && (supertypes.size != 1 || !BuiltIns.isAny(supertypes.iterator().next() as KotlinType))
                ) {
                    RendererImpl.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ") { renderer.renderType(it as KotlinType) }
                }
            }
            renderer.renderWhereClause(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Builds "modifiers fun <T> Receiver.name(params): Type where …" into builder. startFromName
     * begins at the name. skipModifiers drops annotations and modifiers but still prints fun, the
     * type parameters and the receiver.
     */
    fun renderFunction(descriptor: FunctionDescriptor, builder: StringBuilder) {
        val renderer = delegate as RendererImpl
        val options = renderer.options
        if (!renderer.startFromName) {
            if (!(options.skipModifiers.getValue(options, RendererOptions.PROPERTIES[5]) as Boolean)) {
                renderer.renderAnnotations(builder, descriptor, null)
                renderer.renderContextReceivers(builder, descriptor.contextReceiverParameters)
                renderer.renderVisibility(descriptor.visibility, builder)
                renderer.renderModalityFor(builder, descriptor)
                if (options.renderFunctionModifiers.getValue(options, RendererOptions.PROPERTIES[43]) as Boolean) {
                    renderer.renderMemberModifiers(descriptor, builder)
                }
                renderer.renderOverride(builder, descriptor)
                if (options.renderFunctionModifiers.getValue(options, RendererOptions.PROPERTIES[43]) as Boolean) {
                    // Operator/infix are shown unless an overridden function already declares them.
                    val renderOperator = descriptor.isOperator && (
                        descriptor.overriddenDescriptors.none { (it as FunctionDescriptor).isOperator }
                            || options.alwaysRenderModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean
                        )
                    val renderInfix = descriptor.isInfix && (
                        descriptor.overriddenDescriptors.none { (it as FunctionDescriptor).isInfix }
                            || options.alwaysRenderModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean
                        )
                    renderer.renderModifier(builder, descriptor.isTailrec, "tailrec")
                    renderer.renderModifier(builder, descriptor.isSuspend, "suspend")
                    renderer.renderModifier(builder, descriptor.isInline, "inline")
                    renderer.renderModifier(builder, renderInfix, "infix")
                    renderer.renderModifier(builder, renderOperator, "operator")
                } else {
                    // Without renderFunctionModifiers, suspend is the only such modifier printed.
                    renderer.renderModifier(builder, descriptor.isSuspend, "suspend")
                }
                renderer.renderPlatformModifiers(builder, descriptor)
                // Verbose mode marks hidden functions with inline block comments so they stay
                // distinguishable in the output.
                if (renderer.verbose) {
                    if (descriptor.isHiddenToOvercomeSignatureClash) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.isHiddenForResolutionEverywhereBesideSupercalls) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(descriptor.typeParameters, builder, true)
            renderer.renderReceiver(builder, descriptor)
        }
        renderer.renderName(descriptor, builder, true)
        renderer.renderValueParameters(descriptor.valueParameters, descriptor.hasSynthesizedParameterNames, builder)
        renderer.renderReceiverAfterName(builder, descriptor)
        val returnType = descriptor.returnType
        // Unit is omitted only when renderUnitReturnType is off and the type is known. A null
        // return type always reaches the else branch and prints ": [NULL]".
        if (!(options.withoutReturnType.getValue(options, RendererOptions.PROPERTIES[10]) as Boolean)) {
            if (!(options.renderUnitReturnType.getValue(options, RendererOptions.PROPERTIES[9]) as Boolean) && returnType != null) {
                if (!BuiltIns.isTypeOf(returnType, BuiltinNames.UNIT)) {
                    builder.append(": ")
                    builder.append(renderer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        renderer.renderWhereClause(builder, descriptor.typeParameters)
    }

    /**
     * Accessor policy ordinal 0 prints the modifiers, "getter for " or "setter for ", and then the
     * whole property. Ordinal 1 renders the accessor as a function. Any other ordinal appends
     * nothing.
     */
    fun handlePropertyAccessor(accessor: PropertyAccessorDescriptor, builder: StringBuilder, accessorName: String) {
        val renderer = delegate as RendererImpl
        val options = renderer.options
        val policy = options.accessorPolicy.getValue(options, RendererOptions.PROPERTIES[32]) as AccessorPolicy
        val ordinal = policy.ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                renderFunction(accessor, builder)
            }
        } else {
            renderer.renderMemberModifiers(accessor, builder)
            builder.append(accessorName + " for ")
            val property = (accessor as PropertyAccessorDescriptorImpl).correspondingProperty
            RendererImpl.renderProperty(renderer, property, builder)
        }
    }

    /**
     * Builds the path "/" plus the method path. With a payload, the stream is switched to GET and
     * the base64 payload is appended as the query. streamStarted runs under the transport state's
     * lock, and use closes the trace task even when the body throws.
     */
    fun writeHeaders(headers: Headers, payload: ByteArray?) {
        Tracing.begin()
        Tracing.task.use {
            val stream = delegate as ClientStream
            var path = "/" + (stream.method.path as String)
            if (payload != null) {
                stream.useGet = true
                path = path + "?" + BaseEncoding.BASE64.encode(payload)
            }
            synchronized(stream.state.lock) {
                TransportState.streamStarted(stream.state, headers, path)
            }
        }
    }

    /**
     * Big-endian: the first byte read is the high byte. For example, 0x12 then 0x34 gives 0x1234.
     */
    override fun readUInt16(): Int {
        val b1 = readUInt8().toInt() shl 8
        return b1 or readUInt8().toInt()
    }

    /**
     * read returns -1 at end of stream, which is raised as EndOfFileException. Otherwise the value
     * is 0 to 255.
     */
    override fun readUInt8(): Short {
        val next = (delegate as InputStream).read()
        if (next == -1) throw EndOfFileException()
        return next.toShort()
    }

    /**
     * Selects the applet, whose reply is not inspected. It then sends header, one length byte,
     * data and a 00 Le byte, and returns the reply without its last two status bytes. For example,
     * 3 data bytes are sent as header, 03, the bytes, 00.
     */
    fun transmitData(bytes: ByteArray): NfcResponse {
        return try {
            val isoDep = delegate as IsoDep
            isoDep.transceive(ApduUtils.SELECT_APPLET)

            val byteArrayOutputStream = ByteArrayOutputStream()
            val byteArray = bytes
            val header = ApduUtils.COMMAND_HEADER
            // The length goes out as a single byte, so bytes must hold at most 255 bytes for it to
            // match.
            val length = byteArray.size.toByte()
            val le = byteArrayOf(0)
            byteArrayOutputStream.write(header)
            byteArrayOutputStream.write(length.toInt())
            byteArrayOutputStream.write(byteArray)
            byteArrayOutputStream.write(le)
            val responseBuffer = isoDep.transceive(byteArrayOutputStream.toByteArray())

            val dataWithoutSW = Arrays.copyOfRange(responseBuffer, 0, responseBuffer.size - 2)
            NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), dataWithoutSW, 5)
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    /**
     * Reads one EC point encoding from the stream. The first byte picks the size: 2 or 3 need one
     * field-width coordinate, and 4, 6 or 7 need two. For a 256-bit field, (256+7)/8 = 32, giving
     * 33 or 65 bytes in total.
     */
    override fun readKey(inputStream: ByteArrayInputStream): KeyParameter {
        val first = inputStream.read()
        // A leading 0 is rejected here. End of stream (-1) falls through to the invalid-encoding
        // branch below.
        if (first == 0) {
            throw IOException("Sender's public key invalid.")
        }

        val domain = delegate as EcDomain
        val encoded: ByteArray
        when (first) {
            2, 3 -> {
                encoded = ByteArray((domain.curve.fieldSize + 7) / 8 + 1)
            }

            4, 6, 7 -> {
                encoded = ByteArray(((domain.curve.fieldSize + 7) / 8) * 2 + 1)
            }

            else -> throw IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(first, 16))
        }

        // The prefix byte was already consumed from the stream, so it is put back at index 0
        // before the remaining bytes are read fully.
        encoded[0] = first.toByte()
        Streams.readFully(inputStream, encoded, 1, encoded.size - 1)
        return EcPublicKey(domain.curve.decodePoint(encoded), domain)
    }

    /**
     * Sends command, then pages READ_BINARY up to length through readBinary. The data is the whole
     * 5500-byte buffer, status bytes of the last reply included.
     */
    fun readBinaryData(command: ByteArray, length: Int): NfcResponse {
        return try {
            ApduUtils.toHex(statusWord((delegate as IsoDep).transceive(command)))
            val read = readBinary(ApduUtils.READ_BINARY, length)
            NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), read, 5)
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Sends bytes, then reads length bytes of encrypted records through readSecureBinary using
     * key. Errors map to 13500 or 13999 as in the other NFC calls.
     */
    fun readSecureRecord(bytes: ByteArray, size: Int, key: ByteArray): NfcResponse {
        return try {
            ApduUtils.toHex(statusWord((delegate as IsoDep).transceive(bytes)))
            val read = readSecureBinary(ApduUtils.READ_SECURE_BINARY, size, key)
            NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), read, 5)
        } catch (e: TagLostException) {
            e.message
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            e.message
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    override fun visitPropertySetter(descriptor: PropertySetterDescriptorImpl, data: Any?): Any {
        // The visitor's data argument must be the StringBuilder being rendered into.
        val builder = data as StringBuilder
        handlePropertyAccessor(descriptor, builder, "setter")
        return Unit
    }

    /**
     * Creates a fresh X448 key pair from the SecureRandom held in delegate and returns it with its
     * generator.
     */
    override fun generate(): EphemeralKeyPair {
        val spi = X448KeyPairGenerator(delegate as SecureRandom)
        val pair = spi.generateKeyPair()
        return EphemeralKeyPair(pair, spi)
    }

    /**
     * Multiplies the 4-word element by the value tabulated in initTable, one byte at a time from
     * byte 31 (the top byte of word 3) down to byte 0. Each round shifts the accumulator left 8
     * bits, then XORs in the table row indexed by the next byte. The product overwrites
     * curveElement.
     */
    override fun multiplyH(curveElement: LongArray) {
        val result = LongArray(4)
        GcmUtil.copy(
            (delegate as Array<LongArray>)[((curveElement[3] ushr 56) and 0xff).toInt()],
            result
        )
        for (i in 30 downTo 0) {
            val s = result[0]
            val s2 = result[1]
            val s3 = result[2]
            val s4 = result[3]
            // neg is the byte shifted out of word 3. It is folded back into word 0 at shifts 0, 2,
            // 5 and 10, the same bits as the 0x425 mask initTable uses (1 + 4 + 32 + 1024 =
            // 0x425).
            val neg = s4 ushr 56
            result[0] = (s shl 8) xor neg xor (neg shl 2) xor (neg shl 5) xor (neg shl 10)
            result[1] = (s2 shl 8) or (s ushr 56)
            result[2] = (s3 shl 8) or (s2 ushr 56)
            result[3] = (s4 shl 8) or (s3 ushr 56)
            GcmUtil.xor(
                (delegate as Array<LongArray>)[((curveElement[i ushr 3] ushr ((i and 7) shl 3)) and 255).toInt()],
                result,
                result
            )
        }
        GcmUtil.copy(result, curveElement)
    }

    /**
     * Sends apdu_logic, then VERIFY_HEADER with kid appended by buildCommand. Only the second
     * reply's status word decides the code, using the same mapping as sendSecureCommand.
     */
    fun verify(kid: String, apdu_logic: ByteArray): NfcResponse {
        val isoDep = delegate as IsoDep
        return try {
            isoDep.transceive(apdu_logic)
            val responseSelect =
                ApduUtils.toHex(statusWord(isoDep.transceive(buildCommand(kid, ApduUtils.VERIFY_HEADER))))
            if (responseSelect == "9000") {
                NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), null, 5)
            } else if (responseSelect.substring(0, 3) == "63C") {
                if (responseSelect == "63C0") {
                    NfcResponse(13200, ApduMessages.messages[13200]!!.toString(), null, 5)
                } else {
                    NfcResponse(
                        responseSelect.substring(3, 4).toInt(16) + 13300,
                        ApduMessages.messages[13300]!!.toString() + responseSelect.substring(3, 4).toInt(16) + ApduMessages.messages[13301]!!.toString(),
                        null, 5
                    )
                }
            } else if (responseSelect == "6984") {
                NfcResponse(13400, ApduMessages.messages[13400]!!.toString(), null, 5)
            } else if (responseSelect == "6300") {
                NfcResponse(13800, ApduMessages.messages[13800]!!.toString(), null, 5)
            } else {
                NfcResponse(13999, ApduMessages.messages[13999]!!.toString(), null, 5)
            }
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    override fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any {
        renderFunction(descriptor, data as StringBuilder)
        return Unit
    }

    /**
     * The ContentResolver in delegate serves the fetch. This is also the path that build's kind 4
     * uses through UriModelLoader(this).
     */
    override fun buildFetcher(uri_to_apply: Uri): Fetcher {
        return ContentFetcher(delegate as ContentResolver, uri_to_apply, 0)
    }

    override fun visitProperty(descriptor: PropertyDescriptorImpl, data: Any?): Any {
        val builder = data as StringBuilder
        RendererImpl.renderProperty(delegate as RendererImpl, descriptor, builder)
        return Unit
    }

    /**
     * Renders a constructor declaration into the StringBuilder passed as data and returns Unit.
     */
    override fun visitConstructor(constructorDescriptor: ClassConstructorDescriptorImpl, data: Any?): Any {
        val builder = data as StringBuilder
        val renderer = delegate as RendererImpl
        renderer.renderAnnotations(builder, constructorDescriptor, null)
        val options = renderer.options
        // Visibility is written unless the class is sealed and renderSealedConstructorVisibility
        // is off. renderVisibility's result tells whether anything was written.
        val visibilityRendered =
            if ((options.renderSealedConstructorVisibility.getValue(options, RendererOptions.PROPERTIES[13]) as Boolean)
                || constructorDescriptor.constructedClass.modality != Modality.SEALED
            ) {
                renderer.renderVisibility(constructorDescriptor.visibility, builder)
            } else {
                false
            }
        renderer.renderPlatformModifiers(builder, constructorDescriptor)
        val alwaysRenderKeyword =
            options.renderConstructorKeyword.getValue(options, RendererOptions.PROPERTIES[40]) as Boolean
        val isPrimary = constructorDescriptor.isPrimary
        // The keyword is needed when options force it, for secondary constructors, or after a
        // visibility. For example, "private constructor(x: Int)" has it, while a plain primary
        // constructor renders as "(x: Int)".
        val renderKeyword = alwaysRenderKeyword || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.renderKeyword("constructor"))
        }
        val classDescriptor = constructorDescriptor.containingDeclaration
        if (options.renderConstructorTypeParameters.getValue(options, RendererOptions.PROPERTIES[25]) as Boolean) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.renderName(classDescriptor, builder, true)
            renderer.renderTypeParameters(constructorDescriptor.typeParameters, builder, false)
        }
        renderer.renderValueParameters(
            constructorDescriptor.valueParameters,
            constructorDescriptor.hasSynthesizedParameterNames,
            builder
        )
        // Secondary constructors get " : this(…)" with one empty slot per required primary
        // parameter. For example, two such parameters give " : this(, )".
        if ((options.renderConstructorDelegation.getValue(options, RendererOptions.PROPERTIES[15]) as Boolean)
            && !isPrimary && classDescriptor != null
        ) {
            val primaryConstructor = classDescriptor.primaryConstructor
            if (primaryConstructor != null) {
                // Parameters without default value and not vararg are passed on to this(...)
                val parameters = (primaryConstructor as FunctionDescriptorImpl).valueParameters.filter {
                    val parameter = (it as ValueParameterDescriptorImpl)
                    !parameter.declaresDefaultValue() && parameter.varargElementType == null
                }
                if (parameters.isNotEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.renderKeyword("this"))
                    builder.append(parameters.joinToString(", ", "(", ")") { "" })
                }
            }
        }
        if (options.renderConstructorTypeParameters.getValue(options, RendererOptions.PROPERTIES[25]) as Boolean) {
            renderer.renderWhereClause(builder, constructorDescriptor.typeParameters)
        }
        return Unit
    }

    override fun visitPropertyGetter(propertyAccessor: PropertyGetterDescriptorImpl, data: Any?): Any {
        handlePropertyAccessor(propertyAccessor, data as StringBuilder, "getter")
        return Unit
    }

    // Builds the 256-entry multiplication table for H, skipped when H is unchanged.
    override fun initTable(curveElement: LongArray) {
        // A null delegate, as left by the flag-only constructor, gets a fresh table. Otherwise row
        // 1 holds the previous H, which is compared with the new value as an OR of XORs.
        val table = delegate as Array<LongArray>?
        if (table == null) {
            delegate = Array(256) { LongArray(4) }
        } else {
            val row = table[1]
            if (((curveElement[0] xor row[0]) or (curveElement[1] xor row[1]) or
                    (curveElement[2] xor row[2]) or (curveElement[3] xor row[3])) == 0L
            ) {
                return
            }
        }

        GcmUtil.copy(curveElement, (delegate as Array<LongArray>)[1])
        // Row 2k is row k shifted left one bit, and row 2k+1 is row 2k XOR H, so row j holds j
        // times H as a polynomial. For example, row 2 is H·x and row 3 is H·x + H.
        for (i in 2 until 256 step 2) {
            val table2 = delegate as Array<LongArray>
            val curve = table2[i shr 1]
            val next = table2[i]
            val c0 = curve[0]
            val c1 = curve[1]
            val c2 = curve[2]
            val c3 = curve[3]
            // The arithmetic shift turns the top bit of word 3 into all ones or all zeros, so
            // 0x425 is folded in only when a bit is carried out.
            next[0] = (c0 shl 1) xor ((c3 shr 63) and 0x425L)
            next[1] = (c1 shl 1) or (c0 ushr 63)
            next[2] = (c2 shl 1) or (c1 ushr 63)
            next[3] = (c3 shl 1) or (c2 ushr 63)
            GcmUtil.xor(next, table2[1], table2[i + 1])
        }
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Challenge-response with the card. GET CHALLENGE fetches 8 bytes. MUTUAL AUTHENTICATE then
     * sends an encrypted block of terminal challenge, card challenge and a fresh 16-byte terminal
     * key, plus a MAC. The card's answer is MAC-checked, decrypted and compared. On success the
     * data holds the 16-byte session key.
     */
    fun authenticate(key: ByteArray): NfcResponse {
        val isoDep = delegate as IsoDep
        val terminalChallenge = ByteArray(8)
        val terminalKey = ByteArray(16)
        var sessionHash: ByteArray? = null
        var keyHash: ByteArray? = null
        try {
            keyHash = MessageDigest.getInstance("SHA-1").digest(key)
            ApduUtils.toHex(keyHash)
        } catch (e: NoSuchAlgorithmException) {
        }
        // Both the cipher key and the MAC key are the first 16 bytes of the SHA-1 digest of key.
        val encryptionKey = Arrays.copyOfRange(keyHash, 0, 16)
        val macKey = Arrays.copyOfRange(keyHash, 0, 16)
        val challengeLength = byteArrayOf(8)
        val challengeResult = try {
            val response = isoDep.transceive(ApduUtils.concat(ApduUtils.GET_CHALLENGE, challengeLength))
            if (ApduUtils.toHex(statusWord(response)) != "9000") {
                NfcResponse(13999, ApduMessages.messages[13999]!!.toString(), null, 5)
            } else {
                NfcResponse(
                    0, ApduUtils.messageFor(0, ApduMessages.messages),
                    Arrays.copyOfRange(response, 0, response.size - 2), 5
                )
            }
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
        // Failures of the two card exchanges close isoDep before returning. The checks after the
        // second exchange return without closing it.
        if (challengeResult.code != 0) {
            isoDep.close()
            return challengeResult
        }
        val random = SecureRandom()
        random.nextBytes(terminalChallenge)
        random.nextBytes(terminalKey)
        val cardChallenge = challengeResult.data as ByteArray
        // The plaintext is 8 + 8 + 16 = 32 bytes in the order terminal challenge, card challenge,
        // terminal key. Mode 1 is used here and mode 2 for the reply below.
        val cryptogram = ApduUtils.cipher(
            ApduUtils.concat(terminalChallenge, ApduUtils.concat(cardChallenge, terminalKey)), 1, encryptionKey
        )
        // The command's length byte is 40: a 32-byte cryptogram plus an 8-byte MAC. The 00 Le byte
        // follows.
        val authData = ApduUtils.concat(cryptogram, ApduUtils.mac(cryptogram, macKey))
        val authResult = try {
            val response = isoDep.transceive(
                ApduUtils.concat(
                    ApduUtils.concat(ApduUtils.concat(ApduUtils.MUTUAL_AUTHENTICATE, byteArrayOf(40)), authData),
                    byteArrayOf(0)
                )
            )
            val status = ApduUtils.toHex(statusWord(response))
            if (status == "6300") {
                NfcResponse(13800, ApduMessages.messages[13800]!!.toString(), null, 5)
            } else if (status != "9000") {
                NfcResponse(13999, ApduMessages.messages[13999]!!.toString(), null, 5)
            } else {
                NfcResponse(
                    0, ApduUtils.messageFor(0, ApduMessages.messages),
                    Arrays.copyOfRange(response, 0, response.size - 2), 5
                )
            }
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
        if (authResult.code != 0) {
            isoDep.close()
            return authResult
        }
        val responseData = authResult.data as ByteArray
        // The reply data is read as 32 encrypted bytes followed by an 8-byte MAC over them. A
        // mismatch gives 13999.
        val encrypted = Arrays.copyOfRange(responseData, 0, 32)
        if (!Arrays.equals(Arrays.copyOfRange(responseData, 32, 40), ApduUtils.mac(encrypted, macKey))) {
            return NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
        val decrypted = ApduUtils.cipher(encrypted, 2, encryptionKey)
        // The decrypted reply holds the card challenge first and the terminal challenge second,
        // the reverse of the order sent, followed by the card's 16-byte key.
        val echoedCardChallenge = Arrays.copyOfRange(decrypted, 0, 8)
        val echoedTerminalChallenge = Arrays.copyOfRange(decrypted, 8, 16)
        val cardKey = Arrays.copyOfRange(decrypted, 16, 32)
        if (!Arrays.equals(cardChallenge, echoedCardChallenge)) {
            return NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
        if (!Arrays.equals(terminalChallenge, echoedTerminalChallenge)) {
            return NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
        // Session key seed: both key halves XORed, followed by counter 1
        val seed = ByteArray(16)
        for (i in 0 until 16) {
            seed[i] = (terminalKey[i].toInt() xor cardKey[i].toInt()).toByte()
        }
        // The counter is the four bytes 00 00 00 01, making a 20-byte input. The session key is
        // the first 16 bytes of its SHA-1 digest.
        val seedWithCounter = ApduUtils.concat(seed, byteArrayOf(0, 0, 0, 1))
        try {
            sessionHash = MessageDigest.getInstance("SHA-1").digest(seedWithCounter)
            ApduUtils.toHex(sessionHash)
        } catch (e: NoSuchAlgorithmException) {
        }
        val sessionKey = Arrays.copyOfRange(sessionHash, 0, 16)
        return NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), sessionKey, 5)
    }

    override fun init(privateKey: KeyParameter) {
        // A key that is not X448PrivateKey fails with ClassCastException here rather than in
        // calculateAgreement.
        delegate = privateKey as X448PrivateKey
    }

    /**
     * kind 3 wraps a Uri to ParcelFileDescriptor loader from the registry with the Resources in
     * delegate. kind 4 hands this adapter to UriModelLoader, which needs a ContentResolver in
     * delegate for buildFetcher. Any other kind uses the LoaderCache stored by the int
     * constructor.
     */
    override fun build(registry: MultiLoaderFactory): ModelLoader {
        return when (kind) {
            3 -> {
                val loader = registry.build(Uri::class.java, ParcelFileDescriptor::class.java)
                ResourceModelLoader(delegate as Resources, loader)
            }

            4 -> {
                UriModelLoader(this)
            }

            else -> {
                UrlModelLoader(delegate as LoaderCache)
            }
        }
    }

    /**
     * Negative n skips nothing. When InputStream.skip makes no progress, one read tells end of
     * stream (stop) from a stall (that byte counts as skipped). For example, n = 10 with 4 bytes
     * left: skip gives 4, then 0, read gives -1, and the result is 10 − 6 = 4.
     */
    override fun skip(n: Long): Long {
        if (n < 0) {
            return 0
        }

        val i = n
        var ai = i
        while (ai > 0) {
            val inputStream = delegate as InputStream
            val j = inputStream.skip(ai)
            if (j > 0) {
                ai -= j
            } else if (inputStream.read() == -1) {
                break
            } else {
                ai--
            }
        }
        return i - ai
    }

    @Throws(IOException::class)
    private fun ensureFits(buffer: ByteArray, offset: Int, count: Int) {
        // Written as count > size − offset so that the check cannot overflow the way offset +
        // count could.
        if (offset < 0 || count < 0 || count > buffer.size - offset) {
            throw IOException("Card response exceeds buffer")
        }
    }

    /**
     * Pages through a card file. The running offset is written big-endian into bytes 2 and 3 of
     * command, which is changed in place. Each whole reply is copied at offset, and offset
     * advances by the reply size minus 2, so the next reply overwrites the previous status word.
     * For example, 102-byte replies land at 0, 100, 200.
     */
    @Throws(IOException::class)
    fun readBinary(command: ByteArray, length: Int): ByteArray {
        val buffer = ByteArray(5500)
        var offset = 0
        do {
            command[2] = ((offset shr 8) and 0xff).toByte()
            command[3] = (offset and 0xff).toByte()
            val response = (delegate as IsoDep).transceive(command)
            ensureFits(buffer, offset, response.size)
            for (j in response.indices) {
                buffer[j + offset] = response[j]
            }
            // A reply of at most 2 bytes carries no data, so the read ends and the full 5500-byte
            // buffer is returned.
            if (response.size <= 2) {
                return buffer
            }
            offset = offset + response.size - 2
        } while (offset < length)
        return buffer
    }

    override fun toString(): String = when (kind) {
        // kind 18 prints the ManagerFragment held in delegate. kind 19 prints the ComponentName in
        // short form. Any other kind uses the default Object text.
        18 -> "${super.toString()}{fragment=${delegate as ManagerFragment}}"
        19 -> {
            val component = delegate as ComponentName
            "ProviderMetadata{ componentName=${component.flattenToShortString()} }"
        }

        else -> super.toString()
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Like readBinary, but each reply is decrypted. The hex text after the first "01" is unwrapped
     * and deciphered with key, and offset advances by the encrypted size minus 8. The buffer is
     * exactly length bytes.
     */
    fun readSecureBinary(command: ByteArray, length: Int, key: ByteArray): ByteArray {
        val buffer = ByteArray(length)
        var offset = 0
        do {
            command[2] = ((offset shr 8) and 0xff).toByte()
            command[3] = (offset and 0xff).toByte()
            val response = (delegate as IsoDep).transceive(command)
            val hex = ApduUtils.toHex(response)
            val encrypted = ApduUtils.unwrap(ApduUtils.fromHex(hex.substring(hex.indexOf("01") + 2, hex.length)))
            val plain = ApduUtils.cipher(encrypted, 2, key)
            ApduUtils.toHex(Arrays.copyOfRange(response, response.size - 2, response.size))
            // Only the block at offset length − 8 keeps its full plaintext; the others drop their
            // last 8 bytes. For example, with length 24 and 16-byte encrypted blocks, offsets run
            // 0, 8, 16, and the block at 16 is kept whole.
            if (offset == length - 8) {
                ensureFits(buffer, offset, plain.size)
                for (j in plain.indices) {
                    buffer[j + offset] = plain[j]
                }
            } else {
                ensureFits(buffer, offset, maxOf(plain.size - 8, 0))
                for (j in 0 until plain.size - 8) {
                    buffer[j + offset] = plain[j]
                }
            }
            // An encrypted block of at most 10 bytes ends the read.
            if (encrypted.size - 8 <= 2) {
                return buffer
            }
            offset = offset + encrypted.size - 8
        } while (offset < length)
        return buffer
    }

    /**
     * Same paging as readBinary, but the buffer is length + 4 bytes, so replies must end within 4
     * bytes past length. Otherwise ensureFits raises IOException, which readSizedData reports as
     * 13999.
     */
    @Throws(IOException::class)
    fun readBinarySized(command: ByteArray, length: Int): ByteArray {
        val buffer = ByteArray(length + 4)
        var offset = 0
        do {
            command[2] = ((offset shr 8) and 0xff).toByte()
            command[3] = (offset and 0xff).toByte()
            val response = (delegate as IsoDep).transceive(command)
            ensureFits(buffer, offset, response.size)
            for (j in response.indices) {
                buffer[j + offset] = response[j]
            }
            if (response.size <= 2) {
                return buffer
            }
            offset = offset + response.size - 2
        } while (offset < length)
        return buffer
    }

    /**
     * Sends command, then reads up to length bytes with readBinarySized and returns that buffer as
     * data.
     */
    fun readSizedData(command: ByteArray, length: Int): NfcResponse {
        return try {
            ApduUtils.toHex(statusWord((delegate as IsoDep).transceive(command)))
            val read = readBinarySized(ApduUtils.READ_BINARY, length)
            NfcResponse(0, ApduUtils.messageFor(0, ApduMessages.messages), read, 5)
        } catch (e: TagLostException) {
            NfcResponse(13500, ApduUtils.messageFor(13500, ApduMessages.messages), null, 5)
        } catch (e: IOException) {
            NfcResponse(13999, ApduUtils.messageFor(13999, ApduMessages.messages), null, 5)
        }
    }

    // Reads until the card stops sending, then trims to the length given in the leading TLV header.
    @Throws(IOException::class)
    fun readTlvBinary(command: ByteArray): ByteArray {
        val buffer = ByteArray(5500)
        var offset = 0
        // Besides stopping on a reply with no data, paging stops once offset reaches 3900.
        do {
            command[2] = ((offset shr 8) and 0xff).toByte()
            command[3] = (offset and 0xff).toByte()
            val response = (delegate as IsoDep).transceive(command)
            ensureFits(buffer, offset, response.size)
            for (j in response.indices) {
                buffer[j + offset] = response[j]
            }
            if (response.size <= 2) {
                break
            }
            offset = offset + response.size - 2
        } while (offset < 3900)
        // buffer[0] is the tag. Byte 1 is either a short length (0 to 127) or, with bit 7 set, the
        // count of length bytes that follow. For example, tag 82 01 F4 is long form with two bytes
        // 01 F4 = 500 and a header of 4, so 504 bytes are returned. Tag 05 returns 7 bytes.
        val isLongForm = (buffer[1].toInt() and 0x80) != 0
        val lengthBytes = if (isLongForm) buffer[1].toInt() and 0x7f else 1
        val lengthStart = if (isLongForm) 2 else 1
        val lengthValue = ByteArray(lengthBytes)
        for (j in 0 until lengthBytes) {
            lengthValue[j] = buffer[j + lengthStart]
        }
        // 0x80 declares zero length bytes and is rejected.
        if (lengthBytes == 0) {
            throw IOException("Card response has invalid length")
        }
        // BigInteger reads the bytes as signed, so a long-form length whose first byte has its top
        // bit set comes out negative and is rejected below. So are lengths that exceed Int or the
        // buffer.
        val declaredLength = BigInteger(lengthValue)
        val headerLength = lengthBytes + lengthStart
        if (declaredLength.signum() < 0 || declaredLength.bitLength() > 31
            || declaredLength.toInt() > buffer.size - headerLength
        ) {
            throw IOException("Card response has invalid length")
        }
        return Arrays.copyOfRange(buffer, 0, declaredLength.toInt() + headerLength)
    }

    /**
     * Encodes value as JSON into a StringWriter using the object encoders, value encoders,
     * fallback and null policy from the config in delegate. On IOException the text written so far
     * is returned.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = delegate as JsonEncoderConfig
            val valueWriter = JsonValueWriter(
                writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
            )
            valueWriter.add(value)
            valueWriter.close()
            valueWriter.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Builds a zznf whose zze value depends on ScannerSupport.isThickClient, sets on it a zznu
     * built from the zznd held in delegate, and returns zzro.zzf of the result.
     */
    override fun zza(): zzra {
        val zznf = zznf()
        zznf.zze(
            if (ScannerSupport.isThickClient()) zznc.TYPE_THICK else zznc.TYPE_THIN
        )
        val zznu = zznu()
        zznu.zzb(delegate as zznd)
        zznf.zzh(zznu.zzc())
        return zzro.zzf(zznf)
    }

    companion object {
        @JvmStatic
        fun toBundle(map: LinkedHashMap<*, *>): Bundle {
            val bundle = Bundle()
            for ((entryKey, value) in map.entries) {
                val key = entryKey as String
                when (value) {
                    is Int -> bundle.putInt(key, value)
                    is String -> bundle.putString(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    null -> {}
                    else -> throw IllegalArgumentException("toBundle: Unsupported type for key $key: ${value?.javaClass}")
                }
            }

            return bundle
        }

        // Appends the length and the ASCII bytes of kid to the command header.
        @JvmStatic
        @Throws(IOException::class)
        fun buildCommand(kid: String, apdu_logic: ByteArray): ByteArray {
            // kid.length is written as one byte and equals the byte count only for ASCII text. For
            // example, kid "12" after header H gives H, 02, 31, 32.
            val byteArrayOutputStream = ByteArrayOutputStream()
            val select = byteArrayOutputStream
            byteArrayOutputStream.write(apdu_logic)
            select.write(kid.length)
            select.write(kid.toByteArray(charset("US-ASCII")))
            return select.toByteArray()
        }

        /**
         * Returns the last two bytes of a reply, SW1 and SW2. The reply must hold at least 2
         * bytes.
         */
        @JvmStatic
        fun statusWord(responseBuffer: ByteArray): ByteArray =
            Arrays.copyOfRange(responseBuffer, responseBuffer.size - 2, responseBuffer.size)
    }
}
