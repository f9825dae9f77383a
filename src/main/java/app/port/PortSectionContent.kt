/*
 * Supplies shared two-argument composable bodies chosen by kind. Kind 0 draws a tinted icon and
 * kind 1 draws an icon-and-text button. Kinds 2 and 3 only cast their arguments and return. For
 * the composable kinds, p1 is the Composer and p2 holds the change flags.
 */
package app.port

import androidx.compose.runtime.Composer
import app.typography.DefaultTokens
import app.typography.ColorTokens
import app.model.Port2
import app.shared.AppUtils
import app.graphics.IconComposable
import compose.ComposerImpl
import resources.IconPainterProvider
import buttons.IconTextButton

class PortSectionContent(
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the flags show no changed inputs and the composer is skipping, the group is
                // skipped and nothing is redrawn.
                if ((changed and 0xB) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = IconPainterProvider.painter(2131231088, composer, 0)
                // The tint comes from the ColorTokens that the surrounding composition provides
                // through this local.
                val tint = ((composer as ComposerImpl).consume(DefaultTokens.tokensProvider) as ColorTokens)
                    .onBackgroundSecondary
                IconComposable.icon(painter, null, null, tint, composer, 56, 4)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = IconPainterProvider.painter(2131231406, composer, 0)
                // The button gets a null first argument, the painter, a label from a string
                // resource, and EmptyAction.instance as its action.
                IconTextButton.button(
                    null,
                    painter,
                    AppUtils.stringResource(composer, 2131887226),
                    EmptyAction.instance,
                    composer,
                    3136,
                    1,
                )
            }
            // Kinds 2 and 3 do nothing beyond the casts, so wrong argument types still throw.
            2 -> {
                p1 as Port2
                p2 as PortItemState
            }
            else -> {
                p1 as List<*>
                (p2 as Number).toInt()
            }
        }
    }

    companion object {
        val iconContent = PortSectionContent(0)
        val buttonContent = PortSectionContent(1)
        val noOpPortCallback = PortSectionContent(2)
        val noOpListCallback = PortSectionContent(3)
    }
}
