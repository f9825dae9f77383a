/*
 * Stores one reusable composable lambda that calls ProhibitedAreaAlertBannerOutsideAreaPreview
 * with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$ProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreviewKt` {

    internal var lambda_1: @Composable () -> Unit = {
        ProhibitedAreaAlertBannerOutsideAreaPreview()
    }
}
