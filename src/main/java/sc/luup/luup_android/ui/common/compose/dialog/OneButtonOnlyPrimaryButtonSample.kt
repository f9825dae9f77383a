/*
 * Renders OneButtonOnlyPrimaryButtonLayout with its sample state and callbacks that ignore both
 * arguments, so the dialog only displays.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

@Composable
fun OneButtonOnlyPrimaryButtonSample() {
    OneButtonOnlyPrimaryButtonLayout(
        uiState = OneButtonOnlyPrimaryButtonSampleState(),
        onPrimaryButtonClick = { _, _ -> },
        onDismissRequest = { _, _ -> }
    )
}
