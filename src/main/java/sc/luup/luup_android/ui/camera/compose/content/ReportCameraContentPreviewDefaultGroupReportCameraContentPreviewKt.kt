package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Registers ReportCameraContentPreview with Showkase under "Default Group"; the component lambda
 * calls that preview function each time the browser renders this entry.
 */
val ReportCameraContentPreviewDefaultGroupReportCameraContentPreview =
    ShowkaseBrowserComponent(componentKey = "sc.luup.luup_android.ui.camera.compose.content_ReportCameraContentPreview_null_DefaultGroup_ReportCameraContentPreview_0_null", group = "Default Group", componentName = "ReportCameraContentPreview", componentKDoc = "",
      isDefaultStyle = false,
        component =
      @Composable { ReportCameraContentPreview() })
