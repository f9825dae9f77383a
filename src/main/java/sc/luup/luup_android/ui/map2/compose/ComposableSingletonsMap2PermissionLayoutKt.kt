package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsMap2PermissionLayoutKt {
    /**
     * The RowScope receiver means this lambda can only run inside a Row content slot.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit =
        { ComposableSingletonsMap2PermissionLayoutKt1() }

    internal var lambda_2: @Composable () -> Unit =
        { ComposableSingletonsMap2PermissionLayoutKt2() }
}
