/*
 * Encodes and decodes CorporateBusiness as a five-element structure named "business-corporate",
 * and all five elements are required. deserialize reads elements in whatever order the decoder
 * yields them and sets one bit per element in a mask. It then checks that all five bits are set
 * before it builds the object. serialize always writes all five elements in descriptor order. The
 * discount list uses the serializer at index 2 of CorporateBusiness.serializers, and pricing uses
 * PricingSerializer. childSerializers must list them in the same order as the descriptor's
 * elements.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object BusinessCorporateSerializer : GeneratedSerializer<CorporateBusiness> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("business-corporate", this, 5).apply {
        addElement("selected", false)
        addElement("nameLabel", false)
        addElement("discount", false)
        addElement("pricing", false)
        addElement("corporateBillingUnitDocumentId", false)
        pushClassAnnotation(ClassDiscriminatorAnnotation())
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The !! holds because index 2 is the only non-null entry in the companion array. That entry
    // is a list serializer, wrapped here so that an explicit null is accepted.
    val discountSerializer = CorporateBusiness.serializers[2]!!.nullable
    return arrayOf(Boolean.serializer(), String.serializer(), discountSerializer, PricingSerializer,
        String.serializer())
  }

  override fun deserialize(decoder: Decoder): CorporateBusiness {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    val serializers = CorporateBusiness.serializers
    var nameLabel: String? = null
    var discounts: List<Discount>? = null
    var pricing: Pricing? = null
    var corporateBillingUnitDocumentId: String? = null
    // Bit n is set once element n is read. Reading all five gives 1|2|4|8|0x10 = 31.
    var seen = 0
    var selected = false
    var running = true
    while (running) {
      // -1 is the decoder's end-of-structure signal. Any index outside 0..4 is rejected.
      when (val index = composite.decodeElementIndex(desc)) {
        -1 -> running = false
        0 -> {
          selected = composite.decodeBooleanElement(desc, 0)
          seen = seen or 1
        }
        1 -> {
          nameLabel = composite.decodeStringElement(desc, 1)
          seen = seen or 2
        }
        2 -> {
          // The current value is passed in so that a repeated key replaces it. An explicit null
          // still sets bit 4, so null discounts count as present.
          discounts = composite.decodeNullableSerializableElement(desc, 2, serializers[2]!!, discounts) as List<Discount>?
          seen = seen or 4
        }
        3 -> {
          pricing = composite.decodeSerializableElement(desc, 3, PricingSerializer, pricing) as Pricing?
          seen = seen or 8
        }
        4 -> {
          corporateBillingUnitDocumentId = composite.decodeStringElement(desc, 4)
          seen = seen or 0x10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    // All five fields are required
    if (31 != (seen and 0x1f)) {
      // For example, if discount is absent, seen is 27 (bit 4 clear), and the exception names the
      // element that is missing.
      throwMissingFieldException(seen, 31, desc)
    }
    // These !! casts cannot fail here, because the mask check above has confirmed that every
    // element was decoded.
    return CorporateBusiness(selected, nameLabel!!, discounts, pricing!!, corporateBillingUnitDocumentId!!)
  }

  override fun serialize(encoder: Encoder, value: CorporateBusiness) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    // Indices must match the descriptor order. The null check for discounts is left to the
    // nullable list serializer.
    composite.encodeBooleanElement(desc, 0, value.selected)
    composite.encodeStringElement(desc, 1, value.nameLabel)
    composite.encodeNullableSerializableElement(desc, 2, CorporateBusiness.serializers[2]!!, value.discounts)
    composite.encodeSerializableElement(desc, 3, PricingSerializer, value.pricing)
    composite.encodeStringElement(desc, 4, value.corporateBillingUnitDocumentId)
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
