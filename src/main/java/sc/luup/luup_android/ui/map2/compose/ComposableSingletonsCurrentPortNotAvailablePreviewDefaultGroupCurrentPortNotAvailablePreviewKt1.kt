package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * Default preview group entry that shows [CurrentPortNotAvailablePreview].
 */
internal val currentPortNotAvailablePreviewDefaultGroup: @Composable () -> Unit = {
    CurrentPortNotAvailablePreview()
}
