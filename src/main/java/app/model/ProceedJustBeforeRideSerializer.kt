// StringSerializer, BooleanSerializer and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts ProceedJustBeforeRide to and from a structure of twelve elements. It mixes nested
 * serializers (Port, Device, Pricing, SubscriptionInduction), plain strings and a boolean with
 * three nullable lists, whose element serializers come from ProceedJustBeforeRide.serializers at
 * indices 7, 9 and 10.
 */
@Suppress("UNCHECKED_CAST")
object ProceedJustBeforeRideSerializer : GeneratedSerializer<ProceedJustBeforeRide> {
    /**
     * Indices 0 to 11 follow this order in every method below. The optional elements are guideUrl,
     * caution, discount, subscriptionInduction, selectableChargeModes and confirmation. caution is
     * optional but not nullable, so it falls back to an empty string.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.ProceedJustBeforeRide", ProceedJustBeforeRideSerializer, 12).also {
            it.addElement("startPort", false)
            it.addElement("guideUrl", true)
            it.addElement("contentUrlBeforeRide", false)
            it.addElement("device", false)
            it.addElement("endPort", false)
            it.addElement("caution", true)
            it.addElement("pricing", false)
            it.addElement("discount", true)
            it.addElement("subscriptionInduction", true)
            it.addElement("selectableChargeModes", true)
            it.addElement("confirmation", true)
            it.addElement("isFirstRide", false)
        }

    /**
     * Slots 7, 9 and 10 cast list serializers from ProceedJustBeforeRide.serializers and wrap them
     * as nullable. Slot 5 for caution is a plain StringSerializer because that value is never
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ProceedJustBeforeRide.serializers
        return arrayOf(
            PortSerializer,
            StringSerializer.nullable,
            StringSerializer,
            DeviceSerializer,
            PortSerializer,
            StringSerializer,
            PricingSerializer,
            (childSerializers[7] as KSerializer<List<Discount>>).nullable,
            SubscriptionInductionSerializer.nullable,
            (childSerializers[9] as KSerializer<List<RouteSummary>>).nullable,
            (childSerializers[10] as KSerializer<List<Confirmation>>).nullable,
            BooleanSerializer
        )
    }

    /**
     * Loops until decodeElementIndex returns -1, its end-of-structure result. Each element is
     * assigned by its index and sets bit (1 shl index) in seen, so index 4 sets 0x10 and index 11
     * sets 0x800. An index above 11 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ProceedJustBeforeRide {
        val targetDescriptor = descriptor
        val input = decoder.beginStructure(targetDescriptor)
        // Used only for the list elements at indices 7, 9 and 10, which have no fixed serializer
        // here.
        val childSerializers = ProceedJustBeforeRide.serializers
        var startPort: Port? = null
        var guideUrl: String? = null
        var contentUrlBeforeRide: String? = null
        var device: Device? = null
        var endPort: Port? = null
        var caution: String? = null
        var pricing: Pricing? = null
        var discount: List<Discount>? = null
        var subscriptionInduction: SubscriptionInduction? = null
        var selectableChargeModes: List<RouteSummary>? = null
        var confirmation: List<Confirmation>? = null
        // isFirstRide is nullable here only so that its absence can be detected. The required bit
        // check below rejects input without it.
        var isFirstRide: Boolean? = null
        var seen = 0
        while (true) {
            when (val decodeElementIndex = input.decodeElementIndex(targetDescriptor)) {
                -1 -> break
                0 -> {
                    startPort = (input.decodeSerializableElement(
                        targetDescriptor,
                        0,
                        PortSerializer,
                        startPort
                    ))
                    seen = seen or 0x1
                }
                1 -> {
                    // guideUrl is decoded as nullable, so an explicit null and a missing element
                    // both leave it null.
                    guideUrl = (input.decodeNullableSerializableElement(
                        targetDescriptor,
                        1,
                        StringSerializer,
                        guideUrl
                    ))
                    seen = seen or 0x2
                }
                2 -> {
                    contentUrlBeforeRide = input.decodeStringElement(targetDescriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    device = (input.decodeSerializableElement(
                        targetDescriptor,
                        3,
                        DeviceSerializer,
                        device
                    ))
                    seen = seen or 0x8
                }
                4 -> {
                    endPort = (input.decodeSerializableElement(
                        targetDescriptor,
                        4,
                        PortSerializer,
                        endPort
                    ))
                    seen = seen or 0x10
                }
                5 -> {
                    // caution uses the non-null string decoder. If the element never arrives, the
                    // variable stays null and the constructor call below substitutes an empty
                    // string.
                    caution = input.decodeStringElement(targetDescriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    pricing = (input.decodeSerializableElement(
                        targetDescriptor,
                        6,
                        PricingSerializer,
                        pricing
                    ))
                    seen = seen or 0x40
                }
                7 -> {
                    // The discount list may be explicitly null. The value decoded so far is passed
                    // along as the previous value.
                    discount = (input.decodeNullableSerializableElement(
                        targetDescriptor,
                        7,
                        childSerializers[7] as KSerializer<List<Discount>>,
                        discount
                    ))
                    seen = seen or 0x80
                }
                8 -> {
                    // The nullable decode keeps an explicit null for subscriptionInduction instead
                    // of invoking SubscriptionInductionSerializer on it.
                    subscriptionInduction = input.decodeNullableSerializableElement(
                        targetDescriptor,
                        8,
                        SubscriptionInductionSerializer,
                        subscriptionInduction
                    )
                    seen = seen or 0x100
                }
                9 -> {
                    selectableChargeModes = input.decodeNullableSerializableElement(
                        targetDescriptor,
                        9,
                        childSerializers[9] as KSerializer<List<RouteSummary>>,
                        selectableChargeModes
                    )
                    seen = seen or 0x200
                }
                10 -> {
                    confirmation = input.decodeNullableSerializableElement(
                        targetDescriptor,
                        10,
                        childSerializers[10] as KSerializer<List<Confirmation>>,
                        confirmation
                    )
                    seen = seen or 0x400
                }
                11 -> {
                    // Marks the last required element; its bit 0x800 is part of the mask checked
                    // below.
                    isFirstRide = input.decodeBooleanElement(targetDescriptor, 11)
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(targetDescriptor)
        // Elements 0, 2, 3, 4, 6 and 11 are required.
        if ((seen and 0x85D) != 0x85D) {
            // The mask 0x85D is 0x1+0x4+0x8+0x10+0x40+0x800. For example, input missing only
            // endPort gives seen 0x84D plus any optional bits. That value ANDed with 0x85D is
            // 0x84D, which is not equal to the mask, so this throws.
            throwMissingFieldException(seen, 0x85D, targetDescriptor)
        }
        // After the bit check, every required value is non-null. Optional nullable values pass
        // through as decoded, and a caution that never arrived becomes an empty string.
        return ProceedJustBeforeRide(
            startPort!!,
            guideUrl,
            contentUrlBeforeRide!!,
            device!!,
            endPort!!,
            caution ?: "",
            pricing!!,
            discount,
            subscriptionInduction,
            selectableChargeModes,
            confirmation,
            isFirstRide!!
        )
    }

    /**
     * Required elements 0, 2, 3, 4, 6 and 11 are always written. Each optional element is written
     * only when the format asks for defaults or the value differs from its default. That default
     * is null for the nullable fields and an empty string for caution.
     */
    override fun serialize(encoder: Encoder, value: ProceedJustBeforeRide) {
        val targetDescriptor = descriptor
        val childSerializers = ProceedJustBeforeRide.serializers
        val output = encoder.beginStructure(targetDescriptor)
        output.encodeSerializableElement(
            targetDescriptor,
            0,
            PortSerializer,
            value.startPort
        )
        // A null guideUrl is normally omitted, and deserialize turns its absence back into null.
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                1
            ) || value.guideUrl != null
        ) {
            output.encodeNullableSerializableElement(
                targetDescriptor,
                1,
                StringSerializer,
                value.guideUrl
            )
        }
        output.encodeStringElement(targetDescriptor, 2, value.contentUrlBeforeRide)
        output.encodeSerializableElement(
            targetDescriptor,
            3,
            DeviceSerializer,
            value.device
        )
        output.encodeSerializableElement(
            targetDescriptor,
            4,
            PortSerializer,
            value.endPort
        )
        // An empty caution is skipped unless defaults are encoded. Decoding then restores the
        // empty string, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                5
            ) || value.caution != ""
        ) {
            output.encodeStringElement(targetDescriptor, 5, value.caution)
        }
        output.encodeSerializableElement(
            targetDescriptor,
            6,
            PricingSerializer,
            value.pricing
        )
        // The list serializer taken from slot 7 must match List<Discount> for this cast. The same
        // pattern repeats for slots 9 and 10.
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                7
            ) || value.discount != null
        ) {
            output.encodeNullableSerializableElement<List<Discount>>(
                targetDescriptor,
                7,
                childSerializers[7] as KSerializer<List<Discount>>,
                value.discount
            )
        }
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                8
            ) || value.subscriptionInduction != null
        ) {
            output.encodeNullableSerializableElement(
                targetDescriptor,
                8,
                SubscriptionInductionSerializer,
                value.subscriptionInduction
            )
        }
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                9
            ) || value.selectableChargeModes != null
        ) {
            output.encodeNullableSerializableElement<List<RouteSummary>>(
                targetDescriptor,
                9,
                childSerializers[9] as KSerializer<List<RouteSummary>>,
                value.selectableChargeModes
            )
        }
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                10
            ) || value.confirmation != null
        ) {
            output.encodeNullableSerializableElement<List<Confirmation>>(
                targetDescriptor,
                10,
                childSerializers[10] as KSerializer<List<Confirmation>>,
                value.confirmation
            )
        }
        // isFirstRide has no default and is always written, matching its required bit in
        // deserialize.
        output.encodeBooleanElement(targetDescriptor, 11, value.isFirstRide)
        output.endStructure(targetDescriptor)
    }
}
