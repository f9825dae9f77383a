/*
 * Reads and writes a SubscriptionInduction as three required string elements: message, label and
 * content, in that order. Decoding puts each string into a nullable local and sets one bit per
 * element in seen. After ending the structure it rejects the input unless all three bits are set.
 * Encoding writes all three unconditionally.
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

@OptIn(InternalSerializationApi::class)
object SubscriptionInductionSerializer : GeneratedSerializer<SubscriptionInduction> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.ProceedJustBeforeRide.SubscriptionInduction", this, 3).apply {
    addElement("message", false)
    addElement("label", false)
    addElement("content", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): SubscriptionInduction {
    val dec = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    // Bits: message 1, label 2, content 4, so a complete object gives 7.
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
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // All three elements are required
    if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
    // Each !! follows a set bit, so every local was assigned by the loop.
    return SubscriptionInduction(message = local0!!, label = local1!!, content = local2!!)
  }

  override fun serialize(encoder: Encoder, `value`: SubscriptionInduction) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.message)
    output.encodeStringElement(descriptor, 1, value.label)
    output.encodeStringElement(descriptor, 2, value.content)
    output.endStructure(descriptor)
  }
}
