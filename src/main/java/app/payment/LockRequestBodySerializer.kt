/*
 * Converts a DeviceService.LockRequestBody to and from a structured encoding with a required
 * string serialNumber and an optional nullable string situation. The descriptor lists the fields
 * by index, and childSerializers gives one serializer per index in the same order. deserialize
 * reads indices in a loop, records which ones arrived in a bit mask, and passes that mask to the
 * body's constructor. serialize hands the field writes to the body's own write$Self between
 * opening and closing the structure.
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
object LockRequestBodySerializer : GeneratedSerializer<DeviceService.LockRequestBody> {
  /**
   * Index 0 is serialNumber and index 1 is situation, and the second addElement argument marks a
   * field optional. These indices must match the childSerializers order and the branches in
   * deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.coroutine.DeviceService.LockRequestBody", this, 2).apply {
    addElement("serialNumber", false)
    addElement("situation", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)

  override fun deserialize(decoder: Decoder): DeviceService.LockRequestBody {
    val descriptor = this.descriptor
    val structure = decoder.beginStructure(descriptor)
    var decoding = true
    var serialNumber: String? = null
    var situation: String? = null

    // Bit mask of the elements that were present in the input
    var seen = 0
    while (decoding) {
      when (val index = structure.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> decoding = false
        0 -> {
          serialNumber = structure.decodeStringElement(descriptor, 0)
          // Bit 1 stands for serialNumber and bit 2 for situation, so input with only serialNumber
          // leaves seen at 1 and input with both leaves it at 3.
          seen = seen or 1
        }
        1 -> {
          situation = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), situation)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structure.endStructure(descriptor)
    return DeviceService.LockRequestBody(seen, serialNumber, situation, null)
  }

  override fun serialize(encoder: Encoder, value: DeviceService.LockRequestBody) {
    val descriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    DeviceService.LockRequestBody.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray<KSerializer<*>>()
}
