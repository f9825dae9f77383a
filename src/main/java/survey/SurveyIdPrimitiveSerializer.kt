/*
 * Maps SurveyId to and from a bare string, unwrapping rawValue on write and wrapping the decoded
 * string on read, with no check on its content.
 */
package survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

internal object SurveyIdPrimitiveSerializer : KSerializer<SurveyId> {
    /**
     * The STRING kind tells formats to expect a plain string rather than a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SurveyId",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): SurveyId {
        return SurveyId(rawValue = decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: SurveyId) {
        encoder.encodeString(value.rawValue)
    }
}
