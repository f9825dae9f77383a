/*
 * Renders the debug floating lock button as a fixed 44 dp square, passing the
 * Map2DebugFloatingLockButtonOnClick singleton as its click handler.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal data object Map2DebugFloatingLockButtonContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DebugFloatingLockButton(
            modifier = Modifier.size(44.dp),
            onClick = Map2DebugFloatingLockButtonOnClick
        )
    }
}
