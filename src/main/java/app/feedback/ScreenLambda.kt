/*
 * Provides one Function3 whose invoke uses the integer kind to pick one of eighteen Compose bodies
 * (arms 0 to 16 plus a fallback for any other value) and runs it with the three captured values
 * first, second and third. Every body receives p2 as the Composer and p3 as a Number read as an
 * int flag word. p1 is cast to the scope type that body expects, and a value of the wrong type in
 * any slot throws ClassCastException once its cast is reached. Kind 13 returns the modifier chain
 * it builds, while every other body draws through the composer and returns Unit. Throughout the
 * class, each impl.a0() is closed by a later impl.p(true) and each impl.W or impl.X by
 * impl.p(false), nested like brackets, and most optional content sits inside such a pair that runs
 * whether or not the content is drawn.
 */
package app.feedback

import A1.E0_2
import I0.w2_2
import I0.x2_2
import I0.y2_2
import M0.d2_2
import M0.o1_2
import M0.s0_2
import M0.w0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import app.banner.BannerController
import app.cards.CardContentLambda
import app.components.CardSurface
import app.components.DialogButtonRow
import app.concierge.banner.ConciergeBannerActions
import app.concierge.banner.ConciergeBannerComposables
import app.concierge.banner.ConciergeBottomSheetActions
import app.contact.ContactInfo
import app.dialog.DialogActions
import app.dialog.DialogButtonClick
import app.dialog.DialogUiState
import app.ui.dialog.DialogHost
import app.events.EventListener
import app.events.EventPayload
import app.form.FieldState
import app.gesture.DragGestureHandler
import app.gesture.DragState
import app.gesture.DragStateUpdate
import app.help.HelpActions
import app.loading.LoadingIndicator
import app.menu.MenuRows
import app.model.BannerItem
import app.model.BannerMessageV2
import app.options.ChoicePair
import app.options.ChoiceRows
import app.overlay.OverlayContent
import app.profile.ProfileActions
import app.screens.ScreenContents
import app.selection.SelectionUiState
import app.selector.OptionSelector
import app.settings.SettingsCallbacks
import app.sheet.SheetUiState
import app.sheetactions.SheetCallbacks
import app.sheetactions.SheetNavigator
import app.sheetui.SheetContent
import app.state.LoadingStatus
import app.state.StateStore
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ColorLocals
import app.theme.TypographyLocals
import app.toolbar.DefaultIconClick
import app.topbar.RowContentLambda
import app.ui.ScreenState
import app.ekyc.flow.E6_2
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable lambda bodies shared by several screens; [kind] selects the branch.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Binds kind 2, whose arm casts first to A6.f_2, second to SelectionUiState and third to a
     * one-argument callback, so the slots arrive in the order that arm reads them.
     */
    constructor(plan: A6.f_2, selectionState: SelectionUiState, onSelect: Function1<*, *>) :
        this(plan, selectionState, onSelect, 2)

    /**
     * Binds kind 8; that arm reads first and third as the two FieldState values and second as
     * ProfileActions, then hands all three to the content lambda Y1.b_2 in the same order.
     */
    constructor(firstField: FieldState, actions: ProfileActions, secondField: FieldState) :
        this(firstField, actions, secondField, 8)

    /**
     * Kind 10: draws a two-button dialog row from the DialogUiState in first, with DialogActions
     * in second and the P0.X_2 in third captured by both click objects. The primary title falls
     * back to an empty string when the buttons, button, label or resolved text is null, but the
     * secondary title stays null in that case and reaches DialogButtonRow.Buttons as null.
     */
    private fun renderDetailSection(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as w0.v_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // 0x51 covers bits 0, 4 and 6 (1 + 16 + 64); the test holds only when bit 4 is set and
        // bits 0 and 6 are clear. For example, changed = 16 gives 16 and goes on to ask impl.B(),
        // while changed = 17 gives 17 and draws. When both hold, only impl.P() runs and the whole
        // body is skipped; the other arms using 0x51 follow this same rule.
        if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
            (composer as P0.o).P()
        } else {
            // buttons may be null; every read through it uses ?., so a missing buttons object
            // yields null labels and null styles for r1.c_2.s and r1.c_2.r rather than an
            // exception.
            val buttons = (first as DialogUiState).buttons
            val primaryLabel = buttons?.primary?.label
            val primaryText = primaryLabel?.resolve(composer)
            val primaryTitle = primaryText ?: ""
            val primaryColor = r1.c_2.s(buttons?.primary?.style, composer)
            val primaryAppearance = r1.c_2.r(buttons?.primary?.style, composer)
            val impl = composer as P0.o
            impl.W(996059770)
            val actions = second as DialogActions
            val primaryChanged = impl.f(actions)
            var primaryClick = impl.L()
            val empty = P0.k_2.a
            val visibleState = third as P0.X_2
            // A new DialogButtonClick is built and passed to impl.g0 only when impl.f(actions) is
            // true or impl.L() returned the value empty (P0.k_2.a); on other passes the object
            // from impl.L() is cast and used as the handler. Only actions goes through impl.f, and
            // visibleState is captured when the object is built.
            if (primaryChanged || primaryClick === empty) {
                // The trailing 2 here and the 3 used for the secondary button are the only
                // difference between the two click objects.
                primaryClick = DialogButtonClick(actions, visibleState, 2)
                impl.g0(primaryClick)
            }
            val onPrimaryClick = primaryClick as () -> Unit
            impl.p(false)
            val secondaryLabel = buttons?.secondary?.label
            impl.W(996064317)
            // resolve runs only for a non-null secondary label, yet the
            // impl.W(996064317)/impl.p(false) pair around it is entered on every pass.
            val secondaryTitle = secondaryLabel?.resolve(impl)
            impl.p(false)
            val secondaryColor = r1.c_2.s(buttons?.secondary?.style, impl)
            val secondaryAppearance = r1.c_2.r(buttons?.secondary?.style, impl)
            impl.W(996073212)
            val secondaryChanged = impl.f(actions)
            var secondaryClick = impl.L()
            if (secondaryChanged || secondaryClick === empty) {
                secondaryClick = DialogButtonClick(actions, visibleState, 3)
                impl.g0(secondaryClick)
            }
            val onSecondaryClick = secondaryClick as () -> Unit
            impl.p(false)
            // Both trailing flag words are 0; only the primary title carries the empty-string
            // fallback.
            DialogButtonRow.Buttons(
                primaryTitle, primaryColor, primaryAppearance, onPrimaryClick,
                secondaryTitle, secondaryColor, secondaryAppearance, onSecondaryClick,
                impl, 0, 0
            )
        }
        return Unit
    }

    /**
     * Kind 11: casts p1 and reads p3 without using either, then shows OverlayContent.Overlay with
     * a content object A0.j_2 built from first, second and third with tag 18. A new A0.j_2 is
     * built on each call, with no impl.L/impl.g0 step around it.
     */
    private fun renderAnimatedContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as p0.q_2
        val composer = p2 as Composer
        (p3 as Number).toInt()
        OverlayContent.Overlay(
            null, A0.j_2(first as Gg.c_2, second as z0.d_2, third as BannerController, 18),
            composer, 384
        )
        return Unit
    }

    /**
     * Kind 12: draws an optional leading icon and then Oa.m0_2.i with second as its callback.
     * first is a nullable Int; when it is null the icon call is skipped but the
     * impl.W/impl.p(false) pair still runs.
     */
    private fun renderCenterAlignedTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as w0.m0_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
            (composer as P0.o).P()
        } else {
            val impl = composer as P0.o
            impl.W(-1612585261)
            val iconRes = first as Int?
            if (iconRes != null) {
                // third is read only when an icon is shown; a null third falls back to
                // DefaultIconClick.INSTANCE as the icon's click.
                val onIconClick = third as (() -> Unit)?
                Oa.m0_2.j(iconRes, onIconClick ?: DefaultIconClick.INSTANCE, impl, 0)
            }
            impl.p(false)
            // second must be a non-null () -> Unit on every pass, even when no icon is drawn.
            Oa.m0_2.i(second as () -> Unit, impl, 0)
        }
        return Unit
    }

    /**
     * Kind 13: the only arm that returns a built value instead of Unit. It chains three wrappers
     * onto the b1.m_2.a companion, each taking the previous result: a_2.e with a DragStateUpdate
     * tag 1 callback, t1.u_2.a with a DragGestureHandler, and graphics a_2.a with a
     * DragStateUpdate tag 2 block. first is the DragState shared by all three, second the drag
     * callback and third the drag-end callback.
     */
    private fun composedModifier(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as b1.p_2
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val impl = composer as P0.o
        impl.W(-289768635)
        val remembered = impl.L()
        val empty = P0.k_2.a
        // The scope object comes from impl.L() when it is not empty; only when it is empty is one
        // made by p0.H_2.e from P0.d_2.C(EmptyCoroutineContext, impl). Either way it is cast to
        // P0.v_2 and its field a is what DragGestureHandler receives.
        val scope = ((if (remembered === empty) {
            p0.H_2.e(P0.d_2.C(EmptyCoroutineContext, impl), impl)
        } else {
            remembered
        }) as P0.v_2).a
        val companion = b1.m_2.a
        impl.W(929058185)
        val dragState = first as DragState
        val positionChanged = impl.f(dragState)
        var onPositioned = impl.L()
        // Same rebuild rule as the dialog clicks, keyed on dragState through impl.f, so a
        // different DragState gives new DragStateUpdate objects for both the position callback and
        // the layer block.
        if (positionChanged || onPositioned === empty) {
            onPositioned = DragStateUpdate(dragState, 1)
            impl.g0(onPositioned)
        }
        val positionCallback = onPositioned as (Any?) -> Unit
        impl.p(false)
        val positioned = androidx.compose.ui.layout.a_2.e(companion, positionCallback)
        val onDragEnd = third as (Any?, Any?) -> Unit
        val onDrag = second as (Any?) -> Unit
        // dragState is passed twice, as the second argument here and inside the handler; the
        // handler's last argument is null.
        val withInput = t1.u_2.a(
            positioned, dragState,
            DragGestureHandler(onDrag, dragState, scope, onDragEnd, null)
        )
        impl.W(929099058)
        val layerChanged = impl.f(dragState)
        var layerBlock = impl.L()
        if (layerChanged || layerBlock === empty) {
            layerBlock = DragStateUpdate(dragState, 2)
            impl.g0(layerBlock)
        }
        val graphicsBlock = layerBlock as (Any?) -> Unit
        impl.p(false)
        val result = androidx.compose.ui.graphics.a_2.a(withInput, graphicsBlock)
        // Closes the impl.W(-289768635) opened before the scope lookup; the two inner W/p(false)
        // pairs nest inside it.
        impl.p(false)
        return result
    }

    /**
     * Kind 14: reads the current l4.i_2 from scope.b.m.value and routes it: l4.g_2 to the slot in
     * first, l4.h_2 to the optional slot in second, l4.f_2 to the slot in third, and l4.e_2 or any
     * other subtype to the default l4.r_2.f content. first and third must be non-null X0.a_2
     * whenever their state appears; second may be null.
     */
    private fun renderStateContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as l4.A_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When bits 1 to 3 (mask 0xe = 14) are all clear, impl.f(scope) fills them with 4 or 2, so
        // changed = 0 becomes 4 or 2; bits already set are kept as passed.
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as P0.o).f(scope)) 4 else 2)
        }
        // 0x5b covers bits 0, 1, 3, 4 and 6; equality with 18 needs bits 1 and 4 set and 0, 3 and
        // 6 clear. changed = 16 with impl.f false gives 18 and reaches impl.B(); with impl.f true
        // it gives 20, masks to 16, and the body draws.
        if ((changed and 0x5b) == 18 && (composer as P0.o).B()) {
            (composer as P0.o).P()
        } else {
            val state = scope.b.m.value as l4.i_2
            // Falls back to the default content when no slot handled the state
            var showDefault = false
            if (state is l4.g_2) {
                val impl = composer as P0.o
                // Each slot call gets the scope bits (changed and 0xe) plus 0x40; for example
                // changed = 4 sends 4 or 64 = 68.
                impl.X(-418317557)
                (first as X0.a_2).invoke(scope, state, impl, (changed and 0xe) or 0x40)
                impl.p(false)
            } else if (state is l4.h_2) {
                val impl = composer as P0.o
                impl.X(-418317557)
                val successContent = second as Function4<Any?, Any?, Any?, Any?, Any?>?
                var unhandled = true
                if (successContent != null) {
                    successContent.invoke(scope, state, impl, (changed and 0xe) or 0x40)
                    unhandled = false
                }
                impl.p(false)
                // showDefault ends up true here only when second was null, because unhandled is
                // cleared right after the slot call.
                showDefault = unhandled
            } else if (state is l4.f_2) {
                val impl = composer as P0.o
                impl.X(-418317557)
                (third as X0.a_2).invoke(scope, state, impl, (changed and 0xe) or 0x40)
                impl.p(false)
            } else {
                // l4.e_2 and any other subtype both end in the default content; they differ only
                // in the key handed to impl.X.
                if (state is l4.e_2) {
                    val impl = composer as P0.o
                    impl.X(-418301399)
                    impl.p(false)
                } else {
                    val impl = composer as P0.o
                    impl.X(-418301339)
                    impl.p(false)
                }
                showDefault = true
            }
            if (showDefault) {
                // The default call receives only the scope bits (changed and 0xe), without the
                // 0x40 added for the slots.
                l4.r_2.f(scope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe)
            }
        }
        return Unit
    }

    /**
     * Kind 15: two ChoiceRow entries from the ChoicePair in first. The first row is flagged true
     * with second as its callback and the second is flagged false with third, separated by a
     * w0.b_2.b spacer built from c_2.o with 1f.
     */
    private fun renderCard(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as w0.v_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
            (composer as P0.o).P()
        } else {
            val choices = first as ChoicePair
            ChoiceRows.ChoiceRow(true, choices.firstTitle(), choices.firstSubtitle(), second as () -> Unit, composer, 6)
            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 1f))
            ChoiceRows.ChoiceRow(false, choices.secondTitle(), choices.secondSubtitle(), third as () -> Unit, composer, 6)
        }
        return Unit
    }

    /**
     * Kind 16: one column node holding three MenuRow entries whose callbacks are first, second and
     * third in that order; the resource pairs given to each row are fixed in the code.
     */
    private fun renderActionCard(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as w0.v_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
            (composer as P0.o).P()
        } else {
            val columnModifier = androidx.compose.foundation.layout.c_2.u(
                androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f)
            )
            val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
            val impl = composer as P0.o
            val key = impl.P
            val locals = impl.m()
            val materialized = b1.a_2.d(composer, columnModifier)
            val nodeFactory = z1.j_2.b
            // Node order used for each layout node in this class: key (impl.P), locals (impl.m())
            // and the materialized modifier are read before impl.a0(). impl.O then picks
            // impl.l(nodeFactory) or impl.j0(); policy, locals and modifier go through P0.d_2.c0
            // with setters from z1.j_2, and E6_2.p runs only when impl.O is true or impl.L()
            // differs from the key read earlier. impl.p(true) closes the node.
            impl.a0()
            if (impl.O) impl.l(nodeFactory) else impl.j0()
            P0.d_2.c0(composer, columnPolicy, z1.j_2.g)
            P0.d_2.c0(composer, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (impl.O || impl.L() != key) E6_2.p(key, impl, key, setKeyHash)
            P0.d_2.c0(composer, materialized, z1.j_2.d)
            MenuRows.MenuRow(2131231026, 2131887367, 6, composer, first as () -> Unit)
            MenuRows.MenuRow(2131231442, 2131887383, 6, composer, second as () -> Unit)
            MenuRows.MenuRow(2131231164, 2131887368, 6, composer, third as () -> Unit)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind: 0 to 9 are written inline, 10 to 16 forward p1, p2 and p3 to the private
     * methods above, and any other value reaches the sheet fallback. empty and companion are read
     * once here for the inline arms; the private methods read their own copies.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = P0.k_2.a
        val companion = b1.m_2.a
        when (kind) {
            // Kind 0: the feedback page. first is FeedbackPageUiState, second FeedbackActions and
            // third a FeedbackDialogHost or null; p1 is the padding used in the outer node's
            // modifier chain.
            0 -> {
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The padding bits are filled as in renderStateContent (4 or 2 from
                // impl.f(padding) when mask 0xe is clear), then the same 0x5b == 18 skip test
                // applies.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as P0.o).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // fill is one FillElement used twice: as the base of boxModifier and as the
                    // first argument to FeedbackList.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Nesting order: a_2.k applies padding to fill innermost, w0.b_2.n wraps that,
                    // and w0.b_2.k wraps the result.
                    val boxModifier = w0.b_2.k(w0.b_2.n(androidx.compose.foundation.layout.a_2.k(fill, padding)))
                    val boxPolicy = w0.n.e(b1.b_2.a, false)
                    val impl = composer as P0.o
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = b1.a_2.d(composer, boxModifier)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, boxLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != boxKey) E6_2.p(boxKey, impl, boxKey, setKeyHash)
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, boxMaterialized, setModifier)
                    val actions = second as FeedbackActions
                    val onSelect = actions.onSelect
                    val onValueChange = actions.onValueChange
                    val uiState = first as FeedbackPageUiState
                    // onSelect, onSecondaryAction, onValueChange, onConfirm and onDismiss pass
                    // straight from FeedbackActions; onSubmit goes to the button row below.
                    FeedbackPage.FeedbackList(
                        fill, uiState, onSelect, actions.onSecondaryAction, onValueChange,
                        actions.onConfirm, actions.onDismiss, composer, 70
                    )
                    // A second node nested in the outer one holds only the submit button; it
                    // reuses nodeFactory and the setters read for the outer node.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val rowPolicy = w0.k0_2.b(w0.i_2.b, b1.b_2.j, composer, 6)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = b1.a_2.d(composer, rowModifier)
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, rowPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, rowLocals, setLocals)
                    if (impl.O || impl.L() != rowKey) E6_2.p(rowKey, impl, rowKey, setKeyHash)
                    P0.d_2.c0(composer, rowMaterialized, setModifier)
                    val buttonContent = FeedbackComposableSingletons.submitButtonContent
                    w0_2.h(actions.onSubmit, null, false, null, buttonContent, composer, 196608, 30)
                    // Closes the button row; the outer node stays open until the dialog check
                    // finishes at the final impl.p(true).
                    impl.p(true)
                    impl.W(1185377046)
                    // The loading indicator is emitted after the list and button inside the outer
                    // node, only while uiState.isLoading is true; its W/p(false) pair runs either
                    // way.
                    if (uiState.isLoading) {
                        LoadingIndicator.FullScreenLoading(null, false, composer, 0, 3)
                    }
                    impl.p(false)
                    // The cast needs third to be a FeedbackDialogHost or null; any other
                    // DialogHost type throws ClassCastException here even though the variable is
                    // typed DialogHost?.
                    val dialogHost: DialogHost? = third as FeedbackDialogHost?
                    val dialog = dialogHost?.currentDialog()
                    impl.W(1185380950)
                    // dialog is non-null only when dialogHost was non-null, so dialogHost!! holds
                    // inside this block.
                    if (dialog != null) {
                        r1.c_2.f(dialog, dialogHost!!.dialogActions, composer, 8)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }

            // Kind 1: a clickable banner column. first is an F0.t_2 whose field b holds the
            // current BannerMessageV2?, second the E0_2 click context and third BannerActions; all
            // three go into both BannerClickLambda handlers, tagged 0 and 1.
            1 -> {
                p1 as w0.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val centerHorizontally = b1.b_2.n
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    // Each color in this arm is read again through impl.k(localColors) where it is
                    // used; localColors itself is only the key.
                    val localColors = ColorLocals.LocalAppColors
                    val impl = composer as P0.o
                    val background = androidx.compose.foundation.a_2.b(
                        fillWidth, (impl.k(localColors) as AppColors).surface, i1.J_2.a
                    )
                    val indication = o1_2.b(true)
                    impl.W(-381441868)
                    val remembered = impl.L()
                    // The interaction value comes from impl.L() when it is not empty and is made
                    // by p0.H_2.s(impl) only when it is.
                    val interactionSource = (if (remembered === empty) p0.H_2.s(impl) else remembered) as v0.j_2
                    impl.p(false)
                    val bannerActions = third as BannerActions
                    val bannerState = first as F0.t_2
                    val clickContext = second as E0_2
                    // The clickable modifier wraps background, which wraps fillWidth; this chain
                    // becomes the column node's modifier.
                    val clickable = androidx.compose.foundation.a_2.g(
                        background, interactionSource, indication,
                        BannerClickLambda(bannerState, clickContext, bannerActions, 0),
                        BannerClickLambda(bannerState, clickContext, bannerActions, 1), 188
                    )
                    val columnPolicy = w0.s_2.a(w0.i_2.c, centerHorizontally, impl, 48)
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = b1.a_2.d(impl, clickable)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(impl, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(impl, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != columnKey) E6_2.p(columnKey, impl, columnKey, setKeyHash)
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(impl, columnMaterialized, setModifier)
                    // The same 12f spacer opens and closes the column, around the icon row and the
                    // optional subtitle.
                    val verticalGap = 12f
                    w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(companion, verticalGap))
                    val centerVertically = b1.b_2.k
                    val rowPolicy = w0.k0_2.b(w0.i_2.a, centerVertically, impl, 48)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = b1.a_2.d(impl, companion)
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(impl, rowPolicy, setMeasurePolicy)
                    P0.d_2.c0(impl, rowLocals, setLocals)
                    if (impl.O || impl.L() != rowKey) E6_2.p(rowKey, impl, rowKey, setKeyHash)
                    P0.d_2.c0(impl, rowMaterialized, setModifier)
                    val icon = Oa.m0_2.H(2131231093, impl, 0)
                    val iconTint = (impl.k(localColors) as AppColors).textPrimary
                    s0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(companion, 24f), iconTint, impl, 440, 0)
                    val smallGap = 4f
                    w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(companion, smallGap))
                    // A null message or null title shows an empty string, so the title text call
                    // runs on every drawing pass.
                    val message = (bannerState.b as P0.e0_2).value as BannerMessageV2?
                    val title = message?.title
                    val titleText = title ?: ""
                    val titleColor = (impl.k(localColors) as AppColors).textPrimary
                    val localTypography = TypographyLocals.LocalAppTypography
                    d2_2.b(
                        titleText, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (impl.k(localTypography) as AppTypography).titleMedium, impl, 0, 0, 65530
                    )
                    impl.p(true)
                    // The message is read from bannerState.b a second time here instead of reusing
                    // the earlier value; both reads cast through P0.e0_2 to BannerMessageV2?.
                    val currentMessage = (bannerState.b as P0.e0_2).value as BannerMessageV2?
                    val subtitle = currentMessage?.subtitle
                    impl.W(-208215004)
                    // With no subtitle both the 4f spacer and the caption text are skipped,
                    // leaving only the bottom 12f spacer after the row.
                    if (subtitle != null) {
                        w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(companion, smallGap))
                        d2_2.b(
                            subtitle, null, (impl.k(localColors) as AppColors).textSecondary, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0,
                            (impl.k(localTypography) as AppTypography).caption, impl, 0, 0, 65530
                        )
                    }
                    impl.p(false)
                    w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(companion, verticalGap))
                    impl.p(true)
                }
                return Unit
            }

            // Kind 2: a divider, then a column holding a header row with the OptionSelector for
            // SelectionUiState.selection.options and selected = plan.n(), followed by an optional
            // note.
            2 -> {
                p1 as w0.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val dividerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 8f, 0.0f, 2
                    )
                    val localColors = ColorLocals.LocalAppColors
                    val impl = composer as P0.o
                    // The divider is drawn with 0.5f and the theme divider color before the column
                    // node opens, so it sits outside the column.
                    w0_2.g(dividerModifier, 0.5f, (impl.k(localColors) as AppColors).divider, composer, 54, 0)
                    val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = b1.a_2.d(composer, companion)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != columnKey) E6_2.p(columnKey, impl, columnKey, setKeyHash)
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, columnMaterialized, setModifier)
                    val centerVertically = b1.b_2.k
                    val rowPolicy = w0.k0_2.b(w0.i_2.f, centerVertically, composer, 54)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = b1.a_2.d(composer, companion)
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, rowPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, rowLocals, setLocals)
                    if (impl.O || impl.L() != rowKey) E6_2.p(rowKey, impl, rowKey, setKeyHash)
                    P0.d_2.c0(composer, rowMaterialized, setModifier)
                    val header = W9.m_2.O(composer, 2131887329)
                    val colorsImpl = composer as P0.o
                    val headerColor = (colorsImpl.k(localColors) as AppColors).textPrimary
                    // start (16f) is shared by the header and the note; vertical (13f) fills the
                    // header's second and fourth value slots.
                    val start = 16f
                    val vertical = 13f
                    d2_2.b(
                        header,
                        androidx.compose.foundation.layout.a_2.p(companion, start, vertical, 0.0f, vertical, 4),
                        headerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 131064
                    )
                    // third is the selection callback handed to OptionSelector; the cast needs it
                    // to be a one-argument function.
                    val options = (second as SelectionUiState).selection.options
                    val plan = first as A6.f_2
                    val selected = plan.n()
                    OptionSelector.Selector(options, third as (Any?) -> Unit, selected, composer, 8)
                    // Closes the row that holds both the header text and the selector; the note
                    // below sits only in the column.
                    impl.p(true)
                    impl.W(548344324)
                    // p() returns a nullable Boolean; == true treats null like false, so the note
                    // and its 12f spacer appear only for an explicit true.
                    if (plan.p() == true) {
                        d2_2.b(
                            W9.m_2.O(composer, 2131887328),
                            androidx.compose.foundation.layout.a_2.p(companion, start, 0.0f, 0.0f, 0.0f, 14),
                            (colorsImpl.k(localColors) as AppColors).textAccent, M.g_2.T(11.29), null, null,
                            M.g_2.T(-0.03), null, null, M.g_2.T(20.0), 0, false, 0, 0, null,
                            composer, 12586032, 6, 129904
                        )
                        w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 12f))
                    }
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }

            // Kind 3: a top-bar row body. first is an optional navigation icon slot, second the
            // title content and third the actions slot; p1 is the row scope whose a method builds
            // the title node's modifier.
            3 -> {
                val rowScope = p1 as w0.m0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Here the scope bits use mask 6 (bits 1 and 2) and the skip test uses 0x13 (bits
                // 0, 1 and 4). changed = 16 with impl.f false gives 18 and reaches impl.B(); with
                // impl.f true it gives 20, masks to 16, and the body draws.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as P0.o).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val centerVertically = b1.b_2.k
                    val navigationIcon = first as X0.a_2?
                    if (navigationIcon == null) {
                        val impl = composer as P0.o
                        impl.W(1108907693)
                        w0.b_2.b(impl, I0.N_2.c)
                        impl.p(false)
                    } else {
                        val impl = composer as P0.o
                        impl.W(1108973289)
                        val iconModifier = I0.N_2.d
                        val iconRowPolicy = w0.k0_2.b(w0.i_2.a, centerVertically, impl, 48)
                        val iconKey = impl.P
                        val iconLocals = impl.m()
                        val iconMaterialized = b1.a_2.d(impl, iconModifier)
                        val nodeFactory = z1.j_2.b
                        impl.a0()
                        if (impl.O) impl.l(nodeFactory) else impl.j0()
                        P0.d_2.c0(impl, iconRowPolicy, z1.j_2.g)
                        P0.d_2.c0(impl, iconLocals, z1.j_2.f)
                        val setKeyHash = z1.j_2.j
                        if (impl.O || impl.L() != iconKey) E6_2.p(iconKey, impl, iconKey, setKeyHash)
                        P0.d_2.c0(impl, iconMaterialized, z1.j_2.d)
                        val contentAlpha = I0.h0_2.a
                        val contentColor = (impl.k(I0.i0_2.a) as i1.q_2).a
                        // Higher alpha when the content color contrasts with the current theme
                        val highContrast = if ((impl.k(I0.a0_2.a) as I0.Y_2).j()) {
                            i1.J_2.x(contentColor) > 0.5f
                        } else {
                            i1.J_2.x(contentColor) < 0.5f
                        }
                        // Example: when j() is true, x(contentColor) = 0.8 gives alpha argument
                        // 1.0f and 0.3 gives 0.87f; when j() is false the comparison flips, so 0.3
                        // gives 1.0f.
                        P0.d_2.a(contentAlpha.a(if (highContrast) 1.0f else 0.87f), navigationIcon, impl, 8)
                        impl.p(true)
                        // p(true) closes the icon row and p(false) then closes the
                        // impl.W(1108973289) group, in that order.
                        impl.p(false)
                    }
                    // The title node's modifier is rowScope.a applied to c_2.c(companion, 1.0f)
                    // with 1.0f and true; its text style is field f of the x2_2 read from y2_2.b.
                    val titleModifier = rowScope.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 1.0f, true)
                    val titleRowPolicy = w0.k0_2.b(w0.i_2.a, centerVertically, composer, 48)
                    val impl = composer as P0.o
                    val titleKey = impl.P
                    val titleLocals = impl.m()
                    val titleMaterialized = b1.a_2.d(composer, titleModifier)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, titleRowPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, titleLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != titleKey) E6_2.p(titleKey, impl, titleKey, setKeyHash)
                    P0.d_2.c0(composer, titleMaterialized, z1.j_2.d)
                    val localTextStyles = y2_2.b
                    val stylesImpl = composer as P0.o
                    val titleStyle = (stylesImpl.k(localTextStyles) as x2_2).f
                    val title = second as (Any?, Any?) -> Unit
                    w2_2.a(titleStyle, X0.b_2.c(-1654084516, composer, I0.J_2(title, 0, 0.toByte())), composer, 48)
                    impl.p(true)
                    val contentAlpha = I0.h0_2.a
                    val contentColor = (stylesImpl.k(I0.i0_2.a) as i1.q_2).a
                    val highContrast = if ((stylesImpl.k(I0.a0_2.a) as I0.Y_2).j()) {
                        i1.J_2.x(contentColor) > 0.5f
                    } else {
                        i1.J_2.x(contentColor) < 0.5f
                    }
                    // Actions get 0.74f or 0.6f under the same test as the icon; for example j()
                    // true with x = 0.8 gives 0.74f, and with x = 0.3 gives 0.6f.
                    val providedAlpha = contentAlpha.a(if (highContrast) 0.74f else 0.6f)
                    val actionsContent = third as X0.a_2
                    P0.d_2.a(
                        providedAlpha, X0.b_2.c(2129753671, composer, RowContentLambda(actionsContent, 6)),
                        composer, 56
                    )
                }
                return Unit
            }

            // Kind 4: a padded screen whose StateStore in first must hold a non-null
            // LoadingStatus; second is the A1.s_2 navigator and third the EventListener, both
            // passed on to ScreenContents.Content.
            4 -> {
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as P0.o).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Padding is applied to the divider and again to the box below, each through
                    // its own a_2.k call on companion.
                    val dividerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(companion, padding), 1.0f
                    )
                    val localColors = ColorLocals.LocalAppColors
                    val impl = composer as P0.o
                    w0_2.g(dividerModifier, 0.5f, (impl.k(localColors) as AppColors).divider, composer, 48, 0)
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(companion, padding)
                        .h(androidx.compose.foundation.layout.c_2.c)
                    val boxPolicy = w0.n.e(b1.b_2.a, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = b1.a_2.d(composer, boxModifier)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, boxPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, boxLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != boxKey) E6_2.p(boxKey, impl, boxKey, setKeyHash)
                    P0.d_2.c0(composer, boxMaterialized, z1.j_2.d)
                    val navigator = second as A1.s_2
                    val listener = third as EventListener
                    val store = first as StateStore
                    ScreenContents.Content(null, store, navigator, listener, composer, 0)
                    impl.W(879602944)
                    // The cast to LoadingStatus is non-null, so a null state value throws here;
                    // only LOADING shows the full-screen indicator.
                    if (store.state.value as LoadingStatus == LoadingStatus.LOADING) {
                        LoadingIndicator.FullScreenLoading(null, false, composer, 0, 3)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }

            // Kind 5: a single confirm button titled from a fixed string resource, with every
            // secondary slot left null.
            5 -> {
                p1 as w0.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val title = W9.m_2.O(composer, 2131887405)
                    val impl = composer as P0.o
                    impl.W(-1966224457)
                    val onConfirm = first as (Any?) -> Unit
                    val confirmChanged = impl.f(onConfirm)
                    val id = second as String
                    // Boolean or evaluates each impl.f call on every pass, unlike ||, so
                    // onConfirm, id and payload are all checked before deciding.
                    val idChanged = confirmChanged or impl.f(id)
                    val payload = third as EventPayload
                    val anyChanged = idChanged or impl.f(payload)
                    var click = impl.L()
                    if (anyChanged || click === empty) {
                        // The click object combines all three values with tag 11 and is rebuilt
                        // when any of them is reported changed or impl.L() returned empty.
                        click = A0.j_2(onConfirm, id, payload, 11)
                        impl.g0(click)
                    }
                    val onClick = click as () -> Unit
                    impl.p(false)
                    // Only the primary title and click are given; 246 is passed as the last flag
                    // word, where kind 10 passes 0 and fills both buttons.
                    DialogButtonRow.Buttons(title, null, null, onClick, null, null, null, null, impl, 0, 246)
                }
                return Unit
            }

            // Kind 6: a divider, then a box holding L.o.P with the ScreenState and
            // SettingsCallbacks, a loading indicator and an optional dialog. Unlike kind 0, third
            // may be any DialogHost or null.
            6 -> {
                val innerPadding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as P0.o).f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val dividerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(companion, innerPadding), 1.0f
                    )
                    val localColors = ColorLocals.LocalAppColors
                    val impl = composer as P0.o
                    w0_2.g(dividerModifier, 0.5f, (impl.k(localColors) as AppColors).divider, composer, 48, 0)
                    // The box modifier starts from c_2.c with 16f and 0.0f, while innerPadding
                    // reaches the content separately through contentModifier.
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c, 16f, 0.0f, 2
                    )
                    val boxPolicy = w0.n.e(b1.b_2.b, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = b1.a_2.d(composer, boxModifier)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, boxPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, boxLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != boxKey) E6_2.p(boxKey, impl, boxKey, setKeyHash)
                    P0.d_2.c0(composer, boxMaterialized, z1.j_2.d)
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(companion, innerPadding)
                    val callbacks = second as SettingsCallbacks
                    val onBack = callbacks.onBack
                    val screenState = first as ScreenState
                    L.o.P(
                        contentModifier, screenState, onBack, callbacks.onPrimaryAction,
                        callbacks.onSecondaryAction, composer, 0
                    )
                    impl.W(-122805844)
                    // screenState.loading must hold a non-null Boolean; the cast throws on null.
                    if ((screenState.loading as P0.e0_2).value as Boolean) {
                        LoadingIndicator.FullScreenLoading(null, false, composer, 0, 3)
                    }
                    impl.p(false)
                    val dialogHost = third as DialogHost?
                    val dialog = dialogHost?.currentDialog()
                    impl.W(-122801940)
                    // As in kind 0, dialog is non-null only when dialogHost is, so the !! holds
                    // here.
                    if (dialog != null) {
                        r1.c_2.f(dialog, dialogHost!!.dialogActions, composer, 8)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }

            // Kind 7: a list of banners. first is a nullable List whose elements must be
            // BannerItem; a null or empty list leaves only the leading 10f spacer.
            7 -> {
                p1 as x0.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val gap = 10f
                    // One spacer precedes the loop and one precedes each item, so three items give
                    // four 10f spacers. Each item gets its list index plus the same
                    // ConciergeBannerActions and ConciergeBottomSheetActions from second and
                    // third; an element that is not a BannerItem throws ClassCastException.
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(companion, gap))
                    (first as List<*>?)?.forEachIndexed { index, item ->
                        w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(companion, gap))
                        // A new full-width modifier with 20f passed into a_2.n is built for each
                        // item.
                        val itemModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 20f, 0.0f, 2
                        )
                        ConciergeBannerComposables.Banner(
                            item as BannerItem, index, second as ConciergeBannerActions,
                            third as ConciergeBottomSheetActions, itemModifier, composer, 221192
                        )
                    }
                }
                return Unit
            }

            // Kind 8: a padded column, built through the kind-8 constructor, with a 32f top spacer
            // and one s8.b_2.k container whose content lambda Y1.b_2 holds both fields and the
            // profile actions with tag 2.
            8 -> {
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as P0.o).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // The column modifier applies padding to the c_2.c base through a_2.k.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c, padding
                    )
                    val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
                    val impl = composer as P0.o
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = b1.a_2.d(composer, columnModifier)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, columnPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, columnLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != columnKey) E6_2.p(columnKey, impl, columnKey, setKeyHash)
                    P0.d_2.c0(composer, columnMaterialized, z1.j_2.d)
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(companion, 32f))
                    val fieldModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 16f, 0.0f, 2
                    )
                    val secondField = third as FieldState
                    val firstField = first as FieldState
                    val profileActions = second as ProfileActions
                    s8.b_2.k(
                        fieldModifier, 0L, 0.0f, null, null,
                        X0.b_2.c(261087282, composer, Y1.b_2(firstField, profileActions, secondField, 2)),
                        composer, 196614, 30
                    )
                    impl.p(true)
                }
                return Unit
            }

            // Kind 9: a help sheet body with a small rounded handle, an icon and title row, body
            // text, a bordered clickable contact card and a 40f bottom spacer. first is the card's
            // v0.j_2 interaction value, second HelpActions and third ContactInfo.
            9 -> {
                p1 as x0.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val smallGap = 4f
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, smallGap))
                    val localColors = ColorLocals.LocalAppColors
                    val impl = composer as P0.o
                    val handleColor = (impl.k(localColors) as AppColors).divider
                    // The same C0.g_2(50f) value is passed for all four corners of the handle's
                    // shape; the handle is sized by c_2.p with 35f and 5f.
                    val corner = C0.g_2(50f)
                    w0.n.a(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.a_2.b(companion, handleColor, C0.i_2(corner, corner, corner, corner)),
                            35f, 5f
                        ),
                        composer, 0
                    )
                    // gap (12f) is used for the spacer under the handle and again as the cardShape
                    // value, while the border's shape uses 16f.
                    val gap = 12f
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, gap))
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val centerVertically = b1.b_2.k
                    val rowPolicy = w0.k0_2.b(w0.i_2.a, centerVertically, composer, 54)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = b1.a_2.d(composer, rowModifier)
                    val nodeFactory = z1.j_2.b
                    impl.a0()
                    if (impl.O) impl.l(nodeFactory) else impl.j0()
                    P0.d_2.c0(composer, rowPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, rowLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (impl.O || impl.L() != rowKey) E6_2.p(rowKey, impl, rowKey, setKeyHash)
                    P0.d_2.c0(composer, rowMaterialized, z1.j_2.d)
                    val icon = Oa.m0_2.H(2131231397, composer, 0)
                    val iconTint = (impl.k(localColors) as AppColors).textPrimary
                    s0_2.a(
                        icon, null, androidx.compose.foundation.layout.a_2.p(companion, 22f, 0.0f, 0.0f, 0.0f, 14),
                        iconTint, composer, 440, 0
                    )
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.w(companion), 6f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val title = W9.m_2.O(composer, 2131886367)
                    val localTypography = TypographyLocals.LocalAppTypography
                    val titleStyle = (impl.k(localTypography) as AppTypography).heading
                    d2_2.b(
                        title, titleModifier, (impl.k(localColors) as AppColors).textPrimary, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528
                    )
                    impl.p(true)
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, smallGap))
                    val wrapped = androidx.compose.foundation.layout.c_2.w(companion)
                    val horizontal = 20f
                    // horizontal (20f) fills the first and third value slots of the body modifier
                    // and is reused in the card's a_2.n, so body and card share the same side
                    // value.
                    val bodyModifier = androidx.compose.foundation.layout.a_2.p(wrapped, horizontal, 0.0f, horizontal, 0.0f, 10)
                    val body = W9.m_2.O(composer, 2131886368)
                    val bodyStyle = (impl.k(localTypography) as AppTypography).body
                    d2_2.b(
                        body, bodyModifier, (impl.k(localColors) as AppColors).textPrimary, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528
                    )
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 8f))
                    val cardShape = C0.j_2.a(gap)
                    val bordered = r0.s_2.g(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.u(
                                androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                            ),
                            horizontal, 0.0f, 2
                        ),
                        1f, (impl.k(localColors) as AppColors).divider, C0.j_2.a(16f)
                    )
                    impl.W(-1807276095)
                    val helpActions = second as HelpActions
                    val actionsChanged = impl.f(helpActions)
                    var click = impl.L()
                    // The S6.a_2 click object with tag 13 is rebuilt only when impl.f(helpActions)
                    // is true or impl.L() returned empty.
                    if (actionsChanged || click === empty) {
                        click = S6.a_2(helpActions, 13)
                        impl.g0(click)
                    }
                    val onClick = click as () -> Unit
                    impl.p(false)
                    // The clickable wraps bordered, so the border chain is its receiver; first
                    // must be a non-null v0.j_2 for this cast.
                    val clickable = androidx.compose.foundation.a_2.d(bordered, first as v0.j_2, null, false, null, onClick, 28)
                    val contactInfo = third as ContactInfo
                    // The card content lambda gets tag 12 with contactInfo and the same
                    // helpActions used by the click object.
                    CardSurface.Surface(
                        clickable, cardShape, null, null, null,
                        X0.b_2.c(-2069919701, composer, CardContentLambda(12, contactInfo, helpActions)),
                        composer, 196608, 28
                    )
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 40f))
                }
                return Unit
            }

            10 -> {
                return renderDetailSection(p1, p2, p3)
            }

            11 -> {
                return renderAnimatedContent(p1, p2, p3)
            }

            12 -> {
                return renderCenterAlignedTopBar(p1, p2, p3)
            }

            13 -> {
                return composedModifier(p1, p2, p3)
            }

            14 -> {
                return renderStateContent(p1, p2, p3)
            }

            15 -> {
                return renderCard(p1, p2, p3)
            }

            16 -> {
                return renderActionCard(p1, p2, p3)
            }

            else -> {
                // Fallback for every kind outside 0 to 16, so a value like 17 or -1 lands here
                // rather than failing. first must be a StateStore whose state.value is a
                // SheetUiState, second a SheetNavigator and third SheetCallbacks.
                p1 as w0.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val sheetState = (first as StateStore).state.value as SheetUiState
                    val sheetCallbacks = third as SheetCallbacks
                    SheetContent.Content(sheetState, second as SheetNavigator, sheetCallbacks, composer, 8)
                }
                return Unit
            }
        }
    }
}
