/*
 * Builds a ColumnScope content lambda for a card header, capturing its arguments. A Box layers a
 * full-width row, made of an optional image and a title, under a chevron icon pinned to the box's
 * center end.
 */
package app.ui.components5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.graphics.IconPainterProvider
import app.typography.AppTypography
import app.typography.DefaultTokens

// Card body: optional image and title in a row, with a chevron aligned at the end.
internal fun cardContent(
    challengeImageResId: Int?,
    modifier: Modifier,
    challengeText: Int
): @Composable ColumnScope.() -> Unit = {
    Box {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val tokens = DefaultTokens.tokensProvider()

            // With no image id the row holds only the title, and the title's start padding grows
            // so the content keeps the same 16dp edge inset.
            if (challengeImageResId != null) {
                val padding = 11.dp

                // The image is 34dp high with 11dp above and below, so the row is at least 56dp
                // tall whenever the image is shown. The caller's modifier is chained before the
                // padding here and again on the title.
                Image(
                    painter = IconPainterProvider.painter(challengeImageResId),
                    contentDescription = null,
                    modifier = modifier
                        .padding(
                            start = 16.dp,
                            top = padding,
                            bottom = padding
                        )
                        .size(width = 54.54.dp, height = 34.dp)
                )
            }

            Text(
                text = stringResource(challengeText),
                modifier = modifier
                    .padding(start = if (challengeImageResId == null) 16.dp else 10.dp),
                color = tokens.onBackgroundPrimary,
                textAlign = TextAlign.Start,
                style = AppTypography.headline
            )
        }

        // Drawn over the row rather than inside it. Its footprint from the right edge is 16dp end
        // padding plus 1dp on each side of a 16dp square, 34dp in total.
        Icon(
            painter = IconPainterProvider.painter(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .padding(1.dp)
                .width(16.dp)
                .height(16.dp),
            tint = DefaultTokens.tokensProvider().onBackgroundDisabled
        )
    }
}
