/*
 * Registers the CyraVanContentTopPagePreview composable as an entry in the Showkase browser under
 * "Default Group". The preview call is wrapped in a lambda, so it only renders when the browser
 * shows this entry.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val CyraVanContentTopPagePreviewDefaultGroupCyraVanContentTopPagePreview = ShowkaseBrowserComponent(
            componentKey = "sc.luup.luup_android.ui.cyravan.compose_CyraVanContentTopPagePreview_null_DefaultGroup_CyraVanContentTopPagePreview_0_null",
            group = "Default Group",
            componentName = "CyraVanContentTopPagePreview",
            componentKDoc = "",
            component = @Composable {
      // The call passes no arguments, so the preview must supply everything it shows.
      CyraVanContentTopPagePreview()
  },
            isDefaultStyle = false,
)
