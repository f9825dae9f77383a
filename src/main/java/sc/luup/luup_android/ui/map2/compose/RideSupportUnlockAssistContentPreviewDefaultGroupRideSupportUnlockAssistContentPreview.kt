/*
 * Registers RideSupportUnlockAssistContentPreview with the Showkase component browser under
 * "Default Group", so the preview can be opened from the browser's list.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey joins the package, function name and group into one string, componentKDoc is
 * empty, and the entry is not marked as a default style.
 */
public val RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview:
        ShowkaseBrowserComponent =
ShowkaseBrowserComponent(
                componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportUnlockAssistContentPreview_null_DefaultGroup_RideSupportUnlockAssistContentPreview_0_null",
                group = "Default Group",
                componentName = "RideSupportUnlockAssistContentPreview",
                componentKDoc = "",
                component = @Composable { RideSupportUnlockAssistContentPreview() },
                isDefaultStyle = false,
            )
