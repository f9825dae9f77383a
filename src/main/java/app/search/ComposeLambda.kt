/*
 * Packs up to seven captured values and an integer selector into one two-argument function object,
 * and on each call routes them to one of twelve bodies. Most bodies read the first argument as a
 * Compose Composer and pass the seven fields, cast to fixed types, to a screen, route, dialog or
 * section composable. One body instead builds a log record and writes it through a Datadog batch
 * writer. Most secondary constructors fix kind to the body whose casts match their parameter
 * order, so a value stored in the wrong slot fails only when invoke runs. Kinds 4 and 10 build
 * their UI inline: kind 4 emits a column and a box layout node by hand, and kind 10 remembers one
 * click action per replace group before calling the ride panel renderers in a fixed order.
 */
package app.search

import android.net.ConnectivityManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.account.route.SearchRoute
import app.account.state.AccountEditPageUiState
import app.account.ui2.AccountEditAction
import app.account.ui2.AccountEditCallback
import app.account.ui2.AccountEditNavigator
import app.device.DeviceController
import app.dialog.config.DialogConfig
import app.dialog.dismiss.DismissDialogAction
import app.dialog.dismiss.DismissDialogCallback
import app.dialog.dismiss.DismissDialogState
import app.dialog.showDismissDialog
import app.events.NavEventHandler
import app.logging.buildLogEvent
import app.logging.meta.EmptyMetadata
import app.logs.context.HttpSession
import app.logs.context.LogNetworkContext
import app.nav.AppNavigator
import app.navhost.ComposableNavHost
import app.navigation.AppNavController
import app.nfc.Kickboard
import app.nfc.RideUiState
import app.pricing.PricingAction
import app.pricing.PricingUiState
import app.pricing.nav.PricingRouter
import app.pricing.plan.PricingPlan
import app.pricing.ui.renderPricingSection
import app.profile.ProfileInputPageUiState
import app.profile.ui.EditProfileContent
import app.ride.flow2.FragmentLambda
import app.ride.flow2.HideKeyboardAction
import app.ride.flow2.ReadDeviceViewModel
import app.ride.panel.DeviceAction
import app.ride.panel.KickboardAction
import app.ride.panel.RideDialogContent
import app.ride.panel.RideNavigator
import app.ride.panel.RideScreenViewModel
import app.ride.panel.RideSheetState
import app.ride.panel.RideStateAction
import app.ride.panel.RideViewModelAction
import app.ride.ui.renderDeviceLocationMarker
import app.ride.ui.renderKickboardHeader
import app.ride.ui.renderRideActions
import app.ride.ui.renderRideControls
import app.ride.ui.renderRideDialogs
import app.ride.ui.renderRideFinish
import app.ride.ui.renderScaffold
import app.scanner.scannerScreen
import app.scanner.state.ScannerState
import app.sdk.LogEventHandler
import search.ui.SearchCallbacks
import app.search.model.SearchClickHandler
import app.search.model.SearchInputHandler
import app.settings.SettingsActions
import app.settings.SettingsUiState
import app.notifications.ActivityActions
import app.notifications.SettingToggleAction
import app.state.StateToggleAction
import app.ui.accessibility.AccessibilityHandler
import app.ui.dialog.resolveString
import app.ui.dialog.showDialog
import app.ui.dispatch.EventHandler
import app.ui.dispatch.EventParams
import app.ui.dispatch.EventSink
import app.ui.layer.LayerTransformState
import app.ui.layer.lambdas.LayerTransformLambda
import app.ui.panel.PanelController
import app.ui.semantics.PanelSemanticsLambda
import app.ui.settings.SettingsScreenRoute
import app.ui.style.ToggleStyle
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.storage.EventBatchWriter
import kotlin.jvm.internal.Lambda

/**
 * Lambda that dispatches on [kind] to one of several bodies, most of them composable.
 */
class ComposeLambda(
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
    @JvmField val f4: Any?,
    @JvmField val f5: Any?,
    @JvmField val f6: Any?,
    @JvmField val f7: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Fixes kind to 3. The seven arguments land in f1..f7 in the order given, which is the order
     * the kind 3 branch reads them back for scannerScreen.
     */
    constructor(
        host: ReadDeviceViewModel,
        hideKeyboard: HideKeyboardAction,
        firstFragment: FragmentLambda,
        secondFragment: FragmentLambda,
        secondHideKeyboard: HideKeyboardAction,
        thirdFragment: FragmentLambda,
        scannerState: ScannerState,
    ) : this(host, hideKeyboard, firstFragment, secondFragment, secondHideKeyboard, thirdFragment, scannerState, 3)

    /**
     * Fixes kind to 5 for the SearchRoute branch. State, manager and the first callback fill
     * f1..f3, the first action f4 and the second callback f5, then the navigator goes to f6 and
     * the second action to f7.
     */
    constructor(
        state: AccountEditPageUiState,
        manager: ConnectivityManager,
        firstCallback: AccountEditCallback,
        firstAction: AccountEditAction,
        secondCallback: AccountEditCallback,
        modifier: Modifier,
        navigator: AccountEditNavigator,
        secondAction: AccountEditAction,
        flags: Int,
    ) : this(state, manager, firstCallback, firstAction, secondCallback, navigator, secondAction, 5)

    /**
     * Fixes kind to 1 for EditProfileContent. Each function argument is cast to Lambda before it
     * is stored, so a function object that is not a Lambda subclass throws ClassCastException
     * here, at construction, rather than later in invoke.
     */
    constructor(
        modifier: Modifier,
        state: ProfileInputPageUiState,
        firstChange: Function1<*, *>,
        secondChange: Function1<*, *>,
        thirdChange: Function1<*, *>,
        fourthChange: Function1<*, *>,
        onBack: Function0<*>,
        flags: Int,
    ) : this(
        modifier,
        state,
        firstChange as Lambda<*>,
        secondChange as Lambda<*>,
        thirdChange as Lambda<*>,
        fourthChange as Lambda<*>,
        onBack as Lambda<*>,
        1
    )

    /**
     * Fixes kind to 9 for showDialog. onChange must be a Lambda subclass or the cast throws. The
     * field order matches the order in which the kind 9 branch passes the values to showDialog.
     */
    constructor(
        flag: Boolean?,
        modifier: Modifier,
        onChange: Function1<*, *>,
        alignment: Alignment,
        label: String,
        style: ToggleStyle,
        content: ComposableLambda,
        flags: Int,
    ) : this(flag, modifier, onChange as Lambda<*>, alignment, label, style, content, 9)

    /**
     * Takes kind from the caller instead of fixing it. The caller must choose a kind whose branch
     * in invoke casts f1..f7 to the types passed here, because a mismatch surfaces as
     * ClassCastException only when invoke runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Lambda<*>,
        fifth: Lambda<*>,
        sixth: Lambda<*>,
        seventh: Any?,
        flags: Int,
        kind: Int,
    ) : this(first, second, third, fourth, fifth, sixth, seventh, kind)

    /**
     * Fixes kind to 4. insets is stored as a Lambda, and that branch invokes it as a two-argument
     * function of Composer and Int whose result it casts to WindowInsets.
     */
    constructor(
        insets: Function2<*, *, *>,
        layerState: LayerTransformState,
        content: ComposableLambda,
        accessibility: AccessibilityHandler,
        onClick: Function0<*>,
        controller: PanelController,
        bottomContent: ComposableLambda,
    ) : this(insets as Lambda<*>, layerState, content, accessibility, onClick, controller, bottomContent, 4)

    /**
     * p1 and p2 have no single meaning. Composable branches read p1 as the Composer and, where
     * they can skip, p2 as an Int of changed flags, while kind 7 reads them as a Datadog context
     * and a batch writer. Fields are cast on every call, so wrong types fail here.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any kind outside 0 through 10 falls to the else branch and renders the pricing section.
        // An unknown kind therefore never fails in the when itself, only in that branch's casts.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // p2 is not read here. updateChangedFlags from the Compose runtime adjusts a fixed
                // constant, and the result is SearchScreen's changed flags, so they are the same
                // on every call regardless of the caller.
                val changed = updateChangedFlags(9)
                SearchScreen(
                    f1 as SearchCallbacks,
                    f2 as SearchInputHandler,
                    f3 as SearchInputHandler,
                    f4 as SearchInputHandler,
                    f5 as SearchClickHandler,
                    f6 as SearchClickHandler,
                    f7 as SearchClickHandler,
                    composer,
                    changed
                )
            }

            1 -> {
                val composer = p1 as Composer
                // Same shape as kind 0 with a different constant. The casts to function types
                // check only the function interface at runtime, so f3..f6 must be one-argument
                // functions and f7 a no-argument one.
                val changed = updateChangedFlags(7)
                EditProfileContent(
                    f1 as Modifier,
                    f2 as ProfileInputPageUiState,
                    f3 as (Any?) -> Unit,
                    f4 as (Any?) -> Unit,
                    f5 as (Any?) -> Unit,
                    f6 as (Any?) -> Unit,
                    f7 as () -> Unit,
                    composer,
                    changed
                )
            }

            2 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                // f3, f4 and f7 all hold ActivityActions, and f5 and f6 both hold
                // SettingToggleAction. Their positions, not their types, decide which
                // SettingsScreenRoute parameter each one fills.
                SettingsScreenRoute(
                    f1 as SettingsUiState,
                    f2 as SettingsActions,
                    f3 as ActivityActions,
                    f4 as ActivityActions,
                    f5 as SettingToggleAction,
                    f6 as SettingToggleAction,
                    f7 as ActivityActions,
                    composer,
                    changed
                )
            }

            3 -> {
                val composer = p1 as Composer
                // Skip rule: when p2 masked with 0xb equals 2 and the composer reports skipping,
                // the whole group is skipped. For example, p2 = 2 gives 2 and 0xb = 2, so the
                // group skips; p2 = 3 gives 3, so the body runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Besides itself, f1 supplies sheetOwner, scanOptions and errorHandler. These
                    // are read on every run, so each call sees the host's current values.
                    val host = f1 as ReadDeviceViewModel
                    val owner = host.sheetOwner
                    val f = f6 as FragmentLambda
                    val g = f2 as HideKeyboardAction
                    val fa = f3 as FragmentLambda
                    val fb = f4 as FragmentLambda
                    val gb = f5 as HideKeyboardAction
                    val errorHandler = host.errorHandler
                    // The fields go to scannerScreen in stored order f2..f7, with the host's
                    // sheetOwner in front and its scanOptions and errorHandler behind. 0x1000000
                    // is a fixed changed-flags value.
                    scannerScreen(
                        owner,
                        g,
                        fa,
                        fb,
                        gb,
                        f,
                        f7 as ScannerState,
                        host.scanOptions,
                        errorHandler,
                        composer,
                        0x1000000
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                // The mask here is 3, not 0xb. For example, p2 = 6 gives 6 and 3 = 2, so the group
                // skips while the composer is skipping; p2 = 4 gives 0, so the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // f1 is called as a composable with flags 0 to produce the insets, so it runs
                    // within this group each time the body runs. The modifier chain is full width,
                    // then insets padding, then the graphics layer.
                    val insets = (f1 as Function2<Composer, Int, *>).invoke(composer, 0) as WindowInsets
                    val insetsModifier = modifier.windowInsetsPadding(insets)
                    val layerState = f2 as LayerTransformState
                    // changedInstance compares by identity, so a new LayerTransformState object
                    // rebuilds the layer block even if it equals the old one. Otherwise the stored
                    // block is reused. Empty marks a slot with nothing stored yet, as on first
                    // composition.
                    val layerStateChanged = composer.changedInstance(layerState)
                    var layerBlock = composer.rememberedValue()
                    if (layerStateChanged || layerBlock == Composer.Empty) {
                        layerBlock = LayerTransformLambda(layerState, 15)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The remembered block is cast to a GraphicsLayerScope receiver lambda, so
                    // whatever sits in this slot must have that shape or the cast throws.
                    val layerModifier = insetsModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)

                    // Column node that holds the panel box and the bottom content.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Key hash, composition locals and the materialized modifier are captured
                    // before startReusableNode. The box below repeats these steps in the same
                    // order with its own values.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(layerModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Each startReusableNode must be matched by an endNode. This column node is
                    // closed by the final endNode, after the bottom content has run, so the box
                    // and the content of f7 both become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter runs on insertion, or when its value differs from the one
                    // remembered in the slot. On recomposition with equal values, nothing is
                    // reapplied. The four values occupy consecutive slots, so their order must
                    // stay fixed.
                    if (composer.inserting || composer.rememberedValue() != columnPolicy) {
                        composer.updateRememberedValue(columnPolicy)
                        composer.apply(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    }
                    if (composer.inserting || composer.rememberedValue() != columnLocals) {
                        composer.updateRememberedValue(columnLocals)
                        composer.apply(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    }
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    if (composer.inserting || composer.rememberedValue() != columnModifier) {
                        composer.updateRememberedValue(columnModifier)
                        composer.apply(columnModifier, ComposeUiNode.SetModifier)
                    }
                    val columnScope = ColumnScopeInstance
                    // This replace group wraps only the box node. It closes after the box's
                    // endNode and before f7 runs, which keeps group and node nesting balanced.
                    composer.startReplaceGroup(-1636564008)
                    val content = f3 as ComposableLambda
                    // Three strings are resolved by resource id through resolveString. They feed
                    // the semantics block and are among its change keys.
                    val description = resolveString(composer, 2131886809)
                    val firstLabel = resolveString(composer, 2131886810)
                    val secondLabel = resolveString(composer, 2131886812)
                    val alignElement = HorizontalAlignElement(Alignment.CenterHorizontally)
                    val accessibility = f4 as AccessibilityHandler
                    // The semantics block is rebuilt when any of six keys changes. Accessibility,
                    // both labels, onClick and description are compared by equality, and
                    // controller by identity through changedInstance. If none changed and a block
                    // is stored, the stored one is reused.
                    var semanticsChanged = composer.changed(accessibility) or composer.changed(firstLabel)
                    val onClick = f5 as () -> Unit
                    semanticsChanged = semanticsChanged or composer.changed(onClick) or composer.changed(secondLabel)
                    val controller = f6 as PanelController
                    semanticsChanged = semanticsChanged or composer.changedInstance(controller) or
                        composer.changed(description)
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = PanelSemanticsLambda(
                            accessibility,
                            firstLabel,
                            secondLabel,
                            description,
                            onClick,
                            controller,
                            2
                        )
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // semantics receives true as its first argument, which in Compose merges
                    // descendant semantics into this box. The align element centers the box
                    // horizontally inside the column.
                    val boxModifier = alignElement.semantics(true, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)

                    // Box node that wraps the main content.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The box policy aligns content to TopStart and does not propagate minimum
                    // constraints. Node setup repeats the column's steps and reuses the same node
                    // factory.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBox = composer.materializeModifier(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    if (composer.inserting || composer.rememberedValue() != boxPolicy) {
                        composer.updateRememberedValue(boxPolicy)
                        composer.apply(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    }
                    if (composer.inserting || composer.rememberedValue() != boxLocals) {
                        composer.updateRememberedValue(boxLocals)
                        composer.apply(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    }
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    if (composer.inserting || composer.rememberedValue() != materializedBox) {
                        composer.updateRememberedValue(materializedBox)
                        composer.apply(materializedBox, ComposeUiNode.SetModifier)
                    }
                    // content runs between the box's node start and its endNode, so whatever it
                    // emits becomes the box's children. It receives flags 0.
                    content.invoke(composer, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                    (f7 as ComposableLambda).invoke(columnScope, composer, 6)
                    // Closes the column. f7 was invoked just before this with ColumnScopeInstance
                    // and flags 6, so its content is placed in the column below the box.
                    composer.endNode()
                }
            }

            5 -> {
                val composer = p1 as Composer
                // As in the other forwarding branches, SearchRoute's changed flags come from
                // updateChangedFlags applied to a fixed constant, and p2 is not read.
                val changed = updateChangedFlags(2097217)
                SearchRoute(
                    f1 as AccountEditPageUiState,
                    f2 as ConnectivityManager,
                    f3 as AccountEditCallback,
                    f4 as AccountEditAction,
                    f5 as AccountEditCallback,
                    f6 as AccountEditNavigator,
                    f7 as AccountEditAction,
                    composer,
                    changed
                )
            }

            6 -> {
                val composer = p1 as Composer
                // f3 and f4 share the EventParams type. Swapping them at construction still
                // compiles, but it changes which ComposableNavHost parameter each one fills.
                val changed = updateChangedFlags(1)
                ComposableNavHost(
                    f1 as AppNavController,
                    f2 as AppNavigator,
                    f3 as EventParams,
                    f4 as EventParams,
                    f5 as NavEventHandler,
                    f6 as EventHandler,
                    f7 as EventSink,
                    composer,
                    changed
                )
            }

            7 -> {
                // Non-UI branch: p1 and p2 are the Datadog context and the batch writer. The
                // record is built and written within this single call.
                val datadogContext = p1 as DatadogContext
                val batchWriter = p2 as EventBatchWriter
                val feature = f1 as LogEventHandler
                // The thread name is read when invoke runs, so the record names the thread that
                // executes this lambda, not the thread that constructed it.
                val name = Thread.currentThread().name
                // f4 must be a boxed Long and f3 a LinkedHashMap. Any other type throws
                // ClassCastException before anything is written.
                val longValue = f4 as Long
                val s = f2 as String
                val map = f3 as LinkedHashMap<*, *>
                val s1 = f5 as String
                val session = f6 as HttpSession
                // Alongside the fields and the context, the fixed arguments 9, EmptyMetadata,
                // false and 16384 are passed, so they are the same for every record from this
                // branch.
                val record = buildLogEvent(
                    feature.logGenerator,
                    9,
                    s,
                    map,
                    EmptyMetadata,
                    longValue,
                    name,
                    datadogContext,
                    s1,
                    false,
                    session,
                    f7 as LogNetworkContext,
                    16384
                )
                // The record is written to the batch writer from p2 through the handler's own
                // logWriter. Nothing is returned or kept.
                feature.logWriter.write(batchWriter, record)
            }

            8 -> {
                val composer = p1 as Composer
                // Three DismissDialogAction and two DismissDialogCallback values travel by
                // position. The field order set at construction decides which showDismissDialog
                // parameter each one fills.
                val changed = updateChangedFlags(1)
                showDismissDialog(
                    f1 as DismissDialogState,
                    f2 as DialogConfig,
                    f3 as DismissDialogAction,
                    f4 as DismissDialogAction,
                    f5 as DismissDialogCallback,
                    f6 as DismissDialogAction,
                    f7 as DismissDialogCallback,
                    composer, changed
                )
            }

            9 -> {
                val composer = p1 as Composer
                // The content lambda in f7 is cast first, but the values are passed in constructor
                // order. The Boolean in f1 may be null and is passed on unchanged.
                val changed = updateChangedFlags(1597873)
                val sixthCb = f7 as ComposableLambda
                val flag = f1 as Boolean?
                val cb = f3 as (Any?) -> Unit
                val label = f5 as String
                showDialog(
                    flag, f2 as Modifier, cb, f4 as Alignment, label, f6 as ToggleStyle, sixthCb, composer, changed
                )
            }

            10 -> {
                val composer = p1 as Composer
                // Same skip rule as kind 3, with mask 0xb.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetState = f1 as RideSheetState
                    val state = f2 as RideUiState
                    // The location marker renders first. The later calls must keep their order,
                    // because each remember slot is read by position inside its replace group.
                    renderDeviceLocationMarker(8, state, composer, sheetState)

                    composer.startReplaceGroup(-433020654)
                    val viewModel = f3 as RideScreenViewModel
                    // Each click action wraps viewModel with a different code and is remembered in
                    // its own replace group. It is rebuilt only when viewModel changes by equality
                    // or the slot is still Empty, so callees otherwise receive the same instance.
                    val headerChanged = composer.changed(viewModel)
                    var headerSlot = composer.rememberedValue()
                    if (headerChanged || headerSlot == Composer.Empty) {
                        headerSlot = RideViewModelAction(viewModel, 3)
                        composer.updateRememberedValue(headerSlot)
                    }
                    val onHeaderClick = headerSlot as () -> Unit
                    composer.endReplaceGroup()
                    val kickboard = f4 as Kickboard
                    renderKickboardHeader(onHeaderClick, kickboard, composer, 0)

                    composer.startReplaceGroup(-433016708)
                    val actionsChanged = composer.changed(viewModel)
                    var actionsSlot = composer.rememberedValue()
                    if (actionsChanged || actionsSlot == Composer.Empty) {
                        actionsSlot = RideViewModelAction(viewModel, 8)
                        composer.updateRememberedValue(actionsSlot)
                    }
                    val onActionsClick = actionsSlot as () -> Unit
                    composer.endReplaceGroup()
                    // KickboardAction is built fresh on every run, unlike the remembered actions
                    // around it.
                    renderRideActions(onActionsClick, KickboardAction(kickboard, 1), sheetState, composer, 512)

                    composer.startReplaceGroup(-433010471)
                    val firstChanged = composer.changed(viewModel)
                    var firstSlot = composer.rememberedValue()
                    if (firstChanged || firstSlot == Composer.Empty) {
                        firstSlot = RideViewModelAction(viewModel, 9)
                        composer.updateRememberedValue(firstSlot)
                    }
                    val firstControl = firstSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-433008647)
                    val secondChanged = composer.changed(viewModel)
                    var secondSlot = composer.rememberedValue()
                    if (secondChanged || secondSlot == Composer.Empty) {
                        secondSlot = RideViewModelAction(viewModel, 10)
                        composer.updateRememberedValue(secondSlot)
                    }
                    val secondControl = secondSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-433002679)
                    // This slot has no change key. The StateToggleAction is created on first
                    // composition and reused afterwards, even if f6 later refers to another
                    // MutableState.
                    var thirdSlot = composer.rememberedValue()
                    val toggleState = f6 as MutableState<*>
                    if (thirdSlot == Composer.Empty) {
                        thirdSlot = StateToggleAction(toggleState, 13)
                        composer.updateRememberedValue(thirdSlot)
                    }
                    val thirdControl = thirdSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-433006755)
                    val device = f5 as DeviceController
                    // Both device actions key on f5 by equality and are rebuilt when it changes.
                    // Codes 0 and 1 create two separate actions on the same controller.
                    val fourthChanged = composer.changed(device)
                    var fourthSlot = composer.rememberedValue()
                    if (fourthChanged || fourthSlot == Composer.Empty) {
                        fourthSlot = DeviceAction(device, 0)
                        composer.updateRememberedValue(fourthSlot)
                    }
                    val fourthControl = fourthSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-433004669)
                    val fifthChanged = composer.changed(device)
                    var fifthSlot = composer.rememberedValue()
                    if (fifthChanged || fifthSlot == Composer.Empty) {
                        fifthSlot = DeviceAction(device, 1)
                        composer.updateRememberedValue(fifthSlot)
                    }
                    val fifthControl = fifthSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-433001450)
                    val sixthChanged = composer.changed(viewModel)
                    var sixthSlot = composer.rememberedValue()
                    if (sixthChanged || sixthSlot == Composer.Empty) {
                        sixthSlot = RideViewModelAction(viewModel, 11)
                        composer.updateRememberedValue(sixthSlot)
                    }
                    val sixthControl = sixthSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-432999884)
                    val seventhChanged = composer.changed(viewModel)
                    var seventhSlot = composer.rememberedValue()
                    if (seventhChanged || seventhSlot == Composer.Empty) {
                        seventhSlot = RideViewModelAction(viewModel, 4)
                        composer.updateRememberedValue(seventhSlot)
                    }
                    val seventhControl = seventhSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-432998176)
                    val eighthChanged = composer.changed(viewModel)
                    var eighthSlot = composer.rememberedValue()
                    if (eighthChanged || eighthSlot == Composer.Empty) {
                        eighthSlot = RideViewModelAction(viewModel, 5)
                        composer.updateRememberedValue(eighthSlot)
                    }
                    val eighthControl = eighthSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-432996156)
                    val ninthChanged = composer.changed(viewModel)
                    var ninthSlot = composer.rememberedValue()
                    if (ninthChanged || ninthSlot == Composer.Empty) {
                        ninthSlot = RideViewModelAction(viewModel, 6)
                        composer.updateRememberedValue(ninthSlot)
                    }
                    val ninthControl = ninthSlot as () -> Unit
                    composer.endReplaceGroup()

                    val navigator = f7 as RideNavigator
                    // RideDialogContent is rebuilt on every run, with codes 1, 2 and 3 for the
                    // controls, dialogs and finish calls, so those calls see new instances on each
                    // recomposition.
                    val controlsContent = RideDialogContent(navigator, kickboard, 1)
                    // The nine remembered actions are passed in the order they were built,
                    // followed by the sheet state and the content. 1073742208 is a fixed
                    // changed-flags value.
                    renderRideControls(
                        firstControl,
                        secondControl,
                        thirdControl,
                        fourthControl,
                        fifthControl,
                        sixthControl,
                        seventhControl,
                        eighthControl,
                        ninthControl,
                        sheetState,
                        controlsContent,
                        composer,
                        1073742208
                    )

                    composer.startReplaceGroup(-432988439)
                    // Like the third control, the dismiss action has no change key. It is built
                    // once from the same MutableState with a different code.
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot == Composer.Empty) {
                        dismissSlot = StateToggleAction(toggleState, 12)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDialogDismiss = dismissSlot as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-432987245)
                    val confirmChanged = composer.changed(viewModel)
                    var confirmSlot = composer.rememberedValue()
                    if (confirmChanged || confirmSlot == Composer.Empty) {
                        confirmSlot = RideViewModelAction(viewModel, 7)
                        composer.updateRememberedValue(confirmSlot)
                    }
                    val onDialogConfirm = confirmSlot as () -> Unit
                    composer.endReplaceGroup()
                    val dialogsContent = RideDialogContent(navigator, kickboard, 2)
                    renderRideDialogs(onDialogDismiss, onDialogConfirm, sheetState, dialogsContent, composer, 518)

                    composer.startReplaceGroup(-432979747)
                    // The finish action keys on f2 by equality, not on viewModel, so it is rebuilt
                    // when the ride state value changes.
                    val finishChanged = composer.changed(state)
                    var finishSlot = composer.rememberedValue()
                    if (finishChanged || finishSlot == Composer.Empty) {
                        finishSlot = RideStateAction(state, 1)
                        composer.updateRememberedValue(finishSlot)
                    }
                    val onFinish = finishSlot as () -> Unit
                    composer.endReplaceGroup()
                    renderRideFinish(onFinish, sheetState, RideDialogContent(navigator, kickboard, 3), composer, 64)
                    // The scaffold renders last, with the same sheet state and ride state the
                    // marker used at the start.
                    renderScaffold(64, state, composer, sheetState)
                }
            }

            else -> {
                val composer = p1 as Composer
                // Fallback for every kind not listed above. It forwards to renderPricingSection
                // with the same fixed-flags pattern, and p2 is not read.
                val changed = updateChangedFlags(1)
                renderPricingSection(
                    f1 as PricingUiState,
                    f2 as PricingRouter,
                    f3 as PricingPlan,
                    f4 as PricingAction,
                    f5 as PricingAction,
                    f6 as PricingAction,
                    f7 as AppNavigator,
                    composer,
                    changed
                )
            }
        }
    }
}
