/*
 * Provides the help button's label as a RowScope composable for a button's content slot, drawn as
 * underlined footnote text in the theme's primary on-background color.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

val reservationHelpButtonLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // The string is resolved during composition, so a locale or configuration change
        // recomposes the label with the new text.
        val helpLabel = stringResource(R.string.map2_reservation_ongoing_button_help)
        Text(
            text = helpLabel,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textDecoration = TextDecoration.Underline,
            style = LuupTheme.typography.footnoteRegular,
        )
    }
