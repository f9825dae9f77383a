/*
 * Renders OneButtonHeaderImageLayout with fixed sample state and callbacks that ignore both their
 * arguments, so nothing happens on click or dismiss.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

@Composable
fun OneButtonHeaderImageSample() {
    OneButtonHeaderImageLayout(
        uiState = OneButtonHeaderImageSampleState(),
        onGeneralButtonClick = { _, _ -> },
        onDismissRequest = { _, _ -> }
    )
}
