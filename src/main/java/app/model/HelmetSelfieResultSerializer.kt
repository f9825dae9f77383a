package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object HelmetSelfieResultSerializer : GeneratedSerializer<HelmetSelfieResult>, KSerializer<HelmetSelfieResult> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "sc.luup.luup_android.core.entity.HelmetSelfieResult",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        // Both elements are required and non-null; neither has a default.
        addElement(name = "isWearing", isOptional = false)
        addElement(name = "reasonCode", isOptional = false)
    }

    /**
     * Order must match descriptor indices: the boolean first, the reason code second.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, ReasonCodeSerializer)

    override fun deserialize(decoder: Decoder): HelmetSelfieResult {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeDecoder = decoder.beginStructure(descriptor)
        // Null here only marks an unread slot; the mask, not the null, decides presence.
        var slot0: Boolean? = null
        var slot1: ReasonCode? = null
        // Bit i is set once element i has been read
        var setMask = 0
        @Suppress("DEPRECATION")
        var index: Int
        READ_ELEMENTS@while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break@READ_ELEMENTS
            when (index) {
                0 -> {
                    slot0 = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    setMask = setMask or 0x1
                }
                1 -> {
                    slot1 = compositeDecoder.decodeSerializableElement(descriptor, 1, ReasonCodeSerializer, slot1)
                    setMask = setMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A missing element throws MissingFieldException naming it; each !! runs only after its
        // bit shows the element was read.
        return HelmetSelfieResult(
            isWearing = if ((setMask and 0x1) != 0) slot0!! else throw MissingFieldException("isWearing", descriptor.serialName),
            reasonCode = if ((setMask and 0x2) == 0) throw MissingFieldException("reasonCode", descriptor.serialName) else slot1!!,
        )
    }

    override fun serialize(encoder: Encoder, value: HelmetSelfieResult) {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are always written, so the output always satisfies the required-field
        // check on decoding.
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isWearing)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ReasonCodeSerializer, value.reasonCode)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
