@file:JvmName("LockBikeDialogWithKickboardPreviewDefaultGroupLockBikeDialogWithKickboardPreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkaseの設定
 */
val LockBikeDialogWithKickboardPreviewDefaultGroupLockBikeDialogWithKickboardPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_LockBikeDialogWithKickboardPreview_null_DefaultGroup_LockBikeDialogWithKickboardPreview_0_null",
        group = "Default Group",
        componentName = "LockBikeDialogWithKickboardPreview",
        componentKDoc = "",
        component = { LockBikeDialogWithKickboardPreview() },
        isDefaultStyle = false
    )
