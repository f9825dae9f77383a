/*
 * Places ridingAssistItemSample in a Material3 Surface for the theme's surface background and
 * content color.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val ridingAssistItemSurfaceSample: @Composable () -> Unit =
    @Composable {
        Surface(content = ridingAssistItemSample)
    }
