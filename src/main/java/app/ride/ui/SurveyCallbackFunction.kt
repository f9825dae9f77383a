/*
 * Function object used for default survey callbacks. Kind 0 converts its argument to Int, and
 * other kinds cast it to SurveyId2, discarding the result.
 */
package app.ride.ui

import survey.SurveyId2

class SurveyCallbackFunction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> (p1 as Number).toInt()
            else -> p1 as SurveyId2
        }
    }

    companion object {
        @JvmField
        val noopIntHandler = SurveyCallbackFunction(0)
        @JvmField
        val onSendHandler = SurveyCallbackFunction(1)
    }
}
