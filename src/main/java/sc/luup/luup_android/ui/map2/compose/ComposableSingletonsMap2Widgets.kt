/*
 * Keeps composable lambdas as fields of one singleton object, so each is built once and the same
 * instance can be passed wherever it is used. The RowScope lambdas build start-aligned, vertically
 * centred rows: icon, 8 dp gap, bold label. The others show floating buttons with empty handlers,
 * or empty layouts.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object `ComposableSingletons$Map2WidgetsKt` {
    /**
     * Lambdas 1 and 2 lay out an empty Row, so a slot filled with them renders nothing visible.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
        }
    }
    internal val `lambda-2`: @Composable RowScope.() -> Unit =
        { Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        }
        }
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description, so accessibility services read only the
            // login label. Icon and text share the onBackgroundPrimary colour.
            Icon(painterResource(id = R.drawable.ic_ride_default_user), null, tint = LuupTheme.colorToken.onBackgroundPrimary)
            Spacer(Modifier.size(8.dp))

            Text(text = stringResource(R.string.label_login),
                        color = LuupTheme.colorToken.onBackgroundPrimary, style = LuupTheme.typography.bodyBold)
        }
    }
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The QR drawable comes from the design-system R while the label comes from the app R.
            // Both icon and text use the reverse colour token.
            Icon(painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_qr), null, tint = LuupTheme.colorToken.onBackgroundReverse)
            Spacer(Modifier.size(8.dp))

            Text(text = stringResource(R.string.map_unlock_button),
                        color = LuupTheme.colorToken.onBackgroundReverse, style = LuupTheme.typography.bodyBold)
        }
    }
    /**
     * Lambdas 5 and 6 pass a bare Modifier and an empty trailing lambda, so tapping these buttons
     * does nothing.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        FloatingLocationButton(Modifier) { }
    }
    internal val `lambda-6`: @Composable () -> Unit = {
        FloatingMenuButton(Modifier) { }
    }
    internal val `lambda-7`: @Composable () -> Unit = {

    }
    /**
     * Lambdas 8 to 12 each emit an empty default Surface, while lambda 7 emits nothing at all.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        Surface {

        }
    }
    internal val `lambda-9`: @Composable () -> Unit = {
        Surface {

        }
    }
    internal val `lambda-10`: @Composable () -> Unit = {
        Surface {

        }
    }
    internal val `lambda-11`: @Composable () -> Unit = {
        Surface {

        }
    }
    internal val `lambda-12`: @Composable () -> Unit = {
        Surface {

        }
    }
}
