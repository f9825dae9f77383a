/*
 * Wraps the cycle-locking check item sample in a Material3 Surface, which supplies the theme's
 * background and content colors.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val cycleLockingCalloutCheckItemSurfaceSample: @Composable () -> Unit =
    @Composable {
        Surface(content = cycleLockingCalloutCheckItemSample)
    }
