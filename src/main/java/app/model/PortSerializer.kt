/*
 * Maps Port to and from kotlinx serialization structures with only two optional elements, id and
 * name. On decode every other Port field takes its constructor default, and on encode every other
 * field is left out. Both directions keep element indices 0 and 1 in step with the descriptor, and
 * any other index raises UnknownFieldException.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object PortSerializer : GeneratedSerializer<Port> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.core.entity.ProceedJustBeforeRide.Port",
        this, 2).apply {
                addElement("id", true)
                addElement("name", true)
         }

     /**
      * name uses the nullable string serializer so an explicit null can be written and read.
      */
     override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable
     )

     public override fun deserialize(decoder: Decoder): Port {
        val descriptor: SerialDescriptor = this@PortSerializer.descriptor
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // id starts as "", so a missing id gives Port's default.
        var id: String = ""
        var name: String? = null
        var bitMask0: Int = 0
        var loop: Int = 1
        while (loop != 0) {
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = 0
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(0x00000001)
                }
                1 -> {
                    // Bit 0x2 of bitMask0 records that name appeared, even when its value was
                    // null.
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1, StringSerializer, name
                    )
                    bitMask0 = bitMask0.or(0x00000002)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A name missing from the input takes the default value, while an explicit null is kept
        return Port(id = id, name = if ((bitMask0 and 0x00000002) == 0) "" else name)
    }

    public override fun serialize(encoder: Encoder, `value`: Port) {
        val descriptor: SerialDescriptor = this@PortSerializer.descriptor
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // An empty id is omitted unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            (value.id != "")
        ) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        }
        // name is compared with "", its constructor default, not with null: a name of "" is
        // omitted, while a null name differs from "" and is written as an explicit null, which
        // decoding then keeps as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            (value.name != "")
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 1, StringSerializer,
                value.name
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
