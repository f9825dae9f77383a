/*
 * Registers ProfileInputContentPreviewInput with the Showkase browser in "Default Group", under
 * the label "ProfileInputContent 全項目入力".
 */
package sc.luup.luup_android.ui.auth.compose.profile_input

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Held as a single private instance that the getter below returns on every call; the lambda
 * renders the preview only when the browser needs it.
 */
private val ProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.auth.compose.profile_input_ProfileInputContentPreviewInput_null_DefaultGroup_ProfileInputContent全項目入力_0_null",
  group = "Default Group",
  componentName = "ProfileInputContent 全項目入力",
  componentKDoc = "",
  component = { ProfileInputContentPreviewInput() },
  isDefaultStyle = false
  )
fun getProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力(): ShowkaseBrowserComponent =
    ProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力
