/*
 * Registers CurrentPortNotAvailablePreview in the Showkase browser under "Default Group". The
 * lambda renders that preview when it is opened.
 */
package sc.luup.luup_android.ui.map2.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val CurrentPortNotAvailablePreviewDefaultGroupCurrentPortNotAvailablePreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
	"sc.luup.luup_android.ui.map2.compose_CurrentPortNotAvailablePreview_null_DefaultGroup_CurrentPortNotAvailablePreview_0_null",
	"Default Group",
	"CurrentPortNotAvailablePreview",
	"",
	{ CurrentPortNotAvailablePreview() },
	null,
	false,
)
