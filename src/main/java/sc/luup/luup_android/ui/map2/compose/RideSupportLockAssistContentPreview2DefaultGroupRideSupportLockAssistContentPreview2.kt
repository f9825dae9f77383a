package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * Renders the lock-assist content at a fixed size with isPreview = true.
 */
internal val RideSupportLockAssistContentPreview2Lambda: @Composable () -> Unit = {
    RideSupportLockAssistContentPreview2()
}
