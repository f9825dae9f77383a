/*
 * Hand-written kotlinx serializer for PopularFaq, whose title, description and url are all
 * required strings. deserialize collects them into nullable locals while a bitmask records which
 * arrived, fails through throwMissingFieldException unless all three did, and then builds the
 * object. serialize writes the three strings in descriptor order with no default skipping.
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
object PopularFaqSerializer : GeneratedSerializer<PopularFaq> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.PopularFaq", this, 3).apply {
        addElement("title", false)
        addElement("description", false)
        addElement("url", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): PopularFaq {
        // Locals start null rather than empty so an absent field cannot pass as a real value; the
        // bitmask check catches it first.
        var title: String? = null
        var description: String? = null
        var url: String? = null
        // Bit 1 is title, 2 description, 4 url; title and url alone give 5, which fails the check
        // against 7.
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        var running = true
        while (running) {
            // Elements are taken in input order, and a repeated key overwrites the earlier string.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    title = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    description = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    url = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All three fields are required.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // After the check each local holds a decoded string, so the non-null assertions do not
        // throw.
        return PopularFaq(
            title = title!!,
            description = description!!,
            url = url!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PopularFaq) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        output.encodeStringElement(descriptor, 1, value.description)
        output.encodeStringElement(descriptor, 2, value.url)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
