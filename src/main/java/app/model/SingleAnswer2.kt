/*
 * Records a survey together with one chosen option string; toString prints the name SingleAnswer.
 */
package app.model

data class SingleAnswer2(
    val signupSurvey: SignupSurvey,
    val selectedOption: String,
):BaseMarker() {
    override fun toString(): String {
        return "SingleAnswer(signupSurvey=$signupSurvey, selectedOption=$selectedOption)"
    }
}
