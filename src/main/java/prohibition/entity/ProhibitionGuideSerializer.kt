/*
 * Converts a ProhibitionGuide to and from an eight-element structure whose indices follow the
 * constructor parameters, from 0 for the id through 7 for the prohibited areas. Plain strings go
 * through the decoder's string calls and the location goes through LocationSerializer. The content
 * image type and the area list go through ProhibitionGuide.serializers at indices 2 and 7, where
 * the list wraps ProhibitedAreaSerializer. deserialize reads elements in whatever order the input
 * gives them, records which indices it has seen in a bit mask, and builds the guide only after all
 * eight are present. serialize writes all eight in index order.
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

/**
 * The suppression covers the casts to List<ProhibitedArea> and to typed KSerializer. Their type
 * arguments are erased, so they cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
public object ProhibitionGuideSerializer : GeneratedSerializer<ProhibitionGuide> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.prohibition.ProhibitionGuide", this, 8).apply {
            addElement("prohibitionGuideId", false)
            addElement("headerTitle", false)
            addElement("contentImageType", false)
            addElement("footerTitle", false)
            addElement("footerBody", false)
            addElement("buttonLabel", false)
            addElement("mapFocusLocation", false)
            addElement("prohibitedAreas", false)
        }

    /**
     * Index 6 uses LocationSerializer directly because the shared table holds null there. Indices
     * 2 and 7 rely on the table entries being non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ProhibitionGuide.serializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            serializers[2]!!,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LocationSerializer,
            serializers[7]!!
        )
    }

    override fun deserialize(decoder: Decoder): ProhibitionGuide {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ProhibitionGuide.serializers
        var bitMap = 0
        // Each element starts as null to mean it has not been read yet. The !! calls in the
        // constructor depend on the mask check confirming all eight indices.
        var prohibitionGuideId: String? = null
        var headerTitle: String? = null
        var contentImageType: ContentImageType? = null
        var footerTitle: String? = null
        var footerBody: String? = null
        var buttonLabel: String? = null
        var mapFocusLocation: ProhibitionGuide.Location? = null
        var prohibitedAreas: List<ProhibitedArea>? = null
        decodeElements@ while (true) {
            val element = compositeDecoder.decodeElementIndex(descriptor)
            // With eight elements the full mask is 0xff. If buttonLabel (index 5) never arrives,
            // the bits reach only 0xdf. The top bit set by 1 shl -1 on DECODE_DONE lies outside
            // the mask.
            bitMap = bitMap or (1 shl (element))
            when (element) {
                CompositeDecoder.DECODE_DONE -> break@decodeElements
                0 -> prohibitionGuideId = compositeDecoder.decodeStringElement(descriptor, 0)
                1 -> headerTitle = compositeDecoder.decodeStringElement(descriptor, 1)
                2 -> contentImageType = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2]!!, contentImageType) as ContentImageType
                3 -> footerTitle = compositeDecoder.decodeStringElement(descriptor, 3)
                4 -> footerBody = compositeDecoder.decodeStringElement(descriptor, 4)
                5 -> buttonLabel = compositeDecoder.decodeStringElement(descriptor, 5)
                6 -> mapFocusLocation = compositeDecoder.decodeSerializableElement(descriptor, 6, LocationSerializer, mapFocusLocation) as ProhibitionGuide.Location
                // Unlike the string elements, the structured elements pass their current value as
                // the previous one, so a repeated key gives the decoder the earlier result.
                7 -> prohibitedAreas = compositeDecoder.decodeSerializableElement(descriptor, 7, serializers[7]!!, prohibitedAreas) as List<ProhibitedArea>
                else -> throw UnknownFieldException(element)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 必須要素がすべて揃っていなければ例外を送出する
        if ((bitMap and 0xff) != 0xff) {
            InternalSerializers.throwMissingFieldException(bitMap, 0xff, descriptor)
        }
        return ProhibitionGuide(
            prohibitionGuideId!!,
            headerTitle!!,
            contentImageType!!,
            footerTitle!!,
            footerBody!!,
            buttonLabel!!,
            mapFocusLocation!!,
            prohibitedAreas!!
        )
    }

    override fun serialize(encoder: Encoder, value: ProhibitionGuide) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.prohibitionGuideId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.headerTitle)
        // The table entry is cast to a typed serializer because encodeSerializableElement needs a
        // serializer that matches the value's type.
        compositeEncoder.encodeSerializableElement(descriptor, 2, ProhibitionGuide.serializers[2] as KSerializer<ContentImageType>, value.contentImageType)
        compositeEncoder.encodeStringElement(descriptor, 3, value.footerTitle)
        compositeEncoder.encodeStringElement(descriptor, 4, value.footerBody)
        compositeEncoder.encodeStringElement(descriptor, 5, value.buttonLabel)
        compositeEncoder.encodeSerializableElement(descriptor, 6, LocationSerializer, value.mapFocusLocation)
        compositeEncoder.encodeSerializableElement(descriptor, 7, ProhibitionGuide.serializers[7] as KSerializer<List<ProhibitedArea>>, value.prohibitedAreas)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = InternalSerializers.EMPTY_SERIALIZER_ARRAY
}
