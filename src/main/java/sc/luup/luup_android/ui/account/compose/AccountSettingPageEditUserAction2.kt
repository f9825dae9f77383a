package sc.luup.luup_android.ui.account.compose

import sc.luup.luup_android.core.entity.User

/**
 * When invoked, takes the user from uiState at that moment and hands it to onEditClick. A null
 * user skips the callback.
 */
internal class AccountSettingPageEditUserAction2(
    private val uiState: AccountSettingUiState,
    private val onEditClick: (User) -> Unit
) : () -> Unit {
    override fun invoke() {
        uiState.user?.let(onEditClick)
    }
}
