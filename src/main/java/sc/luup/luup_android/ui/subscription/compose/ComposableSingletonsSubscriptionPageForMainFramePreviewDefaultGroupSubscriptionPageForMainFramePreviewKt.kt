/*
 * Wraps the SubscriptionPageForMainFramePreview composable in a stored lambda, so one shared
 * instance can be reused as content.
 */
package sc.luup.luup_android.ui.subscription.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreviewKt` {
    internal val lambda_1: @Composable () -> Unit = {
        SubscriptionPageForMainFramePreview()
    }
}
