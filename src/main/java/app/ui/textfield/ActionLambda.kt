/*
 * Runs one of many unrelated single-argument behaviours, chosen by kind (0 through 28, with any
 * other value configuring a WebView), against the captured target. Each branch casts target and
 * the argument to the types it expects, so pairing a kind with the wrong target or argument fails
 * with a ClassCastException only when invoke runs. The branches cover lazy list items, camera and
 * upload state, serialization descriptors, restoring navigation state, fragments, remote config,
 * analytics and web view cookies. Most return Unit, while a few return a computed value. Kind 0
 * reads its five digits from LiabilityInsuranceUiState.
 */
package app.ui.textfield

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.bytes.ByteArrayHolder
import app.camera.CameraUiState
import app.camera.CameraViewModel
import sc.luup.luup_android.ui.check_list.CheckListActivity
import app.collections.ArrayDequeHolder
import app.collections.ArrayUtils
import app.collections.ListUtils
import app.collections.ScoreComparator
import app.concierge.banner.BannerState
import app.config.FetchSettingsBuilder
import app.coroutines.CoroutineLauncher
import app.coupon.FormState
import app.dialog.EndRideContentLambda
import app.events.EventLogList
import app.format.ConcatHelpers
import app.function.ArrayIterators
import kotlin.jvm.internal.Lambda
import app.http.ContentType
import app.json.element.NodeHolder
import app.json.encoder.NodeBinder
import app.jsontree.PropertyHolder
import app.jsontree.PropertyPrimitive
import app.keys.FieldKey
import app.layout.Coordinates
import app.lazy.LazyScope
import app.lazy.LazyScopeItems
import app.logging.Logger2
import app.mapping.SingletonMapHolder
import app.model.Port2
import app.model.UserId
import app.navigation.BackStackEntry
import app.navigation.BackStackValue
import app.navigation.NavBackStackEntryHolder
import app.navigation.NavBackStackEntryState
import app.navigation.NavigationExtras
import app.navigation.NavigatorHolder
import app.navigation.RideSerializer
import app.navigation.SavedStateHolder
import app.navigation.compose.NavControllerFactory
import app.node.DensityHolder
import app.observer.ContextWrapper2
import app.paging.PageInvoker
import jaltarex.JaltaRexFragment
import jaltarex.JaltaRexViewModel
import app.reflect.builtins.PrimitiveTypeRef
import app.reflect.module.TypeModule
import app.reflect.types.JvmType
import app.remote2.RemoteConfigHolder
import app.router.NavigateToStartAction
import sc.luup.luup_android.ui.router.RouterActivity
import app.runtime.ComposableLambda
import app.saveable.SaveableHolder
import app.search.HistoryListContent
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.internal.GeneratedDescriptor
import app.serialization.internal.ThreePartSerializer
import app.serialization.polymorphic.KSerializerHolder
import app.serialization.polymorphic.SerializerHolder
import app.services.AppUpdateInfoHolder
import app.shared.util.MixedHelpers
import app.storage.StorageMetadataBuilder
import app.support.AppUpdateInfo
import app.support.PendingIntentHolder
import analytics.events.TapKickboardPrepareEvent
import app.ui.density.DensityScope
import app.tracing3.TracerManager
import app.upload.UploadTask
import java.util.Calendar

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured object.
 */
class ActionLambda(val target: Any?, val kind: Int) : Lambda(1), Function1<Any?, Any?> {
    /**
     * Fixes kind to 24, so invoke takes the back stack entry branch with activityRouter as the
     * navigator.
     */
    constructor(activityRouter: RideSerializer, extras: NavigationExtras?) : this(activityRouter, 24)

    /**
     * Kinds 3, 9, 11, 13, 14, 17, 20, 23, 24 and 25 return a value, and kind 24 can return null;
     * every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Loop counter used only by kind 25, where it walks the saved destination id array
        // starting from 0.
        var index = 0
        // These hold the fragment found by kind 18 and the entry resolved by kind 24, and stay
        // null when nothing is found.
        var fragment: Fragment? = null
        var result: Any? = null
        // Answer of kind 17 when the saveable holder has no registry.
        val saveableByDefault = true
        when (kind) {
            0 -> {
                // Emits exactly five lazy list items, one per digit, even when some digits are
                // empty strings.
                val scope = p1 as LazyScope
                val digits = arrayOfNulls<String>(5)
                val state = target as LiabilityInsuranceUiState
                digits[0] = state.digit1
                val digit4 = state.digit4
                val digit5 = state.digit5
                digits[1] = state.digit2
                digits[2] = state.digit3
                digits[3] = digit4
                digits[4] = digit5
                // List order is digit1 to digit5, so item index 0 shows digit1 and index 4 shows
                // digit5.
                val list = ArrayUtils.asList(digits)
                val size = list.size
                val itemKey = HistoryListContent(list, 7)
                val itemContent = EndRideContentLambda(5, list, state)
                val composable = ComposableLambda(true, -1091073711, itemContent)
                (scope as LazyScopeItems).items(size, null, itemKey, composable)
                return Unit
            }
            1 -> {
                val uri = p1 as Uri
                val viewModel = target as CameraViewModel
                val uiState = viewModel.uiState
                // Replaces the whole UI state with a copy of the current value from
                // CameraUiState.copyOf that carries the saved uri, so observers of uiState see it.
                uiState.updateState(null, CameraUiState.copyOf(uiState.getValue() as CameraUiState, false, null, uri, 3))
                Logger2.tree.log(FieldKey.concat("DEBUG AppCamera | saveBitmapAsJpeg onSuccess -> saved cameraUri: ", uri.getPath()))
                return Unit
            }
            2 -> {
                val builder = p1 as DescriptorBuilder
                // Copies the holder's annotations onto the descriptor being built; the cast fails
                // if annotations is not a List.
                val annotations = (target as KSerializerHolder).annotations as List<*>
                builder.annotations = annotations
                return Unit
            }
            3 -> {
                val intValue = (p1 as Number).toInt()
                val descriptor = target as GeneratedDescriptor
                // Formats one element as its name and serial name, e.g. index 1 with names[1] "b"
                // and an element serial name "kotlin.Int" gives "b: kotlin.Int"; an index outside
                // names throws.
                return descriptor.names[intValue] + ": " + descriptor.elementDescriptor(intValue).serialName()
            }
            4 -> {
                val builder = p1 as DescriptorBuilder
                val serializer = target as ThreePartSerializer
                // Adds the elements in the fixed order first, second, third, each taking its own
                // serializer's descriptor.
                DescriptorBuilder.element(builder, "first", serializer.first.getDescriptor())
                DescriptorBuilder.element(builder, "second", serializer.second.getDescriptor())
                DescriptorBuilder.element(builder, "third", serializer.third.getDescriptor())
                return Unit
            }
            5 -> {
                (target as TracerManager).dispatch()
                return Unit
            }
            6 -> {
                val node = p1 as NodeHolder
                val encoder = target as NodeBinder
                // Stores the node under the tag that ListUtils.peek returns from the encoder's
                // tags, which must be a String or the cast throws.
                encoder.putElement(node, ListUtils.peek(encoder.tags) as String)
                return Unit
            }
            7 -> {
                val url = p1 as String
                val uri = Uri.parse(url)
                // Opens the URL with an ACTION_VIEW intent; startActivity throws
                // ActivityNotFoundException when no app can handle the URI.
                val intent = Intent("android.intent.action.VIEW", uri)
                (target as CheckListActivity).startActivity(intent)
                return Unit
            }
            8 -> {
                val updateInfo = p1 as AppUpdateInfo
                val holder = AppUpdateInfoHolder(updateInfo)
                val activity = target as RouterActivity
                // Only availability 2 with a non-null pending intent defers startup: the holder
                // goes onto the router view model and NavigateToStartAction is launched in its
                // viewModelScope. Every other case calls continueStartup at once.
                if (updateInfo.availability == 2) {
                    PendingIntentHolder.init()
                    val pendingIntent = updateInfo.pendingIntent
                    if (pendingIntent != null) {
                        val requestCode = RouterActivity.REQUEST_CODE
                        val viewModel = activity.routerViewModel()
                        viewModel.updateInfo = holder
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, NavigateToStartAction(viewModel, null), 3)
                    } else {
                        val requestCode = RouterActivity.REQUEST_CODE
                        activity.continueStartup()
                    }
                } else {
                    val requestCode = RouterActivity.REQUEST_CODE
                    activity.continueStartup()
                }
                return Unit
            }
            9 -> {
                // Returns the captured serializer holder for any argument.
                return target as SerializerHolder
            }
            10 -> {
                (target as EventLogList).add(p1)
                return Unit
            }
            11 -> {
                val time = p1 as String
                // For "08:30", splitting on ":" gives "08" and "30", which become hour 8 and
                // minute 30; non-numeric parts throw NumberFormatException.
                val list = StringSplitter.split(time, arrayOf(":"), 6)
                val hour = (list[0] as String).toInt()
                val minute = (list[1] as String).toInt()
                // The clone keeps the shared calendar unchanged across calls. Fields 11, 12 and 13
                // are Calendar.HOUR_OF_DAY, MINUTE and SECOND, and milliseconds keep the target's
                // value.
                val calendar = (target as Calendar).clone() as Calendar
                calendar.set(11, hour)
                calendar.set(12, minute)
                calendar.set(13, 0)
                return calendar
            }
            12 -> {
                val coordinates = p1 as Coordinates
                // The float unpacked from the position of offset zero is truncated toward zero to
                // an Int.
                val offset = MixedHelpers.unpackFloat(coordinates.positionOf(0L)).toInt()
                // Height is the low 32 bits of the packed size.
                val height = (coordinates.packedSize() and 0xffffffffL).toInt()
                val banner = target as BannerState
                banner.offset.value = offset
                banner.height.value = height
                return Unit
            }
            13 -> {
                val module = p1 as TypeModule
                // Resolves the array type for the captured primitive from the built-ins of the
                // module passed in.
                val arrayType = module.builtIns().getPrimitiveArrayKotlinType(target as PrimitiveTypeRef)
                return arrayType
            }
            14 -> {
                // Returns the captured type whatever the argument is.
                return target as JvmType
            }
            15 -> {
                val emptyBytes = ByteArrayHolder.EMPTY
                (target as UploadTask).hasErrors = true
                return Unit
            }
            16 -> {
                val builder = p1 as StorageMetadataBuilder
                // Each metadata built here is marked as JPEG and carries the captured user id
                // under the custom key userId.
                val contentType = ContentType.parse("image/jpeg")
                builder.metadata.contentType = contentType
                builder.putCustom("userId", (target as UserId).value)
                return Unit
            }
            17 -> {
                val registry = (target as SaveableHolder).registry
                // Defers to the registry when there is one; without one, every value counts as
                // saveable.
                return if (registry != null) registry.canBeSaved(p1) else saveableByDefault
            }
            18 -> {
                val view = p1 as FragmentContainerView
                val fragmentManager = target as FragmentManager?
                if (fragmentManager != null) {
                    // The container's view id locates the hosted fragment; with a null manager
                    // nothing is looked up and the branch does nothing.
                    fragment = fragmentManager.findFragmentById(view.id)
                    result = fragment
                }
                // Acts only when a fragment was found and O() returns false on the manager.
                if (result != null && !fragmentManager!!.O()) {
                    val transaction = BackStackRecord(fragmentManager)
                    transaction.k(fragment)
                    // A record whose i flag is set is rejected with IllegalStateException before j
                    // is cleared and the record is handed to t.A.
                    if (transaction.i) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    transaction.j = false
                    transaction.t.A(transaction, false)
                }
                return Unit
            }
            19 -> {
                (target as DensityHolder).setDensity(p1 as DensityScope)
                return Unit
            }
            20 -> {
                val property = p1 as String
                // Reads members[property].members["id"] as a string, e.g. {"a": {"id": "x1"}} with
                // property "a" gives "x1"; a missing member or a value of another type makes a
                // cast throw.
                return ((((target as PropertyHolder).members[property]) as PropertyHolder).members["id"] as PropertyPrimitive).asString()
            }
            21 -> {
                val integer = (p1 as Number).toInt()
                (target as PageInvoker).invoke(integer)
                return Unit
            }
            22 -> {
                val observer = target as ContextWrapper2
                // Holding the observer lock means no other holder of that lock can interleave
                // between creating the scope's map and recording into it.
                synchronized(observer.lock) {
                    // Both current and its currentScope must be set here, or the !! throws
                    // NullPointerException.
                    val current = observer.current!!
                    val scope = current.currentScope!!
                    val token = current.currentToken
                    var map = current.currentMap
                    // Creates the scope's map on the first record and registers it in scopeMap, so
                    // later records for the same scope reuse it through currentMap.
                    if (map == null) {
                        map = SingletonMapHolder()
                        current.currentMap = map
                        current.scopeMap.put(scope, map)
                    }
                    current.record(p1, token, scope, map)
                }
                return Unit
            }
            23 -> {
                val key = p1 as String
                val holder = target as SavedStateHolder
                val ids = holder.ids
                val iterable = (holder.entriesState.value as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (entry in iterable) {
                    ScoreComparator.addAll(list, (entry as BackStackValue).ids)
                }
                // True only when the key is in none of the holder's ids, the ids of every entry
                // and the pending ids, e.g. key "a" with pending ids ["a"] gives false.
                return !ListUtils.concat(ListUtils.concat(ids, list), holder.pendingIdsState.value as List<*>).contains(key)
            }
            24 -> {
                val entry = p1 as BackStackEntry
                // A null destination skips navigation and the branch returns null.
                var destination = entry.destination
                if (destination != null) {
                    entry.arguments()
                    val navigator = target as RideSerializer
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        // The same destination reuses the original entry. A different one gets a
                        // new entry whose arguments pass through withDefaultArguments, and a null
                        // navigate result leaves the return value null.
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val state = navigator.state()
                            var arguments = navigated.withDefaultArguments(entry.arguments())
                            val navigatorState = state as NavigatorHolder
                            val controller = navigatorState.controller
                            // The new entry takes the controller's context, host lifecycle state
                            // and view model.
                            result = NavBackStackEntryHolder.create(controller.context, navigated, arguments, controller.hostLifecycleState(), controller.viewModel)
                        }
                    }
                }
                return result
            }
            25 -> {
                // Restores the navigation controller's state from a saved bundle.
                val bundle = p1 as Bundle?
                val controller = NavControllerFactory.create(target as Context)
                if (bundle != null) {
                    // The class loader is set before any read so that parcelables of the app's own
                    // classes can be unmarshalled.
                    bundle.setClassLoader(controller.context.classLoader)
                    controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Saved back stack states are cleared first, so only the bundle's entries
                    // remain.
                    backStackStates.clear()
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and string ids are paired by position, e.g. [7, 9] with
                    // ["a", "b"] maps 7 to "a" and 9 to "b"; the loop runs over the int array, so
                    // the string list must be at least as long.
                    if (intArray != null && stringArrayList != null) {
                        val length = intArray.size
                        var idIndex = 0
                        while (index < length) {
                            val destinationId = intArray[index]
                            controller.backStackIdMap[destinationId] = stringArrayList[idIndex]
                            index++
                            idIndex++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each state id has its own array under the backStackStates key
                            // suffixed with ":" and that id; ids with no array are skipped.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelableArray != null) {
                                val length = parcelableArray.size
                                val states = ArrayDequeHolder<Any?>(0)
                                // Storage is sized to the parcelable count, and an empty array
                                // uses the shared EMPTY storage.
                                val elements: Array<Any?> = if (length == 0) {
                                    ArrayDequeHolder.EMPTY
                                } else {
                                    if (length <= 0) {
                                        val message = ConcatHelpers.withPrefix(length, "Illegal Capacity: ")
                                        throw IllegalArgumentException(message)
                                    }
                                    arrayOfNulls(length)
                                }
                                states.elements = elements
                                val iterator = ArrayIterators.iterator(parcelableArray)
                                while (iterator.hasNext()) {
                                    // Each element must be a NavBackStackEntryState or the cast
                                    // throws; appending to the end keeps the saved order.
                                    val parcelable = iterator.next() as NavBackStackEntryState
                                    states.addLast(parcelable)
                                }
                                backStackStates[id] = states
                            }
                        }
                    }
                    // A missing key reads as false, following Bundle.getBoolean's default.
                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }
            26 -> {
                (target as JaltaRexFragment).parentFragmentManager.R()
                return Unit
            }
            27 -> {
                val settings = p1 as FetchSettingsBuilder
                // The minimum fetch interval is 0 in dev mode and 120 otherwise.
                val interval: Long = if ((target as RemoteConfigHolder).devMode) 0L else 120L
                if (interval < 0L) {
                    val message = "Minimum interval between fetches has to be a non-negative number. " + interval +
                        " is an invalid argument"
                    throw IllegalArgumentException(message)
                }
                settings.minimumFetchInterval = interval
                return Unit
            }
            28 -> {
                val port = p1 as Port2
                val analytics = (target as JaltaRexViewModel).analytics
                val portId = port.portId
                // A port without an id logs no event; otherwise the id goes into the event map
                // under port_id.
                if (portId != null) {
                    val map = mapOf("port_id" to portId)
                    val event = TapKickboardPrepareEvent("tap_port_business_hours", map, 0)
                    analytics.tracker().log(event)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, lands here and expects a
                // WebView argument.
                val view = p1 as WebView
                val settings = view.settings
                settings.defaultFontSize = 14
                settings.javaScriptEnabled = true
                val instance = CookieManager.getInstance()
                instance.setAcceptCookie(true)
                // Existing cookies are removed before the token cookie is set, and flush then
                // writes the cookie store to persistent storage.
                instance.removeAllCookies(null)
                instance.setCookie("https://web.example", "lp_wv_token=" + (target as FormState).token())
                instance.flush()
                instance.setAcceptThirdPartyCookies(view, true)
                return Unit
            }
        }
    }
}
