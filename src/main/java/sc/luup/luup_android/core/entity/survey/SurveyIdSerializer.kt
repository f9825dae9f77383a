/*
 * Converts a SurveyId to and from a bare string, so a decoded id holds exactly the text that was
 * read.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SurveyIdSerializer : KSerializer<SurveyId> {
  /**
   * With the STRING kind, JSON carries the id as a plain value like "a1" rather than as an object
   * with a rawValue field.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SurveyId", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): SurveyId = SurveyId(decoder.decodeString())

  override fun serialize(encoder: Encoder, value: SurveyId) {
    encoder.encodeString(value.rawValue)
  }
}
