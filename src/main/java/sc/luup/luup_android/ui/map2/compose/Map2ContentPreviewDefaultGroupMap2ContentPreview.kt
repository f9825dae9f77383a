/*
 * Registers Map2ContentPreview as a Showkase browser component in the default group, with the
 * default-style flag off.
 */
package sc.luup.luup_android.ui.map2.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val Map2ContentPreviewDefaultGroupMap2ContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.map2.compose_Map2ContentPreview_null_DefaultGroup_Map2ContentPreview_0_null", "Default Group", "Map2ContentPreview", "", { Map2ContentPreview() }, isDefaultStyle = false)
