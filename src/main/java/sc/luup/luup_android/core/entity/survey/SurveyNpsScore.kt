/*
 * Wraps an NPS score; only exactly 10 counts as perfect.
 */
package sc.luup.luup_android.core.entity.survey

data class SurveyNpsScore(val value: Int) {

    val isPerfect: Boolean get() = value == 10
}
