/*
 * Renders the account edit screen from hoisted state: a Scaffold holds a top bar, then a column
 * with the editable field list and a save button, and every user action is sent out through the
 * callbacks passed in. The page keeps no state of its own beyond the ScaffoldState it is given or
 * remembers. A dialog is drawn on top only when the dialog state lambda returns a value and a
 * dialog action handler is supplied.
 */
package sc.luup.luup_android.ui.account.compose.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.account.AccountEditViewModel
import sc.luup.luup_android.ui.account.compose.edit.component.AccountEditPageListContent
import sc.luup.luup_android.ui.account.compose.edit.component.AccountEditPageSaveButton
import sc.luup.luup_android.ui.account.compose.edit.component.AccountEditPageTopBar
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

@Composable
fun AccountEditPage(
    onTopBarIconClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    uiState: AccountEditPageUiState,
    onNameChange: (String) -> Unit,
    onBirthdayChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: AccountEditViewModel.DialogActionHandler?,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The Scaffold's inner padding is applied first so the column sits below the top bar. The
    // fixed 20dp top inset and 17dp side insets are then added to it, and the two children are
    // spaced 32dp apart.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AccountEditPageTopBar(
                onTopBarIconClick = onTopBarIconClick,
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .padding(
                    top = 20.dp,
                )
                .padding(
                    horizontal = 17.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            AccountEditPageListContent(
                uiState = uiState,
                onNameChange = onNameChange,
                onBirthdayChange = onBirthdayChange,
                onEmailChange = onEmailChange,
            )
            // The enabled flag is passed as a lambda rather than a value, so
            // uiState.enableSaveButton is read wherever the button invokes it.
            AccountEditPageSaveButton(
                onClick = onSaveButtonClick,
                saveButtonEnabledState = { uiState.enableSaveButton },
            )
        }
    }

    // If either the dialog state or the handler is null, no dialog is drawn. The handler's four
    // methods are bound as references to the dialog's button and dismiss callbacks.
    dialogUiState()?.let {
        dialogActionHandler?.run {
            LuupDialogLayout(
                uiState = it,
                onPrimaryButtonClick = ::onPrimaryButtonClick,
                onSecondaryButtonClick = ::onSecondaryButtonClick,
                onGeneralButtonClick = ::onGeneralButtonClick,
                onDismissRequest = ::onDismissRequest,
            )
        }
    }
}

/**
 * Preview under the Japanese locale with the light theme.
 */
@Preview(
    locale = "ja",
)
@Composable
fun AccountEditPagePreview() {
    LuupTheme(
        isDarkTheme = false,
    ) {
    }
}
