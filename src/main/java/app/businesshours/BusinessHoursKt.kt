/*
 * Builds the Compose pieces of a port detail section: an optional parking line, a tappable address
 * row, a business-hours row and a problem-report link, which showDetails stacks top to bottom. The
 * hours row shows today's hours from the port's raw open and close data. Tapping it notifies the
 * caller and toggles an animated list of all seven days, with a rotating chevron. Today's line and
 * each day's line resolve hours the same way: look up the weekday key, fall back to 00:00 and
 * 23:59, normalize the close time, then choose closed, 24-hour or a range.
 */
package app.businesshours

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Port2
import app.di.ComposeUtils
import app.port.PortPageUiState
import app.typography.DefaultTokens
import app.typography.OpacityTokens
import java.util.Calendar
import kotlinx.coroutines.launch
import schedule.TimeUtils

/**
 * Keys are the weekday codes that index the maps from ComposeUtils.weekdayMapOrDefault. mapOf
 * keeps insertion order, so iterating it lists Monday through Sunday in the expanded view.
 */
val dayNames = mapOf(
    "Mon" to R.string.t_ride_etc_weekday_monday_short, "Tue" to R.string.t_ride_etc_weekday_tuesday_short,
    "Wed" to R.string.t_ride_etc_weekday_wednesday_short, "Thu" to R.string.t_ride_etc_weekday_thursday_short,
    "Fri" to R.string.t_ride_etc_weekday_friday_short, "Sat" to R.string.t_ride_etc_weekday_saturday_short,
    "Sun" to R.string.t_ride_etc_weekday_sunday_short
)


/**
 * Must be called inside a ColumnScope, because it emits a header row, a spacer and an
 * AnimatedVisibility as siblings in the caller's column. onClick runs on every tap, whether the
 * list is opening or closing.
 */
@Composable
internal fun ColumnScope.showBusinessHours(
    uiState: PortPageUiState, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // This uses plain remember, not rememberSaveable, so the list starts collapsed again whenever
    // this leaves composition.
    val isExpanded = remember { mutableStateOf(false) }
    // Chevron angle in degrees, kept in step with isExpanded: 0 when collapsed, 180 when expanded.
    val chevronRotation = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // The state flips before the animation is launched, so the target angle comes from the new
    // value. A second tap mid-animation starts a new animateTo toward the opposite angle from
    // wherever the chevron is.
    val toggleExpansion: () -> Unit = {
        onClick()
        isExpanded.value = !isExpanded.value
        scope.launch { chevronRotation.animateTo(if (isExpanded.value) 180f else 0f) }
    }

    // The caller's modifier comes first and clickable last, so the whole header row, title
    // included, is the tap target.
    Row(
        modifier = modifier.then(Modifier.clickable(onClick = toggleExpansion))
    ) {
        Text(
            stringResource(R.string.open_hours_title), style = OpacityTokens.tokenProvider.current.caption1Regular,
            color = DefaultTokens.tokensProvider.current.onBackgroundTertiary
        )
        Spacer(Modifier.width(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            val port = uiState.port
            Text(
                text = run {
                    // Reads the device clock in the default time zone during composition, so the
                    // shown day only changes when this recomposes. Calendar.SUNDAY falls to the
                    // else branch.
                    val day = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        Calendar.MONDAY -> "Mon"
                        Calendar.TUESDAY -> "Tue"
                        Calendar.WEDNESDAY -> "Wed"
                        Calendar.THURSDAY -> "Thu"
                        Calendar.FRIDAY -> "Fri"
                        Calendar.SATURDAY -> "Sat"
                        else -> "Sun"
                    }
                    // Every possible value of day is a key of dayNames, so the Sunday fallback
                    // only satisfies the nullable lookup.
                    val dayName = stringResource(dayNames[day] ?: R.string.t_ride_etc_weekday_sunday_short)
                    // A weekday missing from the raw data gets 00:00 and 23:59, which is exactly
                    // the pair the 24-hour branch below matches.
                    val openTime = ComposeUtils.weekdayMapOrDefault("00:00", port.openAtRaw)[day] ?: "00:00"
                    val closeTime = TimeUtils.normalizeCloseTime(
                        openTime, ComposeUtils.weekdayMapOrDefault("23:59", port.closeAtRaw)[day] ?: "23:59"
                    )
                    // Equal times are tested first, so they mean closed before the 24-hour check.
                    // Example: open 09:00 and close 18:00 give the day label followed directly by
                    // 09:00 - 18:00, so any gap after the label comes from the string resource.
                    // showHoursForDay applies the same rules, so keep the two in step.
                    when {
                        openTime == closeTime -> dayName + stringResource(R.string.fph_opening_hours_day_closed)
                        openTime == "00:00" && closeTime == "23:59" -> dayName + stringResource(R.string.or_24h)
                        else -> dayName + openTime + " - " + closeTime
                    }
                }, style = OpacityTokens.tokenProvider.current.caption1Regular,
                color = DefaultTokens.tokensProvider.current.onBackgroundSecondary
            )
            Spacer(Modifier.width(4.dp))
            // The icon is decorative, so it has no content description. Its rotation follows
            // chevronRotation on every animation frame.
            Icon(
                painter = painterResource(id = R.drawable.nk2s_arrow_down),
                contentDescription = null,
                modifier = Modifier.width(16.dp).rotate(chevronRotation.value),
                tint = DefaultTokens.tokensProvider.current.onBackgroundDisabled
            )
        }
    }
    // This spacer sits outside AnimatedVisibility, so the gap stays even when the list is
    // collapsed.
    Spacer(Modifier.height(8.dp))
    AnimatedVisibility(
        visible = isExpanded.value,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // Show all weekdays
        Column {
            // Each day recomputes its hours from the port, so today appears both in the header and
            // in this list.
            dayNames.forEach { (day, labelRes) -> showHoursForDay(uiState.port, day, labelRes) }
        }
    }
}

/**
 * fillMaxWidth makes taps beside the text fire onClick too. The label keeps at least 46dp so its
 * value column lines up with showLabeledText.
 */
@Composable
internal fun showExternalLinkText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically
    ) {
        // Address label
        Text(
            stringResource(2131887182),
            modifier = Modifier.widthIn(min = 46.dp),
            color = DefaultTokens.tokensProvider.current.onBackgroundTertiary,
            style = OpacityTokens.tokenProvider.current.caption1Regular
        )
        Spacer(Modifier.width(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
                style = OpacityTokens.tokenProvider.current.caption1Regular
            )
            Spacer(Modifier.width(2.dp))
            Icon(
                painter = painterResource(
                    id = R.drawable.nk2s_external_link
                ), contentDescription = "Icon / external.link",
                modifier = Modifier.size(16.dp),
                tint = DefaultTokens.tokensProvider.current.onBackgroundDisabled
            )
        }
    }
}

/**
 * Uses the same label width and spacing as the address row, so the two value columns align.
 */
@Composable
internal fun showLabeledText(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Text(
            stringResource(R.string.parking_info_headline),
            modifier = Modifier.widthIn(min = 46.dp),
            color = DefaultTokens.tokensProvider.current.onBackgroundTertiary,
            style = OpacityTokens.tokenProvider.current.caption1Regular
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
            style = OpacityTokens.tokenProvider.current.caption1Regular
        )
    }
}

@Composable
internal fun showDetails(
    uiState: PortPageUiState,
    onAddressClick: (Port2) -> Unit,
    onBusinessHoursClick: (Port2) -> Unit,
    onProblemReportClick: (Port2) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        val port = uiState.port
        // The parking row is dropped when detail is empty or only whitespace. The address row
        // below is dropped only when the address is null or empty.
        val parkingInfo = port.detail
        // Parking information
        if (!parkingInfo.isBlank()) {
            showLabeledText(text = parkingInfo)
            Spacer(Modifier.height(8.dp))
        }
        // Address with external link icon
        if (!port.address.isNullOrEmpty()) {
            // The guard above already ensures a non-empty address, so the ?: fallback only
            // satisfies the nullable type. The callback reads uiState.port at tap time.
            showExternalLinkText(text = port.address ?: "", onClick = {
                onAddressClick(uiState.port)
            })
            Spacer(Modifier.height(8.dp))
        }
        // The hours row and the report link always appear. Hours taps reach onBusinessHoursClick
        // before the list toggles.
        showBusinessHours(uiState, { onBusinessHoursClick(uiState.port) }, Modifier.fillMaxWidth())
        showReportProblemButton(onClick = { onProblemReportClick(uiState.port) })
    }
}

@Composable
internal fun showReportProblemButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        stringResource(R.string.ho_problem_report_label),
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        color = DefaultTokens.tokensProvider.current.primaryPrimary,
        style = OpacityTokens.tokenProvider.current.caption2Regular
    )
}

/**
 * Joins the label and the hours with no separator, matching the header format. Example: a day
 * absent from both raw maps gets 00:00 and 23:59, and so shows the 24-hour text.
 */
@Composable
internal fun showHoursForDay(port: Port2, day: String, labelRes: Int) {
    val label = stringResource(labelRes)
    val openTime = ComposeUtils.weekdayMapOrDefault("00:00", port.openAtRaw)[day] ?: "00:00"
    val closeTime = TimeUtils.normalizeCloseTime(
        openTime, ComposeUtils.weekdayMapOrDefault("23:59", port.closeAtRaw)[day] ?: "23:59"
    )

    val hoursText = when {
        openTime == closeTime -> stringResource(R.string.fph_opening_hours_day_closed)
        openTime == "00:00" && closeTime == "23:59" -> stringResource(R.string.or_24h)
        else -> "$openTime - $closeTime"
    }
    Text(
        text = label + hoursText,
        color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
        style = OpacityTokens.tokenProvider.current.caption2Regular
    )
}
