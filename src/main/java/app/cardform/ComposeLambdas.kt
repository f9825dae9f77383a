/*
 * Composable content chosen by an integer kind, with one shared instance per kind 0 to 6 in the
 * companion. Kinds 0 and 5 draw the same icon, as do kinds 2 and 6, each tinted with the theme's
 * icon color. Kind 1 and any unmatched value show the credit card screen preview, kind 4 shows
 * body-styled text, and kind 3 builds a rounded message card for a dialog. Colors and typography
 * come from composition locals, so all content follows the active theme.
 */
package app.cardform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import theme.LocalAppColors
import theme.LocalAppTypography

class ComposeLambdas(
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Icon(
                    painter = painterResource(2131231084),
                    contentDescription = null,
                    tint = LocalAppColors.current.icon
                )
            }
            1 -> {
                CreditCardScreenPreview()
            }
            2 -> {
                Icon(
                    painter = painterResource(2131231088),
                    contentDescription = null,
                    tint = LocalAppColors.current.icon
                )
            }
            3 -> {
                // The dialog behind this content is shown without dimming
                (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0f)

                // A fixed 247 dp wide card with an 8 dp rounded background in the theme's
                // background color, with its children centered horizontally.
                Column(
                    modifier = Modifier
                        .width(247.dp)
                        .background(LocalAppColors.current.background, RoundedCornerShape(8.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // From top to bottom the spacing is 24 dp, a 40 dp icon slot, 16 dp, the
                    // message, and 24 dp.
                    Spacer(Modifier.height(24.dp))
                    // The fixed 40 dp slot centers the icon vertically, whatever the drawable's
                    // own height.
                    Column(
                        modifier = Modifier.height(40.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Unlike the icons of the other kinds, this one is not theme-tinted and
                        // keeps its own colors.
                        Icon(
                            painter = painterResource(2131231009),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    // The text is centered and uses the theme's onBackground color so it contrasts
                    // with the card background.
                    Text(
                        text = stringResource(2131887325),
                        color = LocalAppColors.current.onBackground,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.body
                    )
                    Spacer(Modifier.height(24.dp))
                }
            }
            4 -> {
                Text(
                    text = stringResource(2131887166),
                    style = LocalAppTypography.current.body
                )
            }
            5 -> {
                Icon(
                    painter = painterResource(2131231084),
                    contentDescription = null,
                    tint = LocalAppColors.current.icon
                )
            }
            6 -> {
                Icon(
                    painter = painterResource(2131231088),
                    contentDescription = null,
                    tint = LocalAppColors.current.icon
                )
            }
            else -> {
                // Any kind outside 0 to 6 falls back to the preview, the same as kind 1.
                CreditCardScreenPreview()
            }
        }
    }

    companion object {
        val kind0 = ComposeLambdas(kind = 0)
        val kind1 = ComposeLambdas(kind = 1)
        val kind2 = ComposeLambdas(kind = 2)
        val kind3 = ComposeLambdas(kind = 3)
        val kind4 = ComposeLambdas(kind = 4)
        val kind5 = ComposeLambdas(kind = 5)
        val kind6 = ComposeLambdas(kind = 6)
    }
}
