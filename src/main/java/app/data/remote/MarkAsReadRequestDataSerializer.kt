/*
 * Reads and writes MarkAsReadRequestData as a two-field structure: an optional category and a
 * required contentId. The descriptor fixes the field names and indexes that both directions depend
 * on. During decoding, a bit mask records which fields were actually seen, so the right
 * constructor can be chosen.
 */
package app.data.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import sc.luup.luup_android.data.repository.CommonMarkAsReadRepository

@OptIn(InternalSerializationApi::class)
object `MarkAsReadRequestDataSerializer` : GeneratedSerializer<CommonMarkAsReadRepository.MarkAsReadRequestData> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.data.repository.CommonMarkAsReadRepository.MarkAsReadRequestData",
      this, 2).apply {
      // true marks category as optional, so input without a category is not an error.
      addElement("category", true)
      addElement("contentId", false)
  }

  /**
   * Both fields use the plain String serializer, in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): CommonMarkAsReadRepository.MarkAsReadRequestData {
      val dec = decoder.beginStructure(descriptor)
      var index = 0
      // Bit 0x1 records that category was read, and bit 0x2 records that contentId was read.
      var bitMask0 = 0
      var local0: kotlin.String? = null
      var local1: kotlin.String? = null
      while (true) {
          index = dec.decodeElementIndex(descriptor)
          // -1 means the input has no more fields; any index other than 0 or 1 is rejected as
          // unknown.
          when (index) {
              -1 -> break
              0 -> {
                  local0 = dec.decodeStringElement(descriptor, 0)
                  bitMask0 = bitMask0 or 0x1
              }
              1 -> {
                  local1 = dec.decodeStringElement(descriptor, 1)
                  bitMask0 = bitMask0 or 0x2
              }
              else -> throw UnknownFieldException(index)
          }
      }
      dec.endStructure(descriptor)
      // Example: input with only category gives mask 0x1, fails this check and throws a
      // missing-field error for contentId. Input with only contentId gives mask 0x2 and passes.
      if ((bitMask0 and 0x2) != 0x2) {
          throwMissingFieldException(bitMask0, 0x2, descriptor)
      }
      // A category that was not read keeps its default value
      return if ((bitMask0 and 0x1) == 0) {
          CommonMarkAsReadRepository.MarkAsReadRequestData(contentId = local1!!)
      } else {
          CommonMarkAsReadRepository.MarkAsReadRequestData(category = local0!!, contentId = local1!!)
      }
  }

  override fun serialize(encoder: Encoder, `value`: CommonMarkAsReadRepository.MarkAsReadRequestData): Unit {
      val enc = encoder.beginStructure(descriptor)
      // The category is written only when defaults are encoded or it differs from its default
      if (enc.shouldEncodeElementDefault(descriptor, 0) ||
          `value`.category != CommonMarkAsReadRepository.MarkAsReadRequestData(contentId = `value`.contentId).category) {
          enc.encodeStringElement(descriptor, 0, `value`.category)
      }
      // contentId has no default, so it is written every time.
      enc.encodeStringElement(descriptor, 1, `value`.contentId)
      enc.endStructure(descriptor)
  }
}
