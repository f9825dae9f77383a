/*
 * Renders one of eleven small clickable pieces of Compose content, chosen by type, and wires each
 * one to the same callback. invoke receives a scope, a Composer and an Int of flags. Every branch
 * except 0 first tests those flags together with B(), and calls P() instead of emitting anything
 * when both allow it. Branches 0 and 5 keep a click object between calls by reading a stored value
 * and replacing it only in certain cases. The other branches hand callback straight to dialog,
 * navigation, icon or list button helpers.
 */
package app.search

import androidx.compose.runtime.Composer
import components.DialogButtons
import components.ListButtons
import header.HeaderIcons
import menu.PrimaryMenuLabels
import menu.SecondaryMenuLabels
import navigation.NavigationIcons
import resources.StringResources
import style.ButtonStyles
import theme.AppColors
import theme.ThemeLocals
import toolbar.ToolbarIcons
import topbar.TopBarIcons
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Composable slot content that forwards clicks to [callback]; [type] selects the slot.
class ComposableSlot(
    val callback: Function0<*>,
    val type: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * The casts need composerArg to be a Composer, and the branches below also cast it to P0.o.
     * changedArg may be any Number; its Int value holds the flags tested below.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (type) {
            0 -> {
                // Branch 0 passes a painter from H, a null second argument, a clickable modifier
                // and the theme tint to M0.s0_2.a. The clickable modifier gets the cached
                // interaction source and click object built below.
                val painter = Oa.m0_2.H(2131231088, composer, 0)
                val colorsLocal = ThemeLocals.colors
                val impl = composer as P0.o
                // The tint comes from the object impl.k returns for ThemeLocals.colors, which must
                // be an AppColors or the cast throws.
                val tint = (impl.k(colorsLocal) as AppColors).iconTint
                val modifier = androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 20f)
                val indication = M0.o1_2.b(false)
                impl.W(-1134008196)
                val rememberedSource = impl.L()
                val empty = P0.k_2.a
                // If the stored value is the sentinel P0.k_2.a, a fresh one from p0.H_2.s(impl) is
                // used instead. Either way the result must be a v0.j_2.
                val interactionSource =
                    (if (rememberedSource === empty) p0.H_2.s(impl) else rememberedSource) as v0.j_2
                impl.p(false)
                impl.W(-1134006054)
                val callbackChanged = impl.f(callback)
                var onClick = impl.L()
                // A new ClickAction(callback, 2) is built and handed to g0 only when
                // impl.f(callback) is true or L() returned the sentinel. Otherwise the value read
                // by L() is reused as it is.
                if (callbackChanged || onClick === empty) {
                    onClick = ClickAction(callback, 2)
                    impl.g0(onClick)
                }
                impl.p(false)
                M0.s0_2.a(
                    painter,
                    null,
                    androidx.compose.foundation.a_2.d(
                        modifier, interactionSource, indication, false, null, onClick as Function0<*>, 28
                    ),
                    tint,
                    impl,
                    56,
                    0
                )
            }
            1 -> {
                // This skip test is shared by every branch from 1 onward. For example, changed =
                // 16 gives 16 and 0x51 = 16, so P() runs if B() is true. changed = 17 gives 17, so
                // the button is always emitted.
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Branch 9 below emits exactly this button, and the else branch differs only
                    // in its string id.
                    DialogButtons.dialogButton(
                        StringResources.stringOf(composer, 2131886300), null, null, callback,
                        null, null, null, null, composer, 0, 246
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    NavigationIcons.backIcon(0, composer, null, callback)
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Branches 3, 4 and 5 share this call, including its 196608 and 30 arguments.
                    // Only the icon differs, and branch 5 wraps callback before passing it.
                    M0.w0_2.h(callback, null, false, null, TopBarIcons.icon, composer, 196608, 30)
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    M0.w0_2.h(callback, null, false, null, ToolbarIcons.icon, composer, 196608, 30)
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val impl = composer as P0.o
                    impl.W(-1325697589)
                    // This is the same keep-or-rebuild step as branch 0, but it uses
                    // ClickAction(callback, 12). As a result, this button reaches callback through
                    // that wrapper rather than directly.
                    val callbackChanged = impl.f(callback)
                    var onClick = impl.L()
                    if (callbackChanged || onClick === P0.k_2.a) {
                        onClick = ClickAction(callback, 12)
                        impl.g0(onClick)
                    }
                    impl.p(false)
                    M0.w0_2.h(onClick as Function0<*>, null, false, null, HeaderIcons.icon, impl, 196608, 30)
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Branch 6 passes only callback and the composer to r0.x_2.d, with 0 as the
                    // last argument.
                    r0.x_2.d(callback, composer, 0)
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Branches 7 and 8 build the same list button from c_2.d with 1.0f and the
                    // shared sizing, with nulls and 0L in the remaining slots. They differ only in
                    // palette and label: primary here, secondary in branch 8.
                    val modifier = androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f)
                    val palette = ButtonStyles.primary(composer)
                    val sizing = ButtonStyles.sizing(composer)
                    ListButtons.listButton(
                        callback, modifier, false, sizing, null, palette, null, null, null, 0L,
                        PrimaryMenuLabels.label, composer, 48, 980
                    )
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f)
                    val palette = ButtonStyles.secondary(composer)
                    val sizing = ButtonStyles.sizing(composer)
                    ListButtons.listButton(
                        callback, modifier, false, sizing, null, palette, null, null, null, 0L,
                        SecondaryMenuLabels.label, composer, 48, 980
                    )
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    DialogButtons.dialogButton(
                        StringResources.stringOf(composer, 2131886300), null, null, callback,
                        null, null, null, null, composer, 0, 246
                    )
                }
            }
            else -> {
                // Every type outside 0 to 9, including negative values, lands here.
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    DialogButtons.dialogButton(
                        StringResources.stringOf(composer, 2131886111), null, null, callback,
                        null, null, null, null, composer, 0, 246
                    )
                }
            }
        }
    }
}
