/*
 * Reads and writes SurveyAnswerId as a structure with one required int element, rawValue, so in
 * JSON SurveyAnswerId(7) becomes {"rawValue":7}, unlike the bare-int primitive serializer. The
 * init block builds the descriptor, and both directions address the field by element index 0 of
 * that descriptor.
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyAnswerId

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
public object SurveyAnswerIdSerializer : GeneratedSerializer<SurveyAnswerId> {
    override val descriptor: SerialDescriptor
    init {
        // The final argument is the element count and has to match the single addElement call
        // below.
        val serialDesc = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.survey.SurveyAnswerId", this, 1)
        // Passing false says rawValue has no default, so input lacking it is rejected.
        serialDesc.addElement("rawValue", false)
        descriptor = serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): SurveyAnswerId {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        // Bit 0 of seen1 records that element 0 was read; local0 holds 0 only until then.
        var seen1 = 0
        var local0 = 0

        loop@ while (true) {
            index = dec.decodeElementIndex(descriptor)

            // Indices other than 0 and DECODE_DONE name an element the descriptor does not
            // declare.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = dec.decodeIntElement(descriptor, 0)
                    seen1 = seen1 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Input such as {} reaches this point with seen1 at 0, so the check below throws.
        dec.endStructure(descriptor)
        // "rawValue" is required
        if (seen1 and 0x1 != 0x1) {
            throwMissingFieldException(seen1, 0x1, descriptor)
        }
        return SurveyAnswerId(local0)
    }

    override fun serialize(encoder: Encoder, value: SurveyAnswerId) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.rawValue)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
