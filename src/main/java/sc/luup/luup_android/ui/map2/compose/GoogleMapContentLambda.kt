/*
 * Wraps a composable lambda in a class whose invoke calls it in the current composition.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal class GoogleMapContentLambda(
    private val googleMapContent: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        googleMapContent()
    }
}
