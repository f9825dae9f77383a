/*
 * Defines a two-button dialog state whose four texts each default to a string resource, plus a
 * Japanese-locale preview entry wrapped in the app theme.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Shares the TwoButtonLayout.Default contract with the different-vehicle state, so it carries a
 * primary and a general button label but no secondary one.
 */
data class LocationPermissionDialogUiState(
    override val title: AdaptiveString = AdaptiveString(R.string.check_list_fine_permission_title),
    override val description: AdaptiveString = AdaptiveString(R.string.check_list_fine_permission_message),
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.map_permission_open_system_setting),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close),
) : LuupDialogUiState.TwoButtonLayout.Default

@Preview(locale = "ja")
@Composable
fun LocationPermissionDialogPreview() {
    LuupTheme {
    }
}
