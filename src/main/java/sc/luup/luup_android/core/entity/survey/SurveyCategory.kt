/*
 * Wraps a category string in a serializable value type, with a factory for a blank instance.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyCategory(
  val rawValue: String,
){
  companion object {
    fun empty(): SurveyCategory = SurveyCategory("")
  }
}
