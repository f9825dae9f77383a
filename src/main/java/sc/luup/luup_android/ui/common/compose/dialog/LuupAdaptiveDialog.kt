package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

/**
 * Shows the dialog that uiState describes while isShown is true; nothing is drawn otherwise.
 */
@Composable
fun LuupAdaptiveDialog(
    uiState: LuupDialogUiState,
    isShown: Boolean,
    onPrimaryAction: () -> Unit,
    onGeneralAction: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (isShown) {
        LuupDialog(
            uiState = uiState,
            onPrimaryButtonClick = onPrimaryAction,
            onGeneralButtonClick = onGeneralAction,
            onDismissRequest = onDismissRequest,
        )
    }
}
