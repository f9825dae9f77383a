/*
 * Reads and writes a ProhibitedArea as a two-element structure: a string id at index 0 and a pin
 * location at index 1, whose nested object is handed to LocationSerializer. deserialize records
 * each index it sees in a bit mask and builds the ProhibitedArea only after the mask shows both
 * bits. serialize writes both elements in index order.
 */
package prohibition.entity

import app.serialization.GeneratedSerializer
import app.serialization.InternalSerializers
import app.serialization.PluginGeneratedSerialDescriptor
import app.serialization.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ProhibitedAreaSerializer : GeneratedSerializer<ProhibitedArea> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.prohibition.ProhibitionGuide.ProhibitedArea", this, 2).apply {
            addElement("prohibitedAreaId", false)
            addElement("pinLocation", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        LocationSerializer
    )

    override fun deserialize(decoder: Decoder): ProhibitedArea {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMap = 0
        // Null marks an element not yet read. The !! at construction relies on the mask check
        // having seen both indices.
        var prohibitedAreaId: String? = null
        var pinLocation: ProhibitionGuide.Location? = null
        decodeElements@ while (true) {
            val element = compositeDecoder.decodeElementIndex(descriptor)
            // For example, reading only prohibitedAreaId leaves the low bits of bitMap at 1, and 1
            // and 3 is 1, not 3, so the missing-field path is taken.
            bitMap = bitMap or (1 shl (element))
            when (element) {
                CompositeDecoder.DECODE_DONE -> break@decodeElements
                0 -> prohibitedAreaId = compositeDecoder.decodeStringElement(descriptor, 0)
                // The location read so far is passed as the previous value, so a repeated
                // pinLocation key hands the earlier object to the decoder.
                1 -> pinLocation = compositeDecoder.decodeSerializableElement(descriptor, 1, LocationSerializer, pinLocation) as ProhibitionGuide.Location
                else -> throw UnknownFieldException(element)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 必須要素がすべて揃っていなければ例外を送出する
        if ((bitMap and 3) != 3) {
            InternalSerializers.throwMissingFieldException(bitMap, 3, descriptor)
        }
        return ProhibitedArea(
            prohibitedAreaId!!,
            pinLocation!!
        )
    }

    override fun serialize(encoder: Encoder, value: ProhibitedArea) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.prohibitedAreaId)
        compositeEncoder.encodeSerializableElement(descriptor, 1, LocationSerializer, value.pinLocation)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = InternalSerializers.EMPTY_SERIALIZER_ARRAY
}
