/*
 * Renders the floating search button with a default Modifier and passes the
 * Map2FloatingSearchButtonOnClick singleton as its click handler.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object Map2FloatingSearchButtonContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FloatingSearchButton(
            modifier = Modifier,
            onClick = Map2FloatingSearchButtonOnClick
        )
    }
}
