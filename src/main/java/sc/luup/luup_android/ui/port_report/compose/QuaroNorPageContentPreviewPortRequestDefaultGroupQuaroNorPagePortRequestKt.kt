/*
 * Registers the QuaroNorPageContentPreviewPortRequest preview composable as one entry in the
 * Showkase component browser, listed in the Default Group.
 */
package sc.luup.luup_android.ui.port_report.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentName is the label shown for this entry, the component lambda draws the preview, and
 * componentKDoc is empty, so no description text appears with it.
 */
public val QuaroNorPageContentPreviewPortRequestDefaultGroupQuaroNorPagePortRequest:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      """sc.luup.luup_android.ui.port_report.compose_QuaroNorPageContentPreviewPortRequest_null_DefaultGroup_QuaroNorPagePortRequest_0_null""",
  group = "Default Group",
  componentName = "QuaroNorPage PortRequest",
  componentKDoc = "",
  component = @Composable { QuaroNorPageContentPreviewPortRequest() },
  isDefaultStyle = false,
)
