// StringSerializer and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts ReservationResultDialog to and from three required string elements: title, message and
 * imageUrl at indices 0, 1 and 2. No element is optional, and no nested serializer is involved.
 */
object ReservationResultDialogSerializer : GeneratedSerializer<ReservationResultDialog> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.ReservationResult.Dialog", ReservationResultDialogSerializer, 3).also {
            it.addElement("title", false)
            it.addElement("message", false)
            it.addElement("imageUrl", false)
        }

    /**
     * All three slots are plain string serializers, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    /**
     * Reads elements in any order the decoder gives and marks bits 1, 2 and 4 in seen. A repeated
     * element overwrites the earlier value, and an unknown index throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ReservationResultDialog {
        val targetDescriptor = descriptor
        val input = decoder.beginStructure(targetDescriptor)
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var seen = 0
        while (true) {
            when (val decodeElementIndex = input.decodeElementIndex(targetDescriptor)) {
                -1 -> break
                0 -> {
                    title = input.decodeStringElement(targetDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    message = input.decodeStringElement(targetDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    imageUrl = input.decodeStringElement(targetDescriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(targetDescriptor)
        // All three elements are required.
        if ((seen and 7) != 7) {
            // For example, input with title and imageUrl but no message gives seen 5. Since 5 and
            // 7 is 5, this throws rather than build a dialog without a message.
            throwMissingFieldException(seen, 7, targetDescriptor)
        }
        // These !! assertions hold after the check above, because every set bit means the matching
        // string was assigned.
        return ReservationResultDialog(title!!, message!!, imageUrl!!)
    }

    /**
     * Every element is written unconditionally, since none of them has a default that could be
     * skipped.
     */
    override fun serialize(encoder: Encoder, value: ReservationResultDialog) {
        val targetDescriptor = descriptor
        val output = encoder.beginStructure(targetDescriptor)
        output.encodeStringElement(targetDescriptor, 0, value.title)
        output.encodeStringElement(targetDescriptor, 1, value.message)
        output.encodeStringElement(targetDescriptor, 2, value.imageUrl)
        output.endStructure(targetDescriptor)
    }
}
