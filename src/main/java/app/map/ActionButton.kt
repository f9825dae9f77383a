/*
 * Draws a clickable box that carries a fill and a border and holds one text label. Its colors,
 * border width and text style come from a ComposeSupport object. The function takes one of two
 * branches: a skip branch, or a full branch that builds the modifier chain, emits the box node and
 * renders the text. In both cases it then passes the resolved arguments to ScreenContent for the
 * scope returned by composerImpl.t().
 */
package app.map

import androidx.compose.runtime.Composer
import app.search.DispatchFunction0
import app.coupon.ScreenContent
import app.ui.components3.ComposeSupport

val buttonHeight: Float = 38f

/**
 * One shape value is shared by every ActionButton and passed to both the fill call and the border
 * call below.
 */
val buttonShape: C0.i_2 = C0.j_2.a(12f)

/** Bordered, rounded button with a centered label; the click shows no indication. */
fun ActionButton(
    onClick: Function0<Unit>,
    modifier: b1.p_2,
    interactionSource: v0.j_2?,
    style: ComposeSupport,
    text: String,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as P0.o
    composerImpl.Y(-1722670185)
    // Each argument adds one of two flag values: onClick adds 4 or 2, style adds 2048 or 1024, and
    // text adds 16384 or 8192. 0x180 is always ORed in.
    val dirty = changed or (if (composerImpl.h(onClick)) 4 else 2) or 0x180 or
        (if (composerImpl.f(style)) 2048 else 1024) or (if (composerImpl.f(text)) 16384 else 8192)
    val source: v0.j_2?
    if ((0xb6db and dirty) == 9362 && composerImpl.B()) {
        composerImpl.P()
        source = interactionSource
    } else {
        val empty = P0.k_2.a
        composerImpl.W(-502826566)
        val rememberedSource = composerImpl.L()
        // If the value read back is the empty marker, it is replaced by one from p0.H_2.s.
        // Otherwise the earlier value is reused.
        source = (if (rememberedSource === empty) p0.H_2.s(composerImpl) else rememberedSource) as v0.j_2
        composerImpl.p(false)
        val sized = androidx.compose.foundation.layout.c_2.b(b1.m_2.a, 0.0f, buttonHeight, 1)
        composerImpl.W(-502814916)
        // With changed = 0, dirty and 0xe is 4 when h(onClick) is true and 2 when it is false. So
        // the handler is rebuilt only for a changed onClick or an empty slot.
        val onClickChanged = (dirty and 0xe) == 4
        var clickHandler = composerImpl.L()
        if (onClickChanged || clickHandler === empty) {
            clickHandler = DispatchFunction0(onClick, 13)
            composerImpl.g0(clickHandler)
        }
        val handler = clickHandler as Function0<*>
        composerImpl.p(false)
        val clickable = androidx.compose.foundation.a_2.d(sized, source, null, false, null, handler, 28)
        val backgroundColor = style.backgroundColor(composerImpl)
        val shape = buttonShape
        // The fill wraps the clickable modifier first, then the border wraps that, and the
        // caller's modifier is appended last with h.
        val boxModifier = r0.s_2.g(
            androidx.compose.foundation.a_2.b(clickable, backgroundColor, shape),
            style.borderWidth(composerImpl),
            style.borderColor(composerImpl),
            shape,
        ).h(modifier)
        val measurePolicy = w0.n.e(b1.b_2.e, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = b1.a_2.d(composerImpl, boxModifier)
        val nodeFactory = z1.j_2.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        P0.d_2.c0(composerImpl, measurePolicy, z1.j_2.g)
        P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
        val setKeyHash = z1.j_2.j
        // The key hash is applied only when composerImpl.O is true or the value read back differs
        // from compositeKeyHash.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            app.ekyc.flow.E6_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
        val textStyle = style.textStyle(composerImpl)
        // The text flag is dirty shr 12 and 0xe, so 16384 becomes 4 and 8192 becomes 2, the same
        // encoding used for onClick.
        M0.d2_2.b(text, null, style.textColor(composerImpl), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            textStyle, composerImpl, dirty shr 12 and 0xe, 0, 65530)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // This receives source rather than interactionSource, so a source created on the full
        // branch is the one passed on.
        scope.d = ScreenContent(onClick, modifier, source, style, text, changed)
    }
}
