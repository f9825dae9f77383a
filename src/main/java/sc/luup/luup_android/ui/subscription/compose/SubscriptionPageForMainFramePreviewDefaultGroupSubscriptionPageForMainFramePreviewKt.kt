/*
 * Registers SubscriptionPageForMainFramePreview as a Showkase browser entry in the default group,
 * with an empty KDoc and a key built from its package and function name, so the preview can be
 * browsed as a catalog component.
 */
package sc.luup.luup_android.ui.subscription.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val SubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
      componentKey =
          "sc.luup.luup_android.ui.subscription.compose_SubscriptionPageForMainFramePreview_null_DefaultGroup_SubscriptionPageForMainFramePreview_0_null",
      group = "Default Group",
      componentName = "SubscriptionPageForMainFramePreview",
      componentKDoc = """""",
      component = @Composable { SubscriptionPageForMainFramePreview() },
      isDefaultStyle = false,
  )
