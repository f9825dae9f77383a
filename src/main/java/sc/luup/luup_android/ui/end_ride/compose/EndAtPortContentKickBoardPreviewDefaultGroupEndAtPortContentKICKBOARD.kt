/*
 * Registers the kickboard end-at-port preview as a Showkase browser entry in Default Group, keyed
 * by a string joining package, function, group and display name, which must stay unique.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val EndAtPortContentKickBoardPreviewDefaultGroupEndAtPortContentKICKBOARD: ShowkaseBrowserComponent
    = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.end_ride.compose_EndAtPortContentKickBoardPreview_null_DefaultGroup_EndAtPortContentKICKBOARD_0_null",
    "Default Group",
    "EndAtPortContent KICKBOARD",
    "",
    @Composable { EndAtPortContentKickBoardPreview() },
    null,
    false
)
