package sc.luup.luup_android.ui.account.compose

import sc.luup.luup_android.core.entity.User

/**
 * Reads uiState.user when invoked, not when built, and passes it to onEditClick. It does nothing
 * while the user is null.
 */
internal class AccountSettingPageEditUserAction1(
    private val uiState: AccountSettingUiState,
    private val onEditClick: (User) -> Unit
) : () -> Unit {
    override fun invoke() {
        uiState.user?.let(onEditClick)
    }
}
