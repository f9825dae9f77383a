/*
 * Routes many small two-argument callbacks through one class. Each instance stores a target object
 * and a case number, and invoke casts its two arguments and the target to the types that case
 * expects. Most cases are composable bodies that take a Composer and a change mask and draw a
 * screen, dialog, text or row for the target. The other cases do several jobs: fold modifier
 * elements, compute packed offsets, compare two v_2 states, save a device filter choice, queue
 * incoming sets under an atomic reference, or forward a page number to a z0.C_2 state. The
 * constructor fixes caseIndex, and nothing changes it afterwards.
 */
package app.charge.mode

import A1.G0_2
import Bg.H_2
import P0.e0_2
import Re.A_2
import Re.B_2
import Re.K_2
import Z0.x_2
import Z1.n
import Z1.r_2
import actions.AccountSettingContent
import analytics.AnalyticsEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.callelin.CalleLinAgreementClickAction
import app.callelin.CalleLinAgreementViewModel
import app.callelin.PlanUiUtils
import app.dialog.DialogActions
import app.location.LegendItem
import app.location.Map2Action
import app.location.MapFilterAnalytics
import app.location.MapViewModel
import app.model.DeviceFilterType
import app.model.Pricing
import app.ekyc.flow.ComposeFunctions
import app.ui.compose2.ScreenContent
import app.ui.compose2.DrabeMexViewModel
import app.ui.devicefilter.CycleFilter
import app.prefs.DeviceFilterTypeKey
import app.ui.devicefilter.KickboardFilter
import app.ui.dialog.DialogHost
import app.ui.dialog.ItemComposables
import app.ui6.UiHelpers
import app.welcome.WelcomeActions
import app.welcome.WelcomeScreen
import callbacks.AccountEditContent
import devicefilter.DeviceFilterState
import dispatch.ComposeLambdaDispatcherRef
import ef.q_2
import footer.FooterUiState
import handler.ClickHandler
import holder.BaseActivityHolder
import iconrow.SmallIconRow
import iconstate.SmallIconRowState
import p0.F_2
import p0.v_2
import app.prefs.PreferenceKey
import repository.DeviceFilterRepository
import riderui.RiderComposables
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.account.AccountEditActivity
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementActivity
import sc.luup.luup_android.ui.subscription.SubscriptionActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWebviewActivity
import app.ui5.g0_2
import app.ui5.w0_2
import app.ui5.x0_2
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import ui.subscription.SubscriptionCallbacks
import ui.subscription.SubscriptionOpenHandler
import ui.trafficrule.PreparationViewModel
import w0.k0_2
import java.util.concurrent.atomic.AtomicReference

// Several two-argument lambdas share this class; caseIndex selects the body that invoke runs.
class ComposeLambdaDispatcher : q_2, Function2<Any?, Any?, Any?> {

    /**
     * Set once in a constructor. Values 0 to 28 select a dedicated branch in invoke, and any other
     * value, negative ones included, falls to the final branch, which treats the arguments as a
     * page change.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object that each branch casts to its own expected type. If a target is paired with the
     * wrong caseIndex, the error appears only when invoke runs, as a ClassCastException from that
     * cast.
     */
    @JvmField
    val target: Any?

    constructor(pricing: Pricing, modifier: Modifier, changed: Int) : super(2) {
        // The Pricing constructor pins the branch to case 8, which passes the stored Pricing to
        // DialogActions.showPricing.
        caseIndex = 8
        target = pricing
    }

    constructor(target: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * Stores the same two fields as the constructor above, and flags plays no part in branch
     * selection.
     */
    constructor(target: Any?, flags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * Branches return different kinds of value, so a caller must expect the type tied to its
     * caseIndex. Composable bodies and the filter and page handlers return Unit, cases 16 and 19
     * return a Boolean, case 9 returns a Modifier, and cases 25 to 27 return a V1.h_2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // Most composable branches share this guard. When the change mask ANDed with 0xb
                // equals 2 and the composer reports skipping, the group is skipped. For example, a
                // mask of 6 still skips because its bit 4 lies outside 0xb, while a mask of 3
                // re-runs the body.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // GuideItem builds its content with case 0, and this branch casts the target
                    // back to read its uiState.
                    ComposeFunctions.showScreen((target as GuideItem).uiState, null, composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // RiderItem builds its content with case 1. Only uiState is passed here, so
                    // isKickBoard changes the title but not this body.
                    RiderComposables.RiderContent((target as RiderItem).uiState, null, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = target as DetailItem
                    // Forwards the DetailItem's title, subtitle, icon and three callbacks in the
                    // order ItemContent takes them, with null in the third slot.
                    ItemComposables.ItemContent(
                        item.uiState,
                        item.title,
                        null,
                        item.subtitle,
                        item.icon,
                        item.onClick,
                        item.onClose,
                        item.onDismiss,
                        composer,
                        0
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the text held in the holder's e0_2 value, using the theme's primary
                    // text color, the labelMedium style and 20 dp of end padding.
                    val mod = Modifier.padding(end = 20.dp)
                    val h = target as BaseActivityHolder
                    val text = (h.value as e0_2).value as String
                    val colorsLocal = ColorLocals.LocalAppColors
                    M0.d2_2.b(
                        text, mod, (composer.consume(colorsLocal) as AppColors).textPrimary,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).labelMedium,
                        composer, 48, 0, 65528
                    )
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows a dialog with a fixed message string and app icon, and the stored
                    // ClickHandler is the only input that varies per instance.
                    DialogHost.show(
                        R.string.login_variables_empty_message,
                        null,
                        R.drawable.ic_app_without_text_with_color_bg_grid,
                        target as ClickHandler,
                        null,
                        null,
                        composer,
                        0,
                        50
                    )
                }
                return Unit
            }
            5 -> {
                // Queues the applied state set and schedules a drain when one is due.
                val set = p1 as Set<*>
                p2 as Z0.h_2
                while (true) {
                    val observer = target as x_2
                    val pending = observer.b as AtomicReference<Any?>
                    val current = pending.get()
                    val collection: Collection<*>
                    // The pending reference holds null, a single Set or a List. On null the new
                    // set becomes the value, on a Set it is combined through B_2.i, and on a List
                    // it is combined through K_2.d0. Any other content reaches P0.d_2.A and then a
                    // thrown NullPointerException.
                    if (current == null) {
                        collection = set
                    } else if (current is Set<*>) {
                        collection = B_2.i(arrayOf(current, set)) as Collection<*>
                    } else {
                        if (current !is List<*>) {
                            P0.d_2.A("Unexpected notification")
                            throw NullPointerException()
                        }
                        collection = K_2.d0(current as Collection<*>, A_2.c(set) as Iterable<*>)
                    }
                    // compareAndSet compares by reference. The inner loop retries only while the
                    // reference still holds the value the collection was built from. Once another
                    // thread has replaced that value, the outer loop rebuilds the collection from
                    // the newer one.
                    do {
                        if (pending.compareAndSet(current, collection)) {
                            // After a successful swap, x_2.a(observer) decides whether observer.a
                            // receives a new S6.a_2 task. When it returns false, the swapped value
                            // simply stays in the reference.
                            if (x_2.a(observer)) {
                                val task = S6.a_2(observer, 10)
                                (observer.a as Function1<Any?, Any?>).invoke(task)
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            6 -> {
                val composer = p1 as Composer
                // Cases 6, 7, 8, 11, 17 and 21 skip the guard. They hand the composer and the
                // result of P0.d_2.i0 straight to the target's own composable.
                val changed = P0.d_2.i0(1)
                (target as n).b(composer, changed)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = P0.d_2.i0(1)
                (target as r_2).b(composer, changed)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                // Unlike the other direct-call cases, this one passes 9 rather than 1 to
                // P0.d_2.i0.
                val changed = P0.d_2.i0(9)
                DialogActions.showPricing(target as Pricing, composer, changed)
                return Unit
            }
            9 -> {
                // Works as one step of a fold over modifier elements. acc is the chain built so
                // far, and each element is added to it with then.
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // Before it is added, a b1.j_2 element is replaced by running its stored factory
                // with the target composer and passing the result through b1.a_2.c. Every other
                // element is added unchanged.
                if (element is b1.j_2) {
                    val factory = element.c as Function3<Modifier, Composer, Int, Modifier>
                    val composer = target as Composer
                    element = b1.a_2.c(composer, factory.invoke(Modifier, composer, 0))
                }
                return acc.then(element)
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes 8 as the change mask, where most composable cases here pass 0.
                    ComposeFunctions.renderFooter(target as FooterUiState, composer, 8)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = P0.d_2.i0(1)
                c3.l_2.a(target as c3.n, composer, changed)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wires three SubscriptionCallbacks (indices 0, 1, 2) and two
                    // SubscriptionOpenHandlers (0, 1) to the activity in the argument order
                    // showWebScreen takes. Reordering them changes which action each slot
                    // triggers.
                    val activity = target as SubscriptionActivity
                    UiHelpers.showWebScreen(
                        null, activity.viewModel.uiState,
                        SubscriptionCallbacks(activity, 0),
                        SubscriptionCallbacks(activity, 1),
                        SubscriptionOpenHandler(activity, 0),
                        SubscriptionCallbacks(activity, 2),
                        SubscriptionOpenHandler(activity, 1),
                        composer, 0
                    )
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the DrabeMexViewModel from the activity's urlLazy holder during
                    // composition and shows the web view screen with it.
                    val v = target as DrabeMexWebviewActivity
                    ScreenContent.webViewScreen.show(
                        v.urlLazy.value as DrabeMexViewModel,
                        null,
                        composer,
                        384
                    )
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the view model's actions and dispatcher are passed, so the screen
                    // receives no other state from it here.
                    val holder = target as PreparationViewModel
                    val dispatcher = holder.dispatcher
                    ScreenContent.showMainContent(holder.actions, dispatcher, composer, 384)
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    WelcomeScreen.instance.WelcomeBody(target as WelcomeActions, composer, 48)
                }
                return Unit
            }
            16 -> {
                val initial = p1 as v_2
                val targetState = p2 as v_2
                val postExit = v_2.PostExit
                // Returns true only when both states are the very PostExit instance and the F_2
                // target's a.d is false. PostExit to PostExit with that flag false gives true, and
                // any other pair, or a true flag, gives false.
                return if (initial !== postExit || targetState !== postExit || (target as F_2).a.d) false else true
            }
            17 -> {
                val composer = p1 as Composer
                val changed = P0.d_2.i0(1)
                (target as q0.K_2).a(composer, changed)
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ComposeLambdaDispatcherRef(activity, 21) sits in the third callback slot
                    // among the four CalleLinAgreementClickAction instances (0 to 3). The order
                    // must match the parameters of PlanUiUtils.showScreen.
                    val activity = target as CalleLinAgreementActivity
                    val vm = activity.viewModel.value as CalleLinAgreementViewModel
                    PlanUiUtils.showScreen(
                        vm.uiState,
                        CalleLinAgreementClickAction(activity, 0),
                        CalleLinAgreementClickAction(activity, 1),
                        ComposeLambdaDispatcherRef(activity, 21),
                        CalleLinAgreementClickAction(activity, 2),
                        CalleLinAgreementClickAction(activity, 3),
                        composer, 0
                    )
                }
                return Unit
            }
            19 -> {
                // Converts both numbers to floats and hands a new w0_2, built from the node and
                // both floats, to H_2.u together with node.y0(). The branch returns true
                // regardless of that call.
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = target as x0_2
                H_2.u(node.y0(), null, null, w0_2(node, x, y, null), 3)
                return true
            }
            20 -> {
                val selected = p1 as DeviceFilterType
                val current = p2 as DeviceFilterTypeKey?
                val viewModel = target as MapViewModel
                // Handles a filter choice in a fixed order: persist the ordinal, log at most one
                // analytics event, update selectedType, then invoke Map2Action with case 8.
                val onRefresh = Map2Action(viewModel, 8)
                val manager = viewModel.filterTypesManager
                val repository = manager.repository as DeviceFilterRepository
                val key = PreferenceKey.DEVICE_FILTER_TYPE
                // Stores the enum ordinal, so reordering the DeviceFilterType entries changes
                // which type a saved value maps back to.
                repository.preferences.save(key, selected.ordinal)
                val analytics = manager.analytics as MapFilterAnalytics
                // A null current logs nothing. isAllOn is checked first, so an all-on value logs
                // the turn-on-all event even if it is also a KickboardFilter or CycleFilter. A
                // value that matches none of the three checks logs nothing.
                if (current != null) {
                    // typeName is read from the provider before selectedType is set below.
                    val typeName = analytics.filterTypeProvider.getCurrentFilterType().name
                    if (current.isAllOn) {
                        val params = mapOf("filter_type" to typeName)
                        val event = AnalyticsEvent("tap_device_filter_turn_on_all", params, 0)
                        analytics.tracker().track(event)
                    } else if (current is KickboardFilter) {
                        val params = mapOf("filter_type" to typeName)
                        val event = AnalyticsEvent("tap_device_filter_turn_off_kickboard", params, 0)
                        analytics.tracker().track(event)
                    } else if (current is CycleFilter) {
                        val params = mapOf("filter_type" to typeName)
                        val event = AnalyticsEvent("tap_device_filter_turn_off_cycle", params, 0)
                        analytics.tracker().track(event)
                    }
                }
                val filterState = manager.filterState as DeviceFilterState
                (filterState.selectedType as e0_2).value = selected
                onRefresh.invoke()
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = P0.d_2.i0(1)
                SmallIconRow.show(target as SmallIconRowState, composer, changed)
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node holding the item's icon followed by its label.
                    val mod = androidx.compose.foundation.layout.c_2.w(Modifier)
                    val align = b1.b_2.k
                    val policy = k0_2.b(w0.i_2.a, align, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = b1.a_2.d(composer, mod)
                    val factory = z1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    P0.d_2.c0(composer, policy, z1.j_2.g)
                    P0.d_2.c0(composer, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs, which avoids reapplying it on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    P0.d_2.c0(composer, materialized, z1.j_2.d)
                    val item = target as LegendItem
                    // The icon takes the item's own width and height. The label follows with 8 dp
                    // of start padding, the bodySmall style and the secondary text color.
                    val iconModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.s(Modifier, item.iconWidth),
                        item.iconHeight
                    )
                    r0.d0_2.c(Oa.m0_2.H(item.iconRes, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 56, 120)
                    val labelModifier = Modifier.padding(start = 8.dp)
                    val label = W9.m_2.O(composer, item.labelRes)
                    val style = (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).bodySmall
                    M0.d2_2.b(
                        label, labelModifier, (composer.consume(ColorLocals.LocalAppColors) as AppColors).textSecondary,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composer, 48, 0, 65528
                    )
                    composer.endNode()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The keyboard controller read from G0_2.n goes into AccountEditContent along
                    // with the activity and the collected ui state, and X0.b_2.c wraps that
                    // content with a fixed integer.
                    val keyboardController = composer.consume(G0_2.n) as SoftwareKeyboardController
                    val activity = target as AccountEditActivity
                    val state = P0.d_2.y(activity.viewModel.uiState, composer, 8)
                    DialogHost.wrap(
                        false,
                        X0.b_2.c(414292212, composer, AccountEditContent(activity, keyboardController, state, 29)),
                        composer, 48
                    )
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = target as AccountSettingActivity
                    // Wraps the content the same way as case 23 but without a keyboard controller,
                    // passing the collected state and the activity to AccountSettingContent.
                    val state = P0.d_2.y(activity.viewModel.uiState, composer, 8)
                    DialogHost.wrap(
                        false,
                        X0.b_2.c(-329450678, composer, AccountSettingContent(10, activity, state)),
                        composer, 48
                    )
                }
                return Unit
            }
            25 -> {
                // V1.j_2 packs two 32-bit halves into one Long. Case 25 reads the low half, case
                // 27 reads the high half, and case 26 passes the whole Long. For the packed value
                // 0x0000006400000032, the low half is 50 and the high half is 100.
                val size = (p1 as V1.j_2).a
                p2 as V1.k_2
                // The result of b1.f_2.a goes into the second position of I8.d_2.d, after 0. Case
                // 27 mirrors this, putting its result first and 0 second.
                val offset = I8.d_2.d(0, (target as b1.f_2).a(0, (size and 0xffffffffL).toInt()))
                return V1.h_2(offset)
            }
            26 -> {
                val size = (p1 as V1.j_2).a
                val layoutDirection = p2 as V1.k_2
                val offset = (target as b1.c_2).a(0L, size, layoutDirection)
                return V1.h_2(offset)
            }
            27 -> {
                val size = (p1 as V1.j_2).a
                val layoutDirection = p2 as V1.k_2
                val offset = I8.d_2.d((target as b1.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
                return V1.h_2(offset)
            }
            28 -> {
                val composer = p1 as Composer
                // This guard masks with 3 rather than 0xb, so only the two lowest bits decide
                // skipping. A mask of 6 (low bits 2) skips, while a mask of 3 re-runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits one virtual node per content lambda.
                    val list = target as List<*>
                    val size = list.size
                    // Each iteration opens a node, creating it or reusing it, invokes the lambda
                    // inside it with mask 0, and closes it with endNode. An empty list emits
                    // nothing.
                    for (i in 0 until size) {
                        val block = list[i] as Function2<Any?, Any?, Any?>
                        val compositeKeyHash = composer.compoundKeyHash
                        val factory = z1.j_2.c
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setCompositeKeyHash = z1.j_2.j
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        block.invoke(composer, 0)
                        composer.endNode()
                    }
                }
                return Unit
            }
            else -> {
                // Runs for any caseIndex outside 0 to 28. p1 is only type-checked, and the page
                // number is mapped through state.i before it is passed to state.r.j.
                p1 as g0_2
                val newPage = (p2 as Number).toInt()
                val state = target as z0.C_2
                val index = state.i(newPage)
                state.r.j(index)
                return Unit
            }
        }
    }
}
