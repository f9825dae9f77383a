/*
 * Supplies three shared composable text lambdas, chosen by variant: two draw inside a
 * BottomSheetScope, one inside a ButtonScope. Each call takes the scope, the Composer and a
 * changed-flags integer, skips to the group end when allowed, and otherwise emits one Text; the
 * sheet branches first read typography and color tokens from composition locals.
 */
package app.ui3

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.graphics.TextComposable
import app.scopes.BottomSheetScope
import app.scopes.ButtonScope
import app.shared.AppUtils
import app.typography.AppColorToken
import app.typography.AppTypography
import app.typography.DefaultTokens
import app.typography.OpacityTokens
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
public class ComposeCardLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    /**
     * In invoke, variant 2 gives the smallLabel sheet text, 0 the caption1Bold sheet text, and any
     * other value, here 1, the button label.
     */
    companion object {
        val SmallCardContent = ComposeCardLambda(3, 2)
        val LargeCardContent = ComposeCardLambda(3, 0)
        val ButtonLabelContent = ComposeCardLambda(3, 1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            2 -> {
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                // The skip test passes only when the bits kept by 0x51 equal exactly 16: changed =
                // 16 may skip, while changed = 17 gives 17 and 0x51 = 17, so it always recomposes.
                val changed = (p3 as Number).toInt()
                // Skip recomposition when nothing changed and the composer allows it
                if (((changed and 0x51) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val modifier2 = a_2.m(modifier, 4, 2)
                    val str = AppUtils.stringResource(composer, 2131887388)
                    val providableCompositionLocal = OpacityTokens.tokenProvider
                    // Both consumed locals are cast, so a provider holding a different type throws
                    // here rather than drawing.
                    val typography = composer.consume(providableCompositionLocal) as AppTypography
                    val textStyle = typography.smallLabel
                    val providableCompositionLocal2 = DefaultTokens.tokensProvider
                    val colors = composer.consume(providableCompositionLocal2) as AppColorToken
                    val accentLightBlue2 = colors.accentLightBlue
                    val i = 48
                    // Only text, modifier, color and style are set; the other arguments stay zero
                    // or null.
                    TextComposable.Text(str, modifier2, accentLightBlue2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, i, 0, 65528)
                }
            }
            0 -> {
                val scope3 = p1 as BottomSheetScope
                val composer3 = p2 as Composer
                val changed3 = (p3 as Number).toInt()
                // This branch uses the same skip test and differs from variant 2 only in string
                // resource, a_2.m arguments and text style.
                if (((changed3 and 0x51) == 16) && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    val modifier3 = Modifier
                    val modifier4 = a_2.m(modifier3, 6, 4)
                    val str2 = AppUtils.stringResource(composer3, 2131887389)
                    val providableCompositionLocal3 = OpacityTokens.tokenProvider
                    val typography3 = composer3.consume(providableCompositionLocal3) as AppTypography
                    val textStyle2 = typography3.caption1Bold
                    val providableCompositionLocal4 = DefaultTokens.tokensProvider
                    val colors3 = composer3.consume(providableCompositionLocal4) as AppColorToken
                    TextComposable.Text(str2, modifier4, colors3.accentLightBlue, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 48, 0, 65528)
                }
            }
            else -> {
                // Every variant other than 0 or 2 reaches this branch, so the scope must be a
                // ButtonScope.
                val scope2 = p1 as ButtonScope
                val composer2 = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if (((changed2 and 0x51) == 16) && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    val text5 = AppUtils.stringResource(composer2, 2131887305)
                    // No modifier, color or style is passed, so those arguments stay null or zero.
                    TextComposable.Text(
                        text5,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2,
                        0,
                        0,
                        131070
                    )
                }
            }
        }
        // Every branch returns Unit, whether it skipped or drew.
        return Unit
    }
}
