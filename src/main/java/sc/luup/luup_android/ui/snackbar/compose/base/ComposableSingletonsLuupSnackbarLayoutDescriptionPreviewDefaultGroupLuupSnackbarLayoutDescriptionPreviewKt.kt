/*
 * Keeps one composable lambda instance that draws LuupSnackbarLayoutDescriptionPreview, exposed as
 * a JVM field for reuse.
 */
package sc.luup.luup_android.ui.snackbar.compose.base

import androidx.compose.runtime.Composable

object ComposableSingletonsLuupSnackbarLayoutDescriptionPreviewDefaultGroupLuupSnackbarLayoutDescriptionPreviewKt {
    @JvmField
    val lambda_1 = @Composable {
        LuupSnackbarLayoutDescriptionPreview()
    }
}
