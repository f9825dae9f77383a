/*
 * Provides five shared composable lambdas, chosen by a variant number. Variant 0 draws a title and
 * a description from string resources inside one layout node, styled with the app's typography and
 * colours. Variants 1 to 3 and the else branch each draw one string in the buttonLabel style.
 * Every branch takes the composer and change flags from its second and third arguments and ignores
 * the first. When the flags masked with 0x51 equal 16 and B() returns true, a branch calls only
 * P() and draws nothing.
 */
package app.ui.compose2

import M0.d2_2
import androidx.compose.runtime.Composer
import app.ekyc.flow.E6_2
import theme.AppColors
import theme.AppTypography
import theme.ColorLocal
import theme.TypographyLocal
import w0.s_2

/**
 * variant picks the body in invoke; any value other than 0 to 3 reaches the else branch.
 */
internal class ThrottledButtonContent(private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                // Example: changed 0x10 masks to 16 and may skip; 0x11 masks to 0x11 and always
                // draws.
                val changed = (p3 as Number).toInt()
                // Skips when nothing changed and the composer allows it.
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // modifier is the base both for the padded layout modifier and for the
                    // description's own modifier.
                    val modifier = b1.m_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 36f, 16f)
                    val horizontalAlignment = b1.b_2.n
                    val measurePolicy = s_2.a(w0.i_2.c, horizontalAlignment, composer, 48)
                    val composerImpl = composer as P0.o
                    // This key is read before the node is opened, then compared with L() to decide
                    // whether the key hash setter runs.
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = b1.a_2.d(composer, paddedModifier)
                    val constructor = z1.j_2.b
                    // Emits a layout node holding the two texts below.
                    composerImpl.a0()
                    // Depending on O, the node constructor is passed to l or j0 is called. a0
                    // pairs with p(true) at the end of this branch.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    // measurePolicy and localMap are passed to c0 with their z1.j_2 setters. The
                    // materialized modifier is passed the same way after the key check.
                    P0.d_2.c0(composer, measurePolicy, z1.j_2.g)
                    P0.d_2.c0(composer, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    // The setter runs when O is true or when L() no longer matches the key read
                    // before a0.
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        E6_2.p(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                    }
                    P0.d_2.c0(composer, materializedModifier, z1.j_2.d)
                    // The title uses a string resource, the mdBold style and the textPrimary
                    // colour, with no modifier.
                    val title = W9.m_2.O(composer, 2131887784)
                    val typographyLocal = TypographyLocal.LocalAppTypography
                    val titleStyle = (composerImpl.k(typographyLocal) as AppTypography).mdBold
                    val colorsLocal = ColorLocal.LocalAppColors
                    d2_2.b(
                        title, null, (composerImpl.k(colorsLocal) as AppColors).textPrimary, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530
                    )
                    // Only the description gets this extra modifier with a 3f value. It uses
                    // xsRegular and placeholderInfo instead of the title's style and colour.
                    val topPaddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 3f, 0.0f, 0.0f, 13)
                    val description = W9.m_2.O(composer, 2131887783)
                    val descriptionStyle = (composerImpl.k(typographyLocal) as AppTypography).xsRegular
                    d2_2.b(
                        description, topPaddedModifier, (composerImpl.k(colorsLocal) as AppColors).placeholderInfo, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 65528
                    )
                    // Closes what a0 opened, after both texts, so that both sit inside that node.
                    composerImpl.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Variants 1 to 3 and the else branch differ only in the string resource. Each
                    // draws its text with the buttonLabel style, 0L in the colour slot and no
                    // modifier, outside any extra node.
                    val text = W9.m_2.O(composer, 2131887782)
                    val typographyLocal = TypographyLocal.LocalAppTypography
                    d2_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as P0.o).k(typographyLocal) as AppTypography).buttonLabel, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val text = W9.m_2.O(composer, 2131887789)
                    val typographyLocal = TypographyLocal.LocalAppTypography
                    d2_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as P0.o).k(typographyLocal) as AppTypography).buttonLabel, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val text = W9.m_2.O(composer, 2131887788)
                    val typographyLocal = TypographyLocal.LocalAppTypography
                    d2_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as P0.o).k(typographyLocal) as AppTypography).buttonLabel, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val text = W9.m_2.O(composer, 2131887787)
                    val typographyLocal = TypographyLocal.LocalAppTypography
                    d2_2.b(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((composer as P0.o).k(typographyLocal) as AppTypography).buttonLabel, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
        }
    }

    /**
     * There is one shared instance per variant from 0 to 4, so callers reuse these lambda objects
     * rather than building new ones.
     */
    companion object {
        @JvmField
        val banNoticeCard = ThrottledButtonContent(0)

        @JvmField
        val availableRideBanButtonText = ThrottledButtonContent(1)

        @JvmField
        val previewThenTakeTestButtonText = ThrottledButtonContent(2)

        @JvmField
        val takeDrabeMexButtonText = ThrottledButtonContent(3)

        /**
         * Variant 4 is served by the else branch.
         */
        @JvmField
        val ruleTestButtonText = ThrottledButtonContent(4)
    }
}
