/*
 * Shows a two-button confirmation dialog built from a ProceedJustBeforeRide.Confirmation and
 * passes each button tap to the caller's callback. The body becomes the dialog title, affirmLabel
 * becomes the primary button and negativeLabel becomes the general button. A preview composable
 * renders the dialog inside LuupTheme with sample Japanese text.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide

/**
 * Holds no state of its own. The dismiss request does nothing, so the dialog stays on screen until
 * the caller reacts to one of the two callbacks by removing it.
 */
@Composable
fun ProceedJustBeforeRideConfirmationDialog(
    confirmation: ProceedJustBeforeRide.Confirmation,
    onPrimaryButtonClick: () -> Unit,
    onGeneralButtonClick: () -> Unit
) {
    LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = confirmation.body,
        description = {
            Text("")
        },
        optionalButtons = {
            LuupDialogButtonsLayout(
                primaryButtonText = confirmation.affirmLabel,
                onPrimaryButtonClick = onPrimaryButtonClick
            )
        },
        generalButtonText = confirmation.negativeLabel,
        onGeneralButtonClick = onGeneralButtonClick,
        onDismissRequest = {}
    )
}

@Preview(locale = "ja")
@Composable
fun ProceedJustBeforeRideConfirmationDialogPreview() {
    LuupTheme {
        // The sample body has a newline and inline markup, so the preview shows how the title
        // renders multi-line text that contains tags.
        ProceedJustBeforeRideConfirmationDialog(
            confirmation = ProceedJustBeforeRide.Confirmation(
                body = "OKを選択すると、係員より指定された駐輪場所（満車で停めることができない場合、係員に案内される最寄りの他の駐輪場所）までの徒歩ルートを案内します。\n" +
                        "詳しくは<a href=\"url\">こちら</a>。",
                affirmLabel = "OK",
                negativeLabel = "キャンセル"
            ),
            onGeneralButtonClick = {},
            onPrimaryButtonClick = {},
        )
    }
}
