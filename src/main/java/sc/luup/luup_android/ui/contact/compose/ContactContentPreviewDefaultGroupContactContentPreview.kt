package sc.luup.luup_android.ui.contact.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry for [ContactContentPreview].
 */
public val ContactContentPreviewDefaultGroupContactContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.contact.compose_ContactContentPreview_null_DefaultGroup_ContactContentPreview_0_null",
        "Default Group",
        "ContactContentPreview",
        "",
        @Composable { ContactContentPreview() },
        isDefaultStyle = false
    )
