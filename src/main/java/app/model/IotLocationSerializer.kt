/*
 * Hand-written kotlinx serializer for IotLocation with three required double elements. deserialize
 * reads elements in whatever order the input gives, setting one bit per element, rejects input
 * lacking any of them, and passes the bitmask itself to the IotLocation constructor. serialize
 * always writes all three in descriptor order.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object IotLocationSerializer : GeneratedSerializer<IotLocation> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.IotLocation", this, 3).apply {
        addElement("latitude", false)
        addElement("longitude", false)
        // The serialized name accuracyRadius maps to the property accuracyRadiusMeter.
        addElement("accuracyRadius", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): IotLocation {
        var latitude = 0.0
        var longitude = 0.0
        var accuracyRadiusMeter = 0.0
        // Bits 1, 2 and 4 mark latitude, longitude and accuracyRadius; an input missing
        // accuracyRadius ends at 3, and 3 and 7 is 3, not 7, so decoding fails.
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        var running = true
        while (running) {
            // An index beyond 2 throws UnknownFieldException rather than being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    latitude = input.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = input.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    accuracyRadiusMeter = input.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All three fields are required.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // The zero defaults never reach the result, since the check above requires all three to
        // have been decoded.
        return IotLocation(seen, latitude, longitude, accuracyRadiusMeter)
    }

    override fun serialize(encoder: Encoder, value: IotLocation) {
        val output = encoder.beginStructure(descriptor)
        // No default skipping here: every element is required, so each one is written.
        output.encodeDoubleElement(descriptor, 0, value.latitude)
        output.encodeDoubleElement(descriptor, 1, value.longitude)
        output.encodeDoubleElement(descriptor, 2, value.accuracyRadiusMeter)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
