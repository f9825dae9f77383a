/*
 * Serializes SignupSurvey with one optional, nullable element, item. Its default is null, so an
 * absent key and an explicit null both decode to null. For that reason no seen flag is kept. When
 * encoding, a null item is omitted unless the format asks for defaults.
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

object SignupSurveySerializer : GeneratedSerializer<SignupSurvey> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.SignupSurvey", this, 1).apply {
        addElement("item", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ItemSerializer.nullable)

  override fun deserialize(decoder: Decoder): SignupSurvey {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    var item: Item? = null
    var running = true
    while (running) {
      when (val index = composite.decodeElementIndex(desc)) {
        -1 -> running = false
        // The previous item is passed in so that a repeated key replaces it.
        0 -> item = composite.decodeNullableSerializableElement(desc, 0, ItemSerializer, item) as Item?
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    return SignupSurvey(item)
  }

  override fun serialize(encoder: Encoder, value: SignupSurvey) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    // A non-null item is always written. A null item is written only when the format encodes
    // defaults.
    if (composite.shouldEncodeElementDefault(desc, 0) || value.item != null) {
      composite.encodeNullableSerializableElement(desc, 0, ItemSerializer, value.item)
    }
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
