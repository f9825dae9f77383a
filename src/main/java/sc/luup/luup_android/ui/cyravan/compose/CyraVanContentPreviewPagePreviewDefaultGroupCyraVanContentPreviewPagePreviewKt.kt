package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry for CyraVanContentPreviewPagePreview. Its componentKey is built from the
 * package, group and function names, so renaming any of them changes the key.
 */
val CyraVanContentPreviewPagePreviewDefaultGroupCyraVanContentPreviewPagePreview = ShowkaseBrowserComponent(
            componentKey = "sc.luup.luup_android.ui.cyravan.compose_CyraVanContentPreviewPagePreview_null_DefaultGroup_CyraVanContentPreviewPagePreview_0_null",
            group = "Default Group",
            componentName = "CyraVanContentPreviewPagePreview",
            componentKDoc = "",
            component = @Composable {
      CyraVanContentPreviewPagePreview()
  },
            isDefaultStyle = false,
)
