/*
 * Converts Area to and from a kotlinx.serialization structure of three optional elements: typeRaw,
 * cityId and vertexes, in that index order. serialize leaves out any element still at its default
 * unless the encoder asks for defaults. deserialize fills in defaults for elements that never
 * appear. The list serializer for vertexes comes from slot 2 of Area.serializers1(), so that slot
 * must hold a serializer for a list of Coordinate in both directions.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object AreaSerializer :GeneratedSerializer<Area> {
    /**
     * Each element is marked optional, so input without it still decodes. Indices 0, 1 and 2 here
     * are the ones serialize, childSerializers and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.Area",
                AreaSerializer,
            3).apply {
        addElement("type", true)
        addElement("cityId", true)
        addElement("vertexes", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Area) {
        val composite = encoder.beginStructure(descriptor)
        // The defaults are null, the empty string and null. For example, Area(null, "A", null)
        // with defaults off writes only cityId.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.typeRaw != null)
            composite.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.typeRaw)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.cityId != "")
            composite.encodeStringElement(descriptor, 1, value.cityId)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.vertexes != null)
            // The slot is cast unchecked, so a serializer of the wrong type in slot 2 would fail
            // only at run time.
            composite.encodeNullableSerializableElement(descriptor, 2, Area.serializers1()[2] as KSerializer<List<Coordinate>>, value.vertexes)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Area.serializers1()

        // Element serializers must be listed in descriptor index order.
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            String.serializer(),
            (serializers[2] as KSerializer<List<Coordinate>>).nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Area {
        val serializers = Area.serializers1()
        val composite = decoder.beginStructure(descriptor)
        var index = 0
        var typeRaw: Long? = null
        var cityId: String? = null
        var vertexes: List<Coordinate>? = null

        // Elements may arrive in any order, and the loop runs until the decoder reports
        // DECODE_DONE. An index outside 0 to 2 throws UnknownFieldException.
        var decodeElementIndex = composite.decodeElementIndex(descriptor)
        while (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
            when (decodeElementIndex) {
                0 -> {
                    // The value read so far is passed as the previous value for a repeated
                    // element.
                    typeRaw = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), typeRaw)
                    index = index.or(0x1)
                }
                1 -> {
                    cityId = composite.decodeStringElement(descriptor, 1)
                    index = index.or(0x2)
                }
                2 -> {
                    vertexes = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<Coordinate>>, vertexes)
                    index = index.or(0x4)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
            decodeElementIndex = composite.decodeElementIndex(descriptor)
        }
        composite.endStructure(descriptor)
        // A missing cityId falls back to its default, the empty string.
        return Area(typeRaw,cityId ?: "", vertexes)
    }
}
