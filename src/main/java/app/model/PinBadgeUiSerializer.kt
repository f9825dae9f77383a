/*
 * Reads and writes a PinBadgeUi as a one-element structure whose searchType entry is required but
 * may be null. Decoding records in a bit mask that the key was seen, and fails after the structure
 * ends if it was not. Encoding writes the entry every time, null included, so its own output
 * passes that check.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PinBadgeUiSerializer : GeneratedSerializer<PinBadgeUi> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.PinBadgeUi", this, 1).apply {
    addElement("searchType", false)
  }

  /**
   * searchType is handled by PinUiSearchTypeSerializer, wrapped to accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PinUiSearchTypeSerializer.nullable)

  override fun deserialize(decoder: Decoder): PinBadgeUi {
    val dec = decoder.beginStructure(descriptor)
    var local0: PinUiSearchType? = null
    // Bit 1 marks searchType as read. An explicit null still sets it, while an absent key leaves
    // seen at 0 and throws below.
    var seen = 0
    while (true) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break
        0 -> {
          local0 = dec.decodeNullableSerializableElement(descriptor, 0, PinUiSearchTypeSerializer, local0)
          seen = seen or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // searchType is required even though it may be null
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    return PinBadgeUi(searchType = local0)
  }

  override fun serialize(encoder: Encoder, `value`: PinBadgeUi) {
    val output = encoder.beginStructure(descriptor)
    output.encodeNullableSerializableElement(descriptor, 0, PinUiSearchTypeSerializer, value.searchType)
    output.endStructure(descriptor)
  }
}
