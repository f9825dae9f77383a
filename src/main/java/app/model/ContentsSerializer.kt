/*
 * Turns Contents to and from kotlinx serialization structures as two optional string elements,
 * body at index 0 and title at index 1. Decoding reads elements in whatever order the decoder
 * reports them and stops at DECODE_DONE, and any other index raises UnknownFieldException.
 * Encoding leaves out an empty string unless the format asks for defaults to be written. A round
 * trip through such a format still yields "" for the omitted element.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
public object ContentsSerializer : GeneratedSerializer<Contents> {
    /**
     * Element indices follow the addElement order and must match the index numbers used in
     * deserialize and serialize; true marks each element optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.Contents",
        this, 2).apply {
                addElement("body", true)
                addElement("title", true)
         }

     override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer()
     )

     public override fun deserialize(decoder: Decoder): Contents {
        val descriptor: SerialDescriptor = this@ContentsSerializer.descriptor
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // Both start at "", which is what a missing element yields in the returned Contents.
        var body: String = ""
        var title: String = ""
        var bitMask0: Int = 0
        var loop: Int = 1
        while (loop != 0) {
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = 0
                0 -> {
                    body = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(0x00000001)
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0.or(0x00000002)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return Contents(body, title)
    }

    public override fun serialize(encoder: Encoder, `value`: Contents) {
        val descriptor: SerialDescriptor = this@ContentsSerializer.descriptor
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // Example: Contents(body = "", title = "Hi") with default encoding off writes only the
        // title element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            (value.body != "")
        ) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.body)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            (value.title != "")
        ) {
            compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
