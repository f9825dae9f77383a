/*
 * Hand-written kotlinx serializer for EndRideReportCategory that reads and writes three elements
 * by index. deserialize walks decodeElementIndex until DECODE_DONE, records each element it meets
 * in a bitmask, and only then checks the required element and builds the object. serialize follows
 * the descriptor order and drops name and label when they equal their empty-string defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object EndRideReportCategorySerializer : GeneratedSerializer<EndRideReportCategory> {
    /**
     * Element indices 0, 1 and 2 set here are the same indices matched in deserialize and written
     * in serialize, so reordering the elements shifts both; name and label are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.EndRideReportCategory", this, 3).apply {
        addElement("name", true)
        addElement("label", true)
        addElement("subCategories", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), EndRideReportSubCategoriesSerializer)

    override fun deserialize(decoder: Decoder): EndRideReportCategory {
        var name = ""
        var label = ""
        var subCategories: EndRideReportSubCategories? = null
        // Bitmask of elements met: 1 for name, 2 for label, 4 for subCategories; an input with
        // only name and subCategories ends at 5.
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        var running = true
        while (running) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    label = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The earlier decoded value is passed along, so a repeated subCategories key
                    // is decoded with the previous result available to the decoder.
                    subCategories = input.decodeSerializableElement(descriptor, 2, EndRideReportSubCategoriesSerializer, subCategories)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Only subCategories is required.
        if ((seen and 4) != 4) throwMissingFieldException(seen, 4, descriptor)
        // subCategories is non-null here because bit 4 was checked above, while name and label
        // keep their empty defaults if absent.
        return EndRideReportCategory(
            name = name,
            label = label,
            subCategories = subCategories!!,
        )
    }

    override fun serialize(encoder: Encoder, value: EndRideReportCategory) {
        val output = encoder.beginStructure(descriptor)
        // An empty name is skipped unless the encoder asks for defaults, and decoding an absent
        // name yields the same empty default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != "") output.encodeStringElement(descriptor, 0, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != "") output.encodeStringElement(descriptor, 1, value.label)
        output.encodeSerializableElement(descriptor, 2, EndRideReportSubCategoriesSerializer, value.subCategories)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
