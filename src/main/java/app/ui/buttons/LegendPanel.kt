/*
 * Builds a legend block in Compose from the observable state of a CapturePresenter. Content stacks
 * three parts in order: the Footer section (a divider, a highlighted title, and a period row with
 * the session amount), then a MarkerSection when settings are present, then the Header title and
 * its divider. MarkerSection pairs a balance LabelRow with a MarkerList of icon-and-name rows.
 * CountLabel puts another LabelRow and a MarkerSection inside horizontal padding. LabelRow is the
 * shared piece: it puts a label at the start of one full-width row and a formatYen amount at its
 * end.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.capture2.CapturePresenter
import app.capture2.PaymentAmountMarkers
import app.shared.formatYen
import app.typography.DefaultTokens
import app.typography.LocalAppColors
import app.typography.LocalAppTypography

/**
 * LegendPanel holds no state, so its two companion instances behave the same; Content and
 * CountLabel call through them rather than through `this`.
 */
class LegendPanel {
    companion object {
        val Instance = LegendPanel()
        val CompactInstance = LegendPanel()
    }

    @Composable
    fun Content(modifier: Modifier, uiState: CapturePresenter) {
        Column(modifier.fillMaxWidth()) {
            // Footer is drawn first and Header last, so in this Column the Header title sits below
            // the footer's amount row.
            Instance.Footer(uiState)
            // Only whether settings is present is checked, and its value is not passed on;
            // MarkerSection may still draw nothing when sessionState is true.
            if (uiState.settings.value != null) {
                CompactInstance.MarkerSection(
                    uiState.sessionState.value,
                    uiState.balance.intValue,
                    uiState.markers.value,
                )
                // The 10 dp gap only follows the marker section, while the 2 dp spacer below is
                // always added, so Header sits either 12 dp or 2 dp below what comes before it.
                Spacer(Modifier.size(10.dp))
            }
            Spacer(Modifier.size(2.dp))
            Instance.Header()
        }
    }

    @Composable
    fun CountLabel(settings: Int?, sessionState: Boolean, balance: Int, markers: PaymentAmountMarkers) {
        // A null count draws nothing at all; otherwise the count is shown with a line through it.
        if (settings != null) {
            val count = settings
            Column(
                modifier = Modifier.padding(horizontal = 45.dp),
            ) {
                // Both the label id and the colour follow sessionState; a null colour makes
                // LabelRow fall back to textPrimary.
                val label = if (sessionState) 2131887158 else 2131887161
                val labelColor = if (sessionState) LocalAppColors.current.highlight else null
                CompactInstance.LabelRow(
                    label = label,
                    value = count,
                    color = labelColor,
                    strikeThrough = true,
                )
                // When sessionState is true, MarkerSection emits nothing, so this column holds
                // only the count row.
                CompactInstance.MarkerSection(sessionState, balance, markers)
            }
        }
    }

    @Composable
    fun Header() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(2131886410),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.heading,
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 0.5.dp,
                color = LocalAppColors.current.divider,
            )
        }
    }

    @Composable
    fun MarkerSection(sessionState: Boolean, balance: Int, markers: PaymentAmountMarkers) {
        // Nothing is shown while the session state is set
        if (!sessionState) {
            Spacer(Modifier.size(12.dp))
            LabelRow(
                label = 2131887157,
                value = balance,
                color = LocalAppColors.current.textSecondary,
            )
            Spacer(Modifier.size(2.dp))
            // The markers are listed under the balance row; an empty marker list leaves just the
            // balance row and its spacers.
            MarkerList(modifier = Modifier.fillMaxWidth(), markers = markers)
        }
    }

    @Composable
    fun MarkerList(modifier: Modifier, markers: PaymentAmountMarkers) {
        Column(modifier = modifier) {
            // Every marker gets its own 10 dp top spacer, so the first marker also sits 10 dp
            // below whatever comes before the list.
            markers.markers.forEach { marker ->
                Spacer(Modifier.size(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A tint of Unspecified draws the painter in its own colours, and a null
                    // contentDescription leaves the icon out of accessibility.
                    Icon(
                        painter = painterResource(2131231205),
                        contentDescription = null,
                        modifier = Modifier.size(13.33.dp, 13.33.dp),
                        tint = Color.Unspecified,
                    )
                    Text(
                        text = marker.markerName,
                        modifier = Modifier.padding(start = 4.dp),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
            // For example, one marker gives 10 dp, a row, then 16 dp; two markers give 10, a row,
            // 10, a row, with no space after.
            if (markers.markers.size == 1) {
                // Extra space when only one marker is listed
                Spacer(Modifier.size(16.dp))
            }
        }
    }

    @Composable
    fun LabelRow(
        label: Int,
        value: Int,
        modifier: Modifier? = null,
        color: Color?,
        strikeThrough: Boolean = false,
    ) {
        // A null color falls back to the theme's textPrimary, read from the composition local when
        // this composes.
        val textColor = color ?: LocalAppColors.current.textPrimary
        val formattedValue = formatYen(value)
        // modifier is not applied; the row always spans the full width
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(label),
                modifier = Modifier.align(Alignment.CenterStart),
                color = textColor,
                style = LocalAppTypography.current.body,
            )
            // Both texts share textColor, but only the amount takes the line-through when
            // strikeThrough is set.
            Text(
                text = formattedValue,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = textColor,
                textDecoration = if (strikeThrough) TextDecoration.LineThrough else null,
                style = LocalAppTypography.current.body,
            )
        }
    }

    @Composable
    fun Footer(uiState: CapturePresenter) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Footer reads its colours and typography from DefaultTokens, not from the LocalApp
            // composition locals the other methods use.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = DefaultTokens.colors().divider,
            )
            Row(modifier = Modifier.padding(top = 24.dp)) {
                Icon(
                    painter = painterResource(2131231081),
                    contentDescription = null,
                    tint = DefaultTokens.colors().highlight,
                )
                Spacer(Modifier.size(8.dp))
                Text(
                    text = stringResource(2131886411),
                    color = DefaultTokens.colors().highlight,
                    style = DefaultTokens.typography().sectionTitle,
                )
            }
            Spacer(Modifier.size(13.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checks run in order: an inactive flow always picks the first id. Otherwise,
                // busy with a zero session picks the second id, and anything else picks the third.
                // For example, active, busy and session 500 gives 2131886409.
                val periodLabel = stringResource(
                    if (!uiState.flowController.value.isActive) 2131886271
                    else if (uiState.busyFlag.value && uiState.session.intValue == 0) 2131887158
                    else 2131886409,
                )
                Text(
                    text = periodLabel,
                    color = DefaultTokens.colors().highlight,
                    style = DefaultTokens.typography().rowLabel,
                )
                // The weighted spacer with fill true takes all the leftover width, which pushes
                // the amount to the end of the row.
                Spacer(Modifier.weight(1f, true))
                // The amount comes from session, the same value tested above, so a zero session
                // shows formatYen(0) next to its label.
                Text(
                    text = formatYen(uiState.session.intValue),
                    color = DefaultTokens.colors().highlight,
                    style = DefaultTokens.typography().rowValue,
                )
            }
        }
    }
}
