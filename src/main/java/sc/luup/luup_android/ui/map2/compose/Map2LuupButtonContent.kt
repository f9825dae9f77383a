/*
 * Supplies the content of a luup button row: a single ride-preparation unlock label in the theme's
 * reverse on-background colour and bold body type.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Callers reach this object through the operator invoke, as Map2LuupButtonContent(scope), from
 * inside a row.
 */
internal data object Map2LuupButtonContent {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.map_unlock_button_ride_preparation),
            color = LuupTheme.colorToken.onBackgroundReverse,
            style = LuupTheme.typography.bodyBold
        )
    }
}
