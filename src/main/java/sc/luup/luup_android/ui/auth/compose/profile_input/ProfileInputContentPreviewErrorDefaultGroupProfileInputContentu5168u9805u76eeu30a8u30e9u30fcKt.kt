/*
 * Registers ProfileInputContentPreviewError with the Showkase browser in "Default Group", under
 * the label "ProfileInputContent 全項目エラー", so it is listed beside the other ProfileInputContent
 * previews.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey joins the package, the preview function name, the group and the label, so it
 * differs from the keys of the plain and Input previews of the same composable.
 */
private val ProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.auth.compose.profile_input_ProfileInputContentPreviewError_null_DefaultGroup_ProfileInputContent全項目エラー_0_null",
  group = "Default Group",
  componentName = "ProfileInputContent 全項目エラー",
  componentKDoc = "",
  component = { ProfileInputContentPreviewError() },
  isDefaultStyle = false
  )
fun getProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー(): ShowkaseBrowserComponent =
    ProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー
