/*
 * Serializes DeviceSearchResult with kotlinx.serialization through three optional elements: found,
 * iotLocation and errorReason. Decoding reads each element in the order the format reports it,
 * stores it in a slot and marks it in a bit mask. After the structure ends, each unread element
 * takes its default: false, null and null. Encoding skips an element that equals that default
 * unless the format asks for defaults, so the decoder restores the same value.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DeviceSearchResultSerializer : GeneratedSerializer<DeviceSearchResult>, KSerializer<DeviceSearchResult> {
    /**
     * Element indices 0, 1 and 2 come from the order of the addElement calls, and deserialize and
     * serialize use these same indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "sc.luup.luup_android.core.entity.DeviceSearchResult",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "found", isOptional = true)
        addElement(name = "iotLocation", isOptional = true)
        addElement(name = "errorReason", isOptional = true)
    }

    /**
     * Serializers are listed in element order, and the nullable wrappers let iotLocation and
     * errorReason decode an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, IotLocationSerializer.nullable, ErrorReasonSerializer.nullable)

    override fun deserialize(decoder: Decoder): DeviceSearchResult {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeDecoder = decoder.beginStructure(descriptor)
        var slot0: Boolean? = null
        var slot1: IotLocation? = null
        var slot2: ErrorReason? = null
        // Bit i is set once element i has been read
        var setMask = 0
        @Suppress("DEPRECATION")
        var index: Int
        // The loop runs until DECODE_DONE. A repeated element overwrites its slot, and for
        // elements 1 and 2 the earlier value is passed in as the old value.
        READ_ELEMENTS@while (true) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break@READ_ELEMENTS
            when (index) {
                0 -> {
                    slot0 = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    setMask = setMask or 0x1
                }
                1 -> {
                    slot1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IotLocationSerializer, slot1)
                    setMask = setMask or 0x2
                }
                2 -> {
                    slot2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ErrorReasonSerializer, slot2)
                    setMask = setMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Absent elements take defaults. For example, input holding only errorReason leaves the
        // mask at 0x4, which gives found false and iotLocation null.
        return DeviceSearchResult(
            found = if ((setMask and 0x1) != 0) slot0!! else false,
            iotLocation = if ((setMask and 0x2) != 0) slot1 else null,
            errorReason = if ((setMask and 0x4) != 0) slot2 else null,
        )
    }

    override fun serialize(encoder: Encoder, value: DeviceSearchResult) {
        val descriptor = descriptor
        @Suppress("UNUSED_VARIABLE") val compositeEncoder = encoder.beginStructure(descriptor)
        // found is written when true, or when the format encodes defaults, and false is the value
        // deserialize fills in when found is absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.found) compositeEncoder.encodeBooleanElement(descriptor, 0, value.found)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.iotLocation != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IotLocationSerializer, value.iotLocation)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.errorReason != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ErrorReasonSerializer, value.errorReason)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
