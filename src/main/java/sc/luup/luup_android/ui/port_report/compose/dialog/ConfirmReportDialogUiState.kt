/*
 * Holds the state for a Default-variant two-button dialog tagged with the ConfirmReport purpose
 * type: a title, OK and cancel texts, and no description. Its defaults make
 * ConfirmReportDialogUiState() complete, and a Japanese-locale preview renders it in
 * LuupEmbeddedDialog.
 */
package sc.luup.luup_android.ui.port_report.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.EmbeddedDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupEmbeddedDialog

/**
 * Here description is typed AdaptiveString? and defaults to null, so the dialog carries a title
 * with no message. The override compiles only if the interface declares description as nullable.
 */
data class ConfirmReportDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.QuaroNor.ConfirmReport,
    override val title: AdaptiveString = AdaptiveString(R.string.port_report_message),
    override val description: AdaptiveString? = null,
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.common_ok),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_cancel),
) : LuupDialogUiState.TwoButtonLayout.Default

@Preview(locale = "ja")
@Composable
internal fun ConfirmReportDialogPreview() {
    LuupTheme {
       // The empty dismiss and primary callbacks mean the preview never changes state when
       // clicked.
       LuupEmbeddedDialog(
            state = ConfirmReportDialogUiState(),
            layout = EmbeddedDialogLayout(
                modifier = Modifier
            ),
            onClickDismiss = {},
            onClickPrimaryButton = {},
        )
    }
}
