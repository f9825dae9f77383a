/*
 * Holds one reassignable composable lambda that renders the permission layout preview through a
 * wrapper function.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsMap2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreviewKt {
    internal var lambda_1: @Composable () -> Unit =
        { ComposableSingletonsMap2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreviewKt1() }
}
