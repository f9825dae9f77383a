/*
 * Shows a destination-port confirmation dialog with a confirm button and a close button, each
 * wired to caller callbacks, plus a preview in the app theme. The dialog keeps no state of its
 * own, so the caller owns whether it is shown and must hide it when onDismissRequest fires.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun ConfirmDestinationPortDialog(onPrimaryButtonClick: Function0<Unit>, onDismissRequest: Function0<Unit>) {
  // The close button and any dismissal the dialog itself requests both go to onDismissRequest, so
  // the hiding logic lives in one callback.
  LuupDialog(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.confirm_destination_port_dialog_title), description = confirmDestinationPortDialogContent, optionalButtons = {
    // Confirming also closes the dialog
    LuupDialogButtonsLayout(primaryButtonText = stringResource(R.string.confirm_destination_port_dialog_primary_label), onPrimaryButtonClick = {
      onPrimaryButtonClick()
      onDismissRequest()
    })
  }, generalButtonText = stringResource(R.string.common_close), onGeneralButtonClick = onDismissRequest, onDismissRequest = onDismissRequest)
}

/**
 * The locale ja setting makes the preview resolve Japanese string resources where they exist.
 */
@Preview(locale = "ja")
@Composable
fun ConfirmDestinationPortDialogPreview() {
  LuupTheme { ConfirmDestinationPortDialog(confirmDestinationPortDialogPreviewPrimaryClick, confirmDestinationPortDialogPreviewDismiss) }
}
