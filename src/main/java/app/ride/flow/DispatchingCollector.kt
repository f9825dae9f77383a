/*
 * Runs one of many per-value handlers selected by the integer kind, with primary and secondary
 * cast to whatever objects that handler expects, so a kind paired with the wrong arguments fails
 * only at run time with a ClassCastException. Some kinds wrap another FlowCollector and forward
 * values after skipping, filtering, recording failures or running an action; others react directly
 * to interactions, payment, screen and result events, camera commands and sheet changes. Mutable
 * state such as counters, flags and lists lives in the Ref holders and collections passed in, not
 * in this class. Map camera handlers suspend through an animation plus a fixed delay before emit
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ride.flow

import android.app.Activity
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.bluetooth.BluetoothStatus
import app.catalog.ItemPager
import app.catalog.ItemPagerActions
import app.location.LocationTracker
import app.model.DeviceLocation
import app.model.RideInfo
import app.navigation.NavigationOptions
import app.navigation.core.Navigator
import app.payment.setup.NextActionRequired
import app.payment.setup.PaymentSetupEvent
import app.payment.setup.SetupCompleted
import app.payment.ui.PaymentCallbacks
import app.render.RenderState
import app.render.Renderer
import app.render.view.RenderView
import app.ride.callback.DeviceFoundCallback
import app.ride.home.CameraCommand
import app.ride.home.Map2UiState
import app.ride.map.MapFocus
import app.ride.map.MapViewModel
import app.ride.map.SheetPresenter
import app.ride.navigation.CloseScreen
import app.ride.navigation.Destinations
import app.ride.navigation.OpenScreen
import app.ride.navigation.ScreenEvent
import app.ride.result.ResultClosed
import app.ride.result.ResultEvent
import app.ride.result.ResultRetry
import app.ride.retry.RetryAction
import app.ride.sheet.BleSuccessSheet
import app.ride.sheet.BottomSheetType
import app.settings.PreferenceKeys
import app.settings.StoredText
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import sc.luup.luup_android.data.repository.BleDeviceRepository

/**
 * A FlowCollector shared by several collection sites. [kind] selects what is done with each
 * emitted value; [primary] and [secondary] carry the values that site works with.
 */
class DispatchingCollector(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 5 collector, which runs the action on each value before passing that value to
     * the downstream collector.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(5, downstream, action)

    /**
     * Builds a kind 3 collector, which stores the first value that passes the predicate in the
     * result holder and then aborts the flow.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(3, predicate, result)

    // Sends START downstream once, on the first positive subscription count.
    suspend fun handleSubscriptionCount(count: Int) {
        // Zero or negative counts never start anything, so START waits until the first subscriber
        // appears.
        if (count <= 0) {
            return
        }
        val started = primary as Ref.BooleanRef
        // The shared flag makes later positive counts no-ops: for counts 0, 2, 1, 3, START is sent
        // only on the 2.
        if (started.element) {
            return
        }
        // The flag is set before the suspending emit, so a count that arrives while START is still
        // being sent does not send it twice.
        started.element = true
        (secondary as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }

    suspend fun onMapStateChanged() {
        when (kind) {
            // Waits until the presenter is idle before resolving, so the sheet is chosen from
            // current state and not shown over one that is still changing.
            15 -> {
                (primary as SheetPresenter).awaitIdle()
                val viewModel = secondary as MapViewModel
                // A ride reference that is empty counts as having no ride, and this flag is one
                // input to the sheet choice.
                val noRide = ((viewModel.rideHolder.content as app.ride.map.RideContent).info as RideInfo).reference.isEmpty()
                val sheet = viewModel.sheetResolver.resolve(viewModel.vehicleState, viewModel.map2UiState, noRide)
                // A null result means no sheet fits the current state, and nothing is shown.
                if (sheet != null) {
                    (primary as SheetPresenter).show(sheet)
                }
            }
            else -> {
                // Any kind other than 15 that calls this method takes this branch, which moves the
                // camera to the user.
                val uiState = primary as Map2UiState
                // Only follows the user while the map is focused on the current location.
                if (uiState.focus() != MapFocus.CURRENT_LOCATION) {
                    return
                }
                // With no known user position the camera is left where it is.
                val position = uiState.userPosition() ?: return
                val cameraState = secondary as CameraPositionState
                // Zoom is fixed at 17 while tilt and bearing are copied from the current camera,
                // so only the target and zoom change.
                val update = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(position.toLatLng(), 17.0f, cameraState.position.tilt, cameraState.position.bearing)
                )
                cameraState.animate(update, 200)
                // The extra 200 ms wait keeps emit suspended, so the next value is handled no
                // sooner than this delay after the animation call returns.
                delay(200L)
            }
        }
    }

    suspend fun recenterOnLocation(enabled: Boolean) {
        // Does nothing until the tracker has a location, so early values are dropped and not
        // queued.
        val location = (primary as LocationTracker).location.value as DeviceLocation? ?: return
        val cameraState = secondary as CameraPositionState
        // Uses zoom 17.8, a little closer than the 17 used for following the user, and keeps the
        // current tilt and bearing.
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(location.latitude, location.longitude), 17.8f, cameraState.position.tilt, cameraState.position.bearing)
        )
        cameraState.animate(update, 200)
        delay(200L)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Tracks active hover/focus/press interactions as a bit set (focus 1, hover 2, press 4).
            0 -> {
                // The list holds the interactions still open; each end event removes the start
                // event it refers to, so the list matches what is active now.
                val interaction = value as Interaction
                val interactions = primary as MutableObjectList<Interaction>
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Flags are rebuilt from the whole list on each value, so they never drift from
                // the list; an open hover plus an open press gives 2 or 4 = 6.
                var flags = 0
                val holder = secondary as InteractionStateHolder
                interactions.forEach {
                    if (it is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (it is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (it is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                holder.state.setFlags(flags)
            }
            // Forwards the value and records any failure before rethrowing it.
            1 -> try {
                (primary as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (secondary as Ref.ObjectRef<Throwable?>).element = e
                // Rethrowing keeps the failure visible to the collector, while the stored
                // Throwable lets the code that created this collector see it after collection
                // ends.
                throw e
            }
            // Skips the first value, forwards the rest.
            2 -> {
                // The shared counter only grows from 0 to 1: the first value is counted and
                // dropped, and every later value is forwarded unchanged.
                val skipped = primary as Ref.IntRef
                val count = skipped.element
                if (count >= 1) {
                    (secondary as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            // Stores the first value that matches the predicate and stops the flow.
            3 -> if ((primary as suspend (Any?) -> Boolean)(value)) {
                (secondary as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector, so the collecting call can tell its own
                // abort apart from others and return the stored value.
                throw AbortFlowException(this)
            }
            // Handles values just as kind 3 does: the first match is stored and the flow is
            // aborted.
            4 -> if ((primary as suspend (Any?) -> Boolean)(value)) {
                (secondary as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            // Runs the action, then forwards the value.
            5 -> {
                // The action finishes before the value moves on, so the downstream collector sees
                // each value only after the action has run for it.
                val downstream = primary as FlowCollector<Any?>
                (secondary as suspend (Any?) -> Unit)(value)
                downstream.emit(value)
            }
            // Each value is a subscriber count; see handleSubscriptionCount for the start-once
            // rule.
            6 -> handleSubscriptionCount((value as Number).toInt())
            7 -> {
                val event = value as PaymentSetupEvent
                // NextActionRequired hands its client secret to the payment launcher and
                // SetupCompleted runs the completion callback; other setup events are ignored.
                if (event is NextActionRequired) {
                    (primary as PaymentLauncher).handleNextActionForSetupIntent(event.clientSecret)
                } else if (event is SetupCompleted) {
                    ((secondary as PaymentCallbacks).onCompleted as () -> Unit).invoke()
                }
            }
            // Animates only vertical jumps; other moves snap to the target.
            8 -> {
                val target = value as Offset
                val animatable = primary as Animatable<Offset, *>
                // Example: moving from (0, 10) to (50, 10) snaps, while (0, 10) to (0, 40)
                // animates; an unspecified offset on either side also snaps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (secondary as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            9 -> {
                val event = value as ScreenEvent
                // CloseScreen runs the close callback, OpenScreen moves to the NEXT destination
                // with default options, and any other event does nothing.
                if (event is CloseScreen) {
                    (primary as () -> Unit).invoke()
                } else if (event is OpenScreen) {
                    val route = Destinations.NEXT.route as String
                    (secondary as Navigator).navigate(route, NavigationOptions.DEFAULT)
                }
            }
            10 -> {
                val state = value as RenderState
                // Each new state is rendered into the same view passed in as secondary.
                val view = secondary as RenderView
                (primary as Renderer).render(view, state)
            }
            11 -> {
                val interaction = value as Interaction
                val instance = primary as L0.a_2
                // Only a press builds and starts a new value in i; release and cancel call d on
                // whatever i holds, and any other interaction goes to n on b with the scope.
                if (interaction is PressInteraction.Press) {
                    var container = instance.h
                    // The value in h is made from g on the first press and kept, so later presses
                    // reuse it.
                    if (container == null) {
                        container = L0.A_2.a(instance.g)
                        instance.h = container
                    }
                    val hostView = container.a(instance)
                    hostView.b(
                        interaction,
                        instance.c,
                        instance.k,
                        instance.l,
                        (instance.e.value as i1.q_2).a,
                        (instance.f.value as L0.h_2).d,
                        instance.m,
                    )
                    // Storing the result in i lets the following release or cancel reach the value
                    // made for this press.
                    instance.i.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    (instance.i.value as L0.t_2?)?.d()
                } else if (interaction is PressInteraction.Cancel) {
                    (instance.i.value as L0.t_2?)?.d()
                } else {
                    instance.b.n(interaction, secondary as CoroutineScope)
                }
            }
            12 -> {
                val interaction = value as Interaction
                val node = primary as L0.w_2
                // Press interactions go to M0 when v is set and to w otherwise; all other
                // interactions go to the value in s.
                if (interaction is PressInteraction) {
                    if (node.v) {
                        node.M0(interaction)
                    } else {
                        node.w.a(interaction)
                    }
                } else {
                    var stateLayer = node.s
                    // s is made from o_2 and r the first time a non-press interaction arrives, and
                    // f_2.n is called on the node only at that point.
                    if (stateLayer == null) {
                        stateLayer = L0.D_2(node.o_2, node.r)
                        z1.f_2.n(node)
                        node.s = stateLayer
                    }
                    stateLayer.n(interaction, secondary as CoroutineScope)
                }
            }
            // Counts open presses and updates the pressed flag when it changes.
            13 -> {
                val interaction = value as Interaction
                // The shared counter tracks presses not yet released or cancelled, so overlapping
                // presses keep the pressed state on until the last one ends.
                val pressCount = primary as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = secondary as M0.h2_2
                // Example: Press, Press, Release gives counts 1, 2, 1; only the first Press
                // changes p, so f_2.o runs once.
                if (node.p != pressed) {
                    node.p = pressed
                    z1.f_2.o(node)
                }
            }
            14 -> {
                // ResultClosed finishes the activity, ResultRetry runs the retry action, and other
                // result events are ignored.
                val event = value as ResultEvent
                if (event is ResultClosed) {
                    (primary as Activity).finish()
                } else if (event is ResultRetry) {
                    (secondary as RetryAction).run()
                }
            }
            // Handles kind 15 by resolving and showing a sheet rather than moving the camera; see
            // onMapStateChanged.
            15 -> onMapStateChanged()
            16 -> {
                // A null sheet is treated like a sheet that does not scan, so any running scan is
                // stopped.
                val sheet = value as BottomSheetType?
                val scansForDevice = sheet?.scansForDevice ?: false
                val viewModel = primary as MapViewModel
                if (scansForDevice) {
                    // Without a reserved device there is nothing to scan for, and this returns
                    // before the previous sheet is updated.
                    val reservedDevice = viewModel.map2UiState.reservedDevice() ?: return
                    val scope = viewModel.viewModelScope
                    val onDeviceFound = DeviceFoundCallback(10, viewModel, reservedDevice)
                    val scanner = viewModel.deviceScanner
                    // Starts a new scan unless one is running or bluetooth is busy.
                    if (scanner.scanJob?.isActive != true) {
                        scanner.scanJob?.cancel()
                        if (!((scanner.bluetooth.state.flow as StateFlow<*>).value as BluetoothStatus).isBusy) {
                            scanner.scanJob = scope.launch { scanner.scan(reservedDevice, onDeviceFound) }
                        }
                    }
                } else {
                    val scanner = viewModel.deviceScanner
                    val job = scanner.scanJob
                    // Scanning is stopped and the job cleared only if a job exists, so repeated
                    // non-scanning sheets do not call stopScan again.
                    if (job != null) {
                        job.cancel()
                        scanner.scanJob = null
                        (scanner.deviceSource.repository as BleDeviceRepository).stopScan()
                    }
                }
                val previous = secondary as Ref.ObjectRef<BottomSheetType?>
                // The impression is logged only on a change to BleSuccessSheet, and the previous
                // sheet is read before it is replaced below.
                if (sheet == BleSuccessSheet) {
                    val analytics = viewModel.analytics
                    val uiState = viewModel.map2UiState
                    val point = uiState.userPosition()
                    val previousSheet = previous.element
                    val latitude = point?.latitude
                    val longitude = point?.longitude
                    val rideId = uiState.currentRide()?.id ?: ""
                    val previousSheetName = if (previousSheet != null) {
                        // The greedy pattern removes everything up to the last BottomSheetType. in
                        // the name; for a.b.BottomSheetType.Scan.Ready the result is Scan.Ready.
                        val regex = Regex(".+BottomSheetType\\.")
                        previousSheet::class.qualifiedName?.let { regex.replace(it, "").replace('$', '.') }
                            ?: "Unknown Class Name"
                    } else {
                        "Unknown Class Name"
                    }
                    val params = mapOf(
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "ride_id" to rideId,
                        "previous_sheet_name" to previousSheetName,
                    )
                    analytics.tracker().track(AnalyticsEvent("imp_ble_success_sheet", params, 0))
                }
                // Recorded on each value that gets this far, so the next BleSuccessSheet
                // impression can report which sheet came before it.
                previous.element = sheet
            }
            17 -> {
                val index = (value as Number).toInt()
                // The index wraps by the list size: index 7 with 3 items gives 1; a null or empty
                // list uses 1, so the result is 0 and never a division by zero.
                val items = secondary as List<*>?
                (primary as (Int) -> Unit).invoke(index % (items?.size?.takeIf { it > 0 } ?: 1))
            }
            18 -> {
                val preferences = value as Preferences
                // A missing key yields null, which is still wrapped and emitted.
                val text = preferences[PreferenceKeys.TEXT]
                (primary as FlowCollector<Any?>).emit(StoredText(text))
            }
            19 -> {
                // getOrNull makes an index outside the list do nothing instead of throwing.
                val item = (primary as ItemPager).items.getOrNull((value as Number).toInt())
                if (item != null) {
                    (secondary as ItemPagerActions).onItemSelected.invoke(item)
                }
            }
            // Only the command whose ordinal is 1 passes the camera state to the callback; every
            // other command is ignored.
            20 -> if ((value as CameraCommand).ordinal == 1) {
                (primary as (CameraPositionState) -> Unit).invoke(secondary as CameraPositionState)
            }
            // Reaches the camera-follow branch of onMapStateChanged, because that method checks
            // for kind 15.
            21 -> onMapStateChanged()
            // The Boolean only needs to arrive; recenterOnLocation moves the camera the same way
            // whatever its value.
            22 -> recenterOnLocation(value as Boolean)
            // Values that arrive while permission is missing are dropped, not held for later.
            23 -> if ((secondary as LocationTracker).hasPermission()) {
                (primary as FlowCollector<Any?>).emit(value)
            }
            // Keeps the focused state in sync with the open focus interactions.
            else -> {
                // Example: Focus A, Focus B, Unfocus A leaves B in the list, so the state stays
                // true until B is unfocused too.
                val interaction = value as Interaction
                val focuses = primary as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    focuses.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focuses.remove(interaction.focus)
                }
                (secondary as MutableState<Boolean>).value = !focuses.isEmpty()
            }
        }
    }
}
