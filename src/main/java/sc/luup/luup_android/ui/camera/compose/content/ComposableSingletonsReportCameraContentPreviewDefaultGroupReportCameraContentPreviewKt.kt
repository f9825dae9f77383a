/*
 * Wraps a call to ReportCameraContentPreview in one stored, argument-free composable lambda.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReportCameraContentPreviewDefaultGroupReportCameraContentPreviewKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    ReportCameraContentPreview()
  }
}
