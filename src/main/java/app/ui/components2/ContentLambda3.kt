/*
 * Provides two shared composable functions of (Any?, Composer, Int), chosen by index. Index 0
 * treats the first argument as a composable and emits a box node that hosts it, passing part of
 * the change bits through. Any other index ignores the first argument and draws one resource
 * string with body2 and textPrimary. Both branches test bits of p3 before emitting anything.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import app.shared.AppUtils
import app.typography.DefaultTokens
import app.typography.LuupColorToken
import app.typography.LuupTypography
import app.typography.TypographyTokens
import app.util2.AppHelpers
import ef.q_2

class ContentLambda3(arity: Int, @JvmField val index: Int) : q_2(arity), Function3<Any?, Composer, Int, Unit> {
    companion object {
        @JvmField
        val CARD_CONTENT = ContentLambda3(3, 0)
        @JvmField
        val TEXT_FIELD_CONTAINER = ContentLambda3(3, 1)
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as Function2<Composer, Int, Unit>
                var changed = p3
                // If p3 carries none of the bits in 14, changed gains 4 when h(innerTextField) is
                // true and 2 otherwise, so p3 = 0 gives changed 4 or 2.
                if ((changed and 14) == 0) {
                    changed = changed or if ((p2 as P0.o).h(innerTextField)) 4 else 2
                }
                // With changed = 18, 18 and 91 is 18 and the outcome rests on B(); with changed =
                // 2 the masked value is 2, so the box is always emitted.
                if ((changed and 91) == 18 && (p2 as P0.o).B()) {
                    p2.P()
                } else {
                    // Box with vertical padding that hosts the inner text field
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(b1.m_2.a, 0.0f, 8, 1)
                    val boxPolicy = w0.n.e(b1.b_2.a, false)
                    val composer = p2 as P0.o
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materializedModifier = b1.a_2.d(p2, paddedModifier)
                    val nodeConstructor = z1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    P0.d_2.c0(p2, boxPolicy, z1.j_2.g)
                    P0.d_2.c0(p2, locals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        AppUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    P0.d_2.c0(p2, materializedModifier, z1.j_2.d)
                    // Only the bits in 14 are forwarded, so changed = 20 passes 4 to the inner
                    // field.
                    innerTextField.invoke(p2, changed and 14)
                    // Pairs with the box node opened above, after the inner field has been
                    // invoked.
                    composer.p(true)
                }
            }
            else -> {
                // p3 = 16 gives 16 and 81 = 16, leaving the outcome to B(); p3 = 0 always draws
                // the text.
                if ((p3 and 81) == 16 && (p2 as P0.o).B()) {
                    p2.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(b1.m_2.a, 16, 12)
                    val text = AppHelpers.getString(p2, 2131886274)
                    val localColorToken = DefaultTokens.localColorToken
                    val composer = p2 as P0.o
                    val color = (composer.k(localColorToken) as LuupColorToken).textPrimary
                    val body = (composer.k(TypographyTokens.localTypography) as LuupTypography).body2
                    M0.d2_2.b(
                        text,
                        paddedModifier,
                        color,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        T1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        body,
                        p2,
                        0,
                        0,
                        65016
                    )
                }
            }
        }
    }
}
