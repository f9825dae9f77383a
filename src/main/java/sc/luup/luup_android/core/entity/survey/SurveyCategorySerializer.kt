/*
 * Converts a SurveyCategory to and from a bare string, so deserialize and serialize round-trip
 * exactly the rawValue text.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SurveyCategorySerializer : KSerializer<SurveyCategory> {
  /**
   * The STRING primitive kind makes formats such as JSON write a plain value like "x" rather than
   * an object {"rawValue":"x"}.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SurveyCategory", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): SurveyCategory = SurveyCategory(decoder.decodeString())

  override fun serialize(encoder: Encoder, value: SurveyCategory) {
    encoder.encodeString(value.rawValue)
  }
}
