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
import androidx.compose.material.Text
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

@Suppress("ktlint:standard:no-multi-spaces")
@Composable
private fun ReservationTimer(
    getReservationTime: () -> Int,
    getRetryReservationDueTime: () -> Instant?,
    onTick: () -> Unit,
    onTimeout: () -> Unit,
) {
    var tickMillis by remember { mutableLongStateOf(Instant.now().toEpochMilli()) }

    // Keyed on tickMillis, so the timeout check reruns on every one-second tick.
    val isTimeOut = remember(tickMillis) {
        val tickDate = Instant.ofEpochMilli(tickMillis)
        // Elapsed time since the due instant, compared with the reservation length in seconds. For
        // example, with the due time at 12:00:00, a reservation time of 600 and a tick at
        // 12:10:00, 600 >= 600 means timeout.
        var ret = (Duration.between(getRetryReservationDueTime(), tickDate)).seconds >= getReservationTime()
        ret
    }

    // Once timed out, the effect below is no longer composed, which cancels its ticking loop.
    if (isTimeOut) return onTimeout()

    // Started once per entry into composition. The loop runs until this composable leaves
    // composition, and each tick writes state that forces the recomposition above.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            tickMillis = Instant.now().toEpochMilli()
            onTick()
        }
    }
}

@Composable
private fun ReservationWarningMessage(
    locale: Locale?,
    getReservationTime: () -> Int,
    getRetryReservationDueTime: () -> Instant?,
) {
    // This has no keys, so it is computed once on first composition. Later ticks do not refresh
    // it.
    val isTimeAlmostUp = remember {

        val timeUntilDue = Duration.between(getRetryReservationDueTime(), Instant.now()).seconds
        // True within the last 60 seconds. For example, with a reservation time of 600, the mark
        // shows from 540 seconds past the due instant.
        var ret = timeUntilDue >= (getReservationTime() - 60)
        ret
    }

    // This spacer is added whether or not the warning mark is shown.
    Spacer(modifier = Modifier.width(8.dp))
    if (isTimeAlmostUp) {
        Text(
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
    var isTenMinutesDone by remember { mutableStateOf(false) }
    // After timeout, the whole button row disappears for the rest of this composition.
    if (isTenMinutesDone) return
    val cancelBtnBackgroundColor by animateColorAsState(
        targetValue = if (isTenMinutesDone) Color.Red else Color.Transparent,
        label = "",
    )

    val cancelBtnTextColor by animateColorAsState(
        targetValue = if (isTenMinutesDone) Color.White else Color.Black,
        label = "",
    )

    ReservationTimer(
        getReservationTime = getReservationTime,
        getRetryReservationDueTime = getRetryReservationDueTime,
        onTimeout = {
            if (!isTenMinutesDone) {
                // The state is set before the callback, so the next recomposition returns early at
                // the check above.
                isTenMinutesDone = true
                onTenMinutesPassed()
            }
        },
        onTick = {}
    )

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
                // The circle is centred 10dp left of the button's left edge with a radius of the
                // button's larger side, so only its right part is drawn inside.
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

        // This is rebuilt only when unlockText changes.
        val messageWithSocialInfo = remember(unlockText) {
            MessageTextWithSocialInfo(unlockText)
        }

        val hashtagForegroundColor = remember {
            Brush.linearGradient(listOf(Color(0xFFA37CFF), Color.White, Color.White, Color(0xFFA37CFF)))
        }

        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(listOf(Color(0xFFA37CFF), Color.White, Color.White, Color(0xFFA37CFF))),
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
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

    Spacer(
        modifier = Modifier
            .padding(4.dp)
    )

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
        Text(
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
        // The warning mark sits after the cancel text, inside the same button.
        ReservationWarningMessage(
            locale = locale,
            getReservationTime = getReservationTime,
            getRetryReservationDueTime = getRetryReservationDueTime,
        )
    }
}
