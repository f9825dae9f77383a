/*
 * Defines two composable lambdas that render LuupDialogLayout from
 * SelectedPortConfirmationDialogUiState.of with the same sample port name, one given an image URL
 * and one given null.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

/**
 * Every button and dismiss callback is a no-op, so the dialog renders but ignores taps.
 */
internal val selectedPortConfirmationDialogWithImageLambda: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = SelectedPortConfirmationDialogUiState.of(
            url = "https://dummy-image-url.com/xxx/aaa.jpg",
            portName = "SAMPLE PORT 中央",
        ),
        onPrimaryButtonClick = { _, _ -> },
        onSecondaryButtonClick = { _, _ -> },
        onGeneralButtonClick = { _, _ -> },
        onDismissRequest = { _, _ -> },
    )
}

/**
 * Identical to the image variant except url is null, which calls the factory without an image.
 */
internal val selectedPortConfirmationDialogWithoutImageLambda: @Composable () -> Unit = {
    LuupDialogLayout(
        uiState = SelectedPortConfirmationDialogUiState.of(
            url = null,
            portName = "SAMPLE PORT 中央",
        ),
        onPrimaryButtonClick = { _, _ -> },
        onSecondaryButtonClick = { _, _ -> },
        onGeneralButtonClick = { _, _ -> },
        onDismissRequest = { _, _ -> },
    )
}
