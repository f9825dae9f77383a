/*
 * Shows Map2PermissionLayout called with no arguments, as a sample.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
internal fun Map2PermissionLayoutSample() {
    Map2PermissionLayout()
}
