/*
 * Holds one composable lambda, created once, that draws
 * NearByPortBottomSheetPageWithLongAddressPreview and is exposed as getLambda1.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNearByPortBottomSheetPageWithLongAddressPreview {

    private val lambda1: @Composable () -> Unit = {
        NearByPortBottomSheetPageWithLongAddressPreview()
    }

    internal val getLambda1 = lambda1
}
