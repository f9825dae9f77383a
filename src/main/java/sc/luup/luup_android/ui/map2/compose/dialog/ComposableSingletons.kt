/*
 * Holds composable lambdas as object properties, so each one is created once and then reused. Each
 * lambda draws a single dialog or preview, either by calling a preview function or by passing
 * default state with empty callbacks. None of them keeps any state between calls.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

object ComposableSingletonsConfirmRemoveStartAndDestinationPortDialogUiStateKt {
    val lambda1: @Composable () -> Unit = {

        LuupDialogLayout(
            ConfirmRemoveStartAndDestinationPortDialogUiState(),
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> }
        )
    }
}

object ComposableSingletonsConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreviewKt {
    @Suppress("FunctionName")
    val lambda1: @Composable () -> Unit = {
        ConfirmRemoveStartAndDestinationPortDialogUiStatePreview()
    }
}

object ComposableSingletonsConfirmDestinationPortDialogKt {
    /**
     * Draws nothing when invoked in a ColumnScope slot.
     */
    val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}

    val dialogSample: @Composable () -> Unit = {
        ConfirmDestinationPortDialog(
            {},
            {}
        )
    }
}

object ComposableSingletonsConfirmDestinationPortDialogPreviewDefaultGroupConfirmDestinationPortDialogPreviewKt {
    @Suppress("FunctionName")
    val lambda1: @Composable () -> Unit = {
        ConfirmDestinationPortDialogPreview()
    }
}

object ComposableSingletonsDeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreviewKt {
    @Suppress("FunctionName")
    val lambda1: @Composable () -> Unit = {
        DeviceNotFoundDialogPreview()
    }
}
