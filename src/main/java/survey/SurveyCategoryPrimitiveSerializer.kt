/*
 * Maps SurveyCategory to and from a bare string, so a category whose rawValue is "x" is written as
 * "x" rather than as an object with a rawValue field.
 */
package survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

internal object SurveyCategoryPrimitiveSerializer : KSerializer<SurveyCategory> {
    /**
     * The STRING kind lets formats treat the value as a plain string instead of a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SurveyCategory",
        PrimitiveKind.STRING
    )

    /**
     * Any decoded string is accepted, with no check against a known set of categories.
     */
    override fun deserialize(decoder: Decoder): SurveyCategory {
        return SurveyCategory(rawValue = decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: SurveyCategory) {
        encoder.encodeString(value.rawValue)
    }
}
