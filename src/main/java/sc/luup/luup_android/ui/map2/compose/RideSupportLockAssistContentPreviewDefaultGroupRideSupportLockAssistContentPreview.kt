package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * Renders the lock-assist content at a fixed size with isPreview = false.
 */
internal val RideSupportLockAssistContentPreviewLambda: @Composable () -> Unit = {
    RideSupportLockAssistContentPreview()
}
