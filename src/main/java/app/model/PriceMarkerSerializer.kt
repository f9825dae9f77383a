/*
 * Serializes a price Marker as a structure with one element, text, which is declared required. The
 * decoder does not reject a missing text itself. It passes the seen flag (0 or 1) and the text,
 * which is null when absent, to Marker's constructor. Encoding always writes text.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PriceMarkerSerializer : GeneratedSerializer<Marker> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FinishRideResult.Price.Marker", this,
          1).apply {
        addElement("text", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun deserialize(decoder: Decoder): Marker {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    var text: String? = null
    var running = true
    var seen = 0
    while (running) {
      when (val index = composite.decodeElementIndex(desc)) {
        -1 -> running = false
        0 -> {
          text = composite.decodeStringElement(desc, 0)
          // Set to 1 rather than OR-ed, because there is only one element.
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    // The mask comes first so that the constructor can check which elements actually arrived.
    return Marker(seen, text)
  }

  override fun serialize(encoder: Encoder, value: Marker) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    composite.encodeStringElement(desc, 0, value.text)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
