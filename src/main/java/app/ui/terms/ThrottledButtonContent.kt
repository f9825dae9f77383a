/*
 * A shared three-argument function object: unless flags masked with 0x51 give 16 while B() is
 * true, it opens a node laid out by a k0_2.b measure policy and fills it with string resource
 * 2131886169, drawn by d2_2.b in the bodyBold style of LocalTypography.
 */
package app.ui.terms

import M0.d2_2
import P0.o
import androidx.compose.runtime.Composer
import app.res.StringRes
import app.typography.AppTypography
import app.typography.TypographyTokens
import b1.m_2
import df.l_2
import ef.q_2
import app.ekyc.flow.E6_2
import w0.i_2
import w0.k0_2
import w0.m0_2
import z1.j_2

class ThrottledButtonContent(arity: Int) : q_2(arity), l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as m0_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as o).B()) {
            (composer as o).P()
        } else {
            val alignment = b1.b_2.k
            val modifier = m_2.a
            val measurePolicy = k0_2.b(i_2.a, alignment, composer, 48)
            val composerImpl = composer as o
            // P is captured before a0 so E6_2.p runs only when O is set or L() differs from it.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = b1.a_2.d(composer, modifier)
            val factory = j_2.b
            composerImpl.a0()
            // O picks l(factory) over j0(); the c0 calls then set measure policy, local map and
            // modifier in that order.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            P0.d_2.c0(composer, measurePolicy, j_2.g)
            P0.d_2.c0(composer, localMap, j_2.f)
            val setCompositeKeyHash = j_2.j
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                E6_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            P0.d_2.c0(composer, materialized, j_2.d)
            val text = StringRes.stringResource(composer, 2131886169)
            val typographyLocal = TypographyTokens.LocalTypography
            d2_2.b(
                text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((composer as o).k(typographyLocal) as AppTypography).bodyBold,
                composer, 0, 0, 65534
            )
            // p(true) pairs with a0; unlike the sheet content, this body opens no W group, so
            // nothing else is closed here.
            composerImpl.p(true)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ThrottledButtonContent(3)
    }
}
