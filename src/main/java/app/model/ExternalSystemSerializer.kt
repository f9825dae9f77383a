/*
 * Serializes ExternalSystem by hand as a structure with two fields: name at index 0 and
 * displayable at index 1. Deserialization asks the decoder for element indices until it reports
 * completion and stores each field as it arrives. Serialization writes both fields in index order.
 * The descriptor, childSerializers and the index constants in both methods must stay in the same
 * order.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ExternalSystemSerializer : GeneratedSerializer<ExternalSystem> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("sc.luup.luup_android.core.entity.ExternalSystem") {
        element("name", String.serializer().descriptor, isOptional = false)
        element("displayable", Boolean.serializer().descriptor, isOptional = false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Boolean.serializer())

  /**
   * Fields absent from the input keep their starting values, so an empty object decodes to
   * ExternalSystem("", false).
   */
  override fun deserialize(decoder: Decoder): ExternalSystem {
    var displayable: Boolean
    displayable = false
    var name: String? = null
    var reading = true
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    while (reading) {
      var index: Int
      index = composite.decodeElementIndex(desc)
      var decodeDone: Int
      // decodeElementIndex returns -1 once no elements remain, which ends the loop.
      decodeDone = -1
      if (index != decodeDone) {
        var element: Int
        element = 0
        if (index != element) {
          element = 1
          if (index != element) {
            // Any index other than 0 or 1 is thrown as an error rather than skipped.
            throw UnknownFieldException(index)
          } else {
            displayable = composite.decodeBooleanElement(desc, element)
          }
        } else {
          name = composite.decodeStringElement(desc, element)
        }
      } else {
        reading = false
      }
    }
    composite.endStructure(desc)
    // A name that never arrived becomes an empty string here.
    return ExternalSystem(name ?: "", displayable)
  }

  /**
   * Both elements are written unconditionally, with no default check, so output always contains
   * name and displayable.
   */
  override fun serialize(encoder: Encoder, value: ExternalSystem) {
    val desc : SerialDescriptor
    desc = descriptor
    val composite : CompositeEncoder
    composite = encoder.beginStructure(desc)
    val name : String
    name = value.name
    composite.encodeStringElement(desc, 0, name)
    val displayable: Boolean
    displayable = value.displayable
    composite.encodeBooleanElement(desc, 1, displayable)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
