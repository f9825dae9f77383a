/*
 * Converts SurveyQuestionId to and from a bare integer, so encoded data holds only rawValue rather
 * than an object wrapping it.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object SurveyQuestionIdSerializer : KSerializer<SurveyQuestionId> {
    /**
     * Declaring an INT primitive lets formats write a plain number, matching the single decodeInt
     * and encodeInt calls below.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "SurveyQuestionId",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): SurveyQuestionId {
        return SurveyQuestionId(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: SurveyQuestionId) {
        encoder.encodeInt(value.rawValue)
    }
}
