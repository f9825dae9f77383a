package survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.ride.ui2.RideUiUtils

/**
 * Encodes AnswerId as a bare int, so AnswerId(7) becomes 7 rather than an object with a rawValue
 * field.
 */
internal object SurveyAnswerIdPrimitiveSerializer : KSerializer<AnswerId> {
    override val descriptor: SerialDescriptor = RideUiUtils.createPrimitiveDescriptor(
        "SurveyAnswerId",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): AnswerId {
        return AnswerId(rawValue = decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: AnswerId) {
        encoder.encodeInt(value.rawValue)
    }
}
