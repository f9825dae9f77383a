/*
 * Maps SurveyAnswerId to and from a single int, unwrapping rawValue on write and wrapping the
 * decoded int on read; SurveyCondition applies it to its answerId field.
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyAnswerId

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/**
 * Encodes SurveyAnswerId as a bare int, so SurveyAnswerId(7) becomes 7 rather than an object with a rawValue
 * field.
 */
internal object SurveyAnswerIdPrimitiveSerializer : KSerializer<SurveyAnswerId> {
    /**
     * Declaring the INT kind makes formats treat the value as a plain number rather than a
     * structure with fields.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SurveyAnswerId",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): SurveyAnswerId {
        return SurveyAnswerId(rawValue = decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: SurveyAnswerId) {
        encoder.encodeInt(value.rawValue)
    }
}
