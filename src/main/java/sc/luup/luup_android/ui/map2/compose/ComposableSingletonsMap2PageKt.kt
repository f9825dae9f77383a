package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and reused, so every read returns the same instance.
 */
object ComposableSingletonsMap2PageKt {
    /**
     * Passed as the last argument of Map2Content in Map2ContentPreviewContent. Reassigning
     * it changes that call.
     */
    internal var emptyGoogleMapContent: @Composable () -> Unit = { Map2PageEmptyContent() }

    internal var map2ContentPreview: @Composable () -> Unit = { Map2ContentPreviewContent() }
}
