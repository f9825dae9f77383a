/*
 * Draws a single button label through d2_2.b, taking the color from textColor when given and
 * otherwise from the LocalColors tokens. The two kind branches differ only in the fallback token
 * and the key passed to W.
 */
package app.ui.content

import M0.d2_2
import P0.o
import androidx.compose.runtime.Composer
import app.typography.ColorTokens
import app.typography.DefaultTokens
import df.l_2
import ef.q_2

// kind 0 falls back to the button text color, any other kind to the primary text color.
class ButtonTextLambda(
    val text: String,
    val textColor: i1.q_2?,
    val kind: Int
) : q_2(3), l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // When changed masked with 0x51 equals 16 and B() returns true, only P() is called
                // and no text is drawn.
                if ((changed and 0x51) == 16 && (composer as o).B()) {
                    composer.P()
                } else {
                    val impl = composer as o
                    impl.W(-972573306)
                    val color = textColor
                    // textColor.a is used as it is, and the token lookup through k only happens
                    // when no color was passed.
                    val resolvedColor = if (color == null) {
                        (impl.k(DefaultTokens.LocalColors) as ColorTokens).buttonText
                    } else {
                        color.a
                    }
                    impl.p(false)
                    d2_2.b(text, null, resolvedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131066)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as o).B()) {
                    composer.P()
                } else {
                    val impl = composer as o
                    impl.W(-1547987353)
                    val color = textColor
                    val resolvedColor = if (color == null) {
                        (impl.k(DefaultTokens.LocalColors) as ColorTokens).textPrimary
                    } else {
                        color.a
                    }
                    impl.p(false)
                    d2_2.b(text, null, resolvedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131066)
                }
            }
        }
        // Returns Unit because the three-argument invoke is declared to return Any?.
        return Unit
    }
}
