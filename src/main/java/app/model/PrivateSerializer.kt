/*
 * Converts PrivateSelection to and from a five-element structure named "private" whose elements
 * are all required. serialize writes every element in index order, nulls included. deserialize
 * reads elements in any order, records each one seen as a bit in a mask, and rejects input missing
 * any of them. The discount list serializer comes from slot 2 of PrivateSelection.serializers(),
 * while pricing and subscriptionInduction use PricingSerializer and
 * SubscriptionInductionSerializer directly.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonClassDiscriminator

@InternalSerializationApi
object PrivateSerializer :
    GeneratedSerializer<PrivateSelection> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("private",PrivateSerializer,5).apply {
        addElement("selected", false)
        addElement("nameLabel", false)
        addElement("discount", false)
        addElement("pricing", false)
        addElement("subscriptionInduction", false)
        // Carries the mode discriminator key from the class annotation onto the descriptor.
        pushClassAnnotation(JsonClassDiscriminator("mode"))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PrivateSelection) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.selected)
        composite.encodeStringElement(descriptor, 1, value.nameLabel)
        // A null discount or subscriptionInduction is still encoded, as a null element, since no
        // default check guards these calls.
        composite.encodeNullableSerializableElement(descriptor, 2, PrivateSelection.serializers()[2] as KSerializer<List<Discount>>, value.discount)
        composite.encodeSerializableElement(descriptor, 3, PricingSerializer, value.pricing)
        composite.encodeNullableSerializableElement(descriptor,4, SubscriptionInductionSerializer, value.subscriptionInduction)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor's element indices 0 to 4, with discount and
        // subscriptionInduction wrapped as nullable.
        return arrayOf(
            Boolean.serializer(),
            String.serializer(),
            (PrivateSelection.serializers()[2] as KSerializer<List<Discount>>).nullable,
            PricingSerializer,
            SubscriptionInductionSerializer.nullable,        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PrivateSelection {
        val serializers = PrivateSelection.serializers()
        val composite = decoder.beginStructure(descriptor)
        // Bit n of i is set once element n is read, so reading all five gives 0x1f.
        var i = 0
        var selected = false
        var nameLabel: String? = null
        var discounts: List<Discount>? = null
        var prices: Pricing? = null
        var subscriptionInduction: SubscriptionInduction? = null
        var decodeElementIndex = composite.decodeElementIndex(descriptor)
        while (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
            when (decodeElementIndex) {
                0 -> {
                    selected = composite.decodeBooleanElement(descriptor, 0)
                    i = i.or(0x1)
                }
                1 -> {
                    nameLabel = composite.decodeStringElement(descriptor, 1)
                    i = i.or(0x2)
                }
                2 -> {
                    discounts =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            serializers[2] as KSerializer<List<Discount>>,
                            discounts
                        )
                    i = i.or(0x4)
                }
                3->{
                    // Pricing is not nullable, so it uses decodeSerializableElement, unlike
                    // discount and subscriptionInduction.
                    prices = composite.decodeSerializableElement(descriptor,3,PricingSerializer,prices)
                    i = i.or(0x8)
                }
                4->{
                    subscriptionInduction = composite.decodeNullableSerializableElement(descriptor,4,SubscriptionInductionSerializer,subscriptionInduction)
                    i = i.or(0x10)
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
            decodeElementIndex = composite.decodeElementIndex(descriptor)
        }
        composite.endStructure(descriptor)
        // Every element is required.
        if (0x1f != (i and 0x1f)) {
            // For example, input with no pricing leaves i at 0x17, which differs from 0x1f, so
            // this throws and names the missing field.
            throwMissingFieldException(i, 0x1f, descriptor)
        }
        // Both non-null assertions come after the mask check, which ensures nameLabel and pricing
        // were decoded as non-null values. Discount and subscriptionInduction may still be null.
        return PrivateSelection(selected, nameLabel!!, discounts, prices!!,subscriptionInduction)
    }
}
