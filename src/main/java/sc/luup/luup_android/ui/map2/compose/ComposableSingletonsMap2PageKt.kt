package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and reused, so every read returns the same instance.
 */
object ComposableSingletonsMap2PageKt {
    /**
     * Passed as the last argument of Map2Content in ComposableSingletonsMap2PageKt2. Reassigning
     * it changes that call.
     */
    internal var lambda_1: @Composable () -> Unit = { Map2PageEmptyContent() }

    internal var lambda_2: @Composable () -> Unit = { ComposableSingletonsMap2PageKt2() }
}
