package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

//
// デバイス未検出ダイアログ
//

@Preview(locale = "ja")
@Composable
fun DeviceNotFoundDialogPreview() {
    // Preview only: every callback is a no-op, so this renders the device-not-found dialog with
    // fixed Japanese text and both buttons inert.
    LuupTheme {
        LuupDialog(
            title = "デバイスが見つかりません",
            description = "このボタンに対応する情報は\n見つかりませんでした。",
            primaryButtonLayoutContent = {
                LuupDialogButtonsLayout(
                    primaryButtonText = "デバイス登録へ",
                    onPrimaryButtonClick = { /* 何もしない */},
                )
            },
            generalButtonText = "登録する",
            onGeneralButtonClick = { /* 何もしない */ },
            onCloseIconButtonClick = { /* 何もしない */ },
        )
    }
}
