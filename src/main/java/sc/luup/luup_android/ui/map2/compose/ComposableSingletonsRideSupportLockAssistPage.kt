/*
 * Holds the Row content of the locking call-to-action button as one shared composable lambda,
 * which needs a RowScope receiver. The icon and the label both use the theme's reversed foreground
 * colour so they match. The icon has no content description, so the text label is what names the
 * action.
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
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Each property is created once, when the object is first loaded, so every caller reuses the same
 * lambda instance across recompositions.
 */
internal object `ComposableSingletons$RideSupportLockAssistPageKt` {
    // Row content of the locking call-to-action button: icon, gap, label.
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_locking_fill),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundReverse
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = stringResource(id = R.string.ride_support_locking_cta),
            color = LuupTheme.colorToken.onBackgroundReverse,
            style = LuupTheme.typography.bodyBold
        )
    }
}
