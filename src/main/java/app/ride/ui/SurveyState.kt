/*
 * Pairs a survey question with a selected index held in Compose state, starting at 0.
 */
package app.ride.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import survey.SurveyQuestion

class SurveyState(
    val data: SurveyQuestion
) {
    val selectedIndex: MutableIntState = mutableIntStateOf(0)
}
