/*
 * Encodes SurveyQuestionId as a bare Int under an INT primitive descriptor. deserialize wraps the
 * decoded Int, and serialize writes rawValue back, so the id appears as a plain number in the
 * output.
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyQuestionId

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SurveyQuestionIdPrimitiveSerializer : KSerializer<SurveyQuestionId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "SurveyQuestionId",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): SurveyQuestionId {
        return SurveyQuestionId(decoder.decodeInt())
    }

    /**
     * Round trip: an id whose rawValue is 42 is written as 42 and decodes back to
     * SurveyQuestionId(42).
     */
    override fun serialize(encoder: Encoder, value: SurveyQuestionId) {
        encoder.encodeInt(value.rawValue)
    }
}
