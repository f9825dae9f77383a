/*
 * Holds reusable button content as composable lambdas with a RowScope receiver, the content type a
 * Material 3 Button takes, so callers pass a field instead of writing the row inline. Each lambda
 * reads its string or drawable resource and the theme's colors and typography from composition
 * locals when it is composed, so the output follows the current locale and theme. Because they are
 * fields of a singleton object, the same lambda instances are handed out on every recomposition.
 */
package app.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

object ButtonContentLambda {
    val throttledButtonLabelTwo: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ride_force_locked_take_photo_button_label),
            style = LocalAppTypography.current.buttonLabel,
        )
    }

    /**
     * Without a style argument, Text falls back to the surrounding text style rather than a theme
     * button style.
     */
    val throttledButtonLabelThree: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.ride_problem_report_button_label))
    }

    val throttledButtonLabelFour: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.endatport_error_scenario_1_button_label),
            style = LocalAppTypography.current.secondaryButtonLabel,
        )
    }

    /**
     * Like the entry above, this takes the ambient text style.
     */
    val throttledButtonLabelFive: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.endatport_error_scenario_2_button_label))
    }

    /**
     * Lays out a 24dp accent-tinted icon, a 6dp gap and an accent label in the row. The icon has a
     * null content description, so only the text is read aloud.
     */
    val throttledButtonIconLabel: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.emobi_icon_check),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.accent,
        )
        Spacer(Modifier.size(6.dp))
        Text(
            text = stringResource(R.string.warning_network_error_button_label),
            color = LocalAppColors.current.accent,
            style = LocalAppTypography.current.secondaryButtonLabel,
        )
    }

    val throttledButtonLabelOne: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ride_endatport_debug_forcelock),
            style = LocalAppTypography.current.buttonLabel,
        )
    }

    /**
     * Holds only an icon with no text, tinted with the theme's icon tint.
     */
    val debugFloatingButtonIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.emobi_icon_problem),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
    }
}
