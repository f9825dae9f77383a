/*
 * Renders OneButtonLayout with OneButtonLayoutSampleState and click and dismiss callbacks that
 * ignore their two arguments.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

@Composable
fun OneButtonLayoutSample() {
    OneButtonLayout(
        uiState = OneButtonLayoutSampleState(),
        onClick = { _, _ -> },
        onDismissAction = { _, _ -> }
    )
}
