/*
 * Encodes a SurveyAnswerId as a single integer rather than as an object with a rawValue field,
 * whenever this serializer is the one selected.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SurveyAnswerIdSerializer : KSerializer<SurveyAnswerId> {
    /**
     * A primitive INT descriptor lets formats write the value as a plain number, e.g. 7 in JSON
     * instead of {"rawValue":7}.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SurveyAnswerId", PrimitiveKind.INT)

    /**
     * Any integer is accepted, so -1 decodes to a value equal to SurveyAnswerId.empty().
     */
    override fun deserialize(decoder: Decoder) = SurveyAnswerId(rawValue = decoder.decodeInt())

    override fun serialize(
        encoder: Encoder,
        value: SurveyAnswerId,
    ) = encoder.encodeInt(value.rawValue)
}
