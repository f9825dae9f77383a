/*
 * Holds the Japanese-locale preview of the AtoA out-of-hours dialog. It renders inside LuupTheme
 * with a click handler that does nothing.
 */
@file:JvmName("AtoAOutOfOperatingHoursDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview(locale = "ja")
fun AtoAOutOfOperatingHoursDialogPreview() {
    LuupTheme {
        AtoAOutOfOperatingHoursDialog(
            onClickGeneralButton = {}
        )
    }
}
