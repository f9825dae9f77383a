/*
 * Converts a `Message` to and from a structured serial form with two optional, nullable string
 * elements, `summary` at index 0 and `detail` at index 1. `serialize` and `deserialize` share one
 * `descriptor`, and the indices they use must match its element order and the order in
 * `childSerializers`. Decoding loops over element indices until the input signals its end, so keys
 * may come in any order or be left out.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object FinishRideMessageSerializer : GeneratedSerializer<Message>
{
    /**
     * The `true` flag marks each element optional, so input that lacks either key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FinishRideResult.Message", this, 2).apply {
        addElement("summary", true)
        addElement("detail", true)
    }

    override fun serialize(encoder: Encoder, value: Message) {
        val desc = descriptor
        // Every `beginStructure` is closed by `endStructure` once the elements are written.
        val composite = encoder.beginStructure(desc)
        // Optional elements are written only when non-null, unless defaults must be encoded
        if (composite.shouldEncodeElementDefault(desc, 0) || value.summary != null) {
            // For example, a null `summary` with defaults not requested writes no key at all.
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.summary)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.detail != null) {
            composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.detail)
        }
        composite.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // The array order must follow the descriptor's indices, and both are nullable because
        // either field may be null.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // `Message` has no type parameters.
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): Message {
        var detail: String? = null
        var index: Int
        val desc = descriptor
        var composite = decoder.beginStructure(desc)
        var reading = true
        // Bit mask of the elements that were present in the input
        var seen = 0
        var summary: String? = null
        while (reading)
        {
            // The index follows the input's key order, and -1 marks the end of the structure.
            index = composite.decodeElementIndex(desc)
            if (index == -1)
            {
                reading = false
            } else if (index == 0)
            {
                // The current value is passed in as the previous one, so when a key repeats, the
                // later value is the one kept.
                summary = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), summary)
                seen = seen or 1
            } else if (index != 1)
            {
                // Any index other than 0 or 1 is rejected.
                throw UnknownFieldException(index)
            } else
            {
                detail = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), detail)
                seen = seen or 2
            }
        }
        composite.endStructure(desc)
        // Absent keys stay null, the constructor's defaults, so the mask is not passed on.
        return Message(summary, detail)
    }
}
