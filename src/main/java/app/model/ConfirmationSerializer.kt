/*
 * Reads and writes Confirmation with kotlinx.serialization, using a four-element descriptor in
 * which only bodyLabel is marked optional. serialize writes the three required labels as strings
 * and bodyLabel through a nullable string serializer. deserialize collects elements in any order
 * and marks each one seen in a bit mask, then checks the required bits before building the object.
 * Each element's descriptor index, its mask bit and its childSerializers slot must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ConfirmationSerializer : GeneratedSerializer<Confirmation> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.ProceedJustBeforeRide.Confirmation", this, 4).apply {
    addElement("titleLabel", false)
    addElement("bodyLabel", true)
    addElement("affirmLabel", false)
    addElement("negativeLabel", false)
  }

  override fun serialize(encoder: Encoder, value: Confirmation) {
    val serialDesc = ConfirmationSerializer.descriptor
    val output = encoder.beginStructure(serialDesc)
    output.encodeStringElement(serialDesc, 0, value.titleLabel)
    // bodyLabel is optional: written only when set or when defaults are encoded
    if (output.shouldEncodeElementDefault(serialDesc, 1) || value.bodyLabel != null) output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.bodyLabel)
    output.encodeStringElement(serialDesc, 2, value.affirmLabel)
    output.encodeStringElement(serialDesc, 3, value.negativeLabel)
    output.endStructure(serialDesc)
  }

  /**
   * Slot 1 is nullable because bodyLabel may be encoded as an explicit null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): Confirmation {
    var seenMask = 0
    var titleLabel: String? = null
    var bodyLabel: String? = null
    var affirmLabel: String? = null
    var negativeLabel: String? = null
    val serialDesc = ConfirmationSerializer.descriptor
    val input = decoder.beginStructure(serialDesc)
    mainLoop@ while (true) {
      // -1 marks the end of the structure; indexes beyond 3 raise UnknownFieldException.
      when (val index = input.decodeElementIndex(serialDesc)) {
      	-1 -> break@mainLoop
        0 -> {
          titleLabel = input.decodeStringElement(serialDesc, 0)
          seenMask = seenMask or 0x1
        }
        1 -> {
          // An explicit null in the input still sets bit 0x2. An absent bodyLabel stays null,
          // which matches the constructor default.
          bodyLabel = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, bodyLabel)
          seenMask = seenMask or 0x2
        }
        2 -> {
          affirmLabel = input.decodeStringElement(serialDesc, 2)
          seenMask = seenMask or 0x4
        }
        3 -> {
          negativeLabel = input.decodeStringElement(serialDesc, 3)
          seenMask = seenMask or 0x8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    // titleLabel, affirmLabel and negativeLabel are required
    if (0xd != (seenMask and 0xd)) throwMissingFieldException(seenMask, 0xd, serialDesc)
    // Example: 0xd is binary 1101, the bits for indexes 0, 2 and 3. Input without negativeLabel
    // gives seenMask 0x7, and 0x7 and 0xd is 0x5, not 0xd, so the check throws naming the missing
    // element before these `!!` are reached.
    return Confirmation(titleLabel!!, bodyLabel, affirmLabel!!, negativeLabel!!)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
