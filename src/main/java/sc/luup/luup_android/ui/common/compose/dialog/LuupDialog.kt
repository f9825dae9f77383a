package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

/**
 * The dialog that uiState describes, with plain click callbacks; each does nothing unless given.
 */
@Composable
fun LuupDialog(
    uiState: LuupDialogUiState,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
    onGeneralButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) = LuupDialogLayout(
    uiState = uiState,
    onPrimaryButtonClick = { _, _ -> onPrimaryButtonClick() },
    onSecondaryButtonClick = { _, _ -> onSecondaryButtonClick() },
    onGeneralButtonClick = { _, _ -> onGeneralButtonClick() },
    onDismissRequest = { _, _ -> onDismissRequest() },
)
