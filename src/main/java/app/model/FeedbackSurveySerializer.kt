// StringSerializer, BooleanSerializer and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts FeedbackSurvey to and from a structure of four elements. The property optionList
 * travels under the element name "options", and isMultipleAnswerAllowed travels as
 * "multipleAnswer".
 */
@Suppress("UNCHECKED_CAST")
object FeedbackSurveySerializer : GeneratedSerializer<FeedbackSurvey> {
    /**
     * The order of addElement calls fixes the indices 0 to 3 that childSerializers, deserialize
     * and serialize all use. Only multipleAnswer is marked optional, so the other three must
     * appear in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FeedbackSurvey", FeedbackSurveySerializer, 4).also {
            it.addElement("fieldName", false)
            it.addElement("question", false)
            it.addElement("options", false)
            it.addElement("multipleAnswer", true)
        }

    /**
     * Slot 2 takes the list serializer from FeedbackSurvey.childSerializers, and that entry must
     * stay non-null or the !! throws. The other slots use fixed string and boolean serializers in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FeedbackSurvey.childSerializers
        return arrayOf(
            StringSerializer, StringSerializer, childSerializers[2]!!, BooleanSerializer
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them and records each in a bit of seen:
     * fieldName 1, question 2, options 4, multipleAnswer 8. If multipleAnswer is absent,
     * isMultipleAnswerAllowed keeps its starting value of false.
     */
    override fun deserialize(decoder: Decoder): FeedbackSurvey {
        val targetDescriptor = descriptor
        val input = decoder.beginStructure(targetDescriptor)
        val childSerializers = FeedbackSurvey.childSerializers
        var fieldName: String? = null
        var question: String? = null
        var options: List<String>? = null
        var isMultipleAnswerAllowed = false
        var seen = 0
        while (true) {
            when (val decodeElementIndex = input.decodeElementIndex(targetDescriptor)) {
                -1 -> break
                0 -> {
                    fieldName = input.decodeStringElement(targetDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    question = input.decodeStringElement(targetDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Passes the options list read so far, if any, as the previous value to the
                    // list serializer taken from slot 2.
                    options = input.decodeSerializableElement(
                        targetDescriptor,
                        2,
                        childSerializers[2] as KSerializer<List<String>>,
                        options
                    )
                    seen = seen or 4
                }
                3 -> {
                    isMultipleAnswerAllowed = input.decodeBooleanElement(targetDescriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(targetDescriptor)
        // The first three elements are required.
        if ((seen and 7) != 7) {
            // For example, input that lacks question but has the other three elements gives seen
            // 13. Since 13 and 7 is 5, not 7, this throws and names the missing element.
            throwMissingFieldException(seen, 7, targetDescriptor)
        }
        // The three !! assertions hold here, because the bit check above proves all three
        // variables were assigned.
        return FeedbackSurvey(fieldName!!, question!!, options!!, isMultipleAnswerAllowed)
    }

    override fun serialize(
        encoder: Encoder,
        value: FeedbackSurvey
    ) {
        val targetDescriptor = descriptor
        val output = encoder.beginStructure(targetDescriptor)
        output.encodeStringElement(targetDescriptor, 0, value.fieldName)
        output.encodeStringElement(targetDescriptor, 1, value.question)
        output.encodeSerializableElement(
            targetDescriptor,
            2,
            FeedbackSurvey.childSerializers[2] as KSerializer<List<String>>,
            value.optionList
        )
        // The flag is written only when the format asks for defaults or the value is true. A false
        // flag is therefore usually left out, and decoding restores it as false.
        if (output.shouldEncodeElementDefault(
                targetDescriptor,
                3
            ) || value.isMultipleAnswerAllowed
        ) {
            output.encodeBooleanElement(targetDescriptor, 3, value.isMultipleAnswerAllowed)
        }
        output.endStructure(targetDescriptor)
    }
}
