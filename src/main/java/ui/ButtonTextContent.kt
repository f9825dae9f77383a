package ui

import M0.d2_2
import P0.o
import W9.m_2
import androidx.compose.runtime.Composer
import theme.AppColors
import theme.AppTextStyles
import theme.ColorLocals
import theme.TextStyleLocals
import w0.m0_2

/**
 * A composable lambda that shows the text of stringRes in one of three styles chosen by kind. Kind
 * 0 draws the text with default arguments. Kind 1 takes its color and text style from the
 * buttonContent and buttonLabel entries of the theme locals. Any other kind uses textButtonContent
 * and textButtonLabel. All three branches share the same guard, which calls composer.P() instead
 * of drawing whenever the masked int argument and the composer's B() check both match.
 */
public class ButtonTextContent(
    @JvmField val stringRes: Int,
    @JvmField val kind: Int
) : (m0_2, Composer, Int) -> Unit {

    override fun invoke(scope: m0_2, composer: Composer, i: Int) {
        when (this.kind) {
            0 -> {
                // When i and 81 gives 16 and composer.B() is true, P() is called and no text is
                // drawn in this pass; otherwise the text is drawn.
                if ((i and 81) == 16 && (composer as o).B()) {
                    composer.P()
                } else {
                    // The text comes from m_2.O with stringRes; color and style are left null or
                    // 0L here.
                    d2_2.b(
                        m_2.O(composer, this.stringRes),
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
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }

            1 -> {
                if ((i and 81) == 16 && (composer as o).B()) {
                    composer.P()
                } else {
                    // The text is read before the theme locals are looked up, which keeps the
                    // order of composer calls the same as in the other branches.
                    val text = m_2.O(composer, this.stringRes)
                    val composerImpl = composer as o
                    // Color and text style come from the composition locals, so changing the theme
                    // entries changes this button's look without any change here.
                    d2_2.b(
                        text,
                        null,
                        (composerImpl.k(ColorLocals.LocalColors) as AppColors).buttonContent,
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
                        (composerImpl.k(TextStyleLocals.LocalTextStyles) as AppTextStyles).buttonLabel,
                        composer,
                        0,
                        0x180,
                        61434
                    )
                }
            }

            else -> {
                // Any kind other than 0 or 1 ends up in this branch.
                if ((i and 81) == 16 && (composer as o).B()) {
                    composer.P()
                } else {
                    val text = m_2.O(composer, this.stringRes)
                    val composerImpl = composer as o
                    d2_2.b(
                        text,
                        null,
                        (composerImpl.k(ColorLocals.LocalColors) as AppColors).textButtonContent,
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
                        (composerImpl.k(TextStyleLocals.LocalTextStyles) as AppTextStyles).textButtonLabel,
                        composer,
                        0,
                        0,
                        65530
                    )
                }
            }
        }
    }
}
