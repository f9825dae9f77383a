/*
 * Supplies the inner content of a floating button row: a 24 dp location icon, a 10 dp gap, and the
 * return-to-current-location label, drawn with theme colour and headline type.
 */
package sc.luup.luup_android.ui.map2.compose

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

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * This object does not implement a function type like the sibling content objects do, so callers
 * reach it through the operator invoke, as Map2FloatingLuupButtonContent(scope).
 */
internal data object Map2FloatingLuupButtonContent {

    @Composable
    operator fun invoke(scope: RowScope) {
        // With a null content description, the icon has no spoken text of its own, and the label
        // beside it carries the meaning.
        Icon(
            painter = painterResource(id = DesignSystemR.drawable.ic_global_location_fill),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // Puts a 10 dp gap between the icon and the label.
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(id = R.string.map_return_to_current_location),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.headline
        )
    }
}
