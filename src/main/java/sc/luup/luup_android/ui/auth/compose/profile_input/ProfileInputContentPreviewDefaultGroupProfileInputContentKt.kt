/*
 * Registers the ProfileInputContentPreview composable with the Showkase browser as one entry in
 * "Default Group".
 */
package sc.luup.luup_android.ui.auth.compose.profile_input

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Created once when this file's class loads, and the getter below returns that same instance each
 * time; the component lambda runs only when the browser draws this entry.
 */
private val ProfileInputContentPreviewDefaultGroupProfileInputContent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.auth.compose.profile_input_ProfileInputContentPreview_null_DefaultGroup_ProfileInputContent_0_null",
  group = "Default Group",
  componentName = "ProfileInputContent",
  componentKDoc = "",
  component = { ProfileInputContentPreview() },
  isDefaultStyle = false
  )
fun getProfileInputContentPreviewDefaultGroupProfileInputContent(): ShowkaseBrowserComponent = ProfileInputContentPreviewDefaultGroupProfileInputContent
