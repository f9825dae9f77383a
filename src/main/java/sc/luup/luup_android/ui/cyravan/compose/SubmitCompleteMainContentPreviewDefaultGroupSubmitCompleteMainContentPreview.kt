/*
 * Registers SubmitCompleteMainContentPreview as a Showkase browser component in "Default Group".
 * Its composable lambda only calls that preview, so the component browser renders the same
 * preview.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val SubmitCompleteMainContentPreviewDefaultGroupSubmitCompleteMainContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.cyravan.compose_SubmitCompleteMainContentPreview_null_DefaultGroup_SubmitCompleteMainContentPreview_0_null",
    "Default Group",
    "SubmitCompleteMainContentPreview",
    "",
    @Composable { SubmitCompleteMainContentPreview() },
    null,
    false
)
