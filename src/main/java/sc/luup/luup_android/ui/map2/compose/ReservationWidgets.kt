/*
 * Compose widgets for the map's reservation UI: an unlock and cancel button pair driven by a
 * once-a-second clock, start and return port rows, device and status labels, and text buttons,
 * each with a preview under a Japanese locale. ActionButtons composes ReservationTimer and
 * ReservationWarningMessage. Each of these reads the caller's lambdas for a reservation length in
 * seconds and a due instant, then compares that length with the seconds elapsed since the instant,
 * rechecking every second through a LaunchedEffect loop. When the timer reports a timeout,
 * ActionButtons sets its own flag, calls onTenMinutesPassed once and stops drawing anything. The
 * remaining widgets hold no state and take their data and click handlers as parameters.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.Instant
import java.util.Locale
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.PinUiType
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.extension.getBadgeUiImageResId

/**
 * Emits no UI of its own: it rechecks the timeout once a second and calls onTimeout as soon as the
 * seconds elapsed since getRetryReservationDueTime() reach getReservationTime(). Both lambdas are
 * read again on every tick, so the caller can change either value without restarting the loop.
 */
@Suppress("ktlint:standard:no-multi-spaces")
@Composable
private fun ReservationTimer(
    getReservationTime: () -> Int,
    getRetryReservationDueTime: () -> Instant?,
    onTick: () -> Unit,
    onTimeout: () -> Unit,
) {
    // Starts at the time of first composition; the loop below writes it every second, and each
    // write is what makes this composable recompose.
    var tickMillis by remember { mutableLongStateOf(Instant.now().toEpochMilli()) }

    // Keyed on tickMillis, so the check reruns only when a tick lands. Example: with a due instant
    // of 12:00:00 and a reservation time of 600, it is false at 12:09:59 (599 s) and true at
    // 12:10:00 (600 s).
    val isTimeOut = remember(tickMillis) {
        val tickDate = Instant.ofEpochMilli(tickMillis)
        var ret = (Duration.between(getRetryReservationDueTime(), tickDate)).seconds >= getReservationTime()
        ret
    }

    // Returning before the LaunchedEffect takes it out of composition, which cancels the loop.
    // onTimeout may still be called again on later recompositions that find the timeout, so the
    // caller has to tolerate repeat calls.
    if (isTimeOut) return onTimeout()

    // Keyed on Unit, so one loop runs for as long as this call stays in composition; onTick fires
    // right after each tickMillis update.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            tickMillis = Instant.now().toEpochMilli()
            onTick()
        }
    }
}

/**
 * Draws an 8dp gap and, in the last 60 seconds before the reservation time is reached, a small red
 * exclamation mark. It keeps its own one-second clock, separate from ReservationTimer's.
 */
@Composable
private fun ReservationWarningMessage(
    locale: Locale?,
    getReservationTime: () -> Int,
    getRetryReservationDueTime: () -> Instant?,
) {
    var tickMillis by remember { mutableLongStateOf(Instant.now().toEpochMilli()) }

    // Runs while this composable is in composition and refreshes the tick every second.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            tickMillis = Instant.now().toEpochMilli()
        }
    }

    // Keyed on tickMillis, so it is recomputed on every one-second tick.
    val isTimeAlmostUp = remember(tickMillis) {

        // Holds the seconds elapsed since the due instant, measured against Instant.now() rather
        // than tickMillis; tickMillis only forces the recomputation.
        val timeUntilDue = Duration.between(getRetryReservationDueTime(), Instant.now()).seconds
        // Example: with a reservation time of 600, the mark appears from 540 elapsed seconds
        // onward and stays until the caller removes this composable.
        var ret = timeUntilDue >= (getReservationTime() - 60)
        ret
    }

    Spacer(modifier = Modifier.width(8.dp))
    if (isTimeAlmostUp) {
        MaterialText(
            text = "!",
            style = TextStyle(
                fontFamily = McFont.getFontFamily(locale),
                fontWeight = FontWeight.Bold,
                fontSize = 9.sp,
                textAlign = TextAlign.Right,
                color = Color.Red,
            ),
        )
    }
}

/**
 * Lays out the unlock and cancel buttons side by side in the caller's Row, each with equal weight,
 * until the reservation time runs out; from then on it emits nothing. onTenMinutesPassed is the
 * caller's only notice of that moment.
 */
@Suppress("LocalVariableName")
@Composable
internal fun RowScope.ActionButtons(
    unlockText: String,
    cancelReservationText: String,
    locale: Locale?,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit,
    getReservationTime: () -> Int,
    getRetryReservationDueTime: () -> Instant?,
    onTenMinutesPassed: () -> Unit,
) {
    // Survives recomposition but not leaving composition. Once it is true, the early return
    // removes both buttons, the timer and the warning mark together.
    var isTenMinutesDone by remember { mutableStateOf(false) }
    if (isTenMinutesDone) return
    val cancelBtnBackgroundColor by animateColorAsState(
        targetValue = if (isTenMinutesDone) Color.Red else Color.Transparent,
        label = "",
    )

    val cancelBtnTextColor by animateColorAsState(
        targetValue = if (isTenMinutesDone) Color.White else Color.Black,
        label = "",
    )

    // Emits no layout; it only watches the clock and reports the timeout, and onTick is unused
    // here.
    ReservationTimer(
        getReservationTime = getReservationTime,
        getRetryReservationDueTime = getRetryReservationDueTime,
        onTimeout = {
            if (!isTenMinutesDone) {
                isTenMinutesDone = true
                onTenMinutesPassed()
            }
        },
        onTick = {}
    )

    // Unlock button. Weight 1f shares the row width equally with the cancel button. The 66dp
    // height minus 10dp of vertical padding on each side leaves a 46dp tall button.
    Button(
        onClick = onUnlockClick,
        shape = RoundedCornerShape(13.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFF6938FD),
        ),
        modifier = Modifier
            .weight(1f)
            .height(66.dp)
            .padding(end = 12.dp)
            .padding(vertical = 10.dp)
            .drawBehind {
                // Paints a circle at 33% alpha behind the button content. Its center is 10dp left
                // of the padded area's left edge at mid-height, and its radius equals the larger
                // side, so only its right part reaches into the button.
                drawCircle(
                    color = Color(0xFF916FFF).copy(alpha = 0.33f),
                    radius = size.maxDimension,
                    center = Offset(
                        x = 0f - (10.dp).toPx(),
                        y = center.y
                    )
                )
            },
        contentPadding = PaddingValues(vertical = 0.dp, horizontal = 8.dp),
    ) {

        // Rebuilt only when unlockText changes, not on every recomposition.
        val messageWithSocialInfo = remember(unlockText) {
            MessageTextWithSocialInfo(unlockText)
        }

        // Created once per composition instance and passed to the text style as a brush; the
        // border below builds an identical four-stop gradient inline.
        val hashtagForegroundColor = remember {
            Brush.linearGradient(listOf(Color(0xFFA37CFF), Color.White, Color.White, Color(0xFFA37CFF)))
        }

        // Wraps the label in a 1dp gradient outline with 4dp corners, centered in the button.
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(listOf(Color(0xFFA37CFF), Color.White, Color.White, Color(0xFFA37CFF))),
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            MaterialText(
                text = messageWithSocialInfo,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .padding(bottom = 1.dp),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(brush = hashtagForegroundColor),
                fontSize = 18.sp,
                fontFamily = McFont.getFontFamily(locale),
                fontWeight = FontWeight.Bold,
                color = Color.White,
            )
        }
    }

    // With no size of its own, 4dp of padding on every side yields an 8dp square gap between the
    // two buttons.
    Spacer(
        modifier = Modifier
            .padding(4.dp)
    )

    // Cancel button with a 1dp black outline; its background and label colors come from the
    // animated values above, and it gets the same weight and height as the unlock button.
    Button(
        onClick = onCancelClick,
        border = BorderStroke(1.dp, Color.Black),
        shape = RoundedCornerShape(13.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = cancelBtnBackgroundColor,
        ),
        modifier = Modifier
            .weight(1f)
            .height(66.dp)
            .padding(end = 12.dp)
            .padding(vertical = 10.dp),
        contentPadding = PaddingValues(vertical = 0.dp, horizontal = 8.dp),
    ) {
        MaterialText(
            text = cancelReservationText,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(bottom = 1.dp),
            textAlign = TextAlign.Center,
            fontSize = 11.sp,
            fontFamily = McFont.getFontFamily(locale),
            fontWeight = FontWeight.Bold,
            color = cancelBtnTextColor,
        )
        // Placed in the button's row after the label, it adds the 8dp gap and, near the end of the
        // reservation time, the red mark.
        ReservationWarningMessage(
            locale = locale,
            getReservationTime = getReservationTime,
            getRetryReservationDueTime = getRetryReservationDueTime,
        )
    }
}

/**
 * Text button with a reset icon and the deselect label, both tinted with the primary on-background
 * color; the null content description leaves the icon out of accessibility, so only the label is
 * read.
 */
@Composable
fun DeselectPortsButton(
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        contentPadding = PaddingValues(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_reset),
                contentDescription = null,
                tint = LuupTheme.colorToken.onBackgroundPrimary,
                modifier = Modifier
                    .size(16.dp)
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.map2_deselect_ports),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.subheadlineRegular
            )
        }
    }
}

/**
 * Renders under a Japanese locale, so string resources resolve for ja.
 */
@Preview(locale = "ja")
@Composable
private fun DeselectPortsButtonPreview() {
    LuupTheme {
        DeselectPortsButton{}
    }
}

/**
 * One port row. The icon shows either the start or the destination port. A null portName falls
 * back to the no-port-info string. The name takes all spare width and ellipsizes on one line,
 * keeping the optional badge at the end.
 */
@Composable
private fun PortInformation(
    isStartPort: Boolean,
    portName: String?,
    pinUiType: PinUiType,
    onPortClick: () -> Unit
) {
    // Background comes before padding, so it fills the full width. clickable comes after padding,
    // so taps in the outer 16dp on either side are not handled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = LuupTheme.colorToken.backgroundContainerDemiTransparent
            )
            .padding(horizontal = 16.dp)
            .clickable(onClick = onPortClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(if(isStartPort) R.drawable.ic_start_port_small else R.drawable.ic_destination_port_small),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = portName ?: stringResource(R.string.common_no_port_info),
            modifier = Modifier.weight(1f),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LuupTheme.typography.calloutBold
        )
        // Drawn only when the pin type maps to an image; Color.Unspecified keeps the image's own
        // colors instead of tinting it.
        pinUiType.getBadgeUiImageResId()?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Text button tinted with the red accent, showing the cancel-reservation icon and label; the click
 * handler goes straight to TextButton.
 */
@Composable
fun ReservationCancelButton(onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        contentPadding = PaddingValues(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_cancel_reservation),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LuupTheme.colorToken.accentRed
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.map2_cancel_reservation),
                color = LuupTheme.colorToken.accentRed,
                style = LuupTheme.typography.subheadlineRegular,
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun ReservationCancelButtonPreview() {
    LuupTheme {
        ReservationCancelButton{}
    }
}

/**
 * Shows only the cancelled-status text in the orange accent; the caller's modifier is applied to
 * the row.
 */
@Composable
fun ReservationCancelledStatusInfo(
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.map2_reservation_cancelled_status),
            color = LuupTheme.colorToken.accentOrange,
            style = LuupTheme.typography.calloutRegular
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun ReservationCancelledStatusInfoPreview() {
    LuupTheme {
        ReservationCancelledStatusInfo()
    }
}

/**
 * A 40dp icon next to the cycle device-type string, with height wrapped to content.
 */
@Composable
fun ReservationCycleDeviceInfo(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_chari),
            modifier = Modifier.size(40.dp),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.map2_reservation_device_type_cycle),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutBold
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun ReservationCycleInfoPreviewPreview() {
    LuupTheme {
        ReservationCycleDeviceInfo()
    }
}

/**
 * Kickboard device-type string with a QR glyph and serialNumber beneath it. A null serial number
 * renders as empty text, so the glyph still shows.
 */
@Composable
fun ReservationKickboardDeviceInfo(
    modifier: Modifier = Modifier,
    serialNumber: String?,
) {
    Row(
        modifier = modifier.wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_scooter),
            modifier = Modifier.size(40.dp),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary
        )
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.map2_reservation_device_type_kickboard),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.calloutBold
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DesignSystemR.drawable.ic_global_qr),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp),
                    colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundPrimary)
                )
                Spacer(modifier = Modifier.size(2.dp))
                // The 12sp line height matches the 12dp QR glyph beside it.
                Text(
                    text = serialNumber ?: "",
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Bold.copy(lineHeight = 12.sp)
                )
            }

            Spacer(modifier = Modifier.size(6.dp))
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun ReservationKickboardDeviceInfoPreview() {
    LuupTheme {
        // Passes a null serial number to render the empty-serial case.
        ReservationKickboardDeviceInfo(
            serialNumber = null
        )
    }
}

/**
 * Shows the ongoing-status text followed by expirationSeconds as formatted by
 * DateUtil.convertSecondToElapsedTimeText. Nothing ticks here, so the caller has to pass a new
 * value to update the display.
 */
@Composable
fun ReservationOngoingStatusInfo(
    modifier: Modifier = Modifier,
    expirationSeconds: Long,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.map2_reservation_ongoing_status),
            modifier = Modifier.wrapContentWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutRegular
        )
        Text(
            text = DateUtil.convertSecondToElapsedTimeText(expirationSeconds),
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.bodyBold
        )
    }

}

@Preview(locale = "ja")
@Composable
private fun ReservationOngoingStatusInfoPreview() {
    LuupTheme {
        ReservationOngoingStatusInfo(
            expirationSeconds = 44
        )
    }
}

/**
 * Text button in the blue accent. Unlike the other text buttons here, it has zero content padding
 * and accepts a modifier, so the caller controls its spacing.
 */
@Composable
fun ReservationSupportButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_inquire),
                contentDescription = null,
                tint = LuupTheme.colorToken.accentBlue,
                modifier = Modifier
                    .size(16.dp)
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.map2_reservation_support),
                color = LuupTheme.colorToken.accentBlue,
                style = LuupTheme.typography.subheadlineRegular
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun ReservationSupportButtonPreview() {
    LuupTheme {
        ReservationSupportButton {  }
    }
}

/**
 * Card with the start row above the return row, plus a short blue bar drawn over the card between
 * their icons as a connector.
 */
@Composable
fun StartAndReturnPortsInfo(
    modifier: Modifier = Modifier,
    uiState: ReservationStartAndReturnPortUiState,
    onStartPortClick: () -> Unit,
    onReturnPortClick: () -> Unit
) {
    Box(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart) {
        Card(
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = LuupTheme.colorToken.backgroundPrimary,
                contentColor = LuupTheme.colorToken.onBackgroundPrimary
            )
        ) {
            PortInformation(
                isStartPort = true,
                portName = uiState.startPortName,
                pinUiType = uiState.startPortPinUiType,
                onPortClick = onStartPortClick
            )
            // The 1dp gap between the semi-transparent rows shows only the card's own color and
            // acts as a separator.
            Spacer(modifier = Modifier.size(1.dp))
            PortInformation(
                isStartPort = false,
                portName = uiState.returnPortName,
                pinUiType = uiState.returnPortPinUiType,
                onPortClick = onReturnPortClick
            )
        }
        // Drawn after the Card so it sits on top, and centered vertically by the Box. A start
        // padding of 24.5dp plus half the 3dp width puts its center at 26dp, the center of the
        // 20dp icon after 16dp of row padding. At 25dp tall and centered on the 113dp stack (two
        // 56dp rows and the gap), it spans 44dp to 69dp, between the first icon's bottom at 38dp
        // and the second icon's top at 75dp.
        Divider(
            modifier = Modifier
                .padding(start = 24.5.dp)
                .size(
                    width = 3.dp,
                    height = 25.dp
                ),
            color = LuupTheme.colorToken.accentBlue
        )
    }
}

/**
 * This preview and the next differ only in pin UI type, PRESENT here and NONE there, so they show
 * how each type renders the badge slot.
 */
@Preview(locale = "ja")
@Composable
private fun StartAndReturnPortsInfoPinTypePreview() {
    LuupTheme {
        StartAndReturnPortsInfo(
            uiState = MutableReservationBottomSheetUiState().apply {
                startPortName = "ロングネーム"
                returnPortName = "バイクステーション 国立"
                startPortPinUiType = PinUiType.PRESENT
                returnPortPinUiType = PinUiType.PRESENT
            },
            onStartPortClick = {},
            onReturnPortClick = {}
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun StartAndReturnPortsInfoPreview() {
    LuupTheme {
        StartAndReturnPortsInfo(
            uiState = MutableReservationBottomSheetUiState().apply {
                startPortName = "ロングネーム"
                returnPortName = "バイクステーション 国立"
                startPortPinUiType = PinUiType.NONE
                returnPortPinUiType = PinUiType.NONE
            },
            onStartPortClick = {},
            onReturnPortClick = {}
        )
    }
}
