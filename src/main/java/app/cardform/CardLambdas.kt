/*
 * Composable content chosen by an integer kind: 0 draws a full-width padded icon, 1 shows one text
 * resource, and any other value shows another. The companion holds one shared instance each for
 * kinds 0, 1 and 2.
 */
package app.cardform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class CardLambdas(private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                // Color.Unspecified leaves the drawable's own colors untinted.
                Icon(
                    painter = painterResource(R.drawable.tw__ic_tweet_photo_error_dark_gallery_close),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 13.1.dp, top = 11.dp, end = 13.1.dp, bottom = 11.dp),
                    tint = Color.Unspecified
                )
            }
            1 -> {
                Text(
                    text = stringResource(R.string.non_underwriting_provider_card_text)
                )
            }
            else -> {
                // Reached by kind 2 and by any value other than 0 or 1.
                Text(
                    text = stringResource(R.string.non_underwriting_provider_card_title)
                )
            }
        }
    }

    companion object {
        val kind0 = CardLambdas(0)
        val kind1 = CardLambdas(1)
        val kind2 = CardLambdas(2)
    }
}
