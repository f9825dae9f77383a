/*
 * Registers the EndRideCameraContentPreview composable as an entry in the Showkase component
 * browser, listed under "Default Group".
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey string identifies this entry among all registered Showkase components, so each
 * entry needs its own key.
 */
val EndRideCameraContentPreviewDefaultGroupEndRideCameraContentPreview =
    ShowkaseBrowserComponent(componentKey = "sc.luup.luup_android.ui.camera.compose.content_EndRideCameraContentPreview_null_DefaultGroup_EndRideCameraContentPreview_0_null", group = "Default Group", componentName = "EndRideCameraContentPreview", componentKDoc = "",
      isDefaultStyle = false,
        component =
      @Composable { EndRideCameraContentPreview() })
