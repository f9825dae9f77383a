/*
 * Registers a Showkase browser entry in "Default Group" named CurrentPortAvailablePreview that
 * draws lambda1 from its matching singletons object.
 */
package sc.luup.luup_android.ui.map2.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Arguments are positional, so their order must match the ShowkaseBrowserComponent constructor.
 */
val CurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreview =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_CurrentPortAvailablePreview_null_DefaultGroup_CurrentPortAvailablePreview_0_null",
        "Default Group",
        "CurrentPortAvailablePreview",
        "",
        ComposableSingletonsCurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreview.lambda1,
        null,
        false,
    )
