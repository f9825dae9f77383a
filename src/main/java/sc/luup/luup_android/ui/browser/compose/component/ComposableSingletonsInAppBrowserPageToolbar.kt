/*
 * Holds three composable lambdas for the in-app browser toolbar: a back chevron icon and two
 * toolbars with a fixed 56 dp height and no-op back clicks, differing only in title length. Each
 * one is built once, when the object initializes, and reused on every composition.
 */
package sc.luup.luup_android.ui.browser.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$InAppBrowserPageToolbarKt` {
    // Back chevron icon of the toolbar
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(593270866, false, @Composable {
        // A null content description leaves the icon unannounced to screen readers, and the theme
        // token sets its color.
        Icon(
            painter = painterResource(R.drawable.ic_global_chevron_left),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary
        )
    }) as Function2<Composer, Int, Unit>

    // Preview content with a short title
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(1301231224, false, @Composable {
        // The title is passed as a lambda returning a String, not as the String itself.
        InAppBrowserPageToolbar(
            title = { "Toolbar Title" },
            height = 56.dp,
            onBackClick = {}
        )
    }) as Function2<Composer, Int, Unit>

    // Preview content with a title too long for one line
    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(1672173500, false, @Composable {
        // "Long" repeated 10 times gives 40 characters, and " Toolbar Title" adds 14, so the title
        // is 54 characters long.
        InAppBrowserPageToolbar(
            title = { "Long".repeat(10).plus(" Toolbar Title") },
            height = 56.dp,
            onBackClick = {}
        )
    }) as Function2<Composer, Int, Unit>
}
