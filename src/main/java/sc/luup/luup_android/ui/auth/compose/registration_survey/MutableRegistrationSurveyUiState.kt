/*
 * Holds survey screen state in Compose snapshot state, so each write recomposes any reader; values
 * start as null or false until set.
 */
package sc.luup.luup_android.ui.auth.compose.registration_survey

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.RegistrationSurveyState

class MutableRegistrationSurveyUiState: RegistrationSurveyUiState {
    override var progressState: RegistrationSurveyUiState.ProgressState? by mutableStateOf(null)
    override var registrationSurveyState: RegistrationSurveyState? by mutableStateOf(null)
    /**
     * Start button stays disabled until set to true.
     */
    override var enableStartButton by mutableStateOf(false)
}
