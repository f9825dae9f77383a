/*
 * Holds two sample composable lambdas. Each builds a LaunchMessage from fixed text, wraps it in a
 * dialog UI state through that state's of factory, and renders it with LuupDialogLayout and
 * callbacks that do nothing.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

object ComposableSingletonsRideStartMessageDialogUiStateKt {
    /**
     * Shares launchMessageDialogSample's message but uses RideStartMessageDialogUiState and an
     * empty fifth argument; the four callbacks do nothing.
     */
    internal val rideStartMessageDialogSample: @Composable (() -> Unit) = @Composable {
        // Each callback takes two parameters and ignores both, so no button click or dismissal in
        // this sample changes anything.
        LuupDialogLayout(
            RideStartMessageDialogUiState.of(
                LaunchMessage(
                    "12345",
                    "12345",
                    "_マップ上で赤枠のエリアでは手押ししてください",
                    "_ご利用中の車両では付近の走行が禁止されているエリアがあります。車両から降りて、手で押しながら歩道を歩いてください。",
                    "",
                    repeatedly = false
                ),
            ),
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = { _, _ -> },
            onGeneralButtonClick = { _, _ -> },
            onDismissRequest = { _, _ -> },
        )
    }

    /**
     * Differs from rideStartMessageDialogSample only in LaunchMessageDialogUiState and a non-empty
     * fifth argument.
     */
    internal val launchMessageDialogSample: @Composable (() -> Unit) = @Composable {
        // The same LaunchMessage shape as above: five positional strings, then repeatedly passed
        // by name as false, with the message as the single argument to of.
        LuupDialogLayout(
            LaunchMessageDialogUiState.of(
                LaunchMessage(
                    "12345",
                    "12345",
                    "_マップ上で赤枠のエリアでは手押ししてください",
                    "_ご利用中の車両では付近の走行が禁止されているエリアがあります。車両から降りて、手で押しながら歩道を歩いてください。",
                    "_詳細を確認",
                    repeatedly = false
                ),
            ),
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = { _, _ -> },
            onGeneralButtonClick = { _, _ -> },
            onDismissRequest = { _, _ -> },
        )
    }
}
