/*
 * Registers MaintenanceContentPreview with the Showkase browser as a component in "Default Group",
 * whose lambda renders the preview with no arguments.
 */
@file:JvmName("MaintenanceContentPreviewDefaultGroupMaintenanceContentPreviewKt")

package sc.luup.luup_android.ui.maintenance.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val MaintenanceContentPreviewDefaultGroupMaintenanceContentPreview = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.maintenance.compose_MaintenanceContentPreview_null_DefaultGroup_MaintenanceContentPreview_0_null",
    "Default Group",
    "MaintenanceContentPreview",
    "",
    { MaintenanceContentPreview() },
    null,
    false
)
