/*
 * Converts EndRideReportCategories with two optional elements: a list of categories, each handled
 * by EndRideReportCategorySerializer, and an integer size. Decoding keeps only the list and builds
 * the object from it. Encoding writes the list when it is non-empty and writes the size only when
 * it disagrees with the list or defaults are forced. The indices in the descriptor,
 * childSerializers and the when branches must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EndRideReportCategoriesSerializer : GeneratedSerializer<EndRideReportCategories> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.core.entity.EndRideReportCategories", this,
        elementsCount = 2
    ).apply {
        addElement("categories", isOptional = true)
        addElement("size", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches element indices: 0 is the category list and 1 is the size.
        return arrayOf(ListSerializer(EndRideReportCategorySerializer), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): EndRideReportCategories {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var decodeStringElementIndex = 1
        var elements: List<EndRideReportCategory>? = null
        // The size is read to consume the element but not kept: the class derives count from the
        // list.
        var count = 0
        // Bit 0 records whether the list was read. The elements!! below depends on this bit being
        // set.
        var readingIndex = 0
        while (decodeStringElementIndex != 0) {
            // Any index other than 0 or 1 throws UnknownFieldException.
            when (val indexValue = beginStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodeStringElementIndex = 0
                0 -> {
                    // The previously read list is passed back as the previous value, so a repeated
                    // key goes through the list serializer with it.
                    elements =
                        beginStructure.decodeSerializableElement(descriptor, 0, ListSerializer(EndRideReportCategorySerializer), elements)
                    readingIndex = readingIndex or 0b1
                }
                1 -> {
                    count = beginStructure.decodeIntElement(descriptor, 1)
                    readingIndex = readingIndex or 0b10
                }
                else -> throw UnknownFieldException(indexValue)
            }
        }
        // Closes the structure before the result is built, once DECODE_DONE has ended the loop.
        beginStructure.endStructure(descriptor)
        // Missing categories default to an empty list. count is always the list's size, so input
        // with two categories yields count 2 whatever size it gives.
        val categories = if ((readingIndex and 0b1) == 0) emptyList() else elements!!
        return EndRideReportCategories(categories)
    }

    override fun serialize(encoder: Encoder, value: EndRideReportCategories) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // The comparison is by list equality, so any empty list is omitted whatever its type.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.elements != emptyList<EndRideReportCategory>()) {
            beginStructure.encodeSerializableElement(
                descriptor, 0, ListSerializer(EndRideReportCategorySerializer), value.elements
            )
        }
        // The size is omitted when it equals the element count, and count is the list's size, so
        // only the list is written unless defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.count != value.elements.size) {
            beginStructure.encodeIntElement(descriptor, 1, value.count)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so no serializers are needed for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
