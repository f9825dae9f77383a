/*
 * Holds composable lambdas in pairs: each odd-numbered one draws content, and the next wraps it in
 * a Material 3 Surface. The first pair draws an empty full-size Box. The other two pairs render
 * ProhibitedAreaAlertBannerContent with fixed BehaviorAttentionContent details.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.BehaviorAttentionContent

object `ComposableSingletons$ProhibitedAreaAlertBannerKt` {

    internal var lambda_1: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize())
    }

    /**
     * lambda_1 is read each time this runs, so reassigning that var changes what the Surface
     * shows; lambda_4 and lambda_6 work the same way.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    internal var lambda_3: @Composable () -> Unit = {
        ProhibitedAreaAlertBannerContent(
            Modifier,
            BehaviorAttentionContent(
                BehaviorAttentionContent.Detail("提供エリア外"),
                BehaviorAttentionContent.Detail("提供エリア外は走行禁止です。速やかにお戻りください。")
            )
        )
    }

    internal var lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    /**
     * Uses the same title as lambda_3 with a placeholder body, giving a second text case.
     */
    internal var lambda_5: @Composable () -> Unit = {
        ProhibitedAreaAlertBannerContent(
            Modifier,
            BehaviorAttentionContent(
                BehaviorAttentionContent.Detail("提供エリア外"),
                BehaviorAttentionContent.Detail("サンプルテキスト")
            )
        )
    }

    internal var lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }
}
