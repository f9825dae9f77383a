/*
 * Picks one fixed piece of NFC ride UI by an integer index: a progress label, a bike icon, a
 * success card drawn inside a dialog, a ScreenTemplate given empty handlers, or
 * LuupProgressIndicatorDefaults otherwise. It holds no state of its own, so the caller's index
 * alone decides which block is shown.
 */
package app.nfc

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.R
import app.typography.LuupTokens
import app.typography.LuupTypography
import app.ui.progress.LuupProgressIndicatorDefaults
import app.ui.template.ScreenTemplate

// Renders one of the screen's fixed content blocks, selected by index
@Composable
internal fun ComposeContent(screenRoute: Int) {
    // Indices are matched exactly with no range check, so 5 or -1 both fall through to the else
    // branch.
    when(screenRoute) {

        0 -> {
            Text(
                text = stringResource(R.string.nfc_ride_nfc_in_progress),
                color = LuupTokens.foreground.default,
                style = LuupTypography.labelSmall,
            )
        }

        1 -> {
            Icon(
                painter = painterResource(R.drawable.bike),
                contentDescription = null,
                tint = LuupTokens.foreground.default,
            )
        }

        // This branch must be composed inside a dialog, because the view's parent is cast to
        // DialogWindowProvider without a check and the cast throws ClassCastException anywhere
        // else.
        2 -> {
            // The dialog window behind this content is not dimmed
            LocalView.current.run {
                (parent as DialogWindowProvider).window.setDimAmount(0f)
            }
            // The fixed 247dp square stacks 32 + 40 + 16 dp above the text and 24 dp below it,
            // which leaves 247 − 112 = 135 dp for the description.
            Column(
                modifier = Modifier
                    .size(247.dp)
                    .background(
                        color = LuupTokens.background.primary,
                        shape = RoundedCornerShape(size = 8.dp),
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(32.dp))
                Column(
                    modifier = Modifier.height(40.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Color.Unspecified applies no tint, so the drawable keeps its own colors.
                    Icon(
                        painter = painterResource(R.drawable.ic_nfc_success),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.nfc_ride_nfc_success_description),
                    color = LuupTokens.foreground.default,
                    textAlign = TextAlign.Center,
                    style = LuupTypography.labelSmall,
                )
                Spacer(Modifier.height(24.dp))
            }
        }

        3 -> {
            // Every callback passed here is an empty lambda, so any of them that ScreenTemplate
            // calls does nothing.
            ScreenTemplate({}, null, {}, {}, {}, {}, {})
        }

        else -> LuupProgressIndicatorDefaults()
    }
}
