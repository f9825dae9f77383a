/*
 * Shows a discount help dialog for the check list status view, built on LuupDialog with a resource
 * title, a plain text description and one close button. No visibility state is kept here, so the
 * caller decides when the dialog is composed and removes it when onDismissRequest runs.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun DiscountHelpDialog(onDismissRequest: () -> Unit) {
    // The same onDismissRequest serves both the close button and the dialog's own dismiss request,
    // so the caller handles either way of closing identically.
    LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.check_list_status_discount_help_dialog_title),
        description = {
            Text(text = stringResource(id = R.string.check_list_status_discount_help_dialog_message))
        },
        generalButtonText = stringResource(id = R.string.common_close),
        onGeneralButtonClick = onDismissRequest,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Previews in the Japanese locale so the ja title and message strings are shown.
 */
@Preview(locale = "ja")
@Composable
private fun DiscountHelpDialogPreview() {
    LuupTheme {
        // The trailing lambda is onDismissRequest and is empty, so tapping close in the preview
        // does nothing.
        DiscountHelpDialog {

        }
    }
}
