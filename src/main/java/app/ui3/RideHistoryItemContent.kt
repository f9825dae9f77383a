/*
 * Renders one row of a ride history list from a RideHistoryListItemUiState, using three shared
 * instances of the same class that differ only in an integer mode. RideItem builds a clickable row
 * whose left column stacks two RideSummary calls, first on the mode 1 instance and then on the
 * mode 0 instance, so the mode picks which line each call draws. The right side shows the ride
 * icon. The smaller composables (IconLabel, StatusRow, the title, distance and duration rows,
 * Placeholder) are building blocks called from RideSummary and read all colours and text styles
 * from the app's composition locals.
 */
package app.ui3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.VehicleType
import app.shared.formatDate
import app.shared.formatPrice
import app.shared.vehicleIconRes
import app.typography.LocalAppColors
import app.typography.LocalAppTypography
import app.ui.components.cardColors

/**
 * The mode is read only by RideSummary: 0 selects the title, distance, duration and date line, and
 * every other value selects the status and price line. All other functions behave the same on
 * every instance.
 */
class RideHistoryItemContent(val mode: Int) {

    /**
     * Draws an empty bordered card with no content, used as a marker beside the status when the
     * ride's billing flag is set. The start padding keeps it apart from the status text.
     */
    @Composable
    fun Placeholder() {
        Card(
            modifier = Modifier.padding(start = 8.dp),
            shape = RoundedCornerShape(4),
            colors = cardColors(
                LocalAppColors.current.surface,
                LocalAppColors.current.primaryVariant
            ),
            border = BorderStroke(1.dp, LocalAppColors.current.primaryVariant)
        ) {}
    }

    /**
     * Clickable is applied before background and padding, so the tap area covers the whole padded
     * row.
     */
    @Composable
    fun RideItem(
        uiState: RideHistoryListItemUiState,
        onRideItemClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = { onRideItemClick() })
                .fillMaxWidth()
                .background(color = LocalAppColors.current.surface)
                .padding(start = 20.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets this column take all width left after the spacer and icon, which
            // keeps the icon at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Details has mode 1 and so draws the status and price line on top. Summary has
                // mode 0 and draws the details line beneath it.
                Details.RideSummary(uiState = uiState)
                Summary.RideSummary(uiState = uiState)
            }

            Spacer(Modifier.width(8.dp))
            // Footer's mode has no effect here, because RideIcon does not read it.
            Footer.RideIcon()
        }
    }

    @Composable
    fun RideSummary(
        uiState: RideHistoryListItemUiState
    ) {
        // Any mode other than 0, including Footer's 2, falls to the else branch.
        when (mode) {
            0 -> {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Summary.TitleRow(uiState = uiState)
                    Summary.DistanceRow(uiState = uiState)
                    Summary.DurationRow(uiState = uiState)

                    // The weighted spacer pushes the date to the right edge of the row.
                    Spacer(Modifier.weight(1f))

                    // A ride with no start time shows an empty date. Otherwise the pattern comes
                    // from the string resource and is passed to formatDate.
                    Text(
                        text = uiState.ride.startedAt?.toDate()?.let { date ->
                            formatDate(date, stringResource(2131886275))
                        } ?: "",
                        style = LocalAppTypography.current.bodySmall,
                        color = LocalAppColors.current.tertiary
                    )
                }
            }

            else -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Details.StatusRow(uiState = uiState)

                    // The placeholder card appears only when hasFlag is true, meaning a billing
                    // mode exists and is enabled.
                    if (uiState.hasFlag) {
                        Details.Placeholder()
                    }

                    Spacer(Modifier.weight(1f))

                    // The label is shown for a ride whose payment has not completed.
                    if (!uiState.isPaid) {
                        Text(
                            text = stringResource(2131887403),
                            style = LocalAppTypography.current.labelSmall,
                            color = LocalAppColors.current.warning
                        )
                    }

                    // With a null price the text is empty. Otherwise the formatted price is passed
                    // as the format argument of the string resource.
                    Text(
                        text = uiState.ride.price?.let { price ->
                            formatPrice(price)
                        }?.let { stringResource(2131887390, it) } ?: "",
                        modifier = Modifier.padding(start = 4.dp),
                        style = LocalAppTypography.current.bodyMedium,
                        color = LocalAppColors.current.secondary
                    )
                }
            }
        }
    }

    @Composable
    fun IconLabel(
        modifier: Modifier,
        @DrawableRes icon: Int,
        text: String
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's modifier goes before the fixed 14dp size, so a padding it carries is
            // added around the icon rather than shrinking it.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = modifier.then(Modifier.size(14.dp)),
                tint = LocalAppColors.current.tertiary
            )

            Text(
                text = text,
                modifier = Modifier.padding(start = 2.dp),
                style = LocalAppTypography.current.bodySmall,
                color = LocalAppColors.current.tertiary
            )
        }
    }

    @Composable
    fun RideIcon(
        modifier: Modifier = Modifier
    ) {
        Image(
            painter = painterResource(R.drawable.custom_ic_ride),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(LocalAppColors.current.accent)
        )
    }

    @Composable
    fun DurationRow(
        uiState: RideHistoryListItemUiState
    ) {
        IconLabel(
            modifier = Modifier.padding(start = 8.dp),
            icon = R.drawable.ic_duration,
            text = uiState.durationText
        )
    }

    @Composable
    fun DistanceRow(
        uiState: RideHistoryListItemUiState
    ) {
        IconLabel(
            modifier = Modifier.padding(start = 8.dp),
            icon = R.drawable.ic_route,
            text = uiState.distanceText
        )
    }

    @Composable
    fun TitleRow(
        uiState: RideHistoryListItemUiState
    ) {
        IconLabel(
            modifier = Modifier,
            icon = R.drawable.ic_vehicle,
            text = uiState.name
        )
    }

    @Composable
    fun StatusRow(
        uiState: RideHistoryListItemUiState
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A ride with no vehicle falls back to the ic_light drawable. Otherwise the icon comes
            // from vehicleIconRes.
            Icon(
                painter = painterResource(
                    uiState.ride.vehicle?.let { vehicleIconRes(it) } ?: R.drawable.ic_light
                ),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = LocalAppColors.current.secondary
            )

            // The when has no else branch, so it must list every VehicleType. A null vehicle uses
            // the unlimited_vehicle string.
            Text(
                text = stringResource(
                    uiState.ride.vehicle?.let { item ->
                        when (item.vehicleType) {
                            VehicleType.SCOOTER -> R.string.unknown_vehicle
                            VehicleType.BICYCLE -> R.string.unknown_model
                        }
                    } ?: R.string.unlimited_vehicle
                ),
                modifier = Modifier.padding(start = 4.dp),
                style = LocalAppTypography.current.bodyMedium,
                color = LocalAppColors.current.secondary
            )
        }
    }

    /**
     * All three instances are shared for the whole app and differ only in the mode passed in.
     */
    companion object {
        val Summary: RideHistoryItemContent = RideHistoryItemContent(0)
        val Details: RideHistoryItemContent = RideHistoryItemContent(1)
        val Footer: RideHistoryItemContent = RideHistoryItemContent(2)
    }
}
