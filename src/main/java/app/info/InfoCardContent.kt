/*
 * Renders an information card as a three-argument composable lambda over a column scope. It opens
 * one padded column and fills it from top to bottom with a title, three heading/body pairs and
 * three bullet rows. Each piece is a d2_2.b text whose string comes from a resource id through
 * W9.m_2.O and whose style and color come from Theme. Every node is opened with the same a0 then
 * l-or-j0 sequence and closed with p(true), with the rows nested inside the column, so the closes
 * must mirror the opens.
 */
package app.info

import M0.d2_2
import P0.o
import androidx.compose.runtime.Composer
import app.theme.Theme
import b1.m_2
import df.l_2
import ef.q_2
import app.ekyc.flow.E6_2
import w0.i_2
import w0.k0_2
import w0.s_2
import w0.v_2
import z1.j_2

class InfoCardContent(arity: Int) : q_2(arity), l_2 {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as v_2
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The skip test masks with 0x51 and expects 16. With changed 16 and B() true, the whole
        // card is passed over; changed 0 gives 0, so the card is always drawn.
        if ((changed and 0x51) == 16 && (composer as o).B()) {
            composer.P()
        } else {
            val modifier = m_2.a
            val spacingLarge = 16f
            val spacingVertical = 24f
            // spacingLarge goes to the first and third arguments of a_2.o, and spacingVertical
            // goes to the second and fourth.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, spacingLarge, spacingVertical, spacingLarge, spacingVertical)
            val columnPolicy = s_2.a(i_2.c, b1.b_2.m, composer, 0)
            val composerImpl = composer as o
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            // The policy, key hash, locals and modifier are all read before the node opens, and
            // then applied to the new or reused node below.
            val columnModifier = b1.a_2.d(composer, paddedModifier)
            val nodeFactory = j_2.b
            // Emit the layout node, creating it or reusing the existing one
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = j_2.g
            P0.d_2.c0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = j_2.f
            P0.d_2.c0(composer, columnLocals, setLocals)
            val setKeyHash = j_2.j
            // The key hash is written only when the node is being created or the value already
            // stored differs from composerImpl.P.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                E6_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = j_2.d
            P0.d_2.c0(composer, columnModifier, setModifier)
            val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val title = W9.m_2.O(composer, 2131886877)
            // Only the title uses headline style and textPrimary; every later text uses
            // textSecondary.
            val titleStyle = Theme.typography(composer).headline
            d2_2.b(title, titleModifier, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, T1.i_2(3), 0L, 0, false, 0, 0, titleStyle,
                composer, 48, 0, 65016)
            // Sections are separated by 16, while a heading and its body are separated by
            // spacingSmall.
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingLarge))
            val firstHeadingModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val firstHeading = W9.m_2.O(composer, 2131886867)
            val firstHeadingStyle = Theme.typography(composer).title
            d2_2.b(firstHeading, firstHeadingModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, firstHeadingStyle,
                composer, 48, 0, 65016)
            // spacingSmall is declared here and reused for each heading-to-body gap and once
            // before the bullet rows.
            val spacingSmall = 4f
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingSmall))
            val firstBodyModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val firstBody = W9.m_2.O(composer, 2131886866)
            val firstBodyStyle = Theme.typography(composer).body
            d2_2.b(firstBody, firstBodyModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, firstBodyStyle,
                composer, 48, 0, 65016)
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingLarge))
            val secondHeadingModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val secondHeading = W9.m_2.O(composer, 2131886869)
            val secondHeadingStyle = Theme.typography(composer).title
            d2_2.b(secondHeading, secondHeadingModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, secondHeadingStyle,
                composer, 48, 0, 65016)
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingSmall))
            val secondBodyModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val secondBody = W9.m_2.O(composer, 2131886868)
            val secondBodyStyle = Theme.typography(composer).body
            d2_2.b(secondBody, secondBodyModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, secondBodyStyle,
                composer, 48, 0, 65016)
            // The third section follows the same layout of heading, small gap and body as the
            // first two.
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingLarge))
            val thirdHeadingModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val thirdHeading = W9.m_2.O(composer, 2131886874)
            val thirdHeadingStyle = Theme.typography(composer).title
            d2_2.b(thirdHeading, thirdHeadingModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, thirdHeadingStyle,
                composer, 48, 0, 65016)
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingSmall))
            val thirdBodyModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val thirdBody = W9.m_2.O(composer, 2131886870)
            val thirdBodyStyle = Theme.typography(composer).body
            d2_2.b(thirdBody, thirdBodyModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, thirdBodyStyle,
                composer, 48, 0, 65016)
            // A gap of 4, not 16, separates the third body from its bullet rows.
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacingSmall))
            // All three rows share one arrangement and one alignment, and they reuse the column's
            // nodeFactory and setters captured above.
            val rowArrangement = i_2.a
            val rowAlignment = b1.b_2.j
            // Each row reads its own policy, key hash, locals and modifier just before it opens,
            // as the column did.
            val firstRowPolicy = k0_2.b(rowArrangement, rowAlignment, composer, 0)
            val firstRowKeyHash = composerImpl.P
            val firstRowLocals = composerImpl.m()
            val firstRowModifier = b1.a_2.d(composer, modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            P0.d_2.c0(composer, firstRowPolicy, setMeasurePolicy)
            P0.d_2.c0(composer, firstRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != firstRowKeyHash) {
                E6_2.p(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
            }
            P0.d_2.c0(composer, firstRowModifier, setModifier)
            val firstBulletStyle = Theme.typography(composer).body
            // The bullet glyph is drawn with no modifier. Its flags are 6 and its mask is 65018,
            // which is 2 above the 65016 used by every text here that passes a modifier.
            d2_2.b("\u30fb", null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0,
                firstBulletStyle, composer, 6, 0, 65018)
            // The text beside the bullet gets c_2.d with fraction 1.0, like every other text with
            // a modifier in this card.
            val firstBulletTextModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val firstBulletText = W9.m_2.O(composer, 2131886871)
            val firstBulletTextStyle = Theme.typography(composer).body
            d2_2.b(firstBulletText, firstBulletTextModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, firstBulletTextStyle,
                composer, 48, 0, 65016)
            // Closes the first row, so the next row opens as a sibling inside the column rather
            // than inside this row.
            composerImpl.p(true)
            val secondRowPolicy = k0_2.b(rowArrangement, rowAlignment, composer, 0)
            val secondRowKeyHash = composerImpl.P
            val secondRowLocals = composerImpl.m()
            val secondRowModifier = b1.a_2.d(composer, modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            P0.d_2.c0(composer, secondRowPolicy, setMeasurePolicy)
            P0.d_2.c0(composer, secondRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != secondRowKeyHash) {
                E6_2.p(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
            }
            P0.d_2.c0(composer, secondRowModifier, setModifier)
            val secondBulletStyle = Theme.typography(composer).body
            d2_2.b("\u30fb", null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0,
                secondBulletStyle, composer, 6, 0, 65018)
            val secondBulletTextModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val secondBulletText = W9.m_2.O(composer, 2131886872)
            val secondBulletTextStyle = Theme.typography(composer).body
            d2_2.b(secondBulletText, secondBulletTextModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, secondBulletTextStyle,
                composer, 48, 0, 65016)
            // Each row is closed before the next one opens; a missing close would nest the
            // following row inside this one.
            composerImpl.p(true)
            val thirdRowPolicy = k0_2.b(rowArrangement, rowAlignment, composer, 0)
            val thirdRowKeyHash = composerImpl.P
            val thirdRowLocals = composerImpl.m()
            val thirdRowModifier = b1.a_2.d(composer, modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.j0()
            }
            P0.d_2.c0(composer, thirdRowPolicy, setMeasurePolicy)
            P0.d_2.c0(composer, thirdRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != thirdRowKeyHash) {
                E6_2.p(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
            }
            P0.d_2.c0(composer, thirdRowModifier, setModifier)
            val thirdBulletStyle = Theme.typography(composer).body
            d2_2.b("\u30fb", null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0,
                thirdBulletStyle, composer, 6, 0, 65018)
            val thirdBulletTextModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val thirdBulletText = W9.m_2.O(composer, 2131886873)
            val thirdBulletTextStyle = Theme.typography(composer).body
            d2_2.b(thirdBulletText, thirdBulletTextModifier, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, thirdBulletTextStyle,
                composer, 48, 0, 65016)
            // The last row's close comes first, then the column's; these two calls must stay
            // together and in this order.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Arity 3 matches the scope, composer and changed arguments that invoke receives; INSTANCE is
     * the single shared instance.
     */
    companion object {
        @JvmField
        val INSTANCE = InfoCardContent(3)
    }
}
