/*
 * Serializes HelmetSelfieResult through two required elements, isWearing and reasonCode. Decoding
 * gathers each element into a local and sets its bit in a mask. Once the structure ends, an unread
 * element raises MissingFieldException with its name and this descriptor's serial name. Encoding
 * always writes both elements, so its output meets the decoder's requirement.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object HelmetSelfieResultSerializer : GeneratedSerializer<HelmetSelfieResult>, KSerializer<HelmetSelfieResult> {
    /**
     * buildClassSerialDescriptor leaves elements non-optional unless told otherwise, so both are
     * required, with index 0 for isWearing and index 1 for reasonCode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "sc.luup.luup_android.core.entity.HelmetSelfieResult",
    ) {
        element("isWearing", Boolean.serializer().descriptor)
        element("reasonCode", ReasonCodeSerializer.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), ReasonCodeSerializer)

    override fun deserialize(decoder: Decoder): HelmetSelfieResult {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeDecoder = decoder.beginStructure(descriptor)
        var isWearing: Boolean? = null
        var reasonCode: ReasonCode? = null
        // Bit i is set once element i has been read
        var setMask = 0
        @Suppress("DEPRECATION")
        var index: Int
        READ_ELEMENTS@while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break@READ_ELEMENTS
            // Any index past 1 fails with a SerializationException rather than being skipped.
            when (index) {
                0 -> {
                    isWearing = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    setMask = setMask or 0x1
                }
                1 -> {
                    reasonCode = compositeDecoder.decodeSerializableElement(descriptor, 1, ReasonCodeSerializer, reasonCode)
                    setMask = setMask or 0x2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask is passed as the first constructor argument, ahead of the two values. With both
        // elements read it is 0x3, while a mask of 0x1 throws MissingFieldException for
        // reasonCode.
        return HelmetSelfieResult(
            setMask,
            if ((setMask and 0x1) != 0) isWearing!! else throw MissingFieldException("isWearing", descriptor.serialName),
            if ((setMask and 0x2) == 0) throw MissingFieldException("reasonCode", descriptor.serialName) else reasonCode!!,
        )
    }

    override fun serialize(encoder: Encoder, value: HelmetSelfieResult) {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isWearing)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ReasonCodeSerializer, value.reasonCode)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
