/*
 * Draws a sheet panel where the user picks which device kinds, kickboard and cycle, the map filter
 * should show. The selection lives in remembered local state seeded from initDeviceFilter, and
 * each card tap replaces it with the result of tapKickboard or tapCycle on DeviceFilterType. After
 * each tap the new value and a state built from that kind's pre-tap activity go to
 * actions.onChange, while the close button calls actions.onHide. Card borders are recomputed from
 * the current selection on every recomposition, so they follow each tap at once.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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

/**
 * After the first composition, the caller learns of selection changes only through
 * actions.onChange. Because remember has no key, passing a different initDeviceFilter later leaves
 * the shown selection unchanged.
 */
@Composable
fun DeviceFilter(
    initDeviceFilter: DeviceFilterType,
    actions: DeviceFilterBottomSheetActions
) {
    // Local selection, seeded once from the initial filter
    var state = remember { mutableStateOf(initDeviceFilter) }
    // Only the top corners are rounded, at 20dp, and the bottom corners stay square so the panel
    // can rest against the bottom edge. Children are stacked from the top and centred
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = LuupTheme.colorToken.backgroundPrimary,
                shape = RoundedCornerShape(
                    topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This 4dp gap sits above the handle bar.
        Spacer(modifier = Modifier.size(4.dp))
        // RoundedCornerShape(50) is a percentage, so a 35 by 5 dp bar gets fully rounded ends and
        // reads as a grab handle.
        Box(
            modifier = Modifier
                .background(
                    color = LuupTheme.colorToken.outlinePrimary,
                    shape = RoundedCornerShape(50)
                )
                .size(width = 35.dp, height = 5.dp)
        )
        Spacer(modifier = Modifier.size(12.dp))
        // The end padding keeps the close button 20dp from the edge. The title adds its own 20dp
        // start padding, and SpaceBetween pushes the title and the button to opposite ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The 4dp top padding nudges the title down to line up with the 24dp close icon, since
            // the row aligns children to the top.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 20.dp, top = 4.dp),
                text = stringResource(id = R.string.device_filter_title),
                style = LuupTheme.typography.title3Bold,
                color = LuupTheme.colorToken.onBackgroundPrimary
            )
            // The hide callback is passed straight through, so tapping close never calls onChange.
            // The icon has no content description.
            IconButton(
                onClick = actions.onHide,
                modifier = Modifier.size(24.dp),
                content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        // The two cards share the row equally through weight(1f). Their outer margins come from
        // each card's own start or end padding rather than from the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The kickboard card shows as selected whenever isKickboard() is true, with a 2dp
            // theme-coloured border. Otherwise it gets a 1dp outline-coloured border.
            val kickboardBorderWidth = if (state.value.isKickboard()) 2.dp else 1.dp
            val kickboardBorderColor = if (state.value.isKickboard()) LuupTheme.colorToken.themeTheme else LuupTheme.colorToken.outlinePrimary
            // The padding comes before the border in the modifier chain, so the border hugs the
            // card edge instead of enclosing the 20dp start margin. Its 12dp shape matches the
            // card's shape. The clickable Column fills the whole card, so a tap anywhere on it
            // toggles the kickboard.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(160.dp)
                    .padding(start = 20.dp)
                    .border(
                        width = kickboardBorderWidth,
                        color = kickboardBorderColor,
                        shape = RoundedCornerShape(12.dp)
                    ),
                backgroundColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
                elevation = 0.dp,
                shape = RoundedCornerShape(12.dp),
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                onClick = {
                                    // The change is reported with the state from before the tap
                                    val currentState = state.value.isKickboardActive()
                                    state.value = state.value.tapKickboard()
                                    actions.onChange(state.value, getDeviceFilterKickboardState(currentState))
                                }
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The card is 160dp tall, and this image area takes 112dp of it. That
                        // leaves 160 − 112 = 48dp for the label strip below.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(112.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.device_filter_kickboard),
                                contentDescription = null,
                                modifier = Modifier.padding(8.dp)
                            )
                        }
                        // fillMaxHeight gives this strip the remaining 48dp. Its rounded bottom
                        // corners match the card's 12dp radius, so the solid background stays
                        // inside the card's rounded corners.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(
                                    color = LuupTheme.colorToken.backgroundPrimary,
                                    shape = RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 12.dp,
                                        bottomStart = 12.dp
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The label uses the primary text colour on the strip's primary
                            // background, whether or not the card is selected.
                            Text(
                                text = stringResource(id = R.string.device_filter_kickboard),
                                color = LuupTheme.colorToken.onBackgroundPrimary,
                                style = LuupTheme.typography.subheadlineBold
                            )
                        }
                    }
                }
            )
            // With 20dp outer margins on each side and this 16dp gap, 56dp of the row width is
            // spacing. The rest is split equally between the two cards.
            Spacer(modifier = Modifier.size(16.dp))
            // This mirrors the kickboard rule: isCycle() selects a 2dp theme border, otherwise a
            // 1dp outline border is used.
            val cycleBorderWidth = if (state.value.isCycle()) 2.dp else 1.dp
            val cycleBorderColor = if (state.value.isCycle()) LuupTheme.colorToken.themeTheme else LuupTheme.colorToken.outlinePrimary
            // This card is a mirror of the kickboard card, with end padding in place of start
            // padding. Its tap handler reads isCycleActive() before calling tapCycle() and passes
            // that earlier value to getDeviceFilterCycleState.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(160.dp)
                    .padding(end = 20.dp)
                    .border(
                        width = cycleBorderWidth,
                        color = cycleBorderColor,
                        shape = RoundedCornerShape(12.dp)
                    ),
                backgroundColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
                elevation = 0.dp,
                shape = RoundedCornerShape(12.dp),
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                onClick = {
                                    val currentState = state.value.isCycleActive()
                                    state.value = state.value.tapCycle()
                                    actions.onChange(state.value, getDeviceFilterCycleState(currentState))
                                }
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This gives the same 112dp image area as the kickboard card, so both
                        // images and labels line up across the row.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(112.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The image is decorative, with no content description; the text label
                            // below names the device.
                            Image(
                                painter = painterResource(id = R.drawable.device_filter_cycle),
                                contentDescription = null,
                                modifier = Modifier.padding(8.dp)
                            )
                        }
                        // Like the kickboard strip, this takes the remaining 48dp and rounds only
                        // its bottom corners to fit the card's outline.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(
                                    color = LuupTheme.colorToken.backgroundPrimary,
                                    shape = RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 12.dp,
                                        bottomStart = 12.dp
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(id = R.string.device_filter_cycle),
                                color = LuupTheme.colorToken.onBackgroundPrimary,
                                style = LuupTheme.typography.subheadlineBold
                            )
                        }
                    }
                }
            )
        }
        // A 48dp gap ends the panel below the cards.
        Spacer(modifier = Modifier.size(48.dp))
    }
}

/**
 * The Japanese locale makes the preview resolve stringResource calls against Japanese resources
 * when they exist.
 */
@Composable
@Preview(locale = "ja")
fun DeviceFilterPreview() {
    LuupTheme {
        // The preview starts from BOTH with no-op callbacks, so taps in interactive preview change
        // only the local selection and borders.
        DeviceFilter(
            initDeviceFilter = DeviceFilterType.BOTH,
            actions = DeviceFilterBottomSheetActions(
                onHide = {},
                onChange = { _, _ -> }
            )
        )
    }
}
