/*
 * Converts BillingInformation to and from a structured format with kotlinx.serialization, using a
 * two-element descriptor for mode and detailDocumentId. serialize writes mode through the
 * serializer at index 0 of BillingInformation's companion childSerializers and writes
 * detailDocumentId as a plain string. deserialize reads elements in whatever order the decoder
 * reports them and records each one in a bit mask. The file-level suppressions let the code call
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

object BillingInformationSerializer : GeneratedSerializer<BillingInformation> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.Ride.BillingInformation", this, 2).apply {
    addElement("mode", false)
    addElement("detailDocumentId", false)
  }

  override fun serialize(encoder: Encoder, value: BillingInformation) {
    val serialDesc = BillingInformationSerializer.descriptor
    val output = encoder.beginStructure(serialDesc)
    val companion = BillingInformation
    output.encodeSerializableElement(serialDesc, 0, companion.childSerializers[0], value.mode)
    output.encodeStringElement(serialDesc, 1, value.detailDocumentId)
    output.endStructure(serialDesc)
  }

  /**
   * The order follows the descriptor indexes, and mode's serializer comes from the same companion
   * slot that serialize and deserialize use.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BillingInformation.childSerializers[0], StringSerializer)

  override fun deserialize(decoder: Decoder): BillingInformation {
    var seenMask = 0
    val companion = BillingInformation
    var mode: BillingMode? = null
    var detailDocumentId: String? = null
    val serialDesc = BillingInformationSerializer.descriptor
    val input = decoder.beginStructure(serialDesc)
    mainLoop@ while (true) {
      // -1 signals the end of the structure; any other index outside 0..1 raises
      // UnknownFieldException.
      when (val index = input.decodeElementIndex(serialDesc)) {
      	-1 -> break@mainLoop
        0 -> {
          // The current mode is passed as the old value, so a decoder that meets the element twice
          // may merge or replace it.
          mode = input.decodeSerializableElement(serialDesc, 0, companion.childSerializers[0], mode)
          seenMask = seenMask or 0x1
        }
        1 -> {
          detailDocumentId = input.decodeStringElement(serialDesc, 1)
          seenMask = seenMask or 0x2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    // both elements are required
    if (0x3 != (seenMask and 0x3)) throwMissingFieldException(seenMask, 0x3, serialDesc)
    // Example: input carrying only mode leaves seenMask at 0x1, and 0x1 and 0x3 is 0x1, so the
    // check above throws before these `!!` run. With both elements present the mask is 0x3.
    return BillingInformation(mode!!, detailDocumentId!!)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
