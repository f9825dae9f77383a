/*
 * Reads and writes PricingDescription as a two-element structure of strings for
 * kotlinx.serialization, with label at index 0 and value at index 1. The descriptor,
 * childSerializers and the index-based calls in deserialize and serialize must agree on that
 * order.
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

object PricingDescriptionSerializer : GeneratedSerializer<PricingDescription> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.CityInformation.PricingDescription", this, 2).apply {
                // Both elements are declared required, because false means not optional.
                addElement("label", false)
                addElement("value", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): PricingDescription = decoder.decodeStructure(descriptor) {
        // Both stay null until their keys are read, so the loop accepts the two keys in either
        // order.
        var label: String? = null
        var value: String? = null

        var keepReading: Boolean
        do {
            // DECODE_DONE ends the loop, and an index other than 0 or 1 throws
            // UnknownFieldException.
            keepReading = when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    label = decodeStringElement(descriptor, index)
                    true
                }

                1 -> {
                    value = decodeStringElement(descriptor, index)
                    true
                }

                CompositeDecoder.DECODE_DONE -> false

                else -> throw UnknownFieldException(index)
            }
        } while (keepReading)

        // Input missing label or value fails here with a NullPointerException from !!, not with a
        // serialization exception.
        PricingDescription(
            label = label!!,
            value = value!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PricingDescription): Unit =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.label)
            encodeStringElement(descriptor, 1, value.value)
        }

}
