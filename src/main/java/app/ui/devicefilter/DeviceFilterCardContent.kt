/*
 * Draws one tappable card of the device filter sheet, with an image area above a label strip and
 * the resources chosen by kind. A tap anywhere on the card runs a DeviceFilterCycleAction built
 * from the same kind, scope, state and actions. The card keeps no state of its own, because the
 * filter value lives in the shared valueState.
 */
package app.ui.devicefilter

import app.model.DeviceFilterType
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.LocalAppColors
import app.typography.LocalAppTypography
import kotlinx.coroutines.CoroutineScope

class DeviceFilterCardContent(
        private val kind: Int,
        private val scope: CoroutineScope,
        private val valueState: MutableState<DeviceFilterType>,
        private val actions: DeviceFilterBottomSheetActions,
    ) {
        @Composable
        fun Content() {
            val icon: Int
            val primary: Int
            // Only kind 0 gets its own icon and label, and every other value, not just 1, takes
            // the second pair, which matches how DeviceFilterCycleAction splits on kind.
            when (kind) {
                0 -> {
                    icon = 2131230989
                    primary = 2131886370
                }

                else -> {
                    icon = 2131230988
                    primary = 2131886369
                }
            }

            // A new DeviceFilterCycleAction is built on each recomposition. It holds valueState
            // itself, so it reads the value current at tap time.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = DeviceFilterCycleAction(kind, scope, valueState, actions)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This is a fixed 112 dp image area, and the image in it is centered, padded by 8
                // dp and given no content description.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(112.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                    )
                }

                // The label strip fills the rest of the card's height, and only its bottom corners
                // are rounded, by 12 dp, so it sits flush under the image area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(
                            LocalAppColors.current.labelBackground,
                            RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(primary),
                        color = LocalAppColors.current.content,
                        style = LocalAppTypography.current.label,
                    )
                }
            }
        }
    }
