/*
 * Provides Compose building blocks for themed buttons, a city list item, a row of legal links and
 * text input fields, plus small Android helpers for a storage instance, a one-thread executor,
 * notification channels, styled attributes, an Al.g_2 builder and a function-type descriptor. Each
 * composable casts the composer to o, packs argument states into 3-bit slots of a dirty mask above
 * bit 0, and, when scope is not null, ends by setting scope.d to a restart lambda; all but
 * TextInputLayout can skip their body when every tested slot reads unchanged and B() returns true.
 * Text input flows from LabeledTextInput, which remembers a field value state, into
 * TextInputField, which resolves defaults and builds label, placeholder, supporting and error
 * content, and then into TextInputLayout, which emits the column. The text button variants and
 * TextButtonWithIcon all draw through InputField with the theme base color.
 */
package app.ui.components3

import D0.i0_2
import D0.j0_2
import I0.i1_2
import I0.j2_2
import I1.M_2
import M0.Q
import M0.Y1_2
import M0.f1_2
import M0.g0_2
import M0.k0_2
import M0.p0_2
import Ma.w_2
import O1.z_2
import P0.W0_2
import P0.X_2
import P0.o
import Re.C_2
import Re.K_2
import Re.P_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import androidx.compose.runtime.Composer
import app.graphics.AppColorToken
import app.graphics.AppTypography
import app.typography.DefaultTokens
import app.graphics.ThemeLocals
import app.layout.ClickAction
import app.map.ButtonRestartLambda
import app.map.ThemeLambdas
import app.profile.TextFieldChangeHandler
import app.ui.buttons.ButtonContent
import app.ui.city.CityItemRestartLambda
import app.ui.clickable.ClickableRestartLambda
import app.ui.components4.ButtonColorSet
import app.ui.components4.ThemeTokens
import app.ui.fieldtext.FieldTextContent
import app.ui.iconbutton.IconButtonComposables
import app.ui.legal.LegalLinksContent
import app.ui.legalrestart.LegalLinksRestartLambda
import app.ui.placeholder.PlaceholderContent
import app.ui.textbutton.TextButtonContent
import app.ui.textinput.TextInputFieldRestartLambda
import app.ui.textinput.TextInputLayoutRestartLambda
import b1.p_2
import app.ekyc.flow.E6_2
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jg.c0_2
import p0.H_2
import uf.O_2
import uf.T_2
import uf.y_2
import w0.s_2
import wg.u_2

object UiComponents {
    const val DEFAULT_FLAGS = 0

    /**
     * Draws ButtonComposables.ButtonWithContent with ThemeTokens' large shape and light colors and
     * ThemeLambdas.actionButtonContent as content. Of the arguments, only onClick's slot (0x380)
     * is ever computed here; the modifier slot comes from changed alone, and modifierParam is
     * never read by the body.
     */
    @JvmStatic
    fun ActionButton(modifier: p_2, modifierParam: b1.m_2?, onClick: () -> Unit, composer: Composer?, changed: Int) {
        // The cast throws when composer is null or not an o, so every composable here needs a
        // composer of that type.
        val composerImpl = composer as o
        composerImpl.Y(-1742318129)
        // When the caller left slot 0x380 at zero, h(onClick) picks 256 or 128; for example
        // changed = 2 with h returning false gives dirty = 130.
        val dirty = if ((changed and 0x380) == 0) {
            (if (composerImpl.h(onClick)) 256 else 128) or changed
        } else {
            changed
        }
        val modifierResult: b1.m_2?
        if ((dirty and 0x28b) == 130 && composerImpl.B()) {
            composerImpl.P()
            modifierResult = modifierParam
        } else {
            // While the body runs, modifierResult becomes b1.m_2.a, and that value, not
            // modifierParam, is what the restart lambda receives.
            modifierResult = b1.m_2.a
            // ((dirty shr 6) and 0xe) moves onClick's slot from 0x380 down to 0xe, matching
            // onClick as the callee's first argument; dirty 256 contributes 4.
            ButtonComposables.ButtonWithContent(
                onClick, modifier, false, ThemeTokens.largeShape(composerImpl), null,
                ThemeTokens.lightColors(composerImpl), null, null, null, ThemeLambdas.actionButtonContent,
                composerImpl, ((dirty shr 6) and 0xe) or 0x30000030, 468
            )
        }
        // Lets the runtime call this function again with the same arguments on recomposition.
        val scope = composerImpl.t()
        if (scope != null) {
            // The lambda receives the caller's changed rather than dirty, so the slot values
            // worked out in this call are not handed on.
            scope.d = Y0.h_2(modifier, modifierResult, onClick, changed)
        }
    }

    /**
     * Forwards to p0_2.a. onClick, modifier and color pass straight through; content is wrapped
     * together with color and the resolved shape; shape, contentColor and border are either kept
     * from the caller or replaced by fixed values, depending on bit 0 of changed and z().
     */
    @JvmStatic
    fun InputField(
        onClick: (() -> Unit)?,
        modifier: p_2?,
        shape: C0.i_2?,
        color: Long,
        contentColor: Long,
        border: k0_2?,
        content: X0.a_2?,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as o
        composerImpl.Y(-961007652)
        // Each checked slot ends up 1 when the check returns false and 2 when it returns true;
        // here slot 0xe gets 2 or 4, slot 0x70 gets 16 or 32, and so on, shifting by three bits
        // per slot.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.h(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
        }
        // The slots of shape (0x380), contentColor (0xe000) and border (0x70000) are never
        // checked; if the caller left them zero they get the false value 1, so only onClick,
        // modifier, color and content can force the body to run.
        if ((changed and 0x380) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.e(color)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or 0x2000
        }
        // 0x180000 puts 3 into slot 0x380000 on every call, and 3 also passes the skip test below.
        var dirtyAll = (if ((0x70000 and changed) == 0) dirty or 0x10000 else dirty) or 0x180000
        if ((0x1c00000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.h(content)) 8388608 else 4194304)
        }
        val shapeResult: C0.i_2?
        val contentColorResult: Long
        val borderResult: k0_2?
        if ((0x16db6db and dirtyAll) == 4793490 && composerImpl.B()) {
            composerImpl.P()
            shapeResult = shape
            contentColorResult = contentColor
            borderResult = border
        } else {
            composerImpl.R()
            val defaultsDirty: Int
            // With bit 0 of changed set and z() false the caller's shape, contentColor and border
            // are kept; otherwise they are all replaced, whatever the caller passed.
            // TextButtonWithIcon's 0L contentColor, for example, becomes Q.b(color, composerImpl).
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.P()
                shapeResult = shape
                contentColorResult = contentColor
                borderResult = border
                // Clearing 0x7e380 empties the shape, contentColor and border slots on both
                // branches, since those three values may no longer be what the caller passed.
                defaultsDirty = dirtyAll and 0x7e380.inv()
            } else {
                shapeResult = C0.j_2.a
                contentColorResult = Q.b(color, composerImpl)
                borderResult = g0_2.a()
                defaultsDirty = dirtyAll and 0x7e380.inv()
            }
            composerImpl.q()
            // The last argument keeps onClick (0xe), modifier (0x70), color (0x1c00) and slot
            // 0x380000 in place and sets 0xc00000.
            p0_2.a(
                onClick, modifier, shapeResult, color, contentColorResult, borderResult,
                X0.b_2.c(32202394, composerImpl, D0.b_2(color, shapeResult, content, 3)), composerImpl,
                (defaultsDirty and 0xe) or 0xc00000 or (defaultsDirty and 0x70) or (defaultsDirty and 0x1c00) or
                    (0x380000 and defaultsDirty)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = M0.o0_2(onClick, modifier, shapeResult, color, contentColorResult, borderResult, content, changed)
        }
    }

    /**
     * Draws IconButtonComposables.IconButton with ThemeLambdas.backHandlerLambda as its content.
     * The skip test (dirty and 0x5b) == 18 needs modifier and onClick to read 1: changed = 0 with
     * f and h both false gives 2 or 16 = 18; either check returning true sends the body through.
     */
    @JvmStatic
    fun PlainIconButton(changed: Int, composer: Composer?, modifier: p_2, onClick: () -> Unit) {
        val composerImpl = composer as o
        composerImpl.Y(1405349964)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P()
        } else {
            // Both slots keep their positions because the callee takes modifier and onClick in the
            // same order; 0x180 adds a fixed value to its third slot.
            IconButtonComposables.IconButton(
                modifier, onClick, ThemeLambdas.backHandlerLambda, composerImpl,
                (dirty and 0x70) or ((dirty and 0xe) or 0x180)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The trailing 1 is passed to ClickableRestartLambda; ClickableIcon passes 2 to the
            // same class.
            scope.d = ClickableRestartLambda(onClick, modifier, changed, 1)
        }
    }

    /**
     * Draws a button labelled with cityName through ButtonComposables.Button, using ThemeTokens'
     * medium shape and a ButtonColorSet read from DefaultTokens.LocalColors. The modifier slot is
     * not computed, so a modifier change alone reaches this function only through changed.
     */
    @JvmStatic
    fun CityItem(changed: Int, composer: Composer?, modifier: p_2?, cityName: String, onClick: () -> Unit) {
        val composerImpl = composer as o
        composerImpl.Y(-2025589515)
        var dirty = if ((changed and 0x70) == 0) {
            (if (composerImpl.f(cityName)) 32 else 16) or changed
        } else {
            changed
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P()
        } else {
            val style = ThemeTokens.mediumShape(composerImpl)
            composerImpl.W(-132395241)
            // k(colorsLocal) is called four times; the fourth color handed to ButtonColorSet is
            // baseColor read again, so its first and fourth colors are the same.
            val colorsLocal: W0_2 = DefaultTokens.LocalColors
            val baseColor = (composerImpl.k(colorsLocal) as AppColorToken).baseColor
            val contentColor = (composerImpl.k(colorsLocal) as AppColorToken).contentColor
            val lastColor = (composerImpl.k(colorsLocal) as AppColorToken).baseColor
            val mutedColor = (composerImpl.k(colorsLocal) as AppColorToken).mutedColor
            val buttonColors = ButtonColorSet(baseColor, contentColor, mutedColor, lastColor)
            composerImpl.p(false)
            composerImpl.W(758411945)
            // onClickChanged holds only when h(onClick) returned true and wrote 256; in that case
            // the wrapper i1_2(onClick, 17) is rebuilt and stored with g0.
            val onClickChanged = (dirty and 0x380) == 256
            var remembered = composerImpl.L()
            // Otherwise the value from L() is reused unless it equals P0.k_2.a, so an unchanged
            // onClick keeps the same wrapper instance across calls.
            if (onClickChanged || remembered == P0.k_2.a) {
                remembered = i1_2(onClick, 17)
                composerImpl.g0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickWrapper = remembered as () -> Unit
            composerImpl.p(false)
            // onClickWrapper, not the raw onClick, goes to Button, and cityName reaches the
            // content through ButtonContent.
            ButtonComposables.Button(
                onClickWrapper, modifier, false, style, null, buttonColors, null, null,
                X0.b_2.c(1285124635, composerImpl, ButtonContent(cityName, 3)), composerImpl, 805306416, 468
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = CityItemRestartLambda(modifier, cityName, onClick, changed)
        }
    }

    /**
     * Draws InputField with the theme base color and TextButtonContent(contentModifier, 13) as
     * content; shape, contentColor and border are left for InputField to fill in. The three
     * checked slots are modifier (0xe), contentModifier (0x70) and onClick (0x380).
     */
    @JvmStatic
    fun TextButtonWithIcon(modifier: p_2, contentModifier: p_2?, onClick: () -> Unit, composer: Composer?, changed: Int) {
        val composerImpl = composer as o
        composerImpl.Y(926083427)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(contentModifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P()
        } else {
            // InputField's mask reorders the slots: ((dirty shr 6) and 0xe) moves onClick to slot
            // 0, ((dirty shl 3) and 0x70) moves modifier from slot 0 to slot 1, and 0xc00000
            // presets InputField's 0x1c00000 slot.
            InputField(
                onClick, modifier, null, (composerImpl.k(DefaultTokens.LocalColors) as AppColorToken).baseColor, 0L, null,
                X0.b_2.c(-279462730, composerImpl, TextButtonContent(contentModifier, 13)), composerImpl,
                ((dirty shr 6) and 0xe) or 0xc00000 or ((dirty shl 3) and 0x70)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = Y0.h_2(modifier, contentModifier, onClick, changed)
        }
    }

    /**
     * Same shape as TextButtonWithIcon, but contentModifier may be defaulted; the variant differs
     * from TextButtonTertiary and TextButtonOutlined only in TextButtonContent's number (14) and
     * ButtonRestartLambda's last argument (0).
     */
    @JvmStatic
    fun TextButtonSecondary(
        modifier: p_2,
        contentModifier: p_2?,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as o
        composerImpl.Y(-1295251052)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Bit 2 of defaults marks contentModifier as defaulted: for defaults = 2 the slot is
        // preset to 0x30 (value 3) without checking the argument, and the body later swaps in
        // b1.m_2.a.
        val contentModifierDefault = defaults and 2
        var contentModifierResult: p_2? = contentModifier
        dirty = if (contentModifierDefault != 0) {
            dirty or 0x30
        } else {
            dirty or (if (composerImpl.f(contentModifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P()
        } else {
            // The swap happens only inside the body; when the body is skipped,
            // contentModifierResult keeps whatever the caller passed, which the restart lambda
            // then receives along with the unchanged defaults.
            if (contentModifierDefault != 0) {
                contentModifierResult = b1.m_2.a
            }
            InputField(
                onClick, modifier, null, (composerImpl.k(DefaultTokens.LocalColors) as AppColorToken).baseColor, 0L, null,
                X0.b_2.c(-1667682527, composerImpl, TextButtonContent(contentModifierResult, 14)), composerImpl,
                ((dirty shr 6) and 0xe) or 0xc00000 or ((dirty shl 3) and 0x70)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ButtonRestartLambda(modifier, contentModifierResult, onClick, changed, defaults, 0)
        }
    }

    /**
     * Identical to TextButtonSecondary apart from TextButtonContent's number (15) and
     * ButtonRestartLambda's last argument (1); a change to the shared logic must be made in all
     * three variants.
     */
    @JvmStatic
    fun TextButtonTertiary(
        modifier: p_2,
        contentModifier: p_2?,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as o
        composerImpl.Y(-1688884162)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // defaults bit 2 again stands for contentModifier: when set, slot 0x70 is preset to 0x30
        // and the argument is replaced by b1.m_2.a once the body runs.
        val contentModifierDefault = defaults and 2
        var contentModifierResult: p_2? = contentModifier
        dirty = if (contentModifierDefault != 0) {
            dirty or 0x30
        } else {
            dirty or (if (composerImpl.f(contentModifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P()
        } else {
            if (contentModifierDefault != 0) {
                contentModifierResult = b1.m_2.a
            }
            InputField(
                onClick, modifier, null, (composerImpl.k(DefaultTokens.LocalColors) as AppColorToken).baseColor, 0L, null,
                X0.b_2.c(-981098421, composerImpl, TextButtonContent(contentModifierResult, 15)), composerImpl,
                ((dirty shr 6) and 0xe) or 0xc00000 or ((dirty shl 3) and 0x70)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ButtonRestartLambda(modifier, contentModifierResult, onClick, changed, defaults, 1)
        }
    }

    /**
     * Identical to TextButtonSecondary apart from TextButtonContent's number (16) and
     * ButtonRestartLambda's last argument (2).
     */
    @JvmStatic
    fun TextButtonOutlined(
        modifier: p_2,
        contentModifier: p_2?,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as o
        composerImpl.Y(-1601659129)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // defaults bit 2 presets slot 0x70 to 0x30, and the body substitutes b1.m_2.a for
        // contentModifier.
        val contentModifierDefault = defaults and 2
        var contentModifierResult: p_2? = contentModifier
        dirty = if (contentModifierDefault != 0) {
            dirty or 0x30
        } else {
            dirty or (if (composerImpl.f(contentModifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P()
        } else {
            if (contentModifierDefault != 0) {
                contentModifierResult = b1.m_2.a
            }
            InputField(
                onClick, modifier, null, (composerImpl.k(DefaultTokens.LocalColors) as AppColorToken).baseColor, 0L, null,
                X0.b_2.c(-24394796, composerImpl, TextButtonContent(contentModifierResult, 16)), composerImpl,
                ((dirty shr 6) and 0xe) or 0xc00000 or ((dirty shl 3) and 0x70)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ButtonRestartLambda(modifier, contentModifierResult, onClick, changed, defaults, 2)
        }
    }

    /**
     * Lays out the six click callbacks through s8.b_2.k with LegalLinksContent as content. The
     * modifier argument is never read by the body: the layout always starts from b1.m_2.a widened
     * by c_2.d(…, 1.0f), and that value is what the restart lambda stores.
     */
    @JvmStatic
    fun LegalLinks(
        onRequestInstallPortButtonClick: ClickAction,
        onTermsOfServiceButtonClick: ClickAction,
        onPrivacyPolicyButtonClick: ClickAction,
        onSpecifiedCommercialTransactionsLawButtonClick: ClickAction,
        onLiabilityInsuranceButtonClick: ClickAction,
        onOpenSourceLicenceButtonClick: ClickAction,
        modifier: b1.m_2?,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as o
        composerImpl.Y(1130999851)
        // The callbacks take slots 0x70 through 0x380000 in argument order; slot 0xe is neither
        // computed nor tested, and 0xc00000 presets slot 0x1c00000 to 3.
        var dirty = if ((changed and 0x70) == 0) {
            (if (composerImpl.h(onRequestInstallPortButtonClick)) 32 else 16) or changed
        } else {
            changed
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onTermsOfServiceButtonClick)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.h(onPrivacyPolicyButtonClick)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onSpecifiedCommercialTransactionsLawButtonClick)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(onLiabilityInsuranceButtonClick)) 131072 else 65536)
        }
        val dirtyAll = (if ((0x380000 and changed) == 0) {
            dirty or (if (composerImpl.h(onOpenSourceLicenceButtonClick)) 1048576 else 524288)
        } else {
            dirty
        }) or 0xc00000
        val modifierResult: b1.m_2?
        if ((dirtyAll and 0x16db6d1) == 4793488 && composerImpl.B()) {
            composerImpl.P()
            modifierResult = modifier
        } else {
            modifierResult = b1.m_2.a
            s8.b_2.k(
                androidx.compose.foundation.layout.c_2.d(modifierResult, 1.0f), 0L, 0.0f, null, null,
                X0.b_2.c(
                    -1606201102, composerImpl,
                    LegalLinksContent(
                        onRequestInstallPortButtonClick, onTermsOfServiceButtonClick, onPrivacyPolicyButtonClick,
                        onSpecifiedCommercialTransactionsLawButtonClick, onLiabilityInsuranceButtonClick,
                        onOpenSourceLicenceButtonClick, 10
                    )
                ),
                composerImpl, 196608, 30
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = LegalLinksRestartLambda(
                onRequestInstallPortButtonClick, onTermsOfServiceButtonClick, onPrivacyPolicyButtonClick,
                onSpecifiedCommercialTransactionsLawButtonClick, onLiabilityInsuranceButtonClick,
                onOpenSourceLicenceButtonClick, modifierResult, changed, 10
            )
        }
    }

    /**
     * Resolves defaulted arguments, turns the label, supporting, error and placeholder strings
     * into content blocks, and passes everything to TextInputLayout. Bits of defaults mark
     * defaulted arguments: 0x10 enabled, 0x40 textStyle, 0x100 supportingText, 0x200 errorText,
     * 0x400 keyboardOptions, 0x800 keyboardActions, 0x1000 singleLine, 0x2000 maxLines, 0x4000
     * minLines, 0x8000 replaceImeAction, 0x10000 heightRange, 0x20000 interactionSource, 0x40000
     * shape, 0x80000 colors.
     */
    @JvmStatic
    fun TextInputField(
        modifier: p_2?,
        value: z_2,
        onValueChange: (z_2) -> Unit,
        placeholder: String?,
        enabled: Boolean,
        textStyle: M_2?,
        label: String?,
        supportingText: String?,
        errorText: String?,
        keyboardOptions: j0_2?,
        keyboardActions: i0_2?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        replaceImeAction: Boolean,
        heightRange: IntRange?,
        interactionSource: v0.j_2?,
        shape: C0.i_2?,
        colors: Y1_2?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // The mutable copies let defaults overwrite the arguments, and it is these copies, not the
        // parameters, that go to TextInputLayout and the restart lambda.
        var enabledValue = enabled
        var singleLineValue = singleLine
        var maxLinesValue = maxLines
        var minLinesValue = minLines
        var replaceImeActionValue = replaceImeAction
        val composerImpl = composer as o
        composerImpl.Y(1338364399)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(value)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onValueChange)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.f(placeholder)) 2048 else 1024)
        }
        val enabledDefault = defaults and 0x10
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
        }
        // Slot 0x70000 has no matching parameter here: it is preset by defaults bit 0x20 or filled
        // from g(false). Shifted right by three it lands in TextInputLayout's 0xe000 slot, which
        // TextInputLayout also fills from g(false).
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.g(false)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            // A defaulted textStyle (bit 0x40) always writes 524288, the false value, so only a
            // caller-given textStyle can mark this slot changed.
            dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.f(textStyle)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.f(label)) 8388608 else 4194304)
        }
        val supportingTextDefault = defaults and 0x100
        if (supportingTextDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.f(supportingText)) 67108864 else 33554432)
        }
        val errorTextDefault = defaults and 0x200
        if (errorTextDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.f(errorText)) 536870912 else 268435456)
        }
        val keyboardOptionsDefault = defaults and 0x400
        var dirty1 = if (keyboardOptionsDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            changed1 or (if (composerImpl.f(keyboardOptions)) 4 else 2)
        } else {
            changed1
        }
        val keyboardActionsDefault = defaults and 0x800
        if (keyboardActionsDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(keyboardActions)) 32 else 16)
        }
        val singleLineDefault = defaults and 0x1000
        if (singleLineDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(singleLine)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            // maxLines writes 1024 when it is defaulted or d(maxLines) returns false, and 2048
            // only when a caller-given value makes d return true.
            dirty1 = dirty1 or (if ((defaults and 0x2000) != 0 || !composerImpl.d(maxLines)) 1024 else 2048)
        }
        val minLinesDefault = defaults and 0x4000
        if (minLinesDefault != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((changed1 and 0xe000) == 0) {
            dirty1 = dirty1 or (if (!composerImpl.d(minLines)) 8192 else 16384)
        }
        val replaceImeActionDefault = defaults and 0x8000
        if (replaceImeActionDefault != 0) {
            dirty1 = dirty1 or 0x30000
        } else if ((changed1 and 0x70000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(replaceImeAction)) 131072 else 65536)
        }
        val heightRangeDefault = defaults and 0x10000
        // The heightRange slot (0x380000 of dirty1) is only ever preset, to 0x80000, and only when
        // heightRange is defaulted; a caller-given heightRange leaves it zero.
        if (heightRangeDefault != 0) {
            dirty1 = dirty1 or 0x80000
        }
        val interactionSourceDefault = defaults and 0x20000
        if (interactionSourceDefault != 0) {
            dirty1 = dirty1 or 0xc00000
        } else if ((changed1 and 0x1c00000) == 0) {
            dirty1 = dirty1 or (if (!composerImpl.f(interactionSource)) 4194304 else 8388608)
        }
        if ((changed1 and 0xe000000) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x40000) == 0 && composerImpl.f(shape)) 67108864 else 33554432)
        }
        if ((changed1 and 0x70000000) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x80000) == 0 && composerImpl.f(colors)) 536870912 else 268435456)
        }
        val textStyleResult: M_2?
        val supportingTextResult: String?
        val errorTextResult: String?
        val keyboardOptionsResult: j0_2?
        val keyboardActionsResult: i0_2?
        val heightRangeResult: IntRange?
        val interactionSourceResult: v0.j_2?
        val shapeResult: C0.i_2?
        val colorsResult: Y1_2?
        if (heightRangeDefault == 65536 && (0x5b6db6db and dirty) == 306783378 &&
            (0x5b6db6db and dirty1) == 306783378 && composerImpl.B()
        ) {
            composerImpl.P()
            textStyleResult = textStyle
            errorTextResult = errorText
            keyboardOptionsResult = keyboardOptions
            keyboardActionsResult = keyboardActions
            heightRangeResult = heightRange
            interactionSourceResult = interactionSource
            shapeResult = shape
            colorsResult = colors
            supportingTextResult = supportingText
        } else {
            composerImpl.R()
            // With bit 0 of changed set and z() false the caller's values are kept, but the same
            // five slots that the default branch rewrites (textStyle, maxLines, heightRange,
            // shape, colors) are still cleared, so both branches pass the same slot layout on.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.P()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x2000) != 0) {
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                if (heightRangeDefault != 0) {
                    dirty1 = dirty1 and 0x380000.inv()
                }
                if ((defaults and 0x40000) != 0) {
                    dirty1 = dirty1 and 0xe000000.inv()
                }
                if ((defaults and 0x80000) != 0) {
                    dirty1 = dirty1 and 0x70000000.inv()
                }
                textStyleResult = textStyle
                supportingTextResult = supportingText
                errorTextResult = errorText
                keyboardOptionsResult = keyboardOptions
                keyboardActionsResult = keyboardActions
                heightRangeResult = heightRange
                interactionSourceResult = interactionSource
                shapeResult = shape
                colorsResult = colors
            } else {
                // Defaults: enabled true, textStyle LocalTypography's body, no supporting or error
                // text, j0_2.e and i0_2.d for the keyboard, singleLine false, minLines 1,
                // replaceImeAction false.
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                if ((defaults and 0x40) != 0) {
                    textStyleResult = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
                    dirty = dirty and 0x380000.inv()
                } else {
                    textStyleResult = textStyle
                }
                supportingTextResult = if (supportingTextDefault != 0) null else supportingText
                errorTextResult = if (errorTextDefault != 0) null else errorText
                keyboardOptionsResult = if (keyboardOptionsDefault != 0) j0_2.e else keyboardOptions
                keyboardActionsResult = if (keyboardActionsDefault != 0) i0_2.d else keyboardActions
                if (singleLineDefault != 0) {
                    singleLineValue = false
                }
                // maxLines is derived after singleLine has been resolved: a given singleLine =
                // true yields 1, while a defaulted singleLine yields Int.MAX_VALUE.
                if ((defaults and 0x2000) != 0) {
                    maxLinesValue = if (singleLineValue) 1 else Int.MAX_VALUE
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                if (minLinesDefault != 0) {
                    minLinesValue = 1
                }
                if (replaceImeActionDefault != 0) {
                    replaceImeActionValue = false
                }
                if (heightRangeDefault != 0) {
                    // The default height range is 56..122; TextInputLayout reads its first and
                    // last values, so it must never receive null here.
                    heightRangeResult = IntRange(56, 122)
                    dirty1 = dirty1 and 0x380000.inv()
                } else {
                    heightRangeResult = heightRange
                }
                if (interactionSourceDefault != 0) {
                    // The value returned by L() is reused unless it equals P0.k_2.a, in which case
                    // H_2.s(composerImpl) supplies the interaction source.
                    composerImpl.W(225681185)
                    val remembered = composerImpl.L()
                    interactionSourceResult =
                        (if (remembered == P0.k_2.a) H_2.s(composerImpl) else remembered) as v0.j_2
                    composerImpl.p(false)
                } else {
                    interactionSourceResult = interactionSource
                }
                if ((defaults and 0x40000) != 0) {
                    composerImpl.W(796469105)
                    shapeResult = C0.j_2.a(10)
                    composerImpl.p(false)
                    dirty1 = dirty1 and 0xe000000.inv()
                } else {
                    shapeResult = shape
                }
                if ((defaults and 0x80000) != 0) {
                    colorsResult = SharedHelpers.textFieldColors(composerImpl)
                    dirty1 = dirty1 and 0x70000000.inv()
                } else {
                    colorsResult = colors
                }
            }
            composerImpl.q()
            // The placeholder is only shown while the field is empty.
            composerImpl.W(225688864)
            // Placeholder content is built only when value.a.a has length zero and a placeholder
            // string was given; otherwise null is passed on and no placeholder is drawn.
            val placeholderContent = if (value.a.a.length == 0 && placeholder != null) {
                X0.b_2.c(354828594, composerImpl, PlaceholderContent(enabledValue, placeholder, textStyleResult, 5))
            } else {
                null
            }
            composerImpl.p(false)
            composerImpl.W(225702417)
            // label and supportingTextResult each become a FieldTextContent built with
            // enabledValue; the numbers 2 and 1 are the only difference between them.
            val labelContent = if (label == null) {
                null
            } else {
                X0.b_2.c(1617974944, composerImpl, FieldTextContent(enabledValue, label, 2, 0.toByte()))
            }
            composerImpl.p(false)
            composerImpl.W(225715452)
            val supportingContent = if (supportingTextResult == null) {
                null
            } else {
                X0.b_2.c(1315394383, composerImpl, FieldTextContent(enabledValue, supportingTextResult, 1, 0.toByte()))
            }
            composerImpl.p(false)
            // An errorText for which u_2.B returns true counts as absent, so no error content is
            // built and TextInputLayout sees null.
            val visibleErrorText = if (errorTextResult != null && !u_2.B(errorTextResult)) {
                errorTextResult
            } else {
                null
            }
            composerImpl.W(225729816)
            val errorContent = if (visibleErrorText != null) {
                X0.b_2.c(1425050548, composerImpl, C4.b_2(visibleErrorText, 7))
            } else {
                null
            }
            composerImpl.p(false)
            // Shifting by three moves enabled from slot 0xe000 into TextInputLayout's 0x1c00 slot
            // and the g(false) slot from 0x70000 to 0xe000, because TextInputLayout takes no
            // placeholder string at that position; (dirty and 0x3fe) keeps modifier, value and
            // onValueChange in place. For example, enabled's 0x4000 becomes 0x800.
            val shiftedDirty = dirty shr 3
            // In the second mask every dirty1 slot is copied except heightRange's 0x380000, which
            // is replaced by the fixed 0x200000.
            TextInputLayout(
                modifier, value, onValueChange, enabledValue, textStyleResult, labelContent, placeholderContent,
                supportingContent, errorContent, keyboardOptionsResult, keyboardActionsResult, singleLineValue,
                maxLinesValue, minLinesValue, replaceImeActionValue, heightRangeResult, interactionSourceResult,
                shapeResult, colorsResult, composerImpl,
                (dirty and 0x3fe) or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000),
                0x200000 or (dirty1 and 0xe) or (dirty1 and 0x70) or (dirty1 and 0x380) or (dirty1 and 0x1c00) or
                    (dirty1 and 0xe000) or (dirty1 and 0x70000) or (dirty1 and 0x1c00000) or
                    (dirty1 and 0xe000000) or (dirty1 and 0x70000000)
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The lambda gets the resolved values and the original changed, changed1 and defaults,
            // so on a repeat call the defaulted slots are preset again and the substitutions run
            // again.
            scope.d = TextInputFieldRestartLambda(
                modifier, value, onValueChange, placeholder, enabledValue, textStyleResult, label,
                supportingTextResult, errorTextResult, keyboardOptionsResult, keyboardActionsResult, singleLineValue,
                maxLinesValue, minLinesValue, replaceImeActionValue, heightRangeResult, interactionSourceResult,
                shapeResult, colorsResult, changed, changed1, defaults
            )
        }
    }

    /**
     * Emits one column: the optional label with an 8 spacing below it, the field drawn by f1_2.a,
     * then error and supporting content below. This function never skips its body. keyboardOptions
     * must be non-null when replaceImeAction is true, and heightRange must be non-null on every
     * call, because both are dereferenced with !!.
     */
    @JvmStatic
    fun TextInputLayout(
        modifier: p_2?,
        value: z_2,
        onValueChange: (z_2) -> Unit,
        enabled: Boolean,
        textStyle: M_2?,
        label: X0.a_2?,
        placeholder: X0.a_2?,
        supportingText: X0.a_2?,
        errorText: X0.a_2?,
        keyboardOptions: j0_2?,
        keyboardActions: i0_2?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        replaceImeAction: Boolean,
        heightRange: IntRange?,
        interactionSource: v0.j_2?,
        shape: C0.i_2?,
        colors: Y1_2?,
        composer: Composer?,
        changed: Int,
        changed1: Int
    ) {
        // Starts as the caller's keyboardOptions and is replaced only when replaceImeAction is
        // true.
        var keyboardOptionsResult = keyboardOptions
        val composerImpl = composer as o
        composerImpl.Y(-169966209)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(value)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onValueChange)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
        }
        // Slot 0xe000 is filled from g(false) rather than from a parameter, and slot 0x70000,
        // textStyle's, is preset to 1 without looking at textStyle.
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.g(false)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or 0x10000
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.h(label)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.h(placeholder)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.h(supportingText)) 67108864 else 33554432)
        }
        if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.h(errorText)) 536870912 else 268435456)
        }
        // The heightRange slot 0x380000 of dirty1 is never computed; it keeps whatever changed1
        // carries.
        var dirty1 = if ((changed1 and 0xe) == 0) {
            changed1 or (if (composerImpl.f(keyboardOptions)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(keyboardActions)) 32 else 16)
        }
        if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(singleLine)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.d(maxLines)) 2048 else 1024)
        }
        if ((changed1 and 0xe000) == 0) {
            dirty1 = dirty1 or (if (!composerImpl.d(minLines)) 8192 else 16384)
        }
        if ((changed1 and 0x70000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(replaceImeAction)) 131072 else 65536)
        }
        if ((changed1 and 0x1c00000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(interactionSource)) 8388608 else 4194304)
        }
        if ((changed1 and 0xe000000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(shape)) 67108864 else 33554432)
        }
        if ((changed1 and 0x70000000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(colors)) 536870912 else 268435456)
        }
        composerImpl.R()
        val textStyleResult: M_2?
        val dirtyDefaults: Int
        // A null textStyle is replaced by LocalTypography's body unless bit 0 of changed is set
        // and z() returns false. Slot 0x70000 is cleared on both branches.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.P()
            dirtyDefaults = dirty and 0x70000.inv()
            textStyleResult = textStyle
        } else {
            textStyleResult = textStyle ?: (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
            dirtyDefaults = dirty and 0x70000.inv()
        }
        composerImpl.q()
        // Column holding the label, the field and the texts below it.
        val measurePolicy = s_2.a(w0.i_2.c, b1.b_2.m, composerImpl, 0)
        // The column node is set up in a fixed order: measurePolicy, localMap, the key hash when O
        // is true or L() differs from compoundKeyHash, then the materialized modifier, each stored
        // through P0.d_2.c0 or E6_2.p with its own z1.j_2 setter.
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = b1.a_2.d(composerImpl, modifier)
        val nodeFactory = z1.j_2.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        P0.d_2.c0(composerImpl, measurePolicy, z1.j_2.g)
        P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
        val setCompositeKeyHash = z1.j_2.j
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            E6_2.p(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        P0.d_2.c0(composerImpl, materializedModifier, z1.j_2.d)
        composerImpl.W(-1821408308)
        val modifierCompanion = b1.m_2.a
        // With no label, neither the label nor its 8 spacer is emitted, so the field starts at the
        // top of the column.
        if (label != null) {
            label.invoke(composerImpl, 0)
            w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8f))
        }
        composerImpl.p(false)
        if (replaceImeAction) {
            // Copies a, b and c from keyboardOptions and puts 1 in the fourth position;
            // keyboardOptions is left untouched, and the restart lambda later receives that
            // original value.
            keyboardOptionsResult = j0_2(keyboardOptions!!.a, keyboardOptions.b, keyboardOptions.c, 1)
        }
        // The field's height bounds come from heightRange: with 56..122, the values passed are 56f
        // and 122f, and the field is also widened by c_2.d(…, 1.0f). The seventh argument is true
        // whenever error content exists.
        f1_2.a(
            value, onValueChange,
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.g(
                    modifierCompanion, heightRange!!.first.toFloat(), heightRange.last.toFloat()
                ),
                1.0f
            ),
            enabled, textStyleResult, placeholder, errorText != null, null, keyboardOptionsResult, keyboardActions,
            singleLine, maxLines, minLines, interactionSource, shape, colors, composerImpl,
            ((dirtyDefaults shr 3) and 0x7e) or (dirtyDefaults and 0x1c00) or (dirtyDefaults and 0xe000) or
                (dirtyDefaults and 0x1c00000),
            (dirty1 shl 15) and 0x7ff80000,
            (dirty1 shr 21) and 0x3fe
        )
        composerImpl.W(-1821371080)
        // The stored flag is recomputed only when supportingText's slot holds 67108864, written
        // when h(supportingText) returned true, or when L() yields the value named empty;
        // otherwise the earlier result is reused.
        val supportingTextChanged = (dirtyDefaults and 0xe000000) == 67108864
        var rememberedHasSupportingText = composerImpl.L()
        val empty = P0.k_2.a
        if (supportingTextChanged || rememberedHasSupportingText == empty) {
            rememberedHasSupportingText = supportingText != null
            composerImpl.g0(rememberedHasSupportingText)
        }
        val hasSupportingText = rememberedHasSupportingText as Boolean
        composerImpl.p(false)
        composerImpl.W(-1821369190)
        // errorText gets the same treatment, recomputed only when its slot holds 536870912 or L()
        // yields empty.
        val errorTextChanged = (dirtyDefaults and 0x70000000) == 536870912
        var rememberedHasErrorText = composerImpl.L()
        if (errorTextChanged || rememberedHasErrorText == empty) {
            rememberedHasErrorText = errorText != null
            composerImpl.g0(rememberedHasErrorText)
        }
        val hasErrorText = rememberedHasErrorText as Boolean
        composerImpl.p(false)
        composerImpl.W(-1821367482)
        // Error content is drawn first and supporting content after it, with a single 8 spacing
        // above the pair and an extra 4 spacing between them only when both are present.
        if (hasErrorText || hasSupportingText) {
            w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8f))
            composerImpl.W(-1821364614)
            if (hasErrorText && errorText != null) {
                // (dirtyDefaults shr 27) and 0xe moves errorText's slot 0x70000000 down to 0xe,
                // the first slot of the invoked content; supportingText's 0xe000000 moves the same
                // way with a shift of 24.
                errorText.invoke(composerImpl, (dirtyDefaults shr 27) and 0xe)
            }
            composerImpl.p(false)
            if (hasSupportingText) {
                composerImpl.W(-1821360935)
                if (hasErrorText) {
                    w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 4f))
                }
                composerImpl.p(false)
                if (supportingText != null) {
                    supportingText.invoke(composerImpl, (dirtyDefaults shr 24) and 0xe)
                }
            }
        }
        composerImpl.p(false)
        composerImpl.p(true)
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = TextInputLayoutRestartLambda(
                modifier, value, onValueChange, enabled, textStyleResult, label, placeholder, supportingText,
                errorText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, replaceImeAction,
                heightRange, interactionSource, shape, colors, changed, changed1
            )
        }
    }

    /**
     * Takes a plain String value, keeps a remembered field value state around it, and forwards to
     * TextInputField with defaults 0 and no supporting text, so only the values resolved here
     * reach that call. Defaults bits used here are 0x80 label, 0x200 errorText, 0x800
     * keyboardActions, 0x1000 singleLine, 0x2000 maxLines, 0x8000 replaceImeAction and 0x10000
     * heightRange.
     */
    @JvmStatic
    fun LabeledTextInput(
        modifier: p_2?,
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String?,
        enabled: Boolean,
        textStyle: M_2?,
        label: String?,
        errorText: String?,
        keyboardOptions: j0_2?,
        keyboardActions: i0_2?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        replaceImeAction: Boolean,
        heightRange: IntRange?,
        interactionSource: v0.j_2?,
        shape: C0.i_2?,
        colors: Y1_2?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        var enabledValue = enabled
        var singleLineValue = singleLine
        var maxLinesValue = maxLines
        var minLinesValue = minLines
        var replaceImeActionValue = replaceImeAction
        val composerImpl = composer as o
        composerImpl.Y(-1365900196)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(value)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.h(onValueChange)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.f(placeholder)) 2048 else 1024)
        }
        // 0x36000 presets the enabled and 0x70000 slots to 3, and when textStyle's slot is zero
        // 0xb6000 adds 0x80000, its false value. The 0x6000000 and 0x36000000 values below preset
        // the supportingText and errorText slots in the same way.
        var dirtyWithDefaults = dirty or 0x36000
        if ((changed and 0x380000) == 0) {
            dirtyWithDefaults = dirty or 0xb6000
        }
        val labelDefault = defaults and 0x80
        if (labelDefault != 0) {
            dirtyWithDefaults = dirtyWithDefaults or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirtyWithDefaults = dirtyWithDefaults or (if (composerImpl.f(label)) 8388608 else 4194304)
        }
        var dirtyAll = dirtyWithDefaults or 0x6000000
        val errorTextDefault = defaults and 0x200
        if (errorTextDefault != 0) {
            dirtyAll = dirtyWithDefaults or 0x36000000
        } else if ((changed and 0x70000000) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.f(errorText)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 0xe) == 0) {
            changed1 or (if (composerImpl.f(keyboardOptions)) 4 else 2)
        } else {
            changed1
        }
        val keyboardActionsDefault = defaults and 0x800
        var keyboardActionsResult = keyboardActions
        if (keyboardActionsDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(keyboardActions)) 32 else 16)
        }
        val singleLineDefault = defaults and 0x1000
        if (singleLineDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.g(singleLine)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composerImpl.d(maxLines)) 2048 else 1024)
        }
        // 0x6000 and 0xc00000 preset the minLines and interactionSource slots on every call;
        // 0x2c00000 and 0x10000000 give the shape and colors slots their false value when changed1
        // left them zero.
        var dirty1WithDefaults = dirty1 or 0x6000
        val replaceImeActionDefault = defaults and 0x8000
        if (replaceImeActionDefault != 0) {
            dirty1WithDefaults = dirty1 or 0x36000
        } else if ((changed1 and 0x70000) == 0) {
            dirty1WithDefaults = dirty1WithDefaults or (if (composerImpl.g(replaceImeAction)) 131072 else 65536)
        }
        val heightRangeDefault = defaults and 0x10000
        if (heightRangeDefault != 0) {
            dirty1WithDefaults = dirty1WithDefaults or 0x80000
        }
        var dirty1Styled = dirty1WithDefaults or 0xc00000
        if ((changed1 and 0xe000000) == 0) {
            dirty1Styled = dirty1WithDefaults or 0x2c00000
        }
        var dirty1All = if ((changed1 and 0x70000000) == 0) dirty1Styled or 0x10000000 else dirty1Styled
        val textStyleResult: M_2?
        val labelResult: String?
        val errorTextResult: String?
        val heightRangeResult: IntRange?
        val interactionSourceResult: v0.j_2?
        val shapeResult: C0.i_2?
        val colorsResult: Y1_2?
        if (heightRangeDefault == 65536 && (dirtyAll and 0x5b6db6db) == 306783378 &&
            (0x5b6db6db and dirty1All) == 306783378 && composerImpl.B()
        ) {
            composerImpl.P()
            textStyleResult = textStyle
            labelResult = label
            errorTextResult = errorText
            heightRangeResult = heightRange
            interactionSourceResult = interactionSource
            shapeResult = shape
            colorsResult = colors
        } else {
            composerImpl.R()
            val empty = P0.k_2.a
            val callDirty: Int
            val callDirty1: Int
            // With bit 0 of changed set and z() false the caller's values are kept; otherwise
            // textStyle, enabled, minLines, interactionSource, shape and colors are replaced
            // whatever the defaults bits say, while label, errorText, keyboardActions, singleLine,
            // maxLines, replaceImeAction and heightRange follow their bits.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.P()
                callDirty = dirtyAll and 0x380000.inv()
                if ((defaults and 0x2000) != 0) {
                    dirty1All = dirty1All and 0x1c00.inv()
                }
                textStyleResult = textStyle
                labelResult = label
                heightRangeResult = heightRange
                interactionSourceResult = interactionSource
                shapeResult = shape
                colorsResult = colors
                // Clearing 0x7e000000 empties the shape and colors slots, and the heightRange slot
                // is cleared too when heightRange was defaulted.
                callDirty1 = (if (heightRangeDefault != 0) dirty1All and 0x380000.inv() else dirty1All) and
                    0x7e000000.inv()
                errorTextResult = errorText
            } else {
                textStyleResult = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
                callDirty = dirtyAll and 0x380000.inv()
                labelResult = if (labelDefault != 0) null else label
                errorTextResult = if (errorTextDefault == 0) errorText else null
                if (keyboardActionsDefault != 0) {
                    keyboardActionsResult = i0_2.d
                }
                if (singleLineDefault != 0) {
                    singleLineValue = false
                }
                if ((defaults and 0x2000) != 0) {
                    // singleLine is resolved first: a defaulted singleLine (false) gives maxLines
                    // Int.MAX_VALUE, while a given true gives 1.
                    maxLinesValue = if (singleLineValue) 1 else Int.MAX_VALUE
                    dirty1All = dirty1All and 0x1c00.inv()
                }
                if (replaceImeActionDefault != 0) {
                    replaceImeActionValue = false
                }
                if (heightRangeDefault != 0) {
                    heightRangeResult = IntRange(56, 122)
                    dirty1All = dirty1All and 0x380000.inv()
                } else {
                    heightRangeResult = heightRange
                }
                composerImpl.W(225619393)
                val rememberedSource = composerImpl.L()
                interactionSourceResult =
                    (if (rememberedSource == empty) H_2.s(composerImpl) else rememberedSource) as v0.j_2
                composerImpl.p(false)
                composerImpl.W(796469105)
                shapeResult = C0.j_2.a(10)
                composerImpl.p(false)
                colorsResult = SharedHelpers.textFieldColors(composerImpl)
                callDirty1 = dirty1All and 0x7e000000.inv()
                enabledValue = true
                minLinesValue = 1
            }
            composerImpl.q()
            // Keeps the full field value (selection included) between recompositions.
            composerImpl.W(225625875)
            // The state is created only once, from the first value, with P0.d_2.S and P0.Q.f; a
            // later value does not rebuild it but is merged in by z_2.b on each call.
            var rememberedState = composerImpl.L()
            if (rememberedState == empty) {
                rememberedState = P0.d_2.S(z_2(value, 0L, 6), P0.Q.f)
                composerImpl.g0(rememberedState)
            }
            val textFieldState = rememberedState as X_2
            composerImpl.p(false)
            val textFieldValue = z_2.b(textFieldState.value as z_2, value)
            composerImpl.W(225633475)
            // The handler is rebuilt when value's slot reads 32 or onValueChange's reads 256, both
            // true results, or when L() yields empty; otherwise the stored TextFieldChangeHandler
            // is reused.
            val handlerChanged = (if ((callDirty and 0x70) == 32) 1 else 0) or
                (if ((callDirty and 0x380) == 256) 1 else 0)
            var rememberedHandler = composerImpl.L()
            if (handlerChanged != 0 || rememberedHandler == empty) {
                rememberedHandler = TextFieldChangeHandler(value, onValueChange, textFieldState, 1)
                composerImpl.g0(rememberedHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val changeHandler = rememberedHandler as (z_2) -> Unit
            composerImpl.p(false)
            // 0x7ffffc0e clears bit 0 and the value and onValueChange slots because TextInputField
            // receives textFieldValue and changeHandler instead of the raw arguments; modifier's
            // slot 0xe and the slots from 0x1c00 up are kept.
            TextInputField(
                modifier, textFieldValue, changeHandler, placeholder, enabledValue, textStyleResult, labelResult, null,
                errorTextResult, keyboardOptions, keyboardActionsResult, singleLineValue, maxLinesValue,
                minLinesValue, replaceImeActionValue, heightRangeResult, interactionSourceResult, shapeResult,
                colorsResult, composerImpl,
                callDirty and 0x7ffffc0e,
                0x200000 or (callDirty1 and 0xe) or (callDirty1 and 0x70) or (callDirty1 and 0x380) or
                    (callDirty1 and 0x1c00) or (0xe000 and callDirty1) or (callDirty1 and 0x70000) or
                    (callDirty1 and 0x1c00000),
                0
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = j2_2(
                modifier, value, onValueChange, placeholder, enabledValue, textStyleResult, labelResult,
                errorTextResult, keyboardOptions, keyboardActionsResult, singleLineValue, maxLinesValue,
                minLinesValue, replaceImeActionValue, heightRangeResult, interactionSourceResult, shapeResult,
                colorsResult, changed, changed1, defaults
            )
        }
    }

    /**
     * Draws ButtonWithContent with ThemeTokens' large shape and light colors and
     * ThemeLambdas.dismissLambda, the modifier extended by h(ij.k_2.S(b1.m_2.a, 24, null, 30)).
     * Only onClick's slot 0x70 is computed; ((dirty shr 3) and 0xe) moves it to the callee's first
     * slot.
     */
    @JvmStatic
    fun ClickableIcon(changed: Int, composer: Composer?, modifier: p_2, onClick: () -> Unit) {
        val composerImpl = composer as o
        composerImpl.Y(-1495841783)
        val dirty = if ((changed and 0x70) == 0) {
            (if (composerImpl.h(onClick)) 32 else 16) or changed
        } else {
            changed
        }
        // The test needs the caller to set modifier's slot to 1 (changed bit 1) with bit 0 clear,
        // and h(onClick) to return false.
        if ((dirty and 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P()
        } else {
            ButtonComposables.ButtonWithContent(
                onClick, modifier.h(ij.k_2.S(b1.m_2.a, 24, null, 30)), false, ThemeTokens.largeShape(composerImpl),
                null, ThemeTokens.lightColors(composerImpl), null, null, null, ThemeLambdas.dismissLambda,
                composerImpl, ((dirty shr 3) and 0xe) or 0x30000000, 468
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ClickableRestartLambda(onClick, modifier, changed, 2)
        }
    }

    @JvmStatic
    fun getStorageInstance(): rc.d_2 {
        val app = pa.g_2.d()
        app.a()
        val options = app.c
        val bucket = options.f
        val storage: rc.d_2 = if (bucket == null) {
            rc.d_2.a(app, null)
        } else {
            try {
                app.a()
                rc.d_2.a(app, SharedHelpers.parseStorageUri("gs://" + options.f))
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e)
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            }
        }
        return storage
    }

    /**
     * The cut-off is inclusive: a fontScale of 1.3 returns true, and 1.15 returns false.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean {
        return context.resources.configuration.fontScale >= 1.3f
    }

    /**
     * With a core size of 0, a maximum of 1 and an unbounded LinkedBlockingQueue, at most one
     * thread runs and tasks execute one at a time in submission order. That thread ends after 30
     * idle seconds and a new one starts for the next task. The queue never fills, so submissions
     * are not rejected while the executor is running; w_2 is given the thread name string.
     */
    @JvmStatic
    fun createIidExecutor(): ThreadPoolExecutor {
        return ThreadPoolExecutor(
            0, 1, 30L, TimeUnit.SECONDS, LinkedBlockingQueue(),
            w_2("firebase-iid-executor")
        )
    }

    @JvmStatic
    fun ensureNotificationChannel(
        manager: NotificationManager,
        channelId: String,
        channelName: String,
        channelDescription: String,
        importance: Int,
        enableVibration: Boolean
    ) {
        // Returns early when a channel with channelId already exists, so the name, description,
        // importance and vibration given here take effect only on first creation.
        // NotificationChannel needs API level 26 or higher.
        if (manager.getNotificationChannel(channelId) != null) {
            return
        }
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription
        channel.enableVibration(enableVibration)
        manager.createNotificationChannel(channel)
    }

    /**
     * Prefers a lookup of the attribute's resource id through l2.b_2.getColorStateList and falls
     * back to TypedArray.getColorStateList when the attribute has no value, its id is 0 or the
     * lookup returns null; an attribute with no value yields null.
     */
    @JvmStatic
    fun readColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = l2.b_2.getColorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Same order as the TypedArray overload, reading hasValue and the resource id from
     * tintTypedArray.c, which must be a TypedArray or the cast throws, and falling back to
     * tintTypedArray.v(index).
     */
    @JvmStatic
    fun readColorStateList(context: Context, tintTypedArray: j4.i_2, index: Int): ColorStateList? {
        val typedArray = tintTypedArray.c as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = l2.b_2.getColorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return tintTypedArray.v(index)
    }

    /**
     * Tries xc.u_2.T with the attribute's resource id first and falls back to
     * TypedArray.getDrawable when there is no value, the id is 0 or the lookup returns null.
     */
    @JvmStatic
    fun readDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = xc.u_2.T(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return typedArray.getDrawable(index)
    }

    @JvmStatic
    fun readDimensionPixelSize(context: Context, typedArray: TypedArray, index: Int, defaultValue: Int): Int {
        val typedValue = TypedValue()
        // Type 2 is a theme attribute reference, resolved against the current theme.
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // typedValue.data holds the referenced attribute id, which is looked up in the current
            // theme; defaultValue is returned if the theme does not define it.
            val themeArray = context.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
            val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
            // The temporary TypedArray is recycled before returning so it is released right away;
            // the caller's typedArray is left for the caller to recycle.
            themeArray.recycle()
            return dimensionPixelSize
        }
        // Plain dimensions, and values that getValue cannot read, go through
        // getDimensionPixelSize, which returns defaultValue when the index has no value.
        return typedArray.getDimensionPixelSize(index, defaultValue)
    }

    @JvmStatic
    fun buildConfig(init: (rc.f_2) -> Unit): Al.g_2 {
        val builder = rc.f_2()
        // builder.a is preset to Al.g_2(19) before init runs, so init sees that value and may
        // replace it; builder.a() then builds the result only after init returns.
        builder.a = Al.g_2(19)
        init.invoke(builder)
        val result = builder.a()
        return result
    }

    /**
     * Builds an sf.f_2 of kind DECLARATION for functionClass, with R0() as its receiver, with
     * value parameters made from the leading type parameters whose variance is IN, and with
     * y_2.ABSTRACT and uf.p_2.e. Value parameter names come from the type parameter names, with T
     * and E mapped to fixed names.
     */
    @JvmStatic
    fun createFunctionClassDescriptor(functionClass: sf.c_2, descriptorFlag: Boolean): sf.f_2 {
        val typeParameters: List<*> = functionClass.k
        val kind = uf.c_2.DECLARATION
        val descriptor = sf.f_2(functionClass, null, kind, descriptorFlag)
        val thisAsReceiverParameter = functionClass.R0()
        val emptyList = Re.M_2.a
        // Leading type parameters with IN variance become the value parameters.
        val inParameters = ArrayList<Any?>()
        // Collection stops at the first type parameter whose M() is not c0_2.IN_VARIANCE, so an IN
        // parameter after that point is not collected; for [in P1, in P2, out R] this yields P1
        // and P2.
        for (typeParameter in typeParameters) {
            if ((typeParameter as T_2).M() != c0_2.IN_VARIANCE) {
                break
            }
            inParameters.add(typeParameter)
        }
        val indexedParameters = K_2.x0(inParameters)
        val valueParameters = ArrayList<Any?>(C_2.p(indexedParameters, 10))
        val iterator = indexedParameters.iterator()
        while (true) {
            val indexingIterator = iterator as P_2
            if (!indexingIterator.b.hasNext()) {
                break
            }
            val indexedValue = indexingIterator.next() as IndexedValue<*>
            // index comes from each IndexedValue and becomes the value parameter's index; in the
            // example, P1 and P2 become parameters 0 and 1.
            val index = indexedValue.index
            val typeParameter = indexedValue.value as T_2
            val name = typeParameter.name.b()
            // T becomes "instance" and E becomes "receiver"; any other name is lowercased with
            // Locale.ROOT so the result does not depend on the device locale, so P1 gives "p1".
            val parameterName = if (name == "T") {
                "instance"
            } else if (name == "E") {
                "receiver"
            } else {
                name.lowercase(Locale.ROOT)
            }
            val annotations = vf.g_2.a
            val identifier = Sf.f_2.e(parameterName)
            val defaultType = typeParameter.n()
            val noSource = O_2.a
            // Each value parameter gets the type parameter's n() as its type, the empty
            // annotations vf.g_2.a, no source element (O_2.a), and false for its three flags.
            valueParameters.add(
                app.metadata2.T_2(
                    descriptor, null, index, annotations, identifier, defaultType, false, false, false, null, noSource
                )
            )
        }
        // The return type is n() of the type parameter that K_2.V picks from the full list, not
        // only from the collected IN parameters; both type parameter lists passed are emptyList.
        descriptor.E1(
            null, thisAsReceiverParameter, emptyList, emptyList, valueParameters,
            (K_2.V(typeParameters) as T_2).n(), y_2.ABSTRACT, uf.p_2.e
        )
        descriptor.w = true
        return descriptor
    }
}
