package sc.luup.luup_android.ui.account.compose

import sc.luup.luup_android.core.entity.User

/**
 * Invoking it reads the current uiState.user and forwards it to onEditClick. It does nothing if no
 * user is set.
 */
internal class AccountSettingPageEditUserAction3(
    private val uiState: AccountSettingUiState,
    private val onEditClick: (User) -> Unit
) : () -> Unit {
    override fun invoke() {
        uiState.user?.let(onEditClick)
    }
}
