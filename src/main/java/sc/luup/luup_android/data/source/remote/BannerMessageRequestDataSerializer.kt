/*
 * Serializes and deserializes the banner request data with kotlinx.serialization, using four
 * elements in this fixed order: version, lat, lng and device. Encoding hands off to the class's
 * write$Self method. Decoding reads element indices until the decoder reports the end, and records
 * each element it meets as one bit in a mask. It then passes that mask and the values it read to
 * the class's synthetic constructor, which resolves defaults.
 */
package sc.luup.luup_android.data.source.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object BannerMessageRequestDataSerializer : GeneratedSerializer<BannerMessageRemoteDataSourceImpl.RequestData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.data.source.remote.BannerMessageRemoteDataSourceImpl.RequestData",
        this,
        4,
    ).apply {
        // The second argument marks the element as optional, so version and device may be absent;
        // lat and lng are marked as not optional.
        addElement("version", true)
        addElement("lat", false)
        addElement("lng", false)
        addElement("device", true)
    }

    /**
     * The array positions must match the descriptor indices; only lat and lng accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val latSerializer = Double.serializer().nullable
        val lngSerializer = Double.serializer().nullable
        return arrayOf(String.serializer(), latSerializer, lngSerializer, String.serializer())
    }

    override fun serialize(encoder: Encoder, value: BannerMessageRemoteDataSourceImpl.RequestData) {
        encoder.encodeStructure(descriptor) {
            BannerMessageRemoteDataSourceImpl.RequestData.`write$Self$data_prdRelease`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): BannerMessageRemoteDataSourceImpl.RequestData {
        return decoder.decodeStructure(descriptor) {
            var version: String? = null
            var lat: Double? = null
            var lng: Double? = null
            var device: String? = null
            // Each element sets one bit: 1 for version, 2 for lat, 4 for lng and 8 for device. For
            // example, input with only lat and lng gives a mask of 6.
            var seen: Int = 0
            do {
                // A value of -1 is the decoder's end-of-structure marker, and any index outside 0
                // to 3 raises UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        version = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The lat already read is passed as the old value in case the key repeats.
                        lat = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), lat)
                        seen = seen or 2
                    }
                    2 -> {
                        lng = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), lng)
                        seen = seen or 4
                    }
                    3 -> {
                        device = decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while(true)
            // The seen-mask constructor fills in defaults and rejects missing required fields.
            BannerMessageRemoteDataSourceImpl.RequestData(seen, version, lat, lng, device, null)
        }
    }

    /**
     * RequestData has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
