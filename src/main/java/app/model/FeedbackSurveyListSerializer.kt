/*
 * Converts FeedbackSurveyList with kotlinx.serialization as a one-element structure whose element
 * is named items, not surveys. Both directions use the list serializer from FeedbackSurveyList's
 * companion, so changing that array also changes the format here. The element is optional: writing
 * may leave it out, and reading fills in an empty list when it is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FeedbackSurveyListSerializer : GeneratedSerializer<FeedbackSurveyList> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FeedbackSurveyList", this, 1).apply {
    addElement("items", true)
  }

  override fun serialize(encoder: Encoder, value: FeedbackSurveyList) {
    val serialDesc = FeedbackSurveyListSerializer.descriptor
    val output = encoder.beginStructure(serialDesc)
    val encodeDefault = output.shouldEncodeElementDefault(serialDesc, 0)
    val companion = FeedbackSurveyList
    // listOf() compares by content, so any empty surveys list is skipped unless the encoder asks
    // for defaults. A non-empty list is always written.
    if (encodeDefault || value.surveys != listOf()) output.encodeSerializableElement(serialDesc, 0, companion.serializers[0], value.surveys)
    output.endStructure(serialDesc)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FeedbackSurveyList.serializers[0])

  override fun deserialize(decoder: Decoder): FeedbackSurveyList {
    var seenMask = 0
    val companion = FeedbackSurveyList
    var surveys: List<FeedbackSurvey>? = null
    val serialDesc = FeedbackSurveyListSerializer.descriptor
    val input = decoder.beginStructure(serialDesc)
    mainLoop@ while (true) {
      when (val index = input.decodeElementIndex(serialDesc)) {
      	-1 -> break@mainLoop
        0 -> {
          // The previous surveys value is passed as the old value, so a decoder that meets items
          // twice may merge or replace it.
          surveys = input.decodeSerializableElement(serialDesc, 0, companion.serializers[0], surveys)
          seenMask = seenMask or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    // Example: input {} leaves seenMask at 0, so the result holds an empty list. When items is
    // present, bit 0x1 is set and the decoded list is used.
    return FeedbackSurveyList(if ((seenMask and 0x1) == 0) listOf() else surveys!!)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
