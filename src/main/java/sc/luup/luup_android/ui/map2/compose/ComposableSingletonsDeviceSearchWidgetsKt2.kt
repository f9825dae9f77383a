@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Wraps the Ast device-info lambda (suffix 12, not 1) in a Surface.
 */
internal val ComposableSingletonsDeviceSearchWidgetsKt2: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsDeviceSearchWidgetsKt12)
}
