/*
 * Registers ReceiptContentPreview as a Showkase browser component in the Default Group; its
 * componentKey combines package, group and component name, and the empty componentKDoc leaves the
 * entry with no description.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReceiptContentPreviewDefaultGroupReceiptContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.ride_history.compose_ReceiptContentPreview_null_DefaultGroup_ReceiptContentPreview_0_null",
        group = "Default Group",
        componentName = "ReceiptContentPreview",
        componentKDoc = "",
        component = @Composable { ReceiptContentPreview() },
        isDefaultStyle = false
    )
