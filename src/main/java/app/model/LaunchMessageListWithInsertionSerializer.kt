// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts LaunchMessageListWithInsertion to and from two elements: ordered, a required list of
 * messages, and inserted, a single optional message that may be null.
 */
@Suppress("UNCHECKED_CAST")
object LaunchMessageListWithInsertionSerializer : GeneratedSerializer<LaunchMessageListWithInsertion> {
    /**
     * Index 0 is ordered and is required; index 1 is inserted and is optional. deserialize and
     * serialize address the elements by these indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.LaunchMessageListWithInsertion", LaunchMessageListWithInsertionSerializer, 2).also {
            it.addElement("ordered", false)
            it.addElement("inserted", true)
        }

    /**
     * Slot 0 reuses the list serializer held at index 0 of
     * LaunchMessageListWithInsertion.serializers. Slot 1 wraps LaunchMessageSerializer so that it
     * accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = LaunchMessageListWithInsertion.serializers
        return arrayOf(
            childSerializers[0] as KSerializer<*>,
            LaunchMessageSerializer.nullable
        )
    }

    /**
     * Each decoded element sets a bit in seen: ordered 1, inserted 2. inserted stays null both
     * when its element is missing and when the input holds an explicit null. An index other than 0
     * or 1 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): LaunchMessageListWithInsertion {
        val targetDescriptor = descriptor
        val input = decoder.beginStructure(targetDescriptor)
        val childSerializers = LaunchMessageListWithInsertion.serializers
        var ordered: List<LaunchMessage>? = null
        var inserted: LaunchMessage? = null
        var seen = 0
        while (true) {
            when (val decodeElementIndex = input.decodeElementIndex(targetDescriptor)) {
                -1 -> break
                0 -> {
                    ordered = input.decodeSerializableElement(
                        targetDescriptor,
                        0,
                        childSerializers[0] as KSerializer<List<LaunchMessage>>,
                        ordered
                    )
                    seen = seen or 1
                }
                1 -> {
                    // Uses the nullable decode so that an explicit null is accepted for inserted.
                    // The current value is passed as the previous one.
                    inserted = input.decodeNullableSerializableElement(
                        targetDescriptor,
                        1,
                        LaunchMessageSerializer,
                        inserted
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(targetDescriptor)
        // The ordered list is required.
        if ((seen and 1) != 1) {
            // For example, input holding only inserted gives seen 2. Since 2 and 1 is 0, this
            // throws for the missing ordered list.
            throwMissingFieldException(seen, 1, targetDescriptor)
        }
        // ordered is non-null here because its bit was checked above. inserted passes through as
        // it was decoded.
        return LaunchMessageListWithInsertion(ordered!!, inserted)
    }

    override fun serialize(
        encoder: Encoder,
        value: LaunchMessageListWithInsertion
    ) {
        val targetDescriptor = descriptor
        val output = encoder.beginStructure(targetDescriptor)
        output.encodeSerializableElement(
            targetDescriptor,
            0,
            LaunchMessageListWithInsertion.serializers[0] as KSerializer<List<LaunchMessage>>,
            value.ordered
        )
        // inserted is written only if the format encodes defaults or the value is non-null. A null
        // insertion is therefore usually left out, and reading it back yields null again.
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                1
            ) || value.inserted != null
        ) {
            output.encodeNullableSerializableElement(
                targetDescriptor,
                1,
                LaunchMessageSerializer,
                value.inserted
            )
        }
        output.endStructure(targetDescriptor)
    }
}
