/*
 * Exposes a composable lambda field that calls CurrentPortAvailablePreview with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsCurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreviewKt {
    @JvmField
    val lambda1: (@Composable () -> Unit) = {
        CurrentPortAvailablePreview()
    }
}
