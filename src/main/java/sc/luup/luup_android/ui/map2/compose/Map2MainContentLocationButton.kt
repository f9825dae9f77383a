/*
 * Draws the floating current-location button as a composable function object. Clicks go straight
 * to the onCurrentLocationButtonClick callback of the supplied MapFloatingButtonActions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class Map2MainContentLocationButton(
    private val actions: MapFloatingButtonActions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FloatingLocationButton(
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 60.dp)
                    .size(44.dp)
                    .align(Alignment.End),
                onClick = actions.onCurrentLocationButtonClick,
            )
        }
    }
}
