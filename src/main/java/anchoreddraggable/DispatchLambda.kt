/*
 * One Function0 class whose constructor arguments choose among 29 bodies: kind picks the body, and
 * first and second are cast to whatever that body expects. Most bodies forward second to a
 * callback, launch a coroutine or update state, then return Unit. Others return a value: a serial
 * descriptor, a name map, a Boolean, a list or a message. The work happens only when invoke runs,
 * so each body reads the current values of first and second at that moment.
 */
package anchoreddraggable

import actions.ActionEvent
import actions.PendingAction
import android.webkit.WebView
import androidx.collection.ScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import camera.CameraUiState
import app.camera.CameraViewModel
import app.camera.EventCollector
import com.google.android.gms.internal.location.zzbi
import app.api.ImageSource
import app.api.MultiTaskHandler
import app.coupon.FormState
import events.ActionEventHandler
import app.helmet.ActivityNavigationAction
import app.ui.injection.RideHistoryNavHostLambda
import java.io.PrintWriter
import java.io.StringWriter
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import location.ApiService
import marker.CycleBadge
import marker.DefaultBadge
import marker.LowLevelBadge
import app.model.CycleDevice
import app.model.Device2
import app.model.KickboardDevice
import app.model.KickboardItem
import app.model.LabelItem
import app.model.Ride
import app.port.InViewLogParam
import jaltarex.JaltaRexJob
import jaltarex.JaltaRexRepository
import app.ride.LocationReporter
import app.ride.LocationUpdateCallback
import app.ride.LocationUpdateCallback2
import app.ride.flow.ActionHandler
import selection.DeviceSelectionViewModel
import app.location.TrackingStartCoroutine
import service.ServiceUiState
import tracking.TrackingController
import tracking.TrackingJob

/**
 * Several small lambdas merged into one class: [kind] picks the body,
 * [first] and [second] hold the values the body works on.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Builds a kind-12 instance that runs function and then callback.
     */
    constructor(function: Function0<*>, callback: ActivityNavigationAction) :
        this(12, function as Lambda<*>, callback)

    /**
     * A wrong type in first or second throws ClassCastException here rather than at construction.
     */
    override fun invoke(): Any {
        return when (kind) {

            // Snaps the state to the target value, if that value has an anchor.
            0 -> {
                val myThis = first as ImageSource
                val manager = myThis.manager as ModalBottomSheetEventManager
                val s = myThis.currentAnchors()
                // positionOf gives NaN when second has no anchor. For example, with anchors {A=0f,
                // B=300f} and target B, the offset becomes 300f and the velocity 0f.
                val data = s.positionOf(second)
                if (!data.isNaN()) {
                    manager.state.offsetState.floatValue = data
                    manager.state.velocityState.floatValue = 0f
                    myThis.setDragTarget(null)
                }
                // Runs even when the target has no anchor, so the current value can change without
                // the offset moving.
                myThis.setCurrentValue(second)
                Unit
            }

            1 -> {
                val r = second as Ng.g_2
                // Returns a descriptor named by first, with no type parameters, configured by a
                // builder built from second.
                buildSerialDescriptor(
                    first as String,
                    Pg.c_2.i,
                    *arrayOf<SerialDescriptor>(),
                    builder = Ng.f_2(r, 1)
                )
            }

            2 -> {
                val repository = first as JaltaRexRepository
                val job = JaltaRexJob(repository, null)
                // launch returns at once, so the flag below is cleared before the job necessarily
                // finishes.
                repository.scope.launch(block = job)
                val mutableState = second as MutableState<Boolean>
                mutableState.value = false
                Unit
            }

            3 -> {
                // Reads the ref's element at call time, so reassigning it after construction
                // changes what runs.
                val c = (first as Ref.ObjectRef<*>).element as Function0<Unit>
                c.invoke()
                val mutableState = second as MutableState<Boolean>
                mutableState.value = false
                Unit
            }

            4 -> {
                val webView = first as WebView
                // WebView calls must happen on the UI thread, so this has to be invoked there.
                webView.loadUrl(second as String)
                Unit
            }

            5 -> {
                (first as RideHistoryNavHostLambda).invoke(second as Ride)
                Unit
            }

            // Hands every element of the set on.
            6 -> {
                val set = first as ScatterSet<Any?>
                // ScatterSet gives no order guarantee, so elements arrive in no particular order.
                set.forEach { element ->
                    (second as P0.s_2).w(element)
                }
                Unit
            }

            7 -> {
                val cVar = second as State<*>
                val myThis = first as CameraViewModel
                // The state is read when invoked, not when this lambda was built.
                val uiState = cVar.value as CameraUiState
                val isCapturing = uiState.isCapturing
                if (isCapturing) {
                    myThis.clearBitmap()
                } else {
                    myThis.viewModelScope.launch(block = EventCollector(myThis, null))
                }
                Unit
            }

            // Uses the stored descriptor, else builds one from the enum constants.
            8 -> {
                val myThis = first as Ng.a_2
                // Uses the stored descriptor when c is non-null; otherwise it builds one from the
                // constants in b.
                val pluginGeneratedSerialDescriptor = myThis.c as Rg.v_2?
                    ?: (myThis.b as Array<Enum<*>>).let { enums ->
                        val pgsd = Rg.v_2(second as String, enums.size)
                        for (e in enums) {
                            // Adds each constant name in declaration order, so element index i
                            // matches enum ordinal i.
                            pgsd.b(e.name, false)
                        }
                        pgsd
                    }
                pluginGeneratedSerialDescriptor
            }

            9 -> {
                val sg = second as Ng.a_2
                // Same shape as kind 1 but with a different kind and builder, both taken as given.
                buildSerialDescriptor(
                    first as String,
                    Pg.n.k,
                    *arrayOf<SerialDescriptor>(),
                    builder = Pl.j_2(sg, 2)
                )
            }

            10 -> {
                val repository = first as DeviceSelectionViewModel
                val form = repository.lockDevice.form as FormState
                val device = second as Device2
                // The form fields are filled before the tracking coroutine below is launched.
                form.query.value = device.serialNumber
                form.results.value = device.numberPlate

                // The badge depends on the device type and, for kickboards, on the level.
                val loadingTypeMapped = device.type?.let { item ->
                    when (item) {
                        KickboardItem.kickboard -> {
                            // Level 1, 2 or 3 gives LowLevelBadge, while level 5 gives
                            // DefaultBadge; a null level or null type leaves the loading value
                            // null.
                            device.level?.let { cc ->
                                when (cc.toInt()) {
                                    1, 2, 3 -> LowLevelBadge
                                    else -> DefaultBadge
                                }
                            }
                        }
                        KickboardDevice.KICKBOARD_DEVICE -> DefaultBadge
                        CycleDevice.CYCLE_DEVICE -> CycleBadge
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                form.loading.value = loadingTypeMapped

                // update applies the new state atomically even if other writers race.
                repository.serviceStateHolder.state.update { ServiceUiState(true) }

                repository.viewModelScope.launch(block = TrackingStartCoroutine(repository, null))
                Unit
            }

            // Maps every alternative name from @JsonNames to its element index.
            11 -> {
                val myThis = second as Json
                val map = LinkedHashMap<String, Int>()
                val descriptor = first as SerialDescriptor
                Tg.k_2.p(descriptor, myThis)
                for (i in 0 until descriptor.elementsCount) {
                    // Only the first @JsonNames annotation of each element is considered.
                    val sx = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().firstOrNull()
                    if (sx != null) {
                        for (name in sx.names) {
                            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name already mapped throws, whether it came from another element
                            // or earlier in the same annotation. For example, element 0 with names
                            // "a" and "b", then element 1 with "b", throws when "b" is reached for
                            // element 1.
                            if (map.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(i) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                                )
                            }
                            map[name] = i
                        }
                    }
                }
                // Returns an empty map when no element carries alternative names.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            12 -> {
                // Runs the function first, then the navigation action.
                val c = first as Function0<Unit>
                c.invoke()

                (second as ActivityNavigationAction).invoke()
                Unit
            }

            13 -> {
                val c = first as c3.n
                // Calls e on first with second and false.
                c.e(second as b3.o, false)
                Unit
            }

            14 -> {
                val g = (second as InViewLogParam)
                // Returns true only when the parameter's index is not yet a key in first.
                !(first as Z0.v_2).containsKey(g.index)
            }

            15 -> {
                val c = first as kotlin.Function1<LabelItem, Unit>
                // Passes the label straight to the callback.
                c.invoke(second as LabelItem)

                Unit
            }

            16 -> {
                val c = first as ActionHandler
                // Passes the device straight to the handler.
                c.invoke(second as Device2)

                Unit
            }

            17 -> {
                val bVar = first as f1.b_2
                // Calls q held by first with second.
                bVar.q.invoke(second as f1.d_2)
                Unit
            }

            18 -> {
                val context = (first as fg.A_2).a
                val delegate = context.a_4 as fg.j_2
                (delegate.e as fg.b_2).o(second as Nf.Q, context.b as Pf.f_2)
            }

            19 -> {
                val myThis = first as MultiTaskHandler
                (myThis.client as zzbi).removeLocationUpdates(second as LocationUpdateCallback)

                Unit
            }

            20 -> {
                val myThis = first as ApiService
                val client = myThis.client as zzbi
                // Same as kind 19, but with the client held by the API service.
                client.removeLocationUpdates(second as LocationUpdateCallback)
                Unit
            }

            21 -> {
                val myThis = first as LocationReporter
                // Stops updates through the reporter's fused location client, which uses a
                // different callback type.
                myThis.fusedLocationClient.removeLocationUpdates(second as LocationUpdateCallback2)
                Unit
            }

            22 -> {
                val node = second as g1.v_2
                val focusValue = node.K0()
                (first as Ref.ObjectRef<Any?>).element = focusValue
                Unit
            }

            23 -> {
                val myThis = second as TrackingController
                val job = TrackingJob(myThis, null)
                (first as CoroutineScope).launch(block = job)
                Unit
            }

            24 -> {
                val myThis = first as hg.i_2
                val delegate = myThis.l.a_4 as fg.j_2
                ((delegate.e as fg.b_2).b(myThis.w, second as Nf.t_2) as Iterable<*>).toList()
            }

            25 -> {
                (first as PendingAction).invoke()
                g1.g_2.a(second as g1.g_2)
                Unit
            }

            // Message for a missing SDK instance, with the stack that asked for it.
            26 -> {
                val stackCapture = second as Throwable
                val stringWriter = StringWriter()
                stackCapture.printStackTrace(PrintWriter(stringWriter))
                // drop(1) removes the throwable's own description line and keeps only the stack
                // frames.
                val strJ = stringWriter.toString().lines().drop(1).joinToString("\n")
                // Locale.US keeps the formatting independent of the device locale.
                java.lang.String.format(
                    Locale.US,
                    "SDK instance with name %s is not found, returning no-op implementation. " +
                        "Please make sure to call Datadog.initialize([instanceName]) before getting the instance." +
                        " SDK instance was requested from:\n%s",
                    first as String, strJ
                )
            }

            27 -> {
                // Invokes the supplier held by second and passes its result to a on first,
                // returning what a returns.
                val computed = ((second as jg.y_2).c as Function0<ng.d_2>).invoke()
                (first as kg.f_2).a(computed)
            }

            28 -> {
                val myThis = first as kg.i_2
                val value = myThis.e.value as List<*>?
                val list = (value ?: emptyList<Any?>()).map { b ->
                    (b as jg.b0_2).e0(second as kg.f_2)
                }
                list
            }

            else -> {
                (first as ActionEventHandler).invoke(second as ActionEvent)
                Unit
            }
        }
    }
}
