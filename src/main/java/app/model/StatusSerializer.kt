/*
 * Converts OnboardingStatus to and from three optional boolean elements: creditCardCompleted,
 * cyraVanCompleted and trafficRuleV202505Completed. Each defaults to false. serialize skips a
 * false flag unless the encoder asks for defaults, and deserialize leaves any absent flag false.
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

@InternalSerializationApi
object StatusSerializer :
GeneratedSerializer<OnboardingStatus> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.Status",StatusSerializer,3).apply {
        addElement("creditCardCompleted", true)
        addElement("cyraVanCompleted", true)
        addElement("trafficRuleV202505Completed", true)

    }

    override fun serialize(encoder: Encoder, value: OnboardingStatus) {
        val composite = encoder.beginStructure(descriptor)
        // Only true values differ from the default. With defaults off, a status of true, false,
        // false writes just creditCardCompleted.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.creditCardCompleted)
        composite.encodeBooleanElement(descriptor, 0, value.creditCardCompleted)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.cyraVanCompleted)
        composite.encodeBooleanElement(descriptor, 1, value.cyraVanCompleted)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.trafficRuleV202505Completed)
        composite.encodeBooleanElement(descriptor, 2, value.trafficRuleV202505Completed)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One boolean serializer per element, in index order.
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): OnboardingStatus {
        val composite = decoder.beginStructure(descriptor)
        var i = 0
        // These starting values act as the defaults for flags absent from the input.
        var creditCardCompleted = false
        var cyraVanCompleted = false
        var trafficRuleV202505Completed = false

        var decodeElementIndex = composite.decodeElementIndex(descriptor)
        // Elements may come in any order, and the loop ends at DECODE_DONE. Any index other than
        // 0, 1 or 2 throws UnknownFieldException.
        while (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
            when (decodeElementIndex) {
                0 -> {
                    creditCardCompleted = composite.decodeBooleanElement(descriptor, 0)
                    i = i.or(0x1)
                }
                1 -> {
                    cyraVanCompleted = composite.decodeBooleanElement(descriptor, 1)
                    i = i.or(0x2)
                }
                2 -> {
                    trafficRuleV202505Completed = composite.decodeBooleanElement(descriptor, 2)
                    i = i.or(0x4)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
            decodeElementIndex = composite.decodeElementIndex(descriptor)
        }
        composite.endStructure(descriptor)
        // No missing-field check comes first, since all elements are optional. For example, input
        // with only cyraVanCompleted true yields false, true, false.
        return OnboardingStatus(creditCardCompleted,cyraVanCompleted,trafficRuleV202505Completed)
    }
}
