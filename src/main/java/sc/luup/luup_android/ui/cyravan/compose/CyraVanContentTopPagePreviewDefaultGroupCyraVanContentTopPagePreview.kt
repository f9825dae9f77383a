package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.runtime.Composable

/**
 * Preview entry point that renders CyraVanContentTopPagePreview exactly as it is, with nothing
 * added around it.
 */
@Composable
fun CyraVanContentTopPagePreviewDefault() {
    CyraVanContentTopPagePreview()
}
