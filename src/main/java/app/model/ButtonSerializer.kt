/*
 * Converts ButtonState to and from a structure with one boolean element, feedback, for
 * kotlinx.serialization formats. The descriptor fixes the element's name and index, and
 * childSerializers lists the matching boolean serializer. Both deserialize and serialize address
 * the element by index 0, so all three must change together.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ButtonSerializer : GeneratedSerializer<ButtonState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FinishRideResult.Button", this, 1).apply {
                addElement("feedback", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): ButtonState = decoder.decodeStructure(descriptor) {
        // Starts false, so input without a feedback key still decodes, with feedback false.
        // Nothing here checks that the key was present.
        var feedback = false

        var keepReading: Boolean
        do {
            // Reads element indices until the decoder reports DECODE_DONE. Any index other than 0
            // throws UnknownFieldException.
            keepReading = when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    feedback = decodeBooleanElement(descriptor, index)
                    true
                }

                CompositeDecoder.DECODE_DONE -> false

                else -> throw UnknownFieldException(index)
            }
        } while (keepReading)

        ButtonState(
            feedback = feedback,
        )
    }

    override fun serialize(encoder: Encoder, value: ButtonState): Unit =
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.feedback)
        }

}
