/*
 * Draws Compose UI pieces and runs standalone helpers, all from one static companion. The
 * composables nest: JustBeforeRideFeeSection feeds FeeSection, which draws SectionTitle and
 * PriceBreakdownCard. PriceBreakdownCard draws LabelValueRow rows and an optional InductionCard.
 * ProblemReportSheet stacks a header, a divider, three option items and a help button.
 * SmsAuthenticationRoute feeds SmsAuthenticationScreen and ResendStatusDialog, and the short
 * NavigationHost overloads build a graph for the long one. Each composable reads or forwards its
 * changed mask in three-bit groups per parameter, then stores an object built from its arguments
 * into impl.t().d when that is non-null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import A1.G0_2
import A1.h0_2
import A1.r1_2
import Cm.r_2
import D0.z0_2
import Dl.G_2
import H0.e_2
import H0.k_2
import H0.x_2
import I0.Y_2
import I0.a0_2
import I0.i1_2
import Ij.T2_2
import Ij.d3_2
import Ij.h3_2
import Ij.i3_2
import Ij.l3_2
import Ij.m3_2
import M0.O_2
import M0.d2_2
import M0.s0_2
import M0.s1_2
import M0.w0_2
import N1.H_2
import Oa.m0_2
import P0.V0_2
import P0.o
import Re.V_2
import T1.h_2
import Vg.B_2
import Zk.l_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import b1.m_2
import b1.p_2
import b3.D_2
import b3.F_2
import b3.L_2
import c3.t_2
import app.port.E_2
import i1.J_2
import i1.q_2
import app.ekyc.flow.E6_2
import java.util.Locale
import app.account.ui.d0_2
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import ud.n
import w0.P_2
import w0.k0_2
import w0.n0_2
import w0.s_2
import w0.v_2
import app.metadata2.T_2
import z1.j_2

abstract class ComposeScreensKt {
    companion object {
        /**
         * Paired with cachedIsInstantApp. isInstantApp treats the cached answer as valid only
         * while this field is the very same object (===) as the caller's application context. Both
         * fields are written together under the ComposeScreensKt class lock.
         */
        @JvmField
        var cachedApplicationContext: Context? = null

        /**
         * null means no answer is held. The next isInstantApp call then queries the package
         * manager instead of returning a cached value.
         */
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        const val DEFAULT_FLAG_A: Int = 0
        const val DEFAULT_FLAG_B: Int = 0
        const val DEFAULT_FLAG_C: Int = 0
        const val DEFAULT_FLAG_D: Int = 0

        @JvmField
        var isInitialized: Boolean = false

        /**
         * Draws one handle. From isStartHandle, direction and handlesCrossed it decides whether
         * the handle points left, picks an alignment from that, and keeps a semantics block built
         * from offsetProvider. Everything then goes to HandlePopup with a content lambda. The
         * groups in changed, counted from bit 1, are: offsetProvider 1–3, isStartHandle 4–6,
         * direction 7–9, handlesCrossed 10–12, minTouchTargetSize 13–15, modifier 16–18. Bit 0,
         * together with impl.z(), decides whether minTouchTargetSize keeps the caller's value.
         */
        @JvmStatic
        fun DirectionalHandle(
            offsetProvider: k_2,
            isStartHandle: Boolean,
            direction: h_2,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long,
            modifier: p_2,
            composer: Composer,
            changed: Int
        ) {
            // This value can be replaced by a fixed one in the branch below. The object stored
            // into impl.t().d at the end captures this variable after any replacement, not the
            // argument as passed.
            var touchTargetSize = minTouchTargetSize
            val impl = composer as o
            impl.Y(-843755800)
            // When the offsetProvider group (mask 6) is zero, impl.f or impl.h runs; bit 3 of
            // changed chooses which. A true result sets 4 and a false one sets 2, while a group
            // supplied by the caller is kept. The groups below repeat this with their own masks
            // and bit values.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.f(offsetProvider) else impl.h(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.g(isStartHandle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.f(direction)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (impl.g(handlesCrossed)) 2048 else 1024
            }
            // The minTouchTargetSize group is never compared. 0x2000 is OR-ed in whenever the
            // caller left it zero, and both branches below clear the whole 0xe000 group again.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (impl.f(modifier)) 131072 else 65536
            }
            // Mask 0x12493 keeps bit 0 and the lowest bit of each group. The body is bypassed only
            // when bit 0 is clear, bits 1, 4, 7, 10, 13 and 16 are all set (0x12492 = 74898), and
            // impl.B() is true. Example: with the direction group zero in changed, a true
            // impl.f(direction) adds 256 instead of 128, so bit 7 stays clear and the body runs.
            if ((0x12493 and dirty) == 74898 && impl.B()) {
                impl.P()
            } else {
                impl.R()
                val resolvedDirty: Int
                // With bit 0 of changed set and impl.z() false, the caller's minTouchTargetSize is
                // kept; in every other case it is replaced by a fixed value. Either way the 0xe000
                // group is dropped from resolvedDirty, so no later test reads it.
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.P()
                    resolvedDirty = dirty and 0xe000.inv()
                } else {
                    resolvedDirty = dirty and 0xe000.inv()
                    touchTargetSize = 9205357640488583168L
                }
                impl.q()
                val rtl = h_2.Rtl
                val ltr = h_2.Ltr
                // The handle points left when the start handle sits on the leading side (or the end handle does not).
                val pointsLeft: Boolean
                // Worked cases. Start handle, Ltr, not crossed gives true. Start handle, Rtl, not
                // crossed gives false. End handle, Ltr, crossed gives true: that pair matches
                // neither term, and the end-handle branch negates the result.
                if (isStartHandle) {
                    pointsLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    pointsLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                // HandlePopup later pairs this alignment with offsetProvider when it rebuilds its
                // position provider. A change in pointsLeft reaches the popup through this value.
                val alignment: b1.d_2 = if (pointsLeft) b1.a_2.b else b1.a_2.a
                val providerBits = resolvedDirty and 0xe
                // The stored semantics block counts as stale in four cases: the isStartHandle
                // group is exactly 32, the provider group equals 4, bit 3 is set and
                // impl.h(offsetProvider) is true, or impl.g(pointsLeft) is true. Each of the three
                // values captured by e_2 has its own term here.
                val invalid = ((resolvedDirty and 0x70) == 32) or
                    (providerBits == 4 || (resolvedDirty and 8) != 0 && impl.h(offsetProvider)) or
                    impl.g(pointsLeft)
                var semanticsBlock = impl.L()
                // A new e_2 is built and written back with impl.g0 only when the block is stale,
                // or when the value read back is identical to P0.k_2.a. Otherwise the earlier
                // instance is reused and cast to the function type that G1.k_2.a takes.
                if (invalid || semanticsBlock === P0.k_2.a) {
                    semanticsBlock = e_2(offsetProvider, isStartHandle, pointsLeft)
                    impl.g0(semanticsBlock)
                }
                val semanticsModifier = G1.k_2.a(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                val configuration = impl.k(G0_2.q) as r1_2
                // providerBits passes on only the offsetProvider group. 0x180 fills HandlePopup's
                // content group, so HandlePopup does not compare the freshly built content lambda
                // itself; its content check runs only when that group is zero.
                HandlePopup(
                    offsetProvider,
                    alignment,
                    X0.b_2.c(280174801, impl, H0.c_2(configuration, touchTargetSize, pointsLeft, semanticsModifier, offsetProvider)),
                    impl,
                    providerBits or 0x180
                )
            }
            // This runs on both paths, bypassed or drawn. The stored H0.d_2 holds the same
            // arguments, touchTargetSize as resolved above, and changed as it was received.
            val scope = impl.t()
            if (scope != null) {
                scope.d = H0.d_2(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, modifier, changed)
            }
        }

        /**
         * Emits a single element through w0.b_2.b. Its modifier combines the caller's modifier,
         * passed through c_2.p with x_2.a and x_2.b, with an H0.h_2 built from isStartHandle and
         * visibility. Groups: modifier bits 1–3, visibility 4–6, isStartHandle 7–9.
         */
        @JvmStatic
        fun HandleSpacer(modifier: p_2, visibility: () -> Boolean, isStartHandle: Boolean, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(2111672474)
            // Only the modifier group honours what the caller put in changed. visibility and
            // isStartHandle are compared on every call, because their 32/16 and 256/128 bits are
            // OR-ed in unconditionally.
            val dirty = (if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed) or
                (if (impl.h(visibility)) 32 else 16) or
                (if (impl.g(isStartHandle)) 256 else 128)
            // Mask 0x93 keeps bits 0, 1, 4 and 7. The element is left alone only when bit 0 is
            // clear, bits 1, 4 and 7 are set (0x92 = 146), and impl.B() is true. Example: a true
            // impl.h(visibility) adds 32 instead of 16, so bit 4 stays clear and the body runs.
            if ((dirty and 0x93) == 146 && impl.B()) {
                impl.P()
            } else {
                w0.b_2.b(
                    impl,
                    b1.a_2.b(
                        androidx.compose.foundation.layout.c_2.p(modifier, x_2.a, x_2.b),
                        H0.h_2(isStartHandle, visibility)
                    )
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Bk.a_2(modifier, visibility, isStartHandle, changed)
            }
        }

        /**
         * Draws a card. The outer column carries onClick and holds the induction.a text, then a
         * row with induction.b, then a nested row with induction.c and a chevron icon. onDisplay
         * is wrapped in a stored l_2 block that is handed to P0.d_2.g. Only onDisplay's group
         * (bits 4–6, mask 0x70) of changed is read. There is no bypass branch, so the body runs on
         * every call.
         */
        @JvmStatic
        fun InductionCard(induction: l3_2, onDisplay: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(1998331329)
            val modifierCompanion = m_2.a
            impl.W(-6900130)
            // (changed and 0x70) xor 0x30 exceeds 32 only when the group is 0 or has bit 6 set,
            // and only then is impl.f(onDisplay) asked. A group of exactly 0x20 counts as changed
            // without asking, while 0x10 and 0x30 keep the stored block. Example:
            // PriceBreakdownCard passes 0x20 here when bit 14 of its own changed is set.
            val invalid = (((changed and 0x70) xor 0x30) > 32 && impl.f(onDisplay)) || (changed and 0x30) == 32
            var displayEffect = impl.L()
            if (invalid || displayEffect === P0.k_2.a) {
                // l_2 receives onDisplay and null. The result is stored with impl.g0, so later
                // calls whose onDisplay is not stale reuse the same instance.
                displayEffect = l_2(onDisplay, null)
                impl.g0(displayEffect)
            }
            val displayBlock = displayEffect as Function2<Any?, Any?, Any?>
            impl.p(false)
            // Unit is the value paired with the block here and never differs between calls. Only
            // the block itself varies, and it is replaced only when onDisplay is stale.
            P0.d_2.g(impl, Unit, displayBlock)
            val spacing = w0.i_2.g(8f)
            // onClick enters through a_2.e on the outermost column's modifier. The title, both
            // rows and the chevron all sit inside the element that receives it.
            val columnModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.e(onClick, modifierCompanion, false, 7, null),
                1.0f
            )
            val columnPolicy = s_2.a(spacing, b1.b_2.m, impl, 6)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = b1.a_2.d(impl, columnModifier)
            val createNode = j_2.b
            // Every layout node in this file opens in the same order. First a0(); then
            // l(createNode) if impl.O is true, or j0() if not. Next come the measure policy and
            // locals, then the hash, written through E6_2.p only when impl.O is true or impl.L()
            // differs from the hash read earlier, and last the materialized modifier. Each opening
            // is matched by one later impl.p(true).
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            val setMeasurePolicy = j_2.g
            P0.d_2.c0(impl, columnPolicy, setMeasurePolicy)
            val setLocals = j_2.f
            P0.d_2.c0(impl, columnLocals, setLocals)
            val setHash = j_2.j
            if (impl.O || impl.L() != columnHash) {
                E6_2.p(columnHash, impl, columnHash, setHash)
            }
            val setModifier = j_2.d
            P0.d_2.c0(impl, columnMaterialized, setModifier)
            val colorsLocal = Gj.d_2.a
            val titleColor = (impl.k(colorsLocal) as Gj.b_2).r
            val typographyLocal = Gj.f_2.G
            // induction.a, .b and .c fill the three texts. Each text reads its colour and style
            // again from Gj.d_2.a and Gj.f_2.G at its own call, so no theme value is held between
            // texts.
            d2_2.b(
                induction.a, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.k(typographyLocal) as Gj.e_2).r, impl, 0, 0, 65530
            )
            val verticalAlignment = b1.b_2.k
            val rowArrangement = w0.i_2.g
            val rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val rowPolicy = k0_2.b(rowArrangement, verticalAlignment, impl, 54)
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowMaterialized = b1.a_2.d(impl, rowModifier)
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, rowPolicy, setMeasurePolicy)
            P0.d_2.c0(impl, rowLocals, setLocals)
            if (impl.O || impl.L() != rowHash) {
                E6_2.p(rowHash, impl, rowHash, setHash)
            }
            P0.d_2.c0(impl, rowMaterialized, setModifier)
            val descriptionColor = (impl.k(colorsLocal) as Gj.b_2).i
            val descriptionStyle = (impl.k(typographyLocal) as Gj.e_2).r
            d2_2.b(
                induction.b, null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                descriptionStyle, impl, 0, 0, 65530
            )
            // The row and this link row are opened before the enclosing node closes, so they nest
            // as column, then row, then link row. The chevron and the link text are children of
            // the innermost one.
            val linkRowPolicy = k0_2.b(w0.i_2.a, verticalAlignment, impl, 48)
            val linkRowHash = impl.P
            val linkRowLocals = impl.m()
            val linkRowMaterialized = b1.a_2.d(impl, modifierCompanion)
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, linkRowPolicy, setMeasurePolicy)
            P0.d_2.c0(impl, linkRowLocals, setLocals)
            if (impl.O || impl.L() != linkRowHash) {
                E6_2.p(linkRowHash, impl, linkRowHash, setHash)
            }
            P0.d_2.c0(impl, linkRowMaterialized, setModifier)
            val linkColor = (impl.k(colorsLocal) as Gj.b_2).j
            val linkStyle = (impl.k(typographyLocal) as Gj.e_2).o
            val linkModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14)
            val linkAlign = T1.i_2(6)
            d2_2.b(
                induction.c, linkModifier, linkColor, 0L, null, null, 0L, null, linkAlign, 0L, 0, false, 0, 0,
                linkStyle, impl, 48, 0, 65016
            )
            // The chevron uses the same drawable resource id as HelpCenterButton's trailing icon.
            // Its tint is colour j, the same entry as the link text.
            val chevron = m0_2.H(2131231085, impl, 0)
            val chevronColor = (impl.k(colorsLocal) as Gj.b_2).j
            s0_2.a(
                chevron, null,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13),
                    17f
                ),
                chevronColor, impl, 440, 0
            )
            // Three closes match the three nodes opened above, innermost first. Adding or removing
            // a node means changing this count as well.
            impl.p(true)
            impl.p(true)
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Y0.h_2(induction, onDisplay, onClick, changed)
            }
        }

        /**
         * Draws one selectable chip. The background and text colours come from theme entries o and
         * m when selected, and from f and i otherwise. The chip modifier is built with
         * C0.j_2.a(30f) and a click handler bound to this chip's index. Groups: index bits 1–3,
         * label 4–6, selected 7–9, onClick 10–12.
         */
        @JvmStatic
        fun ChoiceChip(index: Int, label: String, selected: Boolean, onClick: (Int) -> Unit, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(110567573)
            // impl.d compares an Int. Each group the caller left zero gets the higher value (4,
            // 32, 256, 2048) when the impl call returns true, and the lower one (2, 16, 128, 1024)
            // when it returns false.
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.d(index)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.f(label)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (impl.g(selected)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (impl.h(onClick)) 2048 else 1024
            }
            // Mask 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12. The body is bypassed only for
            // 0x492 = 1170, meaning bits 1, 4, 7 and 10 set and the rest clear, and only if
            // impl.B() is true. Example: a new index makes impl.d return true, bit 2 is set
            // instead of bit 1, and the chip is drawn again.
            if ((dirty and 0x16db) == 1170 && impl.B()) {
                impl.P()
            } else {
                val colors: Pair<q_2, q_2>
                // Each branch opens its own group under a distinct impl.W key and closes it with
                // impl.p(false) before the shared code below. Both branches therefore leave the
                // group nesting unchanged.
                if (selected) {
                    impl.W(1486123597)
                    val colorsLocal = Gj.d_2.a
                    val background = (impl.k(colorsLocal) as Gj.b_2).o
                    val backgroundColor = q_2(background)
                    val content = (impl.k(colorsLocal) as Gj.b_2).m
                    val contentColor = q_2(content)
                    colors = Pair(backgroundColor, contentColor)
                    impl.p(false)
                } else {
                    impl.W(1486224409)
                    val colorsLocal = Gj.d_2.a
                    val background = (impl.k(colorsLocal) as Gj.b_2).f
                    val backgroundColor = q_2(background)
                    val content = (impl.k(colorsLocal) as Gj.b_2).i
                    val contentColor = q_2(content)
                    colors = Pair(backgroundColor, contentColor)
                    impl.p(false)
                }
                val backgroundColor = colors.first.a
                val textColor = colors.second.a
                val modifierCompanion = m_2.a
                val chipModifier = androidx.compose.foundation.a_2.b(
                    eh.d_2.p(modifierCompanion, C0.j_2.a(30f)),
                    backgroundColor,
                    J_2.a
                )
                impl.W(-1891711506)
                // The handler captures index and onClick. It is rebuilt when the index group is
                // exactly 4 or the onClick group is exactly 2048. Example: index going from 1 to 2
                // gives group 4 and a new Jl.b_2 with 2; a later call where impl.d(index) returns
                // false keeps that one.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048)
                var clickHandler = impl.L()
                if (invalid || clickHandler === P0.k_2.a) {
                    clickHandler = Jl.b_2(onClick, index, 0)
                    impl.g0(clickHandler)
                }
                val onChipClick = clickHandler as () -> Unit
                impl.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(onChipClick, chipModifier, false, 7, null)
                val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = b1.a_2.d(impl, clickableModifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, columnPolicy, j_2.g)
                P0.d_2.c0(impl, columnLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != columnHash) {
                    E6_2.p(columnHash, impl, columnHash, setHash)
                }
                P0.d_2.c0(impl, columnMaterialized, j_2.d)
                // (dirty shr 3) and 0xe moves the label group from bits 4–6 down to bits 1–3. That
                // is the group of d2_2.b's first argument, which is label. Example: label bits
                // 0x20 become 0x4.
                d2_2.b(
                    label, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 18f, 8f), textColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, (impl.k(Gj.f_2.G) as Gj.e_2).n, impl, (dirty shr 3) and 0xe, 0,
                    65528
                )
                // Closes the single column opened above. The colour groups opened with impl.W were
                // already closed inside their branches.
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = G_2(index, label, selected, onClick, changed)
            }
        }

        /**
         * For a type sort from 1 to 8, calls methodVisitor.s with opcode 184, the JVM invokestatic
         * opcode, naming the matching wrapper's valueOf and its descriptor. Read from the calls,
         * the mapping is: 1 Boolean, 2 Character, 3 Byte, 4 Short, 5 Integer, 6 Float, 7 Long, 8
         * Double.
         */
        @JvmStatic
        fun emitBoxing(methodVisitor: ud.i_2, type: n) {
            val sort = type.a
            // Sort 12 is treated as 10. Neither lies in 1–8, so both, like any other sort, land in
            // the empty else branch and nothing is passed to the visitor.
            when (if (sort == 12) 10 else sort) {
                1 -> methodVisitor.s(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false)
                2 -> methodVisitor.s(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false)
                3 -> methodVisitor.s(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false)
                4 -> methodVisitor.s(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false)
                5 -> methodVisitor.s(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false)
                6 -> methodVisitor.s(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false)
                7 -> methodVisitor.s(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false)
                8 -> methodVisitor.s(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false)
                else -> {
                }
            }
        }

        /**
         * Resolves three colours, derives disabled variants and returns a stored I0.o0_2, rebuilt
         * only when one of five inputs changes. defaults bit 1 takes checked from Y_2.h(). Bit 2
         * takes unchecked from Y_2.f() through q_2.b with 0.6f. Bit 4 takes checkmark from
         * Y_2.i(). Other bits leave the arguments as passed. Example: defaults 5 replaces checked
         * and checkmark but keeps the caller's unchecked.
         */
        @JvmStatic
        fun rememberToggleColors(
            checkedColor: Long,
            uncheckedColor: Long,
            checkmarkColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): I0.o0_2 {
            var checked = checkedColor
            var unchecked = uncheckedColor
            var checkmark = checkmarkColor
            if ((defaults and 1) != 0) {
                val colorsLocal = a0_2.a
                checked = ((composer as o).k(colorsLocal) as Y_2).h()
            }
            if ((defaults and 2) != 0) {
                val colorsLocal = a0_2.a
                unchecked = q_2.b(((composer as o).k(colorsLocal) as Y_2).f(), 0.6f)
            }
            if ((defaults and 4) != 0) {
                val colorsLocal = a0_2.a
                checkmark = ((composer as o).k(colorsLocal) as Y_2).i()
            }
            val colorsLocal = a0_2.a
            val impl = composer as o
            val onSurface = (impl.k(colorsLocal) as Y_2).f()
            val alphaLocal = I0.i0_2.a
            val contentAlpha = (impl.k(alphaLocal) as q_2).a
            if ((impl.k(colorsLocal) as Y_2).j()) {
                J_2.x(contentAlpha)
            } else {
                J_2.x(contentAlpha)
            }
            // disabledColor applies q_2.b with 0.38f to Y_2.f(). disabledChecked does the same to
            // the resolved checked colour, so a checked colour supplied by the caller also shifts
            // the disabled checked value.
            val disabledColor = q_2.b(onSurface, 0.38f)
            val secondContentAlpha = (impl.k(alphaLocal) as q_2).a
            if ((impl.k(colorsLocal) as Y_2).j()) {
                J_2.x(secondContentAlpha)
            } else {
                J_2.x(secondContentAlpha)
            }
            val disabledChecked = q_2.b(checked, 0.38f)
            // impl.e is asked about each of the five longs. The stored object is rebuilt if any of
            // them answers true, or if the value read back is identical to P0.k_2.a.
            val invalid = impl.e(checked) or impl.e(unchecked) or impl.e(checkmark) or impl.e(disabledColor) or
                impl.e(disabledChecked)
            var colors = impl.L()
            if (invalid || colors === P0.k_2.a) {
                val transparentCheckmark = q_2.b(checkmark, 0.0f)
                val transparentChecked = q_2.b(checked, 0.0f)
                val transparentDisabled = q_2.b(disabledColor, 0.0f)
                // Eleven longs, in this order: checkmark, its q_2.b 0f variant, checked, its 0f
                // variant, disabledColor, its 0f variant, disabledChecked, checked again,
                // unchecked, disabledColor again, disabledChecked again. The order must match
                // I0.o0_2's constructor; swapping two longs still compiles but mixes up the
                // colours.
                val created = I0.o0_2(
                    checkmark, transparentCheckmark, checked, transparentChecked, disabledColor, transparentDisabled,
                    disabledChecked, checked, unchecked, disabledColor, disabledChecked
                )
                impl.g0(created)
                colors = created
            }
            return colors as I0.o0_2
        }

        /**
         * Draws into a cached square bitmap sized to fit the radius and returns it. The bitmap,
         * its canvas and the draw-scope helper live in the static fields u8.d_2.f, g and h and are
         * shared by every call. The returned bitmap is therefore drawn over by the next call.
         * Nothing here locks these fields.
         */
        @JvmStatic
        fun createCircleBitmap(drawScope: f1.d_2, radius: Float): i1.e_2 {
            // Example: radius 10.3 gives ceil 11.0 and a side of 22, while radius 10.0 gives 20.
            // The side is always even.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var bitmap = u8.d_2.f
            var canvas = u8.d_2.g
            var drawScopeCache = u8.d_2.h
            // Reuse the cached bitmap only while it is large enough.
            if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
                // The bitmap only grows. After a side of 40, a request for 22 keeps the 40 bitmap.
                // A request for 44 replaces bitmap and canvas together, so the canvas always
                // belongs to the current bitmap.
                bitmap = J_2.f(size, size, 1)
                u8.d_2.f = bitmap
                canvas = J_2.a(bitmap)
                u8.d_2.g = canvas
            }
            // Created on first use and kept afterwards. Unlike the bitmap, it does not depend on
            // the radius.
            if (drawScopeCache == null) {
                drawScopeCache = k1.b_2()
                u8.d_2.h = drawScopeCache
            }
            val layoutDirection = drawScope.a.layoutDirection
            val image = bitmap.a
            // bitmapSize comes from the cached bitmap's own width and height. These can be larger
            // than size when an older, larger bitmap is reused.
            val bitmapSize = u8.d_2.j(image.width.toFloat(), image.height.toFloat())
            val drawParams = drawScopeCache.a
            // The four fields a, b, c and d are saved here and restored after drawing. Whoever
            // else holds drawScopeCache sees its previous values again once this method returns.
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            // drawScope goes into field a and its layout direction into b. The draw calls below
            // therefore run with the caller's settings, on this bitmap's canvas and size.
            drawParams.a = drawScope
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = bitmapSize
            // canvas.g() and canvas.p() bracket the three k1.d_2 calls. The second and third calls
            // use the same J_2.d colour, and their position arguments are built from radius on
            // both axes.
            canvas.g()
            k1.d_2.w(drawScopeCache, q_2.b, drawScopeCache.h(), 0.0f, null, 58)
            k1.d_2.w(drawScopeCache, J_2.d(4278190080L), u8.d_2.j(radius, radius), 0.0f, null, 120)
            k1.d_2.B(drawScopeCache, J_2.d(4278190080L), radius, pa.b_2.m(radius, radius), null, 120)
            canvas.p()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            return bitmap
        }

        /**
         * Double-checked lazy creation. The unlocked read returns at once when M.a_2.b is already
         * set. Otherwise the check repeats inside synchronized on the M.a_2 class, so racing
         * callers create a single instance with argument 0 and all return it.
         */
        @JvmStatic
        fun getDefaultTaskExecutor(): M.a_2 {
            val instance: M.a_2
            if (M.a_2.b != null) {
                instance = M.a_2.b
            } else {
                synchronized(M.a_2::class.java) {
                    if (M.a_2.b == null) {
                        M.a_2.b = M.a_2(0)
                    }
                }
                instance = M.a_2.b
            }
            return instance
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Copies the non-null elements, in order, into a new list presized to the input's size.
         * Example: [a, null, b] gives [a, b], and an all-null input gives an empty list. The input
         * is read by index and left unchanged.
         */
        @JvmStatic
        fun filterNotNullItems(list: ArrayList<*>): ArrayList<Any> {
            val result = ArrayList<Any>(list.size)
            val size = list.size
            for (index in 0 until size) {
                val element = list[index]
                if (element != null) {
                    result.add(element)
                }
            }
            return result
        }

        /**
         * Joins the elements with a separator. CharSequence elements are appended directly, Char
         * as a character, and anything else through toString(). Example: ["a", 'b', 3] with ", "
         * gives "a, b, 3".
         */
        @JvmStatic
        fun joinToString(list: List<*>, separator: String, transform: H_2?, defaults: Int): String {
            var resolvedSeparator = separator
            var resolvedTransform = transform
            // defaults bit 1 forces ", " as the separator, whatever was passed, and bit 0x20 sets
            // transform to null.
            if ((defaults and 1) != 0) {
                resolvedSeparator = ", "
            }
            if ((defaults and 0x20) != 0) {
                resolvedTransform = null
            }
            val builder = StringBuilder()
            builder.append("")
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                var isText = true
                // count is incremented before the test, so the separator goes before every element
                // except the first. A single element gets no separator.
                if (++count > 1) {
                    builder.append(resolvedSeparator)
                }
                if (resolvedTransform != null) {
                    O1.q_2.m(element)
                    throw NullPointerException()
                }
                // For a null element isText stays true, so it takes the CharSequence branch.
                // StringBuilder.append with a null CharSequence writes "null".
                if (element != null) {
                    isText = element is CharSequence
                }
                if (isText) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Parses a media-type string into B_2. Pattern B_2.d must match at the start for type and
         * subtype. Pattern B_2.e is then matched again and again from where the previous match
         * ended, until the input is used up. Text that B_2.e cannot match at the current position
         * throws IllegalArgumentException quoting the rest of the input, so one malformed
         * parameter fails the whole call.
         */
        @JvmStatic
        fun parseMediaType(value: String): B_2 {
            val typeSubtype = B_2.d.matcher(value)
            // lookingAt anchors at the start but not at the end, so text after the subtype is left
            // for the parameter loop.
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$value\"")
            }
            val type = typeSubtype.group(1)
            val normalizedType = type.lowercase(Locale.US)
            val subtype = typeSubtype.group(2)
            subtype.lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = B_2.e.matcher(value)
            var position = typeSubtype.end()
            while (position < value.length) {
                // region limits the next lookingAt to position..length, so each parameter must
                // begin exactly where the last match ended.
                parameter.region(position, value.length)
                if (parameter.lookingAt()) {
                    val name = parameter.group(1)
                    // A match without a name group still moves position to its end and adds
                    // nothing to the list.
                    if (name == null) {
                        position = parameter.end()
                        continue
                    }
                    // Group 2 is preferred, with group 3 used when it is absent. A group-2 value
                    // wrapped in single quotes and longer than 2 characters loses its quotes:
                    // 'utf-8' becomes utf-8, while a bare pair of quotes is kept as is.
                    var parameterValue = parameter.group(2)
                    if (parameterValue == null) {
                        parameterValue = parameter.group(3)
                    } else if (parameterValue.startsWith("'") && parameterValue.endsWith("'") && parameterValue.length > 2) {
                        parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                    }
                    // Names and values are stored alternately, so the array handed to B_2 has even
                    // length: index 2k is a name and 2k+1 its value.
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(parameterValue)
                    position = parameter.end()
                    continue
                }
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + value.substring(position) + "\" for: \"" + value + '"'
                )
            }
            return B_2(value, normalizedType, parameterNamesAndValues.toTypedArray())
        }

        /**
         * Looks up a constructor parameter of annotationClass by name. A null argument throws
         * through reportNullArgument, with 19 for name and 20 for annotationClass. Only a class
         * with exactly one element in x() is searched; with none or several the result is null.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: Sf.f_2?, annotationClass: uf.f_2?): T_2? {
            if (name == null) {
                reportNullArgument(19)
                throw NullPointerException()
            }
            if (annotationClass == null) {
                reportNullArgument(20)
                throw NullPointerException()
            }
            val constructors = annotationClass.x()
            if (constructors.size != 1) {
                return null
            }
            // Parameters are compared with ==, and the first equal one is returned. A name found
            // on no parameter falls through to null.
            for (parameter in (constructors.iterator().next() as xf.u_2).c0() as List<T_2>) {
                if ((parameter as xf.n).name == name) {
                    return parameter
                }
            }
            return null
        }

        /**
         * Builds "get" plus the name with its first character uppercased: "count" gives "getCount"
         * and "URL" gives "getURL". Only ASCII a–z (codes 97–122) are shifted by 32; any other
         * first character, such as é or a digit, is copied unchanged. propertyName needs at least
         * one character, since index 0 is read unconditionally.
         */
        @JvmStatic
        fun toGetterName(propertyName: String): String {
            val length = propertyName.length
            val chars = CharArray(length + 3)
            chars[0] = 'g'
            var index = 1
            chars[1] = 'e'
            chars[2] = 't'
            // The first character is written at index 3. The loop then copies characters
            // 1..length-1 to index+3, filling the array of length+3 exactly.
            var first = propertyName[0].code
            if (first >= 97 && first <= 122) {
                first -= 32
            }
            chars[3] = first.toChar()
            while (index < length) {
                chars[index + 3] = propertyName[index]
                index++
            }
            return String(chars)
        }

        /**
         * Same double-checked pattern as getDefaultTaskExecutor, here on M.e_2.c and locked on the
         * M.e_2 class. The instance is created with no arguments and then shared.
         */
        @JvmStatic
        fun getExecutorHolder(): M.e_2 {
            val instance: M.e_2
            if (M.e_2.c != null) {
                instance = M.e_2.c
            } else {
                synchronized(M.e_2::class.java) {
                    if (M.e_2.c == null) {
                        M.e_2.c = M.e_2()
                    }
                }
                instance = M.e_2.c
            }
            return instance
        }

        /**
         * Same double-checked pattern, on M.f_2.c and locked on the M.f_2 class. It is independent
         * of getExecutorHolder's instance.
         */
        @JvmStatic
        fun getSecondaryExecutorHolder(): M.f_2 {
            val instance: M.f_2
            if (M.f_2.c != null) {
                instance = M.f_2.c
            } else {
                synchronized(M.f_2::class.java) {
                    if (M.f_2.c == null) {
                        M.f_2.c = M.f_2()
                    }
                }
                instance = M.f_2.c
            }
            return instance
        }

        /**
         * Answers whether the package is an instant app, asking packageManager.isInstantApp at
         * most once per application-context object. The whole method runs under the
         * ComposeScreensKt class lock, so reading both cache fields, querying and writing back
         * happen as one step. Example: two activities of one app share one application context, so
         * the second call returns the cached answer.
         */
        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            synchronized(ComposeScreensKt::class.java) {
                val applicationContext = context.applicationContext
                val cachedContext = cachedApplicationContext
                if (cachedContext != null) {
                    val cached = cachedIsInstantApp
                    // Identity (===) rather than equals: a different context object, even an equal
                    // one, forces a new query.
                    if (cached != null && cachedContext === applicationContext) {
                        return cached
                    }
                }
                // Cleared before the query. If isInstantApp throws, no old answer remains next to
                // the old context, and the next call queries again.
                cachedIsInstantApp = null
                val result = applicationContext.packageManager.isInstantApp
                cachedIsInstantApp = result
                cachedApplicationContext = applicationContext
                return result
            }
        }

        /**
         * Returns true only when rect.e, f, g and h all give the same value from both h1.a_2.b and
         * h1.a_2.c, taking h1.a_2.b(rect.e) as the reference. The nested ifs stop at the first
         * mismatch, which returns false. Values are compared with ==, with no tolerance.
         */
        @JvmStatic
        fun isUniformRoundRect(rect: h1.e_2): Boolean {
            val topLeftX = h1.a_2.b(rect.e)
            val topLeft = rect.e
            if (topLeftX == h1.a_2.c(topLeft)) {
                val radiusForTopRight = h1.a_2.b(topLeft)
                val topRight = rect.f
                if (radiusForTopRight == h1.a_2.b(topRight) && h1.a_2.b(topLeft) == h1.a_2.c(topRight)) {
                    val radiusForBottomRight = h1.a_2.b(topLeft)
                    val bottomRight = rect.g
                    if (radiusForBottomRight == h1.a_2.b(bottomRight) && h1.a_2.b(topLeft) == h1.a_2.c(bottomRight)) {
                        val radiusForBottomLeft = h1.a_2.b(topLeft)
                        val bottomLeft = rect.h
                        if (radiusForBottomLeft == h1.a_2.b(bottomLeft) && h1.a_2.b(topLeft) == h1.a_2.c(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Returns 0.9 of the height from Configuration.screenHeightDp plus a bottom value from
         * w0.b_2.e; SDK level decides how the two are split. Example with screen 800 and bottom
         * 48: below API 35, 800 × 0.9 + 48 = 768. From API 35, (800 − 48) × 0.9 + 0 = 676.8.
         */
        @JvmStatic
        fun sheetMaxHeight(composer: Composer): Float {
            val impl = composer as o
            impl.W(-694432387)
            val screenHeight = (impl.k(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
            // Two groups are opened with impl.W. The inner one closes right after the bottom value
            // is read, and the outer one just before returning. An early return added between them
            // would leave a group open.
            impl.W(-32554058)
            val bottomInset = w0.b_2.e(P_2.e(impl).k, impl).a()
            impl.p(false)
            // From API 35 the configuration height already includes the inset.
            val heights: Pair<V1.e_2, V1.e_2>
            if (Build.VERSION.SDK_INT < 35) {
                heights = Pair(V1.e_2(screenHeight), V1.e_2(bottomInset))
            } else {
                heights = Pair(V1.e_2(screenHeight - bottomInset), V1.e_2(0f))
            }
            // Only the first value of the pair is scaled by 0.9; the second is added in full.
            val result = heights.first.a * 0.9f + heights.second.a
            impl.p(false)
            return result
        }

        /**
         * Same double-checked pattern, on M.g_2.a_4. The instance wraps a Handler built on
         * Looper.getMainLooper(), which can be constructed from any thread.
         */
        @JvmStatic
        fun getMainThreadExecutor(): M.c_2 {
            val executor: M.c_2
            if (M.g_2.a_4 != null) {
                executor = M.g_2.a_4
            } else {
                synchronized(M.g_2::class.java) {
                    if (M.g_2.a_4 == null) {
                        M.g_2.a_4 = M.c_2(Handler(Looper.getMainLooper()))
                    }
                }
                executor = M.g_2.a_4
            }
            return executor
        }

        /**
         * Returns count distinct ud.h_2 instances, each made by its no-argument constructor. A
         * count of 0 gives an empty array, and a negative count throws NegativeArraySizeException.
         */
        @JvmStatic
        fun newLabels(count: Int): Array<ud.h_2> {
            return Array(count) { ud.h_2() }
        }

        /**
         * Same parse as parseMediaType, but returns null instead of throwing
         * IllegalArgumentException. Other exceptions still propagate.
         */
        @JvmStatic
        fun parseMediaTypeOrNull(value: String): B_2? {
            var mediaType: B_2? = null
            try {
                mediaType = parseMediaType(value)
            } catch (ignored: IllegalArgumentException) {
            }
            return mediaType
        }

        /**
         * Checks all six reference arguments, reporting a null one through reportNullArgument with
         * indexes 12 to 17, in parameter order. It then passes the members to overridingUtil.h
         * with an Ef.a_2 built from errorReporter, a new LinkedHashSet and isStaticContext, and
         * returns that set. The set keeps insertion order and ignores duplicates.
         */
        @JvmStatic
        fun resolveOverrides(
            name: Sf.f_2?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: uf.f_2?,
            errorReporter: fg.m_2?,
            overridingUtil: Vf.l_2?,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNullArgument(12)
                throw NullPointerException()
            }
            if (membersFromSupertypes == null) {
                reportNullArgument(13)
                throw NullPointerException()
            }
            if (membersFromCurrent == null) {
                reportNullArgument(14)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNullArgument(15)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNullArgument(16)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNullArgument(17)
                throw NullPointerException()
            }
            val result = LinkedHashSet<Any?>()
            overridingUtil.h(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                Ef.a_2(errorReporter, result, isStaticContext)
            )
            return result
        }

        /**
         * Wrapper that calls resolveOverrides with isStaticContext false. Its own checks use
         * indexes 0 and 2 to 5, so their messages name resolveOverridesForNonStaticMembers.
         * membersFromSupertypes has no check here; a null one reaches resolveOverrides, whose
         * check reports index 13.
         */
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: Sf.f_2?,
            membersFromSupertypes: java.util.AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: uf.f_2?,
            errorReporter: fg.m_2?,
            overridingUtil: Vf.l_2?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNullArgument(0)
                throw NullPointerException()
            }
            if (membersFromCurrent == null) {
                reportNullArgument(2)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNullArgument(3)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNullArgument(4)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNullArgument(5)
                throw NullPointerException()
            }
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
            )
        }

        /**
         * Wrapper with isStaticContext true. Its checks use indexes 6, 7 and 9 to 11.
         * membersFromCurrent is not checked here; a null one reaches resolveOverrides, which
         * reports index 14.
         */
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Sf.f_2?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: java.util.AbstractCollection<*>?,
            classDescriptor: Hf.k_2?,
            errorReporter: zf.d_2?,
            overridingUtil: Vf.l_2?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNullArgument(6)
                throw NullPointerException()
            }
            if (membersFromSupertypes == null) {
                reportNullArgument(7)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNullArgument(9)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNullArgument(10)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNullArgument(11)
                throw NullPointerException()
            }
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
            )
        }

        /**
         * Calls Throwable.addSuppressed by reflection. Any Exception from the lookup or the call
         * is swallowed and the exception is left as it was. That includes NoSuchMethodException on
         * a runtime without the method, and the wrapped IllegalArgumentException when a throwable
         * is asked to suppress itself.
         */
        @JvmStatic
        fun addSuppressedCompat(exception: Throwable, suppressed: Throwable) {
            try {
                val parameterTypes = arrayOf<Class<*>>(Throwable::class.java)
                Throwable::class.java.getDeclaredMethod("addSuppressed", *parameterTypes).invoke(exception, suppressed)
            } catch (ignored: Exception) {
            }
        }

        /**
         * Always throws. Every index except 18 gives an IllegalArgumentException naming the
         * parameter and method; 18 gives an IllegalStateException about a null return. Indexes are
         * grouped by method: 0–5 resolveOverridesForNonStaticMembers, 6–11
         * resolveOverridesForStaticMembers, 12–17 resolveOverrides, 19–20
         * getAnnotationParameterByName. Within each group of six, the order is name,
         * membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
         * overridingUtil.
         */
        @JvmStatic
        fun reportNullArgument(index: Int) {
            val template = if (index != 18) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            // Two format arguments for index 18 and three otherwise, matching the number of %s in
            // each template.
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Index 18 sets no third value, since its template has only two %s.
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {
                }
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            // Worked example: index 13 yields "Argument for @NotNull parameter
            // 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val message = String.format(template, *args)
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Draws a coloured box holding a padded column. Inside is a rows column of LabelValueRow
         * lines for items, or a single emptyLabel row when items is empty. When induction is
         * non-null, a w0_2.g element and an InductionCard follow; the card's click goes through
         * N0.o with onInductionClick and a launcher built from the current Activity. Groups: items
         * 1–3, emptyLabel 4–6, induction 7–9, modifier 10–12, onInductionDisplay 13–15,
         * onInductionClick 16–18.
         */
        @JvmStatic
        fun PriceBreakdownCard(
            items: List<*>,
            emptyLabel: String,
            induction: l3_2?,
            modifier: p_2,
            onInductionDisplay: () -> Unit,
            onInductionClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as o
            impl.Y(2136687349)
            val contextValue = impl.k(LocalContext)
            // activity is null when the LocalContext value is not itself an Activity, such as a
            // ContextWrapper around one. Nl.k_2 then receives null.
            val activity = if (contextValue is Activity) contextValue else null
            val activityLauncher = Nl.k_2(activity, 1)
            val center = b1.b_2.e
            val cardModifier = androidx.compose.foundation.layout.c_2.d(eh.d_2.p(modifier, C0.j_2.a(10f)), 1.0f)
            val colorsLocal = Gj.d_2.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                cardModifier,
                (impl.k(colorsLocal) as Gj.b_2).a,
                J_2.a
            )
            val boxPolicy = w0.n.e(center, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = b1.a_2.d(impl, backgroundModifier)
            val createNode = j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            val setMeasurePolicy = j_2.g
            P0.d_2.c0(impl, boxPolicy, setMeasurePolicy)
            val setLocals = j_2.f
            P0.d_2.c0(impl, boxLocals, setLocals)
            val setHash = j_2.j
            if (impl.O || impl.L() != boxHash) {
                E6_2.p(boxHash, impl, boxHash, setHash)
            }
            val setModifier = j_2.d
            P0.d_2.c0(impl, boxMaterialized, setModifier)
            val padding = 16f
            val spacing = w0.i_2.g(padding)
            val horizontalAlignment = b1.b_2.m
            val modifierCompanion = m_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding, 20f)
            val columnPolicy = s_2.a(spacing, horizontalAlignment, impl, 54)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = b1.a_2.d(impl, columnModifier)
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, columnPolicy, setMeasurePolicy)
            P0.d_2.c0(impl, columnLocals, setLocals)
            if (impl.O || impl.L() != columnHash) {
                E6_2.p(columnHash, impl, columnHash, setHash)
            }
            P0.d_2.c0(impl, columnMaterialized, setModifier)
            // The rows column opens inside the padded column, which sits inside the box. The
            // impl.p(true) after the items closes only the rows column, so the induction part
            // below sits in the padded column.
            val rowsPolicy = s_2.a(w0.i_2.g(8f), horizontalAlignment, impl, 6)
            val rowsHash = impl.P
            val rowsLocals = impl.m()
            val rowsMaterialized = b1.a_2.d(impl, modifierCompanion)
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, rowsPolicy, setMeasurePolicy)
            P0.d_2.c0(impl, rowsLocals, setLocals)
            if (impl.O || impl.L() != rowsHash) {
                E6_2.p(rowsHash, impl, rowsHash, setHash)
            }
            P0.d_2.c0(impl, rowsMaterialized, setModifier)
            // (changed shr 3) and 0xe moves emptyLabel's group (bits 4–6) into LabelValueRow's
            // label group, and 0x30 fills its value group so the constant value is not compared.
            // defaults 4 leaves bit 8 clear, so colour j passed here is kept.
            if (items.isEmpty()) {
                impl.W(-432026221)
                LabelValueRow(
                    emptyLabel, "", null, (impl.k(colorsLocal) as Gj.b_2).j, impl,
                    ((changed shr 3) and 0xe) or 0x30, 4
                )
                impl.p(false)
            } else {
                impl.W(-431767960)
                // Each element must be a T2_2, or the cast throws ClassCastException; fee.a and
                // fee.b become label and value. Flags 0 make LabelValueRow compare every argument.
                // defaults 12 includes bit 8, so the 0L colour is replaced by theme colour i.
                for (item in items) {
                    val fee = item as T2_2
                    LabelValueRow(fee.a, fee.b, null, 0L, impl, 0, 12)
                }
                impl.p(false)
            }
            impl.p(true)
            // The W group opened here spans the whole optional induction part. It closes with
            // impl.p(false) after it whether or not induction is null, so both paths leave the
            // same nesting.
            impl.W(-1244430703)
            if (induction != null) {
                w0_2.g(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 1f,
                    (impl.k(Gj.d_2.a) as Gj.b_2).B, impl, 54, 0
                )
                impl.W(817379186)
                // Same xor test as InductionCard's, on the onInductionClick group (0x70000).
                // impl.f is asked only when that group is 0 or has bit 18 set, and a group of
                // exactly 0x20000 counts as changed. The handler is also rebuilt when
                // impl.f(activityLauncher) is true.
                val clickChanged = (((changed and 0x70000) xor 0x30000) > 131072 && impl.f(onInductionClick)) ||
                    (changed and 0x30000) == 131072
                val invalid = impl.f(activityLauncher) or clickChanged
                var clickHandler = impl.L()
                if (invalid || clickHandler === P0.k_2.a) {
                    clickHandler = N0.o(onInductionClick, activityLauncher)
                    impl.g0(clickHandler)
                }
                val onClick = clickHandler as () -> Unit
                impl.p(false)
                // (changed shr 9) and 0x70 moves onInductionDisplay's group (bits 13–15) into
                // InductionCard's onDisplay group (bits 4–6). Example: bit 14 becomes 0x20, which
                // InductionCard treats as changed. The 8 sets bit 3 in the induction group.
                InductionCard(induction, onInductionDisplay, onClick, impl, ((changed shr 9) and 0x70) or 8)
            }
            // Closes the W group of the induction part, then the padded column, then the box, in
            // that order.
            impl.p(false)
            impl.p(true)
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Fj.g_2(items, emptyLabel, induction, modifier, onInductionDisplay, onInductionClick, changed)
            }
        }

        /**
         * Draws a row with two texts. label uses textColor and style r; value uses theme colour x
         * and style o with its own modifier and alignment. Groups: label 1–3, value 4–6, modifier
         * 7–9, color 10–12. Only defaults bit 8 is read: it asks for theme colour i instead of
         * color.
         */
        @JvmStatic
        fun LabelValueRow(
            label: String,
            value: String,
            modifier: m_2?,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var textColor = color
            val impl = composer as o
            impl.Y(-336335177)
            val labelDirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(label)) 4 else 2) or changed
            } else {
                changed
            }
            // The value group is compared only when the caller left it zero. 0x180 is always OR-ed
            // into the modifier group, so modifier is never compared. The colour group gets 1024
            // without a comparison whenever defaults bit 8 is set.
            var dirty = (if ((changed and 0x70) == 0) labelDirty or (if (impl.f(value)) 32 else 16) else labelDirty) or 0x180
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if ((defaults and 8) == 0 && impl.e(textColor)) 2048 else 1024
            }
            // The bypass uses the same 0x16db / 1170 test as ChoiceChip. On that path
            // resolvedModifier keeps the argument, and that is what the stored scope object
            // receives.
            val resolvedModifier: m_2?
            if ((dirty and 0x16db) == 1170 && impl.B()) {
                impl.P()
                resolvedModifier = modifier
            } else {
                impl.R()
                val modifierCompanion = m_2.a
                // With bit 0 set and impl.z() false, the caller's modifier and colour are kept,
                // and the colour group is dropped only for defaults bit 8. Otherwise the row is
                // built on m_2.a, and with bit 8 colour i replaces color and its group is cleared.
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.P()
                    dirty = if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty
                    resolvedModifier = modifier
                } else {
                    if ((defaults and 8) != 0) {
                        textColor = (impl.k(Gj.d_2.a) as Gj.b_2).i
                        dirty = dirty and 0x1c00.inv()
                    }
                    resolvedModifier = modifierCompanion
                }
                impl.q()
                val verticalAlignment = b1.b_2.k
                val rowArrangement = w0.i_2.g
                val rowModifier = androidx.compose.foundation.layout.c_2.d(resolvedModifier, 1.0f)
                val rowPolicy = k0_2.b(rowArrangement, verticalAlignment, impl, 54)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = b1.a_2.d(impl, rowModifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, rowPolicy, j_2.g)
                P0.d_2.c0(impl, rowLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != rowHash) {
                    E6_2.p(rowHash, impl, rowHash, setHash)
                }
                P0.d_2.c0(impl, rowMaterialized, j_2.d)
                val typographyLocal = Gj.f_2.G
                val labelStyle = (impl.k(typographyLocal) as Gj.e_2).r
                val shiftedDirty = dirty shr 3
                // (dirty and 0xe) keeps label's group in place for d2_2.b's first argument.
                // shiftedDirty and 0x380 moves the colour group from bits 10–12 to bits 7–9, the
                // group of d2_2.b's third argument, textColor. Example: colour bits 0x800 become
                // 0x100.
                d2_2.b(
                    label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, impl,
                    (dirty and 0xe) or (shiftedDirty and 0x380), 0, 65530
                )
                val valueColor = (impl.k(Gj.d_2.a) as Gj.b_2).x
                val valueStyle = (impl.k(typographyLocal) as Gj.e_2).o
                // shiftedDirty and 0xe moves value's group from bits 4–6 to bits 1–3 for d2_2.b's
                // first argument. 0x30 fills the group of the modifier built here.
                d2_2.b(
                    value, androidx.compose.foundation.layout.a_2.p(modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14),
                    valueColor, 0L, null, null, 0L, null, T1.i_2(6), 0L, 0, false, 0, 0, valueStyle, impl,
                    (shiftedDirty and 0xe) or 0x30, 0, 65016
                )
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Sk.i_2(label, value, resolvedModifier, textColor, changed, defaults)
            }
        }

        /**
         * Chooses which fee list to show and forwards it to FeeSection. If proceedJustBeforeRide.j
         * is non-null and has a plan at selectedPlanIndex, the plan's type decides. An h3_2 plan
         * shows its own fees and its induction f with the caller's callbacks. A d3_2 plan shows
         * its fees with no induction and the fixed Zk.j_2.b and Zk.j_2.c callbacks. Any other type
         * shows nothing. A null fee list becomes an empty list, which PriceBreakdownCard shows
         * through its empty label.
         */
        @JvmStatic
        fun JustBeforeRideFeeSection(
            proceedJustBeforeRide: m3_2,
            selectedPlanIndex: Int,
            onSubscriptionInductionDisplay: Tk.q_2,
            onSubscriptionInductionLinkClick: Tk.q_2,
            onHelpClick: () -> Unit,
            modifier: p_2,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as o
            impl.Y(941487677)
            val plans = proceedJustBeforeRide.j
            impl.W(1240619245)
            val unit: Unit?
            if (plans == null) {
                unit = null
            } else {
                // getOrNull returns null for an index outside the list, such as -1, or 3 with two
                // plans. That sends control to the fallback below.
                val plan = plans.getOrNull(selectedPlanIndex) as i3_2?
                impl.W(1240621006)
                if (plan == null) {
                    unit = null
                } else {
                    if (plan is h3_2) {
                        impl.W(1706787408)
                        val fees = plan.a()
                        // The callback, help and modifier groups sit at FeeSection's parameter
                        // positions 2–5 (masks 0x380, 0x1c00, 0xe000, 0x70000), so they pass
                        // through unchanged. 0x48 supplies fixed bits for the fee-list and
                        // induction groups, which do not come from the caller.
                        FeeSection(
                            fees ?: emptyList<Any?>(), plan.f, onSubscriptionInductionDisplay,
                            onSubscriptionInductionLinkClick, onHelpClick, modifier, impl,
                            (changed and 0x380) or 0x48 or (changed and 0x1c00) or (changed and 0xe000) or (changed and 0x70000)
                        )
                        impl.p(false)
                    } else if (plan is d3_2) {
                        impl.W(1707357312)
                        val fees = plan.a()
                        // 0xdb8 fills the fee-list, induction and both callback groups with fixed
                        // bits, since these values come from the plan and Zk.j_2, not from the
                        // caller. Only the onHelpClick and modifier groups are forwarded.
                        FeeSection(
                            fees ?: emptyList<Any?>(), null, Zk.j_2.b, Zk.j_2.c, onHelpClick, modifier, impl,
                            (changed and 0xe000) or 0xdb8 or (changed and 0x70000)
                        )
                        impl.p(false)
                    } else {
                        // An unknown plan type still sets unit to Unit below. The fallback does
                        // not run, and FeeSection is not called for this plan.
                        impl.W(1707775781)
                        impl.p(false)
                    }
                    unit = Unit
                }
                impl.p(false)
            }
            impl.p(false)
            // Fall back to the ride's own fee list when no plan is selected.
            if (unit == null) {
                // The ride's own list h and induction i use the same flag mapping as the h3_2
                // branch.
                val fees = proceedJustBeforeRide.h
                val items = fees ?: emptyList<Any?>()
                val flags = (changed and 0x380) or 0x48 or (changed and 0x1c00) or (changed and 0xe000) or (changed and 0x70000)
                FeeSection(
                    items, proceedJustBeforeRide.i, onSubscriptionInductionDisplay, onSubscriptionInductionLinkClick,
                    onHelpClick, modifier, impl, flags
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Cj.b_2(
                    proceedJustBeforeRide, selectedPlanIndex, onSubscriptionInductionDisplay,
                    onSubscriptionInductionLinkClick, onHelpClick, modifier, changed
                )
            }
        }

        /**
         * Draws a column with SectionTitle and then PriceBreakdownCard. Both string resources, the
         * title and the empty label, are read through W9.m_2.O on every call and are also stored
         * in the scope object. Groups: items 1–3, induction 4–6, onInductionDisplay 7–9,
         * onInductionClick 10–12, onHelpClick 13–15, modifier 16–18. There is no bypass path.
         */
        @JvmStatic
        fun FeeSection(
            items: List<*>,
            induction: l3_2?,
            onInductionDisplay: () -> Unit,
            onInductionClick: () -> Unit,
            onHelpClick: () -> Unit,
            modifier: p_2,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as o
            impl.Y(2138341661)
            val title = W9.m_2.O(impl, 2131886186)
            val emptyLabel = W9.m_2.O(impl, 2131886183)
            // Clears bits 19 to 24 (0x01f80000) of changed. Every flag computed below reads dirty,
            // so those bits take no part.
            val dirty = changed and 0xfe07ffff.toInt()
            val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = b1.a_2.d(impl, modifier)
            val createNode = j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, columnPolicy, j_2.g)
            P0.d_2.c0(impl, columnLocals, j_2.f)
            val setHash = j_2.j
            if (impl.O || impl.L() != columnHash) {
                E6_2.p(columnHash, impl, columnHash, setHash)
            }
            P0.d_2.c0(impl, columnMaterialized, j_2.d)
            val modifierCompanion = m_2.a
            // (dirty shr 9) and 0x70 moves onHelpClick's group (bits 13–15) into SectionTitle's
            // onHelpClick group (bits 4–6). The title group is left 0, so SectionTitle compares
            // the title itself, and 0x180 fills its modifier group.
            SectionTitle(((dirty shr 9) and 0x70) or 0x180, impl, modifierCompanion, title, onHelpClick)
            val cardModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 6f, 0.0f, 0.0f, 13)
            val shiftedDirty = dirty shl 6
            // shl 6 moves onInductionDisplay (bits 7–9) and onInductionClick (bits 10–12) to bits
            // 13–15 and 16–18, the groups of the same callbacks in PriceBreakdownCard. 0xe08 sets
            // fixed bits in the lower groups.
            PriceBreakdownCard(
                items, emptyLabel, induction, cardModifier, onInductionDisplay, onInductionClick, impl,
                (0xe000 and shiftedDirty) or 0xe08 or (shiftedDirty and 0x70000)
            )
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Fj.g_2(items, induction, onInductionDisplay, onInductionClick, onHelpClick, modifier, title, emptyLabel, changed)
            }
        }

        /**
         * Draws a row with the title text and a help icon, both in colour j. The icon's modifier
         * carries onHelpClick, so only the icon receives it. modifier is applied both to the row
         * and to the title text. Groups: title 1–3, onHelpClick 4–6, modifier 7–9. The bypass test
         * 0x2db / 146 needs bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear.
         */
        @JvmStatic
        fun SectionTitle(changed: Int, composer: Composer, modifier: p_2, title: String, onHelpClick: () -> Unit) {
            val impl = composer as o
            impl.Y(-247734726)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.h(onHelpClick)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (impl.f(modifier)) 256 else 128
            }
            if ((dirty and 0x2db) == 146 && impl.B()) {
                impl.P()
            } else {
                val verticalAlignment = b1.b_2.k
                val rowPolicy = k0_2.b(w0.i_2.a, verticalAlignment, impl, 48)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = b1.a_2.d(impl, modifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, rowPolicy, j_2.g)
                P0.d_2.c0(impl, rowLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != rowHash) {
                    E6_2.p(rowHash, impl, rowHash, setHash)
                }
                P0.d_2.c0(impl, rowMaterialized, j_2.d)
                val colorsLocal = Gj.d_2.a
                // (dirty and 0xe) keeps title's group for the text's first argument. (dirty shr 3)
                // and 0x70 moves modifier's group from bits 7–9 to bits 4–6, the group of the
                // text's modifier argument.
                d2_2.b(
                    title, modifier, (impl.k(colorsLocal) as Gj.b_2).j, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, (impl.k(Gj.f_2.G) as Gj.e_2).r, impl, (dirty and 0xe) or ((dirty shr 3) and 0x70), 0, 65528
                )
                val helpIcon = m0_2.H(2131231112, impl, 0)
                val iconColor = (impl.k(colorsLocal) as Gj.b_2).j
                val colorFilter = i1.j_2(iconColor, 5, i1.k_2.a.a(iconColor, 5))
                d0_2.c(
                    helpIcon, "question mark",
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.e(onHelpClick, m_2.a, false, 7, null),
                            2f, 0.0f, 0.0f, 0.0f, 14
                        ),
                        16f
                    ),
                    null, null, 0.0f, colorFilter, impl, 56, 56
                )
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Zk.k_2(title, onHelpClick, modifier, changed)
            }
        }

        /**
         * Shows at most one dialog, chosen by the type of a stored copy of state, not of state
         * itself. Ik.f_2 shows a dialog whose content uses onOkClick and which is given onDismiss.
         * Ik.g_2 and Ik.h_2 show dialogs confirmed through a C7.i_2 handler bound to the stored
         * copy. Ik.e_2 shows one given onDismiss. Any other value, null included, shows none. An
         * Ik.j_2 block handed to P0.d_2.g with state is what writes to the stored copy.
         */
        @JvmStatic
        fun ResendStatusDialog(state: Ik.i_2?, onOkClick: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(1231255073)
            var stateDirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                stateDirty = stateDirty or if (impl.h(onOkClick)) 32 else 16
            }
            val dirty = if ((changed and 0x380) == 0) stateDirty or (if (impl.h(onDismiss)) 256 else 128) else stateDirty
            if ((dirty and 0x2db) == 146 && impl.B()) {
                impl.P()
            } else {
                impl.W(-302397212)
                // Built once by P0.d_2.S with null and P0.Q.f, and never rebuilt, since only
                // identity with P0.k_2.a is tested.
                var stored = impl.L()
                val empty = P0.k_2.a
                if (stored === empty) {
                    stored = P0.d_2.S(null, P0.Q.f)
                    impl.g0(stored)
                }
                val displayedState = stored as P0.X_2
                impl.p(false)
                val value = displayedState.value as Ik.i_2?
                val modifierCompanion = m_2.a
                // Dispatch is on the stored copy's value. Each branch, the empty else included,
                // opens its own impl.W key and closes it, so the group structure is the same
                // whatever the type.
                if (value is Ik.f_2) {
                    impl.W(-784229837)
                    // (dirty shl 15) and 0x1c00000 moves onDismiss's group from bits 7–9 to bits
                    // 22–24. That is the group of qk.a_2.b's eighth argument, which here is
                    // onDismiss. 0x6030006 adds fixed bits for the other arguments.
                    qk.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), null,
                        W9.m_2.O(impl, 2131887839), W9.m_2.O(impl, 2131887838), null,
                        X0.b_2.c(-1531530105, impl, Cm.j_2(onOkClick, 1)), W9.m_2.O(impl, 2131886272), onDismiss,
                        Ik.b_2.v, null, impl, ((dirty shl 15) and 0x1c00000) or 0x6030006, 530
                    )
                    impl.p(false)
                } else if (value is Ik.g_2) {
                    impl.W(-783427061)
                    val dialogModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val title = W9.m_2.O(impl, 2131887837)
                    val message = W9.m_2.O(impl, 2131887836)
                    val confirmLabel = W9.m_2.O(impl, 2131886273)
                    impl.W(-302354572)
                    // This handler is built once, from the stored copy alone. The Ik.h_2 branch
                    // builds its own, with 5 instead of 4.
                    var clearHandler = impl.L()
                    if (clearHandler === empty) {
                        clearHandler = C7.i_2(displayedState, 4)
                        impl.g0(clearHandler)
                    }
                    val onConfirm = clearHandler as () -> Unit
                    impl.p(false)
                    qk.a_2.b(
                        dialogModifier, null, title, message, null, null, confirmLabel, onConfirm, Ik.b_2.w, null, impl,
                        113246214, 562
                    )
                    impl.p(false)
                } else if (value is Ik.e_2) {
                    impl.W(-782894822)
                    qk.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), null,
                        W9.m_2.O(impl, 2131886279), W9.m_2.O(impl, 2131887167), null, null,
                        W9.m_2.O(impl, 2131886273), onDismiss, Ik.b_2.x, null, impl,
                        ((dirty shl 15) and 0x1c00000) or 0x6000006, 562
                    )
                    impl.p(false)
                } else if (value is Ik.h_2) {
                    impl.W(-782405115)
                    val dialogModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val title = W9.m_2.O(impl, 2131886279)
                    val message = W9.m_2.O(impl, 2131887168)
                    val confirmLabel = W9.m_2.O(impl, 2131886273)
                    impl.W(-302322412)
                    var clearHandler = impl.L()
                    if (clearHandler === empty) {
                        clearHandler = C7.i_2(displayedState, 5)
                        impl.g0(clearHandler)
                    }
                    val onConfirm = clearHandler as () -> Unit
                    impl.p(false)
                    val dialogType = Ik.b_2.y
                    qk.a_2.b(
                        dialogModifier, null, title, message, null, null, confirmLabel, onConfirm, dialogType, null, impl,
                        113246214, 562
                    )
                    impl.p(false)
                } else {
                    impl.W(-302319257)
                    impl.p(false)
                }
                impl.W(-302317421)
                // The Ik.j_2 block captures state and the stored copy. It is replaced when state's
                // group is exactly 4, and is passed to P0.d_2.g together with state.
                val invalid = (dirty and 0xe) == 4
                var stateEffect = impl.L()
                if (invalid || stateEffect === empty) {
                    stateEffect = Ik.j_2(state, displayedState, null)
                    impl.g0(stateEffect)
                }
                val stateBlock = stateEffect as Function2<Any?, Any?, Any?>
                impl.p(false)
                P0.d_2.g(impl, state, stateBlock)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Bk.e_2(state, onOkClick, onDismiss, changed)
            }
        }

        /**
         * Draws qk.g_2.c with the caller's modifier combined with a c_2.d element, Start
         * arrangement, the values 4f and 8f, and content from h0_2 over question and
         * onChoiceButtonClick. A w0.b_2.b element built with 24f follows it.
         */
        @JvmStatic
        fun QuestionChoices(modifier: p_2, question: Il.n, onChoiceButtonClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(966520416)
            // question (32/16) and onChoiceButtonClick (256/128) are compared on every call,
            // whatever the caller's bits. The modifier group is never filled here, so the 0x2db /
            // 146 test can pass only if the caller set bit 1 of changed itself.
            if (((changed or (if (impl.f(question)) 32 else 16) or (if (impl.h(onChoiceButtonClick)) 256 else 128)) and 0x2db) == 146 &&
                impl.B()
            ) {
                impl.P()
            } else {
                val modifierCompanion = m_2.a
                qk.g_2.c(
                    modifier.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)), null, w7.f_2.Start, 4f,
                    null, 8f, null, X0.b_2.c(-837267366, impl, h0_2(19, question, onChoiceButtonClick)), impl,
                    12782976, 82
                )
                w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 24f))
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Jl.c_2(modifier, question, onChoiceButtonClick, changed, 0)
            }
        }

        /**
         * Builds an H0.j_2 position provider from alignment and offsetProvider, keeps it across
         * calls, and shows content through Z1.i_2.a with Z1.u_2(1, false, false). Groups:
         * offsetProvider 1–3, alignment 4–6, content 7–9. Bit 3 of changed chooses impl.h instead
         * of impl.f when comparing offsetProvider.
         */
        @JvmStatic
        fun HandlePopup(offsetProvider: k_2, alignment: b1.c_2, content: X0.a_2, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(476043083)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.f(offsetProvider) else impl.h(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (impl.f(alignment)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (impl.h(content)) 256 else 128
            }
            if ((dirty and 0x93) == 146 && impl.B()) {
                impl.P()
            } else {
                // The provider is rebuilt when alignment's group is exactly 32, when
                // offsetProvider's is 4, or when bit 3 is set and impl.f(offsetProvider) is true.
                // content is not captured, so it plays no part here.
                val alignmentChanged = (dirty and 0x70) == 32
                val providerChanged = (dirty and 0xe) == 4 || (dirty and 8) != 0 && impl.f(offsetProvider)
                var positionProvider = impl.L()
                if (providerChanged || alignmentChanged || positionProvider === P0.k_2.a) {
                    positionProvider = H0.j_2(alignment, offsetProvider)
                    impl.g0(positionProvider)
                }
                // (dirty shl 3) and 0x1c00 moves content's group from bits 7–9 to bits 10–12, the
                // group of Z1.i_2.a's fourth argument, content. 0x180 fills the third argument's
                // group.
                Z1.i_2.a(
                    positionProvider as H0.j_2, null, Z1.u_2(1, false, false), content, impl,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Bk.e_2(changed, 11, offsetProvider, alignment, content)
            }
        }

        /**
         * Lays out a box holding a column. The column contains a W9.m_2.c bar, whose title comes
         * from a lambda over uiState, and a content box running W.e_2.e with the connectivity
         * manager, callbacks and page callback. First, a Jm.i_2 block built from the system UI
         * controller and background colour a is handed to P0.d_2.j. There is no bypass path;
         * changed is only stored for the scope object.
         */
        @JvmStatic
        fun WebContentScreen(
            uiState: Nk.a_2,
            connectivityManager: ConnectivityManager,
            startActionView: Mk.b_2,
            onNavigationButtonClick: Mk.c_2,
            setToolbarTitle: Mk.b_2,
            pageCallback: Mk.a_2?,
            onClosePage: Mk.c_2,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as o
            impl.Y(2145901015)
            val modifierCompanion = m_2.a
            val backgroundColor = (impl.k(Gj.d_2.a) as Gj.b_2).a
            val systemUiController = x7.d_2.a(impl)
            impl.W(-430022197)
            // The status-bar block is rebuilt when impl.f reports the controller object changed or
            // impl.e reports the colour value changed.
            val invalid = impl.f(systemUiController) or impl.e(backgroundColor)
            var statusBarEffect = impl.L()
            val empty = P0.k_2.a
            if (invalid || statusBarEffect === empty) {
                statusBarEffect = Jm.i_2(systemUiController, backgroundColor, 2)
                impl.g0(statusBarEffect)
            }
            val applyStatusBar = statusBarEffect as () -> Unit
            impl.p(false)
            P0.d_2.j(applyStatusBar, impl)
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxModifier = eh.d_2.a0(impl, eh.d_2.b0(impl, fillMaxSize))
            val boxPolicy = w0.n.e(b1.b_2.a, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = b1.a_2.d(impl, boxModifier)
            val createNode = j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            val setMeasurePolicy = j_2.g
            P0.d_2.c0(impl, boxPolicy, setMeasurePolicy)
            val setLocals = j_2.f
            P0.d_2.c0(impl, boxLocals, setLocals)
            val setHash = j_2.j
            if (impl.O || impl.L() != boxHash) {
                E6_2.p(boxHash, impl, boxHash, setHash)
            }
            val setModifier = j_2.d
            P0.d_2.c0(impl, boxMaterialized, setModifier)
            val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = b1.a_2.d(impl, fillMaxSize)
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, columnPolicy, setMeasurePolicy)
            P0.d_2.c0(impl, columnLocals, setLocals)
            if (impl.O || impl.L() != columnHash) {
                E6_2.p(columnHash, impl, columnHash, setHash)
            }
            P0.d_2.c0(impl, columnMaterialized, setModifier)
            // The title lambda captures uiState and is rebuilt only when impl.f(uiState) is true.
            // W9.m_2.c receives the lambda itself, not a string.
            impl.W(1334275103)
            val stateChanged = impl.f(uiState)
            var titleProvider = impl.L()
            if (stateChanged || titleProvider === empty) {
                titleProvider = Il.e_2(uiState, 16)
                impl.g0(titleProvider)
            }
            val toolbarTitle = titleProvider as () -> String
            impl.p(false)
            W9.m_2.c(toolbarTitle, null, 0.0f, 0L, onNavigationButtonClick, impl, 0, 14)
            val contentModifier = v_2.a(modifierCompanion)
            val contentPolicy = w0.n.e(b1.b_2.b, false)
            val contentHash = impl.P
            val contentLocals = impl.m()
            val contentMaterialized = b1.a_2.d(impl, contentModifier)
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, contentPolicy, setMeasurePolicy)
            P0.d_2.c0(impl, contentLocals, setLocals)
            if (impl.O || impl.L() != contentHash) {
                E6_2.p(contentHash, impl, contentHash, setHash)
            }
            P0.d_2.c0(impl, contentMaterialized, setModifier)
            // fillMaxSize, the same FillElement the outer box starts from, goes to W.e_2.e as its
            // modifier, along with fixed flags 286784.
            W.e_2.e(uiState, connectivityManager, startActionView, setToolbarTitle, fillMaxSize, pageCallback, onClosePage, impl, 286784)
            // The three closes match the outer box, the column and the content box, innermost
            // first.
            impl.p(true)
            impl.p(true)
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = r_2(
                    uiState, connectivityManager, startActionView, onNavigationButtonClick, setToolbarTitle,
                    modifierCompanion, pageCallback, onClosePage, changed
                )
            }
        }

        /**
         * Passes to kj.a_2.c a modifier built from resolvedModifier, a C0.j_2.a shape of
         * resolvedRadius and resolvedColor. It also passes a header lambda h0_2 holding style and
         * header, and content. defaults bit 1 stands for modifier and bit 0x10 for style. Groups:
         * modifier 1–3, color 4–6, cornerRadius 7–9, header 10–12, style 13–15, content 16–18.
         */
        @JvmStatic
        fun RoundedCard(
            modifier: p_2,
            color: Long,
            cornerRadius: Float,
            header: X0.a_2,
            style: Cj.u_2,
            content: X0.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as o
            impl.Y(182083611)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: p_2
            // With defaults bit 1, the modifier group is set to 6 without a comparison. Otherwise
            // it is compared only when the caller left it zero.
            if (modifierDefault != 0) {
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 0xe) == 0) {
                resolvedModifier = modifier
                dirty = changed or (if (impl.f(modifier)) 4 else 2)
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or 0x10
            }
            // The colour group gets 0x10 when the caller left it zero, and 0xd80 is OR-ed into the
            // radius and header groups on every call. None of these three is compared here.
            var fullDirty = dirty or 0xd80
            val styleDefault = defaults and 0x10
            var resolvedStyle = style
            // With defaults bit 0x10, the style group gets 0x6000 (part of 0x6d80) instead of a
            // comparison.
            if (styleDefault != 0) {
                fullDirty = dirty or 0x6d80
            } else if ((changed and 0xe000) == 0) {
                fullDirty = fullDirty or if (impl.f(style)) 16384 else 8192
            }
            if ((changed and 0x70000) == 0) {
                fullDirty = fullDirty or if (impl.h(content)) 131072 else 65536
            }
            var resolvedColor = color
            var resolvedRadius = cornerRadius
            val resolvedHeader: X0.a_2
            // Tests 0x5b6db against 74898 (0x12492): bits 1, 4, 7, 10, 13 and 16 must be set and
            // bits 0, 3, 6, 9, 12, 15 and 18 clear, with impl.B() true.
            if ((0x5b6db and fullDirty) == 74898 && impl.B()) {
                impl.P()
                resolvedHeader = header
            } else {
                impl.R()
                val finalDirty: Int
                // In the other branch, color, cornerRadius and header are always replaced by theme
                // colour a, 10f and Cj.k_2.a. modifier and style are replaced only for their
                // defaults bits. The scope object then stores these resolved values.
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.P()
                    resolvedHeader = header
                    finalDirty = fullDirty and 0x70.inv()
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = m_2.a
                    }
                    resolvedColor = (impl.k(Gj.d_2.a) as Gj.b_2).a
                    finalDirty = fullDirty and 0x70.inv()
                    resolvedRadius = 10f
                    resolvedHeader = Cj.k_2.a
                    if (styleDefault != 0) {
                        resolvedStyle = Cj.u_2.c
                    }
                }
                impl.q()
                // (finalDirty shr 9) and 0x380 moves content's group from bits 16–18 to bits 7–9,
                // the group of kj.a_2.c's third argument, content.
                kj.a_2.c(
                    androidx.compose.foundation.a_2.b(eh.d_2.p(resolvedModifier, C0.j_2.a(resolvedRadius)), resolvedColor, J_2.a),
                    X0.b_2.c(1747256851, impl, h0_2(2, resolvedStyle, resolvedHeader)), content, impl,
                    ((finalDirty shr 9) and 0x380) or 0x30, 0
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Cj.q_2(resolvedModifier, resolvedColor, resolvedRadius, resolvedHeader, resolvedStyle, content, changed, defaults)
            }
        }

        /**
         * Connects navController to graph and hands its last visible entry to a transition. Each
         * call first attaches the view model of the current ViewModelStoreOwner. A new graph is
         * then fully installed: old saved stacks are cleared, a saved back stack restored,
         * navigators attached, and with an empty back stack the launching intent's deep link or
         * the root is used. An equal graph only has its destination objects swapped in. The
         * "composable" and "dialog" navigators are then required in turn. defaults bits 8, 0x10,
         * 0x20, 0x40 and 0x80 select defaults for alignment, enter, exit, popEnter and popExit.
         */
        @JvmStatic
        fun NavigationHost(
            navController: b3.I_2,
            graph: F_2,
            modifier: p_2?,
            contentAlignment: b1.c_2?,
            enterTransition: Function1<*, *>?,
            exitTransition: Function1<*, *>?,
            popEnterTransition: Function1<*, *>?,
            popExitTransition: Function1<*, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as o
            impl.Y(-1818191915)
            val alignment = if ((defaults and 8) != 0) b1.b_2.e else contentAlignment
            val enter = if ((defaults and 0x10) != 0) c3.r_2.e else enterTransition
            val exit = if ((defaults and 0x20) != 0) c3.r_2.f else exitTransition
            var dirty: Int
            // When popEnter or popExit take their defaults, their groups (0x380000 and bits 22–24)
            // are cleared from dirty, and they reuse the already resolved enter and exit. A
            // default enter therefore also serves as pop enter.
            val popEnter: Function1<*, *>?
            if ((defaults and 0x40) != 0) {
                dirty = changed and 0x380000.inv()
                popEnter = enter
            } else {
                popEnter = popEnterTransition
                dirty = changed
            }
            val popExit: Function1<*, *>?
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
                popExit = exit
            } else {
                popExit = popExitTransition
            }
            val lifecycleOwner = impl.k(LocalLifecycleOwner) as LifecycleOwner
            // Throws IllegalStateException when no owner is provided. The view model must be
            // attached before any graph handling below.
            val viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(impl, LocalViewModelStoreOwner.`$stable`)
                ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val currentViewModel = navController.p
            val factory = b3.w_2.b
            // navController.p is compared with the b3.w_2 from this store's ViewModelProvider. A
            // different one may be swapped in only while back stack g is empty; otherwise
            // IllegalStateException. Example: moving the host to a new owner after entries exist
            // fails here.
            val sameStore = currentViewModel == ViewModelProvider(viewModelStore, factory).get(b3.w_2::class.java)
            val backStack = navController.g
            if (!sameStore) {
                if (!backStack.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                navController.p = ViewModelProvider(viewModelStore, factory).get(b3.w_2::class.java)
            }
            // Equality of the graph decides the branch. A graph that is not equal goes through the
            // full set-up, and an equal one only has its destinations swapped in.
            val sameGraph = navController.c == graph
            val navigatorProvider = navController.v
            if (!sameGraph) {
                val previousGraph = navController.c
                val navigatorStates = navController.w
                if (previousGraph != null) {
                    // Clear saved back stacks of the previous graph before replacing it.
                    for (id in ArrayList(navController.m.keys)) {
                        // The keys of m are copied into an ArrayList first, so the loop walks a
                        // snapshot even if the body changes m.
                        val destinationId: Int = id
                        // All navigator states get d = true before navController.v runs and d =
                        // false afterwards. restored then decides whether r is called for that id
                        // with true and false.
                        for (state in navigatorStates.values) {
                            (state as b3.q_2).d = true
                        }
                        val restored = navController.v(destinationId, null, b3.i_2.g(b3.b_2.d))
                        for (state in navigatorStates.values) {
                            (state as b3.q_2).d = false
                        }
                        if (restored) {
                            navController.r(destinationId, true, false)
                        }
                    }
                    // After the saved stacks, the old graph's own id f is passed to r with the
                    // same flags.
                    navController.r(previousGraph.f, true, false)
                }
                navController.c = graph
                val savedState = navController.d
                // The names stored in the saved bundle under the navigatorState:names key are
                // looked up through navigatorProvider.b, and the bundle under each name is read.
                if (savedState != null) {
                    val navigatorNames = savedState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                    if (navigatorNames != null) {
                        for (navigatorName in navigatorNames) {
                            navigatorProvider.b(navigatorName)
                            savedState.getBundle(navigatorName)
                        }
                    }
                }
                val backStackStates = navController.e
                val context = navController.a
                if (backStackStates != null) {
                    // Each saved entry is rebuilt against the new graph. A destination that
                    // navController.e cannot find throws IllegalStateException naming the id
                    // through b3.i_2.c. A navigator state is created on first use and kept in w.
                    // The entry is appended to g, handed to state.f, and linked to its parent
                    // through l when it has one.
                    for (parcelable in backStackStates) {
                        val entryState = parcelable as b3.p_2
                        val destinationId = entryState.b
                        val destination = navController.e(destinationId)
                        if (destination == null) {
                            val destinationName = b3.i_2.c(context, destinationId)
                            throw IllegalStateException(
                                i6.o.h(
                                    "Restoring the Navigation back stack failed: destination ", destinationName,
                                    " cannot be found from the current destination "
                                ).append(navController.h()).toString()
                            )
                        }
                        val entry = entryState.a(context, destination, navController.k(), navController.p)
                        val navigator = navigatorProvider.b(destination.a)
                        var navigatorState = navigatorStates[navigator]
                        if (navigatorState == null) {
                            navigatorState = b3.q_2(navController, navigator)
                            navigatorStates[navigator] = navigatorState
                        }
                        val state = navigatorState as b3.q_2
                        backStack.addLast(entry)
                        state.f(entry)
                        val parent = entry.b.b
                        if (parent != null) {
                            navController.l(entry, navController.g(parent.f))
                        }
                    }
                    // Setting e to null after the restore makes this block run only once per saved
                    // state; a later graph change finds nothing to restore.
                    navController.y()
                    navController.e = null
                }
                // Only navigators whose b flag is false get a state, and setting b = true
                // afterwards keeps the next graph change from attaching them again. They are
                // collected first and updated in a second loop.
                val navigators = V_2.q(navigatorProvider.a).values
                val unattached = ArrayList<b3.T_2>()
                for (candidate in navigators) {
                    if (!(candidate as b3.T_2).b) {
                        unattached.add(candidate)
                    }
                }
                for (navigator in unattached) {
                    var navigatorState = navigatorStates[navigator]
                    if (navigatorState == null) {
                        navigatorState = b3.q_2(navController, navigator)
                        navigatorStates[navigator] = navigatorState
                    }
                    val state = navigatorState as b3.q_2
                    navigator.a = state
                    navigator.b = true
                }
                // The deep-link path is tried only while f is false, and every deep-link path that
                // completes below sets f to true. Otherwise, and whenever the intent offers
                // nothing usable, m is called with the root graph, null and null.
                if (navController.c != null && backStack.isEmpty()) {
                    if (!navController.f) {
                        val activity = navController.b
                        if (activity != null) {
                            val intent = activity.intent
                            if (intent != null) {
                                val extras = intent.extras
                                var deepLinkIds: IntArray?
                                if (extras != null) {
                                    // If reading the id array throws, the exception is logged
                                    // under the NavController tag and the ids are treated as
                                    // absent.
                                    deepLinkIds = try {
                                        extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                    } catch (e: Exception) {
                                        Log.e("NavController", "handleDeepLink() could not extract deepLink from $intent", e)
                                        null
                                    }
                                } else {
                                    deepLinkIds = null
                                }
                                var deepLinkArgs: ArrayList<Bundle?>? = if (extras != null) {
                                    extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                                } else {
                                    null
                                }
                                // globalArgs collects the arguments shared by every destination:
                                // the deep-link extras bundle, later the arguments from an intent
                                // match, and the intent itself.
                                val globalArgs = Bundle()
                                val deepLinkExtras: Bundle?
                                if (extras != null) {
                                    deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                } else {
                                    deepLinkExtras = null
                                }
                                if (deepLinkExtras != null) {
                                    globalArgs.putAll(deepLinkExtras)
                                }
                                // Without explicit ids, the intent is matched against the current
                                // graph through t(rb.d_2(intent)). A match yields its id path from
                                // o(null) and its arguments from h(match.b). deepLinkArgs is
                                // cleared, so the per-destination bundles no longer apply.
                                if (deepLinkIds == null || deepLinkIds.size == 0) {
                                    val currentGraph = navController.c!!
                                    val match = currentGraph.t(rb.d_2(intent))
                                    if (match != null) {
                                        val matchedDestination = match.a
                                        deepLinkIds = matchedDestination.o(null)
                                        val matchedArgs = matchedDestination.h(match.b)
                                        if (matchedArgs != null) {
                                            globalArgs.putAll(matchedArgs)
                                        }
                                        deepLinkArgs = null
                                    }
                                }
                                if (deepLinkIds != null && deepLinkIds.size != 0) {
                                    var graphCursor = navController.c
                                    val length = deepLinkIds.size
                                    var index = 0
                                    val invalidDestination: String?
                                    // Find the first deep link id that is missing from the graph.
                                    while (true) {
                                        if (index >= length) {
                                            invalidDestination = null
                                            break
                                        }
                                        val destinationId = deepLinkIds[index]
                                        val destination: D_2?
                                        if (index == 0) {
                                            val root = navController.c!!
                                            destination = if (root.f == destinationId) navController.c else null
                                        } else {
                                            destination = graphCursor!!.v(destinationId, true)
                                        }
                                        if (destination == null) {
                                            invalidDestination = b3.i_2.c(context, destinationId)
                                            break
                                        }
                                        if (index != deepLinkIds.size - 1 && destination is F_2) {
                                            graphCursor = destination
                                            while (true) {
                                                if (graphCursor!!.v(graphCursor.j, true) !is F_2) {
                                                    break
                                                }
                                                graphCursor = graphCursor.v(graphCursor.j, true) as F_2
                                            }
                                        }
                                        index++
                                    }
                                    if (invalidDestination == null) {
                                        globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                        val argsCount = deepLinkIds.size
                                        val args = arrayOfNulls<Bundle>(argsCount)
                                        for (argIndex in 0 until argsCount) {
                                            val arguments = Bundle()
                                            arguments.putAll(globalArgs)
                                            if (deepLinkArgs != null) {
                                                val destinationArgs = deepLinkArgs[argIndex]
                                                if (destinationArgs != null) {
                                                    arguments.putAll(destinationArgs)
                                                }
                                            }
                                            args[argIndex] = arguments
                                        }
                                        val flags = intent.flags
                                        val newTask = 0x10000000 and flags
                                        if (newTask != 0 && (flags and 0x8000) == 0) {
                                            // Restart the task with the synthetic back stack.
                                            intent.addFlags(32768)
                                            val taskStackBuilder = k2.a0_2(context)
                                            var component = intent.component
                                            if (component == null) {
                                                component = intent.resolveActivity(taskStackBuilder.b.packageManager)
                                            }
                                            if (component != null) {
                                                taskStackBuilder.f(component)
                                            }
                                            taskStackBuilder.a.add(intent)
                                            taskStackBuilder.g(null)
                                            activity.finish()
                                            activity.overridePendingTransition(0, 0)
                                        } else if (newTask != 0) {
                                            if (!backStack.isEmpty()) {
                                                val root = navController.c!!
                                                navController.r(root.f, true, false)
                                            }
                                            var position = 0
                                            while (position < deepLinkIds.size) {
                                                val destinationId = deepLinkIds[position]
                                                val next = position + 1
                                                val arguments = args[position]
                                                val destination = navController.e(destinationId)
                                                if (destination == null) {
                                                    val destinationName = b3.i_2.c(context, destinationId)
                                                    throw IllegalStateException(
                                                        i6.o.h(
                                                            "Deep Linking failed: destination ", destinationName,
                                                            " cannot be found from the current destination "
                                                        ).append(navController.h()).toString()
                                                    )
                                                }
                                                navController.m(destination, arguments, b3.i_2.g(Z1.f_2(3, destination, navController)))
                                                position = next
                                            }
                                            navController.f = true
                                        } else {
                                            var parentGraph = navController.c
                                            val count = deepLinkIds.size
                                            for (position in 0 until count) {
                                                val destinationId = deepLinkIds[position]
                                                val arguments = args[position]
                                                val destination: D_2?
                                                if (position == 0) {
                                                    destination = navController.c
                                                } else {
                                                    destination = parentGraph!!.v(destinationId, true)
                                                }
                                                if (destination == null) {
                                                    val destinationName = b3.i_2.c(context, destinationId)
                                                    throw IllegalStateException(
                                                        "Deep Linking failed: destination " + destinationName +
                                                            " cannot be found in graph " + parentGraph
                                                    )
                                                }
                                                if (position != deepLinkIds.size - 1) {
                                                    if (destination is F_2) {
                                                        parentGraph = destination
                                                        while (true) {
                                                            if (parentGraph!!.v(parentGraph.j, true) !is F_2) {
                                                                break
                                                            }
                                                            parentGraph = parentGraph.v(parentGraph.j, true) as F_2
                                                        }
                                                    }
                                                } else {
                                                    val root = navController.c!!
                                                    val startGraphId = root.f
                                                    navController.m(
                                                        destination, arguments,
                                                        L_2(false, false, startGraphId, true, false, 0, 0)
                                                    )
                                                }
                                            }
                                            navController.f = true
                                        }
                                    } else {
                                        Log.i(
                                            "NavController",
                                            "Could not find destination " + invalidDestination +
                                                " in the navigation graph, ignoring the deep link from " + intent
                                        )
                                        navController.m(navController.c!!, null, null)
                                    }
                                } else {
                                    navController.m(navController.c!!, null, null)
                                }
                            } else {
                                navController.m(navController.c!!, null, null)
                            }
                        } else {
                            navController.m(navController.c!!, null, null)
                        }
                    } else {
                        navController.m(navController.c!!, null, null)
                    }
                } else {
                    navController.c()
                }
            } else {
                // Same graph: swap in the new destination instances and re-point existing entries.
                val nodeCount = graph.i.f()
                for (position in 0 until nodeCount) {
                    val destination = graph.i.g(position) as D_2
                    val currentGraph = navController.c!!
                    val key = currentGraph.i.d(position)
                    val nodes = navController.c!!.i
                    if (nodes.a) {
                        n0.n.a(nodes)
                    }
                    val keys = nodes.b
                    val slot = o0.a_2.a(nodes.d, key, keys)
                    if (slot >= 0) {
                        val values = nodes.c
                        values[slot] = destination
                    }
                }
                for (entry in backStack) {
                    val backStackEntry = entry as b3.o
                    val hierarchy = b3.i_2.d(backStackEntry.b).toList()
                    var newDestination: D_2 = navController.c!!
                    for (destination in hierarchy.asReversed()) {
                        if (destination == navController.c && newDestination == graph || newDestination !is F_2) {
                            continue
                        }
                        newDestination = newDestination.v(destination.f, true)!!
                    }
                    backStackEntry.b = newDestination
                }
            }
            val composableCandidate = navigatorProvider.b("composable")
            val composableNavigator: c3.i_2? = if (composableCandidate is c3.i_2) composableCandidate else null
            if (composableNavigator == null) {
                val scope = impl.t()
                if (scope != null) {
                    scope.d = t_2(navController, graph, modifier, alignment, enter, exit, popEnter, popExit, changed, defaults, 1)
                }
                return
            }
            eh.l_2.a(
                (P0.d_2.y(composableNavigator.b().e, impl, 8).value as List<*>).size > 1,
                Ck.e_2(navController, 5), impl, 0, 0
            )
            P0.d_2.e(lifecycleOwner, Z1.f_2(4, navController, lifecycleOwner), impl)
            val saveableStateHolder = W9.m_2.J(impl)
            val visibleEntriesState = P0.d_2.y(navController.j, impl, 8)
            impl.X(-492369756)
            var rememberedEntries = impl.L()
            val empty = P0.k_2.a
            if (rememberedEntries === empty) {
                rememberedEntries = P0.d_2.H(C7.i_2(visibleEntriesState, 11))
                impl.g0(rememberedEntries)
            }
            impl.p(false)
            val visibleEntries = rememberedEntries as V0_2
            val backStackEntry = (visibleEntries.value as List<*>).lastOrNull() as b3.o?
            impl.X(-492369756)
            var rememberedZIndices = impl.L()
            if (rememberedZIndices === empty) {
                rememberedZIndices = LinkedHashMap<Any?, Any?>()
                impl.g0(rememberedZIndices)
            }
            impl.p(false)
            val zIndices = rememberedZIndices as MutableMap<Any?, Any?>
            impl.X(1822177954)
            if (backStackEntry != null) {
                impl.X(1618982084)
                val enterChanged = impl.f(composableNavigator) or impl.f(popEnter) or impl.f(enter)
                var finalEnter = impl.L()
                if (enterChanged || finalEnter === empty) {
                    finalEnter = c3.u_2(composableNavigator, popEnter, enter, 0)
                    impl.g0(finalEnter)
                }
                impl.p(false)
                val enterFactory = finalEnter as Function1<Any?, Any?>
                impl.X(1618982084)
                val exitChanged = impl.f(composableNavigator) or impl.f(popExit) or impl.f(exit)
                var finalExit = impl.L()
                if (exitChanged || finalExit === empty) {
                    finalExit = c3.u_2(composableNavigator, popExit, exit, 1)
                    impl.g0(finalExit)
                }
                impl.p(false)
                val exitFactory = finalExit as Function1<Any?, Any?>
                val transition = q0.m0_2.d(backStackEntry, "entry", impl, 56, 0)
                m0_2.b(
                    transition, modifier, z0_2(zIndices, composableNavigator, enterFactory, exitFactory, visibleEntries, 5),
                    alignment, c3.r_2.b, X0.b_2.b(-1440061047, impl, Cl.e_2(6, saveableStateHolder, visibleEntries)),
                    impl, ((dirty shr 3) and 0x70) or 0x36000
                )
                P0.d_2.i(
                    transition.c(), transition.d.value,
                    c3.s_2(transition, zIndices, visibleEntries, composableNavigator, null), impl
                )
                impl.X(511388516)
                val disposeChanged = impl.f(visibleEntries) or impl.f(composableNavigator)
                var disposeEffect = impl.L()
                if (disposeChanged || disposeEffect === empty) {
                    disposeEffect = Z1.f_2(5, visibleEntries, composableNavigator)
                    impl.g0(disposeEffect)
                }
                impl.p(false)
                P0.d_2.e(true, disposeEffect as Function1<Any?, Any?>, impl)
            }
            impl.p(false)
            val dialogCandidate = navigatorProvider.b("dialog")
            val dialogNavigator: c3.n? = if (dialogCandidate is c3.n) dialogCandidate else null
            if (dialogNavigator == null) {
                val scope = impl.t()
                if (scope != null) {
                    scope.d = t_2(navController, graph, modifier, alignment, enter, exit, popEnter, popExit, changed, defaults, 2)
                }
                return
            }
            c3.l_2.a(dialogNavigator, impl, 0)
            val scope = impl.t()
            if (scope != null) {
                scope.d = t_2(navController, graph, modifier, alignment, enter, exit, popEnter, popExit, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun NavigationHost(
            navController: b3.I_2,
            startDestination: String,
            modifier: p_2?,
            builder: (b3.G_2) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as o
            impl.Y(410432995)
            val resolvedModifier: p_2?
            if ((defaults and 4) != 0) {
                resolvedModifier = m_2.a
            } else {
                resolvedModifier = modifier
            }
            val alignment = b1.b_2.e
            val enter = c3.r_2.c
            val exit = c3.r_2.d
            impl.X(1618982084)
            val invalid = impl.f(null) or impl.f(startDestination) or impl.f(builder)
            var graph = impl.L()
            if (invalid || graph === P0.k_2.a) {
                val navigatorProvider = navController.v
                val graphBuilder = b3.G_2(navigatorProvider, startDestination)
                builder.invoke(graphBuilder)
                graph = graphBuilder.a()
                impl.g0(graph)
            }
            impl.p(false)
            NavigationHost(
                navController, graph as F_2, resolvedModifier, alignment, enter, exit, enter, exit, impl,
                (changed and 0x380) or 0x48, 0
            )
            val scope = impl.t()
            if (scope != null) {
                scope.d = Jl.d_2(navController, startDestination, resolvedModifier, builder, changed, defaults)
            }
        }

        @JvmStatic
        fun NavigationHost(navController: b3.I_2, startDestination: String, builder: (b3.G_2) -> Unit, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(141827520)
            val modifierCompanion = m_2.a
            impl.X(1618982084)
            val invalid = impl.f(null) or impl.f(startDestination) or impl.f(builder)
            var graph = impl.L()
            if (invalid || graph === P0.k_2.a) {
                val navigatorProvider = navController.v
                val graphBuilder = b3.G_2(navigatorProvider, startDestination)
                builder.invoke(graphBuilder)
                graph = graphBuilder.a()
                impl.g0(graph)
            }
            impl.p(false)
            NavigationHost(navController, graph as F_2, modifierCompanion, null, null, null, null, null, impl, 72, 248)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Y1.b_2(navController, startDestination, builder, changed)
            }
        }

        @JvmStatic
        fun ReportTypeSection(
            uiState: im.g_2,
            reportCategories: hm.b_2,
            onFormReportTypeChange: Z1.f_2,
            modifier: p_2,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as o
            impl.Y(-1607728380)
            val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = b1.a_2.d(impl, modifier)
            val createNode = j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, columnPolicy, j_2.g)
            P0.d_2.c0(impl, columnLocals, j_2.f)
            val setHash = j_2.j
            if (impl.O || impl.L() != columnHash) {
                E6_2.p(columnHash, impl, columnHash, setHash)
            }
            P0.d_2.c0(impl, columnMaterialized, j_2.d)
            m0_2.h(W9.m_2.O(impl, 2131886427), null, impl, 0, 2)
            m0_2.g(
                uiState, reportCategories, onFormReportTypeChange,
                androidx.compose.foundation.layout.a_2.p(m_2.a, 0.0f, 8f, 0.0f, 0.0f, 13), impl, 3080
            )
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = jm.a_2(uiState, reportCategories, onFormReportTypeChange, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun SectionDivider(modifier: p_2, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(-236842236)
            if ((changed and 0xb) == 2 && impl.B()) {
                impl.P()
            } else {
                w0_2.e(modifier, 0.0f, (impl.k(Gj.d_2.a) as Gj.b_2).B, impl, 6, 2)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Bj.f_2(modifier, changed, 7)
            }
        }

        @JvmStatic
        fun HelpCenterButton(changed: Int, composer: Composer, modifier: p_2, onHelpCenterClick: () -> Unit) {
            val impl = composer as o
            impl.Y(1925537813)
            val dirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x70) == 0) dirty or (if (impl.h(onHelpCenterClick)) 32 else 16) else dirty) and 0x5b) == 18 &&
                impl.B()
            ) {
                impl.P()
            } else {
                val modifierCompanion = m_2.a
                val minHeightModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 0.0f, 52f, 1)
                val colorsLocal = Gj.d_2.a
                val border = r0.w_2.d((impl.k(colorsLocal) as Gj.b_2).B, 1f)
                val gap = 10f
                val shape = C0.j_2.a(gap)
                val borderBrush = border.b
                val buttonModifier = modifier.h(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(
                            onHelpCenterClick, r0.s_2.h(minHeightModifier, border.a, borderBrush, shape), false, 7, null
                        ),
                        12f, 0.0f, 2
                    )
                )
                val rowPolicy = k0_2.b(w0.i_2.a, b1.b_2.j, impl, 0)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = b1.a_2.d(impl, buttonModifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, rowPolicy, j_2.g)
                P0.d_2.c0(impl, rowLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != rowHash) {
                    E6_2.p(rowHash, impl, rowHash, setHash)
                }
                P0.d_2.c0(impl, rowMaterialized, j_2.d)
                val rowScope = n0_2.a
                w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 2f))
                val iconSize = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 24f)
                val verticalAlignment = b1.b_2.k
                val iconModifier = rowScope.b(iconSize, verticalAlignment)
                s0_2.a(m0_2.H(2131231101, impl, 0), null, iconModifier, (impl.k(colorsLocal) as Gj.b_2).i, impl, 56, 0)
                w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, gap))
                val labelModifier = rowScope.b(rowScope.a(modifierCompanion, 1.0f, true), verticalAlignment)
                val label = W9.m_2.O(impl, 2131886987)
                val labelStyle = (impl.k(Gj.f_2.G) as Gj.e_2).o
                d2_2.b(
                    label, labelModifier, (impl.k(colorsLocal) as Gj.b_2).i, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, labelStyle, impl, 0, 0, 65528
                )
                val chevronModifier = rowScope.b(modifierCompanion, verticalAlignment)
                s0_2.a(m0_2.H(2131231085, impl, 0), null, chevronModifier, (impl.k(colorsLocal) as Gj.b_2).i, impl, 56, 0)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = E_2(modifier, onHelpCenterClick, changed, 0)
            }
        }

        @JvmStatic
        fun PortNameText(portName: String, modifier: p_2, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(1325385792)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(portName)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.f(modifier)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && impl.B()) {
                impl.P()
            } else {
                m0_2.h(portName, modifier, impl, dirty and 0x7e, 0)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = bm.k_2(portName, modifier, changed, 2)
            }
        }

        @JvmStatic
        fun ProblemReportSheet(
            modifier: p_2,
            onCloseIconClick: () -> Unit,
            onProblemDescriptionClick: Function1<Any?, Unit>,
            onHelpCenterClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as o
            impl.Y(1216159616)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.h(onCloseIconClick)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (impl.h(onProblemDescriptionClick)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (impl.h(onHelpCenterClick)) 2048 else 1024
            }
            val resolvedModifier: p_2
            if ((dirty and 0x16db) == 1170 && impl.B()) {
                impl.P()
                resolvedModifier = modifier
            } else {
                val modifierCompanion = m_2.a
                val insets = kj.a_2.l0(impl)
                val sheetModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(modifierCompanion, (impl.k(Gj.d_2.a) as Gj.b_2).a, J_2.a),
                        24f, 0.0f, 2
                    ),
                    0.0f, insets.a, 0.0f, insets.b, 5
                )
                val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = b1.a_2.d(impl, sheetModifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, columnPolicy, j_2.g)
                P0.d_2.c0(impl, columnLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != columnHash) {
                    E6_2.p(columnHash, impl, columnHash, setHash)
                }
                P0.d_2.c0(impl, columnMaterialized, j_2.d)
                SheetHeader(
                    (dirty and 0x70) or 6, impl,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 56f),
                    onCloseIconClick
                )
                SectionDivider(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.5f
                        ),
                        8f, 0.0f, 2
                    ),
                    impl, 6
                )
                ProblemOptionsRow(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), onProblemDescriptionClick, impl,
                    ((dirty shr 3) and 0x70) or 6
                )
                HelpCenterButton(
                    ((dirty shr 6) and 0x70) or 6, impl,
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), onHelpCenterClick
                )
                impl.p(true)
                resolvedModifier = modifierCompanion
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Dl.X_2(resolvedModifier, onCloseIconClick, onProblemDescriptionClick, onHelpCenterClick, changed, 13)
            }
        }

        @JvmStatic
        fun SheetHeader(changed: Int, composer: Composer, modifier: p_2, onCloseClick: () -> Unit) {
            val impl = composer as o
            impl.Y(1376303697)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.h(onCloseClick)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && impl.B()) {
                impl.P()
            } else {
                val boxPolicy = w0.n.e(b1.b_2.a, false)
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = b1.a_2.d(impl, modifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, boxPolicy, j_2.g)
                P0.d_2.c0(impl, boxLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != boxHash) {
                    E6_2.p(boxHash, impl, boxHash, setHash)
                }
                P0.d_2.c0(impl, boxMaterialized, j_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = m_2.a
                val titleModifier = boxScope.a(modifierCompanion, b1.b_2.e)
                val title = W9.m_2.O(impl, 2131887235)
                val titleStyle = (impl.k(Gj.f_2.G) as Gj.e_2).m
                d2_2.b(
                    title, titleModifier, (impl.k(Gj.d_2.a) as Gj.b_2).i, 0L, null, null, 0L, null, T1.i_2(3), 0L, 0,
                    false, 0, 0, titleStyle, impl, 0, 0, 65016
                )
                w0_2.h(
                    onCloseClick,
                    boxScope.a(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 24f), b1.b_2.f),
                    false, null, dm.e_2.a, impl, ((dirty shr 3) and 0xe) or 0x30000, 28
                )
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = E_2(modifier, onCloseClick, changed, 1)
            }
        }

        @JvmStatic
        fun ProblemOptionItem(
            modifier: p_2,
            icon: m1.c_2,
            label: String,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as o
            impl.Y(1053997506)
            val modifierCompanion = m_2.a
            val resolvedModifier: p_2
            if ((defaults and 1) != 0) {
                resolvedModifier = modifierCompanion
            } else {
                resolvedModifier = modifier
            }
            impl.W(1272266513)
            val invalid = (((changed and 0x1c00) xor 0xc00) > 2048 && impl.f(onClick)) || (changed and 0xc00) == 2048
            var clickHandler = impl.L()
            if (invalid || clickHandler === P0.k_2.a) {
                clickHandler = i1_2(onClick, 11)
                impl.g0(clickHandler)
            }
            val onItemClick = clickHandler as () -> Unit
            impl.p(false)
            val itemModifier = resolvedModifier.h(
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.e(onItemClick, modifierCompanion, false, 7, null),
                    16f
                )
            )
            val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = b1.a_2.d(impl, itemModifier)
            val createNode = j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, columnPolicy, j_2.g)
            P0.d_2.c0(impl, columnLocals, j_2.f)
            val setHash = j_2.j
            if (impl.O || impl.L() != columnHash) {
                E6_2.p(columnHash, impl, columnHash, setHash)
            }
            P0.d_2.c0(impl, columnMaterialized, j_2.d)
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 64f)
            val centerHorizontally = b1.b_2.n
            d0_2.c(icon, null, iconModifier.h(HorizontalAlignElement(centerHorizontally)), null, null, 0.0f, null, impl, 56, 120)
            val labelModifier = p0.H_2.g(modifierCompanion, 20f, impl, modifierCompanion, 1.0f).h(HorizontalAlignElement(centerHorizontally))
            val labelStyle = (impl.k(Gj.f_2.G) as Gj.e_2).u
            d2_2.b(
                label, labelModifier, (impl.k(Gj.d_2.a) as Gj.b_2).j, 0L, null, null, 0L, null, T1.i_2(3), 0L, 0, false,
                0, 0, labelStyle, impl, 0, 0, 65016
            )
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Jl.d_2(resolvedModifier, icon, label, onClick, changed, defaults, 5)
            }
        }

        @JvmStatic
        fun ProblemOptionsRow(modifier: p_2, onOptionClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(-39442316)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (impl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.h(onOptionClick)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && impl.B()) {
                impl.P()
            } else {
                val rowPolicy = k0_2.b(w0.i_2.a, b1.b_2.j, impl, 0)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = b1.a_2.d(impl, modifier)
                val createNode = j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, rowPolicy, j_2.g)
                P0.d_2.c0(impl, rowLocals, j_2.f)
                val setHash = j_2.j
                if (impl.O || impl.L() != rowHash) {
                    E6_2.p(rowHash, impl, rowHash, setHash)
                }
                P0.d_2.c0(impl, rowMaterialized, j_2.d)
                val rowScope = n0_2.a
                val modifierCompanion = m_2.a
                val firstModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val firstIcon = m0_2.H(2131231406, impl, 0)
                val firstLabel = W9.m_2.O(impl, 2131887226)
                impl.W(1951842632)
                val callbackBits = dirty and 0x70
                val firstInvalid = callbackBits == 32
                var firstHandler = impl.L()
                val empty = P0.k_2.a
                if (firstInvalid || firstHandler === empty) {
                    firstHandler = I6.b_2(onOptionClick, 4)
                    impl.g0(firstHandler)
                }
                val onFirstClick = firstHandler as () -> Unit
                impl.p(false)
                ProblemOptionItem(firstModifier, firstIcon, firstLabel, onFirstClick, impl, 64, 0)
                val secondModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val secondIcon = m0_2.H(2131231407, impl, 0)
                val secondLabel = W9.m_2.O(impl, 2131887236)
                impl.W(1951853222)
                val secondInvalid = callbackBits == 32
                var secondHandler = impl.L()
                if (secondInvalid || secondHandler === empty) {
                    secondHandler = I6.b_2(onOptionClick, 5)
                    impl.g0(secondHandler)
                }
                val onSecondClick = secondHandler as () -> Unit
                impl.p(false)
                ProblemOptionItem(secondModifier, secondIcon, secondLabel, onSecondClick, impl, 64, 0)
                val thirdModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val thirdIcon = m0_2.H(2131231408, impl, 0)
                val thirdLabel = W9.m_2.O(impl, 2131887237)
                impl.W(1951863750)
                val thirdInvalid = callbackBits == 32
                var thirdHandler = impl.L()
                if (thirdInvalid || thirdHandler === empty) {
                    thirdHandler = I6.b_2(onOptionClick, 6)
                    impl.g0(thirdHandler)
                }
                val onThirdClick = thirdHandler as () -> Unit
                impl.p(false)
                ProblemOptionItem(thirdModifier, thirdIcon, thirdLabel, onThirdClick, impl, 64, 0)
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = E_2(modifier, onOptionClick, changed, 2)
            }
        }

        @JvmStatic
        fun StepTopBar(step: Int, onClickCloseButton: () -> Unit, modifier: m_2?, composer: Composer, changed: Int) {
            var resolvedModifier = modifier
            val impl = composer as o
            impl.Y(-932425548)
            val dirty = (if (impl.d(step)) 4 else 2) or changed
            if ((((if ((changed and 0x70) == 0) dirty or (if (impl.h(onClickCloseButton)) 32 else 16) else dirty) or 0x180) and 0x2db) == 146 &&
                impl.B()
            ) {
                impl.P()
            } else {
                resolvedModifier = m_2.a
                val colors = ij.k_2.w(0L, 0L, impl, 15)
                eh.l_2.g(
                    X0.b_2.c(-1329553635, impl, D0.w_2(step, 8)), resolvedModifier,
                    X0.b_2.c(1829469215, impl, Cj.s_2(onClickCloseButton, 11, 0.toByte())), null, null, colors, impl,
                    438, 88
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = Gl.g_2(step, changed, resolvedModifier, onClickCloseButton)
            }
        }

        @JvmStatic
        fun PrimaryActionButton(modifier: p_2, onClick: Im.f_2, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(2100947399)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (impl.h(onClick)) 32 else 16
            }
            val resolvedModifier: p_2
            if ((dirty and 0x5b) == 18 && impl.B()) {
                impl.P()
                resolvedModifier = modifier
            } else {
                resolvedModifier = m_2.a
                val shape = C0.j_2.a(10f)
                val containerColor = Gj.a_2.i
                val contentColor = Gj.a_2.a
                val unspecifiedColor = q_2.i
                val colorScheme = impl.k(M0.Q.a) as O_2
                var buttonDefaults = colorScheme.K
                if (buttonDefaults == null) {
                    val defaultContainer = M0.Q.d(colorScheme, 26)
                    val defaultContent = M0.Q.d(colorScheme, O0.j_2.g)
                    val defaultDisabledContainer = q_2.b(M0.Q.d(colorScheme, O0.j_2.b), 0.12f)
                    val defaultDisabledContent = q_2.b(M0.Q.d(colorScheme, O0.j_2.d), 0.38f)
                    buttonDefaults = M0.C_2(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent)
                    colorScheme.K = buttonDefaults
                }
                // 16L is the unspecified color value; fall back to the theme defaults for it.
                val resolvedContainer = if (containerColor == 16L) buttonDefaults.a else containerColor
                val resolvedContent = if (contentColor == 16L) buttonDefaults.b else contentColor
                val resolvedDisabledContainer = if (unspecifiedColor != 16L) unspecifiedColor else buttonDefaults.c
                val resolvedDisabledContent = if (unspecifiedColor == 16L) buttonDefaults.d else unspecifiedColor
                val buttonColors = M0.C_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
                w0_2.c(
                    onClick, androidx.compose.foundation.layout.c_2.p(resolvedModifier, 268f, 48f), false, shape,
                    buttonColors, null, null, Km.b_2.a, impl, ((dirty shr 3) and 0xe) or 0x30000000, 484
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = D0.j_2(resolvedModifier, onClick, changed, 10)
            }
        }

        @JvmStatic
        fun SmsAuthenticationScreen(
            smsAuthenticationUiState: Ik.v_2,
            resendState: Ik.i_2?,
            phoneNumberInputContentUiState: Jk.o,
            verificationCodeInputContentUiState: Lk.h_2,
            onPhoneNumberChange: Function1<Any?, Unit>,
            onCountryChange: Function1<Any?, Unit>,
            onNextButtonClick: () -> Unit,
            onNavigationIconClick: () -> Unit,
            onDigitsChange: Function1<Any?, Unit>,
            onLinkTextClick: () -> Unit,
            onResendCodeTextClick: () -> Unit,
            onRedirectNextPage: Function1<Any?, Unit>,
            onErrorDialogConfirmButtonClick: () -> Unit,
            onSmsResendingOkClick: () -> Unit,
            onDismiss: () -> Unit,
            onAuthenticationErrorDialogDismiss: () -> Unit,
            onFirestoreErrorDialogDismiss: () -> Unit,
            onCompleteWaitForResend: () -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val impl = composer as o
            impl.Y(111523653)
            val dialogState = if ((defaults and 2) != 0) null else resendState
            val step = smsAuthenticationUiState.a
            impl.W(-996405947)
            val navigationIcon = if (step == Ik.u_2.b) {
                X0.b_2.c(1693909620, impl, Cj.s_2(onNavigationIconClick, 2, 0.toByte()))
            } else {
                null
            }
            impl.p(false)
            s1_2.a(
                null, X0.b_2.c(493849097, impl, h0_2(16, smsAuthenticationUiState, navigationIcon)), null, null, null, 0,
                (impl.k(Gj.d_2.a) as Gj.b_2).b, 0L, null,
                X0.b_2.c(
                    -1689736364, impl,
                    Ik.k_2(
                        smsAuthenticationUiState, phoneNumberInputContentUiState, onPhoneNumberChange, onCountryChange,
                        onNextButtonClick, verificationCodeInputContentUiState, onDigitsChange, onLinkTextClick,
                        onResendCodeTextClick, onRedirectNextPage, onAuthenticationErrorDialogDismiss,
                        onFirestoreErrorDialogDismiss, onCompleteWaitForResend, onNavigationIconClick
                    )
                ),
                impl, 805306416, 445
            )
            impl.W(-996309220)
            if (smsAuthenticationUiState.c) {
                qk.a_2.b(
                    androidx.compose.ui.platform.a_2.a(m_2.a, "issue_sms_error_dialog"), null,
                    W9.m_2.O(impl, 2131886279), W9.m_2.O(impl, 2131887825), null, null, W9.m_2.O(impl, 2131886273),
                    onErrorDialogConfirmButtonClick, Ik.b_2.z, null, impl,
                    ((changed1 shl 15) and 0x1c00000) or 0x6000006, 562
                )
            }
            impl.p(false)
            ResendStatusDialog(dialogState, onSmsResendingOkClick, onDismiss, impl, (changed1 shr 6) and 0x3f0)
            val scope = impl.t()
            if (scope != null) {
                scope.d = Ik.l_2(
                    smsAuthenticationUiState, dialogState, phoneNumberInputContentUiState,
                    verificationCodeInputContentUiState, onPhoneNumberChange, onCountryChange, onNextButtonClick,
                    onNavigationIconClick, onDigitsChange, onLinkTextClick, onResendCodeTextClick, onRedirectNextPage,
                    onErrorDialogConfirmButtonClick, onSmsResendingOkClick, onDismiss,
                    onAuthenticationErrorDialogDismiss, onFirestoreErrorDialogDismiss, onCompleteWaitForResend, changed,
                    changed1, defaults
                )
            }
        }

        @JvmStatic
        fun SmsAuthenticationRoute(navController: b3.u_2, onStartMapActivityRequest: () -> Unit, composer: Composer, changed: Int) {
            val impl = composer as o
            impl.Y(269783461)
            impl.X(1890788296)
            val owner = LocalViewModelStoreOwner.getCurrent(impl, LocalViewModelStoreOwner.`$stable`)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = R2.a_2.a(owner, impl)
            impl.X(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val model = viewModel(Ck.V_2::class.java, owner, null, factory, extras, impl, 36936, 0)
            impl.p(false)
            impl.p(false)
            val authViewModel = model as Ck.V_2
            val context = impl.k(LocalContext) as Context
            val activity = context as AuthenticationActivity
            val uiState = P0.d_2.y(authViewModel.m, impl, 8)
            val phoneNumberState = P0.d_2.y(authViewModel.k, impl, 8)
            val verificationCodeState = P0.d_2.y(authViewModel.o_2, impl, 8)
            val resendState = P0.d_2.x(authViewModel.q, null, null, impl, 56, 2)
            val launcher = eh.d_2.Y(P2.G_2(4), Cl.f_2(context, authViewModel, activity, 9), impl, 8)
            P0.d_2.g(impl, Unit, Ik.p_2(context, launcher, null))
            val navigationEffect = Ik.q_2(authViewModel, onStartMapActivityRequest, navController, null)
            P0.d_2.g(impl, authViewModel.s, navigationEffect)
            P0.d_2.g(impl, (uiState.value as Ik.v_2).d, Ik.r_2(context, authViewModel, uiState, null))
            P0.d_2.g(impl, (uiState.value as Ik.v_2).a, Ik.s_2(authViewModel, uiState, null))
            val systemUiController = x7.d_2.a(impl)
            val statusBarColor = (impl.k(Gj.d_2.a) as Gj.b_2).b
            val darkIcons = app.account.ui.G_2.g(impl)
            impl.W(-616825219)
            val invalid = impl.f(systemUiController) or impl.e(statusBarColor) or impl.g(darkIcons)
            var statusBarEffect = impl.L()
            if (invalid || statusBarEffect === P0.k_2.a) {
                statusBarEffect = Dk.n(systemUiController, statusBarColor, darkIcons, 8)
                impl.g0(statusBarEffect)
            }
            val applyStatusBar = statusBarEffect as () -> Unit
            impl.p(false)
            P0.d_2.j(applyStatusBar, impl)
            SmsAuthenticationScreen(
                uiState.value as Ik.v_2, resendState.value as Ik.i_2?, phoneNumberState.value as Jk.o,
                verificationCodeState.value as Lk.h_2, Ik.m_2(authViewModel, 2), Ik.m_2(authViewModel, 3),
                A0.j_2(authViewModel, activity, phoneNumberState, 6), Ik.o(authViewModel, 6), Ik.m_2(authViewModel, 0),
                Ik.n(context), Ik.o(authViewModel, 0), Ik.m_2(authViewModel, 1), Ik.o(authViewModel, 1),
                A0.m_2(25, authViewModel, activity), Ik.o(authViewModel, 2), Ik.o(authViewModel, 3),
                Ik.o(authViewModel, 4), Ik.o(authViewModel, 5), impl, 512, 0, 0
            )
            val scope = impl.t()
            if (scope != null) {
                scope.d = h0_2(navController, onStartMapActivityRequest, authViewModel, changed, 17)
            }
        }
    }
}
