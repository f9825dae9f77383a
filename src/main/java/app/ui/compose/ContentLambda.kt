/*
 * Bundles many unrelated composable bodies and two plain event handlers into one two-argument
 * function object, picked by an integer kind fixed at construction. Each instance carries up to
 * three captured values, and invoke casts them to whatever types the chosen branch needs, so a
 * kind paired with the wrong slot contents fails with ClassCastException only when called. For
 * composable kinds p1 is the Composer and p2 the change mask; several branches skip when that mask
 * reports no change and otherwise remember child lambdas keyed on the captured values. Kind 20
 * instead takes a scroll position and kind 25 an image list and index, and every path that
 * completes returns Unit.
 */
package app.ui.compose

import app.account.ui2.AccountEditCallback
import app.account.ui2.StringChangeHandler
import app.callelin.AppUiKt
import app.account.state.AccountEditPageUiState
import actions.ClickAction
import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentManager
import app.bottomsheet.ScreenState
import barcolors.BarColors
import businesshours.BusinessHoursHeader
import app.businesshours.BusinessHoursKt
import choicelambdas.ChoiceClickLambda
import choicerow.ChoiceRows
import choices.Choice
import choices.ChoiceGroup
import choicestate.ChoiceState
import choicestate.ChoiceStyle
import components.AppComponents
import components.ModifierExtensions
import app.ble.devicefound.DeviceFoundBottomSheet
import app.ble.devicefound.DeviceFoundBottomSheetActions
import dispatch.ListenerHolder
import dispatchlambdas.DispatchLambda
import entry.EntryActions
import entryform.EntryForm
import formlambdas.FormListLambda
import app.coupon.FormState
import helpers.AppHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import app.compose.layout.MultiCaseLambda
import listeners.ListenerLambda
import listlambdas.ListContentLambda
import lists.AppLazyColumn
import lists.ListSection
import lists.ListSectionActions
import lists.ListSectionState
import loading.LoadingIndicators
import mapconfig.MapConfig
import mapconfig.MapElement
import mapmodel.ActiveRideState
import app.location.BeforeRideSelectDestinationState
import app.location.BeforeRideState
import mapmodel.EndingRideState
import mapmodel.FinishedRideState
import mapmodel.MapActionLambda
import mapmodel.MapControlsState
import mapmodel.MapViewModel
import mapmodel.PausedRideState
import app.location.ReservationCanceled
import mapmodel.ReturnedRideState
import mapmodel.RideState
import app.map.MainContentType
import mapscreen.MapControls
import mapscreen.MapDialogState
import mapscreen.MapPopupActions
import mapscreen.MapPopupState
import mapscreen.MapScreenActions
import mapscreen.MapSheetCallbacks
import mapscreen.MapSheetLambda
import app.map.MapState
import mapscreen.RideStatusBar
import mapsheet.SheetContent
import mapui.MapContent
import app.ui.components3.MapScreenKt
import app.ui.components3.UiComponents
import model.AlternateBanner
import model.BannerType
import model.DefaultBanner
import model.PrimaryBanner
import model.RideInfo
import model.ServiceNotice
import navhost.MainNavHost
import jaltarex.JaltaRexActions
import jaltarex.JaltaRexUiState
import app.ralsaren.JaltaRexFragment
import jaltarex.JaltaRexViewModel
import portscreen.JaltaRexScreen
import reportlambdas.ReportListLambda
import reports.ReportListActions
import resources.ComposeStrings
import sc.luup.luup_android.ui.account.AccountEditActivity
import screenevents.ScreenEvents
import app.ui.compose2.ScreenContent
import screens.ScreenContentState
import servicelist.ServiceListState
import app.appearance.flow.ServiceHolder
import settings.BannerSettings
import sheets.BottomSheet
import sheets.BottomSheetActions
import sheets.BottomSheetState
import statelambdas.StateLambda
import styledtext.StyledTexts
import theme.AppColors
import theme.ColorLocals
import titles.TitleTexts
import topbar.TopBarSingletons

/**
 * Holds the branch selector and three untyped slots; which type sits in which slot is set only by
 * the constructor used and must match what the kind's branch casts it to.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Keeps the slots in the given order; the flags argument does not reach any field.
     */
    constructor(flags: Int, kind: Int, first: Any?, second: Any?, third: Any?) : this(kind, first, second, third)

    /**
     * Fixes kind 5, whose branch reads EntryActions from first, FormState from second and the
     * focus target from third.
     */
    constructor(entryActions: EntryActions, formState: FormState, focusTarget: v0.j_2) : this(5, entryActions, formState, focusTarget)

    /**
     * Reorders the arguments so the modifier lands in second while first and third keep their
     * positions.
     */
    constructor(modifier: Modifier, first: Any?, third: Any?, flags: Int, kind: Int) : this(kind, first, modifier, third)

    /**
     * Fixes kind 8, which passes the three slots to MainNavHost.Host in this same order.
     */
    constructor(navController: b3.I_2, startDestination: String, builder: Function1<*, *>, flags: Int) : this(8, navController, startDestination, builder)

    /**
     * Fixes kind 0, which casts first to KFunction, second to Modifier and third to
     * ContentOptions.
     */
    constructor(function: KFunction<*>, modifier: Modifier, options: ContentOptions, flags: Int) : this(0, function, modifier, options)

    /**
     * Puts the modifier in second and the function in third, the reverse of the argument order.
     */
    constructor(first: Any?, function: Function<*>, modifier: Modifier, flags: Int, kind: Int) : this(kind, first, modifier, function)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Fixes kind 21; the listener holder sits in the middle slot between the two callbacks.
     */
    constructor(onFirst: Function0<*>, listenerHolder: ListenerHolder, onSecond: Function0<*>) : this(21, onFirst, listenerHolder, onSecond)

    /**
     * Dispatches on kind; nothing else in the class changes state, so one instance can be invoked
     * repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared by the background modifiers of kinds 4, 9 and 19.
        val shape = i1.J_2.a
        val modifier = Modifier
        // Marks a remembered slot that has never been written, so the remember blocks below build
        // their lambda on first composition.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // A fixed change mask goes through updateChangedFlags before the call; the
                // caller's p2 is not consulted in this kind or in the other pass-through kinds.
                val changed = updateChangedFlags(49)
                ReferenceContent.Content(first as KFunction<*>, second as Modifier, third as ContentOptions, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                val actions = third as DeviceFoundBottomSheetActions
                (first as DeviceFoundBottomSheet).render(second as ScreenState, actions, composer, changed)
            }
            2 -> {
                val composer = p1 as Composer
                // Skips the group when p2 masked with 0xb equals 2 and the composer is skipping;
                // for example p2 = 2 gives 2 and skips, while p2 = 3 gives 3 and composes the
                // rows.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The first menu row gets no subtitle and uses the click action from first.
                    AppComponents.MenuRow(ComposeStrings.text(composer, 2131886504), 2131231070, null, first as ClickAction, composer, 0, 4)
                    val title = ComposeStrings.text(composer, 2131886505)
                    // A banner setting that is still null is treated as DefaultBanner, so the
                    // subtitle below always resolves for it.
                    var bannerType = (second as BannerSettings).bannerType.value as BannerType?
                    if (bannerType == null) {
                        bannerType = DefaultBanner
                    }
                    // Picks the subtitle resource from the banner type; a type outside these three
                    // throws NoWhenBranchMatchedException instead of drawing a row without a
                    // subtitle.
                    val subtitleRes = when (bannerType) {
                        AlternateBanner -> 2131886134
                        PrimaryBanner -> 2131886133
                        DefaultBanner -> 2131886136
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The second row's click action comes from third.
                    AppComponents.MenuRow(title, 2131231077, ComposeStrings.text(composer, subtitleRes), third as ClickAction, composer, 0, 0)
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The title comes from first and the subtitle from second.
                TitleTexts.renderTitleSubtitle(first as String, second as String, third as Modifier.Companion, composer, changed)
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val listModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
                    val colorsLocal = ColorLocals.LocalAppColors
                    val backgroundModifier = androidx.compose.foundation.a_2.b(listModifier, (composer.consume(colorsLocal) as AppColors).backgroundSecondary, shape)
                    // Reading the bottom inset inside its own replace group keeps that slot usage
                    // isolated from the groups that follow.
                    composer.startReplaceGroup(-32554058)
                    val insetsViews = w0.u0_2.v
                    val bottomInset = w0.b_2.e(w0.P_2.e(composer).k, composer).a()
                    composer.endReplaceGroup()
                    // The bottom inset measured above becomes one of the content padding values.
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7)
                    composer.startReplaceGroup(380840524)
                    val listState = second as ServiceListState
                    // Both changed calls run on every pass because the result is combined with or
                    // rather than ||; each call records its value in the slot table, and skipping
                    // one would shift later slots.
                    val listStateChanged = composer.changed(listState)
                    val serviceHolder = third as ServiceHolder
                    val invalid = listStateChanged or composer.changed(serviceHolder)
                    var content = composer.rememberedValue()
                    // Rebuilds the list content only when the list state or the service holder
                    // changed or nothing is remembered yet; otherwise the same lambda instance is
                    // reused and LazyList sees stable content.
                    if (invalid || content === empty) {
                        content = ListContentLambda(1, listState, serviceHolder)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    // The background modifier, centered alignment and inset padding feed the lazy
                    // list, whose items come from the remembered content lambda.
                    AppLazyColumn.LazyList(backgroundModifier, null, contentPadding, null, horizontalAlignment, null, false, listContent, composer, 196608, 218)
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
                    val colorsLocal = ColorLocals.LocalAppColors
                    // The accent color is read from the composition local, so a theme change
                    // recomposes this sheet.
                    val accent = (composer.consume(colorsLocal) as AppColors).accentPink
                    val cornerRadius = 20f
                    val flatRadius = 0f
                    // Rounded only at the top corners
                    val sheetModifier = ModifierExtensions.decorate(
                        composer,
                        androidx.compose.foundation.a_2.b(listModifier, accent, C0.j_2.b(cornerRadius, cornerRadius, flatRadius, flatRadius))
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The remembered form list is keyed on entry actions and form state only.
                    composer.startReplaceGroup(1551584567)
                    val entryActions = first as EntryActions
                    val actionsChanged = composer.changed(entryActions)
                    val formState = second as FormState
                    val invalid = actionsChanged or composer.changed(formState)
                    var content = composer.rememberedValue()
                    // The focus target from third is not a key, so changing only the focus target
                    // keeps the old remembered lambda.
                    if (invalid || content === empty) {
                        val focusTarget = third as v0.j_2
                        content = FormListLambda(focusTarget, entryActions, formState, 15)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    // Unlike kind 4, no inset padding is passed here; the sheet modifier carries
                    // the accent background and the decoration.
                    AppLazyColumn.LazyList(sheetModifier, null, null, null, horizontalAlignment, null, false, listContent, composer, 196608, 222)
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val entryActions = third as EntryActions
                EntryForm.Content(first as Modifier.Companion, second as FormState, entryActions, composer, changed)
            }
            7 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(457)
                val content = third as X0.a_2
                // Passes the three slots straight through in slot order with a fixed change mask.
                c3.o.a(first as b3.o, second as Y0.i_2, content, composer, changed)
            }
            8 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(9)
                val builder = third as Function1<*, *>
                MainNavHost.Host(first as b3.I_2, second as String, builder, composer, changed)
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same list setup as kind 4, but the remembered content here is keyed on the
                    // port UI state and its actions.
                    val listModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.u(modifier), 1.0f)
                    val colorsLocal = ColorLocals.LocalAppColors
                    val backgroundModifier = androidx.compose.foundation.a_2.b(listModifier, (composer.consume(colorsLocal) as AppColors).backgroundSecondary, shape)
                    composer.startReplaceGroup(-32554058)
                    val insetsViews = w0.u0_2.v
                    val bottomInset = w0.b_2.e(w0.P_2.e(composer).k, composer).a()
                    composer.endReplaceGroup()
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7)
                    composer.startReplaceGroup(-1726507450)
                    val uiState = second as JaltaRexUiState
                    val uiStateChanged = composer.changed(uiState)
                    val actions = third as JaltaRexActions
                    // Combined with or so both changed calls always record their values.
                    val invalid = uiStateChanged or composer.changed(actions)
                    var content = composer.rememberedValue()
                    if (invalid || content === empty) {
                        content = ListContentLambda(6, uiState, actions)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    // The first slot is handed to LazyList as its second argument, which kind 4
                    // leaves null.
                    AppLazyColumn.LazyList(backgroundModifier, first as x0.v_2, contentPadding, null, null, null, false, listContent, composer, 0, 248)
                }
            }
            10 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val actions = third as JaltaRexActions
                // The view model, callback and actions are passed in slot order.
                JaltaRexScreen.Content(first as JaltaRexViewModel, second as Function0<*>, actions, composer, changed)
            }
            11 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                BusinessHoursHeader.Header(first as String, second as Function0<*>, third as Modifier.Companion, composer, changed)
            }
            12 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // The third slot is passed before the second, matching the callee's parameter
                // order rather than the slot order.
                AppHelpers.PortContent(first as JaltaRexUiState, third as Function1<*, *>, second as Modifier, composer, changed)
            }
            13 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val onFirst = first as Function0<*>
                val onSecond = third as Function0<*>
                // The change mask and composer come first, and the two callbacks last, in this
                // callee's signature.
                BusinessHoursKt.BusinessHours(changed, composer, second as Modifier, onFirst, onSecond)
            }
            14 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                // Calls the render method on the screen object held in first, with its state from
                // second and its events from third.
                val events = third as ScreenEvents
                (first as ScreenContent).Render(second as ScreenContentState, events, composer, changed)
            }
            15 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(385)
                val sheetState = second as BottomSheetState
                val actions = third as BottomSheetActions
                (first as BottomSheet).Content(sheetState, actions, composer, changed)
            }
            16 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                val style = second as ChoiceStyle
                // The label value comes from first, the style from second and the modifier from
                // third.
                StyledTexts.Label(first as A1.s_2, style, third as Modifier.Companion, composer, changed)
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds one choice row per entry of the group, in iteration order.
                    val choices = Re.K_2.J((first as ChoiceGroup).choices as Iterable<*>)
                    val size = Re.C_2.p(choices, 10)
                    val results = ArrayList<Any>(size)
                    for (item in choices) {
                        val choice = item as Choice
                        val label = ComposeStrings.text(composer, choice.labelRes)
                        // Selection is an identity check against the state's selected choice, so
                        // an equal but distinct Choice object is not shown as selected.
                        val selected = (second as ChoiceState).selected === choice
                        // The replace group opens and closes inside the loop body, so each choice
                        // gets its own group with its own remembered click lambda.
                        composer.startReplaceGroup(-400861560)
                        val selectLambda = third as ListContentLambda
                        // The click lambda is rebuilt when the select callback or this choice
                        // changes; for a group of three choices three separate lambdas are
                        // remembered.
                        val invalid = composer.changed(selectLambda) or composer.changed(choice)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // Wraps the select callback and this choice so a tap on the row
                            // reports which choice was picked.
                            onClick = ChoiceClickLambda(29, selectLambda, choice)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFunction = onClick as Function0<*>
                        composer.endReplaceGroup()
                        // Each row gets its label text, selected flag and remembered click lambda.
                        ChoiceRows.ChoiceRow(label, selected, onClickFunction, composer, 0)
                        results.add(Unit)
                    }
                }
            }
            18 -> {
                val composer = p1 as Composer
                // Calls the section held in first with its state from second and its actions from
                // third.
                val changed = updateChangedFlags(25089)
                val actions = third as ListSectionActions
                (first as ListSection).Content(second as ListSectionState, actions, composer, changed)
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.u(modifier), 1.0f)
                    val colorsLocal = ColorLocals.LocalAppColors
                    val backgroundModifier = androidx.compose.foundation.a_2.b(listModifier, (composer.consume(colorsLocal) as AppColors).backgroundSecondary, shape)
                    composer.startReplaceGroup(-32554058)
                    val insetsViews = w0.u0_2.v
                    val bottomInset = w0.b_2.e(w0.P_2.e(composer).k, composer).a()
                    composer.endReplaceGroup()
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7)
                    composer.startReplaceGroup(1522283982)
                    val actions = third as ReportListActions
                    val actionsChanged = composer.changed(actions)
                    var content = composer.rememberedValue()
                    // Only the actions key the remembered list content here; the second slot goes
                    // to LazyList directly and is not a key.
                    if (actionsChanged || content === empty) {
                        content = ReportListLambda(actions, 28)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    AppLazyColumn.LazyList(backgroundModifier, second as x0.v_2, contentPadding, null, null, null, false, listContent, composer, 0, 248)
                }
            }
            20 -> {
                // Not composable: p1 is the new position as a number and p2 is unused.
                val position = (p1 as Number).toFloat()
                val offsetRef = first as Ref.FloatRef
                // The delta is measured from the offset already consumed, not from the previous
                // raw position; with a stored offset of 10 and a position of 25 the delta is 15.
                val delta = position - offsetRef.element
                val scrollingLogic = second as app.ui5.F0_2
                // Converts the delta through the scrolling logic in second before applying it to
                // the target from third.
                val offset = scrollingLogic.g(scrollingLogic.c(delta))
                val targetLogic = (third as app.ui5.C0_2).a
                // The amount actually consumed comes back from the target and is converted again,
                // so a target that consumes less than asked leaves the rest for the next delta.
                val consumed = scrollingLogic.c(scrollingLogic.f(app.ui5.F0_2.a(targetLogic, targetLogic.h, offset, 1)))
                // Only the consumed amount is added; in the example above, if 15 is asked and 10
                // consumed, the stored offset becomes 20 and the next position of 25 yields a
                // delta of 5.
                offsetRef.element += consumed
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = TopBarSingletons.title
                    val onFirst = first as Function0<*>
                    // The leading content wraps the callback from first, built under a fixed key.
                    val leadingContent = X0.b_2.c(-423047565, composer, MultiCaseLambda(onFirst, 13, 0.toByte()))
                    val onSecond = third as Function0<*>
                    val listenerHolder = second as ListenerHolder
                    // The trailing content combines the listener holder from second with the
                    // callback from third.
                    val trailingContent = X0.b_2.c(1007091498, composer, ListenerLambda(listenerHolder, onSecond))
                    val colorsLocal = ColorLocals.LocalAppColors
                    // The bar's colors take the secondary background from the app colors local, so
                    // the bar matches the lists drawn by kinds 4, 9 and 19.
                    AppComponents.TopBar(
                        title, null, leadingContent, trailingContent, null,
                        BarColors.colors((composer.consume(colorsLocal) as AppColors).backgroundSecondary, 0L, composer, 14),
                        composer, 3462, 82
                    )
                }
            }
            22 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(513)
                val popupState = second as MapPopupState
                val popupActions = third as MapPopupActions
                // Popup state is read from second and actions from third.
                UiComponents.PopupContent(first as Function0<*>, popupState, popupActions, composer, changed)
            }
            23 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(65)
                val dialogState = third as MapDialogState
                // Here the slots are swapped relative to kind 22: actions come from second and the
                // dialog state from third.
                UiComponents.DialogContent(first as Function0<*>, second as MapPopupActions, dialogState, composer, changed)
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The ride state is read several times below rather than once, so each check
                    // sees the map state's current value.
                    val mapState = first as MapState
                    val rideState = mapState.rideState()
                    // Continues only for ReservationCanceled, BeforeRideState or
                    // BeforeRideSelectDestinationState; any other ride state returns before a
                    // group or node is opened, so nothing is left unbalanced.
                    if (if (rideState is ReservationCanceled) false else rideState !is BeforeRideState) {
                        val currentRideState = mapState.rideState()
                        // A ride state that is neither canceled, before-ride nor selecting a
                        // destination ends the branch with nothing drawn.
                        if (currentRideState !is BeforeRideSelectDestinationState) {
                            return Unit
                        }
                    }
                    // The column is filled to full width with padding applied; the one-letter
                    // layout helpers are used as they stand.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f, 0.0f, 2)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The column's measure policy is built with centered horizontal alignment.
                    val columnPolicy = w0.s_2.a(w0.i_2.c, horizontalAlignment, composer, 48)

                    // Column node
                    val columnKeyHash = composer.compoundKeyHash
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node starts, as ComposeUiNode setup requires.
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A reusable node is created when composing for the first time and reused on
                    // recomposition; this order must hold before any Updater set call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Measure policy, then locals, then key hash, then modifier are applied to the
                    // node in this order, and the row below repeats the same sequence.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered in the slot and only reapplied when inserting or
                    // when it differs from the stored value, so unchanged recompositions do no
                    // extra node work.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // Completes the column's setup; its children start next and it is closed by
                    // the last endNode in this branch.
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    // Row node with the city detail and the current location button
                    val rowPolicy = w0.k0_2.b(w0.i_2.e, Alignment.Top, composer, 6)
                    // The row is a child node of the column and follows the same creation and
                    // setup steps.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    // The row scope is used below to build the weighted spacer between city detail
                    // and location button.
                    val rowScope = w0.n0_2.a
                    // Holds the optional city detail so its presence can change without disturbing
                    // the slots that follow.
                    composer.startReplaceGroup(-1922703364)
                    val layoutRideState = mapState.rideState()
                    // City detail shows only outside active, paused, ending, returned and finished
                    // rides, when the ride state is not busy and when a city is known; for example
                    // a before-ride state with a city and no busy flag shows it.
                    val showCityDetail = !(layoutRideState is ActiveRideState || layoutRideState is PausedRideState || layoutRideState is EndingRideState ||
                            (layoutRideState is EndingRideState || layoutRideState is ReturnedRideState)) &&
                            layoutRideState !is FinishedRideState &&
                            !mapState.rideState().isBusy() &&
                            mapState.city() != null
                    // The second slot supplies the click handlers and the third the observable map
                    // config.
                    val actions = second as MapScreenActions
                    val configState = third as MutableState<*>
                    // Config visibility applies on top of the ride-state rule; both must allow the
                    // city detail.
                    if (showCityDetail) {
                        val config = configState.value as MapConfig?
                        val cityDetail = MapElement.CityDetail
                        // A null config or a null element set means every element is visible;
                        // otherwise only listed elements appear.
                        val elements = config?.visibleElements
                        // With visibleElements holding just CurrentLocation, the city detail is
                        // hidden while the location button below is shown.
                        val visible = if (elements != null) elements.contains(cityDetail) else true
                        if (visible) {
                            // A missing city name falls back to an empty string, although
                            // showCityDetail already requires a city.
                            val cityModifier = androidx.compose.foundation.layout.c_2.f(modifier, 44f)
                            val city = mapState.city()
                            val cityName = city?.name
                            MapScreenKt.CityDetail(6, composer, cityModifier, cityName ?: "", actions.onCityDetailClick)
                        }
                    }
                    composer.endReplaceGroup()
                    // Emits the spacer between the two row items using the weight from the row
                    // scope.
                    w0.b_2.b(composer, rowScope.a(modifier, 1.0f, true))
                    composer.startReplaceGroup(-1922680992)
                    // The current location button uses the same visibility rule as the city
                    // detail, but no ride-state rule.
                    val config = configState.value as MapConfig?
                    val currentLocation = MapElement.CurrentLocation
                    val elements = config?.visibleElements
                    // A null config or null element set shows the button.
                    val locationVisible = if (elements != null) elements.contains(currentLocation) else true
                    if (locationVisible) {
                        MapScreenKt.CurrentLocationButton(androidx.compose.foundation.layout.c_2.o(modifier, 44f), null, actions.onCurrentLocationClick, composer, 6, 2)
                    }
                    composer.endReplaceGroup()
                    // Closes the row; the action buttons below become children of the column.
                    composer.endNode()

                    // Wraps the action button area in a group so either button can appear or
                    // vanish without shifting later slots.
                    composer.startReplaceGroup(1544171553)
                    val buttonConfig = configState.value as MapConfig?
                    val actionButton = MapElement.ActionButton
                    val buttonElements = buttonConfig?.visibleElements
                    // The whole action area, including the notice button, is hidden when the
                    // config lists elements and omits ActionButton.
                    val actionVisible = if (buttonElements != null) buttonElements.contains(actionButton) else true
                    if (actionVisible) {
                        composer.startReplaceGroup(1544174584)
                        val buttonRideState = mapState.rideState()
                        // Only ReservationCanceled and BeforeRideState count here; a state that
                        // passed the earlier check only as BeforeRideSelectDestinationState gets
                        // neither button.
                        val beforeRide = buttonRideState is ReservationCanceled || buttonRideState is BeforeRideState
                        val noticeState = mapState.noticeState
                        // The plain action button shows only while there is no notice text
                        val showActionButton = if (beforeRide) {
                            // A null notice, a null message or a blank message all count as no
                            // notice text.
                            val notice = noticeState.value as ServiceNotice?
                            val message = notice?.message
                            message.isNullOrBlank()
                        } else {
                            false
                        }
                        // A 12-unit spacer precedes the full-width action button so it sits below
                        // the row.
                        if (showActionButton) {
                            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12f))
                            MapScreenKt.ActionButton(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null, actions.onActionClick, composer, 6)
                        }
                        composer.endReplaceGroup()
                        val noticeRideState = mapState.rideState()
                        // The opposite test to the plain button: in the same ride states a
                        // non-blank notice message shows the intro button instead, so at most one
                        // of the two is drawn.
                        val showNoticeButton = if (noticeRideState is ReservationCanceled || noticeRideState is BeforeRideState) {
                            val notice = noticeState.value as ServiceNotice?
                            val message = notice?.message
                            !message.isNullOrBlank()
                        } else {
                            false
                        }
                        // The intro button gets the same spacer and full width as the plain one.
                        if (showNoticeButton) {
                            w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12f))
                            MapScreenKt.IntroActionButton(6, composer, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), actions.onIntroActionClick)
                        }
                    }
                    // Closes the action group before the column node ends.
                    composer.endReplaceGroup()
                    // Ends the column node opened at the start of this branch.
                    composer.endNode()
                }
            }
            25 -> {
                // Not composable: p1 is the image list and p2 the zero-based index of the tapped
                // image.
                val images = p1 as List<*>
                val index = (p2 as Number).toInt()
                val viewModel = first as JaltaRexViewModel
                val uiState = (third as State<*>).value as JaltaRexUiState
                // The analytics list number is one-based; tapping index 0 sends list_no 1 and
                // is_header true.
                val listNo = index + 1
                val analytics = viewModel.analytics
                val isHeader = listNo == 1
                val portId = uiState.port.id
                // The port id here comes from the state held in third, read at the moment of the
                // tap.
                val pairs = arrayOf<Pair<String, Any>>(
                    Pair("is_header", isHeader),
                    Pair("port_id", portId),
                    Pair("list_no", listNo)
                )
                val params = Re.V_2.h(pairs)
                val event = AnalyticsEvent("tap_port_image", params, 0)
                // The event is sent before the fragment is shown, so the tap is tracked even if
                // the transaction later fails.
                analytics.tracker().send(event)
                val manager = second as FragmentManager
                val transaction = androidx.fragment.app.a_2(manager)
                // The fragment's port comes from the view model's current flow value rather than
                // from the third slot's state, so the two sources can differ if the state snapshot
                // lags the flow.
                val port = ((viewModel.uiState.flow as Eg.w0_2).value as JaltaRexUiState).port
                val fragment = JaltaRexFragment()
                val arguments = Bundle()
                // The fragment receives the zero-based index, unlike the one-based list_no sent to
                // analytics.
                arguments.putInt("extra_image_position", index)
                arguments.putParcelable("extra_port", port)
                fragment.arguments = arguments
                // The image list is set directly on the fragment instead of through the arguments
                // bundle.
                fragment.images = images
                // The fragment is placed into the activity's root content container.
                transaction.e(android.R.id.content, fragment, null)
                transaction.c(null)
                transaction.h()
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as MapViewModel
                    // The sheet content is read from the view model on each composition and cast
                    // to SheetContent.
                    val sheetContent = viewModel.bottomSheet.content as SheetContent
                    composer.startReplaceGroup(-1868016097)
                    val dialogState = second as MutableState<*>
                    // The dismiss lambda is remembered and rebuilt only when the dialog state
                    // object changes.
                    val stateChanged = composer.changed(dialogState)
                    var onDismiss = composer.rememberedValue()
                    if (stateChanged || onDismiss === empty) {
                        onDismiss = StateLambda(dialogState, 14)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissFunction = onDismiss as Function0<*>
                    composer.endReplaceGroup()
                    val callbacks = third as MapSheetCallbacks
                    // The open, sheet and close actions are bound to this view model and replace
                    // those entries from the incoming callbacks; the other seven callbacks are
                    // carried over unchanged.
                    val openAction = MapActionLambda(viewModel, 21)
                    val sheetAction = MapSheetLambda(viewModel, 6)
                    val closeAction = MapActionLambda(viewModel, 22)
                    val onSheetExpand = callbacks.onSheetExpand
                    val onSheetCollapse = callbacks.onSheetCollapse
                    val onSelect = callbacks.onSelect
                    val onPortClick = callbacks.onPortClick
                    val onDeviceClick = callbacks.onDeviceClick
                    val onVehicleClick = callbacks.onVehicleClick
                    val onRouteClick = callbacks.onRouteClick
                    // Builds a new callbacks object so MapContent gets the view-model-bound
                    // actions mixed with the caller's handlers.
                    val sheetCallbacks = MapSheetCallbacks(openAction, onSelect, onPortClick, onDeviceClick, onVehicleClick, onRouteClick, sheetAction, closeAction, onSheetExpand, onSheetCollapse)
                    // The main state, map UI state, sheet content, remembered dismiss and merged
                    // callbacks all feed the map content.
                    MapContent.Content(viewModel.mainState, viewModel.mapUiState, sheetContent, dismissFunction, sheetCallbacks, composer, 0)
                    // The full-screen loading indicator is emitted after the map content and only
                    // while the main content type is LOADING.
                    if ((viewModel.mainState.contentType.value as MainContentType) === MainContentType.LOADING) {
                        LoadingIndicators.FullScreenLoading(null, false, composer, 0, 3)
                    }
                }
            }
            27 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(519)
                val rideInfo = third as RideInfo
                // The modifier comes from second and the ride state from first, the reverse of
                // slot order.
                RideStatusBar.Content(second as Modifier, first as RideState, rideInfo, composer, changed)
            }
            28 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(7)
                val actions = third as MapScreenActions
                // Likewise, the modifier comes from second and the controls state from first.
                MapControls.Content(second as Modifier, first as MapControlsState, actions, composer, changed)
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached for any kind not matched above; it builds the account edit page for
                    // the activity held in first.
                    val activity = first as AccountEditActivity
                    val accountEditCallback = AccountEditCallback(activity, 0)
                    val keyboardController = second as SoftwareKeyboardController
                    val dispatchLambda = DispatchLambda(18, activity, keyboardController)
                    // The UI state is read from the mutable state, so its changes recompose the
                    // page.
                    val uiState = (third as MutableState<*>).value as AccountEditPageUiState
                    // Three change handlers share the activity and differ only by the index
                    // passed, 0, 1 or 2.
                    val firstChangeHandler = StringChangeHandler(activity, 0)
                    val secondChangeHandler = StringChangeHandler(activity, 1)
                    val thirdChangeHandler = StringChangeHandler(activity, 2)
                    // The date-of-birth validation flag is read from the activity's view model on
                    // each composition.
                    AppUiKt.AccountEditPage(
                        accountEditCallback, dispatchLambda, uiState,
                        firstChangeHandler, secondChangeHandler, thirdChangeHandler,
                        activity.viewModel().dobValidationEnabled, composer, 0
                    )
                }
            }
        }
        // Every branch that does not return early falls through to here and returns Unit.
        return Unit
    }
}
