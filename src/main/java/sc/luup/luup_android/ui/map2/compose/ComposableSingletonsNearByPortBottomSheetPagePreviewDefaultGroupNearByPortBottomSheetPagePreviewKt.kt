package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

// Composable lambda that renders the bottom sheet page preview.
@Suppress("ktlint")
object `ComposableSingletons$NearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreviewKt` {
    /**
     * Held in a field, so every getLambda_1 call returns the same lambda instance until the field
     * is reassigned.
     */
    @JvmField
    internal var lambda_1: @Composable () -> Unit = {
        NearByPortBottomSheetPagePreview()
    }

    @Suppress("FunctionName")
    internal fun getLambda_1() = lambda_1
}
