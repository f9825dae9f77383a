/*
 * Renders the information block of a port page in Compose: an optional description, an optional
 * address row, and then either a note for port-less devices or the opening-hours row followed by a
 * problem-report link. JaltaRexInfoContent reads PortPageUiState and passes uiState.port into each
 * of its three callbacks, so the private children only receive plain lambdas. The opening-hours
 * row keeps its own expanded flag and chevron rotation, and tapping it switches both and reveals a
 * weekday list built from weekStringMap. Today's hours and each weekday's hours follow the same
 * three-way rule: equal open and close times mean unavailable, 00:00 to 23:59 means all day, and
 * anything else is shown as a range.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.util.CalendarUtil
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.ui.port.compose.isForPortLessDevice
import sc.luup.luup_android.core.designsystem.R as coreDesignR
import sc.luup.luup_android.core.entity.R as CoreEntityR

/**
 * Each callback receives the port from uiState rather than a value from the child, so callers
 * always get the port the block was composed with.
 */
@Composable
fun JaltaRexInfoContent(
    uiState: PortPageUiState,
    onAddressClick: (Port) -> Unit,
    onBusinessHoursClick: (Port) -> Unit,
    onProblemReportClick: (Port) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses isNotBlank, so a detail of only whitespace hides the row and its spacer.
        if (uiState.port.detail.isNotBlank()) {
            PortDescriptionPart(uiState.port.detail)
            Spacer(Modifier.height(8.dp))
        }
        // A null or empty address drops the row and its spacer; this uses isNotEmpty, so an
        // address of only spaces still renders, unlike the description.
        uiState.port.address?.let {
            if (it.isNotEmpty()) {
                PortAddressPart(uiState.port.address ?: "", {
                    onAddressClick(uiState.port)
                })
                Spacer(Modifier.height(8.dp))
            }
        }

        // The port-less branch replaces both the hours row and the report link, so neither can be
        // tapped for such a device.
        if (uiState.isForPortLessDevice) {
            PortLessDeviceDescription()
        } else {
            AnimatedOpenTimeView(
                state = uiState,
                onClick = {
                    onBusinessHoursClick(uiState.port)
                },
                modifier = Modifier
                    .fillMaxWidth(),
            )
            QuaroNorButton({
                onProblemReportClick(uiState.port)
            })
        }
    }
}

/**
 * The ColumnScope receiver lets the row, the spacer and the animated panel go straight into the
 * caller's Column as siblings.
 */
@Composable
private fun ColumnScope.AnimatedOpenTimeView(
    state: PortPageUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Expansion lives in remembered local state, not in uiState, so it starts collapsed and resets
    // whenever this composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Holds the chevron angle in degrees: 0 when collapsed, 180 when expanded.
    val animRotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .clickable {
                // The flag is flipped before the launch, so the target angle is read from the new
                // value; a second tap mid-animation starts a new animateTo, which cancels the
                // running one.
                expanded = !expanded
                coroutineScope.launch {
                    animRotation.animateTo(
                        targetValue = if (expanded) 180f else 0f,
                    )
                }
                // Called on every tap, for both expanding and collapsing.
                onClick.invoke()
            }
    ) {
        Text(
            text = stringResource(R.string.port_opening_hours_label),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.caption1Regular
        )
        Spacer(Modifier.width(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = state.port.getAvailableTimeText(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.caption1Regular
            )
            Spacer(Modifier.width(4.dp))
            // Reading animRotation.value here recomposes the icon on each animation frame.
            Icon(
                painter = painterResource(id = coreDesignR.drawable.ic_global_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .width(16.dp)
                    .rotate(animRotation.value),
                tint = LuupTheme.colorToken.onBackgroundTertiary
            )
        }
    }
    Spacer(Modifier.height(8.dp))
    // Shown and hidden only by the local expanded flag, fading while its height grows or shrinks.
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 32.dp)
        ) {
            Text(
                text = stringResource(R.string.port_other_week),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.footnoteRegular
            )
            Spacer(Modifier.height(2.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // mapOf keeps insertion order, so the rows always appear Monday through Sunday.
                weekStringMap.forEach { (k, v) ->
                    state.port.WeekText(k, v)
                }
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun PortLessDeviceDescription(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.virtual_port_for_port_less_device_image_description),
        modifier = modifier,
        color = LuupTheme.colorToken.onBackgroundSecondary,
        style = LuupTheme.typography.caption1Regular
    )
}

@Composable
private fun PortDescriptionPart(description: String, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The 46dp minimum width is the same one the address label uses, so both values start at
        // the same column when the labels are short.
        Text(
            text = stringResource(R.string.port_description),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.caption1Regular,
            modifier = Modifier.defaultMinSize(minWidth = 46.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = description,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption1Regular,
        )
    }
}

@Composable
private fun QuaroNorButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Text is used as the button, with fillMaxWidth making the whole line the tap target.
    Text(
        text = stringResource(R.string.port_report_port_issues),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        color = LuupTheme.colorToken.themeTheme,
        style = LuupTheme.typography.footnoteRegular
    )
}

@Composable
private fun PortAddressPart(
    address: String,
    onAddressClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row, label included, is clickable and fills the width.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onAddressClick.invoke()
            }
    ) {
        Text(
            text = stringResource(R.string.port_address_label),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.caption1Regular,
            modifier = Modifier.defaultMinSize(minWidth = 46.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = address,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.caption1Regular,
            )
            Spacer(modifier = Modifier.width(2.dp))
            // Unlike the chevron, this icon carries a content description for accessibility
            // services.
            Icon(
                painter = painterResource(id = coreDesignR.drawable.ic_global_external_link),
                contentDescription = "Icon / external.link",
                modifier = Modifier.size(16.dp),
                tint = LuupTheme.colorToken.onBackgroundTertiary
            )
        }
    }
}

@Composable
private fun Port.WeekText(weekKey: String, @StringRes weekValue: Int) {
    // The weekday label and the hours are joined with no separator, so any spacing must come from
    // the label resource itself.
    Text(
        text = "${stringResource(weekValue)}${getOtherAvailableTimeText(weekKey)}",
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.footnoteRegular
    )
}

@Composable
private fun Port.getAvailableTimeText(): String {
    // The day prefix comes from CalendarUtil and the times from todayOpenCloseTime; for example,
    // "09:00" and "18:00" give the day label followed by "09:00 - 18:00".
    return stringResource(CalendarUtil.dayWeekTodayStrRes()).let { day ->
        val (openTime, closeTime) = todayOpenCloseTime
        when {
            // Equality is checked first, so "00:00"/"00:00" reads as unavailable rather than
            // reaching any other case.
            openTime == closeTime -> {
                day + stringResource(R.string.port_not_available)
            }
            // Only the exact strings "00:00" and "23:59" count as all day; "00:00" to "24:00"
            // falls through to the plain range.
            openTime == "00:00" && closeTime == "23:59" -> {
                day + stringResource(R.string.port_available_24_hours_day)
            }
            else -> {
                "$day$openTime - $closeTime"
            }
        }
    }
}
@Composable
private fun Port.getOtherAvailableTimeText(weekKey: String): String {
    // Follows the same three rules as today's text but without a day prefix, since WeekText adds
    // the label.
    val (openTime, closeTime) = getWeekOpenCloseTime(weekKey)
    return when {
        openTime == closeTime -> {
            stringResource(R.string.port_not_available)
        }
        openTime == "00:00" && closeTime == "23:59" -> {
            stringResource(R.string.port_available_24_hours_day)
        }
        else -> {
            "$openTime - $closeTime"
        }
    }
}

/**
 * Each key is passed unchanged to getWeekOpenCloseTime, and each value is the string resource for
 * that weekday's label.
 */
private val weekStringMap = mapOf(
    "Mon" to CoreEntityR.string.core_entity_port_monday,
    "Tue" to CoreEntityR.string.core_entity_port_tuesday,
    "Wed" to CoreEntityR.string.core_entity_port_wednesday,
    "Thu" to CoreEntityR.string.core_entity_port_thursday,
    "Fri" to CoreEntityR.string.core_entity_port_friday,
    "Sat" to CoreEntityR.string.core_entity_port_saturday,
    "Sun" to CoreEntityR.string.core_entity_port_sunday
)
