/*
 * Serializes MenuStatusItems with one optional, nullable element, kickboardPreparationItem. A
 * missing element decodes to a freshly built default KickboardPreparationItem, but an explicit
 * null stays null. When encoding, the element is skipped if it equals a new default instance,
 * unless the format asks for defaults to be encoded.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MenuStatusItemsSerializer : GeneratedSerializer<MenuStatusItems> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.MenuStatusItems", this, 1).apply {
        addElement("kickboardPreparationItem", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(KickboardPreparationItemSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): MenuStatusItems {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    var preparationItem: KickboardPreparationItem? = null
    var running = true
    var seen = 0
    while (running) {
      when (val index = composite.decodeElementIndex(desc)) {
        -1 -> running = false
        0 -> {
          preparationItem = composite.decodeNullableSerializableElement(desc, 0, KickboardPreparationItemSerializer,
              preparationItem) as KickboardPreparationItem?
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    // For example, input {} yields a default item, while {"kickboardPreparationItem":null} yields
    // null.
    return MenuStatusItems(if (seen == 0) KickboardPreparationItem() else preparationItem)
  }

  override fun serialize(encoder: Encoder, value: MenuStatusItems) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    // Comparison is against a newly built default instance, so a null value is always written
    // because it differs from that default.
    if (composite.shouldEncodeElementDefault(desc, 0) || value.kickboardPreparationItem != KickboardPreparationItem()) {
      composite.encodeNullableSerializableElement(desc, 0, KickboardPreparationItemSerializer,
          value.kickboardPreparationItem)
    }
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
