/*
 * Registers DeviceFilterPreview in the Showkase browser under "Default Group". Its lambda draws
 * that preview on demand.
 */
package sc.luup.luup_android.ui.map2.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val DeviceFilterPreviewDefaultGroupDeviceFilterPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
	"sc.luup.luup_android.ui.map2.compose_DeviceFilterPreview_null_DefaultGroup_DeviceFilterPreview_0_null",
	"Default Group",
	"DeviceFilterPreview",
	"",
	{ DeviceFilterPreview() },
	null,
	false,
)
