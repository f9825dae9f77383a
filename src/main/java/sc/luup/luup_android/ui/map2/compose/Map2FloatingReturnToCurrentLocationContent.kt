/*
 * Renders the floating return-to-current-location button with a default Modifier and passes the
 * Map2FloatingReturnToCurrentLocationOnClick singleton as its click handler.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object Map2FloatingReturnToCurrentLocationContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FloatingReturnToCurrentLocationButton(
            modifier = Modifier,
            onClick = Map2FloatingReturnToCurrentLocationOnClick
        )
    }
}
