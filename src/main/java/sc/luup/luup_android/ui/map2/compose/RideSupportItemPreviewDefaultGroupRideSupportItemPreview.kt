package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

// Composable content that renders the preview declared in RideSupportWigets.kt.
val RideSupportItemPreviewDefaultGroupRideSupportItemPreview: @Composable () -> Unit = {
    RideSupportItemPreview()
}
