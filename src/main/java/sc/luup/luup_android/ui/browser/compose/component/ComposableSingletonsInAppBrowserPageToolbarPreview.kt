/*
 * Wraps InAppBrowserPageToolbarPreview in one shared composable lambda, so every composition
 * reuses the same instance.
 */
package sc.luup.luup_android.ui.browser.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$InAppBrowserPageToolbarPreviewDefaultGroupInAppBrowserPageToolbarPreviewKt` {
    /**
     * The cast lets callers invoke the lambda directly with a Composer and an Int.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(554806351, false, @Composable {
        InAppBrowserPageToolbarPreview()
    }) as Function2<Composer, Int, Unit>
}
