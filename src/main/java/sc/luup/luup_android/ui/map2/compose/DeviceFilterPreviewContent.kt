/*
 * Calls DeviceFilterPreview directly, exposing it as a composable entry point.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
fun DeviceFilterPreviewContent() = DeviceFilterPreview()
