/*
 * Converts Pricing to and from kotlinx serialization structures as five string elements: three
 * labels and two values. Every element is declared required, and encoding always writes all five
 * in index order. Decoding fills each variable by index in whatever order the input gives. It then
 * passes the five values positionally to Pricing, so their order here must match Pricing's
 * constructor.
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
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object PricingSerializer : GeneratedSerializer<Pricing> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.ProceedJustBeforeRide.Pricing",
        this, 5).apply {
                // false marks each element required; indices 0 to 4 follow this addElement order
                // and are the index numbers used by deserialize and serialize.
                addElement("rideDurationFareLabel", false)
                addElement("fareLabel", false)
                addElement("firstFareLabel", false)
                addElement("firstFareValue", false)
                addElement("rideDurationFareValue", false)
         }

     /**
      * One string serializer per element, in index order.
      */
     override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer
     )

     public override fun deserialize(decoder: Decoder): Pricing {
        val descriptor: SerialDescriptor = this@PricingSerializer.descriptor
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // Each variable starts as "", and that value is what reaches Pricing for any element the
        // input lacks, since nothing after the loop consults bitMask0.
        var rideDurationFareLabel: String = ""
        var fareLabel: String = ""
        var firstFareLabel: String = ""
        var firstFareValue: String = ""
        var rideDurationFareValue: String = ""
        var bitMask0: Int = 0
        var loop: Int = 1
        while (loop != 0) {
            // An index outside 0 to 4 raises UnknownFieldException, which ends decoding.
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = 0
                0 -> {
                    rideDurationFareLabel = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(0x00000001)
                }
                1 -> {
                    fareLabel = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0.or(0x00000002)
                }
                2 -> {
                    firstFareLabel = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0.or(0x00000004)
                }
                3 -> {
                    firstFareValue = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0.or(0x00000008)
                }
                4 -> {
                    rideDurationFareValue = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0.or(0x00000010)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure follows the loop so the decoder can finish the structure before the value
        // is built.
        compositeDecoder.endStructure(descriptor)
        return Pricing(rideDurationFareLabel, fareLabel, firstFareLabel, firstFareValue,
            rideDurationFareValue)
    }

    public override fun serialize(encoder: Encoder, `value`: Pricing) {
        val descriptor: SerialDescriptor = this@PricingSerializer.descriptor
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // No default check guards these writes, so empty strings are written too.
        compositeEncoder.encodeStringElement(descriptor, 0, value.rideDurationFareLabel)
        compositeEncoder.encodeStringElement(descriptor, 1, value.fareLabel)
        compositeEncoder.encodeStringElement(descriptor, 2, value.firstFareLabel)
        compositeEncoder.encodeStringElement(descriptor, 3, value.firstFareValue)
        compositeEncoder.encodeStringElement(descriptor, 4, value.rideDurationFareValue)
        compositeEncoder.endStructure(descriptor)
    }
}
