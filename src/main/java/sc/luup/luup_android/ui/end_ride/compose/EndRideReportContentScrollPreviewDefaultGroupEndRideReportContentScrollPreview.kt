/*
 * Registers the end-ride report scroll preview as a Showkase browser entry in Default Group, keyed
 * by a string joining package, function, group and display name, which must stay unique.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val EndRideReportContentScrollPreviewDefaultGroupEndRideReportContentScrollPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.end_ride.compose_EndRideReportContentScrollPreview_null_DefaultGroup_EndRideReportContentScrollPreview_0_null",
    "Default Group",
    "EndRideReportContentScrollPreview",
    "",
    @Composable { EndRideReportContentScrollPreview() },
    null,
    false
)
