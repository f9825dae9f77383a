@file:JvmName("NoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkaseの設定
 */
val NoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_NoInternetConnectionDialogPreview_null_DefaultGroup_NoInternetConnectionDialogPreview_0_null",
        group = "Default Group",
        componentName = "NoInternetConnectionDialogPreview",
        componentKDoc = "",
        component = { NoInternetConnectionDialogPreview() },
        isDefaultStyle = false
    )
