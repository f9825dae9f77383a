/*
 * Converts a ProhibitionGuide.Location to and from a two-element structure, with latitude at index
 * 0 and longitude at index 1, both as doubles. The descriptor fixes those indices. deserialize and
 * serialize both use them, and childSerializers lists one DoubleSerializer per index, so all three
 * must change together.
 */
package prohibition.entity

import app.serialization.DoubleSerializer
import app.serialization.GeneratedSerializer
import app.serialization.InternalSerializers
import app.serialization.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object LocationSerializer : GeneratedSerializer<ProhibitionGuide.Location> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.prohibition.ProhibitionGuide.Location", this, 2).apply {
            addElement("latitude", false)
            addElement("longitude", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DoubleSerializer,
        DoubleSerializer
    )

    override fun deserialize(decoder: Decoder): ProhibitionGuide.Location {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMap = 0
        // These zeros are placeholders only: if either key is absent, the mask check below sends
        // the call to throwMissingFieldException before the constructor runs.
        var latitude = 0.0
        var longitude = 0.0
        decodeElements@ while (true) {
            val element = compositeDecoder.decodeElementIndex(descriptor)
            // Bit i is set when element i is read. For DECODE_DONE, 1 shl -1 shifts by 31 and sets
            // only the top bit, which the mask 3 below ignores.
            bitMap = bitMap or (1 shl (element))
            when (element) {
                CompositeDecoder.DECODE_DONE -> break@decodeElements
                // A repeated key simply overwrites the earlier value, and its bit is already set.
                0 -> latitude = compositeDecoder.decodeDoubleElement(descriptor, 0)
                1 -> longitude = compositeDecoder.decodeDoubleElement(descriptor, 1)
                else -> throw UnknownFieldException(element)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 必須要素がすべて揃っていなければ例外を送出する
        if ((bitMap and 3) != 3) {
            InternalSerializers.throwMissingFieldException(bitMap, 3, descriptor)
        }
        return ProhibitionGuide.Location(
            latitude,
            longitude
        )
    }

    override fun serialize(encoder: Encoder, value: ProhibitionGuide.Location) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.latitude)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.longitude)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = InternalSerializers.EMPTY_SERIALIZER_ARRAY
}
