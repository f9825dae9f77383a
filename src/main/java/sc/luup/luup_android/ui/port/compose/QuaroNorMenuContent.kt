/*
 * Builds a port-issue report menu in Jetpack Compose: a header with a centered title and a close
 * button, a thin divider, a row of three tappable problem tiles, and a bordered help-center link.
 * QuaroNorMenuContent stacks these pieces top to bottom and passes the caller's three callbacks
 * down to them. Each tile turns its tap into a fixed PortFormType value, so the caller learns
 * which kind of report was picked. Nothing here holds state. Colors and text styles come from
 * LuupTheme, and the previews wrap the content in it.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.getSystemBarHeights
import sc.luup.luup_android.ui.port_report.PortFormType

/**
 * Draws a line in the theme's outline color. The caller supplies its width, thickness and inset
 * through the modifier.
 */
@Composable
private fun QuaroNorDivider(
    modifier: Modifier = Modifier,
) {
    Divider(
        modifier = modifier,
        color = LuupTheme.colorToken.outlinePrimary,
    )
}

@Composable
fun QuaroNorHelpCenterLink(
    modifier: Modifier = Modifier,
    onHelpCenterClick: () -> Unit,
) {
    // The caller's modifier comes first, so a width set by the caller applies before the border.
    // Padding comes after clickable, so the 12dp side padding is part of the tap area. The minimum
    // height of 52dp keeps the row at least that tall even when the text is short.
    Row(
        modifier = modifier then Modifier
            .defaultMinSize(minHeight = 52.dp)
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = LuupTheme.colorToken.outlinePrimary,
                ),
                shape = RoundedCornerShape(10.dp),
            )
            .clickable(onClick = onHelpCenterClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The row itself aligns children to the top, but each child centers itself vertically.
        // This spacer plus the 12dp padding puts the icon 14dp from the left border.
        Spacer(modifier = Modifier.size(2.dp))

        // Icon
        Icon(
            painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_info),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )

        Spacer(modifier = Modifier.size(10.dp))

        // weight(1f) gives the label all remaining width, which pushes the chevron icon against
        // the right edge.
        Text(
            text = stringResource(R.string.menu_help_center),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
        )

        // Navigation
        Icon(
            painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}

@Composable
fun QuaroNorMenuContent(
    modifier: Modifier = Modifier,
    onCloseIconClick: () -> Unit,
    onProblemDescriptionClick: (PortFormType) -> Unit,
    onHelpCenterClick: () -> Unit,
) {
    // Each of the two values is turned into dp, so a returned 24 becomes 24.dp of padding. This
    // keeps the content clear of the status and navigation bars.
    val (systemBarTop, systemBarBottom) = getSystemBarHeights()
    // The background is applied before both paddings, so it also fills the 24dp side margins and
    // the system-bar areas.
    Column(
        modifier = modifier then Modifier
            .background(color = LuupTheme.colorToken.backgroundPrimary)
            .padding(horizontal = 24.dp)
            .padding(top = systemBarTop.dp, bottom = systemBarBottom.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        QuaroNorMenuHeader(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            onCloseIconClick = onCloseIconClick,
        )
        // The 8dp horizontal padding insets the line so it is narrower than the header, and the
        // height sets its 0.5dp thickness.
        QuaroNorDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(horizontal = 8.dp),
        )
        QuaroNorProblemDescriptions(
            modifier = Modifier.fillMaxWidth(),
            onProblemDescriptionClick = onProblemDescriptionClick,
        )
        // The help-center link is placed directly under the tiles, with no spacer between them.
        QuaroNorHelpCenterLink(
            modifier = Modifier.fillMaxWidth(),
            onHelpCenterClick = onHelpCenterClick,
        )
    }
}

/**
 * Renders the whole menu with the Japanese locale, using empty callbacks.
 */
@Preview(locale = "ja")
@Composable
fun QuaroNorMenuContentPreview() {
    LuupTheme {
        QuaroNorMenuContent(
            onCloseIconClick = {},
            onProblemDescriptionClick = {},
            onHelpCenterClick = {},
        )
    }
}

@Composable
private fun QuaroNorMenuHeader(
    modifier: Modifier = Modifier,
    onCloseIconClick: () -> Unit,
) {
    // The Box overlays its children. The title is centered across the full header width, whatever
    // the size of the close button at the end edge.
    Box(modifier = modifier) {
        Text(
            text = stringResource(R.string.port_report_port_issues_title),
            modifier = Modifier.align(Alignment.Center),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutBold,
            textAlign = TextAlign.Center,
        )
        // The button is sized to 24dp and pinned to the end edge. Its tap calls the caller's close
        // callback directly.
        IconButton(
            onClick = onCloseIconClick,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterEnd),
        ) {
            Icon(
                painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_close_a_16_16),
                contentDescription = null, // decorative
            )
        }
    }
}

@Composable
internal fun QuaroNorProblemDescription(
    modifier: Modifier = Modifier,
    image: Painter,
    text: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 16dp padding on every side falls inside the tile's
    // tap area.
    Column(
        modifier = modifier then Modifier
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is fixed at 64dp and centered, even though the column aligns children to the
        // start.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.size(20.dp))
        // fillMaxWidth together with TextAlign.Center keeps every wrapped line of the label
        // centered within the tile.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.caption2Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews one tile on its own, using the device-problem image and text.
 */
@Preview(locale = "ja")
@Composable
private fun QuaroNorProblemDescriptionPreview() {
    LuupTheme {
        QuaroNorProblemDescription(
            image = painterResource(R.drawable.ic_port_report_device_problem),
            text = stringResource(R.string.port_report_device_problem),
            onClick = { },
        )
    }
}

@Composable
private fun QuaroNorProblemDescriptions(
    modifier: Modifier = Modifier,
    onProblemDescriptionClick: (PortFormType) -> Unit,
) {
    // Each of the three tiles has weight(1f), so they split the width equally. For example, a
    // 360dp screen minus 48dp of side margins leaves 312dp, which gives 104dp per tile and 72dp
    // for text after the 16dp padding. Top alignment keeps tiles level when their labels wrap to
    // different heights.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each tile's lambda always passes its own PortFormType, so the caller's single callback
        // can tell the three choices apart.
        QuaroNorProblemDescription(
            modifier = Modifier.weight(1f),
            image = painterResource(R.drawable.ic_port_report_device_problem),
            text = stringResource(R.string.port_report_device_problem),
            onClick = { onProblemDescriptionClick(PortFormType.DEVICE_PROBLEM) },
        )
        QuaroNorProblemDescription(
            modifier = Modifier.weight(1f),
            image = painterResource(R.drawable.ic_port_report_port_problem),
            text = stringResource(R.string.port_report_port_problem),
            onClick = { onProblemDescriptionClick(PortFormType.PORT_PROBLEM) },
        )
        QuaroNorProblemDescription(
            modifier = Modifier.weight(1f),
            image = painterResource(R.drawable.ic_port_report_port_request),
            text = stringResource(R.string.port_report_port_request),
            onClick = { onProblemDescriptionClick(PortFormType.PORT_REQUEST) },
        )
    }
}
