/*
 * Keeps GeneralErrorDialogWithImagePreview in one stored lambda, so callers share a single
 * instance.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsGeneralErrorDialogWithImagePreviewDefaultGroupGeneralErrorDialogWithImagePreviewKt {
    val lambda1: @Composable () -> Unit = {
        GeneralErrorDialogWithImagePreview()
    }
}
