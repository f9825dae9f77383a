/*
 * Serializes and deserializes the warnings request data with kotlinx.serialization, using three
 * string elements in order: appVersion, appPlatform and lang. Encoding hands off to the class's
 * write$Self method. Decoding loops over element indices until the end marker, and records each
 * element it finds as a bit. It then builds the object through the synthetic constructor, passing
 * that mask, the values read and null.
 */
package sc.luup.luup_android.data.source.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object BrarobexWarningsRequestDataSerializer : GeneratedSerializer<BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.data.source.remote.BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData",
        this,
        3,
    ).apply {
        // All three elements are marked optional, so an empty object decodes, with every field
        // taken from its default.
        addElement("appVersion", true)
        addElement("appPlatform", true)
        addElement("lang", true)
    }

    /**
     * One non-null String serializer serves all three positions, because every element is a
     * string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData) {
        encoder.encodeStructure(descriptor) {
            BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData.`write$Self$data_prdRelease`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData {
        return decoder.decodeStructure(descriptor) {
            var appVersion: String? = null
            var appPlatform: String? = null
            var lang: String? = null
            // The bits are 1 for appVersion, 2 for appPlatform and 4 for lang; for example, input
            // with only lang gives a mask of 4.
            var seen: Int = 0
            do {
                // A value of -1 ends the loop, and any index other than 0, 1 or 2 raises
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        appVersion = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        appPlatform = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        lang = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while(true)
            // The seen-mask constructor fills in defaults for fields that were not present.
            BrarobexWarningsRemoteDataSourceImpl.BrarobexWarningsRequestData(seen, appVersion, appPlatform, lang, null)
        }
    }

    /**
     * The request data has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
