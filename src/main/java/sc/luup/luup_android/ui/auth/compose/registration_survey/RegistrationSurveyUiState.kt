/*
 * Read-only survey screen state, marked @Stable so Compose can skip unchanged readers;
 * MutableRegistrationSurveyUiState supplies the writable form.
 */
package sc.luup.luup_android.ui.auth.compose.registration_survey

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.RegistrationSurveyState

@Stable
interface RegistrationSurveyUiState {

    // 画面表示パターンの取得に必要
    val progressState: ProgressState?
    // アンケートの詳細を表示するのに必要
    val registrationSurveyState: RegistrationSurveyState?
    // Start Now ボタンの状態を決めるのに必要
    val enableStartButton: Boolean

    enum class ProgressState {
        IN_PROGRESS, COMPLETE
    }
}
