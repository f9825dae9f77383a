/*
 * Preview lambda that draws ProhibitedAreaAlertBannerContent with a plain Modifier and a fixed
 * BehaviorAttentionContent of two Japanese Detail texts, passed by position.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.BehaviorAttentionContent

internal val ProhibitedAreaAlertBannerPreviewLambda: @Composable () -> Unit = {
    ProhibitedAreaAlertBannerContent(
        modifier = Modifier,
        BehaviorAttentionContent(
            BehaviorAttentionContent.Detail("手押しゾーン"),
            BehaviorAttentionContent.Detail("車両から降りて、手押しで歩道を歩いてください。")
        )
    )
}
