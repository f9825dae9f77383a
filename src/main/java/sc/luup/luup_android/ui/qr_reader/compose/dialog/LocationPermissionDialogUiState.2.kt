package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Preview(locale = "ja")
@Composable
fun LocationPermissionDialogPreview() {
    LuupTheme {
    }
}
