package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Outside-business-hours port preview wrapped in a [Surface].
 */
internal val outsideBusinessHoursPortSurfacePreview: @Composable () -> Unit = {
    Surface(content = outsideBusinessHoursPortPreview)
}
