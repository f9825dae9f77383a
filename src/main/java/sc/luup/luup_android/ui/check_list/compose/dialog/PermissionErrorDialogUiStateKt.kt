/*
 * Registers a private Japanese-locale Compose tooling preview with LuupTheme applied to its
 * content.
 */
package sc.luup.luup_android.ui.check_list.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Preview(locale = "ja")
@Composable
private fun PermissionErrorDialogPreview() {
    LuupTheme {
    }
}
