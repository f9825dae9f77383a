/*
 * Holds a fixed composable that draws LuupDialogLayout with a default
 * ChangeDestinationDuringRideDialogUiState; all four callbacks ignore both arguments, so clicks
 * and dismissal have no effect.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

@Suppress("ktlint:standard:property-naming")
val changeDestinationDuringRideDialogLambda: @Composable () -> Unit =
    @Composable {
        LuupDialogLayout(
            uiState = ChangeDestinationDuringRideDialogUiState(),
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = { _, _ -> },
            onGeneralButtonClick = { _, _ -> },
            onDismissRequest = { _, _ -> },
        )
    }
