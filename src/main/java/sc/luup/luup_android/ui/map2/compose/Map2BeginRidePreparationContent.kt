/*
 * Renders the begin-ride-preparation button at full width, passing the shared
 * Map2BeginRidePreparationOnClick singleton as its click handler instead of an inline lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object Map2BeginRidePreparationContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BeginRidePreparationButton(
            onClick = Map2BeginRidePreparationOnClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
