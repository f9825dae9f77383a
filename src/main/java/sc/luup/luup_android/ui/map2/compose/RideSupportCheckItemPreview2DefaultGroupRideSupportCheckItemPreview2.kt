/*
 * Exposes RideSupportCheckItemPreview2 to the Showkase browser as a Default Group component; the
 * browser lists it under componentName and draws it through the component lambda, with an empty
 * KDoc.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val RideSupportCheckItemPreview2DefaultGroupRideSupportCheckItemPreview2: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportCheckItemPreview2_null_DefaultGroup_RideSupportCheckItemPreview2_0_null",
        group = "Default Group",
        componentName = "RideSupportCheckItemPreview2",
        componentKDoc = "",
        component = @Composable { RideSupportCheckItemPreview2() },
        isDefaultStyle = false,
    )
