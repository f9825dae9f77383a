/*
 * Wraps PortPagePreview in a top-level composable lambda value for reuse.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable

@Composable
private fun portPagePreview() {
  PortPagePreview()
}

internal val portPagePreview: @Composable () -> Unit = @Composable { portPagePreview() }
