/*
 * Registers the unlock-bike dialog preview with the Showkase component browser under the default
 * group. The browser renders it by calling the preview composable.
 */
@file:JvmName("UnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentName and componentKey repeat the preview's package and name, so a rename needs matching
 * edits here.
 */
val UnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_UnLockBikeDialogPreview_null_DefaultGroup_UnLockBikeDialogPreview_0_null",
    group = "Default Group",
    componentName = "UnLockBikeDialogPreview",
    componentKDoc = "",
    component = @Composable { UnLockBikeDialogPreview() },
    isDefaultStyle = false
)
