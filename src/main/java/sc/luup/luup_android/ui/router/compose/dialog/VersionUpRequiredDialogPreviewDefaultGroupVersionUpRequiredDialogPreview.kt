/*
 * Registers VersionUpRequiredDialogPreview with the Showkase component browser under the "Default
 * Group" label. A single component value is built once at file load and returned by the public
 * getter, so every caller receives that same instance.
 */
package sc.luup.luup_android.ui.router.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val VersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.router.compose.dialog_VersionUpRequiredDialogPreview_null_DefaultGroup_VersionUpRequiredDialogPreview_0_null",
        "Default Group",
        "VersionUpRequiredDialogPreview",
        "",
        @Composable { VersionUpRequiredDialogPreview() },
        isDefaultStyle = false
)

fun getVersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview():
    ShowkaseBrowserComponent {
  return VersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview
}
