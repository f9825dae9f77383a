/*
 * Registers RideSupportItemPreview with the Showkase browser in the Default Group; the browser
 * lists it under componentName and renders it by calling the component lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val RideSupportItemPreviewDefaultGroupRideSupportItemPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportItemPreview_null_DefaultGroup_RideSupportItemPreview_0_null",
        group = "Default Group",
        componentName = "RideSupportItemPreview",
        componentKDoc = "",
        component = @Composable { RideSupportItemPreview() },
        isDefaultStyle = false,
    )
