/*
 * Lays out a section as a column over the backgroundPrimary color. It draws an optional header, a
 * w0.b_2.b call with c_2.o(..., 24), and a title block built by TitleBlockLambda from titleSize,
 * title, message and extraContent. An inner full-width column follows, holding the buttons or a 20
 * gap and an optional clickable link text. Both columns are emitted by the same inline sequence: a
 * measure policy from s_2.a, then a node created with nodeFactory when impl.O is true or j0()
 * otherwise. After that, measure policy, local map and modifier are set through P0.d_2.c0.
 */
package app.ui.content

import M0.d2_2
import M0.w0_2
import P0.o
import androidx.compose.runtime.Composer
import app.typography.AppTypography
import app.typography.ChoiceModes
import app.typography.ColorTokens
import app.typography.DefaultTokens
import app.ui.title.TitleBlockLambda
import b1.m_2
import b1.p_2
import df.l_2
import ef.q_2
import i1.J_2
import app.ekyc.flow.E6_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.account.ui.u0_2
import w0.i_2
import w0.s_2
import w0.w_2
import z1.j_2

class SectionLayoutLambda(
    val header: l_2?,
    val titleSize: Float,
    val title: String,
    val message: String,
    val extraContent: l_2,
    val buttons: l_2?,
    val linkText: String?,
    val linkModifier: p_2?,
    val onLinkClick: Function0<Unit>?
) : q_2(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o).B()) {
            composer.P()
        } else {
            val modifierCompanion = m_2.a
            val colorsLocal = DefaultTokens.LocalColors
            val impl = composer as o
            val background = androidx.compose.foundation.a_2.b(
                modifierCompanion,
                (impl.k(colorsLocal) as ColorTokens).backgroundPrimary,
                J_2.a
            )
            val arrangement = i_2.c
            val horizontalAlignment = b1.b_2.m
            // Both columns are measured with the same arrangement i_2.c and alignment b1.b_2.m.
            val measurePolicy = s_2.a(arrangement, horizontalAlignment, composer, 0)
            val keyHash = impl.P
            val localMap = impl.m()
            val materialized = b1.a_2.d(composer, background)
            val nodeFactory = j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.j0()
            }
            val setMeasurePolicy = j_2.g
            P0.d_2.c0(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = j_2.f
            P0.d_2.c0(composer, localMap, setLocalMap)
            val setKeyHash = j_2.j
            // The key hash is written only when impl.O is true or L() differs from keyHash. The
            // inner column repeats this rule.
            if (impl.O || impl.L() != keyHash) {
                E6_2.p(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = j_2.d
            P0.d_2.c0(composer, materialized, setModifier)
            val columnScope = w_2.a
            impl.W(1670833975)
            val headerContent = header
            if (headerContent != null) {
                // The header receives the column scope and the fixed value 6 as its changed
                // argument.
                headerContent.invoke(columnScope, composer, 6)
            }
            impl.p(false)
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 24))
            // The title block runs inside P0.d_2.a, with u0_2.a.a(null) as its first argument and
            // 56 as its last.
            P0.d_2.a(
                u0_2.a.a(null),
                X0.b_2.c(-71182793, composer, TitleBlockLambda(titleSize, title, message, extraContent)),
                composer,
                56
            )

            // Inner column holding the buttons and the optional link.
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val innerMeasurePolicy = s_2.a(arrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = impl.P
            val innerLocalMap = impl.m()
            val innerMaterialized = b1.a_2.d(composer, fillWidth)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.j0()
            }
            P0.d_2.c0(composer, innerMeasurePolicy, setMeasurePolicy)
            P0.d_2.c0(composer, innerLocalMap, setLocalMap)
            if (impl.O || impl.L() != innerKeyHash) {
                E6_2.p(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            P0.d_2.c0(composer, innerMaterialized, setModifier)
            // Without buttons, a w0.b_2.b call with c_2.o(..., 20) takes their place.
            val buttonsContent = buttons
            if (buttonsContent != null) {
                impl.W(1671563679)
                buttonsContent.invoke(columnScope, composer, 6)
                impl.p(false)
            } else {
                impl.W(1671626857)
                w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 20))
                impl.p(false)
            }
            impl.W(-2024282344)
            val text = linkText
            if (text != null) {
                // w0_2.e is called with its defaults only when linkText is non-null, just before
                // the link.
                w0_2.e(null, 0.0f, 0L, composer, 0, 7)
                val onClick = onLinkClick
                // A null onLinkClick falls back to InputsKt.emptyAction, so the link always gets a
                // click handler. The clickable modifier is widened with c_2.d(..., 1.0f) and then
                // passed to a_2.n with 14.
                val linkTextModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.e(onClick ?: InputsKt.emptyAction, linkModifier, false, 7, null),
                        1.0f
                    ),
                    0.0f,
                    14,
                    1
                )
                val typographyLocal = ChoiceModes.LocalTypography
                val linkComposer = composer as o
                val textStyle = (linkComposer.k(typographyLocal) as AppTypography).textButtonWrapped
                // The link text uses textPrimary, the textButtonWrapped style and T1.i_2(3).
                d2_2.b(
                    text, linkTextModifier, (linkComposer.k(colorsLocal) as ColorTokens).textPrimary, 0L, null, null, 0L, null,
                    T1.i_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65016
                )
            }
            // These three calls run on every path after the link check, once W(-2024282344) and
            // both a0 calls have run.
            impl.p(false)
            impl.p(true)
            impl.p(true)
        }
    }
}
