/*
 * Registers RideSupportLockAssistContentPreview with the Showkase component browser under "Default
 * Group" by wrapping the preview call in a composable lambda, and also exposes that same call as
 * the internal RideSupportLockAssistContentPreviewLambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val RideSupportLockAssistContentPreviewLambda: @Composable () -> Unit = {
    RideSupportLockAssistContentPreview()
}

public val RideSupportLockAssistContentPreviewDefaultGroupRideSupportLockAssistContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportLockAssistContentPreview_null_DefaultGroup_RideSupportLockAssistContentPreview_0_null",
        group = "Default Group",
        componentName = "RideSupportLockAssistContentPreview",
        componentKDoc = "",
        component = @Composable { RideSupportLockAssistContentPreview() },
        isDefaultStyle = false,
    )
