/*
 * Holds four untyped fields and an integer kind. When invoked with a scope or modifier, a composer
 * and a flags number, it runs one of twelve Compose UI bodies chosen by kind: a report form, card
 * entry, chips, a process status screen, a bottom sheet and a ride-type filter bar, plus animated,
 * visibility-driven and modifier-producing pieces. Each secondary constructor fixes kind and
 * stores its arguments in first to fourth, in the slots its branch later casts them back from;
 * kinds without a secondary constructor come from the primary one. Kinds 1 and 7 return a b1.p_2,
 * and every other kind returns Unit. A field whose type does not match its branch's cast throws
 * ClassCastException only when invoke runs, except for the Lambda casts that the secondary
 * constructors make up front.
 */
package app.jaltarex

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import card.CardScreenState
import cardform.CardFormState
import chips.ChipController
import chipscreen.ChipScreen
import components.ActionButtonStyle
import components.ProcessContent
import creditcard.CardFormAction
import app.cardform.CreditCardForm
import app.dialog.DialogActions
import dialogs.ShowDialog
import app.feedback.EndRideReportActions
import filter.FilterIconState
import app.model.PortFilterType
import kotlin.jvm.internal.Lambda
import loading.LoadingIndicator
import port.PortViewModel
import portactions.PortAction
import app.port.JaltaRexBottomSheetActions
import app.map.ActionButton
import app.map.NotSelectedStyle
import app.map.PortFilterActions
import app.map.RideTypeSelector
import app.map.SelectedStyle
import portsheet.JaltaRexBottomSheet
import progress.ProcessScreenState
import reportform.ReportFormState
import reportui.ReportCommentField
import reportui.ReportReasonList
import reportui.ReportSubmitButton
import screen.Screen
import state.ScreenState
import status.ProcessStatus
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import app.ekyc.flow.Worker

/**
 * Bodies of several composable lambdas; [kind] selects the one that [invoke] runs.
 */
class JaltaRexComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 3, with the arguments stored in the order the kind 3 branch casts them back.
     * onFormChange is cast to Lambda here, so a Function2 that is not a kotlin.jvm.internal.Lambda
     * subclass throws ClassCastException at construction rather than at invoke.
     */
    constructor(
        cardState: CardScreenState,
        formState: CardFormState,
        onFormChange: Function2<*, *, *>,
        onComplete: Function0<*>
    ) : this(cardState, formState, onFormChange as Lambda<*>, onComplete, 3)

    /**
     * Builds kind 6, read back by the branch that calls Screen. All three callbacks are cast to
     * Lambda at construction, so the same ClassCastException rule as the kind 3 constructor
     * applies.
     */
    constructor(
        screenState: ScreenState,
        onSelect: Function1<*, *>,
        onClose: Function0<*>,
        onConfirm: Function1<*, *>
    ) : this(screenState, onSelect as Lambda<*>, onClose as Lambda<*>, onConfirm as Lambda<*>, 6)

    /**
     * Builds kind 9. modifier is kept in third and is later combined with the padding that invoke
     * receives. dialogActions in fourth may be null, and then no dialog is shown.
     */
    constructor(
        screenState: ProcessScreenState,
        onAction: Function1<*, *>,
        modifier: b1.p_2,
        dialogActions: DialogActions?
    ) : this(screenState, onAction as Lambda<*>, modifier, dialogActions, 9)

    /**
     * Builds kind 7 with the first two arguments swapped: onPlaced goes into first and tracker
     * into second, matching the casts in the kind 7 branch. stateMap may be null, and that branch
     * then creates its own Z0.v_2 on its first pass.
     */
    constructor(
        tracker: dm.g_2,
        onPlaced: Function1<*, *>,
        config: dm.f_2,
        stateMap: Z0.v_2?
    ) : this(onPlaced, tracker, config, stateMap, 7)

    /**
     * Builds kind 5, read back by the branch that wraps ChipScreen in a box. Each callback must be
     * a Lambda subclass, as the casts here require.
     */
    constructor(
        controller: ChipController,
        onSelect: Function1<*, *>,
        onDeselect: Function1<*, *>,
        onClose: Function0<*>
    ) : this(controller, onSelect as Lambda<*>, onDeselect as Lambda<*>, onClose as Lambda<*>, 5)

    /**
     * Builds kind 11, which no explicit branch matches, so it runs the else branch of invoke. The
     * arguments are rearranged: viewModel goes to second, worker to third and selectedType to
     * fourth, which is where that branch reads them.
     */
    constructor(
        filterActions: PortFilterActions,
        selectedType: P0.X_2,
        viewModel: PortViewModel,
        worker: Worker
    ) : this(filterActions, viewModel, worker, selectedType, 11)

    /**
     * This runs for kind 10. first must be a Function0, second JaltaRexBottomSheetActions, third
     * PortViewModel and fourth ef.J_2.
     */
    private fun showJaltaRexSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is cast only to check its type; nothing in this body reads it.
        p1 as w0.v_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Worked mask: changed = 16 gives 16 and 0x51 = 16, so the P() path is taken when B()
        // returns true. changed = 17 gives 17 and 0x51 = 17, which never equals 16, so the sheet
        // is always emitted. Kind 3 and the else branch of invoke use the same test.
        if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
            (composer as P0.o).P()
        } else {
            // A new PortAction with tag 9 is built on every pass through this body, from the view
            // model in third and the ef.J_2 in fourth. It is not kept across calls through L and
            // g0, unlike the blocks in other kinds.
            val onDeviceBadgeIconClick = PortAction(9, third as PortViewModel, fourth as ef.J_2)
            val actions = second as JaltaRexBottomSheetActions

            // Every callback is copied from actions except onDeviceBadgeIconClick, which is
            // replaced by the action built at 105. A field added to JaltaRexBottomSheetActions
            // has to be copied here too.
            val sheetActions = JaltaRexBottomSheetActions(
                onOpenMapClick             = actions.onOpenMapClick,
                onAddressClick             = actions.onAddressClick,
                onInformationLinkClick     = actions.onInformationLinkClick,
                onSetAsDestinationPortClick = actions.onSetAsDestinationPortClick,
                onImageClick               = actions.onImageClick,
                onBusinessHoursClick       = actions.onBusinessHoursClick,
                onProblemReportClick       = actions.onProblemReportClick,
                onRideClick                = actions.onRideClick,
                onCouponLinkClick          = actions.onCouponLinkClick,
                onSendSwipePortImageEvent  = actions.onSendSwipePortImageEvent,
                onFavoriteButtonClick      = actions.onFavoriteButtonClick,
                onShareButtonClick         = actions.onShareButtonClick,
                onDeviceBadgeIconClick     = onDeviceBadgeIconClick,
                onJaltaRexBottomSheetStateChange = actions.onJaltaRexBottomSheetStateChange
            )
            // The sheet receives the rebuilt copy, not the incoming actions, so the
            // onDeviceBadgeIconClick held in second is never passed on. The sheet's first argument
            // is always null here.
            JaltaRexBottomSheet(null, first as Function0<*>, sheetActions, composer, 0)
        }
        return Unit
    }

    /**
     * What p1 holds depends on kind: a scope, padding or modifier. p2 is always cast to Composer
     * and then to P0.o. p3 is always cast to Number, so a non-numeric p3 throws even in kinds 1
     * and 7, which ignore its value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is fixed at construction, so one instance always runs the same branch. Values 0 to
        // 10 have their own branches; 11 and any other value fall to else.
        when (kind) {
            0 -> {
                // Kind 0 passes a size choice and all four fields into C7.l_2. first is the event
                // callback, second a C7.a_2, third a C7.b_2 and fourth a P0.X_2.
                val scope = p1 as w0.q_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // dirty adds one bit about scope to the caller's flags, but only when the caller
                // left bits 1 to 3 clear: 4 when f(scope) returns true, 2 otherwise. Worked:
                // changed = 16 with f false gives 18, and 18 and 0x5b = 18, so P() runs if B() is
                // true. With f true, dirty is 20, 20 and 0x5b = 16, and the body runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as P0.o).f(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // The same scope object is recast to w0.r_2 to read b, the value that decides
                    // both dimensions below.
                    val constraintsScope = scope as w0.r_2
                    // width is -1 when V1.a_2.f(b) returns true and -2 otherwise; height applies
                    // the same rule with V1.a_2.e. These two ints go straight into C7.l_2.
                    val width = if (V1.a_2.f(constraintsScope.b)) -1 else -2
                    val height = if (V1.a_2.e(constraintsScope.b)) -1 else -2
                    val source = second as C7.a_2
                    val callbacks = third as C7.b_2
                    val viewState = fourth as P0.X_2
                    val onEvent = first as Function1<*, *>
                    // The built C7.l_2 is the first argument to the
                    // androidx.compose.ui.viewinterop call. The next two arguments are null, and
                    // the trailing flags are 0 and 6.
                    androidx.compose.ui.viewinterop.a_2.a(
                        C7.l_2(width, height, onEvent, source, callbacks, viewState), null, null, composer, 0, 6
                    )
                }
                return Unit
            }

            1 -> {
                // Kind 1 returns a modifier: the incoming modifier with a draw block attached when
                // all four conditions below hold, and b1.m_2.a on its own otherwise. p3 is cast
                // but its value is not used.
                val modifier = p1 as b1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as P0.o
                // This W call is matched by the final p(false) of the branch. Each inner path adds
                // its own W and p(false), so the two counts stay equal on both paths.
                composerImpl.W(-84507373)
                // The F0.m_2 holder is created only when L returns the P0.k_2.a object. On later
                // passes the object from L is reused, so the effect and the draw block below share
                // one holder across calls.
                var rememberedHolder = composerImpl.L()
                val empty = P0.k_2.a
                if (rememberedHolder === empty) {
                    rememberedHolder = F0.m_2()
                    composerImpl.g0(rememberedHolder)
                }
                val holder = rememberedHolder as F0.m_2
                val color = first as i1.Q
                // 16L is the packed value of an unspecified color
                val hasColor = if (color.a == 16L) 0 else 1
                val selection = second as D0.k0_2
                val textValue = third as O1.z_2
                val result: b1.p_2
                // The draw block is built only when all four hold: the boolean read from the
                // A1.z1_2 behind k(A1.G0_2.r), selection.b(), I1.L_2.b on the text value's b, and
                // a color other than the one tested above. If any is false, the else path returns
                // b1.m_2.a and the incoming modifier is not part of the result.
                if ((composerImpl.k(A1.G0_2.r) as A1.z1_2).a() && selection.b() && I1.L_2.b(textValue.b)
                    && hasColor != 0
                ) {
                    composerImpl.W(808320157)
                    val range = textValue.b
                    val rangeKey = I1.L_2(range)
                    val holderChanged = composerImpl.h(holder)
                    // The D0.y0_2 block is rebuilt only when h(holder) returns true or L returns
                    // the sentinel. It goes to P0.d_2.i together with textValue.a and the range
                    // wrapped in I1.L_2.
                    var effect = composerImpl.L()
                    if (holderChanged || effect === empty) {
                        effect = D0.y0_2(holder, null)
                        composerImpl.g0(effect)
                    }
                    P0.d_2.i(textValue.a, rangeKey, effect as Function2<*, *, *>, composerImpl)
                    // Five checks decide whether the draw block is rebuilt: h on the holder,
                    // fourth and selection, and f on the text value and color. Kotlin's or on
                    // Boolean does not short-circuit, so each check runs on every pass.
                    val invalid = composerImpl.h(holder) or composerImpl.h(fourth as O1.t_2) or
                        composerImpl.f(textValue) or composerImpl.h(selection) or composerImpl.f(color)
                    var drawBlock = composerImpl.L()
                    if (invalid || drawBlock === empty) {
                        // third is cast to O1.z_2 again instead of reusing textValue; both refer
                        // to the same field. The trailing 0 is passed as-is to D0.z0_2, which kind
                        // 7 calls with 6.
                        drawBlock = D0.z0_2(holder, fourth as O1.t_2, third as O1.z_2, selection, color, 0)
                        composerImpl.g0(drawBlock)
                    }
                    // The draw block is attached to the incoming modifier through a function in
                    // androidx.compose.ui.draw, so modifier survives only on this path.
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<*, *>)
                    composerImpl.p(false)
                } else {
                    composerImpl.W(809534830)
                    composerImpl.p(false)
                    result = b1.m_2.a
                }
                // This p(false) closes the W(-84507373) opened at the start of the branch, after
                // either inner W and p(false) pair has closed.
                composerImpl.p(false)
                return result
            }

            2 -> {
                // Kind 2 lays out a report form: a box filled and padded by p1 over the theme
                // background, a column inside it, then a title, a comment field, a reason list and
                // a submit button. first is a ReportFormState, second EndRideReportActions, third
                // a SoftwareKeyboardController and fourth a g1.g_2.
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same flag test as kind 0, written inline. Bits from f(padding) are
                // added only when bits 1 to 3 of changed are clear, and the result masked with
                // 0x5b must equal 18 for the P() path.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as P0.o).f(padding)) 4 else 2) else changed) and 0x5b)
                    == 18 && (composer as P0.o).B()
                ) {
                    (composer as P0.o).P()
                } else {
                    val root = b1.m_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, padding)
                    val colorsLocal = LocalAppColors
                    val composerImpl = composer as P0.o
                    val background = (composerImpl.k(colorsLocal) as AppColors).background
                    val rectangle = i1.J_2.a
                    val screenModifier = androidx.compose.foundation.a_2.b(paddedModifier, background, rectangle)
                    val boxPolicy = w0.n.e(b1.b_2.a, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = b1.a_2.d(composer, screenModifier)
                    val nodeFactory = z1.j_2.b
                    // Each node in this branch follows the same order. First a0 runs, then
                    // l(nodeFactory) when O is set or j0 otherwise. Next come the measure policy,
                    // the locals, the key hash and the modifier, each through its z1.j_2 setter.
                    // The key hash goes to E6_2.p only when O is set or L differs from the P read
                    // before the node.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, boxLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        app.ekyc.flow.E6_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, boxModifier, setModifier)
                    // The column's chain starts from root, not from screenModifier, so the p1
                    // padding applies only to the outer box. x3.p_2.j(composer) supplies the
                    // second argument of x3.p_2.l.
                    val scrollModifier = x3.p_2.l(w0.b_2.m(w0.b_2.k(root)).h(fillMaxSize), x3.p_2.j(composer))
                    val columnBackground = androidx.compose.foundation.a_2.b(
                        scrollModifier, (composerImpl.k(colorsLocal) as AppColors).background, rectangle
                    )
                    // dl.t_2.a is applied through b1.a_2.b to the background modifier before that
                    // modifier becomes the column node's modifier.
                    val columnModifier = b1.a_2.b(columnBackground, dl.t_2.a)
                    val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnNodeModifier = b1.a_2.d(composer, columnModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, columnPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        app.ekyc.flow.E6_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composer, columnNodeModifier, setModifier)
                    // Vertical gaps are 24f before the title, 32f after the comment field, and
                    // spacing (30f) after the reason list and again after the submit button.
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(root, 24f))
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(root, 18f, 0.0f, 2)
                    val title = W9.m_2.O(composer, 2131886427)
                    val titleStyle = (composerImpl.k(LocalAppTypography) as AppTypography).title
                    M0.d2_2.b(
                        title, titleModifier, (composerImpl.k(colorsLocal) as AppColors).content, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528
                    )
                    val keyboard = third as SoftwareKeyboardController
                    val focusManager = fourth as g1.g_2
                    val reportActions = second as EndRideReportActions
                    // The comment field's action bundles the keyboard controller, the g1.g_2 from
                    // fourth and the report actions, with tag 5. It is built anew on each pass,
                    // unlike reasonAction below.
                    val commentAction = Cl.f_2(keyboard, focusManager, reportActions, 5)
                    val formState = first as ReportFormState
                    ReportCommentField(formState, commentAction, composer, 0)
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(root, 32f))
                    composerImpl.W(1099696190)
                    val actionsChanged = composerImpl.f(reportActions)
                    var reasonAction = composerImpl.L()
                    // reasonAction is rebuilt only when f(reportActions) returns true or L returns
                    // the sentinel, so a different EndRideReportActions instance gives the reason
                    // list a new callback.
                    if (actionsChanged || reasonAction === P0.k_2.a) {
                        reasonAction = A1.f0_2(reportActions, 18)
                        composerImpl.g0(reasonAction)
                    }
                    val onReasonSelect = reasonAction as Function1<*, *>
                    composerImpl.p(false)
                    ReportReasonList(formState, onReasonSelect, composer, 0)
                    val spacing = 30f
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(root, spacing))
                    // The enabled flag is read from isSubmitEnabled through P0.e0_2.getValue() on
                    // every pass. The click handler is reportActions.submitAction, passed as is.
                    ReportSubmitButton(
                        (formState.isSubmitEnabled as P0.e0_2).getValue() as Boolean,
                        reportActions.submitAction,
                        composer,
                        0
                    )
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(root, spacing))
                    // These two p(true) calls match the two a0 calls above, one for the box and
                    // one for the column.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return Unit
            }

            3 -> {
                // Kind 3 builds the card entry block: a column holding a row with the title and
                // CreditCardForm, followed by an optional note. first is a CardScreenState, second
                // a CardFormState, third the form-change Lambda and fourth the completion
                // callback.
                p1 as w0.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val root = b1.m_2.a
                    val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
                    val composerImpl = composer as P0.o
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = b1.a_2.d(composer, root)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        app.ekyc.flow.E6_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, columnModifier, setModifier)
                    val verticalAlignment = b1.b_2.k
                    val rowPolicy = w0.k0_2.b(w0.i_2.f, verticalAlignment, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = b1.a_2.d(composer, root)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, rowPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        app.ekyc.flow.E6_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composer, rowModifier, setModifier)
                    val title = W9.m_2.O(composer, 2131887324)
                    val horizontal = 16f
                    val vertical = 13f
                    // The title padding takes horizontal, vertical, 0f and vertical in that order,
                    // with flag 4, so 13f is used in the second and fourth slots.
                    val titleModifier =
                        androidx.compose.foundation.layout.a_2.p(root, horizontal, vertical, 0.0f, vertical, 4)
                    val colorsLocal = LocalAppColors
                    M0.d2_2.b(
                        title, titleModifier, (composerImpl.k(colorsLocal) as AppColors).content, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064
                    )
                    val formState = second as CardFormState
                    // CardFormAction is rebuilt from the form state with tag 0 on every pass.
                    // CreditCardForm receives formState.fields, the form-change callback, this
                    // action and onComplete, with flag 8.
                    val formAction = CardFormAction(formState, 0)
                    val onFormChange = third as Lambda<*>
                    val onComplete = fourth as Function0<*>
                    CreditCardForm(formState.fields, onFormChange as Function2<*, *, *>, formAction, onComplete, composer, 8)
                    // This is the first of the branch's two p(true) calls and follows the row's
                    // a0. The title and the form are the only content emitted between the two, and
                    // the note comes after.
                    composerImpl.p(true)
                    composerImpl.W(548199721)
                    // The note appears only when isNoteVisible() returns true. The W(548199721)
                    // and p(false) around it run on both outcomes.
                    if ((first as CardScreenState).isNoteVisible() == true) {
                        M0.d2_2.b(
                            W9.m_2.O(composer, 2131887323),
                            androidx.compose.foundation.layout.a_2.p(root, horizontal, 0.0f, 0.0f, 0.0f, 14),
                            (composerImpl.k(colorsLocal) as AppColors).subContent, M.g_2.T(11.29), null, null,
                            M.g_2.T(-0.03), null, null, M.g_2.T(20.0), 0, false, 0, 0, null, composer,
                            12586032, 6, 129904
                        )
                        // The 12f gap sits inside the if, so hiding the note removes the gap as
                        // well.
                        w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(root, 12f))
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                return Unit
            }

            4 -> {
                // Kind 4 wraps content in a box whose scale and alpha depend on whether first
                // equals second. third must be an ArrayList and fourth an M0.f0_2.
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Only bits 1 and 2 (mask 6) are tested here, and h(content) chooses between 4 and
                // 2. The later mask is 0x13, not the 0x5b of the padding kinds. Worked: changed =
                // 16 with h false gives 18, and 18 and 0x13 = 18, so P() runs if B() is true.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as P0.o).h(content)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val targetKey = second as M0.H1_2
                    val itemKey = first as M0.H1_2
                    val isVisible = itemKey == targetKey
                    // Worked timing: when first equals second, duration is 150 and delay is 75,
                    // unless the list from s8.b_2.J(third) has exactly one element, in which case
                    // delay is 0. When they differ, duration is 75 and delay is 0. Alpha uses
                    // easing q0.A_2.d and scale uses q0.A_2.a, both with this duration and delay.
                    val duration = if (isVisible) 150 else 75
                    val delay = if (isVisible && s8.b_2.J(third as ArrayList<*>).size != 1) 75 else 0
                    val easing = q0.A_2.d
                    val alphaSpec = q0.n0_2(duration, delay, easing)
                    val composerImpl = composer as P0.o
                    val keyChanged = composerImpl.f(itemKey)
                    val hostState = fourth as M0.f0_2
                    val finishInvalid = keyChanged or composerImpl.h(hostState)
                    var rememberedFinish = composerImpl.L()
                    val empty = P0.k_2.a
                    // The A0.m_2 finish callback with tag 29 is rebuilt when f(itemKey) or
                    // h(hostState) reports a change. The alpha effect checks it with f, so a new
                    // callback also rebuilds that effect.
                    if (finishInvalid || rememberedFinish === empty) {
                        rememberedFinish = A0.m_2(29, itemKey, hostState)
                        composerImpl.g0(rememberedFinish)
                    }
                    val onAnimationFinish = rememberedFinish as Function0<*>
                    var rememberedAlpha = composerImpl.L()
                    // The start value is set on the first pass only: 0 when first equals second
                    // and 1 otherwise. A later change of isVisible does not replace this object.
                    if (rememberedAlpha === empty) {
                        rememberedAlpha = q0.e_2.a(if (!isVisible) 1.0f else 0.0f)
                        composerImpl.g0(rememberedAlpha)
                    }
                    val alpha = rememberedAlpha as q0.d_2
                    val alphaInvalid = composerImpl.h(alpha) or composerImpl.g(isVisible) or
                        composerImpl.h(alphaSpec) or composerImpl.f(onAnimationFinish)
                    var alphaEffect = composerImpl.L()
                    if (alphaInvalid || alphaEffect === empty) {
                        val effect = M0.F1_2(alpha, isVisible, alphaSpec, onAnimationFinish, null)
                        composerImpl.g0(effect)
                        alphaEffect = effect
                    }
                    // P0.d_2.g receives isVisible together with the effect. The effect itself is
                    // rebuilt when the checks on alpha, isVisible, alphaSpec or the finish
                    // callback report a change.
                    P0.d_2.g(composerImpl, isVisible, alphaEffect as Function2<*, *, *>)
                    val alphaValue = alpha.c
                    val scaleSpec = q0.n0_2(duration, delay, q0.A_2.a)
                    var rememberedScale = composerImpl.L()
                    if (rememberedScale === empty) {
                        // Scale starts at 0.8 when first equals second and at 1.0 otherwise, again
                        // on the first pass only. Unlike the alpha effect, its effect gets no
                        // finish callback.
                        rememberedScale = q0.e_2.a(if (isVisible) 0.8f else 1.0f)
                        composerImpl.g0(rememberedScale)
                    }
                    val scale = rememberedScale as q0.d_2
                    val scaleInvalid = composerImpl.h(scale) or composerImpl.g(isVisible) or composerImpl.h(scaleSpec)
                    var scaleEffect = composerImpl.L()
                    if (scaleInvalid || scaleEffect === empty) {
                        scaleEffect = M0.G1_2(scale, isVisible, scaleSpec, null)
                        composerImpl.g0(scaleEffect)
                    }
                    P0.d_2.g(composerImpl, isVisible, scaleEffect as Function2<*, *, *>)
                    val scaleValue = scale.c
                    // The scale value is read twice and passed in both of the first two numeric
                    // slots, followed by the alpha value. The remaining values are 0, 0, null and
                    // false, with mask 131064.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(
                        b1.m_2.a,
                        (scaleValue.b.getValue() as Number).toFloat(), (scaleValue.b.getValue() as Number).toFloat(),
                        (alphaValue.b.getValue() as Number).toFloat(), 0.0f, 0.0f, null, false, 131064
                    )
                    val itemKeyChanged = composerImpl.f(itemKey)
                    var semanticsBlock = composerImpl.L()
                    if (itemKeyChanged || semanticsBlock === empty) {
                        // The M0.C1_2 block with tag 0 is rebuilt only when f(itemKey) reports a
                        // change. It goes with false to G1.k_2.a on top of the layer modifier.
                        semanticsBlock = M0.C1_2(itemKey, 0)
                        composerImpl.g0(semanticsBlock)
                    }
                    val boxModifier = G1.k_2.a(layerModifier, false, semanticsBlock as Function1<*, *>)
                    val boxPolicy = w0.n.e(b1.b_2.a, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxNodeModifier = b1.a_2.d(composerImpl, boxModifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composerImpl, boxPolicy, z1.j_2.g)
                    P0.d_2.c0(composerImpl, boxLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        app.ekyc.flow.E6_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composerImpl, boxNodeModifier, z1.j_2.d)
                    (content as Function2<Any?, Any?, Any?>).invoke(composerImpl, changed and 0xe)
                    composerImpl.p(true)
                }
                return Unit
            }

            5 -> {
                // Kind 5 fills the padded area with a box and places ChipScreen in it. ChipScreen
                // receives the controller from first and the three callbacks from second to
                // fourth.
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as P0.o).f(padding)) 4 else 2) else changed) and 0x5b)
                    == 18 && (composer as P0.o).B()
                ) {
                    (composer as P0.o).P()
                } else {
                    // Here the p1 padding is applied to the base before c_2.c. Kind 2 does the
                    // reverse: it starts from c_2.c and then applies the padding.
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(b1.m_2.a, padding)
                        .h(androidx.compose.foundation.layout.c_2.c)
                    val boxPolicy = w0.n.e(b1.b_2.a, false)
                    val composerImpl = composer as P0.o
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxNodeModifier = b1.a_2.d(composer, boxModifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, boxPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, boxLocals, z1.j_2.f)
                    val setKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        app.ekyc.flow.E6_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composer, boxNodeModifier, z1.j_2.d)
                    val onDeselect = third as Lambda<*>
                    val onClose = fourth as Lambda<*>
                    val onSelect = second as Lambda<*>
                    ChipScreen(
                        null, first as ChipController, onSelect as Function1<*, *>, onDeselect as Function1<*, *>,
                        onClose as Function0<*>, composer, 0
                    )
                    composerImpl.p(true)
                }
                return Unit
            }

            6 -> {
                // Kind 6 emits no node of its own, so no a0 or p(true) appears here. Screen
                // receives c_2.c padded by p1, the ScreenState from first and the three callbacks.
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as P0.o).f(padding)) 4 else 2) else changed) and 0x5b)
                    == 18 && (composer as P0.o).B()
                ) {
                    (composer as P0.o).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c, padding
                    )
                    val onSelect = second as Lambda<*>
                    val onClose = third as Lambda<*>
                    val onConfirm = fourth as Lambda<*>
                    Screen(
                        modifier, first as ScreenState, onSelect as Function1<*, *>, onClose as Function0<*>,
                        onConfirm as Function1<*, *>, composer, 0
                    )
                }
                return Unit
            }

            7 -> {
                // Kind 7 returns a modifier, like kind 1. Both early paths close the W(1340271262)
                // with p(false) and return b1.m_2.a. Only the last path attaches a layout callback
                // to p1.
                val modifier = p1 as b1.p_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as P0.o
                composerImpl.W(1340271262)
                // A true result from k(A1.S0_2.a) and a null LocalViewModelStoreOwner both lead to
                // the early return. The owner is checked only when that first read is false.
                val inInspectionMode = composerImpl.k(A1.S0_2.a) as Boolean
                var result: b1.p_2 = b1.m_2.a
                if (inInspectionMode) {
                    composerImpl.p(false)
                } else if (LocalViewModelStoreOwner.getCurrent(composerImpl, LocalViewModelStoreOwner.`$stable`)
                    == null
                ) {
                    composerImpl.p(false)
                } else {
                    composerImpl.W(-230878725)
                    var rememberedMap = composerImpl.L()
                    val empty = P0.k_2.a
                    if (rememberedMap === empty) {
                        // fourth is used only on the first pass; if it is null, a new Z0.v_2 is
                        // created. On later passes the object from L is kept, even if fourth now
                        // holds a different map.
                        rememberedMap = (fourth as Z0.v_2?) ?: Z0.v_2()
                        composerImpl.g0(rememberedMap)
                    }
                    val stateMap = rememberedMap as Z0.v_2
                    // A1.X_2.m receives false and the key -230876312, and its result is compared
                    // with the sentinel in the same way as L's. The value from N0.o(14, stateMap,
                    // config) is built only on that first pass, so a later config does not reach
                    // it. A later config does rebuild placedBlock below.
                    var rememberedDerived = A1.X_2.m(composerImpl, false, -230876312)
                    val config = third as dm.f_2
                    if (rememberedDerived === empty) {
                        rememberedDerived = P0.d_2.H(N0.o(14, stateMap, config))
                        composerImpl.g0(rememberedDerived)
                    }
                    val derivedState = rememberedDerived as P0.V0_2
                    composerImpl.p(false)
                    composerImpl.W(-230872265)
                    // placedBlock is rebuilt when f reports a change in the tracker, the onPlaced
                    // callback or config. stateMap and derivedState are not checked, and the code
                    // above fixes both after the first pass.
                    val invalid = composerImpl.f(second as dm.g_2) or composerImpl.f(first as Function1<*, *>) or
                        composerImpl.f(config)
                    var placedBlock = composerImpl.L()
                    if (invalid || placedBlock === empty) {
                        val tracker = second as dm.g_2
                        val onPlaced = first as Function1<*, *>
                        placedBlock = D0.z0_2(tracker, derivedState, onPlaced, config, stateMap, 6)
                        composerImpl.g0(placedBlock)
                    }
                    val onLayout = placedBlock as Function1<*, *>
                    composerImpl.p(false)
                    // The callback is attached to p1 through androidx.compose.ui.layout. This path
                    // makes three explicit W calls and three p(false) calls.
                    result = androidx.compose.ui.layout.a_2.d(modifier, onLayout)
                    composerImpl.p(false)
                }
                return result
            }

            8 -> {
                // Kind 8 registers a block with the visibility scope, then records the scope's a
                // value for targetState in transitionScope.d. Finally it calls the content in
                // fourth with a p0.g_2 created once and with targetState.
                val visibilityScope = p1 as p0.q_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are clear, bit 3 chooses the check on the scope: f
                // when bit 3 is clear, h when it is set. Worked: changed = 16 with f false gives
                // 18, and 18 and 0x13 = 18, so P() runs if B() is true.
                if (((if ((changed and 6) == 0)
                        changed or (if (if ((changed and 8) == 0) (composer as P0.o).f(visibilityScope)
                                        else (composer as P0.o).h(visibilityScope)) 4 else 2)
                    else changed) and 0x13) == 18 && (composer as P0.o).B()
                ) {
                    (composer as P0.o).P()
                } else {
                    val composerImpl = composer as P0.o
                    val visibleStates = first as Z0.s_2
                    val statesChanged = composerImpl.f(visibleStates)
                    val targetState = second
                    val targetChanged = statesChanged or composerImpl.h(targetState)
                    val transitionScope = third as p0.l_2
                    val invalid = targetChanged or composerImpl.h(transitionScope)
                    var disposeBlock = composerImpl.L()
                    val empty = P0.k_2.a
                    // The Cl.f_2 block with tag 24 is rebuilt when f(visibleStates),
                    // h(targetState) or h(transitionScope) reports a change. P0.d_2.e receives it
                    // together with the visibility scope.
                    if (invalid || disposeBlock === empty) {
                        disposeBlock = Cl.f_2(visibleStates, targetState, transitionScope, 24)
                        composerImpl.g0(disposeBlock)
                    }
                    P0.d_2.e(visibilityScope, disposeBlock as Function1<*, *>, composerImpl)
                    val sizeMap = transitionScope.d
                    // sizeMap.i is called with the current a on every pass, not only when the
                    // block above is rebuilt.
                    sizeMap.i(targetState, (visibilityScope as p0.r_2).a)
                    var rememberedScope = composerImpl.L()
                    if (rememberedScope === empty) {
                        rememberedScope = p0.g_2()
                        composerImpl.g0(rememberedScope)
                    }
                    // The content in fourth is invoked with flags 0, so none of this branch's
                    // changed bits reach it.
                    val contentScope = rememberedScope as p0.g_2
                    (fourth as X0.a_2).invoke(contentScope, targetState, composerImpl, 0)
                }
                return Unit
            }

            9 -> {
                // Kind 9 shows ProcessContent in the modifier from third, padded by p1. It adds
                // LoadingIndicator while the status is IN_PROCESS and shows a dialog when fourth
                // and its dialog() are both non-null.
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as P0.o).f(padding)) 4 else 2) else changed) and 0x5b)
                    == 18 && (composer as P0.o).B()
                ) {
                    (composer as P0.o).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(third as b1.p_2, padding)
                    val onAction = second as Lambda<*>
                    val screenState = first as ProcessScreenState
                    ProcessContent(screenState, onAction as Function1<*, *>, modifier, composer, 0)
                    val composerImpl = composer as P0.o
                    composerImpl.W(-1531241159)
                    // The status is read from screenState.status on each pass. Any value other
                    // than IN_PROCESS shows no indicator, but the W(-1531241159) and p(false) pair
                    // runs either way.
                    val status = screenState.status.getValue() as ProcessStatus
                    if (status == ProcessStatus.IN_PROCESS) {
                        LoadingIndicator(null, false, composerImpl, 0, 3)
                    }
                    composerImpl.p(false)
                    // A null dialogActions and a null dialog() both skip ShowDialog. onDismiss is
                    // passed through unchanged.
                    val dialogActions = fourth as DialogActions?
                    if (dialogActions != null) {
                        val dialog = dialogActions.dialog()
                        if (dialog != null) {
                            ShowDialog(dialog, dialogActions.onDismiss, composerImpl, 8)
                        }
                    }
                }
                return Unit
            }

            // Kind 10 runs in its own method and returns Unit, like the other kinds that do not
            // build a modifier.
            10 -> return showJaltaRexSheet(p1, p2, p3)

            else -> {
                // The else branch builds the ride-type filter bar for kind 11 and any value not
                // matched above. It lays out a column with a label, a row with a 38f segment
                // holding two buttons, and a 38f icon button. first is PortFilterActions, second
                // PortViewModel, third Worker and fourth the P0.X_2 holding a PortFilterType.
                p1 as w0.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val composerImpl = composer as P0.o
                    composerImpl.W(-209780889)
                    val rememberedSource = composerImpl.L()
                    val empty = P0.k_2.a
                    // The interaction source is the object from L, unless L returns the sentinel;
                    // then p0.H_2.s(composerImpl) provides it. This read sits inside its own
                    // W(-209780889) and p(false) pair.
                    val interactionSource =
                        (if (rememberedSource === empty) p0.H_2.s(composerImpl) else rememberedSource) as v0.j_2
                    composerImpl.p(false)
                    val root = b1.m_2.a
                    val spacing = 8f
                    // spacing (8f) pads the column and is also used for the gap after the label
                    // and the gap before the icon button.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(root, spacing)
                    val horizontalAlignment = b1.b_2.n
                    val columnPolicy = w0.s_2.a(w0.i_2.c, horizontalAlignment, composerImpl, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnNodeModifier = b1.a_2.d(composerImpl, columnModifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composerImpl, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        app.ekyc.flow.E6_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composerImpl, columnNodeModifier, setModifier)
                    val titleModifier = androidx.compose.foundation.layout.c_2.w(root)
                    val title = W9.m_2.O(composerImpl, 2131887202)
                    val titleStyle = (composerImpl.k(LocalAppTypography) as AppTypography).label
                    val colorsLocal = LocalAppColors
                    M0.d2_2.b(
                        title, titleModifier, (composerImpl.k(colorsLocal) as AppColors).content, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 65528
                    )
                    w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(root, spacing))
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.w(root), 0f
                    )
                    val arrangement = w0.i_2.a
                    val verticalAlignment = b1.b_2.j
                    val rowPolicy = w0.k0_2.b(arrangement, verticalAlignment, composerImpl, 0)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowNodeModifier = b1.a_2.d(composerImpl, rowModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composerImpl, rowPolicy, setMeasurePolicy)
                    P0.d_2.c0(composerImpl, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        app.ekyc.flow.E6_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composerImpl, rowNodeModifier, setModifier)
                    // The D0.e_2 block with tag 3 is rebuilt only when e(segmentColor) reports a
                    // change, so a new segmentBackground from the theme gives a new block.
                    val segmentColor = (composerImpl.k(colorsLocal) as AppColors).segmentBackground
                    val rowHeight = 38f
                    // rowHeight (38f) is given to the segment through c_2.f, and later to the icon
                    // box through c_2.o.
                    val segmentModifier = androidx.compose.foundation.layout.c_2.f(root, rowHeight)
                    composerImpl.W(385068273)
                    val colorChanged = composerImpl.e(segmentColor)
                    var drawBlock = composerImpl.L()
                    if (colorChanged || drawBlock === empty) {
                        drawBlock = D0.e_2(segmentColor, 3)
                        composerImpl.g0(drawBlock)
                    }
                    val drawSegment = drawBlock as Function1<*, *>
                    composerImpl.p(false)
                    val segmentDrawModifier = androidx.compose.ui.draw.a_2.a(segmentModifier, drawSegment)
                    val segmentPolicy = w0.k0_2.b(arrangement, verticalAlignment, composerImpl, 0)
                    val segmentKeyHash = composerImpl.P
                    val segmentLocals = composerImpl.m()
                    val segmentNodeModifier = b1.a_2.d(composerImpl, segmentDrawModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composerImpl, segmentPolicy, setMeasurePolicy)
                    P0.d_2.c0(composerImpl, segmentLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != segmentKeyHash) {
                        app.ekyc.flow.E6_2.p(segmentKeyHash, composerImpl, segmentKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composerImpl, segmentNodeModifier, setModifier)
                    val firstButtonModifier = androidx.compose.foundation.layout.c_2.s(root, 73f)
                    val selectedType = fourth as P0.X_2
                    val firstOrdinal = (selectedType.getValue() as PortFilterType).ordinal
                    // Worked: a selected type with ordinal 0 gives the first button SelectedStyle
                    // and the second NotSelectedStyle; ordinal 1 gives the reverse. An ordinal of
                    // 2 or more reaches the else of both whens and throws
                    // NoWhenBranchMatchedException. A third PortFilterType constant therefore
                    // throws here unless both whens gain a branch.
                    val firstStyle: ActionButtonStyle = when (firstOrdinal) {
                        0 -> SelectedStyle
                        1 -> NotSelectedStyle
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val firstLabel = W9.m_2.O(composerImpl, 2131887201)
                    val viewModel = second as PortViewModel
                    val filterActions = first as PortFilterActions
                    // Each RideTypeSelector receives the view model, the selected-type holder and
                    // the filter actions, with index 0 or 1. The index matches the ordinal that
                    // marks its button as selected. The buttons get 73f and 61f through c_2.s.
                    ActionButton(
                        RideTypeSelector(viewModel, selectedType, filterActions, 0), firstButtonModifier, null,
                        firstStyle, firstLabel, composerImpl, 48
                    )
                    val secondButtonModifier = androidx.compose.foundation.layout.c_2.s(root, 61f)
                    // The value is read again for the second button instead of reusing
                    // firstOrdinal; both reads happen in the same pass.
                    val secondOrdinal = (selectedType.getValue() as PortFilterType).ordinal
                    val secondStyle: ActionButtonStyle = when (secondOrdinal) {
                        0 -> NotSelectedStyle
                        1 -> SelectedStyle
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val secondLabel = W9.m_2.O(composerImpl, 2131887200)
                    ActionButton(
                        RideTypeSelector(viewModel, selectedType, filterActions, 1), secondButtonModifier, null,
                        secondStyle, secondLabel, composerImpl, 48
                    )
                    // This p(true) comes after the segment's a0 and before the icon box, so the
                    // two buttons are the only content emitted between them.
                    composerImpl.p(true)
                    w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(root, spacing))
                    // The icon box receives rowHeight through c_2.o and a buttonBackground fill
                    // with C0.j_2.a(10f). It also receives the interaction source and
                    // onFilterIconClick through a_2.d, with flag 28. Its content is aligned by
                    // b1.b_2.e.
                    val iconButtonModifier = androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.o(root, rowHeight),
                            (composerImpl.k(colorsLocal) as AppColors).buttonBackground,
                            C0.j_2.a(10f)
                        ),
                        interactionSource, null, false, null, filterActions.onFilterIconClick, 28
                    )
                    val iconBoxPolicy = w0.n.e(b1.b_2.e, false)
                    val iconBoxKeyHash = composerImpl.P
                    val iconBoxLocals = composerImpl.m()
                    val iconBoxNodeModifier = b1.a_2.d(composerImpl, iconButtonModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composerImpl, iconBoxPolicy, setMeasurePolicy)
                    P0.d_2.c0(composerImpl, iconBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != iconBoxKeyHash) {
                        app.ekyc.flow.E6_2.p(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composerImpl, iconBoxNodeModifier, setModifier)
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(root, 24f)
                    // Worked: an iconState holding a FilterIconState with ordinal 0, 1 or 2
                    // selects one of three drawable ids; any other ordinal throws
                    // NoWhenBranchMatchedException. The state is read through P0.e0_2.getValue()
                    // on each pass.
                    val iconOrdinal =
                        (((third as Worker).iconState as P0.e0_2).getValue() as FilterIconState).ordinal
                    val iconRes = when (iconOrdinal) {
                        0 -> 2131231435
                        1 -> 2131231025
                        2 -> 2131231434
                        else -> throw NoWhenBranchMatchedException()
                    }
                    M0.s0_2.a(
                        Oa.m0_2.H(iconRes, composerImpl, 0), null, iconModifier,
                        (composerImpl.k(colorsLocal) as AppColors).content, composerImpl, 440, 0
                    )
                    // These three p(true) calls, together with the one after the buttons, match
                    // the four a0 calls in this branch.
                    composerImpl.p(true)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
