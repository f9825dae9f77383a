/*
 * Mutable implementation backed by Compose snapshot state, so readers recompose when a property
 * changes value. It starts with MAIN progress, no user, displayMachiPass false and
 * LaunchedFrom.Main. Owners set its properties, while composables read them through the read-only
 * interface.
 */
package sc.luup.luup_android.ui.account.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

public class MutableAccountSettingUiState : AccountSettingUiState {

    override var progressState: AccountSettingUiState.ProgressState by mutableStateOf(AccountSettingUiState.ProgressState.MAIN)

    override var user: User? by mutableStateOf(null)

    override var displayMachiPass: Boolean by mutableStateOf(false)

    override var launchedFrom: LaunchedFrom by mutableStateOf<LaunchedFrom>(LaunchedFrom.Main)

}
