/*
 * Each constant is itself a three-argument function of a scope, a composer and an int of flags, so
 * the constant can be handed over as row content. invoke switches on the constant. If the flags
 * masked with 0x51 equal 16 and the composer's B() returns true, it only calls P(). Otherwise it
 * emits that variant's icon, spacer and label. Every branch casts the composer to P0.o, so a
 * composer of another type, or null, fails at that cast.
 */
package app.map

import M0.d2_2

import androidx.compose.runtime.Composer

import composeutil.ComposerUtils

import kotlin.jvm.functions.Function3

import theme.AppColorScheme
import theme.AppTypography
import app.typography.DefaultTokens
import app.typography.OpacityTokens

/** Row contents passed to the app's button composables. */
enum class ButtonVariant : Function3<w0.m0_2, Composer?, Int, Unit> {
    textButton,
    debugFloatingButton,
    floatingButton,
    outlinedTextButton,
    iconTextButton,
    plainTextButton,
    ;

    override fun invoke(scope: w0.m0_2, composer: Composer?, i: Int) {
        when (this) {
            // The test needs bit 0x10 set and bits 0x01 and 0x40 clear. With i = 16 it holds and
            // B() is consulted, while i = 17 or i = 80 goes straight to drawing. The same test
            // opens every branch below.
            textButton -> if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val label = W9.m_2.O(composer, 2131886559)
                val typographyLocal = OpacityTokens.localTypography
                // Unlike the outlined and icon variants, this one reads no theme color: 0L goes in
                // the color slot, and only the buttonLabel style comes from the typography local.
                d2_2.b(
                    label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((composer as P0.o).k(typographyLocal) as AppTypography).buttonLabel,
                    composer, 0, 384, 61438,
                )
            }
            debugFloatingButton -> if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                // This variant has an icon and no label, and the icon is tinted with the theme's
                // accent color.
                val icon = Oa.m0_2.H(2131231106, composer, 0)
                val colorsLocal = DefaultTokens.localColors
                M0.s0_2.a(icon, null, null, ((composer as P0.o).k(colorsLocal) as AppColorScheme).accent, composer, 56, 4)
            }
            floatingButton -> if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val companion = b1.m_2.a
                // The icon gets size 24 and is followed by a 10 spacer. The label after it takes
                // the accent color and the floatingButtonLabel style.
                val iconModifier = androidx.compose.foundation.layout.c_2.o(companion, 24f)
                M0.s0_2.a(Oa.m0_2.H(2131231103, composer, 0), null, iconModifier, 0L, composer, 440, 8)
                w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 10f))
                val label = W9.m_2.O(composer, 2131886947)
                val typographyLocal = OpacityTokens.localTypography
                val impl = composer as P0.o
                val style = (impl.k(typographyLocal) as AppTypography).floatingButtonLabel
                d2_2.b(
                    label, null, (impl.k(DefaultTokens.localColors) as AppColorScheme).accent, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530,
                )
            }
            outlinedTextButton -> if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val label = W9.m_2.O(composer, 2131886958)
                val colorsLocal = DefaultTokens.localColors
                val impl = composer as P0.o
                d2_2.b(
                    label, null, (impl.k(colorsLocal) as AppColorScheme).onButton, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, (impl.k(OpacityTokens.localTypography) as AppTypography).buttonLabel,
                    composer, 0, 384, 61434,
                )
            }
            iconTextButton -> if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val alignment = b1.b_2.k
                val companion = b1.m_2.a
                // Only this variant opens its own row node, using w0.i_2.a and b1.b_2.k with flags
                // 48. Its children go inside that node before the closing p(true).
                val rowPolicy = w0.k0_2.b(w0.i_2.a, alignment, composer, 48)
                val impl = composer as P0.o
                val keyHash = impl.P
                val locals = impl.m()
                val modifier = b1.a_2.d(composer, companion)
                val nodeFactory = z1.j_2.b
                impl.a0()
                // O chooses between l(nodeFactory) and j0() after a0(). The policy, locals, key
                // hash and modifier setters then run in both cases.
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(composer, rowPolicy, z1.j_2.g)
                P0.d_2.c0(composer, locals, z1.j_2.f)
                val setKeyHash = z1.j_2.j
                // The key hash is reapplied only when O is true or L() differs from the hash
                // captured before a0().
                if (impl.O || impl.L() != keyHash) {
                    ComposerUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                P0.d_2.c0(composer, modifier, z1.j_2.d)
                val icon = Oa.m0_2.H(2131231111, composer, 0)
                val colorsLocal = DefaultTokens.localColors
                // The icon and the label both take onButton from the same colors local and are
                // separated by an 8 spacer.
                M0.s0_2.a(icon, null, null, (impl.k(colorsLocal) as AppColorScheme).onButton, composer, 56, 4)
                w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 8f))
                d2_2.b(
                    W9.m_2.O(composer, 2131886957), null, (impl.k(colorsLocal) as AppColorScheme).onButton, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(OpacityTokens.localTypography) as AppTypography).buttonLabel,
                    composer, 0, 384, 61434,
                )
                // This is the only p(true) in this branch, matching its single a0() call.
                impl.p(true)
            }
            plainTextButton -> if ((i and 0x51) == 16 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val label = W9.m_2.O(composer, 2131886935)
                val colorsLocal = DefaultTokens.localColors
                val impl = composer as P0.o
                // Only this variant uses smallButtonLabel, paired with the onButton color.
                d2_2.b(
                    label, null, (impl.k(colorsLocal) as AppColorScheme).onButton, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, (impl.k(OpacityTokens.localTypography) as AppTypography).smallButtonLabel,
                    composer, 0, 0, 65530,
                )
            }
        }
    }
}
