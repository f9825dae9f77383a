/*
 * ContentLambda is one three-argument function whose kind field selects which of six bodies runs.
 * Kinds 0, 1, 2, 3 and the default branch emit Compose content, while kind 4 returns a Float snap
 * bound chosen from a velocity and two candidate bounds. The state and arg fields carry each
 * kind's inputs and are cast only when invoked, so a kind paired with the wrong state or arg
 * throws ClassCastException at that point. The composable kinds read change flags from the third
 * argument and skip their group when nothing changed. Otherwise every group they open is closed by
 * a matching end call.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import prohibition.guide.ComposeLambda
import composable.ComposableLambda
import composable.ComposableLambdas
import content.RideHelpSheet
import app.types.ThemeHelpers
import controller.SheetController
import app.search.DispatchFunction0
import fling.ScoreComparator
import function.TriFunction
import gestures.Orientation
import kotlin.jvm.internal.Lambda
import layout.BottomSheetScope
import layout.BoxLayout
import layout.ButtonScope
import lazy.LazyItemScope
import app.ui.components.BaseDecoder
import app.graphics.Button2
import material.ContentColors
import navigation.ScreenNavigator
import node.ComposeNodeSetters
import app.ekyc.flow.ComposeFunctions
import pager.PagerState
import pager.PagerStateHolder
import app.ui.dispatch.ReceiverActionAdapter
import runtime.ComposeUtils
import runtime.ComposerEmpty
import runtime.ComposerImpl
import app.callelin.PlanUiUtils
import app.ui.components4.ButtonSizeProperty
import app.ui.components5.ComposableStyles
import topbar.ZeroLayout
import drabemex.DrabeMexScreen
import ui.DensityScope
import ui.ModifierCompanion
import ui.ModifierFactory
import unit.LayoutDirection
import app.ui.sheet.SheetTranslation

// kind selects which composable body (or snap calculation) this lambda runs
class ContentLambda(
    val kind: Int,
    val state: Any?,
    val arg: Any?,
) : Lambda(3), TriFunction {

    /**
     * Builds kind 5, which has no case of its own and so runs the else branch: an icon button tied
     * to this navigator and click callback.
     */
    constructor(state: ScreenNavigator?, function: Function0<Unit>?) : this(5, state, function as Lambda?)

    /**
     * Returns Unit for every composable kind and a Float for kind 4; any kind outside 0..4 falls
     * to the else branch.
     */
    @Override
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                // The 0x51 mask checks the change flags: when only the 16 bit is set among those
                // bits and the composer is skipping, the group is skipped. Example: i = 16 gives
                // 16 and may skip, while i = 17 gives 17 and always recomposes.
                if ((i and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    val measurePolicy = BoxLayout.measurePolicy(DensityScope.alignment, false)
                    val composerImpl = composer as ComposerImpl
                    // The key hash and the composition local map are captured before the node
                    // starts, because both are written into that node below.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.factory
                    // The reusable node must start first; it is then created on first insertion or
                    // reused otherwise, and the updateNode calls that follow act on this node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged hash costs no write on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeFunctions.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, materialized, ComposeNodeSetters.setModifier)
                    // Header and body go into the same box node, and the loading overlay is added
                    // after them.
                    ScreenState.header(composer, 6)
                    val uiState = state as BrarobexModalBottomSheetUiState
                    ScreenState.body(uiState, arg as Actions, composer, 392)
                    composerImpl.startReplaceGroup(-2131438864)
                    // The overlay shows only while isLoading is true, yet the replace group is
                    // opened and closed on both paths so the group structure stays the same.
                    if (uiState.isLoading) {
                        BaseDecoder.loadingOverlay(null, false, composer, 0, 3)
                    }
                    // end(false) closes the replace group opened above, and end(true) closes the
                    // node started by startReusableNode.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The current sheet state may be null, and each subtype below selects a
                    // different sheet body.
                    val value = (state as SheetController).sheetState.value as FlagState?
                    val empty = ComposerEmpty.value
                    val actions = this.arg as ModalBottomSheetActions
                    // Each branch opens a replace group with its own key, so switching state
                    // replaces the previous sheet content instead of updating it in place.
                    when (value) {
                        is ForCycleState -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(394457277)
                            composerImpl.startReplaceGroup(844010849)
                            val controller = state as SheetController
                            // The dismiss callback is rebuilt only when the controller changes or
                            // nothing is stored yet, so later recompositions pass the same
                            // function instance.
                            val changed = composerImpl.changed(controller)
                            var remembered = composerImpl.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = ReceiverActionAdapter(0, controller, SheetController::class.java, "dismiss", "dismiss()V", 0, 24)
                                composerImpl.updateRememberedValue(remembered)
                            }
                            val function = remembered as () -> Unit
                            // The first end closes the remember group, and the end after the sheet
                            // call closes the branch group.
                            composerImpl.end(false)
                            ThemeHelpers.cycleSheet(0, actions.content.primary, composerImpl, function)
                            composerImpl.end(false)
                        }
                        is ForKickboardState -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(394744089)
                            composerImpl.startReplaceGroup(844021281)
                            val controller = state as SheetController
                            val changed = composerImpl.changed(controller)
                            var remembered = composerImpl.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = ReceiverActionAdapter(0, controller, SheetController::class.java, "dismiss", "dismiss()V", 0, 25)
                                composerImpl.updateRememberedValue(remembered)
                            }
                            val function = remembered as () -> Unit
                            composerImpl.end(false)
                            // The kickboard sheet passes true together with the kickboard content.
                            SheetTranslation.vehicleSheet(true, function, actions.content.kickboard, composerImpl, 6)
                            composerImpl.end(false)
                        }
                        is ForVehicleState -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(395061622)
                            composerImpl.startReplaceGroup(844031553)
                            val controller = state as SheetController
                            val changed = composerImpl.changed(controller)
                            var remembered = composerImpl.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = ReceiverActionAdapter(0, controller, SheetController::class.java, "dismiss", "dismiss()V", 0, 26)
                                composerImpl.updateRememberedValue(remembered)
                            }
                            val function = remembered as () -> Unit
                            composerImpl.end(false)
                            // The vehicle sheet reuses vehicleSheet but passes false and the
                            // primary content.
                            SheetTranslation.vehicleSheet(false, function, actions.content.primary, composerImpl, 6)
                            composerImpl.end(false)
                        }
                        is RideHelpState -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(395372180)
                            composerImpl.startReplaceGroup(844040289)
                            val controller = state as SheetController
                            val changed = composerImpl.changed(controller)
                            var remembered = composerImpl.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = ReceiverActionAdapter(0, controller, SheetController::class.java, "dismiss", "dismiss()V", 0, 27)
                                composerImpl.updateRememberedValue(remembered)
                            }
                            val function = remembered as () -> Unit
                            composerImpl.end(false)
                            // Ride help receives the rideHelp content and the remembered dismiss
                            // callback.
                            RideHelpSheet.content(0, actions.content.rideHelp, composerImpl, function)
                            composerImpl.end(false)
                        }
                        is TrafficRuleIntroState -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(395658031)
                            // The traffic rule intro takes no dismiss callback, so this branch
                            // skips the remember step.
                            DrabeMexScreen.instance.content(actions.trafficRule, null, composerImpl, 384)
                            composerImpl.end(false)
                        }
                        is BrarobexWarningState -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(395870071)
                            // The warning branch shows linkScreen without any of the sheet
                            // actions.
                            ScreenState.linkScreen.show(null, composerImpl, 48)
                            composerImpl.end(false)
                        }
                        null -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(395950299)
                            // A null state still emits a box, so the sheet always has a child
                            // node.
                            BoxLayout.box(c_2.o(ModifierCompanion, 1), composerImpl, 6)
                            composerImpl.end(false)
                        }
                        else -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startReplaceGroup(396014035)
                            // Any other state emits nothing but still opens and closes its own
                            // group.
                            composerImpl.end(false)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                // When the 0xe bits of i are clear, the composer is asked whether scope changed,
                // adding 4 if it did and 2 if not. Example: i = 16 with an unchanged scope gives
                // dirty 18, and 18 masked by 0x5b is 18, so the group may skip.
                val dirty = if ((i and 0xe) == 0) i or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else i
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the state's contentColor as the local content color around a
                    // composable lambda that runs arg with this button scope.
                    ComposeUtils.provide(ContentColors.localContentColor.provides((state as ButtonSizeProperty).contentColor), ComposableLambdas.composableLambda(932803152, composer, ComposeLambda(27, this.arg as ComposableLambda, scope)), composer, 56)
                }
                return Unit
            }
            3 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                val dirty = if ((i and 0xe) == 0) i or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else i
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Works like kind 2, but wraps arg as a TriFunction, uses ComposeLambda kind
                    // 28 and a different group key.
                    ComposeUtils.provide(ContentColors.localContentColor.provides((state as ButtonSizeProperty).contentColor), ComposableLambdas.composableLambda(-915010390, composer, ComposeLambda(28, this.arg as TriFunction, scope)), composer, 56)
                }
                return Unit
            }
            4 -> {
                // picks the snap bound from the fling velocity and the drag offset
                val floatValue = (p1 as Number).toFloat()
                var floatValue1 = (p2 as Number).toFloat()
                val floatValue2 = (p3 as Number).toFloat()
                val pagerState = state as PagerStateHolder
                val orientation = pagerState.layoutInfo().orientation
                val vertical = Orientation.Vertical
                val forward: Int
                // Forward is 1 when the pager scrolls forward on screen: vertical pagers and
                // left-to-right layouts use isScrollingForward as it is, and right-to-left layouts
                // invert it.
                if (orientation == vertical) {
                    forward = if (PlanUiUtils.isScrollingForward(pagerState)) 1 else 0
                } else {
                    val ltr = LayoutDirection.Ltr
                    forward = if ((this.arg as LayoutDirection) == ltr) {
                        if (PlanUiUtils.isScrollingForward(pagerState)) 1 else 0
                    } else {
                        if (PlanUiUtils.isScrollingForward(pagerState)) 0 else 1
                    }
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // The offset is the drag delta measured in pages, and a zero page size yields 0
                // instead of a division by zero. Example: a delta of 150 with a page size of 100
                // gives 1.5.
                val offset = if (pageSize == 0) 0.0f else PlanUiUtils.dragGestureDelta(pagerState) / pageSize
                // The overflow is the fractional part and keeps its sign, because toInt truncates
                // toward zero: 1.5 gives 0.5, and -1.3 gives -0.3.
                val overflow = offset - offset.toInt()
                val density = pagerState.density
                // Direction is 0 when the velocity's magnitude is below minFlingVelocity in
                // pixels, 1 when the velocity is positive and 2 when it is negative.
                val direction = if (Math.abs(floatValue) < density.toPx(ScoreComparator.minFlingVelocity)) 0 else if (floatValue > 0.0f) 1 else 2
                if (direction == 0) {
                    // Without a fling, more than half a page of fractional drag selects the second
                    // bound, but only when scrolling forward.
                    if (Math.abs(overflow) > 0.5f) {
                        if (forward == 1) floatValue1 = floatValue2
                    } else if (Math.abs(offset) >= Math.abs(Math.min(pagerState.density.toPx(PagerState.positionThreshold), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())) {
                        if (forward == 1) floatValue1 = floatValue2
                    } else if (Math.abs(floatValue1) < Math.abs(floatValue2)) {
                        // the first bound stays selected
                    } else {
                        // Below both thresholds the bound nearer to zero wins, and a tie goes to
                        // the second bound because the comparison above is strict.
                        floatValue1 = floatValue2
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        floatValue1 = 0.0f
                    }
                } else {
                    // A positive fling always selects the second bound.
                    floatValue1 = floatValue2
                }
                // The chosen bound is returned boxed as the lambda's result.
                return floatValue1
            }
            else -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else if ((state as ScreenNavigator).current() == ZeroLayout.initial) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-501921193)
                    val onClick = this.arg as Lambda
                    // The click handler is wrapped in DispatchFunction0 and rebuilt only when
                    // onClick changes or nothing is stored yet.
                    val changed = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === ComposerEmpty.value) {
                        remembered = DispatchFunction0(onClick as () -> Unit, 18)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composerImpl.end(false)
                    // The icon button gets the remembered click handler and
                    // ComposableStyles.iconContent as its content.
                    Button2.iconButton(function, null, false, null, ComposableStyles.iconContent, composerImpl, 196608, 30)
                }
                return Unit
            }
        }
    }
}
