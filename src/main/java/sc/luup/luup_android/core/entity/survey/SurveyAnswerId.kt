/*
 * Wraps an integer answer identifier, and empty() returns the id whose rawValue is -1.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswerId(val rawValue: Int) {
  companion object {
      fun empty() : SurveyAnswerId = SurveyAnswerId(rawValue = -1)
  }
}
