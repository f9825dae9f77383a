/*
 * Keeps one composable lambda that draws LuupDialogLayout with a default
 * AtoAOutOfOperatingHoursDialogUiState and handlers that do nothing.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

internal object ComposableSingletonsAtoAOutOfOperatingHoursDialogUiStateKt {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        LuupDialogLayout(
            uiState = AtoAOutOfOperatingHoursDialogUiState(),
            onPrimaryButtonClick = { _, _ ->
            },
            onSecondaryButtonClick = { _, _ ->
            },
            onGeneralButtonClick = { _, _ ->
            },
            onDismissRequest = { _, _ ->
            }
        )
    }
}
