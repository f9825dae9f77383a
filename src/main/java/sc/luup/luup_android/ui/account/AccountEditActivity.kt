/*
 * Shows the profile edit page: it renders AccountEditPage from the view model's uiState and sends
 * each field change and the save tap to view model methods. Two LiveData events finish the work,
 * one closing the screen after a save and the other showing a general error dialog through the
 * view model's presenter.
 */
package sc.luup.luup_android.ui.account

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.account.compose.edit.AccountEditPage

/**
 * Edits the profile passed in the "extra_name", "extra_birthday" and "extra_email" extras.
 */
@AndroidEntryPoint(BaseActivity::class)
class AccountEditActivity : Hilt_AccountEditActivity() {

    /**
     * viewModels() scopes this view model to the activity, so its state outlives configuration
     * changes such as a rotation.
     */
    val viewModel: AccountEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LuupTheme {
                // collectAsState recomposes the page each time uiState emits a new value.
                val uiState by viewModel.uiState.collectAsState()
                AccountEditPage(
                    onTopBarIconClick = ::finish,
                    onSaveButtonClick = viewModel::saveProfile,
                    uiState = uiState,
                    onNameChange = viewModel::updateName,
                    onBirthdayChange = viewModel::updateBirthday,
                    onEmailChange = viewModel::updateEmail,
                    dialogUiState = { viewModel.dialogUiState },
                    dialogActionHandler = viewModel.dialogActionHandler,
                )
            }
        }
        // A saved profile closes this screen; the account screen reloads it on resume.
        viewModel.finishSaveProfile.observe(this) { finish() }
        viewModel.errorMessageEvent.observe(this) { viewModel.dialogPresenter.showGeneralErrorDialog(it) }
    }
}
