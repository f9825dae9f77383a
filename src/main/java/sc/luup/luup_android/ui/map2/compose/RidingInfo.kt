/*
 * Renders the panel shown during a ride: a card with a header line, a clock icon and the riding
 * time, a lock-toggle button and an end-ride button, all drawn over a dark vertical gradient.
 * RidingInfo only reads fields of RidingInfoUiState. It hands the two button clicks to the
 * RidingInfoActions callbacks and the system back press to onBackHandler, and keeps no state of
 * its own. The preview builds a MutableRidingInfoUiState to show the unlocked case.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Sets isDeviceLocked to false, so the left button shows the map_park_temporarily label.
 * ridingTime is passed as ready-formatted text, and headerText and isDisplayTypeNormal keep
 * whatever values MutableRidingInfoUiState starts with.
 */
@Preview(locale = "ja")
@Composable
private fun RidingInfoPreview() = LuupTheme {
    RidingInfo(uiState = MutableRidingInfoUiState().apply {
        ridingTime = "10:48"
        isDeviceLocked = false
    },
        actions = RidingInfoActions(
            onLockToggleButtonClick = {},
            onEndRideButtonClick = {},
        ),
        onBackHandler = {})
}

@Composable
fun RidingInfo(
    uiState: RidingInfoUiState,
    actions: RidingInfoActions,
    onBackHandler: () -> Unit,
) {
    // While this composable is in composition, the system back press goes to onBackHandler instead
    // of the default back navigation.
    BackHandler(onBack = onBackHandler)
    // Only the two top corners are rounded to 18dp, and the bottom corners stay square.
    val shape = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp)

    // Both ends are transparent and 0.7-alpha black sits in the middle. With three colors spread
    // evenly, the darkest band falls halfway down the Box and fades out toward the top and bottom.
    val gradientColors = listOf(
        Color.Transparent, // 투명 시작
        Color.Black.copy(alpha = 0.7f), // 중간 정점
        Color.Transparent, // 끝에 도달
    )

    // The Box takes its size from the Card. The Canvas uses matchParentSize, so it fills that size
    // without changing it, and the gradient covers the card plus its 6dp top padding.
    Box(contentAlignment = Alignment.TopStart) {

        // 그래디언트
        Canvas(modifier = Modifier.matchParentSize()) {
            // Setting endY to size.height stretches the gradient over the full canvas height,
            // whatever height the card ends up with.
            drawRect(
                brush = Brush.verticalGradient(
                    colors = gradientColors,
                    startY = 0f,
                    endY = size.height
                ), size = size
            )
        }

        // The 6dp top padding leaves a thin strip of gradient showing above the card. Elevation 0
        // means the card casts no shadow.
        Card(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            shape = shape,
            backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the header all width left after the icon and the time,
                    // which only take the space they need. With maxLines = 1, a long header is cut
                    // off instead of pushing the time out of the row. The text turns accentRed
                    // when isDisplayTypeNormal is false.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = uiState.headerText,
                        style = LuupTheme.typography.title2Bold,
                        color = if (uiState.isDisplayTypeNormal) LuupTheme.colorToken.onBackgroundPrimary
                        else LuupTheme.colorToken.accentRed,
                        maxLines = 1,
                    )
                    // contentDescription is null, so screen readers skip the icon, and the time
                    // text next to it carries the information.
                    Icon(
                        modifier = Modifier
                            .width(18.dp)
                            .height(18.dp),
                        painter = painterResource(id = DesignSystemR.drawable.ic_global_clock),
                        contentDescription = null,
                        tint = LuupTheme.colorToken.onBackgroundPrimary
                    )
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 2.dp),
                        text = uiState.ridingTime,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.subheadlineRegular,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.size(4.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weights 0.35 and 0.65 split the width left after the 8dp spacer. For
                    // example, 300dp left gives 105dp to this button and 195dp to the end-ride
                    // button. The label reads map_unlock when the device is locked and
                    // map_park_temporarily otherwise, but the click always goes to
                    // onLockToggleButtonClick, so that callback must check the lock state itself.
                    LuupButton(modifier = Modifier.weight(0.35f),
                        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyMiddle(),
                        colors = LuupButtonDefaults.buttonColorsRenewalSecondary(),
                        content = {
                            val stringResource = if (uiState.isDeviceLocked) R.string.map_unlock
                            else R.string.map_park_temporarily
                            Text(
                                text = stringResource(id = stringResource),
                                style = LuupTheme.typography.footnoteBold
                            )
                        },
                        onClick = actions.onLockToggleButtonClick)
                    Spacer(Modifier.size(8.dp))
                    // Uses the primary colors, unlike the secondary lock-toggle button. Its label
                    // is fixed, and it always calls onEndRideButtonClick.
                    LuupButton(modifier = Modifier.weight(0.65f),
                        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyMiddle(),
                        colors = LuupButtonDefaults.buttonColorsPrimary(),
                        content = {
                            Text(
                                text = stringResource(id = R.string.common_end_ride),
                                style = LuupTheme.typography.footnoteBold
                            )
                        },
                        onClick = actions.onEndRideButtonClick)
                }
            }
        }
    }

}
