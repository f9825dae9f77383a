/*
 * Draws the shared dialog layout with a default-built report dialog state, for showing the dialog
 * in isolation.
 */
package sc.luup.luup_android.ui.port_report.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

val confirmReportDialogUiStateLambda: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = ConfirmReportDialogUiState(),
        onPrimaryButtonClick = { _, _ -> },
        onSecondaryButtonClick = { _, _ -> },
        onGeneralButtonClick = { _, _ -> },
        onDismissRequest = { _, _ -> },
    )
}
