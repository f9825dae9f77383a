/*
 * Registers the MenuContentScrollPreview composable as an entry in the Showkase component browser,
 * listed under the default group.
 */
package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val MenuContentScrollPreviewDefaultGroupMenuContentScrollPreview:
        ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.menu.compose_MenuContentScrollPreview_null_DefaultGroup_MenuContentScrollPreview_0_null",
        group = "Default Group",
        componentName = "MenuContentScrollPreview",
        componentKDoc = "",
        component = @Composable { MenuContentScrollPreview() },
        isDefaultStyle = false,
    )
