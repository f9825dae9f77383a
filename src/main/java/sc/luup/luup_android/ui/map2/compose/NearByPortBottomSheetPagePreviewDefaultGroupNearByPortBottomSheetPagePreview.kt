/*
 * Registers the NearByPortBottomSheetPagePreview composable with the Showkase component browser
 * under "Default Group", gives it a unique key string, and renders it by calling the preview.
 */
package sc.luup.luup_android.ui.map2.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val NearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_NearByPortBottomSheetPagePreview_null_DefaultGroup_NearByPortBottomSheetPagePreview_0_null",
        "Default Group",
        "NearByPortBottomSheetPagePreview",
        "",
        { NearByPortBottomSheetPagePreview() },
        isDefaultStyle = false,
    )
