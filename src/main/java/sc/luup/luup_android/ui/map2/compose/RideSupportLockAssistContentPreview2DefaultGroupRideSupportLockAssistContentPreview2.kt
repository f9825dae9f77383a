/*
 * Registers RideSupportLockAssistContentPreview2 with the Showkase component browser under
 * "Default Group" by wrapping the preview call in a composable lambda, and also exposes that same
 * call as the internal RideSupportLockAssistContentPreview2Lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RideSupportLockAssistContentPreview2Lambda: @Composable () -> Unit = {
    RideSupportLockAssistContentPreview2()
}

public val RideSupportLockAssistContentPreview2DefaultGroupRideSupportLockAssistContentPreview2: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportLockAssistContentPreview2_null_DefaultGroup_RideSupportLockAssistContentPreview2_0_null",
        group = "Default Group",
        componentName = "RideSupportLockAssistContentPreview2",
        componentKDoc = "",
        component = @Composable { RideSupportLockAssistContentPreview2() },
        isDefaultStyle = false,
    )
