/*
 * Records a survey together with the options chosen from it; toString prints the name
 * MultipleAnswer.
 */
package app.model

import kotlin.collections.List

data class MultipleAnswer2(
    val signupSurvey: SignupSurvey,
    val selectedOptions: List<SignupSurvey2.Option>,
):BaseMarker() {
    override fun toString(): String {
        return "MultipleAnswer(signupSurvey=$signupSurvey, selectedOptions=$selectedOptions)"
    }
}
