/*
 * Stores a RowScope composable that shows the end_ride_problem string in the theme's calloutBold
 * text style.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Because of the RowScope receiver, this lambda must be called from a row-shaped content slot,
 * such as a button body.
 */
val ComposableSingletonsEndAtPortPage2: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(id = R.string.end_ride_problem),
            style = LuupTheme.typography.calloutBold
        )
    }
