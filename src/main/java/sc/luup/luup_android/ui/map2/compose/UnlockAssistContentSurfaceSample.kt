package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val unlockAssistContentSurfaceSample: @Composable () -> Unit =
    @Composable {
        // Wraps unlockAssistContentSample in a Material3 Surface for a themed background.
        Surface(content = unlockAssistContentSample)
    }
