/*
 * The card's text is drawn as two nested rows: an outer row over the card background, and an inner
 * row holding the kana line, a spacer and the number line. invoke applies the same 0x51 flag test
 * as the button variants and otherwise builds both rows. Each row is opened with a0(), given its
 * policy, locals, key hash and modifier through P0.d_2.c0, and matched by one of the two trailing
 * p(true) calls. The kind field is fixed at construction and only changes sizes and styles. The
 * node structure is identical in both branches.
 */
package app.map

import M0.d2_2

import androidx.compose.runtime.Composer

import composeutil.ComposerUtils

import kotlin.jvm.functions.Function3

import theme.AppTypography
import app.typography.ColorDefaults
import app.typography.OpacityTokens

/**
 * Card content: the first two kana characters above the number, which is padded with '･' to four characters.
 * Kind 0 lays out the large card, any other kind the small one.
 */
class CardTextContent(
    private val kanaText: String,
    private val numberText: String,
    private val kind: Int,
) : Function3<w0.v_2, Composer?, Int, Unit> {
    /**
     * The scope argument is never read; only the composer and the flags steer the output.
     */
    override fun invoke(
        scope: w0.v_2,
        composer: Composer?,
        i: Int,
    ) {
        // Only 0 selects the larger values. Kind 1, as passed by smallNumberCard, and any other
        // value take the else branch.
        when (kind) {
            0 -> {
                if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val companion = b1.m_2.a
                    // The outer row's modifier combines androidx.compose.foundation.layout.c_2.c,
                    // ColorDefaults.cardBackground and i1.J_2.a, and it passes through b1.a_2.d
                    // before being set.
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        ColorDefaults.cardBackground,
                        i1.J_2.a,
                    )
                    val arrangement = w0.i_2.e
                    // Both rows share arrangement w0.i_2.e with flags 54. The outer row uses
                    // alignment b1.b_2.k and the inner row uses b1.b_2.l.
                    val outerPolicy = w0.k0_2.b(arrangement, b1.b_2.k, composer, 54)
                    val impl = composer as P0.o
                    // P and m() are read before a0() and written into the row through the setters
                    // after it.
                    val outerHash = impl.P
                    val outerLocals = impl.m()
                    val outerModifier = b1.a_2.d(composer, background)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    // O chooses l(nodeFactory) or j0(). The policy, locals, key hash and modifier
                    // setters then run in both cases.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    val setPolicy = z1.j_2.g
                    P0.d_2.c0(composer, outerPolicy, setPolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, outerLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    // The key hash is written only when O is true or L() differs from outerHash,
                    // so an unchanged hash skips applyKeyHash.
                    if (impl.O || impl.L() != outerHash) {
                        ComposerUtils.applyKeyHash(outerHash, impl, outerHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, outerModifier, setModifier)
                    // The inner row reuses nodeFactory and the outer row's setters, but it reads P
                    // and m() again after the outer row was opened.
                    val innerPolicy = w0.k0_2.b(arrangement, b1.b_2.l, composer, 54)
                    val innerHash = impl.P
                    val innerLocals = impl.m()
                    val innerModifier = b1.a_2.d(composer, companion)
                    impl.a0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    P0.d_2.c0(composer, innerPolicy, setPolicy)
                    P0.d_2.c0(composer, innerLocals, setLocals)
                    if (impl.O || impl.L() != innerHash) {
                        ComposerUtils.applyKeyHash(innerHash, impl, innerHash, setKeyHash)
                    }
                    P0.d_2.c0(composer, innerModifier, setModifier)
                    // Only the fourth value, 2.5, is non-zero; the small layout uses 0.5 there.
                    val kanaModifier = androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, 0.0f, 2.5f, 7)
                    // kanaText passes through wg.x_2.g0 with 2, and the number later passes
                    // through the same call with 4.
                    val kana = wg.x_2.g0(2, kanaText)
                    val typographyLocal = OpacityTokens.localTypography
                    // The largeCardKana style is copied with M.g_2.U(12) in the argument position
                    // that iconLabel fills with its line height. The other overrides stay at 0L, 0
                    // or null.
                    val kanaStyle = I1.M_2.a(
                        (impl.k(typographyLocal) as AppTypography).largeCardKana,
                        0L, 0L, null, null, 0L, 0, M.g_2.U(12), null, null,
                        16646143,
                    )
                    // Both lines use ColorDefaults.cardText directly rather than a color read
                    // through k(), so they do not follow the colors local.
                    val textColor = ColorDefaults.cardText
                    d2_2.b(
                        kana, kanaModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        kanaStyle, composer, 48, 0, 65528,
                    )
                    // A 4 spacer separates the kana from the number; the small layout uses 2.
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 4f))
                    // wg.u_2.G receives numberText, 4 and '･', and its result goes through g0 with
                    // 4 before being drawn with largeCardNumber at 22.
                    val padded = wg.u_2.G(numberText, 4, '･')
                    d2_2.b(
                        wg.x_2.g0(4, padded), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        I1.M_2.a(
                            (impl.k(typographyLocal) as AppTypography).largeCardNumber,
                            0L, 0L, null, null, 0L, 0, M.g_2.U(22), null, null,
                            16646143,
                        ),
                        composer, 0, 0, 65530,
                    )
                    // There are two p(true) calls, one for each of the two a0() calls in this
                    // branch.
                    impl.p(true)
                    impl.p(true)
                }
            }
            else -> {
                // This branch mirrors the kind 0 branch step for step. Only the values differ:
                // padding 0.5, smallCardKana at 10, a spacer of 2, and smallCardNumber at 16.
                if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val companion = b1.m_2.a
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        ColorDefaults.cardBackground,
                        i1.J_2.a,
                    )
                    val arrangement = w0.i_2.e
                    val outerPolicy = w0.k0_2.b(arrangement, b1.b_2.k, composer, 54)
                    val impl = composer as P0.o
                    val outerHash = impl.P
                    val outerLocals = impl.m()
                    val outerModifier = b1.a_2.d(composer, background)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    val setPolicy = z1.j_2.g
                    P0.d_2.c0(composer, outerPolicy, setPolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, outerLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != outerHash) {
                        ComposerUtils.applyKeyHash(outerHash, impl, outerHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, outerModifier, setModifier)
                    val innerPolicy = w0.k0_2.b(arrangement, b1.b_2.l, composer, 54)
                    val innerHash = impl.P
                    val innerLocals = impl.m()
                    val innerModifier = b1.a_2.d(composer, companion)
                    impl.a0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    P0.d_2.c0(composer, innerPolicy, setPolicy)
                    P0.d_2.c0(composer, innerLocals, setLocals)
                    if (impl.O || impl.L() != innerHash) {
                        ComposerUtils.applyKeyHash(innerHash, impl, innerHash, setKeyHash)
                    }
                    P0.d_2.c0(composer, innerModifier, setModifier)
                    val kanaModifier = androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, 0.0f, 0.5f, 7)
                    val kana = wg.x_2.g0(2, kanaText)
                    val typographyLocal = OpacityTokens.localTypography
                    val kanaStyle = I1.M_2.a(
                        (impl.k(typographyLocal) as AppTypography).smallCardKana,
                        0L, 0L, null, null, 0L, 0, M.g_2.U(10), null, null,
                        16646143,
                    )
                    val textColor = ColorDefaults.cardText
                    d2_2.b(
                        kana, kanaModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        kanaStyle, composer, 48, 0, 65528,
                    )
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 2f))
                    val padded = wg.u_2.G(numberText, 4, '･')
                    d2_2.b(
                        wg.x_2.g0(4, padded), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        I1.M_2.a(
                            (impl.k(typographyLocal) as AppTypography).smallCardNumber,
                            0L, 0L, null, null, 0L, 0, M.g_2.U(16), null, null,
                            16646143,
                        ),
                        composer, 0, 0, 65530,
                    )
                    impl.p(true)
                    impl.p(true)
                }
            }
        }
    }
}
