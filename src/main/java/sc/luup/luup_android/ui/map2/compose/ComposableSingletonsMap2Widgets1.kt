/*
 * Draws a single closed-lock icon in a row, tinted with the theme's primary on-background color.
 * Its invoke ignores rowScope and composes the icon directly.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.PainterResources_androidKt
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

// Lock icon content of the debug floating button.
internal object `ComposableSingletons$Map2WidgetsKt$1` : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // When the masked flags equal 16 and the composer is skipping, the icon from the previous
        // composition is kept.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1079828330, changed, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2WidgetsKt.lambda-1.<anonymous> (Map2Widgets.kt:115)")
            }
            // The null content description gives the icon no spoken label for accessibility. The
            // tint is read from LuupTheme on each composition, so a theme change recolors the
            // icon.
            IconKt.Icon_ww6aTOc_3(
                PainterResources_androidKt.painterResource(R.drawable.ic_global_lock_close, composer, 0),
                null,
                null,
                LuupTheme.INSTANCE.getColorToken(composer, LuupTheme.`$stable`).getOnBackgroundPrimary_0d7_KjU(),
                composer,
                56,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
