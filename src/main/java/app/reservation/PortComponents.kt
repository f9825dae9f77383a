/*
 * Stateless Jetpack Compose pieces for a reservation screen: close-icon buttons, icon-and-text
 * rows, a duration label, a port selector card and a selectable status row. Every composable takes
 * its colors and text styles from AppTheme and holds no state of its own. Callers pass in the
 * values to show and click lambdas, so only the arguments drive recomposition. PortSelector puts
 * PortsRow inside a rounded card and draws a short vertical divider over it. StatusItem builds one
 * row from an active flag, an optional label and a PinPort value.
 */
package app.reservation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.PinPort
import app.time.DurationFormatter
import app.time.toDisplayString
import app.typography.AppTheme
import kotlin.time.Duration.Companion.seconds

/**
 * Close icon with 16dp of padding on every side. The icon has no content description, so
 * accessibility services get no text from the icon itself.
 */
@Composable
fun ToolbarIconButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        contentPadding = PaddingValues(16.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_16),
            contentDescription = null
        )
    }
}

/**
 * Same padding and icon as ToolbarIconButton; the click goes straight to onClick.
 */
@Composable
fun ToolbarIconButtonAlt(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        contentPadding = PaddingValues(16.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_16),
            contentDescription = null
        )
    }
}

/**
 * The caller's modifier is applied to the row, not to the text inside it.
 */
@Composable
fun ContentLabel(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.host_pairing_prepare_scanning),
            color = AppTheme.colors.accentLightOrange,
            style = AppTheme.typography.calloutRegular
        )
    }
}

@Composable
fun IconWithLabel(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so wrapContentHeight measures the content inside any
    // height the caller sets.
    Row(
        modifier = modifier.then(Modifier.wrapContentHeight()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon resource is given as an integer id, tinted with the secondary color and drawn
        // at 40dp.
        Icon(
            painter = painterResource(2131231025),
            contentDescription = null,
            tint = AppTheme.colors.onBackgroundSecondary,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.host_pairing_rider_notify),
            color = AppTheme.colors.onBackgroundSecondary,
            style = AppTheme.typography.calloutBold
        )
    }
}

/**
 * When text is null the second line shows an empty string, so the refresh icon still appears
 * beside blank space.
 */
@Composable
fun InfoRow(modifier: Modifier = Modifier, text: String?) {
    Row(
        modifier = modifier.then(Modifier.wrapContentHeight()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(app.shared.R.drawable.ic_lunch_tip),
            contentDescription = null,
            tint = AppTheme.colors.onBackgroundSecondary,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Column {
            // The heading text is looked up from an integer string id.
            Text(
                text = stringResource(2131886901),
                color = AppTheme.colors.onBackgroundSecondary,
                style = AppTheme.typography.calloutBold
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_autorenew_16),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.onBackgroundSecondary)
                )
                Spacer(modifier = Modifier.size(2.dp))
                Text(
                    text = text ?: "",
                    color = AppTheme.colors.onBackgroundSecondary,
                    style = AppTheme.typography.subheadlineRegular.copy(lineHeight = 12.sp)
                )
            }
            // Adds 6dp below the inner row, inside the column.
            Spacer(modifier = Modifier.size(6.dp))
        }
    }
}

/**
 * duration is in seconds. For example, 90 becomes a 90-second Duration through Long.seconds, and
 * DurationFormatter turns that Duration into the shown text.
 */
@Composable
fun DurationText(modifier: Modifier = Modifier, duration: Long) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.strat_coupon_select_suffix),
            modifier = Modifier.wrapContentWidth(),
            color = AppTheme.colors.onBackgroundSecondary,
            style = AppTheme.typography.calloutRegular
        )
        Text(
            text = duration.seconds.toDisplayString(DurationFormatter()),
            modifier = Modifier.wrapContentWidth().padding(start = 8.dp),
            color = AppTheme.colors.onBackgroundSecondary,
            style = AppTheme.typography.bodyRegular
        )
    }
}

/**
 * Unlike the toolbar buttons, content padding is zero and the caller's modifier is applied to the
 * button.
 */
@Composable
fun PaddedIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_16),
            contentDescription = null
        )
    }
}

@Composable
fun PortSelector(
    modifier: Modifier = Modifier,
    uiState: LoadResult,
    onStartPortClick: () -> Unit,
    onReturnPortClick: () -> Unit,
) {
    // The card and the divider are stacked in the same Box. The divider comes second, so it is
    // drawn on top of the card.
    Box(
        modifier = modifier.then(
            Modifier.fillMaxWidth().wrapContentHeight()
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        Card(
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.backgroundPrimary,
                contentColor = AppTheme.colors.onBackgroundSecondary,
            ),
            shape = RoundedCornerShape(12.dp)
        ) {
            // Each lambda calls the matching callback with no arguments when PortsRow invokes it.
            PortsRow(
                uiState,
                {
                    onStartPortClick()
                },
                {
                    onReturnPortClick()
                }
            )
        }
        // CenterStart alignment centers the 3 by 25dp divider vertically over the card, 24.5dp
        // from its start edge.
        VerticalDivider(
            modifier = Modifier
                .padding(start = 24.5.dp)
                .size(width = 3.dp, height = 25.dp),
            color = AppTheme.colors.divider
        )
    }
}

/**
 * isActive picks a checkmark or an empty circle. A null label falls back to a string resource.
 */
@Composable
fun StatusItem(isActive: Boolean, label: String?, port: PinPort, onClick: () -> Unit) {
    // clickable comes after the horizontal padding, so taps inside the 16dp side strips do not
    // reach onClick. The background before the padding still fills the full 56dp row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = AppTheme.colors.backgroundSecondary,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp)
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                when (isActive) {
                    true -> R.drawable.ic_checkmark_16
                    false -> R.drawable.ic_circle_16
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) gives the label all width the image, spacer and trailing icon leave free, so
        // the icon stays at the end. Long labels are cut to one line with an ellipsis.
        Text(
            text = label ?: stringResource(R.string.api_error_default_phone),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.onBackgroundSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.calloutBold
        )
        // The when has no else branch and is used as a value, so it must cover every PinPort
        // value. A new value will not compile until a branch is added here.
        val portIcon = when (port) {
            PinPort.A -> R.drawable.ic_separator_ssal_16
            PinPort.B -> R.drawable.ic_separator_ssal_port_16
            // A null icon means nothing is drawn after the label for this value.
            PinPort.C -> null
            PinPort.D -> R.drawable.ic_separator_ab_16
            PinPort.E -> R.drawable.ic_separator_b_16
        }
        portIcon?.let {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
