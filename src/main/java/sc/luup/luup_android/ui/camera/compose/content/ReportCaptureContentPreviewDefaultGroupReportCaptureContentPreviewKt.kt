/*
 * Registers the Japanese-locale report capture preview as a Showkase browser component in the
 * default group, with an empty description.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The first string argument joins the package name, the preview function name and the group name.
 */
val ReportCaptureContentPreviewDefaultGroupReportCaptureContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
  "sc.luup.luup_android.ui.camera.compose.content_ReportCaptureContentPreview_null_DefaultGroup_ReportCaptureContentPreview_0_null",
  "Default Group",
  "ReportCaptureContentPreview",
  """

        """.trimIndent(),
  @Composable {
            ReportCaptureContentPreview()
        },
  null,
  false
)
