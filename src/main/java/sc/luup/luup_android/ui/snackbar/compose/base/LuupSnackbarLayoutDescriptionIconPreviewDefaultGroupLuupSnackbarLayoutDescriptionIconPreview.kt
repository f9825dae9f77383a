package sc.luup.luup_android.ui.snackbar.compose.base

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry listing the icon preview under "Default Group", drawn by preview; the
 * first string is its identifier.
 */
val LuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreview =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.snackbar.compose.base_LuupSnackbarLayoutDescriptionIconPreview_null_DefaultGroup_LuupSnackbarLayoutDescriptionIconPreview_0_null",
        "Default Group",
        "LuupSnackbarLayoutDescriptionIconPreview",
        "",
        ComposableSingletonsLuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreviewKt.preview,
        null,
        false
    )
