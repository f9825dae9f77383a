/*
 * Describes one feedback question with its options and whether several can be chosen; it is
 * Parcelable so it fits in a Bundle, and it can be built from an untyped map.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackSurvey(
    val fieldName: String,
    val question: String,
    val options: List<String>,
    val multipleAnswer: Boolean
) : Parcelable {

    companion object {
        private const val SURVEY_MAP_KEY_FIELD_NAME = "fieldName"
        private const val SURVEY_MAP_KEY_QUESTION = "question"
        private const val SURVEY_MAP_KEY_OPTIONS = "options"
        private const val SURVEY_MAP_KEY_MULTIPLE_ANSWER = "multipleAnswer"

        /**
         * Builds a [FeedbackSurvey] from a map keyed by the SURVEY_MAP_KEY_* names.
         */
        @Suppress("UNCHECKED_CAST")
        fun Map<String, *>.toFeedbackSurvey(): FeedbackSurvey {
            // The casts are unchecked: a missing key or a wrong type throws here, but a list
            // holding non-strings passes because generics are erased, and it fails only when an
            // element is read.
            return FeedbackSurvey(
                fieldName = this[SURVEY_MAP_KEY_FIELD_NAME] as String,
                question = this[SURVEY_MAP_KEY_QUESTION] as String,
                options = this[SURVEY_MAP_KEY_OPTIONS] as List<String>,
                multipleAnswer = this[SURVEY_MAP_KEY_MULTIPLE_ANSWER] as Boolean
            )
        }
    }
}
