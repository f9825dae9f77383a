/*
 * Registers SearchPagePreview as a Showkase browser component in the default group, so the browser
 * can list and render it under the given key and name.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val SearchPagePreviewDefaultGroupSearchPagePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.search.compose_SearchPagePreview_null_DefaultGroup_SearchPagePreview_0_null",
        group = "Default Group",
        componentName = "SearchPagePreview",
        componentKDoc = "",
        component = @Composable { SearchPagePreview() },
        isDefaultStyle = false
    )
