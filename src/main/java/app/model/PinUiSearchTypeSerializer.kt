/*
 * Serializes PinUiSearchType through two elements, device and capacity, each a nullable
 * PinUiSearchTypeItem. Both keys are required but their values may be null. Decoding tracks which
 * elements appeared in a bit mask and throws MissingFieldException for an absent key, while it
 * keeps an explicit null. Encoding always writes both elements, nulls included, so its output
 * satisfies the decoder.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PinUiSearchTypeSerializer : GeneratedSerializer<PinUiSearchType>, KSerializer<PinUiSearchType> {
    /**
     * isOptional false marks both elements as required, and indices 0 and 1 must match the ones
     * used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "sc.luup.luup_android.core.entity.PinUiSearchType",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement(name = "device", isOptional = false)
        addElement(name = "capacity", isOptional = false)
    }

    /**
     * The same nullable item serializer handles both elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PinUiSearchTypeItemSerializer.nullable, PinUiSearchTypeItemSerializer.nullable)

    override fun deserialize(decoder: Decoder): PinUiSearchType {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeDecoder = decoder.beginStructure(descriptor)
        var slot0: PinUiSearchTypeItem? = null
        var slot1: PinUiSearchTypeItem? = null
        // Bit i is set once element i has been read
        var setMask = 0
        @Suppress("DEPRECATION")
        var index: Int
        // Elements are read in whatever order the decoder reports them, and any index other than 0
        // or 1 throws UnknownFieldException.
        READ_ELEMENTS@while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break@READ_ELEMENTS
            when (index) {
                0 -> {
                    slot0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PinUiSearchTypeItemSerializer, slot0)
                    setMask = setMask or 0x1
                }
                1 -> {
                    slot1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PinUiSearchTypeItemSerializer, slot1)
                    setMask = setMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input with device set to null and no capacity key gives a mask of 0x1, so
        // capacity throws while the null device would have been kept.
        return PinUiSearchType(
            device = if ((setMask and 0x1) == 0) throw MissingFieldException("device", descriptor.serialName) else slot0,
            capacity = if ((setMask and 0x2) == 0) throw MissingFieldException("capacity", descriptor.serialName) else slot1,
        )
    }

    override fun serialize(encoder: Encoder, value: PinUiSearchType) {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written even when null, because a skipped key would make deserialize
        // report a missing field.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, PinUiSearchTypeItemSerializer, value.device)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, PinUiSearchTypeItemSerializer, value.capacity)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
