package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

/**
 * Renders the layout with an image URL set. Every callback ignores both of its arguments, so
 * touching the dialog does nothing.
 */
internal val selectedPortConfirmationDialogWithImageLambda: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = SelectedPortConfirmationDialogUiState.of(
            imageUrl = "https://dummy-image-url.com/xxx/aaa.jpg",
            portName = "SAMPLE PORT 中央",
        ),
        onTouchOtherStation = { _, _ -> },
        onCleanPort = { _, _ -> },
        onTouchCharger = { _, _ -> },
        onOperationAvailable = { _, _ -> },
    )
}

/**
 * Same input except imageUrl is null, which exercises the layout without an image.
 */
internal val selectedPortConfirmationDialogWithoutImageLambda: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = SelectedPortConfirmationDialogUiState.of(
            imageUrl = null,
            portName = "SAMPLE PORT 中央",
        ),
        onTouchOtherStation = { _, _ -> },
        onCleanPort = { _, _ -> },
        onTouchCharger = { _, _ -> },
        onOperationAvailable = { _, _ -> },
    )
}
