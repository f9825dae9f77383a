package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Kickboard-only port preview wrapped in a [Surface].
 */
internal val onlyKickboardPortSurfacePreview: @Composable () -> Unit = {
    Surface(content = onlyKickboardPortPreview)
}
