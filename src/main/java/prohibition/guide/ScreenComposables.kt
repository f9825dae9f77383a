/*
 * Builds the composables of a guide screen and adds two networking helpers. SectionContent lays
 * out a titled column. Inside it, BottomActionRow places three IconLabelItem tiles side by side
 * and ActionTriple puts three more callbacks into a container. HorizontalPager and VerticalPager
 * fill in defaults and forward to r0.s_2.b, while PagerContent caches helper objects and hands
 * them to y0.H_2.c. Each composable first packs per-argument bits into a dirty mask, then either
 * bypasses or emits its body, then registers a lambda that calls itself again with changed or
 * 0x0001. combineHeaders merges two header lists using isEndToEndHeader, and decodeX509Certificate
 * parses raw bytes into an X509Certificate.
 */
package prohibition.guide

import A1.G0_2
import Dl.W_2
import Dl.k0_2
import M0.d2_2
import M0.s0_2
import M0.w0_2
import Oa.m0_2
import P0.Q
import P0.V0_2
import P0.j0_2
import Vg.w_2
import actions.GuideActions
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import app.ekyc.flow.E6_2
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import p0.S_2
import app.account.ui.d0_2
import app.ui5.Z_2
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import w0.g0_2
import w0.n0_2

const val IndexZeroA = 0
const val IndexZeroB = 0
const val IndexZeroC = 0

/**
 * Passes the three callbacks to w0_2.d inside a content lambda built by X0.b_2.c around
 * W_2(onFirst, onSecond, onThird, ...). The same call gets a shape made from 16f and a color taken
 * from AppColors.cardBackground. Only the callbacks get bits from composer.h. The modifier's
 * three-bit slot comes unchanged from the caller's changed value.
 */
fun ActionTriple(
    modifier: b1.p_2,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    composer: Composer, changed: Int
) {
    val composer = composer as P0.o
    composer.Y(-280963413)
    // Each bit pair records whether the matching argument changed since the last composition.
    val dirty = (if (composer.h(onFirst)) 0x0020 else 0x0010) or changed or
        (if (composer.h(onSecond)) 0x0100 else 0x0080) or (if (composer.h(onThird)) 0x0800 else 0x0400)
    // 0x16db keeps bit 0 and the outer two bits of each three-bit slot. 1170 (0x492) requires only
    // the lowest bit of each slot. Worked example: SectionContent passes changed = 6; with all
    // three composer.h calls false, dirty is 0x496, which masks to 0x492, so composer.P() runs
    // when composer.B() is also true. The restart lambda passes changed or 0x0001, which sets bit
    // 0, and the else branch then always runs.
    if ((dirty and 0x16db) == 1170 && composer.B()) {
        composer.P()
    } else {
        val shape = C0.j_2.a(16f)
        val border = G9.b_2.d(0f, composer)
        w0_2.d(
            modifier, shape, ti.a_2.c(
                (composer.k(LocalAppColors) as AppColors).cardBackground,
                null,
                composer,
                14
            ), border, null, X0.b_2.c(
                -1033030663,
                composer,
                W_2(onFirst, onSecond, onThird, 0x0010)
            ), composer, 0x00030006, 0x00000010
        )
    }
    // The lambda is attached only when composer.t() returns non-null. It captures the original
    // arguments and adds 0x0001 to changed, so a rerun reaches the else branch whatever the
    // callbacks' bits are.
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            ActionTriple(modifier, onFirst, onSecond, onThird, composer, changed or 0x0001)
        }
    }
}

/**
 * Fills in defaults for the arguments whose changedFlags bit is set, then forwards to r0.s_2.b
 * with true as the fourth argument and both alignments in the positions before the two nulls.
 * changedFlags bits: 0x1 modifier, 0x2 state, 0x4 contentPadding, 0x10 verticalAlignment, 0x20
 * horizontalAlignment.
 */
fun HorizontalPager(modifier: b1.p_2,
                    state: x0.v_2,
                    contentPadding: g0_2,
                    verticalAlignment: w0.g_2,
                    horizontalAlignment: b1.e_2,
                    snapBehavior: t0.o,
                    reverse: Boolean,
                    onPageChange: (Int) -> Unit,
                    composer: Composer,
                    changed: Int,
                    changedFlags: Int)
{
    // The parameters are copied into vars because the default branch below overwrites them and the
    // restart lambda must replay the substituted values.
    var modifier = modifier
    var state = state
    var contentPadding = contentPadding
    var verticalAlignment = verticalAlignment
    var horizontalAlignment = horizontalAlignment
    var snapBehavior = snapBehavior
    var reverse = reverse
    val composer = composer as P0.o

    composer.Y(-740714857)
    // A defaulted modifier gets slot value 0x6 without calling composer.f. Its low bit then
    // satisfies the bypass test on its own.
    val defaultFlagsA = changedFlags and 0x0001
    var dirty = if (defaultFlagsA != 0) {
        changed or 0x0006
    } else if ((changed and 0x0006) == 0) {
        (if (composer.f(modifier)) 0x0004 else 0x0002) or changed
    } else {
        changed
    }
    // A defaulted state always yields 0x0010, the low-bit value. Otherwise composer.f(state) picks
    // 0x0020 or 0x0010. The same pattern applies to verticalAlignment with 0x4000 or 0x2000.
    if ((changed and 0x0030) == 0) {
        dirty = dirty or (if ((changedFlags and 0x0002) == 0 && composer.f(state)) 0x0020 else 0x0010)
    }

    val defaultFlagsB = changedFlags and 0x0004
    if (defaultFlagsB != 0) {
        dirty = dirty or 0x0180
    } else if ((changed and 0x0180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 0x0100 else 0x0080)
    }
    dirty = dirty or 0x0c00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((changedFlags and 0x0010) == 0 && composer.f(verticalAlignment)) 0x4000 else 0x2000)
    }
    val defaultFlagsC = changedFlags and 0x0020
    if (defaultFlagsC != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(horizontalAlignment)) 0x20000 else 0x10000)
    }
    dirty = (if ((changed and 0x180000) == 0) dirty or 0x80000 else dirty) or 0xc00000
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onPageChange)) 0x4000000 else 0x2000000)
    }

    // 0x2492493 tests bit 0 and the lowest bit of nine three-bit slots. 38347922 (0x2492492)
    // requires every such bit set and bit 0 clear. For example, if each composer check picked its
    // smaller value (0x10, 0x80, 0x2000, 0x10000, 0x2000000), the mask matches and the body can be
    // bypassed.
    if ((dirty and 0x2492493) == 38347922 && composer.B()) {
        composer.P()
    } else {
        composer.R()
        val maskedDirty: Int
        // With bit 0 of changed set and composer.z() false, no defaults are computed and the
        // passed arguments stay as given. Only the bits of defaulted slots are cleared, so 0x70
        // for state and 0xe000 for verticalAlignment are not forwarded.
        if ((changed and 0x0001) != 0 && !composer.z()) {
            composer.P()
            if ((changedFlags and 0x0002) != 0) {
                dirty = dirty and 0x70.inv()
            }
            maskedDirty = (if ((changedFlags and 0x0010) != 0) dirty and 0xe000.inv() else dirty) and 0x380000.inv()
        } else {
            // Each argument flagged in changedFlags is replaced: modifier by b1.m_2.a, state by
            // x0.x_2.a(0, 0, 3, composer), contentPadding by four zeros, verticalAlignment by
            // w0.i_2.c and horizontalAlignment by b1.b_2.m.
            if (defaultFlagsA != 0) {
                modifier = b1.m_2.a
            }
            if ((changedFlags and 0x0002) != 0) {
                state = x0.x_2.a(0, 0, 3, composer)
                dirty = dirty and 0x70.inv()
            }
            if (defaultFlagsB != 0) {
                val zero = 0f
                contentPadding = g0_2(zero, zero, zero, zero)
            }
            if ((changedFlags and 0x0010) != 0) {
                verticalAlignment = w0.i_2.c
                dirty = dirty and 0xe000.inv()
            }
            if (defaultFlagsC != 0) {
                horizontalAlignment = b1.b_2.m
            }
            // On this branch snapBehavior is always taken from a cached t0.o tied to the current
            // density. The value from composer.L() is reused unless composer.f(localDensity) is
            // true or the value is the P0.k_2.a marker; in that case a new t0.o is created and
            // passed to composer.g0.
            val localDensity = S_2.a(composer)
            val densityChanged = composer.f(localDensity)
            var fling: Any? = composer.L()
            if (densityChanged || fling === P0.k_2.a) {
                fling = t0.o(localDensity)
                composer.g0(fling)
            }
            snapBehavior = fling as t0.o
            reverse = true
            // Both branches clear 0x380000 before packing, so none of those three bits reach
            // r0.s_2.b through the 0x380000 term below.
            maskedDirty = dirty and 0x380000.inv()
        }
        composer.q()
        // The first mask copies maskedDirty's low four slots in place and ORs in the fixed 0x6000.
        // It also moves bits 22–24 down to 19–21 via shr 3, bits 16–18 up to 25–27 via shl 9, and
        // bits 13–15 up to 28–30 via shl 15. Example: verticalAlignment slot 0x4000 shl 15 gives
        // 0x20000000. The second mask takes bits 25–27 down to 7–9.
        r0.s_2.b(
            modifier, state, contentPadding, true, snapBehavior, reverse, horizontalAlignment,
            verticalAlignment, null, null, onPageChange, composer,
            (maskedDirty and 0xe) or 0x6000 or (maskedDirty and 0x70) or (maskedDirty and 0x380) or
                (maskedDirty and 0x1c00) or ((maskedDirty shr 3) and 0x380000) or
                ((maskedDirty shl 9) and 0xe000000) or ((maskedDirty shl 15) and 0x70000000),
            (maskedDirty shr 18) and 0x380, 3200
        )
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            HorizontalPager(modifier, state, contentPadding, verticalAlignment, horizontalAlignment, snapBehavior,
                reverse, onPageChange, composer, changed or 0x0001, changedFlags)
        }
    }
}

/**
 * Works like HorizontalPager, but passes false as the fourth argument to r0.s_2.b and nulls in the
 * two alignment positions, with alignment and flingBehavior last. changedFlags 0x10 defaults
 * flingBehavior to w0.i_2.a and 0x80 defaults reverse to true. alignment is always b1.b_2.j on the
 * default branch.
 */
fun VerticalPager(modifier: b1.p_2,
                  state: x0.v_2,
                  contentPadding: g0_2,
                  flingBehavior: w0.d_2,
                  alignment: b1.f_2,
                  snapBehavior: t0.o,
                  reverse: Boolean,
                  onPageChange: (Int) -> Unit,
                  composer: Composer, changed: Int, changedFlags: Int)
{
    var modifier = modifier
    var state = state
    var contentPadding = contentPadding
    var flingBehavior = flingBehavior
    var alignment = alignment
    var snapBehavior = snapBehavior
    var reverse = reverse
    val composer = composer as P0.o
    composer.Y(-1724297413)
    val defaultFlagsA = changedFlags and 0x0001
    var dirty = if (defaultFlagsA != 0) {
        changed or 0x0006
    } else if ((changed and 0x0006) == 0) {
        (if (composer.f(modifier)) 0x0004 else 0x0002) or changed
    } else {
        changed
    }
    if ((changed and 0x0030) == 0) {
        dirty = dirty or (if ((changedFlags and 0x0002) == 0 && composer.f(state)) 0x0020 else 0x0010)
    }
    val defaultFlagsB = changedFlags and 0x0004
    if (defaultFlagsB != 0) {
        dirty = dirty or 0x0180
    } else if ((changed and 0x0180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 0x0100 else 0x0080)
    }
    dirty = dirty or 0x0c00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((changedFlags and 0x0010) == 0 && composer.f(flingBehavior)) 0x4000 else 0x2000)
    }
    // When the caller left 0x180000 empty, 0xb0000 adds 0x80000 plus 0x30000; otherwise only
    // 0x30000 is added. Bits 16 and 17 are therefore always set.
    dirty = if ((changed and 0x180000) == 0) dirty or 0xb0000 else dirty or 0x30000
    val defaultFlagsReverse = changedFlags and 0x0080
    if (defaultFlagsReverse != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        // composer.g compares the Boolean reverse, choosing 0x800000 or 0x400000, unless reverse
        // was defaulted and already given 0xc00000.
        dirty = dirty or (if (composer.g(reverse)) 0x800000 else 0x400000)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onPageChange)) 0x4000000 else 0x2000000)
    }
    if ((dirty and 0x2492493) == 38347922 && composer.B()) {
        composer.P()
    } else {
        composer.R()
        val maskedDirty: Int
        if ((changed and 0x0001) != 0 && !composer.z()) {
            composer.P()
            if ((changedFlags and 0x0002) != 0) {
                dirty = dirty and 0x70.inv()
            }
            maskedDirty = (if ((changedFlags and 0x0010) != 0) dirty and 0xe000.inv() else dirty) and 0x380000.inv()
        } else {
            if (defaultFlagsA != 0) {
                modifier = b1.m_2.a
            }
            if ((changedFlags and 0x0002) != 0) {
                state = x0.x_2.a(0, 0, 3, composer)
                dirty = dirty and 0x70.inv()
            }
            if (defaultFlagsB != 0) {
                val zero = 0f
                contentPadding = g0_2(zero, zero, zero, zero)
            }
            if ((changedFlags and 0x0010) != 0) {
                flingBehavior = w0.i_2.a
                dirty = dirty and 0xe000.inv()
            }
            alignment = b1.b_2.j
            val localDensity = S_2.a(composer)
            val densityChanged = composer.f(localDensity)
            var fling: Any? = composer.L()
            if (densityChanged || fling === P0.k_2.a) {
                fling = t0.o(localDensity)
                composer.g0(fling)
            }
            snapBehavior = fling as t0.o
            // Only the default branch clears the bits of defaulted slots, so a reverse passed in
            // by the caller keeps its own value here.
            maskedDirty = dirty and 0x380000.inv()
            if (defaultFlagsReverse != 0) {
                reverse = true
            }
        }
        composer.q()
        // The second mask gathers bits 16–18 into 1–3, bits 13–15 (flingBehavior) into 4–6, and
        // bits 25–27 (onPageChange) into 7–9. Example: composer.h(onPageChange) true sets
        // 0x4000000, and shr 18 turns it into 0x100.
        r0.s_2.b(modifier, state, contentPadding, false,
            snapBehavior, reverse, null, null, alignment, flingBehavior, onPageChange
            , composer,
            (maskedDirty and 0xe) or 0x6000 or (maskedDirty and 0x70) or (maskedDirty and 0x380) or
                (maskedDirty and 0x1c00) or ((maskedDirty shr 3) and 0x380000),
            ((maskedDirty shr 15) and 0xe) or ((maskedDirty shr 9) and 0x70) or ((maskedDirty shr 18) and 0x380),
            896)
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            VerticalPager(modifier, state, contentPadding, flingBehavior, alignment, snapBehavior, reverse,
                onPageChange, composer, changed or 0x0001, changedFlags)
        }
    }
}

/**
 * Validates beyondViewportPageCount, then builds and caches a chain of helpers, each rebuilt only
 * when an input it reads has its changed bit set. It then assembles a modifier chain and calls
 * y0.H_2.c with the item provider, that modifier, pagerStateHolder.t and the measure policy.
 * orientation is fixed to Z_2.Horizontal and centerAlignment to b1.b_2.n. dirty holds slots for
 * ten inputs and dirty1 for six more.
 */
fun PagerContent(
    spacing: Float,
    beyondViewportPageCount: Int,
    changed: Int,
    changed1: Int,
    content: X0.a_2,
    composer: Composer,
    alignment: b1.f_2,
    modifier: b1.p_2,
    flingBehavior: u0.h_2,
    scrollBehavior: u0.m_2,
    contentPadding: g0_2,
    pagerState: z0.a_2,
    pagerStateHolder: z0.d_2,
    lazyState: z0.l_2,
    reverse: Boolean
)  {
    val orientation = Z_2.Horizontal
    val centerAlignment = b1.b_2.n
    val composer = composer as P0.o
    composer.Y(538371694)
    // dirty's slot order: modifier, pagerStateHolder, contentPadding, constant false, orientation,
    // flingBehavior, reverse, beyondViewportPageCount, spacing, lazyState. composer.d, composer.c
    // and composer.g are used for the Int, Float and Boolean inputs.
    var dirty = if ((changed and 0x0006) == 0) (if (composer.f(modifier)) 0x0004 else 0x0002) or changed else changed
    if ((changed and 0x0030) == 0) {
        dirty = dirty or (if (composer.f(pagerStateHolder)) 0x0020 else 0x0010)
    }
    if ((changed and 0x0180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 0x0100 else 0x0080)
    }
    if ((changed and 0x0c00) == 0) {
        dirty = dirty or (if (composer.g(false)) 0x0800 else 0x0400)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(orientation)) 0x4000 else 0x2000)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 0x20000 else 0x10000)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(reverse)) 0x100000 else 0x80000)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.d(beyondViewportPageCount)) 0x800000 else 0x400000)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.c(spacing)) 0x4000000 else 0x2000000)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(lazyState)) 0x20000000 else 0x10000000)
    }
    // dirty1's slot order: pagerState, a literal null, centerAlignment, alignment, scrollBehavior,
    // content.
    var dirty1 = if ((changed1 and 0x0006) == 0) changed1 or (if (composer.h(pagerState)) 0x0004 else 0x0002) else changed1
    if ((changed1 and 0x0030) == 0) {
        dirty1 = dirty1 or (if (composer.h(null)) 0x0020 else 0x0010)
    }
    if ((changed1 and 0x0180) == 0) {
        dirty1 = dirty1 or (if (composer.f(centerAlignment)) 0x0100 else 0x0080)
    }
    if ((changed1 and 0x0c00) == 0) {
        dirty1 = dirty1 or (if (composer.f(alignment)) 0x0800 else 0x0400)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.f(scrollBehavior)) 0x4000 else 0x2000)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.h(content)) 0x20000 else 0x10000)
    }
    // The same low-bit rule is applied to both masks: 0x12492493 must give 306783378 (0x12492492)
    // and 0x12493 must give 74898 (0x12492). Bit 0 of each must be clear.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.B()) {
        composer.P()
    } else {
        // Negative counts throw IllegalArgumentException before any cached value is read or
        // written. Zero is accepted.
        if (beyondViewportPageCount < 0) {
            val message = p0.H_2.j(beyondViewportPageCount, "beyondViewportPageCount should be greater than or equal to 0, you selected ")
            throw IllegalArgumentException(message.toString())
        }
        // holderBits is 32 when the holder slot carries 0x20, whether from
        // composer.f(pagerStateHolder) or from the caller. The state getter, measure getter,
        // semantics, fling, scroll and beyond-bounds helpers all rebuild in that case.
        val holderBits = dirty and 0x0070
        var storedStateGetter: Any? = composer.L()
        val empty = P0.k_2.a
        if (holderBits == 32 || storedStateGetter === empty) {
            storedStateGetter = Uk.a_2(pagerStateHolder, 5)
            composer.g0(storedStateGetter)
        }
        val stateGetter = storedStateGetter as Function0<*>
        val shifted = dirty shr 3
        val holderMask = shifted and 0xe
        val shiftedDirty1 = dirty1 shr 12
        val providerMask = holderMask or (shiftedDirty1 and 0x70) or ((dirty1 shl 3) and 0x380)
        val contentState = P0.d_2.Y(content, composer)
        val emptyState = P0.d_2.Y(null, composer)
        // The xor test decides change without asking the composer when possible. For a slot value
        // v, (v xor 6) > 4 holds only for 0 or values with bit 3 set, and then composer.f decides.
        // Otherwise (v and 6) == 4 decides. Example: 0x20 shifted to 4 gives 4 xor 6 = 2, and 4
        // and 6 = 4, so the slot counts as changed. 0x10 shifted to 2 gives false.
        val providerChanged = ((((providerMask and 0xe) xor 6) > 4 && composer.f(pagerStateHolder)) || (providerMask and 6) == 4) or
            composer.f(contentState) or composer.f(emptyState) or composer.f(stateGetter)
        var storedItemProvider: Any? = composer.L()
        // The item provider wraps two values created by P0.d_2.G under policy Q.d. The first
        // combines contentState, emptyState and stateGetter through A0.j_2; the second feeds that
        // into m4.v_2 together with the holder.
        if (providerChanged || storedItemProvider === empty) {
            val valueType = V0_2::class.java
            val policy = Q.d
            val derivedContent = P0.d_2.G(policy, A0.j_2(contentState, emptyState, stateGetter, 24))
            val derivedProvider = P0.d_2.G(policy, m4.v_2(20, derivedContent, pagerStateHolder))
            storedItemProvider = Gg.h_2(0, 3, valueType, derivedProvider, "value", "getValue()Ljava/lang/Object;")
            composer.g0(storedItemProvider)
        }
        val itemProvider = storedItemProvider as lf.u_2
        val storedScope = composer.L()
        // The stored slot is reused unless it holds the P0.k_2.a marker; only then is a new value
        // built through p0.H_2.e. Its field a becomes coroutineScope.
        val coroutineScope = ((if (storedScope === empty) p0.H_2.e(P0.d_2.C(kotlin.coroutines.i_2.a, composer), composer) else storedScope) as P0.v_2).a
        var storedMeasureGetter: Any? = composer.L()
        if (holderBits == 32 || storedMeasureGetter === empty) {
            storedMeasureGetter = Uk.a_2(pagerStateHolder, 4)
            composer.g0(storedMeasureGetter)
        }
        val measureGetter = storedMeasureGetter as Function0<*>
        val shifted6 = dirty shr 6
        val shifted18 = dirty1 shl 18
        // measureMask re-lays dirty and dirty1 into one word for the tests below. Examples:
        // beyondViewportPageCount 0x800000 shr 6 becomes 0x20000 (131072), spacing 0x4000000
        // becomes 0x100000, lazyState 0x20000000 becomes 0x800000, and alignment 0x800 shl 18
        // becomes 0x20000000.
        val measureMask = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
            (shifted6 and 0x1c00000) or (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
        val spacingBits = dirty and 0x1c00
        val holderChanged = (((measureMask and 0x70) xor 0x30) > 32 && composer.f(pagerStateHolder)) || (measureMask and 0x30) == 32
        val paddingChanged: Boolean
        // This is the xor test written as its negation. Example: a padding slot of 0x100 makes
        // (measureMask and 0x180) equal 256, so paddingChanged becomes true without calling
        // composer.f.
        if (((((measureMask and 0x380) xor 0x180) <= 256) || !composer.f(contentPadding)) && (measureMask and 0x180) != 256) {
            paddingChanged = false
        } else {
            paddingChanged = true
        }
        val layoutChanged = paddingChanged or holderChanged or
            ((((measureMask and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) || (measureMask and 0xc00) == 2048) or
            ((((0xe000 and measureMask) xor 0x6000) > 16384 && composer.f(orientation)) || (measureMask and 0x6000) == 16384)
        // Boolean or evaluates every operand, so each composer.f, c and d check in this chain runs
        // on every pass rather than stopping at the first true. Any true result rebuilds M0.d_2.
        val measureChanged = ((((0xe000000 and measureMask) xor 0x6000000) > 67108864 && composer.f(centerAlignment)) || (measureMask and 0x6000000) == 67108864) or
            layoutChanged or
            ((((0x70000000 and measureMask) xor 0x30000000) > 536870912 && composer.f(alignment)) || (measureMask and 0x30000000) == 536870912) or
            ((((measureMask and 0x380000) xor 0x180000) > 1048576 && composer.c(spacing)) || (measureMask and 0x180000) == 1048576) or
            ((((0x1c00000 and measureMask) xor 0xc00000) > 8388608 && composer.f(lazyState)) || (measureMask and 0xc00000) == 8388608) or
            ((((shiftedDirty1 and 0xe) xor 6) > 4 && composer.f(scrollBehavior)) || (shiftedDirty1 and 6) == 4) or
            composer.f(measureGetter) or
            ((((measureMask and 0x70000) xor 0x30000) > 131072 && composer.d(beyondViewportPageCount)) || (measureMask and 0x30000) == 131072) or
            composer.f(coroutineScope)
        var storedMeasurePolicy: Any? = composer.L()
        if (measureChanged || storedMeasurePolicy === empty) {
            val policy = M0.d_2(pagerStateHolder, contentPadding, spacing, lazyState, itemProvider, measureGetter, alignment,
                beyondViewportPageCount, scrollBehavior, coroutineScope)
            composer.g0(policy)
            storedMeasurePolicy = policy
        }
        val measurePolicy = storedMeasurePolicy as Function2<*, *, *>
        // The semantic state x0.c_2 depends only on the holder and the constant false.
        val semanticsChanged = ((((holderMask xor 6) > 4) && composer.f(pagerStateHolder)) || (shifted and 6) == 4) or composer.g(false)
        var storedSemanticState: Any? = composer.L()
        if (semanticsChanged || storedSemanticState === empty) {
            storedSemanticState = x0.c_2(pagerStateHolder, false, 1)
            composer.g0(storedSemanticState)
        }
        val semanticState = storedSemanticState as x0.c_2
        // The fling object is rebuilt when the holder slot is 0x20 or the flingBehavior slot is
        // 0x20000 (131072).
        val flingChanged = (holderBits == 32) or ((dirty and 0x70000) == 131072)
        var storedFling: Any? = composer.L()
        if (flingChanged || storedFling === empty) {
            storedFling = z0.H_2(flingBehavior, pagerStateHolder)
            composer.g0(storedFling)
        }
        val pagerFling = storedFling as z0.H_2
        // scrollSpec is read through composer.k(t0.g_2.a). z0.n is rebuilt when that value or the
        // holder changes.
        val scrollSpec = composer.k(t0.g_2.a) as t0.d_2
        val scrollChanged = (holderBits == 32) or composer.f(scrollSpec)
        var storedScrollHandler: Any? = composer.L()
        if (scrollChanged || storedScrollHandler === empty) {
            storedScrollHandler = z0.n(pagerStateHolder, scrollSpec)
            composer.g0(storedScrollHandler)
        }
        val scrollHandler = storedScrollHandler as z0.n
        // Modifier order: the caller's modifier, then pagerStateHolder.x and .v, then the wrapper
        // built from itemProvider, semanticState, orientation and reverse.
        val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
            modifier.h(pagerStateHolder.x).h(pagerStateHolder.v), itemProvider, semanticState, orientation, reverse
        )
        val companion = b1.m_2.a
        // Only when reverse is true is an extra G1.k_2.a modifier added, carrying k0_2 with the
        // holder and coroutineScope. Otherwise the bare companion is appended.
        val semanticsModifier = if (reverse) {
            layoutModifier.h(G1.k_2.a(companion, false, k0_2(false, pagerStateHolder, coroutineScope, 2)))
        } else {
            layoutModifier.h(companion)
        }
        // beyondMask puts the holder slot in 1–3 and moves beyondViewportPageCount from bits 22–24
        // to 4–6. Example: 0x800000 shr 18 gives 0x20.
        val beyondMask = holderMask or ((dirty shr 18) and 0x70)
        val beyondChanged = (if ((((beyondMask and 0xe) xor 6) > 4 && composer.f(pagerStateHolder)) || (beyondMask and 6) == 4) 1 else 0) or
            (if (((((beyondMask and 0x70) xor 0x30) <= 32) || !composer.d(beyondViewportPageCount)) && (beyondMask and 0x30) != 32) 0 else 1)
        var storedBeyondBounds: Any? = composer.L()
        if (beyondChanged != 0 || storedBeyondBounds === empty) {
            storedBeyondBounds = z0.m_2(pagerStateHolder, beyondViewportPageCount)
            composer.g0(storedBeyondBounds)
        }
        val beyondBoundsState = storedBeyondBounds as z0.m_2
        val layoutDirection = composer.k(G0_2.l) as V1.k_2
        // The mask passed to y0.H_2.l keeps reverse's bits and spacingBits (the constant-false
        // slot), adds 0x200, and moves orientation's bits 13–15 to 16–18 via shl 3.
        y0.H_2.c(
            itemProvider,
            androidx.compose.ui.input.nestedscroll.a_2.a(
                qg.a_2.h(
                    y0.H_2.l(
                        semanticsModifier, beyondBoundsState, pagerStateHolder.u, layoutDirection, orientation, reverse, composer,
                        (dirty and 0x380000) or (0x200 or spacingBits or ((dirty shl 3) and 0x70000))
                    ),
                    pagerStateHolder, orientation, reverse, pagerFling, pagerStateHolder.q, scrollHandler, composer, 0
                ).h(t1.u_2.a(companion, pagerStateHolder, z0.h_2(pagerStateHolder, null))),
                pagerState, null
            ),
            pagerStateHolder.t, measurePolicy, composer, 0
        )
    }
    // Replays every argument with changed or 0x0001 and leaves changed1 untouched.
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            PagerContent(
                spacing, beyondViewportPageCount, changed or 0x0001, changed1, content, composer, alignment,
                modifier, flingBehavior, scrollBehavior, contentPadding, pagerState, pagerStateHolder, lazyState, reverse
            )
        }
    }
}

/**
 * Fills the full width via c_2.d(modifier, 1.0f) and passes qk.f_2.c a shape from C0.j_2.c(24f,
 * 24f, 0f, 0f, 0x000c). The content lambda comes from Bk.b_2 and receives actions.
 */
fun ActionsBar(modifier: b1.p_2, actions: GuideActions, composer: Composer, changed: Int)
{
    var modifier = modifier
    val composer = composer as P0.o
    composer.Y(2064817488)
    // changed or 0x0006 fills the modifier slot, so only actions is tested. 0x5b (bits 0, 1, 3, 4,
    // 6) must equal 0x12 (bits 1, 4). Example: changed 0 with composer.f(actions) false gives
    // 0x16, which masks to 0x12.
    if (((changed or 0x0006 or (if (composer.f(actions)) 0x0020 else 0x0010)) and 0x5b) == 0x12 && composer.B()) {
        composer.P()
    } else {
        modifier = b1.m_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val f = 24f
        qk.f_2.c(
            fullWidth,
            C0.j_2.c(f, f, 0.0f, 0.0f, 0x000c), null, null, null,
            X0.b_2.c(573669402, composer,
                Bk.b_2(0x0017, modifier, actions)), composer, 196608, 0x001c
        )
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int -> ActionsBar(modifier, actions, composer, changed or 0x0001) }
    }
}

/**
 * Emits an outer node holding a clickable tile (full width, 64f, background cardBackground) with
 * the icon inside, followed by the label text. Slots: modifier 0xe, iconRes 0x70, labelRes 0x380,
 * onClick 0x1c00.
 */
fun IconLabelItem(
    iconRes: Int, labelRes: Int, changed: Int,
    composer: Composer, modifier: b1.p_2,
    onClick: () -> Unit
)
{
    val composer = composer as P0.o
    composer.Y(-954550574)
    var dirty = if ((changed and 0x000e) == 0) (if (composer.f(modifier)) 0x0004 else 0x0002) or changed else changed
    if ((changed and 0x0070) == 0) {
        dirty = dirty or (if (composer.d(iconRes)) 0x0020 else 0x0010)
    }
    if ((changed and 0x0380) == 0) {
        dirty = dirty or (if (composer.d(labelRes)) 0x0100 else 0x0080)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 0x0800 else 0x0400)
    }
    if ((dirty and 0x16db) == 1170 && composer.B()) {
        composer.P()
    } else {
        val companion = b1.m_2.a
        val columnModifier = modifier.h(androidx.compose.foundation.layout.c_2.u(companion))
        val layoutMeasurePolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val modifiers = b1.a_2.d(composer, columnModifier)
        val nodeFactory = z1.j_2.b
        // Between composer.a0() and the matching composer.p(true), the node's properties are
        // applied in a fixed order: measure policy, local map, key hash, then modifiers, each
        // through P0.d_2.c0 with a z1.j_2 setter.
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = z1.j_2.g
        P0.d_2.c0(composer, layoutMeasurePolicy, setMeasurePolicy)
        val setLocalMap = z1.j_2.f
        P0.d_2.c0(composer, localMap, setLocalMap)
        val setKeyHash = z1.j_2.j
        // The key hash setter runs only when composer.O is true or the stored value differs from
        // keyHash, so an equal hash is not applied again.
        if (composer.O || composer.L() != keyHash) {
            E6_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = z1.j_2.d
        P0.d_2.c0(composer, modifiers, setModifier)

        val tileModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.e(onClick, eh.d_2.p(companion, C0.j_2.a(16f)), false, 7, null),
                1.0f
            ), 64f
        )
        val colorsLocal = LocalAppColors
        val tileBackground = androidx.compose.foundation.a_2.b(
            tileModifier, (composer.k(colorsLocal) as AppColors).cardBackground, i1.J_2.a
        )
        // The inner node reuses the setters read for the outer node, with its own measure policy,
        // local map, key hash and modifiers.
        val boxMeasurePolicy = w0.n.e(b1.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocalMap = composer.m()
        val boxModifiers = b1.a_2.d(composer, tileBackground)
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        P0.d_2.c0(composer, boxMeasurePolicy, setMeasurePolicy)
        P0.d_2.c0(composer, boxLocalMap, setLocalMap)
        if (composer.O || composer.L() != boxKeyHash) {
            E6_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        P0.d_2.c0(composer, boxModifiers, setModifier)

        val iconModifier = androidx.compose.foundation.layout.b_2.a.a(companion, b1.b_2.e)
        // (dirty shr 3) and 0xe moves iconRes's slot into the first slot of m0_2.H. Example: 0x20
        // becomes 0x4.
        val painter = m0_2.H(iconRes, composer, (dirty shr 3) and 0xe)
        val contentScale = x1.i_2.f
        val tint = (composer.k(colorsLocal) as AppColors).content
        val colorFilter = i1.j_2(tint, 5, i1.k_2.a.a(tint, 5))
        d0_2.c(painter, null, iconModifier, null, contentScale, 0.0f, colorFilter, composer, 24632, 40)
        // This closes the tile node before the label is emitted, so the label sits beside the tile
        // inside the outer node.
        composer.p(true)

        val labelModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
        )
        val centerAlignment = b1.b_2.n
        // The label fills the width, gets 8f as the second value of its padding call, and is
        // centred through HorizontalAlignElement(b1.b_2.n).
        val alignedLabel = labelModifier.h(HorizontalAlignElement(centerAlignment))
        val label = W9.m_2.O(composer, labelRes)
        val labelStyle = (composer.k(LocalAppTypography) as AppTypography).tileLabel
        d2_2.b(
            label, alignedLabel,
            (composer.k(colorsLocal) as AppColors).content, 0L, null, null, 0L, null, T1.i_2(3), 0L, 0, false, 0, 0,
            labelStyle, composer, 0, 0, 65016
        )
        composer.p(true)
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            IconLabelItem(iconRes, labelRes, changed or 0x0001, composer, modifier, onClick)
        }
    }
}

/**
 * Emits a full-width node with three IconLabelItem children, each weighted 1.0f through rowScope.a
 * and separated by 4f spacers. Every tile gets fixed icon and label resource ids and its own
 * callback.
 */
fun BottomActionRow(
    modifier: b1.p_2,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    composer: Composer, changed: Int
) {
    val composer = composer as P0.o
    composer.Y(-1374454535)
    // No modifier bits are computed here; the caller's changed supplies that slot. The callbacks
    // take slots 0x70, 0x380 and 0x1c00.
    val dirty = changed or (if (composer.h(onFirst)) 0x0020 else 0x0010) or
        (if (composer.h(onSecond)) 0x0100 else 0x0080) or (if (composer.h(onThird)) 0x0800 else 0x0400)
    if ((dirty and 0x16db) == 1170 && composer.B()) {
        composer.P()
    } else {
        val companion = b1.m_2.a
        val rowModifier = modifier.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f))
        val rowMeasurePolicy = w0.k0_2.b(w0.i_2.a, b1.b_2.j, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val modifiers = b1.a_2.d(composer, rowModifier)
        val nodeFactory = z1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        P0.d_2.c0(composer, rowMeasurePolicy, z1.j_2.g)
        P0.d_2.c0(composer, localMap, z1.j_2.f)
        val setKeyHash = z1.j_2.j
        if (composer.O || composer.L() != keyHash) {
            E6_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        P0.d_2.c0(composer, modifiers, z1.j_2.d)
        val rowScope = n0_2.a
        // The shifts move each callback's bits into IconLabelItem's onClick slot. Example:
        // onFirst's 0x20 shl 6 gives 0x800, so the child skips its own composer.h(onClick) because
        // (changed and 0x1c00) is non-zero.
        IconLabelItem(2131231024, 2131887366, (dirty shl 6) and 0x1c00,
            composer, rowScope.a(companion, 1.0f, true), onFirst)
        val gap = 4f
        w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(companion, gap))
        IconLabelItem(2131231022, 2131887364, (dirty shl 3) and 0x1c00,
            composer, rowScope.a(companion, 1.0f, true), onSecond)
        w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.s(companion, gap))
        IconLabelItem(2131231023, 2131887365, dirty and 0x1c00, composer,
            rowScope.a(companion, 1.0f, true), onThird)
        composer.p(true)
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            BottomActionRow(modifier, onFirst, onSecond, onThird, composer, changed or 0x0001)
        }
    }
}

/**
 * Emits a 50f clickable row from companion. It holds a leading icon padded with 16f, a weighted
 * label padded with 8f, and a trailing 18f icon tinted secondaryContent. The icon and label use
 * content.
 */
fun ClickableIconRow(
    icon: Int, labelRes: Int, changed: Int,
    composer: Composer, onClick: () -> Unit) {
    val companion = b1.m_2.a
    val composer = composer as P0.o
    composer.Y(-477920288)
    // Lacking a modifier parameter, the first slot is computed from the fixed companion.
    var dirty = if ((changed and 0x000e) == 0) (if (composer.f(companion)) 0x0004 else 0x0002) or changed else changed
    if ((changed and 0x0070) == 0) {
        dirty = dirty or (if (composer.d(icon)) 0x0020 else 0x0010)
    }
    if ((changed and 0x0380) == 0) {
        dirty = dirty or (if (composer.d(labelRes)) 0x0100 else 0x0080)
    }
    val fullDirty = if ((changed and 0x1c00) == 0) dirty or (if (composer.h(onClick)) 0x0800 else 0x0400) else dirty
    if ((fullDirty and 0x16db) == 1170 && composer.B()) {
        composer.P()
    } else {
        val rowModifier = androidx.compose.foundation.a_2.e(
            onClick,
            androidx.compose.foundation.layout.c_2.f(companion, 50f),
            false, 7, null
        )
        val layoutMeasurePolicy = w0.k0_2.b(w0.i_2.a, b1.b_2.j, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val modifiers = b1.a_2.d(composer, rowModifier)
        val nodeFactory = z1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        P0.d_2.c0(composer, layoutMeasurePolicy, z1.j_2.g)
        P0.d_2.c0(composer, localMap, z1.j_2.f)
        val setKeyHash = z1.j_2.j
        if (composer.O || composer.L() != keyHash) {
            E6_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        P0.d_2.c0(composer, modifiers, z1.j_2.d)
        val rowScope = n0_2.a
        val padding = 16f
        val iconPadding = androidx.compose.foundation.layout.a_2.p(companion, padding, 0.0f, 0.0f, 0.0f, 14)
        val centerVertically = b1.b_2.k
        val iconModifier = rowScope.b(iconPadding, centerVertically)
        // As in IconLabelItem, (fullDirty shr 3) and 0xe moves the icon slot into m0_2.H's first
        // slot.
        val painter = m0_2.H(icon, composer, (fullDirty shr 3) and 0xe)
        val contentScale = x1.i_2.f
        val colorsLocal = LocalAppColors
        val tint = (composer.k(colorsLocal) as AppColors).content
        d0_2.c(
            painter, null, iconModifier, null, contentScale, 0.0f,
            i1.j_2(tint, 5, i1.k_2.a.a(tint, 5)), composer, 24632, 40
        )
        val labelModifier = rowScope.b(
            androidx.compose.foundation.layout.a_2.p(rowScope.a(companion, 1.0f, true), 8f, 0.0f, 0.0f, 0.0f, 14),
            centerVertically
        )
        val label = W9.m_2.O(composer, labelRes)
        val labelStyle = (composer.k(LocalAppTypography) as AppTypography).rowLabel
        d2_2.b(
            label, labelModifier,
            (composer.k(colorsLocal) as AppColors).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            labelStyle, composer, 0, 0, 65528
        )
        // The trailing icon gets 16f as the third padding value, mirroring the leading icon's
        // first value.
        val arrowModifier = rowScope.b(
            androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, padding, 0.0f, 11), 18f
            ), centerVertically
        )
        s0_2.a(
            m0_2.H(2131231085, composer, 0), null,
            arrowModifier, (composer.k(colorsLocal) as AppColors).secondaryContent,
            composer, 56, 0
        )
        composer.p(true)
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            ClickableIconRow(icon, labelRes, changed or 0x0001, composer, onClick)
        }
    }
}

/**
 * Emits a full-width column with AppColors.background behind it, passed through eh.d_2.a0. It
 * calls dl.l_2.d, then a fixed title, then BottomActionRow fed by the section's tile callbacks,
 * then ActionTriple fed by its item callbacks, and ends with ti.a_2.r(m, 38f, composer, true).
 */
fun SectionContent(modifier: b1.p_2, section: GuideActions, composer: Composer, changed: Int)
{
    val composer = composer as P0.o
    composer.Y(-916118889)
    val dirty = if ((changed and 0x000e) == 0) (if (composer.f(modifier)) 0x0004 else 0x0002) or changed else changed
    val fullDirty = if ((changed and 0x0070) == 0) dirty or (if (composer.f(section)) 0x0020 else 0x0010) else dirty
    // Same test as ActionsBar: 0x5b must give 18 (0x12), requiring the low bit of the modifier and
    // section slots and bit 0 clear.
    if ((fullDirty and 0x5b) == 18 && composer.B()) {
        composer.P()
    } else {
        val m = b1.m_2.a
        val n = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(m, 1.0f))
        val colorsLocal = LocalAppColors
        val sectionModifier = modifier.h(
            eh.d_2.a0(
                composer,
                androidx.compose.foundation.a_2.b(n, (composer.k(colorsLocal) as AppColors).background, i1.J_2.a)
            )
        )
        val columnMeasurePolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val modifier2 = b1.a_2.d(composer, sectionModifier)
        val nodeFactory = z1.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        P0.d_2.c0(composer, columnMeasurePolicy, z1.j_2.g)
        P0.d_2.c0(composer, localMap, z1.j_2.f)
        val setKeyHash = z1.j_2.j
        if (composer.O || composer.L() != keyHash) {
            E6_2.p(keyHash, composer, keyHash, setKeyHash)
        }
        P0.d_2.c0(composer, modifier2, z1.j_2.d)
        dl.l_2.d(0.0f, 0, 3, composer, null)
        val f = 16f
        val titleModifier = androidx.compose.foundation.layout.a_2.n(m, f, 0.0f, 2)
        val title = W9.m_2.O(composer, 2131887384)
        val titleStyle = (composer.k(LocalAppTypography) as AppTypography).title
        d2_2.b(
            title, titleModifier,
            (composer.k(colorsLocal) as AppColors).content, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 48, 0, 65528
        )
        val row = androidx.compose.foundation.layout.a_2.n(p0.H_2.g(m, f, composer, m, 1.0f), f, 0.0f, 2)
        val onThirdTile = section.onThirdTile
        // Both children get changed = 6, so their modifier slot is preset and only the callbacks
        // are checked. In ActionTriple, 6 and 0xa gives 2, which matches the low-bit target.
        BottomActionRow(row, section.onFirstTile, section.onSecondTile, onThirdTile, composer, 6)
        ActionTriple(
            androidx.compose.foundation.layout.a_2.n(p0.H_2.g(m, 18f, composer, m, 1.0f), f, 0.0f, 2),
            section.onFirstItem, section.onSecondItem, section.onThirdItem, composer, 6
        )
        ti.a_2.r(m, 38f, composer, true)
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            SectionContent(modifier, section, composer, changed or 0x0001)
        }
    }
}

/**
 * Merges two header lists into a new one built with j0_2. From base it keeps content headers,
 * headers that isEndToEndHeader rejects, and any other header for which extra.f(name) returns
 * null. From extra it adds only end-to-end headers other than Content-Length, Content-Encoding and
 * Content-Type. Example: base Cache-Control and extra Cache-Control, with extra.f non-null, keep
 * only extra's copy. Connection survives from base only.
 */
fun combineHeaders(base: w_2, extra: w_2): w_2 {
    val result: j0_2 = j0_2(1)

    for (i in 0 until base.size()) {
        val fieldName: String = base.h(i)
        val value: String = base.q(i)
        // Warning lines are dropped when wg.q_2.q(value, "1", false) is true, before any other
        // rule is applied.
        if ("Warning".equals(
                fieldName,
                ignoreCase = true
            ) && wg.q_2.q(value, "1", false)
        ) { // drop 100-level freshness warnings
            continue
        }
        // The checks use ||, so extra.f(fieldName) is consulted only for end-to-end, non-content
        // names.
        if ("Content-Length".equals(fieldName, ignoreCase = true)
            || "Content-Encoding".equals(fieldName, ignoreCase = true)
            || "Content-Type".equals(fieldName, ignoreCase = true)
            || !isEndToEndHeader(fieldName)
            || extra.f(fieldName) == null
        ) {
            // Keep content headers and base headers that the extra headers don't replace.
            result.e(fieldName, value)
        }
    }
    var i = 0
    run {
        val size: Int = extra.size()
        while (i < size) {
            val fieldName: String = extra.h(i)
            if ("Content-Length".equals(
                    fieldName,
                    ignoreCase = true
                ) || "Content-Encoding".equals(fieldName, ignoreCase = true)
                || "Content-Type".equals(fieldName, ignoreCase = true)
            ) {
                // Ignore content headers.
            } else if (isEndToEndHeader(fieldName)) {
                // Every end-to-end value from extra is appended in its original order, so repeated
                // names in extra all appear.
                result.e(fieldName, extra.q(i))
            }
            i++
        }
    }
    return result.f()
}

/**
 * Returns null for null or empty input without creating a factory. Otherwise it parses one
 * certificate from the bytes. Parse failures propagate as CertificateException from
 * generateCertificate, and a parsed non-X.509 certificate throws CertificateException naming its
 * type.
 */
@Throws(CertificateException::class)
fun decodeX509Certificate(bytes: ByteArray?): X509Certificate? {
    if (bytes != null && bytes.size != 0) {
        val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
        val cf2: Certificate = cf.generateCertificate(ByteArrayInputStream(bytes))
        if (cf2 is X509Certificate) {
            val cert: X509Certificate? = cf2 as X509Certificate?
            return cert
        } else {
            throw CertificateException("Not a X.509 certificate: " + cf2.getType())
        }
    }
    return null
}

/**
 * Returns false for eight names compared case-insensitively: Connection, Keep-Alive,
 * Proxy-Authenticate, Proxy-Authorization, TE, Trailers, Transfer-Encoding and Upgrade. Any other
 * name returns true. Example: "keep-alive" gives false, "Cache-Control" gives true.
 */
fun isEndToEndHeader(fieldName: String): Boolean {
    return (!"Connection".equals(fieldName, ignoreCase = true)
            && !"Keep-Alive".equals(fieldName, ignoreCase = true) && !"Proxy-Authenticate".equals(
        fieldName,
        ignoreCase = true
    ) && !"Proxy-Authorization".equals(fieldName, ignoreCase = true) && !"TE".equals(
        fieldName,
        ignoreCase = true
    ) && !"Trailers".equals(fieldName, ignoreCase = true) && !"Transfer-Encoding".equals(
        fieldName,
        ignoreCase = true
    ) && !"Upgrade".equals(fieldName, ignoreCase = true))
}
