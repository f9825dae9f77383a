/*
 * Composable lambda of arity two that, chosen by caseIndex, either hands the text and changedFlags
 * on to one of five other composables or, for case 0, builds its own layout. Case 0 opens a
 * full-width column over a themed background and emits a spacer. It then emits a box holding a
 * continuously rotated icon with a second icon drawn after it, another spacer, the themed text and
 * a last spacer. Both nodes are opened and closed by hand through the composer with one shared set
 * of setters, so their open and close calls must stay paired.
 */
package composables

import androidx.compose.runtime.Composer
import app.ekyc.flow.CompositeKeyHashes
import app.ui.shared.ComposeHelpers
import kotlin.jvm.internal.Lambda
import app.ui.components3.MapScreenKt
import sections.TextSectionComposables
import app.ui4.SheetComposables
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography

class ScreenContent(@JvmField val text: String, @JvmField val changedFlags: Int, @JvmField val caseIndex: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        when (this.caseIndex) {
            // Cases 1 through 4 and the fallback all forward the text with the lowest bit of
            // changedFlags forced on, so flags 6 become 7 before passing through P0.d_2.i0.
            1 -> SheetComposables.TitleSection(this.text, c, P0.d_2.i0(this.changedFlags or 1))
            2 -> ComposeHelpers.LabeledText(this.text, c, P0.d_2.i0(this.changedFlags or 1))
            3 -> ComposeHelpers.LabeledValueRow(this.text, c, P0.d_2.i0(this.changedFlags or 1))
            4 -> MapScreenKt.MapEffect(this.text, c, P0.d_2.i0(this.changedFlags or 1))
            // Mask 0xb keeps bits 0, 1 and 3 of changed. Only when just bit 1 of those is set and
            // c.B() is true does it call P() and emit nothing else, so changed = 6 qualifies but 7
            // does not.
            0 -> {
                // here changedFlags carries the drawable resource id of the inner icon
                if ((changed and 0xb) == 2 && (c as P0.o).B()) {
                    (c as P0.o).P()
                } else {
                    // One base modifier is reused for the column, the box and the three spacers,
                    // each spacer deriving its own modifier from it with 40, 35 and 51.
                    val modifier = b1.m_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val colorsLocal = LocalAppColors
                    val composerImpl = c as P0.o
                    val columnModifier = androidx.compose.foundation.a_2.b(
                        fullWidth,
                        (composerImpl.k(colorsLocal) as AppColors).backgroundPrimary,
                        C0.j_2.a(12)
                    )
                    val horizontalAlignment = b1.b_2.n
                    val columnPolicy = w0.s_2.a(w0.i_2.c, horizontalAlignment, c, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnNodeModifier = b1.a_2.d(c, columnModifier)
                    // The node factory and the setters fetched after it are read once and reused
                    // for the box, so both nodes go through the same open, create-or-reuse, set
                    // sequence.
                    val nodeFactory = z1.j_2.b
                    // Each a0() is matched by a later p(true); this one by the p(true) after the
                    // final spacer, so every child emitted in between belongs to the column.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(c, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(c, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    // The key hash is written on the O branch, or when L() no longer matches the
                    // hash read before the node was opened.
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        CompositeKeyHashes.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(c, columnNodeModifier, setModifier)

                    w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(modifier, 40.0f))

                    val boxPolicy = w0.n.e(b1.b_2.e, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxNodeModifier = b1.a_2.d(c, modifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(c, boxPolicy, setMeasurePolicy)
                    P0.d_2.c0(c, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        CompositeKeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(c, boxNodeModifier, setModifier)

                    // endlessly rotating outer icon
                    val rotation = q0.e_2.g(
                        q0.e_2.p(c, 0), 360.0f, q0.e_2.o(q0.e_2.s(1500, 0, q0.A_2.d, 2)),
                        c, 29112, 0
                    )
                    // The painter loaded from a fixed resource id is drawn with the rotation value
                    // read from the animation state on each composition, converted from Number to
                    // Float.
                    val spinnerPainter = Oa.m0_2.H(2131231185, c, 0)
                    val tint = i1.q_2.i
                    M0.s0_2.a(
                        spinnerPainter, null,
                        SheetComposables.rotate(modifier, (rotation.d.value as Number).toFloat()),
                        tint, c, 3128, 0
                    )
                    M0.s0_2.a(Oa.m0_2.H(this.changedFlags, c, 0), null, null, tint, c, 3128, 4)
                    // Closes the box opened at the second a0(), so the two icons are its only
                    // children.
                    composerImpl.p(true)

                    w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(modifier, 35.0f))

                    val typographyLocal = LocalAppTypography
                    val style = (composerImpl.k(typographyLocal) as AppTypography).title1Regular
                    val textColor = (composerImpl.k(colorsLocal) as AppColors).textPrimary
                    val textAlign = T1.i_2(3)
                    M0.d2_2.b(
                        this.text, null, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        style, c, 0, 0, 65018
                    )

                    w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(modifier, 51.0f))
                    composerImpl.p(true)
                }
            }
            else -> TextSectionComposables.TextSection(this.text, c, P0.d_2.i0(this.changedFlags or 1))
        }
    }
}
