/*
 * Converts a DeviceService.UnlockRequestBody to and from a structured encoding with a required
 * string serialNumber and an optional nullable situation of type Situation. The serializer for
 * situation comes from entry 1 of the body's $childSerializers array, both when listing child
 * serializers and when decoding. Decoding records each element index it sees in a bit mask that
 * goes to the body's constructor, and encoding delegates the field writes to write$Self.
 */
package app.payment

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import sc.luup.luup_android.coroutine.DeviceService

@OptIn(InternalSerializationApi::class)
object UnlockRequestBodySerializer : GeneratedSerializer<DeviceService.UnlockRequestBody> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.coroutine.DeviceService.UnlockRequestBody", this, 2).apply {
    addElement("serialNumber", false)
    addElement("situation", true)
  }

  /**
   * Entries must follow the descriptor indices, so entry 1 is cast to KSerializer<Situation>
   * without a check and then wrapped as nullable.
   */
  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer(), (DeviceService.UnlockRequestBody.`$childSerializers`[1] as KSerializer<Situation>).nullable)

  override fun deserialize(decoder: Decoder): DeviceService.UnlockRequestBody {
    val descriptor = this.descriptor
    val structure = decoder.beginStructure(descriptor)
    val childSerializers = DeviceService.UnlockRequestBody.`$childSerializers`
    var decoding = true
    var serialNumber: String? = null
    var situation: Situation? = null

    // Bit mask of the elements that were present in the input
    var seen = 0
    while (decoding) {
      when (val index = structure.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          serialNumber = structure.decodeStringElement(descriptor, 0)
          // Bit 1 marks serialNumber and bit 2 marks situation, so an input holding only situation
          // leaves seen at 2.
          seen = seen or 1
        }
        1 -> {
          // The current situation is passed in as the previous value, and a null in the input
          // decodes to a null situation.
          @Suppress("UNCHECKED_CAST")
          situation = structure.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Situation>, situation)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structure.endStructure(descriptor)
    return DeviceService.UnlockRequestBody(seen, serialNumber, situation, null)
  }

  override fun serialize(encoder: Encoder, value: DeviceService.UnlockRequestBody) {
    val descriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    DeviceService.UnlockRequestBody.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
