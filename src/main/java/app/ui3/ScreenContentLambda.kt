/*
 * Acts as one two-argument function object whose behaviour depends on `kind`: most kinds are
 * composable bodies that take the composer in p1 and change flags in p2, while a few handle other
 * work. Kind 6 is an equality predicate, kind 19 exports tracing spans into a batch writer, and
 * kind 20 handles a port icon tap. Every branch reads its captured values from `first` and
 * `second` and casts them to the types that branch expects, so a mismatched pair fails with a
 * ClassCastException when invoked. Branches share no state beyond these two fields and the
 * composer passed in.
 */
package app.ui3

import anim.AnimatedScope
import androidx.compose.runtime.Composer
import base.FunctionBase
import batch.BatchEvent
import batch.BatchWriter
import callbacks.Callback
import cards.CardViews
import collections.CollectionUtils
import collections.ListUtils
import collections.MapUtils
import collections.SetUtils
import com.google.android.gms.maps.model.LatLng
import common.UiComponents
import components.ComponentViews
import composable.ContentLambda
import composable.ContentLambdas
import events.AnalyticsEvent
import graphics.ImagePainter
import history.HistoryAction
import history.HistoryCallbacks
import history.HistoryList
import history.HistoryViewModel
import icons.IconDescriptors
import app.map.MarkerIconSet
import ids.IdFormat
import image.ImageViews
import insets.InsetsHolder
import insets.InsetsPadding
import items.ItemId
import items.ItemKey
import java.util.Date
import java.util.concurrent.TimeUnit
import journey.JourneyAction
import journey.JourneyActions
import journey.JourneyContent
import journey.JourneyLists
import journey.JourneyState
import journey.JourneyViewModel
import layout.Alignments
import layout.ModifierMaterializer
import layout.UiModifier
import listing.ListingViews
import loader.ImageSource
import logging.LogHelper
import logs.Level
import logs.LogTarget
import mapmarkers.MapMarkers
import maplines.Polylines
import markers.MarkerPosition
import messages.EventMessage
import navcore.BackStackEntry
import navigation.ComposeDestination
import navigation.DialogHosts
import navigation.DialogRoute
import navigation.OwnerProviders
import node.NodeSetters
import notice.NoticeViews
import offers.Offer
import offers.OfferActions
import period.DateRangeViews
import platform.PlatformLocals
import popup.IndexedLambda
import popup.PopupCallback
import popup.PopupLayoutView
import popup.PopupMeasure
import popup.PopupSemantics
import portmap.BadgeIconInfo
import portmap.PortMapCallbacks
import portmap.PortSheetState
import portstate.PortMapState
import promo.PromoBanner
import render.ContentRunner
import rental.RentalAction
import rental.RentalActions
import rental.RentalViewModel
import rental.RentalViews
import route.Port
import route.RouteStop
import runtime.ComposableContent
import runtime.ComposerSentinel
import runtime.RuntimeComposer
import runtime.RuntimeUtils
import runtime.StateValue
import saveable.SaveableHolder
import screen.ScreenLayouts
import screen.ScreenState
import scroll.ListState
import sdk.SdkContext
import semantics.SemanticsModifiers
import settings.SettingsScreen
import settingsmodel.SettingsFooter
import settingsmodel.SettingsSection
import shape.Shapes
import shared.SharedComponent
import sheet.SheetState
import snapshot.StateList
import spanmodel.ApplicationRef
import spanmodel.ClientInfo
import spanmodel.NetworkInfo
import spanmodel.SessionRef
import spanmodel.SimCarrier
import spanmodel.SpanEvent
import spanmodel.SpanMeta
import spanmodel.SpanMetrics
import spanmodel.SpanSource
import spanmodel.TracerInfo
import spanmodel.UserDetails
import spanmodel.ViewRef
import spans.Span
import spans.SpanContext
import text.TextContent
import theme.AppColors
import theme.ThemeLocals
import tracing.SpanWriter
import unit.DensityInfo
import util.ComposeCalls
import vehicle.VehicleHeader
import vehicle.VehicleScreen

/**
 * Runs one of several composable or callback bodies, chosen by [kind], with [first] and [second]
 * as the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FunctionBase(2), Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor with the captured values first and `kind` last; `flags` is accepted
     * but never stored or read, so two instances built with different flags behave the same.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(kind, first, second)

    /**
     * The meaning of p1 and p2 depends on `kind`. In the composable kinds p1 is a Composer and p2
     * a Number of change flags. Kind 6 takes two ItemKey values, kind 19 takes an SdkContext and a
     * BatchWriter, and kind 20 takes a Port and a BadgeIconInfo. Every kind returns Unit except
     * kind 6, which returns a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Fixed-flag kinds ignore p2 and derive their flags from a constant through
                // RuntimeUtils.updateChangedFlags, then forward them with the composer to the
                // drawing call.
                val flags = RuntimeUtils.updateChangedFlags(9)
                val label = second as String
                UiComponents.iconLabel(first as ImagePainter, label, composer, flags)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(73)
                DateRangeViews.dateRange(first as Date, second as Date, composer, flags)
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                // When p2 masked with 0xb equals 2 and the composer reports it is skipping, the
                // whole body is skipped with skipToGroupEnd. Otherwise the route is drawn. The
                // same check guards kinds 11, 15, 17, 18, 26, 27, 28 and the default branch.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null stop list draws nothing at all: no line and no markers.
                    val stops = first as List<*>?
                    if (stops != null) {
                        // Each element is cast to RouteStop while it is copied, so a foreign
                        // element throws here, before anything is drawn.
                        val keptStops = ArrayList<RouteStop>()
                        for (item in stops) {
                            val stop = item as RouteStop
                            // each stop's location is read before the stop is kept
                            stop.location
                            keptStops.add(stop)
                        }
                        // The capacity comes from CollectionUtils.collectionSizeOrDefault with 10
                        // as the default. Points keep the same order as the stops, which is why
                        // the first and last points below are the route's ends.
                        val points = ArrayList<LatLng>(CollectionUtils.collectionSizeOrDefault(keptStops, 10))
                        for (stop in keptStops) {
                            val coordinate = stop.location
                            val latitude = coordinate.latitude
                            val longitude = coordinate.longitude
                            points.add(LatLng(latitude, longitude))
                        }
                        val colorsKey = ThemeLocals.colors
                        val impl = composer as RuntimeComposer
                        // The line colour is the theme's routeLine, read from the current
                        // composition. The width is screen density times 10, so a density of 2.5
                        // gives a width of 25.0.
                        Polylines.route(
                            points,
                            (impl.consume(colorsKey) as AppColors).routeLine,
                            (impl.consume(PlatformLocals.density) as DensityInfo).density() * 10.0f,
                            impl,
                            8
                        )
                        // The start marker goes at the first point with the start icon from the
                        // captured MarkerIconSet. With a single stop, the start and end markers
                        // share one position.
                        val start = ListUtils.first(points) as LatLng
                        val startPosition = MarkerPosition(start)
                        val icons = second as MarkerIconSet
                        MapMarkers.marker(
                            startPosition, 0.0f, 0L, IconDescriptors.descriptorOf(icons.startIcon, false, 3), 0L, 0.0f,
                            null, null, false, 7.0f, RouteMarkerContent.startMarker,
                            null, null, null, impl, 262144, 3456, 118750
                        )
                        // The end marker mirrors the start marker but uses the last point and the
                        // end icon.
                        val end = ListUtils.last(points) as LatLng
                        MapMarkers.marker(
                            MarkerPosition(end), 0.0f, 0L, IconDescriptors.descriptorOf(icons.endIcon, false, 3), 0L, 0.0f,
                            null, null, false, 6.0f, RouteMarkerContent.endMarker,
                            null, null, null, impl, 262144, 3456, 118750
                        )
                    }
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(49)
                val modifier = second as UiModifier
                (first as SheetContent).render(modifier, composer, flags)
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(49)
                val content = second as ContentLambda
                // The captured ScreenState and content lambda are handed to ScreenLayouts.screen,
                // which receives the content as its body.
                ScreenLayouts.screen(first as ScreenState, content, composer, flags)
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(57)
                (first as SharedComponent).show(second as TextContent, composer, flags)
                Unit
            }
            6 -> {
                val current = p1 as ItemKey
                val previous = p2 as ItemKey
                // Returns true only when p1 equals `first` and p2 equals `second`. Both
                // comparisons use equals between an ItemKey and an ItemId, so the result depends
                // on how those types define equality.
                current == first as ItemId && previous == second as ItemId
            }
            7 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(513)
                // `second` is cast to List<*> only, so its element type is not checked here.
                ListingViews.list(first as ListState, second as List<*>, composer, flags)
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(49)
                (first as VehicleScreen).header(second as VehicleHeader, composer, flags)
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(57)
                (first as VehicleScreen).items(second as List<*>, composer, flags)
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(1)
                // Draws the captured image source with the captured modifier.
                ImageViews.image(first as ImageSource, second as UiModifier, composer, flags)
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Items come from the view model's current state value, so this body reads the
                    // latest list each time it runs.
                    val list = HistoryList.instance
                    val viewModel = first as HistoryViewModel
                    val items = viewModel.state.items.value as List<*>
                    // The two HistoryAction instances wrap the same view model and differ only by
                    // their index, 0 or 1. They are paired into HistoryCallbacks for the list.
                    val primaryAction = HistoryAction(viewModel, 0)
                    val secondaryAction = HistoryAction(viewModel, 1)
                    list.render(items, HistoryCallbacks(primaryAction, secondaryAction), second as style.ListStyle, composer, 24584)
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(57)
                (first as HistoryList).title(second as TextContent, composer, flags)
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(1)
                ComponentViews.banner(first as PromoBanner, second as UiModifier, composer, flags)
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                // This branch masks p2 with 3 rather than 0xb before testing for 2, so it decides
                // to skip on a different set of flag bits than the other guarded kinds.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier = SemanticsModifiers.semantics(UiModifier.empty, false, PopupSemantics.properties)
                    val impl = composer as RuntimeComposer
                    val popupView = first as PopupLayoutView
                    // The position callback is kept across recompositions. It is rebuilt only when
                    // the composer reports a changed PopupLayoutView instance or nothing is
                    // remembered yet (the empty sentinel). A new popup view therefore never keeps
                    // a callback bound to the old one.
                    val changed = impl.changedInstance(popupView)
                    var positionCallback = impl.rememberedValue()
                    if (changed || positionCallback === ComposerSentinel.empty) {
                        positionCallback = PopupCallback(popupView, 1)
                        impl.updateRememberedValue(positionCallback)
                    }
                    // Alpha is 1.0 when the popup view can calculate its position and 0.0
                    // otherwise, so content is drawn fully transparent until a position is
                    // available.
                    val modifier = UiComponents.alpha(
                        androidx.compose.ui.layout.a_2.e(semanticsModifier, positionCallback as (Any?) -> Unit),
                        if (popupView.canCalculatePosition) 1.0f else 0.0f
                    )
                    val wrapped = second as ComposableContent
                    // The wrapped content is remembered under a fixed key, which keeps the same
                    // lambda instance across recompositions of this group.
                    val content = ContentLambdas.remember(606497925, impl, WrappedContent(wrapped, 5))
                    val measurePolicy = PopupMeasure.policy
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeSetters.factory
                    // A layout node is emitted by hand. First the node is started, then created on
                    // first insertion or reused otherwise. Next come the measure policy, the
                    // composition locals, the key hash and the modifier. Finally the content runs
                    // and the node ends. The setters must come after the node is created or reused
                    // and before the content runs.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeUtils.applySetter(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                    RuntimeUtils.applySetter(impl, locals, NodeSetters.setLocalValues)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compound key hash, which avoids redundant updates
                    // on stable recompositions.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeCalls.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeUtils.applySetter(impl, materialized, NodeSetters.setModifier)
                    ContentRunner.invokeAndEnd(6, content, impl, true)
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog route's own content lambda is invoked with the captured back
                    // stack entry.
                    val content = (first as DialogRoute).content
                    content.invoke(second as BackStackEntry, composer, 8)
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(65)
                // Passes the captured StateList and collection to DialogHosts.populate along with
                // the derived flags.
                DialogHosts.populate(first as StateList, second as Collection<*>, composer, flags)
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as ContentLambda
                    // Wraps the captured content with owner providers from the captured
                    // SaveableHolder.
                    OwnerProviders.provide(first as SaveableHolder, content, composer, 56)
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = first as BackStackEntry
                    // The entry's destination must be a ComposeDestination; any other destination
                    // type throws here. Its content receives the animated scope and the same
                    // entry.
                    val destination = entry.destination as ComposeDestination
                    destination.content.invoke(second as AnimatedScope, entry, composer, 72)
                }
                Unit
            }
            19 -> {
                // Each span in `first` becomes one SpanEvent, is serialized, and is written as a
                // BatchEvent. The spans are processed in list order, and each gets its own try
                // block, so one failing span does not stop the rest.
                val context = p1 as SdkContext
                val batchWriter = p2 as BatchWriter
                val spans = first as ArrayList<*>
                val writer = second as SpanWriter
                for (item in spans) {
                    val span = item as Span
                    // Context values such as the server time offset, network and user details are
                    // read again on every iteration, so each span records the values current when
                    // it is processed.
                    val serverTimeOffset = context.timeInfo.serverTimeOffsetNs
                    // A span counts as top level when its parent id is zero. Top-level spans get 1
                    // and all others get null, for example a span with parent id 0 gets 1 while
                    // one with parent id 42 gets null.
                    val topLevel: Long? = if (span.context.parentId.toLong() == 0L) 1L else null
                    // When the metrics reference holds null, the shared empty metrics map is used
                    // instead.
                    val metrics = (span.context.metricsRef.get() as Map<*, *>?) ?: SpanContext.EMPTY_METRICS
                    val spanMetrics = SpanMetrics(topLevel, metrics)

                    val network = context.networkInfo
                    val carrierId = network.carrierId
                    val carrierName = network.carrierName
                    // SimCarrier is omitted only when both the carrier id and the name are absent.
                    // If either one is present, the record is created, with a null for the missing
                    // field.
                    val simCarrier = if (carrierId == null && carrierName == null) {
                        null
                    } else {
                        SimCarrier(carrierId?.toString(), carrierName)
                    }
                    val signalStrength = network.strength?.toString()
                    val downlinkKbps = network.downlinkKbps?.toString()
                    val uplinkKbps = network.uplinkKbps?.toString()
                    val connectivity = network.connectivity.toString()
                    val networkInfo = NetworkInfo(ClientInfo(simCarrier, signalStrength, downlinkKbps, uplinkKbps, connectivity))

                    val user = context.userInfo
                    val userId = user.id
                    val extraInfo = MapUtils.toLinkedMap(user.extraInfo)
                    val userDetails = UserDetails(userId, user.name, user.email, extraInfo)

                    // Each tag lookup creates its reference whenever the key exists. If the tag
                    // value is not a String, `as? String` makes the reference's id null, but the
                    // reference is still created.
                    val applicationId = span.tags()["application_id"]
                    val application = if (applicationId != null) ApplicationRef(applicationId as? String) else null
                    val sessionId = span.tags()["session_id"]
                    val session = if (sessionId != null) SessionRef(sessionId as? String) else null
                    val viewId = span.tags()["view.id"]
                    val view = if (viewId != null) ViewRef(viewId as? String) else null
                    val source = SpanSource(context.source, application, session, view)
                    val spanPart = SharedComponent(28)
                    val tracer = TracerInfo(context.sdkVersion)

                    // Baggage entries go in first, then all tags are added. Tags therefore
                    // overwrite baggage values with the same key, and tag values are converted
                    // with toString while baggage values must already be Strings.
                    val meta = HashMap<String, String>()
                    for (entry in (span.context.baggage as Map<*, *>).entries) {
                        meta[entry.key as String] = entry.value as String
                    }
                    for (entry in (span.tags() as Map<*, *>).entries) {
                        meta[entry.key as String] = entry.value.toString()
                    }
                    val spanMeta = SpanMeta(context.version, source, spanPart, tracer, userDetails, networkInfo, meta)

                    val traceId = IdFormat.toHex(span.context.traceId)
                    val spanId = IdFormat.toHex(span.context.spanId)
                    val parentId = IdFormat.toHex(span.context.parentId)
                    val resourceName = span.context.resourceName
                    val operationName = span.context.operationName
                    val serviceName = span.context.serviceName
                    val duration = span.durationNanos.get()
                    // A start time at or below zero in nanoseconds falls back to the microsecond
                    // start, converted. For example, startMicros 1500 becomes 1,500,000 ns.
                    var start = span.startNanos
                    if (start <= 0L) {
                        start = TimeUnit.MICROSECONDS.toNanos(span.startMicros)
                    }
                    // The event's start is the span start plus the server time offset, so a start
                    // of 1,000 ns with an offset of 250 ns is recorded as 1,250 ns.
                    val event = SpanEvent(
                        traceId, spanId, parentId, resourceName, operationName, serviceName,
                        duration, start + serverTimeOffset, 0L, spanMetrics, spanMeta
                    )
                    try {
                        val serialized = writer.serializer.serialize(context, event)
                        // A null serialization result is skipped silently, and nothing is written
                        // for that span.
                        val bytes = serialized?.toByteArray(Charsets.UTF_8)
                        if (bytes != null) {
                            // Writes are synchronized on the SpanWriter, so concurrent exports
                            // that share the same writer write to the batch one at a time.
                            synchronized(writer) {
                                batchWriter.write(BatchEvent(bytes, BatchEvent.EMPTY_METADATA))
                            }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from serializing or writing is logged at error level to
                        // both the user and telemetry targets together with the event, and the
                        // loop continues.
                        LogHelper.log(
                            writer.logger,
                            Level.ERROR,
                            SetUtils.setOf(LogTarget.USER, LogTarget.TELEMETRY),
                            EventMessage(event, 18),
                            e,
                            48
                        )
                    }
                }
                Unit
            }
            20 -> {
                val port = p1 as Port
                val badgeInfo = p2 as BadgeIconInfo
                val analytics = (first as PortMapState).analytics
                val portId = port.id
                // The analytics event is tracked only for ports that have an id. The click
                // callback below runs for every tap, even without an id.
                if (portId != null) {
                    val isKickboard = badgeInfo.isKickboard
                    val availableCount = badgeInfo.availableCount
                    val event: AnalyticsEvent
                    // The event name depends on whether the badge marks a kickboard. Both events
                    // carry the same two parameters: the port id and the available vehicle count.
                    if (isKickboard) {
                        val params = MapUtils.mapOf(Pair("port_id", portId), Pair("available_vehicle", availableCount))
                        event = AnalyticsEvent("tap_port_kickboard_icon", params, 0)
                    } else {
                        val params = MapUtils.mapOf(Pair("port_id", portId), Pair("available_vehicle", availableCount))
                        event = AnalyticsEvent("tap_port_cycle_icon", params, 0)
                    }
                    analytics.tracker().track(event)
                }
                (second as PortMapCallbacks).onPortIconClick.invoke(port, badgeInfo)
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(1)
                // The captured function is passed to the port sheet, and it is cast to (Any?) ->
                // Unit without checking its argument type.
                ComponentViews.portSheet(first as PortSheetState, second as (Any?) -> Unit, composer, flags)
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(57)
                (first as NoticeViews).message(second as TextContent, composer, flags)
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(9)
                // Renders one offer card with its actions.
                CardViews.card(first as Offer, second as OfferActions, composer, flags)
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(49)
                (first as SettingsScreen).section(second as SettingsSection, composer, flags)
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val flags = RuntimeUtils.updateChangedFlags(49)
                (first as SettingsScreen).footer(second as SettingsFooter, composer, flags)
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignments.centerHorizontally
                    val sized = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.c_2.d(UiModifier.empty, 1.0f)
                    )
                    val colorsKey = ThemeLocals.colors
                    val impl = composer as RuntimeComposer
                    val background = androidx.compose.foundation.a_2.b(
                        sized, (impl.consume(colorsKey) as AppColors).background, Shapes.rectangle
                    )
                    impl.startReplaceGroup(-32554058)
                    // The bottom inset of the navigation bars is read inside its own replace group
                    // and passed into the content padding, so list content can clear the
                    // navigation bar.
                    val bottomInset = InsetsPadding.asPaddingValues(InsetsHolder.current(impl).navigationBars, impl).bottom()
                    impl.endGroup(false)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7)
                    impl.startReplaceGroup(1572672329)
                    val actions = first as RentalActions
                    // Both changed calls are combined with a non-short-circuit `or`, so both
                    // always run and record their current values. The items builder is rebuilt
                    // whenever the actions or the sheet state change, or when nothing is
                    // remembered yet.
                    val actionsChanged = impl.changed(actions)
                    val sheetState = second as SheetState
                    val anyChanged = actionsChanged or impl.changed(sheetState)
                    var itemsBuilder = impl.rememberedValue()
                    if (anyChanged || itemsBuilder === ComposerSentinel.empty) {
                        itemsBuilder = IndexedLambda(10, actions, sheetState)
                        impl.updateRememberedValue(itemsBuilder)
                    }
                    val itemsContent = itemsBuilder as (Any?) -> Unit
                    impl.endGroup(false)
                    // The column gets the full-width background modifier, the inset padding,
                    // horizontal centring and the remembered items builder.
                    JourneyLists.column(
                        background, null, contentPadding, null, alignment, null, false, itemsContent, impl, 196608, 218
                    )
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as RentalViewModel
                    val sheetActions = second as RentalActions
                    // Three RentalAction wrappers, indexed 0 to 2, each bind the view model and
                    // the incoming actions. They are bundled into a new RentalActions passed to
                    // the rental content.
                    val firstAction = RentalAction(viewModel, sheetActions, 0)
                    val secondAction = RentalAction(viewModel, sheetActions, 1)
                    val thirdAction = RentalAction(viewModel, sheetActions, 2)
                    val actions = RentalActions(firstAction, secondAction, thirdAction)
                    RentalViews.content(viewModel.state, actions, composer, 384)
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 28 builds the same background, alignment and inset padding as kind 26.
                    // Its items builder captures the journey state and actions and is created anew
                    // on each run, outside any remember.
                    val sized = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.c_2.d(UiModifier.empty, 1.0f)
                    )
                    val colorsKey = ThemeLocals.colors
                    val impl = composer as RuntimeComposer
                    val background = androidx.compose.foundation.a_2.b(
                        sized, (impl.consume(colorsKey) as AppColors).background, Shapes.rectangle
                    )
                    val alignment = Alignments.centerHorizontally
                    impl.startReplaceGroup(-32554058)
                    val bottomInset = InsetsPadding.asPaddingValues(InsetsHolder.current(impl).navigationBars, impl).bottom()
                    impl.endGroup(false)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7)
                    val actions = second as JourneyActions
                    val state = first as JourneyState
                    JourneyLists.column(
                        background, null, contentPadding, null, alignment, null, false,
                        IndexedLambda(23, state, actions), composer, 196608, 218
                    )
                }
                Unit
            }
            else -> {
                // Handles kind 29 and any other value not matched above.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = JourneyContent.instance
                    // The journey state is read from the captured StateValue at render time, so
                    // each run uses the latest state.
                    val state = (first as StateValue).value as JourneyState
                    val viewModel = second as JourneyViewModel
                    // Two JourneyAction wrappers, indexed 0 and 1, and a Callback over the same
                    // view model are combined into the JourneyActions given to the content.
                    val primaryAction = JourneyAction(viewModel, 0)
                    val callback = Callback(viewModel, 22)
                    val secondaryAction = JourneyAction(viewModel, 1)
                    content.render(state, JourneyActions(primaryAction, callback, secondaryAction), composer, 25088)
                }
                Unit
            }
        }
    }
}
