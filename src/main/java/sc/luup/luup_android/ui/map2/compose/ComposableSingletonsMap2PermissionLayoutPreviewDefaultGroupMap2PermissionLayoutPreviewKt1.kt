/*
 * Wraps Map2PermissionLayoutPreview in a composable that takes no parameters.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsMap2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreviewKt1() {
    Map2PermissionLayoutPreview()
}
