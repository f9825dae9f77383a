/*
 * Converts a PinUiSearchTypeItem to and from three required CouponType elements. The descriptor
 * marks each element non-optional. Decoding records a bit for each element read and fails if any
 * is absent, while encoding always writes all three in index order.
 * PinUiSearchTypeItemFactory.serializer returns this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PinUiSearchTypeSerializer2 : GeneratedSerializer<PinUiSearchTypeItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.core.entity.PinUiSearchTypeItem", this,
        elementsCount = 3
    ).apply {
        // isOptional false puts these elements in the set that the missing-field check below
        // expects.
        addElement("normal", isOptional = false)
        addElement("kickboardOnly", isOptional = false)
        addElement("cycleOnly", isOptional = false)
    }

    /**
     * The order matches element indices 0 to 2, and all three use the same CouponType serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CouponType.serializer(), CouponType.serializer(), CouponType.serializer())
    }

    override fun deserialize(decoder: Decoder): PinUiSearchTypeItem {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var kickboardOnly: CouponType? = null
        var normal: CouponType? = null
        var cycleOnly: CouponType? = null
        var decodeStringElementIndex = 1
        // Suppose only normal and cycleOnly are read. readingIndex is then 0b101, which fails the
        // 0b111 check, so throwMissingFieldException reports kickboardOnly, whose bit is unset.
        var readingIndex = 0
        while (decodeStringElementIndex != 0) {
            // Any index above 2 throws UnknownFieldException.
            when (val indexValue = beginStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeStringElementIndex = 0
                0 -> {
                    normal = beginStructure.decodeSerializableElement(descriptor, 0, CouponType.serializer(), normal)
                    readingIndex = readingIndex or 0b1
                }
                1 -> {
                    kickboardOnly = beginStructure.decodeSerializableElement(descriptor, 1, CouponType.serializer(), kickboardOnly)
                    readingIndex = readingIndex or 0b10
                }
                2 -> {
                    cycleOnly = beginStructure.decodeSerializableElement(descriptor, 2, CouponType.serializer(), cycleOnly)
                    readingIndex = readingIndex or 0b100
                }
                else -> throw UnknownFieldException(indexValue)
            }
        }
        beginStructure.endStructure(descriptor)
        // All three fields are required
        if ((readingIndex and 0b111) != 0b111) {
            throwMissingFieldException(readingIndex, 0b111, descriptor)
        }
        // The !! operators cannot fail at this point, because the mask check has confirmed that
        // all three were decoded.
        return PinUiSearchTypeItem(normal!!, kickboardOnly!!, cycleOnly!!)
    }

    override fun serialize(encoder: Encoder, value: PinUiSearchTypeItem) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // No default check is made, so every element is written each time.
        beginStructure.encodeSerializableElement(descriptor, 0, CouponType.serializer(), value.normal)
        beginStructure.encodeSerializableElement(descriptor, 1, CouponType.serializer(), value.kickboardOnly)
        beginStructure.encodeSerializableElement(descriptor, 2, CouponType.serializer(), value.cycleOnly)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
