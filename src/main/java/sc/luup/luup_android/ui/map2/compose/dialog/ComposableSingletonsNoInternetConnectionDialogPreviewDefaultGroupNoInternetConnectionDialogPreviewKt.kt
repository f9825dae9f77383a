/*
 * Holds one reassignable composable lambda that, when invoked, renders
 * NoInternetConnectionDialogPreview with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

object `ComposableSingletons$NoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreviewKt` {
    internal var lambda_1: @Composable () -> Unit = {
        NoInternetConnectionDialogPreview()
    }
}
