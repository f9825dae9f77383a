/*
 * Holds a fixed composable that draws LuupDialogLayout for a battery-check state built from three
 * nulls, where every button and dismiss callback ignores its arguments and does nothing.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

@Suppress("ktlint:standard:property-naming")
val batteryCheckDialogLambda: @Composable () -> Unit =
    @Composable {
        LuupDialogLayout(
            uiState = BatteryCheckDialogUiState.of(null, null, null),
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = { _, _ -> },
            onGeneralButtonClick = { _, _ -> },
            onDismissRequest = { _, _ ->
            },
        )
    }
