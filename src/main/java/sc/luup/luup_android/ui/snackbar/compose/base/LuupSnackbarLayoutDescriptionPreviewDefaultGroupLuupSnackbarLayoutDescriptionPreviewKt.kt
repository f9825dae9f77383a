/*
 * Registers the LuupSnackbarLayoutDescriptionPreview composable with the Showkase browser under
 * "Default Group".
 */
package sc.luup.luup_android.ui.snackbar.compose.base

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component has no KDoc text and is not marked as the default style.
 */
val LuupSnackbarLayoutDescriptionPreviewDefaultGroupLuupSnackbarLayoutDescriptionPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
componentKey = "sc.luup.luup_android.ui.snackbar.compose.base_LuupSnackbarLayoutDescriptionPreview_null_DefaultGroup_LuupSnackbarLayoutDescriptionPreview_0_null",
group = "Default Group",
componentName = """LuupSnackbarLayoutDescriptionPreview""",
componentKDoc = """""",
component = @Composable { LuupSnackbarLayoutDescriptionPreview() },
isDefaultStyle = false,
)
