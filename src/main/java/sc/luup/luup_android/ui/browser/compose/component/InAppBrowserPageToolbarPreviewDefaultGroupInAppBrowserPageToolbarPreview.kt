/*
 * Exposes InAppBrowserPageToolbarPreview as a Showkase browser entry in the default group, so the
 * toolbar can be viewed in the Showkase catalog.
 */
package sc.luup.luup_android.ui.browser.compose.component

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, function name and group into one string naming this entry; the KDoc is
 * left empty.
 */
public val InAppBrowserPageToolbarPreviewDefaultGroupInAppBrowserPageToolbarPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey =
            """sc.luup.luup_android.ui.browser.compose.component_InAppBrowserPageToolbarPreview_null_DefaultGroup_InAppBrowserPageToolbarPreview_0_null""",
        group = """Default Group""",
        componentName = """InAppBrowserPageToolbarPreview""",
        componentKDoc = """""",
        component = @Composable { InAppBrowserPageToolbarPreview() },
        isDefaultStyle = false
    )
