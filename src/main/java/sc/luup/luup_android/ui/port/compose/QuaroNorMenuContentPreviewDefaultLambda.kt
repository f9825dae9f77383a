package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable

@Composable
private fun quaroNorMenuContentPreviewDefaultGroup() {
  QuaroNorMenuContentPreview()
}

/**
 * Exposes QuaroNorMenuContentPreview as one reusable top-level composable lambda value.
 */
internal val quaroNorMenuContentPreviewDefaultGroup: @Composable () -> Unit =
  @Composable { quaroNorMenuContentPreviewDefaultGroup() }
