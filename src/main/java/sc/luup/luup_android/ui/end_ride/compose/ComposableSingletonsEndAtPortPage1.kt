/*
 * Stores a RowScope composable that draws one drawable icon, tinted with the theme's
 * onBackgroundPrimary color and given no content description.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Because of the RowScope receiver, this lambda can only run inside a row-shaped content slot, and
 * the null description leaves the icon unannounced.
 */
val ComposableSingletonsEndAtPortPage1: @Composable RowScope.() -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.deprecated_ic_locking),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary
        )
    }
