/*
 * Serializes ReferringCoupon by hand with an optional code string at index 0 and an optional
 * nullable expirationLabel at index 1. Decoding reads element indices until the decoder signals
 * completion, so either field may be missing. Serialization leaves out a field that holds its
 * default unless the format asks for defaults. Descriptor order, childSerializers and the indices
 * used in both methods must match.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object ReferringCouponSerializer : GeneratedSerializer<ReferringCoupon> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("sc.luup.luup_android.core.entity.ReferringCoupon") {
        // Both elements are marked optional, so input may omit either one without failing the
        // decode.
        element("code", String.serializer().descriptor, isOptional = true)
        element("expirationLabel", String.serializer().nullable.descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)

  override fun deserialize(decoder: Decoder): ReferringCoupon {
    var expirationLabel: String? = null
    var code: String? = null
    var reading = true
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    while (reading) {
      var index: Int
      index = composite.decodeElementIndex(desc)
      var decodeDone: Int
      decodeDone = -1
      if (index != decodeDone) {
        var element: Int
        element = 0
        if (index != element) {
          element = 1
          if (index != element) {
            throw UnknownFieldException(index)
          } else {
            // The label decoded so far is passed as the old value, and an explicit null in the
            // input sets the label to null.
            expirationLabel = composite.decodeNullableSerializableElement(desc, element, String.serializer(), expirationLabel)
          }
        } else {
          code = composite.decodeStringElement(desc, element)
        }
      } else {
        reading = false
      }
    }
    composite.endStructure(desc)
    // A missing code becomes "", while a missing label stays null; for example, input {} gives
    // ReferringCoupon("", null).
    return ReferringCoupon(code ?: "", expirationLabel)
  }

  override fun serialize(encoder: Encoder, value: ReferringCoupon) {
    val desc : SerialDescriptor
    desc = descriptor
    val composite : CompositeEncoder
    composite = encoder.beginStructure(desc)
    val encodeCodeDefault: Boolean
    // When the format does not request defaults, a code equal to "" is left out of the output
    // entirely.
    encodeCodeDefault = composite.shouldEncodeElementDefault(desc, 0)
    if (encodeCodeDefault || value.code != "") {
      val code : String
      code = value.code
      composite.encodeStringElement(desc, 0, code)
    }
    val encodeLabelDefault: Boolean
    encodeLabelDefault = composite.shouldEncodeElementDefault(desc, 1)
    // Likewise, a null label is omitted unless defaults are requested; for example,
    // ReferringCoupon("ABC", null) then encodes only the code element.
    if (encodeLabelDefault || value.expirationLabel != null) {
      val expirationLabel : String?
      expirationLabel = value.expirationLabel
      composite.encodeNullableSerializableElement(desc, 1, String.serializer(), expirationLabel)
    }
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
