/*
 * Previews StartAndReturnPortsInfo with both ports set and distinct pin types, passing no-op
 * handlers for the two port clicks.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun StartAndReturnPortsInfoSample() {
    StartAndReturnPortsInfo(
        uiState = StartAndReturnPortUiStateSample(),
        onStartPortClick = {},
        onReturnPortClick = {},
    )
}
