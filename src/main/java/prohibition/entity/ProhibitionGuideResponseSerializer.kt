/*
 * Converts a ProhibitionGuideResponse to and from a two-element structure: a nullable string at
 * index 0 and a list of guides at index 1. The list serializer is not built here. It is taken from
 * ProhibitionGuideResponse.serializers[1], which wraps ProhibitionGuideSerializer, so each guide
 * in the list is decoded and encoded through that serializer in turn. childSerializers,
 * deserialize and serialize must keep the same index order as the descriptor.
 */
package prohibition.entity

import app.serialization.GeneratedSerializer
import app.serialization.InternalSerializers
import app.serialization.PluginGeneratedSerialDescriptor
import app.serialization.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("UNCHECKED_CAST")
public object ProhibitionGuideResponseSerializer : GeneratedSerializer<ProhibitionGuideResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.prohibition.ProhibitionGuideResponse", this, 2).apply {
            // This element is marked non-optional even though its value may be null. The key must
            // be present, and null is accepted only as an explicit value.
            addElement("prohibitionNoticeId", false)
            addElement("prohibitionGuides", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ProhibitionGuideResponse.serializers
        return arrayOf(
            StringSerializer.nullable,
            serializers[1]!!
        )
    }

    override fun deserialize(decoder: Decoder): ProhibitionGuideResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ProhibitionGuideResponse.serializers
        var bitMap = 0
        var prohibitionNoticeId: String? = null
        var prohibitionGuides: List<ProhibitionGuide>? = null
        decodeElements@ while (true) {
            val element = compositeDecoder.decodeElementIndex(descriptor)
            bitMap = bitMap or (1 shl (element))
            when (element) {
                CompositeDecoder.DECODE_DONE -> break@decodeElements
                // The nullable variant lets an explicit null through with bit 0 still set, so a
                // null id passes the mask check below.
                0 -> prohibitionNoticeId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, prohibitionNoticeId)
                // The class-level suppression covers this cast to List<ProhibitionGuide>, and the
                // list's element types are not verified at run time.
                1 -> prohibitionGuides = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1]!!, prohibitionGuides) as List<ProhibitionGuide>
                else -> throw UnknownFieldException(element)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 必須要素がすべて揃っていなければ例外を送出する
        if ((bitMap and 3) != 3) {
            InternalSerializers.throwMissingFieldException(bitMap, 3, descriptor)
        }
        // prohibitionNoticeId needs no !! because null is a valid value for it, while
        // prohibitionGuides must have been read.
        return ProhibitionGuideResponse(
            prohibitionNoticeId,
            prohibitionGuides!!
        )
    }

    override fun serialize(encoder: Encoder, value: ProhibitionGuideResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.prohibitionNoticeId)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ProhibitionGuideResponse.serializers[1] as KSerializer<List<ProhibitionGuide>>, value.prohibitionGuides)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = InternalSerializers.EMPTY_SERIALIZER_ARRAY
}
