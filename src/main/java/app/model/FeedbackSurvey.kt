// StringSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * FeedbackSurveySerializer takes childSerializers[2] with !!, so index 2 must stay non-null and
 * stay a list serializer for String.
 */
@Serializable(with = FeedbackSurveySerializer::class)
data class FeedbackSurvey(
        val fieldName: String,
        val question: String,
        val optionList: List<String>,
        val isMultipleAnswerAllowed: Boolean = false,
) {
    companion object {
        // Serializers by element index; only the option list has its own.
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(StringSerializer), null)
    }
}
