/*
 * Previews DeselectPortsButton with a no-op click handler on a plain background; the Surface
 * preview reuses it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
internal fun DeselectPortsButtonSample() {
    DeselectPortsButton(
        onClick = {},
    )
}
