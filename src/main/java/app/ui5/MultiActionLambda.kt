/*
 * Combines many small callbacks into one Function1. The mode set at construction picks a branch in
 * invoke, and each branch casts target, argument and the call's parameter to the types it needs.
 * The branches cover drag and wheel scroll dispatch, touch forwarding, map and logging callbacks,
 * port selection around a ride, opening a port fragment, a location permission check, sheet
 * content, insets listener setup, focus release, entry removal and placing laid-out items. Most
 * branches return Unit, but modes 4–6 return true and modes 12 and 15 return a
 * DisposableEffectResult. If the mode and the argument types don't match, the cast fails with
 * ClassCastException.
 */
package app.ui5

import app.model.City
import app.model.DestinationSelectType
import app.model.Port2
import app.location.RideEndSelectCurrentPort
import app.location.RidingChangeReturnPort
import app.location.InvokeWithRequest
import app.location.RunSuspendedTask
import app.location.RefreshTask
import app.location.SelectCurrentPortTask
import app.location.ProcessPortWithArgument
import app.location.LocationViewModel
import app.location.RidingType
import app.port.PortPageUiState
import app.port.InViewLogParam
import app.di.ComposeUtils
import app.analytics.LogParams
import app.util.bundle.Bundles
import app.compat.PermissionCompat
import app.util.text.StringOps
import jaltarex.JaltaRexFragment
import jaltarex.JaltaRexViewModel
import app.map.MapCallbackForwarder
import app.map.MapPermissionActions
import app.model2.AddressResult
import app.ui.dialog2.SheetActions
import app.ui.dialog2.ModalBottomSheetUiState
import app.ui.dialog2.ContentLambda
import analytics.events.EventBatchWriter
import analytics.context.DatadogContext
import analytics.events.EventLog
import app.ui.state.StateManager
import app.ui.text.ImageOptions
import app.account.ui2.StringChangeHandler
import kotlin.jvm.internal.Lambda
import app.ui.compose.ComposeState
import app.ui.compose.MutableState
import app.ui.dispatch.DisposableEffectResult
import app.ui.touch.TouchInteropFilter
import crypto.math.ImageOp
import app.ui.grid.Guide
import app.ui.layout.ListRenderer
import app.ui.unit.UnsignedLongValue
import app.ui.geometry.OffsetOps
import app.ui.placement.DrawScope
import app.ui.placement.Painter
import app.ui.focus.FocusRequesterHolder
import app.ui.insets.ReviewScreenDialog
import app.ui.viewcompat.InsetsListenerCompat
import app.ui.viewcompat.ViewInsetsCompat
import app.ui.list.LazyListState
import app.ui.composable.ComposableLambda

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class MultiActionLambda : Lambda, Function1<Any?, Any?> {
    /**
     * Picks the invoke branch; any value other than 0–15 falls through to the item-placement
     * branch.
     */
    val mode: Int
    /**
     * The receiver each branch works on, cast per mode; argument is its companion value and is
     * cast the same way.
     */
    val target: Any?
    val argument: Any?

    constructor(mode: Int, target: Any?, argument: Any?) : super(1) {
        this.mode = mode
        this.target = target
        this.argument = argument
    }
    
    /**
     * Mode 14: invoke releases the holder first and then runs the callback.
     */
    constructor(target: FocusRequesterHolder, argument: () -> Unit) : super(1) {
        this.mode = 14
        this.target = target
        this.argument = argument
    }
    
    /**
     * Mode 3: invoke calls target with this DatadogContext and the writer passed in at call time.
     */
    constructor(target: Function2<*, *, *>, argument: DatadogContext) : super(1) {
        this.mode = 3
        this.target = target
        this.argument = argument
    }

    /**
     * p1 is the value given at call time, and its type depends on the mode; modes 4–6, 8, 10, 12,
     * 14 and 15 ignore it.
     */
    override fun invoke(p1: Any?): Any? {
        val this_ = target
        val that = argument
        return when (mode) {
            0 -> {
                val dragState = that as DragState
                val position = (p1 as DragDelta).offset
                // The delta is copied with flag 1 for horizontal drags and flag 2 otherwise, so
                // the dispatched offset depends on orientation.
                val initial = if (dragState.orientation == FeedbackContent.Horizontal) {
                    OffsetOps.copy(position, 0.0f, 0.0f, 1)
                } else {
                    OffsetOps.copy(position, 0.0f, 0.0f, 2)
                }
                val swipeState = this_ as SwipeState
                val manager = swipeState.dragState
                // scrollSource is set before dispatch because the overscroll path passes
                // manager.scrollSource to applyToScroll.
                manager.scrollSource = 1
                val blockingDispatcher = manager.overscroll
                // Overscroll is used only when the scrollable can move in at least one direction;
                // with no strategy, or stuck at both ends, the offset goes straight to
                // DragState.dispatchScroll.
                if (blockingDispatcher != null && (manager.scrollable.canScrollForward() || manager.scrollable.canScrollBackward())) {
                    blockingDispatcher.applyToScroll(initial, manager.scrollSource, manager.performScroll)
                } else {
                    DragState.dispatchScroll(manager, manager.scrollScope, initial, 1)
                }
                Unit
            }
            1 -> {
                val number = p1 as Number
                val long = number.toLong()
                val chipState = this_ as ChipError
                // Takes the accumulated delta and zeroes the field before the callback runs, so
                // anything added during the callback starts a new sum; for example, pendingDelta
                // 12.5 is passed on as 12.5 and the field becomes 0.
                val wheelSum = chipState.pendingDelta
                chipState.pendingDelta = 0.0f
                val callback = that as Function1<Float, Any?>
                callback.invoke(wheelSum)
                Unit
            }
            2 -> {
                val event = p1 as MotionEvent
                val state = that as TouchInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only the down event records its outcome, setting
                // touchState to 2 if the handler consumed it and 3 if not.
                if (event.actionMasked == 0) {
                    // onTouchEvent is lateinit and throws if it was never set
                    val peek = state.onTouchEvent
                    val consumed = peek.invoke(event) as Boolean
                    val touchResult = if (consumed) 2 else 3
                    (this_ as ImageOp).touchState = touchResult
                } else {
                    // Every other event is forwarded and its return value is ignored.
                    val peek = state.onTouchEvent
                    peek.invoke(event)
                }
                Unit
            }
            3 -> {
                val dispatcher = p1 as EventBatchWriter
                val callback = this_ as Function2<DatadogContext, EventBatchWriter, Any?>
                // The DatadogContext goes first, then the writer received at call time.
                callback.invoke(that as DatadogContext, dispatcher)
                Unit
            }
            4 -> {
                val callback = this_ as MapCallbackForwarder
                val city = that as City
                callback.invoke(city)
                // The map callbacks ignore p1 and return true rather than Unit; modes 5 and 6
                // differ only in the value they forward.
                true
            }
            5 -> {
                val callback = this_ as MapCallbackForwarder
                val port = that as Port2
                callback.invoke(port)
                true
            }
            6 -> {
                val callback = this_ as MapCallbackForwarder
                val address = that as AddressResult
                callback.invoke(address)
                true
            }
            7 -> {
                val port = p1 as Port2
                val state = that as ComposeState
                val uiState = state.getValue() as PortPageUiState
                val viewModel = this_ as LocationViewModel
                val type = uiState.selectMode
                // The checks run in order. A port whose availableCount is at most 0 takes this
                // branch first unless the mode is one of the two return-port modes; for example,
                // RidingType with availableCount 0 launches InvokeWithRequest and never records
                // CHANGE_ARRIVAL.
                if (type != RideEndSelectCurrentPort && type != RidingChangeReturnPort && uiState.port.availableCount <= 0) {
                    viewModel.viewModelScope.launch(block = InvokeWithRequest(viewModel, uiState, null))
                } else if (type == RidingChangeReturnPort) {
                    // When changing the return port mid-ride, the tapped port is not used here;
                    // only RunSuspendedTask is launched.
                    viewModel.viewModelScope.launch(block = RunSuspendedTask(viewModel, null))
                } else if (type == RidingType) {
                    // Records the new destination as CHANGE_ARRIVAL before launching the refresh.
                    viewModel.destinationTracker.onDestinationSelected(port, DestinationSelectType.CHANGE_ARRIVAL)
                    viewModel.viewModelScope.launch(block = RefreshTask(viewModel, null))
                } else if (type == RideEndSelectCurrentPort) {
                    viewModel.viewModelScope.launch(block = SelectCurrentPortTask(viewModel, null))
                } else {
                    // In every other mode, the result depends on whether the ride store has a
                    // current ride.
                    val currentRideId = viewModel.rideStore.currentRide()
                    if (currentRideId == null) {
                        viewModel.destinationTracker.onDestinationSelected(port, DestinationSelectType.FIRST)
                        viewModel.updateRoute(null)
                        // endPort is set on the LocationViewModel that receives onPortSelected,
                        // not necessarily on viewModel; that model is then refreshed and updated
                        // in that order.
                        val parent = viewModel.onPortSelected.receiver as LocationViewModel
                        parent.portSelection.endPort.setValue(port)
                        parent.refresh()
                        parent.update()
                    } else {
                        viewModel.destinationTracker.onDestinationSelected(port, DestinationSelectType.ARRIVAL)
                        viewModel.destinationTracker.onArrivalSelected()
                        
                        val scannerStatus = viewModel.scanner
                        // With a current ride, the ride starts right away when the scanner is
                        // ready; otherwise the port is handed to ProcessPortWithArgument in the
                        // view model's scope.
                        if (scannerStatus.isReady()) {
                            viewModel.startRide(endPort = port)
                        } else {
                            viewModel.viewModelScope.launch(block = ProcessPortWithArgument(port, viewModel, null))
                        }
                    }
                }
                Unit
            }
            8 -> {
                val fragmentManager = this_ as FragmentManager
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                // Four fixed values are set on the transaction before the fragment is created and
                // added.
                transaction.d = 2130772012
                transaction.e = 2130772015
                transaction.f = 2130772014
                transaction.g = 2130772013
                val state = that as JaltaRexViewModel
                val uiState = state.arguments()
                val fragment = JaltaRexFragment()
                // The port from the view model's arguments is passed to the fragment under the key
                // arg_port, and the fragment is placed into android.R.id.content.
                fragment.setArguments(Bundles.fromPairs(Pair("arg_port", uiState.port)))
                transaction.d(android.R.id.content, fragment, null, 1)
                transaction.c(JaltaRexFragment::class.java.simpleName)
                transaction.h()
                Unit
            }
            9 -> {
                val param = p1 as InViewLogParam
                val viewModel = this_ as JaltaRexViewModel
                val state = that as ComposeState
                val uiState = state.getValue() as PortPageUiState
                // list_no is one-based, so index 0 is logged as 1 and index 4 as 5.
                val position = param.index + 1
                val internalLogger = viewModel.logger
                val eventHandler = uiState.port.id
                
                val extraMap = ComposeUtils.mapOfPairs(
                    LogParams.checkedPair(eventHandler, "portId", "port_id", eventHandler),
                    Pair("list_no", position)
                )
                
                // The swipe_port_image event carries the port id and list number and is sent
                // through the logger's tracker.
                val eventLog = EventLog("swipe_port_image", extraMap, 0)
                internalLogger.tracker().send(eventLog)
                Unit
            }
            10 -> {
                val context = this_ as Context
                // 0 is PackageManager.PERMISSION_GRANTED; any other result runs onDenied instead
                // of onGranted.
                val permissionGranted = PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val actions = that as MapPermissionActions
                if (permissionGranted) {
                    (actions.onGranted as Function0<*>).invoke()
                } else {
                    (actions.onDenied as Function0<*>).invoke()
                }
                Unit
            }
            11 -> {
                val scope = p1 as LazyListState
                val uiState = this_ as ModalBottomSheetUiState
                val actions = that as SheetActions
                // Adds exactly one lazy list item, keyed content, whose body wraps ContentLambda
                // mode 0 around the sheet state and actions.
                val contentLambda = ContentLambda(0, uiState, actions)
                val lambda = ComposableLambda(true, 248070004, contentLambda)
                LazyListState.item(scope, "content", lambda, 2)
                Unit
            }
            12 -> {
                val composition = this_ as ReviewScreenDialog
                // accessCount counts how many times this branch has run for the composition, so
                // only the call that sees 0 does the setup below.
                val existingTag = composition.accessCount
                val view = that as View
                // The first user installs the insets listener on the view
                if (existingTag == 0) {
                    val views = ViewInsetsCompat.listeners
                    val listener = composition.insetsListener
                    InsetsListenerCompat.setOnApplyInsetsListener(view, listener)
                    // Insets are requested now only if the view is already attached; the same
                    // listener is also registered for attach-state changes and as the animation
                    // callback.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewInsetsCompat.setAnimationCallback(view, listener)
                }
                composition.accessCount++
                val result = DisposableEffectResult(14, composition, view)
                // The returned DisposableEffectResult is built with 14, the composition and the
                // view.
                result
            }
            13 -> {
                val uiState = p1 as ImageOptions
                val padding = this_ as String
                val text = that as StringChangeHandler
                // Example: a previous value abc (length 3) and new text abc/ (length 4) gives abc.
                // Deleting from abc// to abc/ keeps abc/ because the text got shorter. Typing /
                // into an empty value gives an empty string.
                val padSize = padding.length
                val targetLength = uiState.content.text.length
                
                val uri = uiState.content.text
                // Drops a trailing slash once the text grew past the previous value
                val replacement = if (padSize < targetLength && StringOps.takeLast(1, uri) == "/") {
                    uri.substring(0, uri.length - 1)
                } else {
                    uri
                }
                text.invoke(replacement)
                Unit
            }
            14 -> {
                val holder = this_ as FocusRequesterHolder
                // The holder is released before the callback runs, so the callback sees it already
                // released.
                holder.release()
                val callback = that as Function0<*>
                callback.invoke()
                Unit
            }
            15 -> {
                val manager = this_ as StateManager
                // The entry is removed when this runs, and the returned DisposableEffectResult
                // carries the manager and that same entry.
                manager.entries.remove(that)
                val result = DisposableEffectResult(15, manager, that)
                result
            }
            else -> {
                // Any mode not handled above places laid-out items: every Guide in target is
                // walked, and each of its Painters is placed at its stored offset.
                val drawScope = p1 as DrawScope
                val segments = this_ as ArrayList<*>
                val count = segments.size
                for (i in 0 until count) {
                    val segment = segments[i] as Guide
                    // A mainAxisSize of Int.MIN_VALUE marks a Guide that has not been positioned
                    // yet, so placement stops with an exception.
                    if (segment.mainAxisSize == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    
                    val images = segment.items
                    val imageCount = images.size
                    for (j in 0 until imageCount) {
                        val image = images[j] as Painter
                        // offsets stores x and y pairs, so item j reads entries 2j and 2j+1; item
                        // 1, for example, uses 2 and 3.
                        val scaledPos = segment.offsets
                        val x = scaledPos[j * 2]
                        val y = scaledPos[j * 2 + 1]
                        
                        var pos = ListRenderer.pack(x, y)
                        
                        val offsetVec = segment.reverse
                        val rotate = segment.vertical
                        val width = segment.mainAxisSize
                        
                        // Mirror the position along the main axis when reversed
                        if (offsetVec) {
                            // Reversed Guides are mirrored along the main axis, reading the high
                            // 32 bits as x and the low 32 bits as y. Vertical Guides keep x and
                            // set y to mainAxisSize minus y minus height; horizontal ones set x to
                            // mainAxisSize minus x minus width and keep y. For example,
                            // mainAxisSize 100, x 10 and width 30 give x 60.
                            val newX = if (rotate) {
                                (pos shr 32).toInt()
                            } else {
                                val totalW = width - (pos shr 32).toInt() - (if (rotate) image.height else image.width)
                                totalW
                            }
                            val newY = if (rotate) {
                                val totalH = width - (pos and 0xffffffffL).toInt() - (if (rotate) image.height else image.width)
                                totalH
                            } else {
                                (pos and 0xffffffffL).toInt()
                            }
                            
                            pos = ListRenderer.pack(newX, newY)
                        }
                        
                        // The Guide's own offset is added after mirroring, so that offset is never
                        // reversed.
                        val offset = UnsignedLongValue.plus(pos, segment.offset)
                        // Vertical Guides are placed with placeWithLayer and horizontal ones with
                        // place.
                        if (rotate) {
                            DrawScope.placeWithLayer(drawScope, image, offset)
                        } else {
                            DrawScope.place(drawScope, image, offset)
                        }
                    }
                }
                (that as MutableState).getValue()
                Unit
            }
        }
    }
}
