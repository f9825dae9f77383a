/*
 * Renders the floating information button and passes the Map2FloatingInformationButtonOnClick
 * singleton as its click handler.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal data object Map2FloatingInformationButtonContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The first two arguments are positional: an unmodified Modifier comes first, and a 26 dp
        // size modifier comes second.
        FloatingInformationButton(
            Modifier,
            Modifier.size(26.dp),
            onClick = Map2FloatingInformationButtonOnClick
        )
    }
}
