/*
 * Converts a BannerMessage to and from any kotlinx.serialization format through the
 * element-by-element encoder and decoder protocol. The descriptor fixes four optional elements at
 * indices 0 to 3. The deserialize loop reads them in whatever order the input gives until
 * DECODE_DONE. The serialize method writes them in index order and skips any value equal to its
 * default unless the encoder asks for defaults. The descriptor indices, childSerializers and both
 * methods must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BannerMessageSerializer : GeneratedSerializer<BannerMessage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.core.entity.BannerMessage", this,
        elementsCount = 4
    ).apply {
        addElement("id", isOptional = true)
        addElement("image", isOptional = true)
        addElement("link", isOptional = true)
        addElement("openIn", isOptional = true)
    }

    /**
     * Serializers are listed in element-index order. Only openIn may be null; the three strings
     * are always non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ResultItem.serializer().nullable)
    }

    /**
     * Suppose the input has only id "a". The loop reads index 0 and then DECODE_DONE, and the
     * result is BannerMessage("a", "", "", null).
     */
    override fun deserialize(decoder: Decoder): BannerMessage {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var openIn: ResultItem? = null
        var id: String? = null
        // Acts as the loop flag: it is cleared only when the decoder reports DECODE_DONE.
        var decodeStringElementIndex = 1
        var image: String? = null
        var link: String? = null
        // Bit n is set once element n has been read. It is never checked here, because every field
        // has a fallback.
        var readingIndex = 0
        while (decodeStringElementIndex != 0) {
            // Any index outside 0 to 3 ends decoding with UnknownFieldException.
            when (val indexValue = beginStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeStringElementIndex = 0
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, 0)
                    readingIndex = readingIndex or 0b1
                }
                1 -> {
                    image = beginStructure.decodeStringElement(descriptor, 1)
                    readingIndex = readingIndex or 0b10
                }
                2 -> {
                    link = beginStructure.decodeStringElement(descriptor, 2)
                    readingIndex = readingIndex or 0b100
                }
                3 -> {
                    // The earlier openIn is passed as the previous value if the key appears again.
                    openIn = beginStructure.decodeNullableSerializableElement(descriptor, 3, ResultItem.serializer(), openIn)
                    readingIndex = readingIndex or 0b1000
                }
                else -> throw UnknownFieldException(indexValue)
            }
        }
        // Must run after the loop so the decoder can close the structure.
        beginStructure.endStructure(descriptor)
        // Missing fields fall back to their defaults
        return BannerMessage(id ?: "", image ?: "", link ?: "", openIn)
    }

    override fun serialize(encoder: Encoder, value: BannerMessage) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // An empty id is omitted unless defaults are forced. Decoding then restores "", so the
        // round trip keeps the value.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.id != "") {
            beginStructure.encodeStringElement(descriptor, 0, value.id)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.image != "") {
            beginStructure.encodeStringElement(descriptor, 1, value.image)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.link != "") {
            beginStructure.encodeStringElement(descriptor, 2, value.link)
        }
        // A null openIn is written only when defaults are forced, and then it is written
        // explicitly as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.openIn != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 3, ResultItem.serializer(), value.openIn
            )
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
