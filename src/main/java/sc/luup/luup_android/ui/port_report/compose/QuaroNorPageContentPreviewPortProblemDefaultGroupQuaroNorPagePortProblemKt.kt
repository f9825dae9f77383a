/*
 * Registers the QuaroNorPageContentPreviewPortProblem preview composable as one entry in the
 * Showkase component browser, listed in the Default Group.
 */
package sc.luup.luup_android.ui.port_report.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentName is the label shown for this entry, the component lambda draws the preview, and
 * componentKDoc is empty, so no description text appears with it.
 */
public val QuaroNorPageContentPreviewPortProblemDefaultGroupQuaroNorPagePortProblem:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey =
      """sc.luup.luup_android.ui.port_report.compose_QuaroNorPageContentPreviewPortProblem_null_DefaultGroup_QuaroNorPagePortProblem_0_null""",
  group = "Default Group",
  componentName = "QuaroNorPage PortProblem",
  componentKDoc = "",
  component = @Composable { QuaroNorPageContentPreviewPortProblem() },
  isDefaultStyle = false,
)
