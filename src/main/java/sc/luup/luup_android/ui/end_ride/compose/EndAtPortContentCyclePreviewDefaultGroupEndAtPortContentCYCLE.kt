/*
 * Registers the cycle end-at-port preview as a Showkase browser entry in Default Group, keyed by a
 * string joining package, function, group and display name.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val EndAtPortContentCyclePreviewDefaultGroupEndAtPortContentCYCLE: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.end_ride.compose_EndAtPortContentCyclePreview_null_DefaultGroup_EndAtPortContentCYCLE_0_null",
    "Default Group",
    "EndAtPortContent CYCLE",
    "",
    @Composable { EndAtPortContentCyclePreview() },
    null,
    false
)
