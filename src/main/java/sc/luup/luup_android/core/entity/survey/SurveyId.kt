/*
 * Wraps a survey identifier string in a serializable value type with a blank-instance factory.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyId(
  val rawValue: String,
){
  companion object {
    fun empty(): SurveyId = SurveyId("")
  }
}
