/*
 * Provides four composable slot lambdas for a placeholder: a title, two info icons using outlined
 * and filled drawables, and a card-like ButtonLayout. Colors come from
 * DefaultTokens.tokensProvider() at composition time, and none of the icons carries a content
 * description.
 */
package app.ui.components5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.graphics.IconPainterProvider
import app.typography.AppTypography
import app.typography.DefaultTokens

internal object PlaceholderContent {
    /**
     * Renders title3Bold text in onBackgroundPrimary. ButtonLayout's text shares the style but not
     * the color.
     */
    val TitleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.phoenix_graphics_main_loading_message),
            color = DefaultTokens.tokensProvider().onBackgroundPrimary,
            style = AppTypography.title3Bold
        )
    }

    val IconLeft: @Composable () -> Unit = {
        Icon(
            painter = IconPainterProvider.painter(R.drawable.ic_info_24),
            contentDescription = null,
            tint = DefaultTokens.tokensProvider().onBackgroundPrimary
        )
    }

    val IconRight: @Composable () -> Unit = {
        Icon(
            painter = IconPainterProvider.painter(R.drawable.ic_info_24_filled),
            contentDescription = null,
            tint = DefaultTokens.tokensProvider().onBackgroundPrimary
        )
    }

    /**
     * A 247dp-wide column with an 8dp rounded background. Its height follows its content: 32 + 40
     * + 16 + 24 = 112dp plus the text height.
     */
    val ButtonLayout: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .width(247.dp)
                .background(
                    color = DefaultTokens.tokensProvider().backgroundContainerPrimary,
                    shape = RoundedCornerShape(8.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(32.dp))
            // A fixed 40dp square that centers the icon, which keeps the gap between the spacers
            // at 40dp whatever size the drawable is.
            Column(
                modifier = Modifier.size(40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Color.Unspecified leaves the drawable's own colors untinted, unlike the
                // token-tinted icons above.
                Icon(
                    painter = IconPainterProvider.painter(
                        resId = R.drawable.ic_information_circle
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            // No color is passed, so Material3 Text falls back to the style's color or, if that is
            // unspecified, to the ambient content color.
            Text(
                text = stringResource(R.string.phoenix_graphics_main_loading_button_text),
                textAlign = TextAlign.Center,
                style = AppTypography.title3Bold
            )
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}
