/*
 * Registers OneButtonDialogLayoutPreview as a Showkase browser component in "Default Group", so
 * the preview composable can be opened from the Showkase component browser.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val OneButtonDialogLayoutPreviewDefaultGroupOneButtonDialogLayoutPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.common.compose.dialog_OneButtonDialogLayoutPreview_null_DefaultGroup_OneButtonDialogLayoutPreview_0_null",
        "Default Group",
        "OneButtonDialogLayoutPreview",
        "",
        @Composable { OneButtonDialogLayoutPreview() },
        null,
        false,
    )
