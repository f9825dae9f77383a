/*
 * Holds the answer to one registration survey, either as one chosen option or as a list of chosen
 * options, so callers can check isAnswered without caring which shape is used.
 */
package sc.luup.luup_android.core.entity

sealed class RegistrationSurveyState {
    abstract val isAnswered: Boolean

    data class SingleAnswer(
        val registrationSurvey: RegistrationSurvey,
        val selectedOption: String = ""
    ) : RegistrationSurveyState() {
        /**
         * An empty string means nothing is chosen, so a state built with the default is
         * unanswered.
         */
        override val isAnswered: Boolean
            get() = selectedOption.isNotEmpty()
    }

    data class MultipleAnswer(
        val registrationSurvey: RegistrationSurvey,
        val selectedOptions: List<String> = emptyList()
    ) : RegistrationSurveyState() {
        override val isAnswered: Boolean
            get() = selectedOptions.isNotEmpty()
    }
}
