/*
 * Exposes the EndRideCaptureContentPreview composable to the Showkase component browser as one
 * entry in "Default Group", with an empty KDoc text.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * isDefaultStyle is false, so Showkase treats this entry as a plain component rather than as a
 * component's default style variant.
 */
val EndRideCaptureContentPreviewDefaultGroupEndRideCaptureContentPreview =
    ShowkaseBrowserComponent(componentKey = "sc.luup.luup_android.ui.camera.compose.content_EndRideCaptureContentPreview_null_DefaultGroup_EndRideCaptureContentPreview_0_null", group = "Default Group", componentName = "EndRideCaptureContentPreview", componentKDoc = "",
      isDefaultStyle = false,
        component =
      @Composable { EndRideCaptureContentPreview() })
