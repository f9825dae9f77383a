/*
 * These entry points wrap CardTextContent in a bordered card, or lay out an icon next to a label.
 * Each one casts the composer to P0.o, calls Y() with its own constant, and builds a dirty mask
 * from changed plus f() or d() on its parameters. From that mask it either calls P() or draws. On
 * both paths it then asks t() for a scope, and when one is returned it stores an object carrying
 * the same arguments in the scope's d field.
 */
package app.map

import M0.d2_2

import androidx.compose.runtime.Composer

import app.citydetail.ContentWrapper

import composeutil.ComposerUtils

import theme.AppColorScheme
import theme.AppTypography
import app.typography.ColorDefaults
import app.typography.DefaultTokens
import app.typography.OpacityTokens

object RidingInfoViews {
    /**
     * M0.w0_2.d receives size 86 by 40, shape C0.j_2.a(4), a ColorDefaults.cardBorder border of
     * width 1, and CardTextContent of kind 0 wrapped by X0.b_2.c.
     */
    fun largeNumberCard(
        kanaText: String,
        numberText: String,
        composer: Composer?,
        changed: Int,
    ) {
        val impl = composer as P0.o
        impl.Y(-2061297831)
        // For kanaText, f() contributes 4 or 2; for numberText it contributes 32 or 16. With
        // changed = 0 and both f() false, the mask is 2|16 = 18, and 18 and 0x5b = 18, so B()
        // decides. If either f() is true, the result is 16 or 2, and the card is drawn.
        if ((((if (impl.f(kanaText)) 4 else 2) or changed or (if (impl.f(numberText)) 32 else 16)) and 0x5b) == 18 && impl.B()) {
            impl.P()
        } else {
            val shape = C0.j_2.a(4)
            val border = r0.w_2.d(ColorDefaults.cardBorder, 1)
            M0.w0_2.d(
                androidx.compose.foundation.layout.c_2.p(b1.m_2.a, 86f, 40f), shape, null, null, border,
                X0.b_2.c(-1214308277, impl, CardTextContent(kanaText, numberText, 0)),
                impl, 196614, 12,
            )
        }
        val scope = impl.t()
        if (scope != null) {
            // The last argument, 0 here and 1 in smallNumberCard, matches the kind given to
            // CardTextContent.
            scope.d = NumberCardRestart(this, kanaText, numberText, changed, 0)
        }
    }

    /**
     * Same flow as largeNumberCard, with size 68 by 30, content key -1882109520 and kind 1.
     */
    fun smallNumberCard(
        kanaText: String,
        numberText: String,
        composer: Composer?,
        changed: Int,
    ) {
        val impl = composer as P0.o
        impl.Y(1360235362)
        if ((((if (impl.f(kanaText)) 4 else 2) or changed or (if (impl.f(numberText)) 32 else 16)) and 0x5b) == 18 && impl.B()) {
            impl.P()
        } else {
            val shape = C0.j_2.a(4)
            val border = r0.w_2.d(ColorDefaults.cardBorder, 1)
            M0.w0_2.d(
                androidx.compose.foundation.layout.c_2.p(b1.m_2.a, 68f, 30f), shape, null, null, border,
                X0.b_2.c(-1882109520, impl, CardTextContent(kanaText, numberText, 1)),
                impl, 196614, 12,
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = NumberCardRestart(this, kanaText, numberText, changed, 1)
        }
    }

    fun iconLabel(
        text: String?,
        size: Int,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var iconSize = size
        val impl = composer as P0.o
        impl.Y(-1960426649)
        // The text bits (0xe) come from f(text) only when changed left them at zero. Otherwise
        // changed is used as given.
        var dirty = if ((changed and 0xe) == 0) {
            changed or (if (impl.f(text)) 4 else 2)
        } else {
            changed
        }
        // Bit 2 of defaults marks size as omitted, and the size bits are then forced to 0x30.
        // Otherwise d(iconSize) adds 32 or 16, but only when changed left bits 0x70 clear.
        val sizeDefaulted = defaults and 2
        if (sizeDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.d(iconSize)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && impl.B()) {
            impl.P()
        } else {
            // Icon and text size fall back to 20 when not given
            if (sizeDefaulted != 0) {
                iconSize = 20
            }
            val alignment = b1.b_2.k
            val companion = b1.m_2.a
            val rowPolicy = w0.k0_2.b(w0.i_2.a, alignment, impl, 48)
            val keyHash = impl.P
            val locals = impl.m()
            val modifier = b1.a_2.d(impl, companion)
            val nodeFactory = z1.j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, rowPolicy, z1.j_2.g)
            P0.d_2.c0(impl, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (impl.O || impl.L() != keyHash) {
                ComposerUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            P0.d_2.c0(impl, modifier, z1.j_2.d)
            val icon = Oa.m0_2.H(2131231111, impl, 0)
            val colorsLocal = DefaultTokens.localColors
            val tint = (impl.k(colorsLocal) as AppColorScheme).accent
            val tintFilter = i1.j_2(tint, 5, i1.k_2.a.a(tint, 5))
            r0.d0_2.c(
                icon, null, androidx.compose.foundation.layout.c_2.o(companion, iconSize.toFloat()), null, null, 0.0f,
                tintFilter, impl, 56, 56,
            )
            w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(companion, 2f))
            // A null text gives an empty label, while the icon is still drawn.
            val label = if (text == null) "" else text
            val baseStyle = (impl.k(OpacityTokens.localTypography) as AppTypography).iconLabelText
            val lineHeight = M.g_2.U(iconSize)
            // iconSize sets the icon's size and fills both the third argument and lineHeight of
            // the copied iconLabelText style. With size omitted, all three are 20.
            val style = I1.M_2.a(baseStyle, 0L, M.g_2.U(iconSize), null, null, 0L, 0, lineHeight, null, null, 16646141)
            d2_2.b(
                label, null, (impl.k(colorsLocal) as AppColorScheme).accent, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, style, impl, 0, 0, 65530,
            )
            impl.p(true)
        }
        val scope = impl.t()
        if (scope != null) {
            // ContentWrapper receives iconSize after any defaulting, together with the original
            // changed and defaults.
            scope.d = ContentWrapper(this, text, iconSize, changed, defaults)
        }
    }
}
