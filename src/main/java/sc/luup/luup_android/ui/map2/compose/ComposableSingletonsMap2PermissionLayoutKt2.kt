package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsMap2PermissionLayoutKt2() {
    // No arguments are passed, so every parameter takes whatever default Map2PermissionLayout
    // declares.
    Map2PermissionLayout()
}
