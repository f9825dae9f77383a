/*
 * Wraps RecommendedVersionDialogPreview in a composable that takes no parameters and only calls
 * it.
 */
package sc.luup.luup_android.ui.router.compose.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun RecommendedVersionDialogPreviewContent() {
    RecommendedVersionDialogPreview()
}
