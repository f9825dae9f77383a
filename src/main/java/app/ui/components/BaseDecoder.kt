/*
 * Implements a base decoder for kotlinx.serialization, and holds in its companion a wide set of
 * static helpers. The decoder routes each indexed element read to the matching single-value read.
 * Float, Double, Boolean, Char, String and enum reads throw unless a subclass overrides them. The
 * Jetpack Compose helpers turn the caller's changed mask into a dirty mask and pass three-bit
 * slices of it to child calls: InformationList feeds InformationCard, InformationRow feeds
 * SizedIcon, WeightedText and TrailingIcon, ClosePromptContent feeds LinkedText, CloseableScreen
 * feeds CloseableScaffold, and the three label variants feed IconLabelBox. The other helpers cover
 * geometry, text layout offsets, parcels, futures, data stores and camera and curve checks. They
 * share state through companion fields: fromResource needs bitmapDescriptorFactory assigned first,
 * isPerfLogcatEnabled caches in perfLogcatEnabled, and resolveCached keeps its last result in
 * G0.b_2.h.
 */
package app.ui.components

import D0.f0_2
import E2.E_2
import I0.F0_2
import I0.L_2
import I0.U1_2
import I0.V1_2
import I0.W1_2
import I0.Y_2
import I0.a0_2
import I0.p0_2
import I1.M_2
import M0.d2_2
import M0.i2_2
import M0.s0_2
import M0.s1_2
import M0.w0_2
import Ma.u_2
import Nf.e0_2
import Oa.m0_2
import P0.o
import Tb.t_2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.Layout
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import annotations.LinkAnnotations
import b1.m_2
import b1.p_2
import callbacks.NoOpCallback
import clicks.AnnotatedTextClick
import closeprompt.ClosePromptBody
import closeprompt.ClosePromptDefaults
import closeprompt.ClosePromptRecompose
import closeprompt.ClosePromptSingletons
import closeprompt.CloseableScreenRecompose

import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.RuntimeRemoteException

import contactcontent.ContactFormSingletons
import contactform.ContactFormRecompose
import content.ContentUiState
import contentview.ContentViews
import ef.K_2
import host.ActivityRef
import i1.J_2
import i1.O_2
import i1.q_2
import icons.SizedIconRecompose
import information.InformationUiState
import informationcard.InformationCardContent
import informationcard.InformationCardRecompose
import informationcard.InformationRowRecompose
import app.ekyc.flow.E6_2
import labels.IconLabelBoxRecompose
import labels.IconLabelContent
import labels.IconLabelRecompose
import labels.LabelDefaults
import labels.LabelSingletons
import labels.ModifierRecompose
import labels.OverlayBoxRecompose
import lambdas.ItemClickAction
import lambdas.WeightedTextRecompose
import model.GeoPoint
import model.InformationItem
import q0.A_2
import recompose.ContentRecompose
import recompose.LinkedTextRecompose
import scaffold.CloseableScaffoldRecompose
import stateful.UiStateRecompose
import systembars.SystemBarColorEffect
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import titles.TitleContent
import topbar.ActionIconContent
import topbar.NavigationIconContent
import topbar.TopBarRecompose
import trailing.TrailingIconRecompose
import w0.k0_2
import w0.n
import w0.n0_2
import w0.s_2

import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.EllipticCurve

import kotlinx.serialization.SerializationException

/**
 * Abstract decoder that is both the single-value decoder and the composite decoder, since c and g
 * return this. Subclasses must supply the Int, Long, Byte and Short reads; every other primitive
 * read ends in throwUntypedError unless overridden.
 */
abstract class BaseDecoder : Qg.c_2, Qg.a_2 {

    /**
     * Float read has no default source; it throws through throwUntypedError, and j forwards to it.
     */
    override fun A(): Float = throwUntypedError()

    /**
     * Element-level Char read ignores descriptor and index and delegates to i(), so it throws
     * unless i() is overridden.
     */
    override fun B(descriptor: Rg.X_2, index: Int): Char = i()

    override fun C(): Double = throwUntypedError()

    /**
     * Indexed Long read ignores its position and forwards to the abstract r().
     */
    override fun D(descriptor: Pg.g_2, index: Int): Long = r()

    /**
     * Ending a structure does nothing here because this decoder keeps no per-structure state to
     * close.
     */
    override fun b(descriptor: Pg.g_2) {
    }

    /**
     * Beginning a structure returns this same object, so element reads run against the same state
     * as top-level reads.
     */
    override fun c(descriptor: Pg.g_2): Qg.a_2 = this

    /**
     * Hands control to the deserializer, which calls back into this decoder's read methods.
     */
    override fun <T> d(deserializer: Ng.b_2<T>): T = deserializer.deserialize(this)

    /**
     * Looks up the element descriptor at index and passes it to g, which returns this, so inline
     * elements are decoded by this same instance.
     */
    override fun e(descriptor: Rg.X_2, index: Int): Qg.c_2 = g(descriptor.j(index))

    override fun f(): Boolean = throwUntypedError()

    override fun g(descriptor: Pg.g_2): Qg.c_2 = this

    override fun h(descriptor: Pg.g_2, index: Int): String = q()

    /**
     * Single failure point for all unsupported reads; the message names the runtime class of the
     * concrete decoder, and subclasses may override it to throw differently.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${K_2.a.b(javaClass)} can't retrieve untyped values")
    }

    override fun i(): Char = throwUntypedError()

    override fun j(descriptor: Pg.g_2, index: Int): Float = A()

    override fun k(enumDescriptor: Pg.g_2): Int = throwUntypedError()

    /**
     * Serializable element reads ignore previousValue and decode a fresh value through d.
     */
    override fun <T> l(descriptor: Pg.g_2, index: Int, deserializer: Ng.b_2<T>, previousValue: T?): T =
        d(deserializer)

    /**
     * Nullable element read.
     */
    override fun <T : Any> m(descriptor: Pg.g_2, index: Int, deserializer: Ng.b_2<T?>, previousValue: T?): T? {
        // Returns null without decoding only when both deserializer.descriptor.e() and s() are
        // false; s() returns true in this class, so the value is always decoded unless a subclass
        // overrides s().
        return if (!deserializer.descriptor.e() && !s()) null else d(deserializer)
    }

    /**
     * Int source that all indexed Int reads (t) fall back on.
     */
    abstract override fun o(): Int

    override fun p(descriptor: Rg.X_2, index: Int): Byte = v()

    override fun q(): String = throwUntypedError()

    abstract override fun r(): Long

    /**
     * Default answer used by m; returning true means nullable values are always read rather than
     * skipped.
     */
    override fun s(): Boolean = true

    override fun t(descriptor: Pg.g_2, index: Int): Int = o()

    override fun u(descriptor: Rg.X_2, index: Int): Short = y()

    /**
     * Abstract hook for reporting failures; nothing in this class calls it.
     */
    abstract fun reportError(throwable: Throwable)

    abstract override fun v(): Byte

    /**
     * Abstract hook that takes a t_2 listener; nothing in this class calls it.
     */
    abstract fun bindListener(listener: t_2)

    override fun w(descriptor: Pg.g_2, index: Int): Boolean = f()

    abstract override fun y(): Short

    override fun z(descriptor: Pg.g_2, index: Int): Double = C()

    /**
     * Companion of mutable static fields and static helpers, shared by every caller in the
     * process.
     */
    companion object {
        @Volatile
        @JvmField
        var sharedInstance: u_2? = null

        const val DEFAULT_VALUE = 0

        // Must be assigned before fromResource is called; fromResource checks it and fails with
        // the not-initialized message otherwise.
        @JvmField
        var bitmapDescriptorFactory: zzi? = null

        const val EMPTY_VALUE = 0

        // Cache for isPerfLogcatEnabled: null until a metadata read succeeds, then reused on later
        // calls.
        @JvmField
        var perfLogcatEnabled: Boolean? = null

        // Always throws; builds a not-null violation message from a numeric code.
        @JvmStatic
        fun reportNull(code: Int) {
            // Codes 7 and 10 describe a method returning null and use a two-placeholder format;
            // every other code describes a null argument and uses three placeholders.
            val format = if (code != 7 && code != 10) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            // The array size follows the format: two slots for codes 7 and 10, three otherwise, so
            // the later writes to index 2 must be skipped for those codes.
            val args = arrayOfNulls<Any>(if (code != 7 && code != 10) 3 else 2)
            // First placeholder: the parameter name, or for codes 7 and 10 the class path;
            // unlisted codes such as 0, 2, 17 and 19 fall to "subtype".
            when (code) {
                1, 3, 18, 20 -> args[0] = "supertype"
                4 -> args[0] = "typeCheckingProcedureCallbacks"
                5, 8, 23 -> args[0] = "parameter"
                6, 9 -> args[0] = "argument"
                7, 10 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> args[0] = "type1"
                12 -> args[0] = "type2"
                13 -> args[0] = "typeParameter"
                14 -> args[0] = "typeArgument"
                15 -> args[0] = "typeParameterVariance"
                16 -> args[0] = "typeArgumentVariance"
                21 -> args[0] = "subtypeArgumentProjection"
                22 -> args[0] = "supertypeArgumentProjection"
                else -> args[0] = "subtype"
            }
            // Second placeholder: the method name for code 7 (getOutType) and code 10 (getInType),
            // because their format puts the class path first; otherwise it is the class path.
            if (code != 7) {
                if (code != 10) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                } else {
                    args[1] = "getInType"
                }
            } else {
                args[1] = "getOutType"
            }
            // Third placeholder: the method name; codes 7 and 10 write nothing here because their
            // array has only two slots.
            when (code) {
                5, 6 -> args[2] = "getOutType"
                // Empty on purpose: index 2 does not exist for these codes, and writing it would
                // throw ArrayIndexOutOfBoundsException before the message is built.
                7, 10 -> {
                }
                8, 9 -> args[2] = "getInType"
                11, 12 -> args[2] = "equalTypes"
                13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                17, 18 -> args[2] = "isSubtypeOf"
                19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> args[2] = "capture"
                else -> args[2] = "findCorrespondingSupertype"
            }
            val message = String.format(format, *args)
            // Code 5 yields IllegalArgumentException "Argument for @NotNull parameter 'parameter'
            // of .../TypeCheckingProcedure.getOutType must not be null"; code 7 yields
            // IllegalStateException "@NotNull method .../TypeCheckingProcedure.getOutType must not
            // return null".
            throw if (code != 7 && code != 10) IllegalArgumentException(message) else IllegalStateException(message)
        }

        // Renders ContentViews.ContentView from the observed text, enabled and onEvent values of
        // uiState, and renders nothing while text is null. The modifier is always m_2.a.
        @JvmStatic
        fun UiStateContent(uiState: ContentUiState, composer: Composer, changed: Int) {
            val modifier = m_2.a
            val comp = composer as o
            comp.Y(210621171)
            // changed packs three bits per argument slot: slot 0 in bits 1-3 (mask 0xe) and slot 1
            // in bits 4-6 (0x70). An empty slot is filled with 4 or 2 according to comp.f on the
            // argument.
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (comp.f(uiState)) 4 else 2) or changed
            } else {
                changed
            }
            // Slot 1 holds the fixed modifier; it gets 32 or 16 only when the caller left the slot
            // empty.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(modifier)) 32 else 16)
            }
            // The body is skipped only when bit 0 is clear and both slots read 2 (2 + 16 = 18) and
            // comp.B() is true; comp.P() then runs in place of the body.
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
            } else {
                val current = comp.k(AndroidCompositionLocals_androidKt.b)
                // Only an Activity is forwarded, wrapped in ActivityRef; any other value read from
                // the local gives null.
                val activity: Activity? = if (current is Activity) current else null
                val text = uiState.text.value
                if (text != null) {
                    val enabled = uiState.enabled.value
                    val onEvent = uiState.onEvent.value
                    // A null onEvent is replaced by NoOpCallback.INSTANCE, so ContentView always
                    // receives a callback.
                    ContentViews.ContentView(
                        modifier, text, enabled, onEvent ?: NoOpCallback.INSTANCE, false,
                        if (activity != null) ActivityRef(activity) else null, comp,
                        ((dirty shr 3) and 0xe) or 0x40000
                    )
                }
            }
            // The object stored here holds the original uiState and the caller's changed mask, not
            // dirty.
            comp.t()?.d = ContentRecompose(uiState, changed)
        }

        // Thin wrapper around UiStateContent. The modifier argument is reported back to the
        // recompose object only when the body is skipped; otherwise m_2.a is reported.
        @JvmStatic
        fun UiStateScreen(uiState: ContentUiState, modifier: m_2?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val comp = composer as o
            comp.Y(1381715597)
            // 0x30 marks slot 1 (modifier) as fixed, so only uiState's slot comes from comp.f.
            val dirty = (if (comp.f(uiState)) 4 else 2) or changed or 0x30
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
            } else {
                currentModifier = m_2.a
                // dirty and 0x7e passes both slots unchanged, and UiStateContent's own checks then
                // see them as already filled.
                UiStateContent(uiState, comp, dirty and 0x7e)
            }
            comp.t()?.d = UiStateRecompose(uiState, currentModifier, changed, 13)
        }

        // Top app bar built from three content lambdas: a title from titleRes, a navigation icon
        // shown according to showNavigationIcon, and an action icon. Both icons are tinted with
        // color, and colors is passed through to eh.l_2.g.
        @JvmStatic
        fun ActionTopAppBar(
            modifier: m_2?, titleRes: Int, colors: i2_2, color: Long, showNavigationIcon: Boolean,
            onNavigationIconClick: A0.j_2, onActionIconClick: Function0<Unit>, composer: Composer, changed: Int
        ) {
            val comp = composer as o
            comp.Y(-45370775)
            // Slot 0 (modifier) is forced to 6; slots 1-6 are filled from titleRes, colors, color,
            // showNavigationIcon and the two click lambdas, using 32/16, 256/128 and so on, one
            // power-of-8 step per slot.
            val dirty = changed or 6 or (if (comp.d(titleRes)) 32 else 16) or (if (comp.f(colors)) 256 else 128) or
                (if (comp.e(color)) 2048 else 1024) or (if (comp.g(showNavigationIcon)) 16384 else 8192) or
                (if (comp.h(onNavigationIconClick)) 131072 else 65536) or
                (if (comp.h(onActionIconClick)) 1048576 else 524288)
            // 599186 is 0x92492, which reads 2 in each of the seven three-bit slots, so the body
            // is skipped only when every argument slot reads 2.
            val resolvedModifier: m_2?
            if ((0x2db6db and dirty) == 599186 && comp.B()) {
                comp.P()
                resolvedModifier = modifier
            } else {
                resolvedModifier = m_2.a
                // The three integers passed to X0.b_2.c are fixed keys, one per lambda, and must
                // stay distinct from each other.
                eh.l_2.g(
                    X0.b_2.c(92212192, comp, TitleContent(titleRes, 4)), resolvedModifier,
                    X0.b_2.c(-176953186, comp, NavigationIconContent(showNavigationIcon, onNavigationIconClick, color)),
                    X0.b_2.c(555133525, comp, ActionIconContent(color, onActionIconClick)), null, colors, comp,
                    0xdb6 or ((dirty shl 9) and 0x70000), 80
                )
            }
            // On the skip path the caller's modifier is kept; otherwise m_2.a is reported,
            // matching what was rendered.
            comp.t()?.d = TopBarRecompose(
                resolvedModifier, titleRes, colors, color, showNavigationIcon, onNavigationIconClick,
                onActionIconClick, changed
            )
        }

        // Full-width button with a rounded shape, colors from yj.b_2.d and content from
        // ContactFormSingletons.buttonContent; the click goes straight to
        // onContactFormButtonClick.
        @JvmStatic
        fun ContactFormButton(changed: Int, composer: Composer, modifier: m_2?, onContactFormButtonClick: Function0<Unit>) {
            val comp = composer as o
            comp.Y(1301606524)
            // Slot 0 is the click lambda; 0x30 marks the modifier slot as fixed.
            val dirty = (if ((changed and 0xe) == 0) {
                (if (comp.h(onContactFormButtonClick)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            val resolvedModifier: m_2?
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
                resolvedModifier = modifier
            } else {
                resolvedModifier = m_2.a
                // The modifier argument is ignored on this path; the layout always starts from
                // m_2.a, with padding values 10f and 16f added around the full-width modifier.
                val buttonColors = yj.b_2.d(comp)
                val shape = C0.j_2.a(13)
                qk.d_2.f(
                    onContactFormButtonClick,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.d(resolvedModifier, 1.0f),
                            0.0f, 10f, 0.0f, 0.0f, 13
                        ), 16f, 0.0f, 2
                    ),
                    false, null, shape, buttonColors, null, null, null, 0L, ContactFormSingletons.buttonContent,
                    comp, dirty and 0xe, 972
                )
            }
            // The 2 passed here is a constructor argument of ContactFormRecompose that sits beside
            // the changed mask.
            comp.t()?.d = ContactFormRecompose(changed, 2, resolvedModifier, onContactFormButtonClick)
        }

        // Text in which a linked segment is appended after the main string resource. The link is
        // colored onSecondary and styled with linkStyle; clicks are resolved against the annotated
        // string and may reach onLinkClick.
        @JvmStatic
        fun LinkedText(
            modifier: p_2?, baseStyle: M_2?, linkStyle: M_2?, onLinkClick: Function0<Unit>?,
            composer: Composer, changed: Int
        ) {
            val comp = composer as o
            comp.Y(1213305715)
            // Five slots: modifier, baseStyle, linkStyle, a constant 3, and onLinkClick, filled at
            // 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (comp.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(baseStyle)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (comp.f(linkStyle)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (comp.d(3)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (comp.h(onLinkClick)) 16384 else 8192)
            }
            // 9362 is 0x2492, which reads 2 in each of the five slots checked by mask 0xb6db.
            if ((0xb6db and dirty) == 9362 && comp.B()) {
                comp.P()
            } else {
                comp.W(557491467)
                // The annotated string is rebuilt on every run of the body: the main resource text
                // first, then the link text tagged "string_annotation_tag_x".
                val builder = I1.c_2()
                val text = W9.m_2.O(comp, 2131886878)
                builder.d(text)
                val colorsLocal = ColorLocals.LocalColors
                val linkColor = (comp.k(colorsLocal) as AppColors).onSecondary
                LinkAnnotations.appendLink(
                    builder, text, W9.m_2.O(comp, 2131886876), "string_annotation_tag_x", linkColor, linkStyle
                )
                val annotated = builder.h()
                comp.p(false)
                // baseStyle is copied with textDefault as its color; the 3 and the trailing
                // 16744446 are passed to M_2.a as they stand.
                val style = M_2.a(
                    baseStyle, (comp.k(colorsLocal) as AppColors).textDefault, 0L, null, null, 0L, 3, 0L,
                    null, null, 16744446
                )
                comp.W(557512972)
                // The click handler is rebuilt when comp.f(annotated) is true or when the
                // onLinkClick slot reads 4 (16384 in bits 13-15); otherwise the object from
                // comp.L() is reused.
                val invalid = comp.f(annotated) or ((dirty and 0xe000) == 16384)
                var cached = comp.L()
                // P0.k_2.a is the value compared against to detect that no handler has been stored
                // yet, which forces creation on the first run.
                if (invalid || cached === P0.k_2.a) {
                    cached = AnnotatedTextClick(21, annotated, onLinkClick)
                    comp.g0(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = cached as Function1<Int, Unit>
                comp.p(false)
                // (dirty shl 3) and 0x70 moves the modifier slot (bits 1-3) into slot 1 of f0_2.c,
                // where modifier is the second argument.
                f0_2.c(annotated, modifier, style, false, 0, 0, null, onClick, comp, (dirty shl 3) and 0x70, 120)
            }
            // The 8 is a constructor argument of LinkedTextRecompose that sits beside the original
            // arguments and changed.
            comp.t()?.d = LinkedTextRecompose(modifier, baseStyle, linkStyle, onLinkClick, changed, 8)
        }

        // Shows IconLabelBox with this variant's icon while visible is true. defaults bit 1
        // replaces modifier with m_2.a and bit 4 forces visible to true.
        @JvmStatic
        fun FirstIconLabel(text: String, modifier: p_2?, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var currentModifier = modifier
            var currentVisible = visible
            val comp = composer as o
            comp.Y(-1325342904)
            // For a defaulted modifier, slot 0 is forced to 6 and comp.f is not consulted.
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (comp.f(currentModifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(text)) 32 else 16)
            }
            // Bit 4 of defaults refers to visible, the third argument; a defaulted visible forces
            // slot 2 to 0x180.
            val visibleDefault = defaults and 4
            dirty = if (visibleDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (comp.g(currentVisible)) 256 else 128)
            }
            // 146 is 0x92: slots 0 to 2 all read 2.
            if ((dirty and 0x2db) == 146 && comp.B()) {
                comp.P()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = m_2.a
                }
                if (visibleDefault != 0) {
                    currentVisible = true
                }
                if (currentVisible) {
                    // dirty and 0x7e forwards the modifier and text slots, which sit in the same
                    // positions as IconLabelBox's first two checked slots; the icon slot is left
                    // empty so IconLabelBox fills it itself.
                    IconLabelBox(text, currentModifier, comp, 2131231186, dirty and 0x7e)
                }
            }
            // The trailing 0 identifies this variant; the second and third variants pass 1 and 2.
            comp.t()?.d = IconLabelRecompose(currentModifier, text, currentVisible, changed, defaults, 0)
        }

        // Same as FirstIconLabel except for its icon resource and the variant index 1.
        @JvmStatic
        fun SecondIconLabel(text: String, modifier: p_2?, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var currentModifier = modifier
            var currentVisible = visible
            val comp = composer as o
            comp.Y(976435517)
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (comp.f(currentModifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(text)) 32 else 16)
            }
            val visibleDefault = defaults and 4
            dirty = if (visibleDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (comp.g(currentVisible)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && comp.B()) {
                comp.P()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = m_2.a
                }
                if (visibleDefault != 0) {
                    currentVisible = true
                }
                if (currentVisible) {
                    // Only the icon resource differs from the other two label variants.
                    IconLabelBox(text, currentModifier, comp, 2131231187, dirty and 0x7e)
                }
            }
            comp.t()?.d = IconLabelRecompose(currentModifier, text, currentVisible, changed, defaults, 1)
        }

        // Draws a box with LabelSingletons content when visible is true. Here visible is the
        // second argument, so its default flag is bit 2 rather than bit 4.
        @JvmStatic
        fun OverlayBox(modifier: p_2?, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var currentModifier = modifier
            var currentVisible = visible
            val comp = composer as o
            comp.Y(-208836655)
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (comp.f(currentModifier)) 4 else 2) or changed
            } else {
                changed
            }
            // A defaulted visible marks slot 1 with 0x30 and is later set to true.
            val visibleDefault = 2 and defaults
            if (visibleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.g(currentVisible)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = m_2.a
                }
                if (visibleDefault != 0) {
                    currentVisible = true
                }
                if (currentVisible) {
                    // Builds the box node in the same order as RotatingIcon, ClosePromptContent,
                    // IconLabelBox and InformationRow: measure policy, then locals, then key hash,
                    // then modifier.
                    val measurePolicy = n.e(b1.b_2.e, false)
                    val compositeKeyHash = comp.P
                    val localMap = comp.m()
                    val materialized = b1.a_2.d(comp, currentModifier)
                    val constructor = z1.j_2.b
                    // comp.a0() opens the node; the comp.p(true) at the end of this block closes
                    // it, and the two must stay paired.
                    comp.a0()
                    // When comp.O is true the node is created with constructor; otherwise
                    // comp.j0() runs.
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.j0()
                    }
                    P0.d_2.c0(comp, measurePolicy, z1.j_2.g)
                    P0.d_2.c0(comp, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    // The key hash is written when the node is new or when the value from comp.L()
                    // differs from comp.P.
                    if (comp.O || comp.L() != compositeKeyHash) {
                        E6_2.p(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                    }
                    P0.d_2.c0(comp, materialized, z1.j_2.d)
                    val properties = Z1.o(4)
                    val content = LabelSingletons.overlayContent
                    // The 438 passed here is a fixed mask for qk.a_2.h.
                    qk.a_2.h(properties, comp, 438)
                    comp.p(true)
                }
            }
            comp.t()?.d = OverlayBoxRecompose(currentModifier, currentVisible, changed, defaults)
        }

        // Same as FirstIconLabel except for its icon resource and the variant index 2.
        @JvmStatic
        fun ThirdIconLabel(text: String, modifier: p_2?, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
            var currentModifier = modifier
            var currentVisible = visible
            val comp = composer as o
            comp.Y(110941326)
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (comp.f(currentModifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(text)) 32 else 16)
            }
            val visibleDefault = defaults and 4
            dirty = if (visibleDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (comp.g(currentVisible)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && comp.B()) {
                comp.P()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = m_2.a
                }
                if (visibleDefault != 0) {
                    currentVisible = true
                }
                if (currentVisible) {
                    IconLabelBox(text, currentModifier, comp, 2131231188, dirty and 0x7e)
                }
            }
            comp.t()?.d = IconLabelRecompose(currentModifier, text, currentVisible, changed, defaults, 2)
        }

        // Column on a surface-colored background with a rounded shape, holding one 32f icon whose
        // rotation value comes from an animation toward 360f.
        @JvmStatic
        fun RotatingIcon(modifier: p_2?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val comp = composer as o
            comp.Y(-996540925)
            // Slot 0 is forced to 6, so the skip depends only on bit 0 and comp.B(): (6 and 0xb)
            // is 2 exactly when bit 0 of changed is clear.
            if (((changed or 6) and 0xb) == 2 && comp.B()) {
                comp.P()
            } else {
                currentModifier = m_2.a
                // The modifier argument is replaced by m_2.a before use; the background is applied
                // to that modifier.
                val background = androidx.compose.foundation.a_2.b(
                    currentModifier, (comp.k(ColorLocals.LocalColors) as AppColors).surface, C0.j_2.a(12)
                )
                val horizontalAlignment = b1.b_2.n
                val measurePolicy = s_2.a(w0.i_2.c, horizontalAlignment, comp, 48)
                val compositeKeyHash = comp.P
                val localMap = comp.m()
                val materialized = b1.a_2.d(comp, background)
                val constructor = z1.j_2.b
                comp.a0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.j0()
                }
                P0.d_2.c0(comp, measurePolicy, z1.j_2.g)
                P0.d_2.c0(comp, localMap, z1.j_2.f)
                val setCompositeKeyHash = z1.j_2.j
                if (comp.O || comp.L() != compositeKeyHash) {
                    E6_2.p(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                P0.d_2.c0(comp, materialized, z1.j_2.d)
                // The animation spec is built from 1500, 0 and A_2.d; the state's d.value is read
                // on each run and converted to Float for eh.l_2.I.
                val rotation = q0.e_2.g(
                    q0.e_2.p(comp, 0), 360.0f, q0.e_2.o(q0.e_2.s(1500, 0, A_2.d, 2)), comp, 29112, 0
                )
                val painter = m0_2.H(2131231189, comp, 0)
                val tint = q_2.i
                // The icon is drawn with tint q_2.i and a fixed mask of 3128.
                s0_2.a(
                    painter, null,
                    androidx.compose.foundation.layout.a_2.l(
                        eh.l_2.I(currentModifier, (rotation.d.value as Number).toFloat()), 32f
                    ),
                    tint, comp, 3128, 0
                )
                comp.p(true)
            }
            comp.t()?.d = ModifierRecompose(currentModifier, changed, 0)
        }

        // Scaffold with the close-prompt top bar, the theme background color, and a body built
        // from ClosePromptBody wrapping onXClick; eh.l_2.a is called first with
        // ClosePromptDefaults.effectContent.
        @JvmStatic
        fun CloseableScaffold(onXClick: Function0<Unit>, composer: Composer, changed: Int) {
            val comp = composer as o
            comp.Y(-591876357)
            // Only one slot exists here; the body is skipped when bit 0 is clear, that slot reads
            // 2, and comp.B() is true.
            val dirty = if ((changed and 0xe) == 0) (if (comp.h(onXClick)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && comp.B()) {
                comp.P()
            } else {
                eh.l_2.a(false, ClosePromptDefaults.effectContent, comp, 48, 1)
                // 805306416 and 445 are fixed masks matching the non-null arguments passed here;
                // the body lambda is keyed by 810156042.
                s1_2.a(
                    null, ClosePromptSingletons.topBar, null, null, null, 0,
                    (comp.k(ColorLocals.LocalColors) as AppColors).background, 0L, null,
                    X0.b_2.c(810156042, comp, ClosePromptBody(onXClick, 0)), comp, 805306416, 445
                )
            }
            comp.t()?.d = CloseableScaffoldRecompose(changed, 1, onXClick)
        }

        // Scrollable column that stacks a 16f spacer, a fixed-size image, a headline title,
        // LinkedText, a 32f spacer and a button. The link inside LinkedText is wired to onXClick.
        @JvmStatic
        fun ClosePromptContent(changed: Int, composer: Composer, modifier: m_2?, onXClick: Function0<Unit>) {
            val comp = composer as o
            comp.Y(1670959407)
            // Slot 0 (modifier) is forced to 6; slot 1 is onXClick at 32 or 16.
            val dirty = changed or 6 or (if (comp.h(onXClick)) 32 else 16)
            val resolvedModifier: m_2?
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
                resolvedModifier = modifier
            } else {
                resolvedModifier = m_2.a
                // Scrolling is applied to m_2.a, not to the modifier argument.
                val scrollable = x3.p_2.l(resolvedModifier, x3.p_2.j(comp))
                val horizontalAlignment = b1.b_2.n
                val measurePolicy = s_2.a(w0.i_2.c, horizontalAlignment, comp, 48)
                val compositeKeyHash = comp.P
                val localMap = comp.m()
                val materialized = b1.a_2.d(comp, scrollable)
                val constructor = z1.j_2.b
                comp.a0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.j0()
                }
                P0.d_2.c0(comp, measurePolicy, z1.j_2.g)
                P0.d_2.c0(comp, localMap, z1.j_2.f)
                val setCompositeKeyHash = z1.j_2.j
                if (comp.O || comp.L() != compositeKeyHash) {
                    E6_2.p(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                P0.d_2.c0(comp, materialized, z1.j_2.d)
                val spacing = 16f
                w0.b_2.b(comp, androidx.compose.foundation.layout.c_2.o(resolvedModifier, spacing))
                // The image is sized with height 61f and width 141f (c_2.f then c_2.s) and tinted
                // with q_2.i.
                val image = m0_2.H(2131231486, comp, 0)
                val tint = q_2.i
                s0_2.a(
                    image, null,
                    androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.f(resolvedModifier, 61f), 141f
                    ),
                    tint, comp, 3512, 0
                )
                val largeSpacing = 32f
                // The 32f spacing and full width are combined through p0.H_2.g for the title.
                val titleModifier = p0.H_2.g(resolvedModifier, largeSpacing, comp, resolvedModifier, 1.0f)
                val title = W9.m_2.O(comp, 2131886875)
                val typographyLocal = TypographyLocals.LocalTypography
                val headline = (comp.k(typographyLocal) as AppTypography).headline
                val colorsLocal = ColorLocals.LocalColors
                d2_2.b(
                    title, titleModifier, (comp.k(colorsLocal) as AppColors).textDefault, 0L, null, null, 0L, null,
                    T1.i_2(3), 0L, 0, false, 0, 0, headline, comp, 48, 0, 65016
                )
                // onXClick becomes LinkedText's onLinkClick, so tapping the link triggers
                // onXClick.
                LinkedText(
                    p0.H_2.g(resolvedModifier, spacing, comp, resolvedModifier, 1.0f),
                    (comp.k(typographyLocal) as AppTypography).body,
                    (comp.k(typographyLocal) as AppTypography).bodySmall, onXClick, comp,
                    ((dirty shl 9) and 0xe000) or 6
                )
                w0.b_2.b(comp, androidx.compose.foundation.layout.c_2.o(resolvedModifier, largeSpacing))
                // Button colors come from the primary theme color; the button is given horizontal
                // padding 20f and shape C0.j_2.a(15).
                val buttonColors = ti.a_2.c((comp.k(colorsLocal) as AppColors).primary, null, comp, 14)
                val shape = C0.j_2.a(15)
                w0_2.d(
                    androidx.compose.foundation.layout.a_2.n(resolvedModifier, 20f, 0.0f, 2), shape, buttonColors,
                    G9.b_2.d(0, comp), null, ClosePromptSingletons.buttonContent, comp, 196614, 16
                )
                comp.p(true)
            }
            comp.t()?.d = ClosePromptRecompose(resolvedModifier, onXClick, changed)
        }

        // Registers a system-bar color effect and then shows CloseableScaffold.
        @JvmStatic
        fun CloseableScreen(onXClick: Function0<Unit>, composer: Composer, changed: Int) {
            val comp = composer as o
            comp.Y(-1835168709)
            // The onXClick slot is always recomputed from comp.h here, even if the caller already
            // filled it.
            val dirty = (if (comp.h(onXClick)) 4 else 2) or changed
            if ((dirty and 0xb) == 2 && comp.B()) {
                comp.P()
            } else {
                val systemUiController = x7.d_2.a(comp)
                val barColor = (comp.k(ColorLocals.LocalColors) as AppColors).background
                // The effect object is rebuilt only when comp.f(systemUiController) or
                // comp.e(barColor) is true, or when nothing is stored yet.
                comp.W(964457056)
                val invalid = comp.f(systemUiController) or comp.e(barColor)
                var cached = comp.L()
                if (invalid || cached === P0.k_2.a) {
                    cached = SystemBarColorEffect(systemUiController, barColor, 4)
                    comp.g0(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = cached as Function0<Unit>
                comp.p(false)
                // The effect is passed to P0.d_2.j on every run of the body; a rebuilt object is
                // what carries a new bar color.
                P0.d_2.j(effect, comp)
                // Only the click slot (0xe) is forwarded.
                CloseableScaffold(onXClick, comp, dirty and 0xe)
            }
            comp.t()?.d = CloseableScreenRecompose(changed, 0, onXClick)
        }

        // 16f icon tinted with color. The modifier argument is kept only on the skip path;
        // otherwise m_2.a is used and reported.
        @JvmStatic
        fun TrailingIcon(color: Long, modifier: p_2?, composer: Composer, changed: Int) {
            val comp = composer as o
            comp.Y(612557488)
            // Slot 0 is color; 0x30 marks the modifier slot fixed.
            val dirty = (if ((changed and 0xe) == 0) changed or (if (comp.e(color)) 4 else 2) else changed) or 0x30
            val resolvedModifier: p_2?
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
                resolvedModifier = modifier
            } else {
                val companion = m_2.a
                s0_2.a(
                    m0_2.H(2131231085, comp, 0), null, androidx.compose.foundation.layout.c_2.o(companion, 16f),
                    color, comp, ((dirty shl 9) and 0x1c00) or 0x38, 0
                )
                resolvedModifier = companion
            }
            comp.t()?.d = TrailingIconRecompose(changed, color, resolvedModifier, 1)
        }

        // Renders one InformationCard per item, followed by an 8f spacer after each; a null or
        // empty list renders a single 8f spacer.
        @JvmStatic
        fun InformationList(
            uiState: InformationUiState, onInformationLinkClick: Function1<Any?, Unit>,
            composer: Composer, changed: Int
        ) {
            val comp = composer as o
            comp.Y(217179021)
            // Both slots are always recomputed from the arguments, ignoring what the caller
            // already filled.
            val dirty = (if (comp.f(uiState)) 4 else 2) or changed or (if (comp.h(onInformationLinkClick)) 32 else 16)
            if ((dirty and 0x5b) == 18 && comp.B()) {
                comp.P()
            } else {
                val items: List<InformationItem>? = uiState.details.items
                val companion = m_2.a
                // The two branches open different groups (-845877658 and -845956615) so the list
                // and empty cases are kept apart; each group is closed by the comp.p(false) at its
                // end.
                if (items != null && !items.isEmpty()) {
                    comp.W(-845877658)
                    for (item in items) {
                        val style = item.style
                        // style.ordinal picks the icon: ordinals 0, 1 and 2 map to three icon
                        // resources, and any higher ordinal throws NoWhenBranchMatchedException.
                        val iconRes = when (style.ordinal) {
                            0 -> 2131231073
                            1 -> 2131231206
                            2 -> 2131231205
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val iconSize = 20f
                        // Background and content color follow the same ordinal: 0 gives
                        // primary/onPrimary, 1 gives secondary/onSecondary, 2 gives
                        // tertiary/onTertiary. Each branch opens and closes its own group.
                        comp.W(-1868580458)
                        val background: Long
                        when (style.ordinal) {
                            0 -> {
                                comp.W(1766925606)
                                background = (comp.k(ColorLocals.LocalColors) as AppColors).primary
                                comp.p(false)
                            }
                            1 -> {
                                comp.W(1767035780)
                                background = (comp.k(ColorLocals.LocalColors) as AppColors).secondary
                                comp.p(false)
                            }
                            2 -> {
                                comp.W(1767146915)
                                background = (comp.k(ColorLocals.LocalColors) as AppColors).tertiary
                                comp.p(false)
                            }
                            else -> {
                                comp.W(-81593383)
                                comp.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // Closes the background group before the content-color group opens; the
                        // two must stay balanced even on the throwing branch.
                        comp.p(false)
                        comp.W(-1862375787)
                        val contentColor: Long
                        when (style.ordinal) {
                            0 -> {
                                comp.W(-330157590)
                                contentColor = (comp.k(ColorLocals.LocalColors) as AppColors).onPrimary
                                comp.p(false)
                            }
                            1 -> {
                                comp.W(-330052376)
                                contentColor = (comp.k(ColorLocals.LocalColors) as AppColors).onSecondary
                                comp.p(false)
                            }
                            2 -> {
                                comp.W(-329946201)
                                contentColor = (comp.k(ColorLocals.LocalColors) as AppColors).onTertiary
                                comp.p(false)
                            }
                            else -> {
                                comp.W(959150586)
                                comp.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        comp.p(false)
                        // A card is clickable only when its link is non-empty; an empty link
                        // leaves the card inert.
                        val clickable = item.link.length > 0
                        InformationCard(
                            androidx.compose.foundation.layout.c_2.d(companion, 1.0f), item, iconRes, iconSize,
                            background, contentColor, clickable, onInformationLinkClick, comp,
                            ((dirty shl 18) and 0x1c00000) or 0xc46
                        )
                        w0.b_2.b(comp, androidx.compose.foundation.layout.c_2.f(companion, 8f))
                    }
                    comp.p(false)
                } else {
                    comp.W(-845956615)
                    w0.b_2.b(comp, androidx.compose.foundation.layout.c_2.f(companion, 8f))
                    comp.p(false)
                }
            }
            comp.t()?.d = UiStateRecompose(uiState, onInformationLinkClick, changed, 21)
        }

        // Icon of a given square size from a drawable resource, tinted with q_2.i.
        @JvmStatic
        fun SizedIcon(size: Float, iconRes: Int, changed: Int, composer: Composer, modifier: p_2?) {
            var currentModifier = modifier
            val comp = composer as o
            comp.Y(695942671)
            // Slot 0 is iconRes and slot 1 is size; 0x180 marks the modifier slot fixed.
            val iconDirty = if ((changed and 0xe) == 0) (if (comp.d(iconRes)) 4 else 2) or changed else changed
            val dirty = (if ((changed and 0x70) == 0) iconDirty or (if (comp.c(size)) 32 else 16) else iconDirty) or 0x180
            if ((dirty and 0x2db) == 146 && comp.B()) {
                comp.P()
            } else {
                currentModifier = m_2.a
                // dirty and 0xe forwards the iconRes slot, which is the first argument of m0_2.H.
                val painter = m0_2.H(iconRes, comp, dirty and 0xe)
                val tint = q_2.i
                s0_2.a(painter, null, androidx.compose.foundation.layout.c_2.o(currentModifier, size), tint, comp, 3128, 0)
            }
            comp.t()?.d = SizedIconRecompose(iconRes, size, currentModifier, changed)
        }

        // Single text that takes weight 1.0f in its row, drawn in the bodySmall style with the
        // given color.
        @JvmStatic
        fun WeightedText(text: String?, color: Long, composer: Composer, changed: Int) {
            // The row scope n0_2.a counts as slot 0, so text is slot 1 and color is slot 2.
            val rowScope = n0_2.a
            val comp = composer as o
            comp.Y(-440978560)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (comp.f(rowScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (comp.e(color)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && comp.B()) {
                comp.P()
            } else {
                val style = (comp.k(TypographyLocals.LocalTypography) as AppTypography).bodySmall
                d2_2.b(
                    text, rowScope.a(androidx.compose.foundation.layout.c_2.d(m_2.a, 1.0f), 1.0f, true), color, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, style, comp,
                    ((dirty shr 3) and 0xe) or (dirty and 0x380), 0, 65528
                )
            }
            comp.t()?.d = WeightedTextRecompose(text, color, changed)
        }

        // Card in a 6-rounded shape whose container color is background; its content shows the
        // item with contentColor and the given icon. When clickable is true, taps call
        // ItemClickAction with onClick and item.
        @JvmStatic
        fun InformationCard(
            modifier: p_2, item: InformationItem?, iconRes: Int, iconSize: Float, background: Long,
            contentColor: Long, clickable: Boolean, onClick: Function1<Any?, Unit>?, composer: Composer, changed: Int
        ) {
            val comp = composer as o
            comp.Y(280740467)
            val shape = C0.j_2.a(6)
            // (changed shr 12) and 0xe moves the background slot (bits 13-15, the fifth argument)
            // to slot 0 of qk.e_2.d.
            val cardColors = qk.e_2.d(background, (changed shr 12) and 0xe, comp, 14)
            val companion: p_2 = m_2.a
            qk.f_2.c(
                modifier.h(
                    if (clickable) {
                        // The click wrapper is built on m_2.a and then joined to modifier with h;
                        // when clickable is false only m_2.a is joined.
                        androidx.compose.foundation.a_2.e(ItemClickAction(15, onClick, item), companion, false, 7, null)
                    } else {
                        companion
                    }
                ),
                shape, cardColors, null, null,
                X0.b_2.c(1169809385, comp, InformationCardContent(item, contentColor, iconRes, iconSize, clickable)),
                comp, 196608, 24
            )
            comp.t()?.d = InformationCardRecompose(
                modifier, item, iconRes, iconSize, background, contentColor, clickable, onClick, changed
            )
        }

        // Surface that resolves its defaults, derives an absolute elevation, and provides content
        // color and that elevation to content via P0.d_2.b. defaults bits: 1 modifier, 2 shape, 4
        // color, 8 contentColor, 0x10 border, 0x20 elevation.
        @JvmStatic
        fun ElevatedSurface(
            modifier: p_2?, shape: O_2?, color: Long, contentColor: Long, border: r0.v_2?, elevation: Float,
            content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int, defaults: Int
        ) {
            var currentColor = color
            var currentContentColor = contentColor
            var currentElevation = elevation
            val comp = composer as o
            comp.Y(1412203386)
            // Slot 0 uses mask 6 rather than 0xe; defaulted arguments mark their slots as fixed
            // instead of consulting the composer.
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (comp.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val shapeDefault = defaults and 2
            var resolvedShape = shape
            if (shapeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(shape)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // A defaulted color always records 128, because comp.e is not evaluated when bit 4
                // is set.
                dirty = dirty or (if ((defaults and 4) == 0 && comp.e(currentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && comp.e(currentContentColor)) 2048 else 1024)
            }
            val borderDefault = defaults and 0x10
            var resolvedBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.f(border)) 16384 else 8192)
            }
            val elevationDefault = defaults and 0x20
            if (elevationDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.c(currentElevation)) 131072 else 65536)
            }
            val resolvedModifier: p_2?
            val withContent = if ((0x180000 and changed) == 0) {
                dirty or (if (comp.h(content)) 1048576 else 524288)
            } else {
                dirty
            }
            // Mask 0x92493 includes bit 0, so skipping needs bit 0 clear and the seven slots all
            // reading 2 (599186 = 0x92492).
            if ((withContent and 0x92493) == 599186 && comp.B()) {
                comp.P()
                resolvedModifier = modifier
            } else {
                comp.R()
                // When bit 0 of changed is set and comp.z() is false, defaults are not resolved
                // and the passed values are used as they are.
                if ((changed and 1) != 0 && !comp.z()) {
                    comp.P()
                    resolvedModifier = modifier
                } else {
                    // Defaults are resolved in order: color is resolved before contentColor,
                    // because contentColor's default is derived from the resolved color.
                    resolvedModifier = if (modifierDefault != 0) m_2.a else modifier
                    if (shapeDefault != 0) {
                        resolvedShape = J_2.a
                    }
                    if ((defaults and 4) != 0) {
                        // Default color comes from the Y_2 provided by a0_2.a, through its i().
                        currentColor = (comp.k(a0_2.a) as Y_2).i()
                    }
                    if ((defaults and 8) != 0) {
                        // Default contentColor is computed by a0_2.b from the already resolved
                        // color.
                        currentContentColor = a0_2.b(currentColor, comp)
                    }
                    if (borderDefault != 0) {
                        resolvedBorder = null
                    }
                    if (elevationDefault != 0) {
                        currentElevation = 0f
                    }
                }
                comp.q()
                val providedValues = arrayOfNulls<P0.n0_2>(2)
                val absoluteElevationLocal = F0_2.b
                // The elevation seen by nested content is cumulative: an inherited 2f plus an
                // elevation of 4f provides 6f.
                val absoluteElevation = (comp.k(absoluteElevationLocal) as V1.e_2).a + currentElevation
                // Two values are provided together: the content color wrapped in q_2, and the new
                // absolute elevation.
                providedValues[0] = I0.i0_2.a.a(q_2(currentContentColor))
                providedValues[1] = absoluteElevationLocal.a(V1.e_2(absoluteElevation))
                // The content lambda U1_2 receives both the absolute and the own elevation; the 56
                // is a fixed mask.
                P0.d_2.b(
                    providedValues,
                    X0.b_2.c(
                        -1822160838, comp,
                        U1_2(resolvedModifier, resolvedShape, currentColor, absoluteElevation, resolvedBorder, currentElevation, content, 0)
                    ),
                    comp, 56
                )
            }
            // Reports the resolved values, so a repeat call sees defaults already applied.
            comp.t()?.d = L_2(
                resolvedModifier, resolvedShape, currentColor, currentContentColor, resolvedBorder, currentElevation,
                content, changed, defaults
            )
        }

        // Clickable variant of ElevatedSurface with ten argument slots. Only enabled (defaults bit
        // 4, to true) and border (bit 0x40, to null) are resolved here; modifier, shape, colors
        // and elevation are used as passed.
        @JvmStatic
        fun ClickableElevatedSurface(
            onClick: Function0<Unit>?, modifier: p_2?, enabled: Boolean, shape: O_2?, color: Long, contentColor: Long,
            border: r0.v_2?, elevation: Float, interactionSource: v0.j_2?, content: X0.a_2?, composer: Composer,
            changed: Int, defaults: Int
        ) {
            var currentEnabled = enabled
            var resolvedBorder = border
            val comp = composer as o
            comp.Y(1560876237)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (comp.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(currentEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.f(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.e(color)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.e(contentColor)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.f(border)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.c(elevation)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (comp.f(interactionSource)) 67108864 else 33554432)
            }
            val withContent = if ((changed and 0x30000000) == 0) {
                dirty or (if (comp.h(content)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 306783378 is 0x12492492: all ten slots read 2, and bit 0 must be clear.
            if ((withContent and 0x12492493) == 306783378 && comp.B()) {
                comp.P()
            } else {
                comp.R()
                // Same rule as ElevatedSurface: when bit 0 of changed is set and comp.z() is
                // false, the defaults for enabled and border are not resolved.
                if ((changed and 1) != 0 && !comp.z()) {
                    comp.P()
                } else {
                    if (enabledDefault != 0) {
                        currentEnabled = true
                    }
                    if (borderDefault != 0) {
                        resolvedBorder = null
                    }
                }
                comp.q()
                val providedValues = arrayOfNulls<P0.n0_2>(2)
                val absoluteElevationLocal = F0_2.b
                // Absolute elevation adds this surface's elevation to the inherited one, as in
                // ElevatedSurface.
                val absoluteElevation = (comp.k(absoluteElevationLocal) as V1.e_2).a + elevation
                providedValues[0] = I0.i0_2.a.a(q_2(contentColor))
                providedValues[1] = absoluteElevationLocal.a(V1.e_2(absoluteElevation))
                P0.d_2.b(
                    providedValues,
                    X0.b_2.c(
                        2031491085, comp,
                        V1_2(
                            modifier, shape, color, absoluteElevation, resolvedBorder, elevation, interactionSource,
                            currentEnabled, onClick, content
                        )
                    ),
                    comp, 56
                )
            }
            comp.t()?.d = W1_2(
                onClick, modifier, currentEnabled, shape, color, contentColor, resolvedBorder, elevation,
                interactionSource, content, changed, defaults
            )
        }

        // Box holding LabelDefaults.container with text and icon content built by
        // IconLabelContent; shared by the three label variants.
        @JvmStatic
        fun IconLabelBox(text: String?, modifier: p_2?, composer: Composer, iconRes: Int, changed: Int) {
            val comp = composer as o
            comp.Y(-1496263225)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (comp.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(text)) 32 else 16)
            }
            // Slot order is modifier, text, iconRes; the label variants fill the first two, so
            // normally only iconRes is checked here.
            val withIcon = if ((changed and 0x380) == 0) dirty or (if (comp.d(iconRes)) 256 else 128) else dirty
            if ((withIcon and 0x2db) == 146 && comp.B()) {
                comp.P()
            } else {
                // Node-building sequence as in OverlayBox: comp.a0() here is closed by
                // comp.p(true) at the end of the block.
                val measurePolicy = n.e(b1.b_2.e, false)
                val compositeKeyHash = comp.P
                val localMap = comp.m()
                val materialized = b1.a_2.d(comp, modifier)
                val constructor = z1.j_2.b
                comp.a0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.j0()
                }
                P0.d_2.c0(comp, measurePolicy, z1.j_2.g)
                P0.d_2.c0(comp, localMap, z1.j_2.f)
                val setCompositeKeyHash = z1.j_2.j
                if (comp.O || comp.L() != compositeKeyHash) {
                    E6_2.p(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                P0.d_2.c0(comp, materialized, z1.j_2.d)
                // 438 is a fixed mask; the content lambda is keyed by -1940495606.
                ij.k_2.h(
                    LabelDefaults.container, Z1.o(4),
                    X0.b_2.c(-1940495606, comp, IconLabelContent(text, iconRes, 0)), comp, 438
                )
                comp.p(true)
            }
            comp.t()?.d = IconLabelBoxRecompose(iconRes, changed, 0, modifier, text)
        }

        // Row spaced by 4f: a sized icon, a weighted text and, when showTrailingIcon is true, a
        // trailing icon in the same color as the text.
        @JvmStatic
        fun InformationRow(
            modifier: p_2?, text: String?, color: Long, iconRes: Int, iconSize: Float, showTrailingIcon: Boolean,
            composer: Composer, changed: Int
        ) {
            val comp = composer as o
            comp.Y(-2034357276)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (comp.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (comp.f(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (comp.e(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (comp.d(iconRes)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (comp.c(iconSize)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (comp.g(showTrailingIcon)) 131072 else 65536)
            }
            // 74898 is 0x12492: slots 0 to 5 all read 2 under mask 0x5b6db.
            if ((0x5b6db and dirty) == 74898 && comp.B()) {
                comp.P()
            } else {
                val verticalAlignment = b1.b_2.k
                // Row measure policy with 4f horizontal spacing and alignment b1.b_2.k; 54 is a
                // fixed mask.
                val measurePolicy = k0_2.b(w0.i_2.g(4f), verticalAlignment, comp, 54)
                val compositeKeyHash = comp.P
                val localMap = comp.m()
                val materialized = b1.a_2.d(comp, modifier)
                val constructor = z1.j_2.b
                comp.a0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.j0()
                }
                P0.d_2.c0(comp, measurePolicy, z1.j_2.g)
                P0.d_2.c0(comp, localMap, z1.j_2.f)
                val setCompositeKeyHash = z1.j_2.j
                if (comp.O || comp.L() != compositeKeyHash) {
                    E6_2.p(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                P0.d_2.c0(comp, materialized, z1.j_2.d)
                // (dirty shr 9) and 0x7e moves iconRes (bits 10-12) and iconSize (bits 13-15) down
                // to slots 0 and 1, matching SizedIcon's iconRes and size slots.
                SizedIcon(iconSize, iconRes, (dirty shr 9) and 0x7e, comp, null)
                // Text and color already sit in slots 1 and 2, as WeightedText expects; 6 marks
                // its row-scope slot fixed.
                WeightedText(text, color, comp, (dirty and 0x70) or 6 or (dirty and 0x380))
                comp.W(-1075568348)
                // The group opened just above wraps the optional icon so that its presence or
                // absence stays in its own group; comp.p(false) closes it whether or not the icon
                // was drawn.
                if (showTrailingIcon) {
                    // (dirty shr 6) and 0xe moves the color slot (bits 7-9) to slot 0,
                    // TrailingIcon's first argument.
                    TrailingIcon(color, null, comp, (dirty shr 6) and 0xe)
                }
                comp.p(false)
                comp.p(true)
            }
            comp.t()?.d = InformationRowRecompose(modifier, text, color, iconRes, iconSize, showTrailingIcon, changed)
        }

        // Chains the surface modifiers in a fixed order: shadow from elevation and shape, then the
        // border if present, then a background of color in shape, and finally eh.d_2.p with the
        // same shape.
        @JvmStatic
        fun surfaceModifier(modifier: p_2, shape: O_2, color: Long, border: r0.v_2?, elevation: Float): p_2 {
            val shadowed = ij.k_2.S(modifier, elevation, shape, 24)
            var borderModifier: p_2 = m_2.a
            // With no border, m_2.a is joined in its place; otherwise the border's width
            // (border.a) and brush (border.b) are drawn along shape.
            if (border != null) {
                val brush = border.b
                borderModifier = r0.s_2.h(borderModifier, border.a, brush, shape)
            }
            return eh.d_2.p(androidx.compose.foundation.a_2.b(shadowed.h(borderModifier), color, shape), shape)
        }

        // Returns color unchanged unless it equals the i() color of the local a0_2.a and overlay
        // is non-null, elevation is above zero, and that local's j() is false. In that case a
        // translucent layer of the matching content color is composited over it.
        @JvmStatic
        fun elevatedSurfaceColor(color: Long, overlay: p0_2?, elevation: Float, comp: o): Long {
            var result = color
            val colorsLocal = a0_2.a
            // Comparison goes through q_2.c against the local's i() color; any other color returns
            // unchanged.
            if (q_2.c(result, (comp.k(colorsLocal) as Y_2).i()) && overlay != null) {
                comp.W(1082171732)
                comp.W(-1687113661)
                val colors = comp.k(colorsLocal) as Y_2
                // Zero or negative elevation adds no overlay.
                if (elevation.compareTo(0f) > 0 && !colors.j()) {
                    comp.W(1169013963)
                    val elevationLocal = F0_2.a
                    // The overlay alpha grows with the log of elevation: 1f gives (ln 2 × 4.5 + 2)
                    // / 100 ≈ 0.051, and 8f gives (ln 9 × 4.5 + 2) / 100 ≈ 0.119.
                    val alpha = (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                    // The content color from a0_2.b, at that alpha, is combined with the original
                    // color by J_2.n.
                    result = J_2.n(q_2.b(a0_2.b(result, comp), alpha), result)
                    comp.p(false)
                } else {
                    comp.W(1169152471)
                    comp.p(false)
                }
                // Closes the two groups opened at the start of this branch; every branch closes
                // exactly as many groups as it opens.
                comp.p(false)
                comp.p(false)
            } else {
                comp.W(1082239839)
                comp.p(false)
            }
            return result
        }

        /**
         * Approximates the distance in metres on a flat projection, using about 111111 m per degree.
         */
        @JvmStatic
        fun distanceMeters(from: GeoPoint, to: GeoPoint): Double {
            val toLatitude = to.latitude
            val fromLatitude = from.latitude
            val deltaLongitude = to.longitude - from.longitude
            // East-west distance shrinks with the cosine of the starting latitude only: from (0,0)
            // to (0,1) gives 111111 m, and from (60,0) to (60,1) gives about 55556 m.
            val x = Math.cos(fromLatitude * 3.141592653589793 / 180.0) * (deltaLongitude * 111111.0)
            val exponent = 2.0
            val ySquared = Math.pow((toLatitude - fromLatitude) * 111111.0, exponent)
            // Result is the Euclidean length of the two scaled offsets; from (0,0) to (1,1) gives
            // about 157135 m.
            return Math.sqrt(Math.pow(x, exponent) + ySquared)
        }

        // Tests a point against rect fields a (left), b (top), c (right) and d (bottom), with
        // every edge inclusive.
        @JvmStatic
        fun rectContains(rect: h1.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // For a rect of 0, 0, 10, 10, the point (10, 10) counts as inside and (10.01, 5) does
            // not.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        // Wraps produceFile and the migrations list, builds E_2 with the corruption handler and
        // the scope, and returns it wrapped in H2.d_2.
        @JvmStatic
        fun createPreferencesDataStore(
            corruptionHandler: F2.a_2?, migrations: List<*>, scope: Gg.c_2, produceFile: A0.m_2
        ): H2.d_2 {
            val fileProducer = A1.n0_2(produceFile, 23)
            val wrappedMigrations = Re.A_2.c(E2.b_2(migrations, null))
            val delegate = E_2(fileProducer, wrappedMigrations, corruptionHandler, scope)
            return H2.d_2(delegate)
        }

        // Maps an empty requirement list to the shared Pf.g_2.b instance, so every empty table
        // yields the same object.
        @JvmStatic
        fun requirementTableOf(table: e0_2): Pf.g_2 {
            // A non-empty list is passed as it stands to a new Pf.g_2.
            return if (table.b.size == 0) {
                Pf.g_2.b
            } else {
                val requirements = table.b
                Pf.g_2(requirements)
            }
        }

        // True when the strings are equal, or when current is a single balanced pair of
        // parentheses whose trimmed inside equals other. For example, "( abc )" matches "abc" and
        // "((x))" matches "(x)".
        @JvmStatic
        fun matchesParenthesized(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // An empty current that differs from other returns false.
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < current.length) {
                    val ch = current[index]
                    val next = position + 1
                    // The first character must be '('; "abc" compared with "ab" fails here.
                    if (position == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')') {
                        // Depth returning to zero anywhere but the last character means more than
                        // one group: "(a)(b)" fails at index 2.
                        depth--
                        if (depth == 0 && position != current.length - 1) {
                            return false
                        }
                    }
                    index++
                    position = next
                }
                if (depth == 0) {
                    // Unbalanced input such as "(a" ends with depth 1 and returns false; the outer
                    // pair is stripped only after the balance check passes.
                    return current.substring(1, current.length - 1).trim() == other
                }
                return false
            }
            return false
        }

        // Rebuilds a Parcelable from marshalled bytes through creator and casts the result to
        // i8.b_2.
        @JvmStatic
        fun parseParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>?): i8.b_2 {
            h8.M_2.i(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end, so it must be reset to 0 or
            // createFromParcel would read nothing.
            parcel.setDataPosition(0)
            val value = creator!!.createFromParcel(parcel) as i8.b_2
            // The parcel is recycled only after the object has been created from it.
            parcel.recycle()
            return value
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        // Returns a cached G0.b_2 for the given layout direction, style, density and font
        // resolver, checking first the caller's cached value and then the process-wide last one.
        @JvmStatic
        fun resolveCached(
            cached: G0.b_2?, layoutDirection: V1.k_2?, style: M_2?, density: V1.b_2, fontFamilyResolver: N1.n?
        ): G0.b_2 {
            // Layout direction and font resolver must be the same instances, style must be equal,
            // and density.b() must equal the stored density value.
            if (cached != null && layoutDirection === cached.a && style == cached.b &&
                density.b() == cached.c.a && fontFamilyResolver === cached.d
            ) {
                return cached
            }
            // Second lookup: the last object created by any caller, held in the static G0.b_2.h.
            val last = G0.b_2.h
            if (last != null && layoutDirection === last.a && style == last.b &&
                density.b() == last.c.a && fontFamilyResolver === last.d
            ) {
                return last
            }
            // On a miss, the style is resolved against the layout direction, and the density value
            // and font scale are stored together in a new V1.c_2.
            val resolvedStyle = W9.m_2.L(style, layoutDirection)
            val densityValue = density.b()
            val fontScale = density.X()
            val densitySnapshot = V1.c_2(densityValue, fontScale)
            val created = G0.b_2(layoutDirection, resolvedStyle, densitySnapshot, fontFamilyResolver)
            // Every newly created object replaces the static last entry, so the cache holds at
            // most one shared object besides the caller's own.
            G0.b_2.h = created
            return created
        }

        // Wraps the result of zzj on bitmapDescriptorFactory in J8.a_2; requires that companion
        // field to have been set.
        @JvmStatic
        fun fromResource(resourceId: Int): J8.a_2 {
            try {
                val factory = bitmapDescriptorFactory
                h8.M_2.j(factory, "IBitmapDescriptorFactory is not initialized")
                val wrapper = factory!!.zzj(resourceId)
                return J8.a_2(wrapper)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // Unwraps nested holders until one implements Vd.a_2, then casts it to key. A holder that
        // implements Vd.b_2 is replaced by its t(); any other holder throws IllegalStateException
        // naming its class.
        @JvmStatic
        fun <T> getComponent(key: Class<T>, holder: Any): T {
            // Vd.a_2 is tested first, so a holder implementing both interfaces is cast directly; a
            // failed cast throws ClassCastException.
            if (holder is Vd.a_2) {
                return key.cast(holder)
            }
            if (holder !is Vd.b_2) {
                throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement ${Vd.a_2::class.java} or ${Vd.b_2::class.java}"
                )
            }
            // Recursion depth equals the number of Vd.b_2 wrappers in the chain.
            return getComponent(key, holder.t())
        }

        // Horizontal shift for an ellipsized left-to-right line whose left edge is negative; any
        // other line returns 0. The shift places the ellipsis block inside the layout width.
        @JvmStatic
        fun ellipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            val textDefaults = J1.z_2.a
            // Paragraph direction 1 is left-to-right in android.text.Layout.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsizedWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // Width kept on the line is the visible text up to the ellipsis start plus the
                // measured width of one "…" character.
                val totalWidth = paint.measureText("\u2026") + ellipsizedWidth
                val alignment = layout.getParagraphAlignment(line)
                val shift: Float
                val offset: Float
                // Alignment is looked up in the switch map and an entry of 1 centres the block; a
                // null alignment maps to -1 and uses the flush branch.
                if ((if (alignment == null) -1
                    else L1.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]) == 1
                ) {
                    shift = Math.abs(lineLeft)
                    offset = (layout.width - totalWidth) / 2.0f
                } else {
                    shift = Math.abs(lineLeft)
                    offset = layout.width - totalWidth
                }
                // With width 100, lineLeft -20, ellipsis start at x 60 and an ellipsis 10 wide,
                // the kept width is 90: the flush branch returns 10 + 20 = 30 and the centred
                // branch returns 5 + 20 = 25.
                return offset + shift
            }
            return 0.0f
        }

        // Mirror of ellipsisOffsetLeft for ellipsized right-to-left lines that extend past the
        // layout's right edge; the result is zero or negative.
        @JvmStatic
        fun ellipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
            val textDefaults = J1.z_2.a
            if (layout.getEllipsisCount(line) > 0) {
                val direction = layout.getParagraphDirection(line)
                val noMapping = -1
                // Direction -1 is right-to-left; lines ending inside the width return 0.
                if (direction == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val ellipsisStartX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsizedWidth = layout.getLineRight(line) - ellipsisStartX
                    val totalWidth = paint.measureText("\u2026") + ellipsizedWidth
                    val alignment = layout.getParagraphAlignment(line)
                    val rightGap: Float
                    val offset: Float
                    if ((if (alignment != null)
                            L1.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal] else noMapping) == 1
                    ) {
                        // rightGap is negative here, since the line's right edge lies beyond the
                        // width.
                        rightGap = layout.width - layout.getLineRight(line)
                        offset = (layout.width - totalWidth) / 2.0f
                    } else {
                        rightGap = layout.width - layout.getLineRight(line)
                        offset = layout.width - totalWidth
                    }
                    // With width 100, lineRight 120, ellipsis start at x 40 and an ellipsis 10
                    // wide, the kept width is 90: the flush branch returns -20 - 10 = -30 and the
                    // centred branch returns -20 - 5 = -25.
                    return rightGap - offset
                }
            }
            return 0.0f
        }

        // Creates a future and its completer, links them to each other, and lets resolver start
        // the work. The future is returned whether or not the start succeeded.
        @JvmStatic
        fun futureFrom(resolver: a2.i_2): a2.k_2 {
            val completer = a2.h_2()
            // The completer gets a fresh a2.l_2 in c and a back reference to the future in b
            // before resolver runs, so resolver may use them right away.
            completer.c = a2.l_2()
            val future = a2.k_2(completer)
            completer.b = future
            // The tag defaults to the resolver's class; a non-null value returned by d replaces
            // it.
            completer.a = resolver.javaClass
            try {
                // resolver.d runs synchronously on the calling thread.
                val tag = resolver.d(completer)
                if (tag != null) {
                    completer.a = tag
                }
            } catch (e: Exception) {
                // A failure while starting is handed to the future's b through k, not thrown to
                // the caller.
                future.b.k(e)
            }
            return future
        }

        // Reads the boolean metadata flag "firebase_performance_logcat_enabled" from the
        // application info, defaulting to false.
        @JvmStatic
        fun isPerfLogcatEnabled(context: Context): Boolean {
            // A successful read is cached for the process; failures are not cached, so the next
            // call reads again.
            val cached = perfLogcatEnabled
            if (cached != null) {
                return cached
            }
            try {
                // 128 is PackageManager.GET_META_DATA; without it metaData would be null and the
                // read would fail.
                val enabled = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                    .getBoolean("firebase_performance_logcat_enabled", false)
                perfLogcatEnabled = enabled
                return enabled
            } catch (e: PackageManager.NameNotFoundException) {
                Zb.a_2.d().a("No perf logcat meta data found " + e.message)
                return false
            } catch (e: NullPointerException) {
                Zb.a_2.d().a("No perf logcat meta data found " + e.message)
                return false
            }
        }

        // Reads FLASH_INFO_AVAILABLE from the camera characteristics, treating an exception or a
        // missing key as no flash.
        @JvmStatic
        fun hasFlash(characteristics: oc.k_2): Boolean {
            var available: Boolean?
            try {
                val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
                // The value is fetched through characteristics.b, cast to A.f_2, and may be null
                // when the key is absent.
                available = (characteristics.b as A.f_2).a(key) as Boolean?
            } catch (e: BufferUnderflowException) {
                // The log severity depends on whether C.k_2.a reports C.p_2: a non-null result
                // logs through I, otherwise M is used with the exception attached.
                if (C.k_2.a.f(C.p_2::class.java) != null) {
                    H8.c_2.I(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    H8.c_2.M(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        ),
                        e
                    )
                }
                // After a BufferUnderflowException the answer is always false.
                available = false
            }
            // A null value logs the missing key; the elvis below then turns it into false.
            if (available == null) {
                H8.c_2.O0(
                    "FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
                )
            }
            return available ?: false
        }

        // Tests whether (x, y) satisfies y² ≡ x³ + ax + b (mod p) for the curve in spec; only
        // prime-field curves pass the cast to ECFieldFp, and other fields throw
        // ClassCastException.
        @JvmStatic
        fun isOnCurve(x: BigInteger, y: BigInteger, spec: ECParameterSpec): Boolean {
            val curve: EllipticCurve = spec.curve
            val a: BigInteger = curve.a
            val b: BigInteger = curve.b
            val p: BigInteger = (curve.field as ECFieldFp).p
            // For p 17, a 2 and b 2, the point (5, 1) gives 1 on the left and 137 mod 17 = 1 on
            // the right, so it lies on the curve.
            return y.pow(2).mod(p) == x.pow(3).add(a.multiply(x)).add(b).mod(p)
        }

        // Rounds each float edge (a, b, c, d) to the nearest Int, with halves going toward
        // positive infinity: 1.5 becomes 2 and -1.5 becomes -1.
        @JvmStatic
        fun roundRect(rect: h1.d_2): V1.i_2 {
            return V1.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        // Saturates instead of truncating: 3,000,000,000 becomes Int.MAX_VALUE, while toInt()
        // alone would wrap to a negative number.
        @JvmStatic
        fun clampToInt(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        // Sets a TextView's distance between lines to lineHeight pixels by adding extra spacing
        // over the font's own line height.
        @JvmStatic
        fun applyLineHeight(textView: TextView, lineHeight: Int) {
            qk.d_2.j(lineHeight)
            // getFontMetricsInt(null) returns the font's recommended line spacing in pixels.
            val fontHeight = textView.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                // The difference is added as extra spacing with multiplier 1.0: lineHeight 24 over
                // a font height of 19 adds 5, and a smaller lineHeight gives negative spacing;
                // equal heights leave the current spacing untouched.
                textView.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }
    }
}
