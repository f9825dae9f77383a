/*
 * Converts LaunchMessageReadLog, whose only element is the required string id, with
 * kotlinx.serialization. Writing is handed to the companion's `write$Self` function between
 * beginStructure and endStructure. Reading walks the decoder's element indexes, tracks id in a
 * one-bit mask and fails when id never arrived. The file-level suppressions allow calls into
 * internal library functions such as throwMissingFieldException.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import sc.luup.luup_android.core.entity.LaunchMessageReadLog

object LaunchMessageReadLogSerializer : GeneratedSerializer<LaunchMessageReadLog> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.LaunchMessageReadLog", this, 1).apply {
    addElement("id", false)
  }

  override fun serialize(encoder: Encoder, value: LaunchMessageReadLog) {
    val serialDesc = LaunchMessageReadLogSerializer.descriptor
    val output = encoder.beginStructure(serialDesc)
    val companion = LaunchMessageReadLog
    // `write$Self` receives the open output and the descriptor, so it must run before endStructure
    // closes the structure.
    companion.`write$Self`(value, output, serialDesc)
    output.endStructure(serialDesc)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): LaunchMessageReadLog {
    var seenMask = 0
    var id: String? = null
    val serialDesc = LaunchMessageReadLogSerializer.descriptor
    val input = decoder.beginStructure(serialDesc)
    mainLoop@ while (true) {
      when (val elementId = input.decodeElementIndex(serialDesc)) {
      	-1 -> break@mainLoop
        0 -> {
          id = input.decodeStringElement(serialDesc, 0)
          seenMask = seenMask or 0x1
        }
        else -> throw UnknownFieldException(elementId)
      }
    }
    input.endStructure(serialDesc)
    // id is required
    if (0x1 != (seenMask and 0x1)) throwMissingFieldException(seenMask, 0x1, serialDesc)
    // Example: an empty structure leaves seenMask at 0, and 0 and 0x1 is 0, so the check throws;
    // `!!` here is reached only once id has been set.
    return LaunchMessageReadLog(id!!)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
