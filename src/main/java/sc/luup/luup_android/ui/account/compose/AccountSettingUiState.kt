/*
 * Read-only state of the account settings screen: how it was launched, whether it is processing or
 * showing its main content, a nullable user, and the displayMachiPass flag.
 */
package sc.luup.luup_android.ui.account.compose

import androidx.compose.runtime.Stable

import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

@Stable
public sealed interface AccountSettingUiState {

    public enum class ProgressState {
        IN_PROCESS,
        MAIN
    }

    public val launchedFrom: LaunchedFrom

    public val progressState: ProgressState

    public val user: User?

    public val displayMachiPass: Boolean

}
