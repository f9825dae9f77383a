
package sc.luup.luup_android.ui.map2.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkaseの設定
 */
val LockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_LockBikeDialogWithCyclePreview_null_DefaultGroup_LockBikeDialogWithCyclePreview_0_null",
        group = "Default Group",
        componentName = "LockBikeDialogWithCyclePreview",
        componentKDoc = "",
        component = { LockBikeDialogWithCyclePreview() },
        isDefaultStyle = false
    )
