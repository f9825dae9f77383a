/*
 * Holds three composable content lambdas for buttons. Each one reads its colors from
 * DefaultTokens.tokensProvider() while composing, so it follows whatever tokens are current at
 * that moment. PrimaryButton and TertiaryButton are RowScope slots with a single unwrapped
 * calloutBold label; they differ only in string and color. SecondaryButton is a ColumnScope slot
 * that stacks three texts inside a centered inner column.
 */
package app.ui.components5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.typography.AppTypography
import app.typography.DefaultTokens

internal object AppButtonContent {
    /**
     * softWrap = false keeps the label on one line, so text wider than the button is clipped
     * rather than wrapped.
     */
    val PrimaryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.phoenix_graphics_main_upcoming_error_upcoming_play),
            color = DefaultTokens.tokensProvider().primaryPrimary,
            softWrap = false,
            style = AppTypography.calloutBold
        )
    }

    val SecondaryButton: @Composable ColumnScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Side inset for all three texts and the top inset of the first one. Because
            // fillMaxWidth comes after padding, each text measures at the available width minus
            // 56dp.
            val paddingValues = 28.dp
            // Smaller top gap for the second and third texts, so each sits closer to the text
            // above than the first sits to the column top.
            val paddingValuesWithOffsetY = 12.dp

            // Only this text is centered. The next two use TextAlign.Start, which works across the
            // full row because each text fills the width.
            Text(
                text = stringResource(id = R.string.phoenix_graphics_main_upcoming_error_title_default),
                modifier = Modifier
                    .padding(
                        start = paddingValues,
                        top = paddingValues,
                        end = paddingValues
                    )
                    .fillMaxWidth(),
                color = DefaultTokens.tokensProvider().accentGreen,
                textAlign = TextAlign.Center,
                style = AppTypography.title1Regular
            )
            Text(
                text = stringResource(id = R.string.phoenix_graphics_main_upcoming_error_next_version),
                modifier = Modifier
                    .padding(
                        start = paddingValues,
                        top = paddingValuesWithOffsetY,
                        end = paddingValues
                    )
                    .fillMaxWidth(),
                color = DefaultTokens.tokensProvider().onBackgroundPrimary,
                textAlign = TextAlign.Start,
                style = AppTypography.headline
            )
            Text(
                text = stringResource(id = R.string.phoenix_graphics_main_upcoming_error_subtitle_default),
                modifier = Modifier
                    .padding(
                        start = paddingValues,
                        top = paddingValuesWithOffsetY,
                        end = paddingValues
                    )
                    .fillMaxWidth(),
                color = DefaultTokens.tokensProvider().onBackgroundSecondary,
                textAlign = TextAlign.Start,
                style = AppTypography.bodyRegular
            )
            Spacer(modifier = Modifier.size(24.dp))
        }
    }

    /**
     * Same layout as PrimaryButton, but the label uses onBackgroundPrimary instead of
     * primaryPrimary.
     */
    val TertiaryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.phoenix_graphics_main_upcoming_error_update),
            color = DefaultTokens.tokensProvider().onBackgroundPrimary,
            softWrap = false,
            style = AppTypography.calloutBold
        )
    }
}
