/*
 * Builds the row content of the unlock-assist call to action: an unlock icon, a 6 dp gap, then the
 * call-to-action text, in that order along the row. Icon and text both take onBackgroundReverse
 * from LuupTheme's color token, and the text also uses the theme's bodyBold style. All theme
 * values are read through the composer on each composition that is not skipped, so no colour or
 * style is held between compositions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.material3.Icon_ww6aTOc_3
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object ComposableSingletons_RideSupportUnlockAssistPageKt_2 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(rowScope: RowScope, composer: Composer?, i: Int) {
        if ((i and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(-109502812, i, -1, "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$RideSupportUnlockAssistPageKt.lambda-2.<anonymous> (RideSupportUnlockAssistPage.kt:78)")
            }
            val painter = painterResource(id = R.drawable.ic_unlocking_fill, composer, 0)
            // Stability flags passed to the theme accessors
            val themeStable = LuupTheme.`$stable`
            // The color token is looked up once for the icon and again for the text. Both reads
            // use onBackgroundReverse, so the two children share the same tint field.
            val colorToken = LuupTheme.getColorToken(composer, themeStable)
            Icon_ww6aTOc_3(painter, null, null, colorToken.onBackgroundReverse, composer, 56, 4)
            // This 6 dp gap separates the icon from the text, and changing it only shifts the text
            // along the row.
            Spacer(size_3ABfNKs(Modifier, Dp.constructor_impl(6f)), composer, 6)
            val text = stringResource(id = R.string.ride_support_unlocking_cta, composer, 0)
            // The typography is read with the same stability flags as the color token, and only
            // its bodyBold entry is used.
            val bodyBold = LuupTheme.getTypography(composer, themeStable).bodyBold
            val colorToken2 = LuupTheme.getColorToken(composer, themeStable)
            // Text__4IGK_g receives the resolved string, the onBackgroundReverse colour and
            // bodyBold as its style; every other argument is left at a zero, null or false value.
            Text__4IGK_g(text, null, colorToken2.onBackgroundReverse, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyBold, composer, 0, 0, 65530)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
