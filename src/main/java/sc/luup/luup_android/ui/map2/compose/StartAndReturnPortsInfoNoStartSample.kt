/*
 * Previews StartAndReturnPortsInfo with the no-start sample state and no-op click handlers,
 * showing the layout when startPortName is null.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun StartAndReturnPortsInfoNoStartSample() {
    StartAndReturnPortsInfo(
        uiState = StartAndReturnPortUiStateNoStartSample(),
        onStartPortClick = {},
        onReturnPortClick = {},
    )
}
