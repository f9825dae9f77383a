/*
 * Lays out the map controls shown during a ride: a full-width row with a prohibited-area alert
 * banner on the left and a right-aligned column of floating buttons at the end.
 * RidingOperationContent passes the map state, visibility flags and click callbacks down to
 * RidingButtons. Each button is shown only when its flag in RidingWidgetsVisibility is set, and
 * its click goes to the matching callback in MapFloatingButtonActions. Button and icon sizes are
 * remembered state that switch between small and medium as the map state changes.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.BehaviorAttentionContent
import sc.luup.luup_android.ui.map2.MapState

private val TOP_MARGIN = 8.dp
private val HORIZONTAL_OUTSIDE_MARGIN = 16.dp
private val HORIZONTAL_INTERVAL_MARGIN = 32.dp
private val BUTTON_SIZE_MEDIUM = 56.dp
private val BUTTON_SIZE_SMALL = 44.dp
private val BUTTON_SPACE = 16.dp
private val ICON_SIZE_MEDIUM = 28.dp
private val ICON_SIZE_SMALL = 24.dp

@Composable
internal fun RidingButtons(
    modifier: Modifier = Modifier,
    state: MapState,
    visibility: RidingWidgetsVisibility,
    actions: MapFloatingButtonActions,
) {
    // Sizes start small and are only updated once the effect below runs after composition, so the
    // first frame in a riding state still draws 44dp buttons before growing to 56dp.
    var buttonSize by remember { mutableStateOf(BUTTON_SIZE_SMALL) }
    var iconSize by remember { mutableStateOf(ICON_SIZE_SMALL) }

    // Buttons grow while riding
    LaunchedEffect(state) {
        // The effect is keyed on state, so it runs again whenever a MapState unequal to the
        // previous one arrives; a riding state gives 56dp buttons with 28dp icons, anything else
        // 44dp with 24dp icons.
        buttonSize = if (state.isRidingState) BUTTON_SIZE_MEDIUM else BUTTON_SIZE_SMALL
        iconSize = if (state.isRidingState) ICON_SIZE_MEDIUM else ICON_SIZE_SMALL
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Each optional button brings its own trailing spacer, so hidden buttons leave no gap and
        // the column collapses upward.
        if (visibility.isRidingMenuButtonVisible) {
            FloatingMenuButton(
                modifier = Modifier.size(buttonSize),
                iconModifier = Modifier.size(iconSize),
                onClick = actions.onMenuButtonClick
            )
            Spacer(modifier = Modifier.size(BUTTON_SPACE))
        }
        if (visibility.isRidingSearchButtonVisible) {
            FloatingSearchButton(
                modifier = Modifier.size(buttonSize),
                iconModifier = Modifier.size(iconSize),
                onClick = actions.onSearchButtonClick
            )
            Spacer(modifier = Modifier.size(BUTTON_SPACE))
        }
        if (visibility.isRidingRideSupportButtonVisible) {
            FloatingInformationButton(
                modifier = Modifier.size(buttonSize),
                iconModifier = Modifier.size(iconSize),
                onClick = actions.onRideSupportButtonClick
            )
            Spacer(modifier = Modifier.size(BUTTON_SPACE))
        }
        // The location button has no trailing spacer, since it is normally the last item in the
        // column.
        if (visibility.isRidingCurrentLocButtonVisible) {
            FloatingLocationButton(
                modifier = Modifier.size(buttonSize),
                iconModifier = Modifier.size(iconSize),
                onClick = actions.onCurrentLocationButtonClick
            )
        }
        // ↓ デバッグ用ボタン
        if (visibility.isDebugForceLockButtonVisible) {
            // Only the location button lacks a trailing spacer, so a gap is added here just when
            // it is shown; any earlier visible button already left its 16dp spacer.
            if (visibility.isRidingCurrentLocButtonVisible) {
                Spacer(modifier = Modifier.size(BUTTON_SPACE))
            }
            // Only the button is sized here; unlike the others, no icon modifier is passed, so the
            // icon keeps its own default size.
            DebugFloatingLockButton(
                modifier = Modifier.size(buttonSize),
                onClick = actions.onDebugLockBikeButtonClick
            )
        }
    }
}

@Composable
@Preview(locale = "ja")
private fun RidingButtonsFollowingModePreview() {
    Surface {
    }
}

@Composable
@Preview(locale = "ja")
private fun RidingButtonsPreview() {
    Surface {
    }
}

@Composable
fun RidingOperationContent(
    widgetsVisibility: RidingWidgetsVisibility,
    content: BehaviorAttentionContent?,
    mapState: MapState,
    actions: MapFloatingButtonActions,
) {
    // The horizontal 16dp padding applies to both edges, and top padding adds 8dp above both the
    // banner and the buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HORIZONTAL_OUTSIDE_MARGIN)
            .padding(top = TOP_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight 1f, the banner box gets whatever width remains after RidingButtons takes its
        // natural width, so the banner never overlaps the button column.
        Box(
            modifier = Modifier.weight(
                weight = 1f
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 32dp end padding keeps a fixed gap between the banner text and the buttons on
            // its right.
            ProhibitedAreaAlertBanner(
                modifier = Modifier.padding(
                    end = HORIZONTAL_INTERVAL_MARGIN
                ),
                mapState = mapState,
                content = content
            )
        }
        RidingButtons(
            modifier = Modifier,
            state = mapState,
            visibility = widgetsVisibility,
            actions = actions
        )
    }
}

@Composable
@Preview(locale = "ja")
private fun RidingOperationContentPreview() {
    LuupTheme {
    }
}
