/*
 * Pairs a FeedbackSurvey with its current selection, single or multiple, and reports whether
 * anything is selected.
 */
package sc.luup.luup_android.core.entity

sealed class FeedbackSurveyState {

    abstract fun isAnswered(): Boolean

    data class SingleAnswer(
        val feedbackSurvey: FeedbackSurvey,
        val selectedOption: String = ""
    ) : FeedbackSurveyState() {
        /**
         * An empty string means nothing is selected, so an option that is itself empty never
         * counts as an answer.
         */
        override fun isAnswered() = selectedOption.isNotEmpty()
    }

    data class MultipleAnswer(
        val feedbackSurvey: FeedbackSurvey,
        val selectedOptions: List<String> = emptyList()
    ) : FeedbackSurveyState() {
        override fun isAnswered() = selectedOptions.isNotEmpty()
    }
}
