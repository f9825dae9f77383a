/*
 * Reads and writes an UpdatedDrabeMexNotificationText, mapping the keys title1, title2, body1 and
 * body2 to topHeading, title, body and caution. Decoding gathers each string, sets a bit in seen,
 * and fails after the structure ends unless all four bits are present. Encoding writes the four
 * strings in the same order, so its output carries every key the decoder demands.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for UpdatedDrabeMexNotificationText; all four keys are required.
 */
@OptIn(InternalSerializationApi::class)
object UpdatedDrabeMexNotificationTextSerializer : GeneratedSerializer<UpdatedDrabeMexNotificationText> {
  /**
   * Element order fixes the index each key decodes to and the bit it sets.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.UpdatedDrabeMexNotificationText", this, 4).apply {
    addElement("title1", false)
    addElement("title2", false)
    addElement("body1", false)
    addElement("body2", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): UpdatedDrabeMexNotificationText {
    val dec = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    // Bits: title1 1, title2 2, body1 4, body2 8, so complete input gives 15.
    var seen = 0
    while (true) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break
        0 -> {
          local0 = dec.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          local1 = dec.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          local2 = dec.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          local3 = dec.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // All four elements are required
    if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
    // Each !! is reached only after every bit was set, so no local is still null.
    return UpdatedDrabeMexNotificationText(topHeading = local0!!, title = local1!!, body = local2!!, caution = local3!!)
  }

  override fun serialize(encoder: Encoder, `value`: UpdatedDrabeMexNotificationText) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.topHeading)
    output.encodeStringElement(descriptor, 1, value.title)
    output.encodeStringElement(descriptor, 2, value.body)
    output.encodeStringElement(descriptor, 3, value.caution)
    output.endStructure(descriptor)
  }
}
