/*
 * Serializes Price, where total is required and the other five elements are optional. Decoding
 * collects the values and a bitmask of the elements seen, and passes both to the Price
 * constructor. Unread values reach it as null, 0 or false. Encoding always writes total. Each
 * optional element is written only when it differs from its default or when the format asks for
 * defaults. From the checks below, the defaults are null for crossOutAmount and
 * potentialSavingsWithSubscription, false for isBillingCanceled, and an empty list for markers.
 * For discountAmount the default is derived from crossOutAmount and total.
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

object PriceSerializer : GeneratedSerializer<Price> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FinishRideResult.Price", this, 6).apply {
        addElement("total", false)
        addElement("crossOutAmount", true)
        addElement("isBillingCanceled", true)
        addElement("potentialSavingsWithSubscription", true)
        addElement("markers", true)
        addElement("discountAmount", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The list serializer for markers sits at index 4 of this array.
    val serializers = Price.serializers()
    val intSerializer = Int.serializer()
    // Elements 1 and 3 may be null, so they get nullable wrappers. Elements 0 and 5 use the plain
    // Int serializer.
    val crossOutAmountSerializer = intSerializer.nullable
    val potentialSavingsSerializer = intSerializer.nullable
    val markersSerializer = serializers[4]!!
    return arrayOf(intSerializer, crossOutAmountSerializer, Boolean.serializer(), potentialSavingsSerializer,
        markersSerializer, intSerializer)
  }

  override fun deserialize(decoder: Decoder): Price {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    val serializers = Price.serializers()
    var crossOutAmount: Int? = null
    var potentialSavings: Int? = null
    var markers: List<Marker>? = null
    // For example, input holding only total and markers gives seen = 1 | 0x10 = 17.
    var seen = 0
    var total = 0
    var isBillingCanceled = false
    var discountAmount = 0
    var running = true
    while (running) {
      val index = composite.decodeElementIndex(desc)
      when (index) {
        -1 -> running = false
        0 -> {
          total = composite.decodeIntElement(desc, 0)
          seen = seen or 1
        }
        1 -> {
          // The previous value is passed in so that a repeated key overwrites it.
          crossOutAmount = composite.decodeNullableSerializableElement(desc, 1, Int.serializer(), crossOutAmount) as Int?
          seen = seen or 2
        }
        2 -> {
          isBillingCanceled = composite.decodeBooleanElement(desc, 2)
          seen = seen or 4
        }
        3 -> {
          potentialSavings = composite.decodeNullableSerializableElement(desc, 3, Int.serializer(), potentialSavings) as Int?
          seen = seen or 8
        }
        4 -> {
          markers = composite.decodeSerializableElement(desc, 4, serializers[4]!!, markers) as List<Marker>?
          seen = seen or 0x10
        }
        5 -> {
          discountAmount = composite.decodeIntElement(desc, 5)
          seen = seen or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(desc)
    // Unseen elements arrive here as their initial placeholders, and the constructor reads seen to
    // tell which elements were really present.
    return Price(seen, total, crossOutAmount, isBillingCanceled, potentialSavings, markers, discountAmount)
  }

  override fun serialize(encoder: Encoder, value: Price) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    composite.encodeIntElement(desc, 0, value.total)
    // This is true when the format is configured to encode defaults. When it is false, only
    // non-default values are written.
    val encodeCrossOutAmount = composite.shouldEncodeElementDefault(desc, 1)
    val crossOutAmount = value.crossOutAmount
    if (encodeCrossOutAmount || crossOutAmount != null) {
      composite.encodeNullableSerializableElement(desc, 1, Int.serializer(), crossOutAmount)
    }
    val encodeBillingCanceled = composite.shouldEncodeElementDefault(desc, 2)
    val isBillingCanceled = value.isBillingCanceled
    if (encodeBillingCanceled || isBillingCanceled) {
      composite.encodeBooleanElement(desc, 2, isBillingCanceled)
    }
    val encodePotentialSavings = composite.shouldEncodeElementDefault(desc, 3)
    val potentialSavings = value.potentialSavingsWithSubscription
    if (encodePotentialSavings || potentialSavings != null) {
      composite.encodeNullableSerializableElement(desc, 3, Int.serializer(), potentialSavings)
    }
    val encodeMarkers = composite.shouldEncodeElementDefault(desc, 4)
    val markers = value.markerList
    // An empty list is treated as the default, so only a non-empty list, or a format that encodes
    // defaults, writes markers.
    if (encodeMarkers || markers != emptyList<Marker>()) {
      composite.encodeSerializableElement(desc, 4, Price.serializers()[4]!!, markers)
    }
    val encodeDiscountAmount = composite.shouldEncodeElementDefault(desc, 5)
    // For example, with crossOutAmount 1200 and total 1000, a discountAmount of 200 is omitted but
    // 150 is written. With crossOutAmount null, any non-zero discountAmount is written.
    val discountAmount = value.discountAmount
    // The default discount is the difference between the cross-out amount and the total
    if (encodeDiscountAmount || discountAmount != if (crossOutAmount != null) crossOutAmount - value.total else 0) {
      composite.encodeIntElement(desc, 5, discountAmount)
    }
    composite.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
