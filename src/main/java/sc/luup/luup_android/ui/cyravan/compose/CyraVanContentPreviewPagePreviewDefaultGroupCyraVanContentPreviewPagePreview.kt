package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.runtime.Composable

/**
 * Preview entry point that renders CyraVanContentPreviewPagePreview exactly as it is, with
 * nothing added around it.
 */
@Composable
fun CyraVanContentPreviewPagePreviewDefault() {
    CyraVanContentPreviewPagePreview()
}
