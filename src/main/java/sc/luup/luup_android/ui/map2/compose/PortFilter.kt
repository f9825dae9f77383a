/*
 * Draws a map overlay card where the user switches ports between a rideable and a returnable view
 * and opens a device-type filter. PortFilter reads the current selection from PortFilterUiState
 * and reports taps through the PortFilterActions callbacks, but it never changes that state
 * itself. The caller must update the state after a callback for the highlight or icon to change.
 * The device icon comes from an extension on DeviceFilterType, and two previews render each toggle
 * selection in a Japanese locale.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

@Composable
fun PortFilter(
    modifier: Modifier = Modifier,
    uiState: PortFilterUiState,
    actions: PortFilterActions
) {
    // wrapContentWidth lets the card shrink to its content, so the fixed button widths below
    // decide how wide the whole overlay is.
    Card(
        modifier = modifier.wrapContentWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        border = null,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.port_filter_title),
                modifier = Modifier.wrapContentWidth(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteBold
            )
            Spacer(modifier = Modifier.size(8.dp))
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(0.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both toggle buttons sit inside one 38dp tall frame with a shared 12dp rounded
                // outline, so they appear as a single two-part control rather than two separate
                // buttons.
                Row(
                    modifier = Modifier
                        .height(38.dp)
                        .border(
                            width = 1.dp,
                            color = LuupTheme.colorToken.outlinePrimary,
                            shape = RoundedCornerShape(12.dp)
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    PortFilterButton(
                        modifier = Modifier.width(73.dp),
                        buttonStyle = when (uiState.filterType) {
                            PortFilterType.RIDEABLE -> PortFilterButtonStyle.RideableOn
                            PortFilterType.RETURNABLE -> PortFilterButtonStyle.Off
                        },
                        text = stringResource(id = R.string.port_filter_rideable),
                        onClick = { actions.onToggleButtonClick(PortFilterType.RIDEABLE) }
                    )
                    PortFilterButton(
                        modifier = Modifier.width(61.dp),
                        buttonStyle = when (uiState.filterType) {
                            PortFilterType.RIDEABLE -> PortFilterButtonStyle.Off
                            PortFilterType.RETURNABLE -> PortFilterButtonStyle.ReturnableOn
                        },
                        text = stringResource(id = R.string.port_filter_returnable),
                        onClick = { actions.onToggleButtonClick(PortFilterType.RETURNABLE) }
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
                // The 38dp size matches the toggle frame's height, so with Top alignment in the
                // row the device button lines up with the toggles.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .background(
                            LuupTheme.colorToken.backgroundContainerDemiTransparent,
                            RoundedCornerShape(10.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = actions.onDeviceFilterButtonClick,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon follows uiState.deviceFilterType, for example KICKBOARD shows
                    // ic_scooter. A null contentDescription gives screen readers no label for this
                    // button.
                    Icon(
                        painter = painterResource(
                            id = uiState.deviceFilterType.getDeviceFilterTypeDrawableRes()
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = LuupTheme.colorToken.onBackgroundPrimary
                    )
                }
            }
        }
    }
}

/**
 * Maps each device filter to its icon: BOTH uses the combined scooter-and-bicycle drawable, and
 * KICKBOARD and CYCLE each use their single-device drawable.
 */
@DrawableRes
private fun DeviceFilterType.getDeviceFilterTypeDrawableRes() =
    when (this) {
        DeviceFilterType.BOTH -> R.drawable.ic_scooter_chari
        DeviceFilterType.KICKBOARD -> R.drawable.ic_scooter
        DeviceFilterType.CYCLE -> R.drawable.ic_chari
    }

@Preview(locale = "ja")
@Composable
private fun PortFilterRideablePreview() {
    LuupTheme {
        PortFilter(
            uiState = MutablePortFilterUiState().apply {
                filterType = PortFilterType.RIDEABLE
                deviceFilterType = DeviceFilterType.BOTH
            },
            actions = PortFilterActions(
                onToggleButtonClick = {},
                onDeviceFilterButtonClick = {}
            )
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun PortFilterReturnablePreview() {
    LuupTheme {
        // Same as the rideable preview except that filterType is RETURNABLE, which shows the
        // opposite button highlighted.
        PortFilter(
            uiState = MutablePortFilterUiState().apply {
                filterType = PortFilterType.RETURNABLE
                deviceFilterType = DeviceFilterType.BOTH
            },
            actions = PortFilterActions(
                onToggleButtonClick = {},
                onDeviceFilterButtonClick = {}
            )
        )
    }
}
