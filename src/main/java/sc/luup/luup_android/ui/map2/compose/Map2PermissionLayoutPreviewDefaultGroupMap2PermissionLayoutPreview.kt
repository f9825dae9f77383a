/*
 * Registers Map2PermissionLayoutPreview as a ShowkaseBrowserComponent, so the Showkase component
 * browser can list it under "Default Group" and render it by calling the lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val Map2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_Map2PermissionLayoutPreview_null_DefaultGroup_Map2PermissionLayoutPreview_0_null",
        "Default Group",
        "Map2PermissionLayoutPreview",
        "",
        { Map2PermissionLayoutPreview() },
        null,
        false,
    )
